/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * NfcArea: password recovery with the ID card (PassRecoveryWithNFC): the past password checked, the
 * document the customer holds (type, reading instructions, the MRZ fields the chip's access keys
 * come from) and the data read from the chip checked against the customer.
 *
 * The stand-in keeps no password history: the password a login has counts as a past one.
 */
package stubs.bank;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

final class NfcArea {

    private NfcArea() {
    }

    static void register(Router router) {
        router.post("public/services/past-password/validate", Router.Access.PUBLIC, NfcArea::validatePastPassword);
        router.get("services/nfc/document-type", Router.Access.LOGIN, NfcArea::documentType);
        router.get("services/nfc/recover-instructions/{type}", Router.Access.PUBLIC, NfcArea::instructions);
        router.get("services/nfc/communication/customer-information", Router.Access.LOGIN, NfcArea::customerInformation);
        router.post("services/nfc/validate", Router.Access.LOGIN, NfcArea::validate);
    }

    /** OldPassValidateRequest {username, pastPassword}: a session for the ID check, or 401. */
    static Reply validatePastPassword(Call call) {
        Auth.Login login = call.auth().loginForCustomer(call.requiredString("username"));
        if (login == null || login.blocked || !call.requiredString("pastPassword").equals(login.password)) {
            throw new ApiError(401, 401, "The password is not one this user has had.");
        }
        return Reply.ok(session(call, login, "validPassword"));
    }

    /** DocumentTypeResponse: the customer's identity document is the ID card. */
    static Reply documentType(Call call) {
        Bank.Customer person = call.login().person;
        return Reply.ok(Json.obj("documentType", person.identityCardNumber != null ? "ID_CARD" : "PASSPORT"));
    }

    /** NfcDocumentInstructions: how to hold the document, as base64 HTML (the screen loads it so); a newcomer's too. */
    static Reply instructions(Call call) {
        String type = call.var("type");
        String html = "<p>Hold your " + ("ID_CARD".equals(type) ? "ID card" : "passport") + " to the back of the phone.</p>";
        return Reply.ok(Json.obj("description", Base64.getEncoder().encodeToString(html.getBytes())));
    }

    /** CustomerInformationResponse: the document's number, birth and expiry dates (yyyy-MM-dd). */
    static Reply customerInformation(Call call) {
        Bank.Customer person = call.login().person;
        boolean card = person.identityCardNumber != null;
        String expiry = card ? person.identityCardExpiry : null;
        return Reply.ok(Json.obj("ssn", person.identityNumber,
                "passportNumber", card ? person.identityCardNumber : person.passportNumber,
                "dateOfBirth", person.dateOfBirth, "expireDate", expiry,
                "expiredDocument", expiry == null || LocalDate.parse(expiry).isBefore(LocalDate.now()),
                "albanianCitizen", "AL".equals(person.nationality)));
    }

    /** NfcDataValidationRequest: the chip's data against the customer's; a valid one gives the recovery's session. */
    static Reply validate(Call call) {
        Auth.Login login = call.login();
        Bank.Customer person = login.person;
        String born = LocalDate.parse(person.dateOfBirth).format(DateTimeFormatter.ofPattern("yyMMdd"));
        boolean valid = person.identityCardNumber != null
                && person.identityCardNumber.equals(call.bodyString("ssn"))
                && person.identityNumber.equals(call.bodyString("passportNumber"))
                && born.equals(call.bodyString("dateOfBirth"))
                && person.firstName.equalsIgnoreCase(call.bodyString("firstName"))
                && person.lastName.equalsIgnoreCase(call.bodyString("lastName"));
        if (!valid) {
            return Reply.ok(Json.obj("validData", false, "access_token", null, "expires_in", null,
                    "authenticated", false, "blocked", false, "unblockable", false, "exceededLimit", false));
        }
        return Reply.ok(session(call, login, "validData"));
    }

    private static com.google.gson.JsonObject session(Call call, Auth.Login login, String validName) {
        String country = call.header("Country");
        String language = call.header("Language");
        Auth.Session session = call.auth().issue(login, Auth.Stage.PASSWORD, call.header("device-id"),
                country != null ? country : login.ownerCustomer().country, language != null ? language : "sq");
        return Json.obj(validName, true, "access_token", session.accessToken, "expires_in", Auth.ACCESS_SECONDS,
                "authenticated", true, "blocked", false, "unblockable", false, "exceededLimit", false,
                "password_expired", false);
    }
}
