/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MerchantArea: a company's invoice payment settings (MerchantIbanSettingsService): its consent to
 * the terms, then how fiscal invoices paid to it reach its accounts: "ALL" into one IBAN, "ONE_BY_ONE"
 * by business code, or "NONE". Each stored setting gets an oid; a delete names oids.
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
                String oid = Json.str(setting, "oid");
                if (oid == null || oid.isEmpty()) {
                    setting.addProperty("oid", bank.nextReference("IBS"));
                }
                settings.add(setting);
            }
            if (!"NONE".equals(mode) && settings.isEmpty()) {
                throw ApiError.badRequest("Store settings can not be empty");
            }
            s.addProperty("paymentMode", mode);
            s.add("settings", Json.arr(settings, x -> x));
            return Reply.ok(Json.obj("success", true));
        }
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

    /** A company's invoice payment settings {consent, paymentMode, settings}, a copy. */
    public static JsonObject ibanSettings(BankServer server, String company) {
        synchronized (server.bank) {
            return settingsOf(server.bank, company).deepCopy();
        }
    }
}
