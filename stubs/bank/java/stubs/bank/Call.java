/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Call: one decrypted request as a handler sees it: method, path, path variables, query
 * parameters (encrypted ones already decrypted), headers, JSON body and the caller's session.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.math.BigDecimal;
import java.util.Map;

final class Call {

    final String method;
    final String path;
    final Map<String, String> vars;
    final Map<String, String> query;
    final Headers headers;
    final JsonObject body;
    final Auth.Session session;
    final BankServer server;

    Call(String method, String path, Map<String, String> vars, Map<String, String> query, Headers headers,
         JsonObject body, Auth.Session session, BankServer server) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.session = session;
        this.server = server;
    }

    Bank bank() {
        return server.bank;
    }

    Auth auth() {
        return server.auth;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    String requiredQuery(String name) {
        String value = query(name);
        if (value == null) {
            throw ApiError.badRequest("Missing parameter: " + name);
        }
        return value;
    }

    String var(String name) {
        return vars.get(name);
    }

    /** The request body; an endpoint that takes one gets 400 without it. */
    JsonObject body() {
        if (body == null) {
            throw ApiError.badRequest("Missing request body");
        }
        return body;
    }

    String bodyString(String... names) {
        return Json.str(body(), names);
    }

    String requiredString(String... names) {
        String value = bodyString(names);
        if (value == null || value.isBlank()) {
            throw ApiError.badRequest("Missing field: " + names[0]);
        }
        return value;
    }

    BigDecimal requiredDecimal(String... names) {
        BigDecimal value = Json.decimal(body(), names);
        if (value == null) {
            throw ApiError.badRequest("Missing or invalid amount: " + names[0]);
        }
        return value;
    }

    /** The login of the caller (any customer token). */
    Auth.Login login() {
        if (session == null || session.login == null) {
            throw new ApiError(401, 401, "Unauthorized");
        }
        return session.login;
    }

    /** The customer number whose products the caller sees (the company for a business user). */
    String owner() {
        return login().owner();
    }

    Bank.Customer customer() {
        return login().ownerCustomer();
    }
}
