/*
 * Stand-in for the Smart Invest demo's server (an outside server, not the bank; not part of the
 * app), started beside the bank's stand-in on its own HTTPS port (the app posts to it over
 * HttpsURLConnection, with the committed self-signed certificate of tls-keystore.p12). The app
 * reaches it through the bank's texts (its localized strings): demo_register_url (the
 * registration's URL template, x1..x5 standing for last name, first name, email, phone and the
 * request's time in seconds) and demo_login_link (the demo's login page, shown in a WebView).
 *
 * POST investment/demo-register records the registration and answers {"Success":true}; a missing
 * value, a request time more than five minutes off, or an email already registered gets
 * {"Success":false,"Message":...}. GET investment/demo-login answers the login page.
 */
package stubs.bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.conscrypt.Conscrypt;

public final class InvestDemo {

    static final String REGISTER = "/investment/demo-register";
    static final String LOGIN = "/investment/demo-login";

    private final HttpsServer https;
    /** The registrations taken, as "lastName firstName email phone". */
    private final List<String> registrations = new ArrayList<>();

    InvestDemo() throws IOException, GeneralSecurityException {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(Crypto.tlsKeyStore(), Crypto.TLS_PASSWORD.toCharArray());
        SSLContext context = tls();
        context.init(keys.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        https.createContext(REGISTER, this::register);
        https.createContext(LOGIN, this::login);
        https.start();
    }

    void stop() {
        https.stop(0);
    }

    private String origin() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** The bank's texts that hold this server's addresses, in both languages. */
    static void addTexts(BankServer server) {
        String register = registerUrl(server);
        String login = loginUrl(server);
        Seed.texts(server.bank, new String[][] {
            {"demo_register_url", register, register},
            {"demo_login_link", login, login},
        }, LocalDateTime.now().format(Bank.DATE_TIME));
    }

    /** The registration's URL template, as the app's demo_register_url text takes it. */
    public static String registerUrl(BankServer server) {
        return server.investDemo.origin() + REGISTER + "?lastName=x1&firstName=x2&email=x3&phone=x4&time=x5";
    }

    /** The demo's login page, as the app's demo_login_link text takes it. */
    public static String loginUrl(BankServer server) {
        return server.investDemo.origin() + LOGIN;
    }

    /** The registrations the demo's server took, as "lastName firstName email phone". */
    public static List<String> registrations(BankServer server) {
        synchronized (server.investDemo.registrations) {
            return new ArrayList<>(server.investDemo.registrations);
        }
    }

    /** Sockets that trust the stand-ins' certificate, for the JVM that runs the app (HttpsURLConnection's default). */
    public static SSLSocketFactory trustingSocketFactory() throws IOException, GeneralSecurityException {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (java.io.InputStream in = Crypto.open("tls-truststore.p12")) {
            trusted.load(in, Crypto.TLS_PASSWORD.toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = tls();
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }

    /**
     * TLS by Conscrypt where it is on the class path, as under Robolectric (as on a device): the JDK's
     * own TLS does not start where Robolectric has made Conscrypt the first security provider.
     * Standalone, with the JDK and Gson only, the JDK's own.
     */
    private static SSLContext tls() throws GeneralSecurityException {
        try {
            Class.forName("org.conscrypt.Conscrypt");
        } catch (ClassNotFoundException standalone) {
            return SSLContext.getInstance("TLS");
        }
        return SSLContext.getInstance("TLS", Conscrypt.newProvider());
    }

    private void register(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "text/plain", "POST only");
            return;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(pair.substring(0, equals),
                        java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        String error = null;
        for (String name : List.of("lastName", "firstName", "email", "phone", "time")) {
            if (query.getOrDefault(name, "").isBlank()) {
                error = "Missing " + name;
            }
        }
        if (error == null) {
            long seconds;
            try {
                seconds = Long.parseLong(query.get("time"));
            } catch (NumberFormatException e) {
                seconds = 0;
            }
            if (Math.abs(System.currentTimeMillis() / 1000 - seconds) > 300) {
                error = "Request expired";
            }
        }
        synchronized (registrations) {
            if (error == null) {
                for (String r : registrations) {
                    if (r.split(" ")[2].equalsIgnoreCase(query.get("email"))) {
                        error = "Email already registered";
                    }
                }
            }
            if (error == null) {
                registrations.add(query.get("lastName") + " " + query.get("firstName") + " " + query.get("email")
                        + " " + query.get("phone"));
            }
        }
        send(exchange, 200, "application/json", error == null ? "{\"Success\":true}"
                : "{\"Success\":false,\"Message\":\"" + error + "\"}");
    }

    private void login(HttpExchange exchange) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", "<html><body><form method=\"post\">"
                + "<input name=\"email\"><input name=\"password\" type=\"password\"><button>Log in</button>"
                + "</form></body></html>");
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
