package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

/**
 * Stand-in for the law data server (placeholder host docs.statute-portal.example), which can't be
 * reached here: a {@link LocalServer} over a folder of data files.
 * <ul>
 * <li>{@code GET /bwb/<bwbId>/full}: the law document, the file {@code <root>/bwb/<bwbId>/full}
 * (a protobuf-encoded LawDomNode tree); 404 when absent.</li>
 * <li>{@code GET /wetten/s?q=<query>}: the search results, the file {@code <root>/wetten/s/<query>}
 * (query trimmed and lower-cased; a protobuf-encoded list of BwbSearchResult); without such a
 * file, the file {@code <root>/wetten/s/.none} (the encoded empty list: no results).</li>
 * </ul>
 * The app reaches it through the setting nederlandsewet.lawServer (see BwbRepository), set to
 * {@link #baseUrl()}.
 */
public final class LawServer implements AutoCloseable {
    public static final String BASE_URL_PROPERTY = "nederlandsewet.lawServer";

    private final LocalServer server;

    private LawServer(LocalServer server) {
        this.server = server;
    }

    public static LawServer start(Path root) throws IOException {
        LocalServer server = LocalServer.start(root);
        Path searchRoot = root.resolve("wetten").resolve("s").normalize();
        server.handle("/wetten/s", exchange -> {
            String query = "";
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.startsWith("q=")) {
                        query = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
                    }
                }
            }
            Path file = searchRoot.resolve(query.trim().toLowerCase(Locale.ROOT)).normalize();
            if (!file.startsWith(searchRoot) || !Files.isRegularFile(file) || query.isBlank()) {
                file = searchRoot.resolve(".none");
            }
            if (!Files.isRegularFile(file)) {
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
        return new LawServer(server);
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    @Override
    public void close() {
        server.close();
    }
}
