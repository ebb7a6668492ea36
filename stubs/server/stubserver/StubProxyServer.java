package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the hosts the clip player reaches that can't be had here (feeds.example and the
 * clip pages): an HTTP proxy on this machine that answers GET http://HOST/PATH with the file
 * DATA/HOST/PATH (the query is left out), and 404 for anything it does not hold. The app reaches
 * it through the JVM's http.proxyHost and http.proxyPort.
 *
 * Start: java stubs/server/stubserver/StubProxyServer.java PORT DATA_FOLDER
 */
public class StubProxyServer {

    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> serve(exchange, data));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File data) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        // Every method gets the same answer and the query is dropped, so pages differing only in
        // query share one file.
        File file = new File(new File(data, host), uri.getPath());
        boolean inside = file.getCanonicalPath().startsWith(data.getCanonicalPath() + File.separator);
        byte[] body = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        // With -1 HttpServer sends no body; otherwise the length becomes Content-Length.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stub proxy on 127.0.0.1:" + args[0] + " serving " + args[1]);
    }
}
