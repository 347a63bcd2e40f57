package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's remote hosts (law data, sound files, word lists), which can't be reached
 * here: a small HTTP server on this machine's loopback interface, on a free port, that serves the
 * files under a folder (GET /a/b.txt -> root/a/b.txt; 404 when absent). Other handlers may be added
 * for paths that answer queries. A setting points the app's base URL at {@link #baseUrl()}.
 */
public final class LocalServer implements Closeable {
    /** The stand-ins' own data files (laws, search answers, word lists, sounds, pictures; see its README.txt), from the project folder. */
    public static final Path DATA = Paths.get("stubs", "standin", "data");

    private final HttpServer server;

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    public static LocalServer start(Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new LocalServer(server);
    }

    /** Answers requests under {@code path} with {@code handler} instead of a file. */
    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
