/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MyFinanceArea: the dashboard's own services of the my-finance, notifications, FAQ and my-network
 * jobs; so far the customer's notification preferences (NotificationService.getNotificationsConfigurations
 * / notificationUpdate): the everyday balance and friendly notifications, notifications without
 * login (the switch the pre-login notifications of AuthJobsArea read) and one switch per template.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class MyFinanceArea {

    /** The bank's notification templates: code, Albanian and English description. */
    static final String[][] TEMPLATES = {
        {"CARD_PAYMENT", "Pagese me karte", "Card payments"},
        {"INCOMING_TRANSFER", "Transferte hyrese", "Incoming transfers"},
        {"LOAN_INSTALMENT", "Kesti i kredise", "Loan instalments"},
        {"LOW_BALANCE", "Gjendje e ulet", "Low balance"},
    };

    /** One customer's notification preferences. */
    static final class Preferences {
        boolean everydayBalance;
        boolean friendly = true;
        /** Notifications without login as the customer last set them here (null: never set). */
        Boolean withoutLogin;
        /** How many updates the customer has sent. */
        int updates;
        /** Template oid to its status, in the templates' order. */
        final Map<String, Boolean> templates = new LinkedHashMap<>();
    }

    /** The area's data of one bank. */
    static final class State {
        final Map<String, Preferences> preferences = new LinkedHashMap<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private MyFinanceArea() {
    }

    static void register(Router router) {
        router.get("services/notifications/configuration", Router.Access.USER, MyFinanceArea::notificationConfiguration);
        router.post("services/notifications/configuration", Router.Access.USER, MyFinanceArea::updateNotificationConfiguration);
    }

    static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> new State());
        }
    }

    private static Preferences preferences(State state, String customerNumber) {
        return state.preferences.computeIfAbsent(customerNumber, number -> {
            Preferences preferences = new Preferences();
            for (int i = 0; i < TEMPLATES.length; i++) {
                preferences.templates.put(templateOid(i), i < 2);
            }
            return preferences;
        });
    }

    private static String templateOid(int index) {
        return "TPL-" + TEMPLATES[index][0];
    }

    /** Notifications without login are the pre-login area's switch, read by its notification calls. */
    private static boolean withoutLogin(Call call, String customerNumber) {
        AuthJobsArea.State auth = AuthJobsArea.state(call);
        synchronized (auth) {
            return auth.notificationsWithoutLogin.getOrDefault(customerNumber, false);
        }
    }

    /** NotificationResponse {everydayBalanceNotification, friendlyNotifications, notificationsWithoutLogin, templates}. */
    static Reply notificationConfiguration(Call call) {
        String customer = call.login().person.number;
        boolean withoutLogin = withoutLogin(call, customer);
        State state = state(call.bank());
        synchronized (state) {
            Preferences preferences = preferences(state, customer);
            JsonArray templates = new JsonArray();
            for (int i = 0; i < TEMPLATES.length; i++) {
                String oid = templateOid(i);
                templates.add(Json.obj("oid", oid, "code", TEMPLATES[i][0], "descriptionAlbanian", TEMPLATES[i][1],
                        "descriptionEnglish", TEMPLATES[i][2], "order", i + 1, "status", preferences.templates.get(oid)));
            }
            return Reply.ok(Json.obj("everydayBalanceNotification", preferences.everydayBalance,
                    "friendlyNotifications", preferences.friendly, "notificationsWithoutLogin", withoutLogin,
                    "templates", templates));
        }
    }

    /**
     * UpdateNotificationRequest -> UpdateNotificationResponse {updated}: the switches as sent; a
     * template the bank does not have is refused and nothing changes.
     */
    static Reply updateNotificationConfiguration(Call call) {
        String customer = call.login().person.number;
        JsonObject body = call.body();
        State state = state(call.bank());
        synchronized (state) {
            Preferences preferences = preferences(state, customer);
            Map<String, Boolean> templates = new LinkedHashMap<>();
            JsonElement sent = body.get("templates");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement element : sent.getAsJsonArray()) {
                    JsonObject template = element.getAsJsonObject();
                    String oid = Json.str(template, "oid");
                    if (oid == null || !preferences.templates.containsKey(oid)) {
                        throw ApiError.badRequest("Unknown notification template: " + oid);
                    }
                    templates.put(oid, Boolean.TRUE.equals(Json.bool(template, "status")));
                }
            }
            preferences.templates.putAll(templates);
            preferences.everydayBalance = Boolean.TRUE.equals(Json.bool(body, "everydayBalanceNotification"));
            preferences.friendly = Boolean.TRUE.equals(Json.bool(body, "friendlyNotifications"));
            preferences.withoutLogin = Boolean.TRUE.equals(Json.bool(body, "notificationsWithoutLogin"));
            preferences.updates++;
        }
        boolean withoutLogin = Boolean.TRUE.equals(Json.bool(body, "notificationsWithoutLogin"));
        AuthJobsArea.State auth = AuthJobsArea.state(call);
        synchronized (auth) {
            auth.notificationsWithoutLogin.put(customer, withoutLogin);
        }
        return Reply.ok(Json.obj("updated", true));
    }

    /** For tests: notifications without login as [customer] last set them (null: never). */
    public static Boolean withoutLogin(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return preferences(state, customer).withoutLogin;
        }
    }

    /** For tests: how many preference updates [customer] has sent. */
    public static int updates(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return preferences(state, customer).updates;
        }
    }

    /** For tests: whether [customer] gets the template with this code. */
    public static boolean templateOn(BankServer server, String customer, String code) {
        State state = state(server.bank);
        synchronized (state) {
            for (int i = 0; i < TEMPLATES.length; i++) {
                if (TEMPLATES[i][0].equals(code)) {
                    return Boolean.TRUE.equals(preferences(state, customer).templates.get(templateOid(i)));
                }
            }
        }
        throw new IllegalArgumentException(code);
    }
}
