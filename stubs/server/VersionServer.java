// Stand-in for the update-version server that Touch Table's home screen asks for its newest version (the real
// server can't be had here). It answers from its own data file, on loopback only.
// Start it from the project's root: java stubs/server/VersionServer.java 8765 [stubs/server/versions.txt]
// GET /api/version?ApplicationName=..&MarketName=.. answers {"ApplicationVersionNumber": "..."}, or 404 when the
// data file has no line for that application and market.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class VersionServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/versions.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/version", exchange -> answer(exchange, data));
        server.start();
        System.out.println("version server on 127.0.0.1:" + port);
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String version = findVersion(data, query.get("ApplicationName"), query.get("MarketName"));
        byte[] body = (version == null ? "{}" : "{\"ApplicationVersionNumber\": \"" + version + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(query + " -> " + (version == null ? 404 : version));
    }

    // A line of the data file: application name, market name and version, apart by white space; # starts a comment.
    private static String findVersion(Path data, String applicationName, String marketName) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 3 && !fields[0].startsWith("#")
                    && fields[0].equals(applicationName) && fields[1].equals(marketName)) {
                return fields[2];
            }
        }
        return null;
    }
}
