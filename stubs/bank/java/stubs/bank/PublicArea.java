/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PublicArea: the public services the splash and pre-login screens call before any login:
 * third-party keys (ThirdPartyKeysService), translations (PublicTranslationService), the update
 * check (CommonService.checkForceUpdate), smart-FNP status and key (PublicSmartFnpService) and the
 * password-recovery status (PublicUserService).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class PublicArea {

    private PublicArea() {
    }

    static void register(Router router) {
        router.get("public/services/third-party/keys", Router.Access.PUBLIC, PublicArea::keys);
        router.get("public/services/language/translations", Router.Access.PUBLIC, PublicArea::translations);
        router.get("public/services/updates", Router.Access.PUBLIC, PublicArea::updates);
        router.get("public/services/smart-fnp/registration-status", Router.Access.PUBLIC, PublicArea::smartFnpStatus);
        router.get("public/services/smart-fnp/encryption-key", Router.Access.PUBLIC, PublicArea::smartFnpKey);
        router.get("public/services/users/password/recover-status", Router.Access.PUBLIC, PublicArea::recoverStatus);
    }

    /** ThirdPartyKeys {keys: [{name, value}]}; keyName picks one key, deviceType must be ANDROID or IOS. */
    static Reply keys(Call call) {
        String deviceType = call.query("deviceType");
        if (deviceType != null && !deviceType.equals("ANDROID") && !deviceType.equals("IOS")) {
            throw ApiError.badRequest("Unknown device type: " + deviceType);
        }
        Auth auth = call.auth();
        String[][] all = {
            {"clientId", auth.clientId},
            {"clientSecret", auth.clientSecret},
            {"countly-url", call.server.origin() + "/countly"},
            {"countly-key", auth.countlyKey},
            {"countly-salt", auth.countlySalt},
            {"unicode-otp-length", call.server.unicodeOtpLength},
        };
        String wanted = call.query("keyName");
        JsonArray keys = new JsonArray();
        for (String[] key : all) {
            if (key[1] != null && (wanted == null || wanted.equals(key[0]))) {
                keys.add(Json.obj("name", key[0], "value", key[1]));
            }
        }
        if (wanted != null && keys.size() == 0) {
            throw ApiError.notFound("No key named " + wanted);
        }
        return Reply.ok(Json.obj("keys", keys));
    }

    /** TranslationResponse {translations: [{key, translation: {sq, en}}], lastUpdated}: texts changed after threshold. */
    static Reply translations(Call call) {
        String threshold = call.query("threshold");
        Bank bank = call.bank();
        JsonArray translations = new JsonArray();
        String lastUpdated = threshold;
        synchronized (bank) {
            for (Bank.Translation translation : bank.translations) {
                if (threshold == null || translation.updated.compareTo(threshold) > 0) {
                    translations.add(Json.obj("key", translation.key,
                            "translation", Json.obj("sq", translation.sq, "en", translation.en)));
                }
                if (lastUpdated == null || translation.updated.compareTo(lastUpdated) > 0) {
                    lastUpdated = translation.updated;
                }
            }
        }
        return Reply.ok(Json.obj("translations", translations, "lastUpdated", lastUpdated));
    }

    /** ForceUpdate {updateNeeded, isForceUpdate, updateMessage, storeUrl} from the bank's version policy. */
    static Reply updates(Call call) {
        String deviceType = call.requiredQuery("deviceType");
        String version = call.requiredQuery("applicationVersion");
        List<Integer> current = version(version);
        if (current == null) {
            throw ApiError.badRequest("Invalid application version: " + version);
        }
        Bank bank = call.bank();
        boolean force = compare(current, version(bank.minimumAppVersion)) < 0;
        boolean update = force || compare(current, version(bank.latestAppVersion)) < 0;
        String message = force ? "This version is no longer supported. Please update the application."
                : update ? "A new version of the application is available." : null;
        return Reply.ok(Json.obj("updateNeeded", update, "isForceUpdate", force, "updateMessage", message,
                "storeUrl", "IOS".equals(deviceType) ? null : bank.storeUrl));
    }

    static List<Integer> version(String text) {
        List<Integer> parts = new ArrayList<>();
        for (String part : text.trim().split("[.\\-]")) {
            if (!part.matches("\\d+")) {
                return parts.isEmpty() ? null : parts;
            }
            parts.add(Integer.parseInt(part));
        }
        return parts;
    }

    static int compare(List<Integer> a, List<Integer> b) {
        for (int i = 0; i < Math.max(a.size(), b.size()); i++) {
            int x = i < a.size() ? a.get(i) : 0;
            int y = i < b.size() ? b.get(i) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** SmartFnpStatusResponse {registrationStatus: {fnpType, registered, status}}. */
    static Reply smartFnpStatus(Call call) {
        String customerNumber = call.requiredQuery("customerNumber");
        String fnpType = call.requiredQuery("fnpType");
        Auth.Login login = call.auth().loginForCustomer(customerNumber);
        boolean registered = call.auth().smartFnp(customerNumber, fnpType) != null;
        boolean active;
        synchronized (call.auth()) {
            active = registered && login != null && !login.blocked;
        }
        return Reply.ok(Json.obj("registrationStatus", Json.obj("fnpType", fnpType, "registered", registered,
                "status", active)));
    }

    /** SmartFnpEncryptionKeyResponse {encryptionKey}: the key smart-FNP tokens are encrypted with. */
    static Reply smartFnpKey(Call call) {
        return Reply.ok(Json.obj("encryptionKey", call.auth().smartFnpKey));
    }

    /** RecoverPasswordStatusResponse: which ways of recovering the password the customer has. */
    static Reply recoverStatus(Call call) {
        String customerNumber = call.requiredQuery("customerNumber");
        Auth.Login login = call.auth().loginForCustomer(customerNumber);
        if (login == null) {
            throw ApiError.notFound("Customer not found");
        }
        Bank bank = call.bank();
        boolean hasCard;
        synchronized (bank) {
            hasCard = bank.cards.stream().anyMatch(c -> c.kind.equals("DEBIT") && c.owner.equals(login.owner())
                    && c.status.equals("A"));
        }
        JsonObject status;
        synchronized (call.auth()) {
            boolean retail = login.company == null;
            status = Json.obj("recoverPasswordAllowed", retail, "blocked", login.blocked, "unblockable", login.blocked,
                    "recoverPasswordByCard", retail && hasCard, "recoverPasswordByCode", retail && AuthJobsArea.parola(call.server, login.person.number) != null,
                    "recoverPasswordByID", retail && login.person.identityNumber != null);
        }
        return Reply.ok(status);
    }
}
