// Stands in for the app's remote ad-config server: GET /get_ad_id.php?pkg_name=... answers {"data":[record]} from a JSON data file.
package configserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigServer {
    public static HttpServer start(int port, File data) throws IOException {
        JsonArray records;
        try (Reader in = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            records = JsonParser.parseReader(in).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                if (!"GET".equals(exchange.getRequestMethod()) || !"/get_ad_id.php".equals(exchange.getRequestURI().getPath())) {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                    return;
                }
                JsonArray found = new JsonArray();
                String pkg = packageOf(exchange.getRequestURI().getRawQuery());
                for (JsonElement record : records) {
                    JsonElement name = record.getAsJsonObject().get("pkg_name");
                    if (pkg != null && name != null && pkg.equals(name.getAsString())) {
                        found.add(record);
                        break;
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("data", found);
                send(exchange, 200, answer.toString());
            }
        });
        server.start();
        return server;
    }

    private static String packageOf(String query) {
        String pkg = null;
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if ("pkg_name".equals(URLDecoder.decode(kv[0], StandardCharsets.UTF_8)) && !value.isEmpty()) pkg = value;
        }
        return pkg;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18480;
        File data = new File(args.length > 1 ? args[1] : "stubs/data/ad-config.json");
        start(port, data);
        System.out.println("Config server on http://127.0.0.1:" + port + "/ serving " + data);
    }
}
