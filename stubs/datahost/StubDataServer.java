// Stand-in for the maker's data host: serves data/<dataId>.json and pictures from a folder.
package datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubDataServer {
    private static HttpServer server;

    public static synchronized String start(File dataDir) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/data/getOssUrlByDataId", ex -> {
            String q = ex.getRequestURI().getRawQuery();
            String id = q != null && q.startsWith("dataId=") ? URLDecoder.decode(q.substring(7), "UTF-8") : "";
            String body = find(dataDir, id + ".json") != null
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"" + base + "/files/" + id + ".json\"}"
                    : "{\"code\":40004,\"msg\":\"未知的数据ID\",\"data\":null}";
            send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", ex -> {
            File f = find(dataDir, URLDecoder.decode(ex.getRequestURI().getRawPath().substring(7), "UTF-8"));
            if (f == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String n = f.getName();
            String type = n.endsWith(".json") ? "application/json; charset=utf-8" : n.endsWith(".png") ? "image/png"
                    : n.endsWith(".gif") ? "image/gif" : n.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(f.toPath()));
        });
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // A plain file directly inside dataDir, or null.
    private static File find(File dir, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return null;
        }
        File f = new File(dir, name);
        return f.isFile() && f.getCanonicalFile().getParentFile().equals(dir.getCanonicalFile()) ? f : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
