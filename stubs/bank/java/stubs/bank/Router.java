/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Router: the table of endpoints, each a method, a path under .../api/v1/ (or v2/) and a handler.
 * Each job area registers its own endpoints (see the *Area classes), so new ones are added there.
 */
package stubs.bank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** Who may call an endpoint. */
    enum Access {
        /** Anyone with a secure channel (public/services/...). */
        PUBLIC,
        /** A customer token, also the one issued after the password and before the second factor. */
        LOGIN,
        /** A customer token issued after the second factor (SMS OTP, soft OTP, smart FNP). */
        USER,
        /** A full customer token, or a semi-authenticated device's (cardless before the password). */
        SEMI
    }

    interface Handler {
        Reply handle(Call call);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.access = access;
            this.handler = handler;
        }

        Map<String, String> match(String[] parts) {
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    vars.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals(parts[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars;

        Match(Route route, Map<String, String> vars) {
            this.route = route;
            this.vars = vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String path, Access access, Handler handler) {
        routes.add(new Route(method, path, access, handler));
    }

    void get(String path, Access access, Handler handler) {
        add("GET", path, access, handler);
    }

    void post(String path, Access access, Handler handler) {
        add("POST", path, access, handler);
    }

    void put(String path, Access access, Handler handler) {
        add("PUT", path, access, handler);
    }

    void delete(String path, Access access, Handler handler) {
        add("DELETE", path, access, handler);
    }

    /** The route for method and path; a literal segment wins over a {variable} one. */
    Match find(String method, String path) {
        String[] parts = path.split("/");
        Match best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(method)) {
                continue;
            }
            Map<String, String> vars = route.match(parts);
            if (vars != null && parts.length - vars.size() > bestLiterals) {
                best = new Match(route, vars);
                bestLiterals = parts.length - vars.size();
            }
        }
        return best;
    }

    boolean knowsPath(String path) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (route.match(parts) != null) {
                return true;
            }
        }
        return false;
    }

    List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (Route route : routes) {
            lines.add(route.method + " " + String.join("/", route.segments) + " (" + route.access + ")");
        }
        return lines;
    }
}
