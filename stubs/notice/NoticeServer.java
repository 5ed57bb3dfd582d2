// Stand-in for the remote notice server that WidgetNotification reads: it answers on this
// machine at /notapp with the notice JSON kept in a file (stubs/notice/notice.json by default).
// Start: java -cp target/classes notice.NoticeServer [port] [file]
package notice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class NoticeServer implements HttpHandler {
    private final Path file;
    private final HttpServer server;

    public NoticeServer(int port, Path file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/notapp", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/notice/notice.json");
        new NoticeServer(port, file);
        System.out.println("notice server on http://localhost:" + port + "/notapp serving " + file);
    }
}
