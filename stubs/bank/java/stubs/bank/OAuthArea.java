/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * OAuthArea: the three plain (not AES-wrapped) calls of the app's com.seldalia.network.api.TokenApi:
 * the RSA handshake (HandshakeRequest {data} -> HandshakeResponse {result}), the OAuth token
 * (form: grant_type, client_id, client_secret, username, password -> TokenModel, or
 * AuthenticationError when refused) and the refresh (form: client_id, client_secret,
 * refresh_token -> TokenModel).
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Map;

final class OAuthArea {

    /** A plain JSON answer with its status. */
    static final class Answer {
        final int status;
        final JsonObject body;

        Answer(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private final BankServer server;

    OAuthArea(BankServer server) {
        this.server = server;
    }

    /**
     * Opens a channel: data is base64(RSA/ECB/PKCS1(json {"key": 32 chars, "iv": 16 chars,
     * "deviceId": 32 chars})) under the stand-in's public key; the key and IV are the UTF-8 bytes.
     */
    Answer handshake(JsonObject request) {
        String data = Json.str(request, "data");
        if (data == null) {
            return new Answer(400, Json.obj("result", false));
        }
        try {
            byte[] plain = Crypto.rsaDecrypt(server.auth.privateKey, Base64.getDecoder().decode(data));
            JsonObject payload = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
            String key = Json.str(payload, "key");
            String iv = Json.str(payload, "iv");
            String deviceId = Json.str(payload, "deviceId");
            if (key == null || iv == null || deviceId == null || deviceId.isEmpty()) {
                return new Answer(400, Json.obj("result", false));
            }
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            if ((keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) || ivBytes.length != 16) {
                return new Answer(400, Json.obj("result", false));
            }
            server.auth.openChannel(deviceId, keyBytes, ivBytes);
            return new Answer(200, Json.obj("result", true));
        } catch (GeneralSecurityException | RuntimeException e) {
            server.log("  handshake refused: " + e);
            return new Answer(400, Json.obj("result", false));
        }
    }

    /** POST v1/oauth/token. Without a username: a client token; with one: the password login. */
    Answer token(Map<String, String> form, Headers headers) {
        if (!server.auth.validClient(form.get("client_id"), form.get("client_secret"))) {
            return refused(401, "Invalid client credentials", null);
        }
        String username = blankToNull(form.get("username"));
        String refreshToken = blankToNull(form.get("refresh_token"));
        if (username == null && (refreshToken != null || "refresh_token".equals(form.get("grant_type")))) {
            return renew(refreshToken);
        }
        String country = headers.getFirst("Country");
        String language = headers.getFirst("Language");
        String instanceId = headers.getFirst("device-id");
        if (username == null) {
            Auth.Session session = server.auth.issue(null, Auth.Stage.CLIENT, instanceId,
                    country == null ? "AL" : country, language == null ? "sq" : language);
            return new Answer(200, tokenModel(session, false));
        }
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            if (login != null && login.blocked) {
                return refused(400, "Your user is blocked. Please unblock it to continue.", login);
            }
            if (login == null || !login.password.equals(form.get("password"))) {
                if (login != null && ++login.failedPasswords >= Auth.MAX_ATTEMPTS) {
                    login.blocked = true;
                    return refused(400, "Your user is blocked after too many wrong passwords.", login);
                }
                return refused(400, "Wrong customer number or password.", login);
            }
            login.failedPasswords = 0;
        }
        Bank.Customer owner = login.ownerCustomer();
        Auth.Session session = server.auth.issue(login, Auth.Stage.PASSWORD, instanceId,
                country == null ? owner.country : country, language == null ? "sq" : language);
        return new Answer(200, tokenModel(session, true));
    }

    /** POST v1/oauth/token/refresh. */
    Answer refresh(Map<String, String> form) {
        if (!server.auth.validClient(form.get("client_id"), form.get("client_secret"))) {
            return refused(401, "Invalid client credentials", null);
        }
        return renew(blankToNull(form.get("refresh_token")));
    }

    private Answer renew(String refreshToken) {
        Auth.Session old = server.auth.byRefreshToken(refreshToken);
        if (old == null) {
            return refused(400, "Invalid or expired refresh token", null);
        }
        Auth.Session session = server.auth.renew(old, old.stage);
        return new Answer(200, tokenModel(session, session.login != null));
    }

    static JsonObject tokenModel(Auth.Session session, boolean authenticated) {
        return Json.obj("access_token", session.accessToken, "token_type", "bearer",
                "expires_in", Auth.ACCESS_SECONDS, "refresh_token", session.refreshToken,
                "password_expired", session.login != null && session.login.passwordExpired,
                "unblockable", false, "blocked", false, "authenticated", authenticated);
    }

    /** The body of data/model/AuthenticationError.kt. */
    private static Answer refused(int status, String message, Auth.Login login) {
        boolean blocked = login != null && login.blocked;
        return new Answer(status, Json.obj("responseCode", status, "responseMessage", message, "responseType", "Error",
                "authenticated", false, "blocked", blocked, "unblockable", blocked,
                "password_expired", false, "showNewPasswordPage", false));
    }

    private static String blankToNull(String text) {
        return text == null || text.isBlank() ? null : text;
    }
}
