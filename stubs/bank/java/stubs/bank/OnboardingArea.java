/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * OnboardingArea: the services of the identity, agreement and loyalty jobs.
 * Loyalty cards (LoyaltyService): the pre-login loyalty login of the customer remembered on the
 * device, which yields a token for the customer's loyalty calls; the partner stores; the cards a
 * customer keeps on a device (list, save, delete).
 * Product agreements (NewProductAgreementService): which product agreements the customer has
 * accepted, and accepting one.
 * Consents (ConsentService): the customer's engagement events, each with the consents he approves
 * or rejects one by one before he approves the event (or rejects it, with a comment where asked).
 * Digital onboarding (DigitalOnboardingService): a newcomer's email is proven with a code sent to
 * it, which yields a token for the application that follows.
 * Per-bank state that Bank does not hold (stores, loyalty cards, accepted agreements, engagement
 * events) lives here.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class OnboardingArea {

    /** The barcode encodings a loyalty card may have (the app's BarcodeType codes). */
    static final Set<String> ENCODINGS = Set.of("CODE_128", "ITF", "CODE_39", "CODE_93", "EAN_8", "EAN_13",
            "UPC_A", "UPC_E");
    /** The products whose agreement a customer accepts before first use (DocumentType codes). */
    static final Set<String> AGREEMENTS = Set.of("VISA_DIRECT");
    /** The store entry for a card of a store that is not a partner: the card carries its own store name. */
    static final String OTHER_STORE = "LC0";

    /** A partner store whose cards can be kept in the app. */
    static final class Store {
        final String code;
        final String name;
        final String url;

        Store(String code, String name, String url) {
            this.code = code;
            this.name = name;
            this.url = url;
        }
    }

    /** A store card a customer saved on one device. */
    static final class LoyaltyCard {
        String id;
        String owner;
        String deviceId;
        String holderName;
        Store store;
        String storeName;
        String code;
        String encoding;
    }

    static final class State {
        final Map<String, Store> stores = new LinkedHashMap<>();
        final List<LoyaltyCard> cards = new ArrayList<>();
        /** Accepted agreements by customer number. */
        final Map<String, Set<String>> agreements = new LinkedHashMap<>();
        final List<Event> events = new ArrayList<>();
        /** Codes sent to newcomers' emails, by otpId. */
        final Map<String, EmailCode> emailCodes = new LinkedHashMap<>();
        /** Onboarding applications by device (deviceId to applicationId). */
        final Map<String, String> applications = new LinkedHashMap<>();
        long nextCard = 1;
    }

    /** An engagement event (a product the bank asks the customer to agree to) and its consents. */
    static final class Event {
        String id;
        String owner;
        String productName;
        String activity;
        String status = "WAITING_FOR_ACTION";
        String commentRequireType;
        String comment;
        final List<Consent> consents = new ArrayList<>();
    }

    /** A code sent to a newcomer's email. */
    static final class EmailCode {
        String email;
        String deviceId;
        String code;
        long expiresAt;
    }

    static final class Consent {
        String id;
        String categoryName;
        String content;
        String status = "PENDING";
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private OnboardingArea() {
    }

    static void register(Router router) {
        router.post("public/services/loyalty-cards/authenticate", Router.Access.PUBLIC, OnboardingArea::loyaltyLogin);
        router.get("services/loyalty-cards/stores", Router.Access.LOGIN, OnboardingArea::stores);
        router.get("services/loyalty-cards", Router.Access.LOGIN, OnboardingArea::cards);
        router.post("services/loyalty-cards", Router.Access.LOGIN, OnboardingArea::saveCard);
        router.delete("services/loyalty-cards/{cardId}", Router.Access.LOGIN, OnboardingArea::deleteCard);
        router.get("services/engagement-engine/product-agreement-activations", Router.Access.USER,
                OnboardingArea::agreementActivations);
        router.post("services/engagement-engine/product-agreement", Router.Access.USER, OnboardingArea::acceptAgreement);
        router.post("public/services/onboarding/applications/otps", Router.Access.PUBLIC, OnboardingArea::sendEmailCode);
        router.post("public/services/onboarding/applications/otps/{otpId}/verification", Router.Access.PUBLIC,
                OnboardingArea::verifyEmailCode);
        router.get("services/onboarding/lookup-data", Router.Access.PUBLIC, OnboardingArea::lookupData);
        // The newcomer's token names no customer yet: his application's calls are open as the public ones.
        router.post("services/onboarding/applications/check", Router.Access.PUBLIC, OnboardingArea::checkApplication);
        router.post("services/onboarding/applications", Router.Access.PUBLIC, OnboardingArea::createApplication);
        router.get("services/engagement-engine/event-list", Router.Access.USER, OnboardingArea::events);
        router.get("services/engagement-engine/event-detail", Router.Access.USER, OnboardingArea::eventDetail);
        router.get("services/engagement-engine/consent-detail", Router.Access.USER, OnboardingArea::consentDetail);
        router.post("services/engagement-engine/consent-update-status", Router.Access.USER, OnboardingArea::updateConsent);
        router.post("services/engagement-engine/event-approve", Router.Access.USER, call -> decideEvent(call, true));
        router.post("services/engagement-engine/event-reject", Router.Access.USER, call -> decideEvent(call, false));
    }

    static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> {
                State state = new State();
                for (String[] store : new String[][] {
                        {OTHER_STORE, "Other"}, {"LC1", "Conad"}, {"LC2", "Spar"}, {"LC3", "Neptun"}, {"LC4", "Big Market"}}) {
                    state.stores.put(store[0], new Store(store[0], store[1], "https://stores.example/" + store[0] + ".png"));
                }
                Event event = new Event();
                event.id = "E1";
                event.owner = "1002345";
                event.productName = "Overdraft";
                event.activity = "Overdraft contract";
                event.commentRequireType = "MANDATORY";
                Consent consent = new Consent();
                consent.id = "E1-C1";
                consent.categoryName = "Overdraft terms";
                consent.content = "<p>I agree to the terms of the overdraft.</p>";
                event.consents.add(consent);
                state.events.add(event);
                return state;
            });
        }
    }

    // ---- loyalty cards ---------------------------------------------------------------------------

    /**
     * OtpValidateResponse {validated, access_token, refresh_token, expires_in}: a customer token for
     * the remembered customer (cif) on this device. Without a known customer there is no login.
     */
    static Reply loyaltyLogin(Call call) {
        String instanceId = call.requiredString("instanceId");
        String cif = call.bodyString("cif");
        Auth.Login login = cif == null ? null : call.auth().loginForCustomer(cif);
        if (login == null || login.blocked) {
            throw ApiError.notFound("No customer is remembered on this device");
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.PASSWORD, instanceId, "AL", "sq");
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expires_in", session.accessExpires - System.currentTimeMillis() / 1000));
    }

    /** StoreListResponse {loyaltyStores: [{code, name, url}]}. */
    static Reply stores(Call call) {
        State state = state(call.bank());
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("loyaltyStores", Json.arr(state.stores.values(),
                    store -> Json.obj("code", store.code, "name", store.name, "url", store.url))));
        }
    }

    /** LoyaltyCardListResponse {loyaltyCards}: the caller's cards saved on deviceId. */
    static Reply cards(Call call) {
        String deviceId = call.requiredQuery("deviceId");
        String owner = call.owner();
        State state = state(call.bank());
        synchronized (call.bank()) {
            List<LoyaltyCard> mine = new ArrayList<>();
            for (LoyaltyCard card : state.cards) {
                if (card.owner.equals(owner) && card.deviceId.equals(deviceId)) {
                    mine.add(card);
                }
            }
            return Reply.ok(Json.obj("loyaltyCards", Json.arr(mine, OnboardingArea::card)));
        }
    }

    /** SaveLoyaltyCardRequest → LoyaltyCardListResponse holding the saved card. */
    static Reply saveCard(Call call) {
        String deviceId = call.requiredString("deviceId");
        String holderName = call.requiredString("cardHolderName");
        String storeId = call.requiredString("storeId");
        String code = call.requiredString("code");
        String encoding = call.requiredString("encoding");
        if (!ENCODINGS.contains(encoding)) {
            throw ApiError.badRequest("Unsupported barcode encoding: " + encoding);
        }
        if (!code.matches("[0-9A-Za-z\\-. $/+%]+")) {
            throw ApiError.badRequest("Invalid card code");
        }
        State state = state(call.bank());
        synchronized (call.bank()) {
            Store store = state.stores.get(storeId);
            if (store == null) {
                throw ApiError.notFound("No such store: " + storeId);
            }
            for (LoyaltyCard card : state.cards) {
                if (card.owner.equals(call.owner()) && card.store == store && card.code.equals(code)
                        && card.deviceId.equals(deviceId)) {
                    throw ApiError.badRequest("This card is already saved");
                }
            }
            LoyaltyCard card = new LoyaltyCard();
            card.id = "C" + state.nextCard++;
            card.owner = call.owner();
            card.deviceId = deviceId;
            card.holderName = holderName;
            card.store = store;
            card.storeName = store.code.equals(OTHER_STORE) ? call.requiredString("storeName") : store.name;
            card.code = code;
            card.encoding = encoding;
            state.cards.add(card);
            JsonArray cards = new JsonArray();
            cards.add(card(card));
            return Reply.ok(Json.obj("loyaltyCards", cards));
        }
    }

    /** Removes one of the caller's cards. */
    static Reply deleteCard(Call call) {
        String id = call.var("cardId");
        State state = state(call.bank());
        synchronized (call.bank()) {
            for (LoyaltyCard card : state.cards) {
                if (card.id.equals(id) && card.owner.equals(call.owner())) {
                    state.cards.remove(card);
                    return Reply.ok(Json.obj("deleted", true));
                }
            }
        }
        throw ApiError.notFound("No such card: " + id);
    }

    static JsonObject card(LoyaltyCard card) {
        return Json.obj("cardId", card.id, "deviceId", card.deviceId, "cardHolderName", card.holderName,
                "storeId", card.store.code, "code", card.code, "storeName", card.storeName,
                "pictureURL", card.store.url, "encoding", card.encoding);
    }

    /** The cards this customer keeps, each as "store code encoding". */
    static List<String> loyaltyCards(Bank bank, String customer) {
        List<String> cards = new ArrayList<>();
        synchronized (bank) {
            for (LoyaltyCard card : state(bank).cards) {
                if (card.owner.equals(customer)) {
                    cards.add(card.storeName + " " + card.code + " " + card.encoding);
                }
            }
        }
        return cards;
    }

    // ---- product agreements ----------------------------------------------------------------------

    /** ProductAgreementGetActivationsResponse {agreementActivations: [{agreement, activation}]}. */
    static Reply agreementActivations(Call call) {
        State state = state(call.bank());
        synchronized (call.bank()) {
            Set<String> accepted = state.agreements.getOrDefault(call.owner(), Set.of());
            JsonArray activations = new JsonArray();
            for (String agreement : AGREEMENTS) {
                activations.add(Json.obj("agreement", agreement, "activation", accepted.contains(agreement)));
            }
            return Reply.ok(Json.obj("agreementActivations", activations));
        }
    }

    /** ProductAgreementActivationRequest {agreementType} → ProductAgreementActivationResponse {success}. */
    static Reply acceptAgreement(Call call) {
        String agreement = call.requiredString("agreementType");
        if (!AGREEMENTS.contains(agreement)) {
            throw ApiError.notFound("No agreement for product " + agreement);
        }
        State state = state(call.bank());
        synchronized (call.bank()) {
            state.agreements.computeIfAbsent(call.owner(), owner -> new LinkedHashSet<>()).add(agreement);
        }
        return Reply.ok(Json.obj("success", true));
    }

    /** The agreements this customer has accepted. */
    static List<String> agreements(Bank bank, String customer) {
        synchronized (bank) {
            return new ArrayList<>(state(bank).agreements.getOrDefault(customer, Set.of()));
        }
    }

    // ---- consents --------------------------------------------------------------------------------

    static final String EVENT_DATE = "2026-12-01T10:00:00.000";

    /** The caller's event with this id (query "id"), else 404. */
    static Event event(Call call, String id) {
        for (Event event : state(call.bank()).events) {
            if (event.id.equals(id) && event.owner.equals(call.owner())) {
                return event;
            }
        }
        throw ApiError.notFound("No such event: " + id);
    }

    /** ConsentListResponse {events: [EventDto]}. */
    static Reply events(Call call) {
        State state = state(call.bank());
        synchronized (call.bank()) {
            List<Event> mine = new ArrayList<>();
            for (Event event : state.events) {
                if (event.owner.equals(call.owner())) {
                    mine.add(event);
                }
            }
            return Reply.ok(Json.obj("events", Json.arr(mine, event -> Json.obj("id", event.id, "type", "CONSENT",
                    "productName", event.productName, "activity", event.activity, "date", EVENT_DATE,
                    "status", event.status))));
        }
    }

    /** EventDetailResponse: the event, its consents (HTML content, approved one by one) and whether a comment is needed. */
    static Reply eventDetail(Call call) {
        synchronized (call.bank()) {
            Event event = event(call, call.requiredQuery("id"));
            return Reply.ok(Json.obj("id", event.id, "sourceExternalId", "CASE-" + event.id, "type", "CONSENT",
                    "status", event.status, "createdDate", EVENT_DATE, "lastActionDate", EVENT_DATE,
                    "activity", event.activity, "productName", event.productName, "comment", event.comment,
                    "commentRequireType", event.commentRequireType, "approveOnly", false, "mandatory", false,
                    "idleMode", false, "specifications", new JsonArray(),
                    "consents", Json.arr(event.consents, consent -> Json.obj("event", event.id, "id", consent.id,
                            "type", "HTML_CONTENT", "categoryCode", "CONTRACT", "categoryName", consent.categoryName,
                            "generatedDate", EVENT_DATE, "content", consent.content, "requireType", "MANDATORY",
                            "status", consent.status, "approvementType", "BASIC", "details", new JsonArray()))));
        }
    }

    static Consent consent(Call call, String id) {
        for (Event event : state(call.bank()).events) {
            for (Consent consent : event.consents) {
                if (consent.id.equals(id) && event.owner.equals(call.owner())) {
                    return consent;
                }
            }
        }
        throw ApiError.notFound("No such consent: " + id);
    }

    /** ConsentDetailResponse {content, status, categoryName, details}. */
    static Reply consentDetail(Call call) {
        synchronized (call.bank()) {
            Consent consent = consent(call, call.requiredQuery("id"));
            return Reply.ok(Json.obj("content", consent.content, "status", consent.status,
                    "categoryName", consent.categoryName, "details", new JsonArray()));
        }
    }

    /** UpdateConsentStatusRequest {id, status: APPROVED|REJECTED} → {success}. */
    static Reply updateConsent(Call call) {
        String status = call.requiredString("status");
        if (!status.equals("APPROVED") && !status.equals("REJECTED")) {
            throw ApiError.badRequest("Invalid consent status: " + status);
        }
        synchronized (call.bank()) {
            consent(call, call.requiredString("id")).status = status;
        }
        return Reply.ok(Json.obj("success", true));
    }

    /**
     * EventDecisionRequest {id, comment} → {success}: an event waiting for action is approved once
     * every consent is, or rejected (with a comment where the event asks for one).
     */
    static Reply decideEvent(Call call, boolean approve) {
        String comment = call.bodyString("comment");
        synchronized (call.bank()) {
            Event event = event(call, call.requiredString("id"));
            if (!event.status.equals("WAITING_FOR_ACTION")) {
                throw ApiError.badRequest("The event is already " + event.status);
            }
            if (approve) {
                for (Consent consent : event.consents) {
                    if (!consent.status.equals("APPROVED")) {
                        throw ApiError.badRequest("Approve every consent first");
                    }
                }
            } else if ("MANDATORY".equals(event.commentRequireType) && (comment == null || comment.isBlank())) {
                throw ApiError.badRequest("A comment is required");
            }
            event.status = approve ? "APPROVED" : "REJECTED";
            event.comment = comment;
        }
        return Reply.ok(Json.obj("success", true));
    }

    // ---- digital onboarding ----------------------------------------------------------------------

    static final int EMAIL_CODE_LENGTH = 6;
    static final int EMAIL_CODE_SECONDS = 180;

    /** SendOtpRequest {email, deviceId} → SendOtpResponse {otpId, otpCodeLength, otpValidSeconds}. */
    static Reply sendEmailCode(Call call) {
        String email = call.requiredString("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.badRequest("Invalid email");
        }
        EmailCode code = new EmailCode();
        code.email = email;
        code.deviceId = call.requiredString("deviceId");
        code.code = Crypto.randomDigits(EMAIL_CODE_LENGTH);
        code.expiresAt = System.currentTimeMillis() + EMAIL_CODE_SECONDS * 1000L;
        String otpId;
        State state = state(call.bank());
        synchronized (call.bank()) {
            otpId = "EO" + (state.emailCodes.size() + 1);
            state.emailCodes.put(otpId, code);
        }
        return Reply.ok(Json.obj("otpId", otpId, "otpCodeLength", EMAIL_CODE_LENGTH, "otpValidSeconds", EMAIL_CODE_SECONDS));
    }

    /** VerifyOtpRequest {otpCode} → VerifyOtpResponse {accessToken}: a token for the newcomer's application. */
    static Reply verifyEmailCode(Call call) {
        String entered = call.requiredString("otpCode");
        EmailCode code;
        synchronized (call.bank()) {
            code = state(call.bank()).emailCodes.get(call.var("otpId"));
            if (code == null || code.expiresAt < System.currentTimeMillis()) {
                throw ApiError.badRequest("The code has expired, ask for a new one.");
            }
            if (!code.code.equals(entered)) {
                throw ApiError.badRequest("The code you entered is not correct.");
            }
            state(call.bank()).emailCodes.remove(call.var("otpId"));
        }
        Auth.Session session = call.auth().issue(null, Auth.Stage.PASSWORD, code.deviceId, "AL", "sq");
        return Reply.ok(Json.obj("accessToken", session.accessToken));
    }

    /** The code last sent to this email, or null. */
    static String lastEmailCode(Bank bank, String email) {
        String last = null;
        synchronized (bank) {
            for (EmailCode code : state(bank).emailCodes.values()) {
                if (code.email.equals(email)) {
                    last = code.code;
                }
            }
        }
        return last;
    }

    /** LookupDataResponse: the choices the application's forms offer (code to label). */
    static Reply lookupData(Call call) {
        return Reply.ok(Json.obj("residenceMap", Json.obj("R", "Resident", "N", "Non-resident"),
                "yesNoMap", Json.obj("Y", "Yes", "N", "No"),
                "countryMap", Json.obj("AL", "Albania", "XK", "Kosovo", "IT", "Italy"),
                "cityMap", Json.obj("TR", "Tirana", "DR", "Durres", "SH", "Shkoder"),
                "educationMap", Json.obj("H", "High school", "U", "University"),
                "professions", Json.arr(List.of("Employee", "Self-employed", "Student"), Json::value),
                "professionTitleMap", Json.obj("ENG", "Engineer", "TCH", "Teacher"),
                "maritalStatusMap", Json.obj("S", "Single", "M", "Married"),
                "crsClassificationMap", Json.obj("NA", "Not applicable"),
                "usCustomerFatcaFormMap", Json.obj("NO", "Not a US person")));
    }

    /** CheckApplicationRequest {deviceId} → {exist}: whether this device has an application under way. */
    static Reply checkApplication(Call call) {
        String deviceId = call.requiredString("deviceId");
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("exist", state(call.bank()).applications.containsKey(deviceId)));
        }
    }

    /** CreateApplicationRequest {newApplication, deviceId, registerOption} → {applicationId}: a new one, or the device's own. */
    static Reply createApplication(Call call) {
        String deviceId = call.requiredString("deviceId");
        call.requiredString("registerOption");
        boolean fresh = call.body().has("newApplication") && call.body().get("newApplication").getAsBoolean();
        State state = state(call.bank());
        synchronized (call.bank()) {
            String id = state.applications.get(deviceId);
            if (id == null && !fresh) {
                throw ApiError.notFound("No application on this device");
            }
            if (fresh) {
                id = "APP" + (state.applications.size() + 1);
                state.applications.put(deviceId, id);
            }
            return Reply.ok(Json.obj("applicationId", id));
        }
    }

    /** How many onboarding applications the bank holds. */
    static int applicationCount(Bank bank) {
        synchronized (bank) {
            return state(bank).applications.size();
        }
    }
}
