/*
 * Runs blocking HTTP GET requests through one shared OkHttp client built once in the static
 * initializer. getString goes through getResponse and execute, then decodes a successful body as
 * text. It returns null on a non-success status or an IOException. The client's TLS setup takes
 * the first trust manager from the default factory and passes it, wrapped in SSLCompat, as the
 * socket factory.
 */
package android.widget;

import java.io.IOException;
import java.security.KeyStore;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public class WidgetHttpUtils {
	private static final OkHttpClient mOkHttpClient;

	public static String getString(String url) {
		String result = null;
		try {
			Response response = getResponse(url);
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				BufferedSource source = body.source();
				try {
					MediaType contentType = body.contentType();
					// The charset comes from a byte order mark if one is present, else from the
					// Content-Type charset, else UTF-8; closing the source in finally releases the
					// connection even when reading fails.
					result = source.readString(
							Util.bomAwareCharset(source, contentType == null ? Util.UTF_8 : contentType
									.charset(Util.UTF_8)));
				} finally {
					Util.closeQuietly(source);
				}
			} else {
				Util.closeQuietly(response);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Response execute(Request request) throws IOException {
		return mOkHttpClient.newCall(request).execute();
	}

	static {
		mOkHttpClient = getClient();
	}

	public synchronized static OkHttpClient getClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		try {
			// use the platform's default certificate validation
			TrustManagerFactory trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
			SSLCompat sslCompat = new SSLCompat(trustManager);
			builder.sslSocketFactory(sslCompat, trustManager);
		} catch (Exception e) {

			// A setup failure escapes as a RuntimeException, and when raised from the static
			// initializer it leaves the class unusable.
			throw new RuntimeException(e);
		}
		return builder.build();
	}

	public static Response getResponse(String url) throws IOException {
		Request.Builder builder = new Request.Builder();
		builder.url(url);
		Request request = builder.build();
		return execute(request);
	}

}
