/*
 * Stand-in for the app's PHP backend, which can't be had here. It serves the eight scripts of
 * ApiServices over HTTPS on 127.0.0.1:443, under /RRR/ and /app/, and answers each from a JSON data
 * file (see sample.json). It prints one line for each request that it answers, and stops when
 * its standard input ends.
 *
 * Run: java -cp <gson jar> stubs/BackendStub.java <data.json> <keystore.p12> <keystore password>
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendStub {
    private static JsonObject data;

    public static void main(String[] args) throws Exception {
        data = new Gson().fromJson(new FileReader(args[0], StandardCharsets.UTF_8), JsonObject.class);

        char[] password = args[2].toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/RRR/", BackendStub::handle);
        server.createContext("/app/", BackendStub::handle);
        server.start();
        System.out.println("backend stand-in: serving " + args[0] + " on https://127.0.0.1:443");
        // It stops when its standard input ends: the tests' JVM, which started it, has ended.
        while (System.in.read() != -1) {
        }
        System.exit(0);
    }

    private static void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String script = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            System.out.println("backend stand-in: " + script + " " + fields);
            JsonElement answer = answer(script, fields);
            byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static JsonElement answer(String script, Map<String, String> fields) {
        switch (script) {
            case "select_game.php": {
                JsonArray games = new JsonArray();
                for (JsonElement game : data.getAsJsonArray("games")) {
                    games.add(withStatus(game.getAsJsonObject()));
                }
                return games;
            }
            case "user_game_activity.php":
                return lookUp("results", fields.getOrDefault("game_id", ""));
            case "uservipgameupdate.php":
                return lookUp("vip_results", fields.getOrDefault("game_id", ""));
            case "select_link_update.php": {
                JsonElement link = data.getAsJsonObject("links").get(fields.getOrDefault("para", ""));
                if (link == null) {
                    return status("0");
                }
                JsonObject answer = status("1");
                answer.add("link", link);
                return answer;
            }
            case "user_membership.php":
                return withStatus(data.getAsJsonObject("membership"));
            case "user_weekly_jodi.php":
                return withStatus(data.getAsJsonObject("weekly"));
            case "user_get_password.php": {
                String typed = fields.getOrDefault("password", "");
                if (!typed.isEmpty() && typed.equals(data.get("password").getAsString())) {
                    JsonObject answer = status("1");
                    answer.add("img", data.get("img"));
                    return answer;
                }
                return status("0");
            }
            case "user_token.php": {
                String token = fields.getOrDefault("token", "");
                if (token.isEmpty()) {
                    return status("0");
                }
                return status("1");
            }
            default:
                return null;
        }
    }

    /** The entry under key in the data's table, status "1"; status "0" when the table lacks it. */
    private static JsonObject lookUp(String table, String key) {
        JsonObject found = data.getAsJsonObject(table).getAsJsonObject(key);
        return found == null ? status("0") : withStatus(found);
    }

    private static JsonObject withStatus(JsonObject record) {
        JsonObject answer = record.deepCopy();
        answer.addProperty("status", "1");
        return answer;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
