/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Gateway: the HTTP handler. Under /mobile-api-gateway/api/v1/ (and v2/) it answers the plain
 * calls of the app's TokenApi (handshake, token, refresh) and, for every other path, speaks the
 * secure channel of com.seldalia.network.NetworkKit: it finds the channel by the
 * x-mobkit-deviceid header (412 without a handshake), decrypts the {"data": base64(AES)} body and
 * the "encrypted:" query values, checks the bearer token, runs the endpoint and encrypts its
 * BaseResponse the same way. It also serves the pictures under /media/ and a sink for Countly.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Cipher;

final class Gateway implements HttpHandler {

    static final String ENCRYPTED_TAG = "encrypted:";

    private final BankServer server;

    Gateway(BankServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
            } else if (path.startsWith("/countly/")) {
                server.countlyRequests.incrementAndGet();
                exchange.getRequestBody().readAllBytes();
                send(exchange, 200, "application/json", "{\"result\":\"Success\"}".getBytes(StandardCharsets.UTF_8));
            } else if (!path.startsWith(BankServer.API)) {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                api(exchange, method, path.substring(BankServer.API.length()));
            }
        } catch (RuntimeException | IOException e) {
            server.log("error: " + e);
            if (server.verbose) {
                e.printStackTrace();
            }
            if (exchange.getResponseCode() == -1) {
                send(exchange, 500, "text/plain", "Internal error".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String method, String rest) throws IOException {
        int slash = rest.indexOf('/');
        String version = slash < 0 ? rest : rest.substring(0, slash);
        String route = slash < 0 ? "" : rest.substring(slash + 1);
        if (!version.equals("v1") && !version.equals("v2")) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        server.log(method + " " + version + "/" + route);
        if (route.equals("cryptography/handshake") && server.bank.servicesDown.contains(route)) {
            exchange.getRequestBody().readAllBytes();
            send(exchange, 503, "text/plain", "Service unavailable".getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && route.equals("cryptography/handshake")) {
            plain(exchange, server.oauth.handshake(readJson(exchange)));
        } else if (method.equals("POST") && route.equals("oauth/token")) {
            plain(exchange, server.oauth.token(readForm(exchange), exchange.getRequestHeaders()));
        } else if (method.equals("POST") && route.equals("oauth/token/refresh")) {
            plain(exchange, server.oauth.refresh(readForm(exchange)));
        } else {
            secure(exchange, method, route);
        }
    }

    // ---- the secure channel ----------------------------------------------------------------------

    private void secure(HttpExchange exchange, String method, String route) throws IOException {
        Auth.Channel channel = server.auth.channel(exchange.getRequestHeaders().getFirst("x-mobkit-deviceid"));
        if (channel == null) {
            exchange.getRequestBody().readAllBytes();
            send(exchange, 412, null, new byte[0]);
            return;
        }
        JsonObject body;
        Map<String, String> query;
        try {
            body = decryptBody(channel, exchange.getRequestBody().readAllBytes());
            query = decryptQuery(channel, exchange.getRequestURI().getRawQuery());
        } catch (GeneralSecurityException | IllegalArgumentException | IllegalStateException | JsonSyntaxException e) {
            // Not made with this channel's key: the app treats 412 as "handshake again".
            server.log("  412: " + e);
            send(exchange, 412, null, new byte[0]);
            return;
        }
        Reply reply = dispatch(exchange, method, route, query, body);
        server.log("  -> " + reply.status + " " + Json.str(reply.body, "responseMessage"));
        byte[] json = Json.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        byte[] encrypted;
        try {
            encrypted = Crypto.aes(Cipher.ENCRYPT_MODE, channel.key, channel.iv, json);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JsonObject wrapper = Json.obj("data", Base64.getEncoder().encodeToString(encrypted));
        send(exchange, reply.status, "application/json", Json.GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8));
    }

    private Reply dispatch(HttpExchange exchange, String method, String route, Map<String, String> query,
                           JsonObject body) {
        Router.Match match = server.router.find(method, route);
        if (match == null) {
            return server.router.knowsPath(route) ? Reply.error(405, 405, "Method not allowed")
                    : Reply.error(404, 404, "No such service: " + route);
        }
        Auth.Session session = server.auth.byAuthorization(exchange.getRequestHeaders().getFirst("Authorization"));
        Router.Access access = match.route.access;
        if (access != Router.Access.PUBLIC && (session == null || session.login == null)) {
            return Reply.error(401, 401, "Unauthorized");
        }
        if (access == Router.Access.USER && session.stage != Auth.Stage.FULL) {
            return Reply.error(403, 403, "The second factor of the login is not done yet");
        }
        if (access == Router.Access.SEMI && session.stage != Auth.Stage.FULL && session.stage != Auth.Stage.SEMI) {
            return Reply.error(403, 403, "The second factor of the login is not done yet");
        }
        if (server.bank.servicesDown.contains(route)) {
            return Reply.error(503, 503, "Service unavailable");
        }
        Call call = new Call(method, route, match.vars, query, exchange.getRequestHeaders(), body, session, server);
        try {
            return match.route.handler.handle(call);
        } catch (ApiError e) {
            return e.reply();
        } catch (RuntimeException e) {
            server.log("  handler error: " + e);
            if (server.verbose) {
                e.printStackTrace();
            }
            return Reply.error(500, 500, "Internal error");
        }
    }

    private static JsonObject decryptBody(Auth.Channel channel, byte[] raw) throws GeneralSecurityException {
        if (raw.length == 0) {
            return null;
        }
        JsonObject wrapper = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        String data = Json.str(wrapper, "data");
        if (data == null) {
            throw new IllegalArgumentException("body without data");
        }
        byte[] plain = Crypto.aes(Cipher.DECRYPT_MODE, channel.key, channel.iv, Base64.getDecoder().decode(data));
        String text = new String(plain, StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return null;
        }
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        JsonObject holder = new JsonObject();
        holder.add("value", element);
        return holder;
    }

    /** Query values, with those the app's @EncryptQuery sent as "encrypted:" + urlencoded base64(AES) decrypted. */
    private static Map<String, String> decryptQuery(Auth.Channel channel, String rawQuery) throws GeneralSecurityException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = percentDecode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : percentDecode(pair.substring(equals + 1));
            if (value.startsWith(ENCRYPTED_TAG)) {
                String base64 = percentDecode(value.substring(ENCRYPTED_TAG.length()));
                byte[] plain = Crypto.aes(Cipher.DECRYPT_MODE, channel.key, channel.iv, Base64.getDecoder().decode(base64));
                value = new String(plain, StandardCharsets.UTF_8);
            }
            query.putIfAbsent(name, value);
        }
        return query;
    }

    /** Percent-decoding of a URL part; a '+' stays a '+'. */
    static String percentDecode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- plain parts -------------------------------------------------------------------------

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement element = text.isBlank() ? null : JsonParser.parseString(text);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (JsonSyntaxException e) {
            return new JsonObject();
        }
    }

    /** An application/x-www-form-urlencoded body (Retrofit @FormUrlEncoded). */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8.name());
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8.name());
            form.putIfAbsent(name, value);
        }
        return form;
    }

    private void plain(HttpExchange exchange, OAuthArea.Answer answer) throws IOException {
        server.log("  -> " + answer.status);
        send(exchange, answer.status, "application/json", Json.GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange, String name) throws IOException {
        byte[] image = server.mediaImage(name);
        if (image == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean png = image.length > 4 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        send(exchange, 200, png ? "image/png" : "image/jpeg", image);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type + ("text/plain".equals(type)
                    || "application/json".equals(type) ? "; charset=utf-8" : ""));
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
