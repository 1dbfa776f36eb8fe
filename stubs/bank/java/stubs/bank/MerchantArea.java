/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MerchantArea: a company's invoice payment settings (MerchantIbanSettingsService): its consent to
 * the terms, then how fiscal invoices paid to it reach its accounts: "ALL" into one IBAN, "ONE_BY_ONE"
 * by business code, or "NONE". Each stored setting gets an oid and a unique code (smartPosCode); a delete
 * names oids.
 * SmartPOS (SmartPosService): a device on which a business user signed in is a SmartPOS of the company;
 * a POS point is added with the company's NIPT and a setting's unique code, and takes that setting's
 * IBAN: its code pays into it; it charges a customer with a request for an amount (SmartPayArea's ticket)
 * and is closed by its id. A POS scanning a fiscal invoice, and a ticket's payment, are SmartPayArea's.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MerchantArea {

    private MerchantArea() {
    }

    /** Per bank, per company: its IBAN settings {consent, paymentMode, settings}. */
    private static final Map<Bank, Map<String, JsonObject>> IBAN_SETTINGS = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/company/iban-setting/agreement-consent", Router.Access.USER, MerchantArea::consent);
        router.post("services/company/iban-setting/agreement-consent", Router.Access.USER, MerchantArea::approveConsent);
        router.get("services/company/iban-setting", Router.Access.USER, MerchantArea::ibanSettings);
        router.get("services/company/iban-setting/accounts", Router.Access.USER, MerchantArea::ibanAccounts);
        router.post("services/company/iban-setting", Router.Access.USER, MerchantArea::applyIbanSettings);
        router.post("services/company/iban-setting/delete", Router.Access.USER, MerchantArea::deleteIbanSettings);
        router.post("public/services/smart-pos/authenticate", Router.Access.PUBLIC, MerchantArea::authenticatePos);
        router.get("services/pay-smart/accounts/qr/smart-pos", Router.Access.USER, MerchantArea::posAccounts);
        router.post("services/pay-smart/accounts/create/qr/smart-pos", Router.Access.USER, MerchantArea::addPos);
        router.post("services/pay-smart/accounts/close", Router.Access.USER, MerchantArea::closePos);
        router.post("services/pay-smart/tickets/create/qr/smart-pos", Router.Access.USER, MerchantArea::posTicket);
    }

    /** The company's settings, none and no consent at first. */
    private static JsonObject settingsOf(Bank bank, String owner) {
        return IBAN_SETTINGS.computeIfAbsent(bank, b -> new HashMap<>()).computeIfAbsent(owner,
                o -> Json.obj("consent", false, "paymentMode", "NONE", "settings", new com.google.gson.JsonArray()));
    }

    /** The caller's settings; only a business user has them. */
    private static JsonObject companySettings(Call call) {
        if (call.login().company == null) {
            throw ApiError.forbidden("Invoice payment settings are for companies");
        }
        return settingsOf(call.bank(), call.owner());
    }

    /** MerchantSettingsResponse {success}: whether the company approved the terms. */
    static Reply consent(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("success", companySettings(call).get("consent").getAsBoolean()));
        }
    }

    static Reply approveConsent(Call call) {
        synchronized (call.bank()) {
            companySettings(call).addProperty("consent", true);
            return Reply.ok(Json.obj("success", true));
        }
    }

    /** MerchantIbanSettingsResponse {paymentMode, settings: StoreIban[]}. */
    static Reply ibanSettings(Call call) {
        synchronized (call.bank()) {
            JsonObject s = companySettings(call);
            return Reply.ok(Json.obj("paymentMode", s.get("paymentMode"), "settings", s.get("settings").deepCopy()));
        }
    }

    /** BankAccountResponse: the company's current accounts, those an invoice can be paid into. */
    static Reply ibanAccounts(Call call) {
        List<Bank.Account> current = new ArrayList<>();
        for (Bank.Account a : call.bank().accountsOf(call.owner())) {
            if ("U".equals(a.type)) {
                current.add(a);
            }
        }
        return Reply.ok(AccountsArea.accountList(call.bank(), current));
    }

    /**
     * MerchantIbanSettingsRequest {paymentMode, settings} -> {success}: the new mode and settings; each
     * IBAN must be one of the company's accounts, a setting without oid is given one.
     */
    static Reply applyIbanSettings(Call call) {
        String mode = call.requiredString("paymentMode");
        if (!List.of("ALL", "ONE_BY_ONE", "NONE").contains(mode)) {
            throw ApiError.badRequest("Unknown payment mode: " + mode);
        }
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject s = companySettings(call);
            if (!s.get("consent").getAsBoolean()) {
                throw ApiError.forbidden("The invoice payment terms are not approved");
            }
            List<JsonObject> settings = new ArrayList<>();
            for (JsonElement e : call.body().getAsJsonArray("settings")) {
                JsonObject setting = e.getAsJsonObject().deepCopy();
                String iban = Json.str(setting, "iban");
                if (bank.accountsOf(call.owner()).stream().noneMatch(a -> a.iban.equals(iban))) {
                    throw ApiError.badRequest("Not an account of the company: " + iban);
                }
                settings.add(stored(bank, setting));
            }
            if (!"NONE".equals(mode) && settings.isEmpty()) {
                throw ApiError.badRequest("Store settings can not be empty");
            }
            s.addProperty("paymentMode", mode);
            s.add("settings", Json.arr(settings, x -> x));
            return Reply.ok(Json.obj("success", true));
        }
    }

    /** A setting as the bank keeps it: a new one is given an oid and a unique code. */
    private static JsonObject stored(Bank bank, JsonObject setting) {
        String oid = Json.str(setting, "oid");
        if (oid == null || oid.isEmpty()) {
            setting.addProperty("oid", bank.nextReference("IBS"));
        }
        String code = Json.str(setting, "smartPosCode");
        if (code == null || code.isEmpty()) {
            setting.addProperty("smartPosCode", "SP" + Json.str(setting, "oid").substring(11));
        }
        return setting;
    }

    /** MerchantStoreDeleteRequest {deletedOids} -> {success}: those settings are gone. */
    static Reply deleteIbanSettings(Call call) {
        List<String> oids = new ArrayList<>();
        call.body().getAsJsonArray("deletedOids").forEach(e -> oids.add(e.getAsString()));
        synchronized (call.bank()) {
            JsonObject s = companySettings(call);
            List<JsonElement> kept = new ArrayList<>();
            s.getAsJsonArray("settings").forEach(e -> {
                if (!oids.contains(Json.str(e.getAsJsonObject(), "oid"))) {
                    kept.add(e);
                }
            });
            s.add("settings", Json.arr(kept, x -> x));
            return Reply.ok(Json.obj("success", true));
        }
    }

    /** The POS points of a bank, as PosAccount, each with its company. */
    private static final Map<Bank, List<Object[]>> POS = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * AuthenticateRequest {instanceId} -> OtpValidateResponse: a token for the business user last
     * signed in on this device; a device no business user signed in on is refused.
     */
    static Reply authenticatePos(Call call) {
        String instanceId = call.requiredString("instanceId");
        Auth.Login login;
        synchronized (call.auth()) {
            login = call.auth().businessDevices.get(instanceId);
        }
        if (login == null || login.blocked) {
            throw ApiError.notFound("No company user has signed in on this device");
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.FULL, instanceId, "AL", "sq");
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expires_in", Auth.ACCESS_SECONDS));
    }

    /** PosAccountResponse {accounts}: the company's POS points. */
    static Reply posAccounts(Call call) {
        return Reply.ok(Json.obj("accounts", Json.arr(posAccounts(call.bank(), call.owner()), a -> a)));
    }

    private static List<JsonObject> posAccounts(Bank bank, String company) {
        List<JsonObject> accounts = new ArrayList<>();
        synchronized (bank) {
            for (Object[] p : POS.getOrDefault(bank, List.of())) {
                if (p[0].equals(company)) {
                    accounts.add((JsonObject) p[1]);
                }
            }
        }
        return accounts;
    }

    /**
     * AddPosRequest {usercode, nipt} -> PosAccount: the NIPT must be the company's, the code one of
     * its settings' unique codes; the POS takes that setting's IBAN.
     */
    static Reply addPos(Call call) {
        String code = call.requiredString("usercode");
        String nipt = call.requiredString("nipt");
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Customer company = call.customer();
            if (!nipt.equalsIgnoreCase(company.identityNumber)) {
                throw ApiError.badRequest("The NIPT is not the company's");
            }
            JsonObject setting = null;
            for (JsonElement e : companySettings(call).getAsJsonArray("settings")) {
                if (code.equals(Json.str(e.getAsJsonObject(), "smartPosCode"))) {
                    setting = e.getAsJsonObject();
                }
            }
            if (setting == null) {
                throw ApiError.badRequest("No invoice payment setting has this unique code");
            }
            Bank.Account account = bank.accountByIban(Json.str(setting, "iban"));
            String iban = account.iban;
            JsonObject pos = Json.obj("qr", "SMARTPAY;" + iban + ";" + account.currency, "id", bank.nextReference("POS"),
                    "maskedIban", iban.substring(0, 4) + "****" + iban.substring(iban.length() - 4),
                    "name", null, "surname", null, "description", code,
                    "additionalData", Json.obj("businessName", company.companyName, "iban", iban, "smartPosCode", code),
                    "createdOn", java.time.LocalDateTime.now().withNano(0).toString(), "currency", account.currency);
            POS.computeIfAbsent(bank, b -> new ArrayList<>()).add(new Object[] {call.owner(), pos});
            return Reply.ok(pos);
        }
    }

    /** ClosePosAccountRequest {id} -> ClosePosAccountResponse: the POS point is gone. */
    static Reply closePos(Call call) {
        String id = call.requiredString("id");
        synchronized (call.bank()) {
            if (!POS.getOrDefault(call.bank(), new ArrayList<>()).removeIf(p -> p[0].equals(call.owner())
                    && id.equals(((JsonObject) p[1]).get("id").getAsString()))) {
                throw ApiError.badRequest("Not one of your POS points");
            }
            return Reply.ok(Json.obj("message", "The POS point is closed", "status", true));
        }
    }

    /**
     * CreateTicketRequest {qrAccountId, description, amount} -> CreateTicketResponse: a request for the
     * amount into the POS point's IBAN, its code for the customer to scan.
     */
    static Reply posTicket(Call call) {
        String id = call.requiredString("qrAccountId");
        java.math.BigDecimal amount = call.requiredDecimal("amount");
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject pos = posAccounts(bank, call.owner()).stream().filter(p -> id.equals(p.get("id").getAsString()))
                    .findFirst().orElseThrow(() -> ApiError.badRequest("Not one of your POS points"));
            JsonObject ticket = SmartPayArea.ticket(bank, call.owner(), pos.getAsJsonObject("additionalData").get("iban").getAsString(),
                    pos.get("currency").getAsString(), amount, call.bodyString("description")).deepCopy();
            ticket.add("maskedIban", pos.get("maskedIban"));
            ticket.addProperty("clientIdentifier", call.owner());
            return Reply.ok(ticket);
        }
    }

    /** A company's POS points (PosAccount). */
    public static List<JsonObject> posAccounts(BankServer server, String company) {
        return posAccounts(server.bank, company);
    }

    /** The company of account [number] approved the terms and receives all invoice payments into it; its unique code. */
    public static String receiveAllIn(BankServer server, String number) {
        synchronized (server.bank) {
            Bank.Account account = server.bank.account(number, null);
            JsonObject s = settingsOf(server.bank, account.owner);
            JsonObject setting = stored(server.bank, Json.obj("iban", account.iban, "businessCode", "*"));
            s.addProperty("consent", true);
            s.addProperty("paymentMode", "ALL");
            s.add("settings", Json.arr(List.of(setting), x -> x));
            return setting.get("smartPosCode").getAsString();
        }
    }

    /** A company's invoice payment settings {consent, paymentMode, settings}, a copy. */
    public static JsonObject ibanSettings(BankServer server, String company) {
        synchronized (server.bank) {
            return settingsOf(server.bank, company).deepCopy();
        }
    }
}
