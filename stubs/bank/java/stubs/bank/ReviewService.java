/*
 * Stand-in for the outside review service that the app's review SDK (co.lanralia.feedback) calls
 * (not the bank; not part of the app), served beside the bank's gateway on the stand-in's origin.
 * The bank's review communications name it (dataset apiUrl, feedbackUrl, appId, accessKey). The
 * SDK's paths are absolute, so whatever path apiUrl has, it calls:
 *   GET  /public/v1/mobile_sdks/code/detail?app_id&access_key: the channel's settings (MobileSdk);
 *   POST /public/v1/mobile_sdks/code/trigger?app_id&access_key&flow_id with {customer?, payload}:
 *        records the review asked for and answers the flow with its token (Trigger.payload), which
 *        the SDK opens the feedback page with.
 * An unknown app id or access key gets 401. GET /lanralia/feedback/?payload=token answers that
 * review's page: its buttons tell the app through the page's bridge
 * (LanraliaBridge.postMessage('{"type":"feedback_sent"}')).
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReviewService implements HttpHandler {

    static final String API = "/public/v1/mobile_sdks/code/";
    static final String PAGE = "/lanralia/feedback/";
    /** The bank's review channel at the service. */
    static final String APP_ID = "bkt-branch-review";
    static final String ACCESS_KEY = Crypto.randomAlphanumeric(24);

    private final BankServer server;
    /** The reviews asked for, as "flowId customerNo trBranchCode type". */
    private final List<String> reviews = new ArrayList<>();

    ReviewService(BankServer server) {
        this.server = server;
    }

    /** The reviews the app asked the service for, in order. */
    public static List<String> reviews(BankServer server) {
        synchronized (server.review.reviews) {
            return new ArrayList<>(server.review.reviews);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            server.log("review service: " + exchange.getRequestMethod() + " " + path);
            if (path.startsWith(PAGE)) {
                send(exchange, 200, "text/html", page(query.get("payload")));
            } else if (!APP_ID.equals(query.get("app_id")) || !ACCESS_KEY.equals(query.get("access_key"))) {
                send(exchange, 401, "application/json", Json.obj("detail", "Invalid app id or access key").toString());
            } else if (path.equals(API + "detail")) {
                send(exchange, 200, "application/json", Json.obj("id", "CH-1", "app_id", APP_ID, "access_key", ACCESS_KEY,
                        "node_id", "NODE-1", "display_once", false, "is_full_screen", true).toString());
            } else if (path.equals(API + "trigger") && exchange.getRequestMethod().equals("POST")) {
                JsonObject body = Json.GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8), JsonObject.class);
                JsonObject payload = body != null && body.has("payload") ? body.getAsJsonObject("payload") : new JsonObject();
                String flowId = query.get("flow_id");
                String token;
                synchronized (reviews) {
                    reviews.add(flowId + " " + Json.str(payload, "customerNo") + " " + Json.str(payload, "trBranchCode")
                            + " " + Json.str(payload, "type"));
                    token = Base64.getEncoder().encodeToString(Json.obj("flow_id", flowId, "review", reviews.size())
                            .toString().getBytes(StandardCharsets.UTF_8));
                }
                send(exchange, 200, "application/json", Json.obj("flow_id", flowId,
                        "customer_id", Json.str(payload, "customerNo"), "payload", token, "hide_widget", false).toString());
            } else {
                send(exchange, 404, "application/json", Json.obj("detail", "Not found").toString());
            }
        } catch (RuntimeException e) {
            server.log("review service error: " + e);
            send(exchange, 500, "application/json", Json.obj("detail", "Internal error").toString());
        } finally {
            exchange.close();
        }
    }

    /** The review's page: a question and buttons that tell the app the feedback was sent. */
    private static String page(String token) {
        String send = "LanraliaBridge.postMessage('{\"type\":\"feedback_sent\"}')";
        StringBuilder html = new StringBuilder("<html><body data-review=\"" + (token == null ? "" : token.replace("\"", ""))
                + "\"><p>How would you rate your visit?</p>");
        for (int i = 1; i <= 5; i++) {
            html.append("<button onclick=\"").append(send.replace("\"", "&quot;")).append("\">").append(i).append("</button>");
        }
        return html.append("</body></html>").toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
