/*
 * Builds TLS sockets that check peers with one given trust manager and turn on every TLS protocol
 * the socket supports. The constructor makes a TLS SSLContext from that trust manager and keeps
 * its socket factory as the delegate. Every createSocket overload asks the delegate for the socket
 * and passes it through enableTls before returning it. The cipher-suite queries are answered by
 * the delegate unchanged.
 */
package android.widget;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's TLS socket factory over the given trust manager, with every TLS version the
 * platform supports turned on (older platforms leave TLS 1.1 and 1.2 off).
 */
public class SSLCompat extends SSLSocketFactory {
	private final SSLSocketFactory delegate;

	public SSLCompat(X509TrustManager trustManager) throws GeneralSecurityException {
		SSLContext context = SSLContext.getInstance("TLS");
		// With no key managers, no client certificate is offered; a null SecureRandom leaves the
		// context its default source of randomness.
		context.init(null, new TrustManager[] { trustManager }, null);
		delegate = context.getSocketFactory();
	}

	/**
	 * Keeps only the supported protocols whose names start with TLS: a socket supporting SSLv3,
	 * TLSv1, TLSv1.1 and TLSv1.2 ends up with the last three enabled. A socket that is not an
	 * SSLSocket is returned untouched.
	 */
	private Socket enableTls(Socket socket) {
		if (socket instanceof SSLSocket) {
			SSLSocket sslSocket = (SSLSocket) socket;
			List<String> protocols = new ArrayList<String>();
			for (String protocol : sslSocket.getSupportedProtocols()) {
				if (protocol.startsWith("TLS")) {
					protocols.add(protocol);
				}
			}
			sslSocket.setEnabledProtocols(protocols.toArray(new String[protocols.size()]));
		}
		return socket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; autoClose decides whether closing the TLS
		// socket also closes s.
		return enableTls(delegate.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return enableTls(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		return enableTls(delegate.createSocket(address, port, localAddress, localPort));
	}
}
