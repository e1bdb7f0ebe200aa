// Stand-in for the app's backend HTTP API (its host is not in the code): a small local server that serves
// GET /app/init and GET /app/agreements from a JSON data file (keys "init" and "agreements", each a whole
// NetworkResponse: {"errCode":0,"errMsg":"ok","body":{...}}). The file is read on every request. Other paths
// answer 404, other methods 405, an unreadable data file 500. Listens on 127.0.0.1 only.
// Run: java backend.BackendServer [port (default 8080, 0 = any free port)] [data file (default stubs/data/backend.json)]
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class BackendServer {
    /** Request path -> key of the data file. */
    private static final Map<String, String> ROUTES = Map.of(
            "/app/init", "init",
            "/app/agreements", "agreements");

    private final HttpServer server;
    private final File dataFile;

    private BackendServer(HttpServer server, File dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static BackendServer start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(server, dataFile);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String key = ROUTES.get(exchange.getRequestURI().getPath());
            if (key == null) {
                send(exchange, 404, "{\"error\":\"not found\"}");
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
            } else {
                JsonElement response;
                try {
                    String data = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
                    JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                    response = root.get(key);
                } catch (IOException | RuntimeException e) {
                    send(exchange, 500, "{\"error\":\"cannot read " + dataFile.getName() + "\"}");
                    return;
                }
                if (response == null) {
                    send(exchange, 404, "{\"error\":\"no " + key + " in " + dataFile.getName() + "\"}");
                } else {
                    send(exchange, 200, response.toString());
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/data/backend.json");
        BackendServer backend = start(port, dataFile);
        System.out.println("backend serving " + dataFile + " on http://127.0.0.1:" + backend.port() + "/");
    }
}
