/*
 * Stand-in for the card payment gateway's 3-D Secure gate (not part of the app), served beside the
 * bank's gateway at <origin>/3d-gateway/; the app reaches it through its settings
 * (threeDGatewayUrl). POST fim/est3Dgate takes the store's form (clientid, oid, amount, currency,
 * okUrl, failUrl, trantype, rnd, hash, pan and the card's expiry), checks the store's hash, takes each
 * nonce (rnd) once, checks the card against the bank's cards, charges the card's account to the store's
 * account and answers with the page that posts the result to okUrl (or failUrl with mdStatus and mdErrorMsg).
 */
package stubs.bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThreeDGate implements HttpHandler {

    /** Where the gate is served on the stand-in's origin. */
    static final String PATH = "/3d-gateway/";
    /** The store key the app's hash is made with (threedpay/utils/EncryptKt). */
    static final String STORE_KEY = "STORE_KEY_PLACEHOLDER";
    /** ISO 4217 numbers of the currencies the store takes. */
    private static final Map<String, String> CURRENCIES = Map.of("008", "ALL", "978", "EUR");

    private final BankServer server;
    private final List<String> payments = new ArrayList<>();
    private final Set<String> nonces = new HashSet<>();
    private Bank.Account store;

    ThreeDGate(BankServer server) {
        this.server = server;
    }

    /** The gate's base URL, as the app's threeDGatewayUrl setting takes it. */
    public static String url(BankServer server) {
        return server.origin() + PATH;
    }

    /** The payments the gate approved, as "oid amount currency ****last4". */
    public static List<String> payments(BankServer server) {
        synchronized (server.threeD.payments) {
            return new ArrayList<>(server.threeD.payments);
        }
    }

    /** The number and expiry (MM/yy) of [owner]'s first debit card, as printed on it. */
    public static String[] debitCard(BankServer server, String owner) {
        synchronized (server.bank) {
            for (Bank.Card c : server.bank.cards) {
                if (c.owner.equals(owner) && c.kind.equals("DEBIT")) {
                    return new String[] {c.number, c.expiryDate};
                }
            }
        }
        throw new IllegalArgumentException("no debit card of " + owner);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!exchange.getRequestMethod().equals("POST") || !path.equals(PATH + "fim/est3Dgate")) {
                send(exchange, 404, "Not found");
                return;
            }
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            server.log("3-D gate: oid " + form.get("oid") + " amount " + form.get("amount"));
            String okUrl = form.getOrDefault("okUrl", "");
            String failUrl = form.getOrDefault("failUrl", "");
            String error = pay(form);
            Map<String, String> result = new LinkedHashMap<>();
            result.put("oid", form.getOrDefault("oid", ""));
            result.put("amount", form.getOrDefault("amount", ""));
            result.put("mdStatus", error == null ? "1" : "0");
            result.put("Response", error == null ? "Approved" : "Declined");
            if (error != null) {
                result.put("mdErrorMsg", error);
            }
            send(exchange, 200, page(error == null ? okUrl : failUrl, result));
        } catch (RuntimeException e) {
            server.log("3-D gate error: " + e);
            send(exchange, 500, "Internal error");
        } finally {
            exchange.close();
        }
    }

    /** Charges the card; null when approved, else the reason. */
    private String pay(Map<String, String> form) {
        String plain = form.get("clientid") + form.get("oid") + form.get("amount") + form.get("okUrl")
                + form.get("failUrl") + form.get("trantype") + form.get("rnd") + STORE_KEY;
        if (!sha1Base64(plain).equals(form.get("hash"))) {
            return "Invalid hash";
        }
        synchronized (nonces) {
            if (!nonces.add(form.get("rnd"))) {
                return "Repeated request";
            }
        }
        String currency = CURRENCIES.get(form.get("currency"));
        BigDecimal amount;
        try {
            amount = Bank.money(new BigDecimal(form.getOrDefault("amount", "")));
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        if (currency == null || amount.signum() <= 0) {
            return "Invalid amount or currency";
        }
        String pan = form.getOrDefault("pan", "").replace(" ", "");
        Bank bank = server.bank;
        synchronized (bank) {
            Bank.Card card = null;
            for (Bank.Card c : bank.cards) {
                if (c.number.equals(pan)) {
                    card = c;
                }
            }
            if (card == null || !"A".equals(card.status)) {
                return "Card not authenticated";
            }
            String expiry = card.expiryDate; // MM/yy
            int month = Integer.parseInt(expiry.substring(0, 2));
            int year = Integer.parseInt(expiry.substring(3));
            if (!String.valueOf(month).equals(stripZeros(form.get("Ecom_Payment_Card_ExpDate_Month")))
                    || !String.valueOf(year).equals(lastTwo(form.get("Ecom_Payment_Card_ExpDate_Year")))) {
                return "Wrong expiry date";
            }
            if (card.accounts.isEmpty()) {
                return "The card has no account";
            }
            try {
                bank.transfer(card.accounts.get(0), store(bank, currency), amount, currency,
                        "Card payment " + form.get("oid"), "CARD");
            } catch (ApiError e) {
                return "Not enough funds";
            }
            synchronized (payments) {
                payments.add(form.get("oid") + " " + amount.toPlainString() + " " + currency + " ****"
                        + pan.substring(pan.length() - 4));
            }
            return null;
        }
    }

    private Bank.Account store(Bank bank, String currency) {
        if (store == null || !store.currency.equals(currency)) {
            store = bank.institutionAccount("STORE-3D", "900000001", "Card acceptance", currency, "AL00" + "900000001");
        }
        return store;
    }

    private static String stripZeros(String number) {
        return number == null ? "" : String.valueOf(Integer.parseInt(number.trim()));
    }

    private static String lastTwo(String year) {
        return year == null ? "" : String.valueOf(Integer.parseInt(year.trim()) % 100);
    }

    private static String sha1Base64(String text) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page that posts the result to the store's URL at once. */
    private static String page(String action, Map<String, String> fields) {
        StringBuilder html = new StringBuilder("<html><body onload=\"document.forms[0].submit()\">"
                + "<form method=\"post\" action=\"" + escape(action) + "\">");
        fields.forEach((name, value) -> html.append("<input type=\"hidden\" name=\"").append(name)
                .append("\" value=\"").append(escape(value)).append("\"/>"));
        return html.append("</form></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return form;
    }

    private static String decode(String text) {
        return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
