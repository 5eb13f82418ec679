/*
 * Stand-in for the app's server (NetworkService's https://visa-app.example/admin/), which can't be
 * had here. It serves the content in data.json, keeps signed-up users and their orders in memory,
 * and serves the cover images and product files under files/. It listens on 127.0.0.1 only.
 *
 * Start it alone: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=stub.StubServer -Dexec.args="8090"
 * then start the app with -Dusvisacoach.server=http://127.0.0.1:8090/admin/
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    private static final String API = "/admin/rest/index.php/";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final JsonObject data;
    private final Path files;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();

    private StubServer(int port, Path dir) throws IOException {
        try (Reader reader = Files.newBufferedReader(dir.resolve("data.json"))) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        files = dir.resolve("files").toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::api);
        server.createContext("/admin/", this::file);
        server.start();
    }

    /** Starts a server on the given port (0 takes a free one) with the data in dir. */
    public static StubServer start(int port, Path dir) throws IOException {
        return new StubServer(port, dir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                Paths.get(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("Stub server at http://127.0.0.1:" + stub.port() + "/admin/");
    }

    private void api(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(API.length());
        Map<String, List<String>> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer;
        switch (endpoint) {
            case "getTouristVisaInfo":
                JsonObject visa = data.getAsJsonObject("touristVisaInfo");
                answer = list(visa.get("data"), "Tourist visa information");
                answer.add("info", visa.get("info"));
                answer.add("footer", visa.get("footer"));
                break;
            case "getHelpSections":
                answer = list(data.get("helpSections"), "Help sections");
                break;
            case "getSuccessStories":
                answer = list(data.get("successStories"), "Success stories");
                break;
            case "getMasterPackage":
                answer = list(data.get("masterPackage"), "Master package");
                break;
            case "getProducts":
                answer = list(data.get("products"), "Products");
                break;
            case "userSignUp":
                answer = signUp(field(form, "email"), field(form, "name"), field(form, "password"), field(form, "mobile"));
                break;
            case "userLogin":
                answer = login(field(form, "email"), field(form, "password"));
                break;
            case "getPaymentToken":
                answer = paymentToken(field(form, "user_id"), field(form, "product_id"));
                break;
            case "insertOrderNew":
                answer = insertOrder(field(form, "user_id"), form.getOrDefault("product_id[]", List.of()), field(form, "transaction_id"));
                break;
            case "getPurchasedProducts":
                answer = list(purchased(field(form, "user_id")), "Purchased products");
                break;
            default:
                send(exchange, 404, "application/json", gson.toJson(refusal("Unknown endpoint " + endpoint)).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject signUp(String email, String name, String password, String mobile) {
        if (email.isEmpty() || name.isEmpty() || password.isEmpty() || mobile.isEmpty()) {
            return refusal("Please fill all the fields");
        }
        if (users.containsKey(email.toLowerCase())) {
            return refusal("Email already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", users.size() + 1);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("photo", "");
        user.addProperty("api_key", secret());
        user.addProperty("token", secret());
        users.put(email.toLowerCase(), user);
        passwords.put(email.toLowerCase(), password);
        return userAnswer(user, "Signup successful");
    }

    private JsonObject login(String email, String password) {
        JsonObject user = users.get(email.toLowerCase());
        if (user == null || !password.equals(passwords.get(email.toLowerCase()))) {
            return refusal("Invalid email or password");
        }
        return userAnswer(user, "Login successful");
    }

    private JsonObject paymentToken(String userId, String productId) {
        if (user(userId) == null || product(productId) == null) {
            return refusal("Unknown user or product");
        }
        JsonObject answer = answer("Payment token");
        answer.addProperty("token", secret());
        return answer;
    }

    private JsonObject insertOrder(String userId, List<String> productIds, String transactionId) {
        List<JsonObject> bought = new ArrayList<>();
        for (String productId : productIds) {
            bought.add(product(productId));
        }
        if (user(userId) == null || bought.isEmpty() || bought.contains(null) || transactionId.isEmpty()) {
            return refusal("Unknown user or product");
        }
        JsonArray products = new JsonArray();
        StringBuilder description = new StringBuilder();
        double amount = 0;
        for (JsonObject product : bought) {
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("product_id", product.get("id").getAsString());
            orders.add(order);
            JsonObject line = new JsonObject();
            line.add("product_id", order.get("product_id"));
            products.add(line);
            description.append(description.length() > 0 ? ", " : "").append(product.get("title").getAsString());
            amount += Double.parseDouble(product.get("sell_price").getAsString());
        }
        JsonObject details = new JsonObject();
        details.addProperty("transaction_id", transactionId);
        details.addProperty("description", description.toString());
        details.addProperty("id", String.valueOf(orders.size()));
        details.addProperty("user_id", userId);
        details.addProperty("amount", String.format("%.2f", amount));
        JsonObject answer = answer("Order placed successfully");
        answer.add("transaction_details", details);
        answer.add("products", products);
        return answer;
    }

    /** The products of the user's recorded orders, each once, without the sku. */
    private JsonArray purchased(String userId) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("user_id").getAsString().equals(userId)) {
                JsonObject row = product(order.get("product_id").getAsString()).deepCopy();
                row.remove("sku");
                if (!rows.contains(row)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private JsonObject user(String id) {
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsString().equals(id)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject product(String id) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject answer(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", message);
        return answer;
    }

    private JsonObject refusal(String message) {
        JsonObject answer = answer(message);
        answer.addProperty("status", 0);
        return answer;
    }

    private JsonObject list(JsonElement rows, String message) {
        JsonObject answer = answer(message);
        answer.addProperty("info", "");
        answer.addProperty("footer", "");
        answer.add("data", rows);
        return answer;
    }

    private JsonObject userAnswer(JsonObject user, String message) {
        JsonObject answer = answer(message);
        answer.add("r", user);
        return answer;
    }

    private String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void file(HttpExchange exchange) throws IOException {
        Path path = files.resolve(exchange.getRequestURI().getPath().substring("/admin/".length())).normalize();
        if (!path.startsWith(files) || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.toString().endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
        send(exchange, 200, type, Files.readAllBytes(path));
    }

    private static Map<String, List<String>> form(String body) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return form;
    }

    private static String field(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        return values == null ? "" : values.get(0).trim();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
