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
 * it, which yields a token for the application that follows; where the bank requires it, the data
 * read from the applicant's ID card's chip are checked against the card his video identification read.
 * Super loan (SuperLoanService): the form's lists, the customer's application checked against the
 * amount limits and his income, the offers the bank makes on it and the one he picks.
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
    static final Set<String> AGREEMENTS = Set.of("VISA_DIRECT", "EPARA_ADD_FUNDS", "EPARA_WITHDRAW_FUNDS");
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
        /** Onboarding application stages by applicationId (past OTP_VERIFIED). */
        final Map<String, String> stages = new LinkedHashMap<>();
        /** The customer details of each application, by applicationId: "city postalCode branch street". */
        final Map<String, String> details = new LinkedHashMap<>();
        /** What each application's steps sent, by applicationId: the detail answers with it. */
        final Map<String, JsonObject> sent = new LinkedHashMap<>();
        /** The video identification's outcome of each application, by applicationId (none: NotStarted). */
        final Map<String, String> videoStatuses = new LinkedHashMap<>();
        /** The documents' event of each confirmed application, by applicationId. */
        final Map<String, Event> documents = new LinkedHashMap<>();
        /** The customer the bank created for each application whose documents are signed, by applicationId. */
        final Map<String, Bank.Customer> newCustomers = new LinkedHashMap<>();
        /** Postal codes of the onboarding lookup cities, by city code. */
        final Map<String, List<String>> postalCodes = new LinkedHashMap<>(Map.of("TR", List.of("1001", "1019"), "DR", List.of("2001")));
        /** Super loan applications by caseId. */
        final Map<String, SuperLoan> superLoans = new LinkedHashMap<>();
        /** Whether the bank requires the applicant's ID card read over NFC before his password. */
        boolean nfcRequired;
        /** The applications whose ID card's chip matched the applicant. */
        final Set<String> nfcValidated = new LinkedHashSet<>();
        /** The eID documents each application approved (PRIVACY_POLICY, TERMS_AND_CONDITIONS), by applicationId. */
        final Map<String, Set<String>> eidApprovals = new LinkedHashMap<>();
        /** The video identification's session of each application (its authorization), by applicationId. */
        final Map<String, String> videoSessions = new LinkedHashMap<>();
        /** The errors each application's video identification ended with, by applicationId. */
        final Map<String, List<String>> videoErrors = new LinkedHashMap<>();
        /** The video identification's server the bank opens sessions at. */
        stubs.videoid.VideoIdServer videoServer;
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

    /** A customer's super loan application and the offers made on it. */
    static final class SuperLoan {
        String caseId;
        String owner;
        double amount;
        String currency;
        String status = "Pending-ExtCustDecisionLoanOffer";
        String chosenOffer;
        final List<JsonObject> offers = new ArrayList<>();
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
        router.get("services/onboarding/applications/{applicationId}", Router.Access.PUBLIC, OnboardingArea::applicationDetail);
        router.post("services/onboarding/eid/{applicationId}", Router.Access.PUBLIC, OnboardingArea::createWorkflow);
        router.post("services/onboarding/eid/{applicationId}/agreement", Router.Access.PUBLIC, OnboardingArea::approveEidDocument);
        router.post("services/onboarding/applications/{applicationId}/video-ids", Router.Access.PUBLIC,
                OnboardingArea::videoIdAuthorization);
        router.add("PATCH", "services/onboarding/applications/{applicationId}/video-ids/errors", Router.Access.PUBLIC,
                OnboardingArea::saveVideoIdError);
        router.post("services/onboarding/applications/{applicationId}/users/basic", Router.Access.PUBLIC,
                OnboardingArea::saveBasicInfo);
        router.post("services/onboarding/applications/{applicationId}/users/detail", Router.Access.PUBLIC,
                OnboardingArea::saveCustomerDetail);
        router.post("services/onboarding/applications/{applicationId}/users/kyc", Router.Access.PUBLIC,
                OnboardingArea::saveKyc);
        // The civil registry (AKSHI) is an outside server; its stand-in is up: the bank reads the
        // parents' names and birth place from it, the newcomer does not enter them.
        router.get("services/onboarding/applications/{applicationId}/users/akshi-status", Router.Access.PUBLIC,
                call -> Reply.ok(Json.obj("akshiDown", false)));
        router.post("services/onboarding/applications/{applicationId}/users/personal", Router.Access.PUBLIC,
                OnboardingArea::savePersonal);
        router.post("services/onboarding/applications/{applicationId}/confirmation", Router.Access.PUBLIC,
                OnboardingArea::confirmApplication);
        router.post("services/onboarding/applications/{applicationId}/users", Router.Access.PUBLIC, OnboardingArea::registerUser);
        router.post("services/onboarding/applications/{applicationId}/nfc/validation", Router.Access.PUBLIC,
                OnboardingArea::validateNfc);
        router.get("services/onboarding/lookup-data/postal-code", Router.Access.PUBLIC, call -> {
            synchronized (call.bank()) {
                return Reply.ok(Json.obj("postalCodes", Json.arr(state(call.bank()).postalCodes.getOrDefault(
                        call.requiredQuery("city"), List.of()), Json::value)));
            }
        });
        router.get("services/engagement-engine/event-list", Router.Access.USER, OnboardingArea::events);
        router.get("services/engagement-engine/event-detail", Router.Access.PUBLIC, OnboardingArea::eventDetail);
        router.get("services/engagement-engine/consent-detail", Router.Access.PUBLIC, OnboardingArea::consentDetail);
        router.post("services/engagement-engine/consent-update-status", Router.Access.PUBLIC, OnboardingArea::updateConsent);
        router.post("services/engagement-engine/event-approve", Router.Access.PUBLIC, call -> decideEvent(call, true));
        router.post("services/engagement-engine/event-reject", Router.Access.PUBLIC, call -> decideEvent(call, false));
        router.get("services/loans/super/pages", Router.Access.USER, call -> Reply.ok(Json.obj("pages", Json.arr(List.of(
                Json.obj("code", "SHORT_DESCRIPTION", "content", "A loan of up to 3,000,000 ALL, decided online."),
                Json.obj("code", "LONG_DESCRIPTION", "content", "Apply in four steps and pick one of the bank's offers.")), x -> x))));
        router.get("services/loans/super/faqs", Router.Access.USER, call -> Reply.ok(Json.obj("faqs", Json.arr(List.of(
                Json.obj("question", "Who can apply?", "answer", "Retail customers without a super loan.", "order", 1)), x -> x))));
        router.get("services/loans/super/types", Router.Access.USER, call -> Reply.ok(Json.obj("loanTypes",
                codeValues("FIX", "Fixed", "VAR", "Variable"))));
        router.get("services/loans/super/purposes", Router.Access.USER, call -> Reply.ok(Json.obj("loanPurpose", Json.arr(List.of(
                Json.obj("code", "HOME", "name", "Home renovation"), Json.obj("code", "CAR", "name", "Car")), x -> x))));
        router.get("services/loans/super/days", Router.Access.USER, call -> Reply.ok(Json.obj("days",
                Json.arr(List.of(5, 10, 15, 20, 25), Json::value))));
        router.get("services/loans/super/min-max-amount", Router.Access.USER, call -> Reply.ok(Json.obj(
                "minAmount", SUPER_LOAN_MIN, "maxAmount", SUPER_LOAN_MAX)));
        router.get("services/loans/super/branches", Router.Access.USER, OnboardingArea::superLoanBranches);
        router.get("services/loans/super/additional-customer-info", Router.Access.USER, OnboardingArea::superLoanCustomer);
        router.get("services/loans/super/civil-statuses", Router.Access.USER, call -> Reply.ok(Json.obj("civilStatuses",
                codeValues("S", "Single", "M", "Married"))));
        router.get("services/loans/super/education-levels", Router.Access.USER, call -> Reply.ok(Json.obj("educationLevels",
                codeValues("H", "High school", "U", "University"))));
        router.get("services/loans/super/residential-statuses", Router.Access.USER, call -> Reply.ok(Json.obj(
                "residentialStatuses", codeValues("OWN", "Owner", "RENT", "Tenant"))));
        router.get("services/loans/super/job-titles", Router.Access.USER, call -> Reply.ok(Json.obj("jobTitles",
                codeValues("ENG", "Engineer", "TCH", "Teacher"))));
        router.get("services/loans/super/working-sectors", Router.Access.USER, call -> Reply.ok(Json.obj("workingSectors",
                codeValues("PRIV", "Private", "PUB", "Public"))));
        router.get("services/loans/super/income-currencies", Router.Access.USER, call -> Reply.ok(Json.obj(
                "salaryCurrencies", codeValues("ALL", "ALL", "EUR", "EUR"), "rentCurrencies", codeValues("ALL", "ALL", "EUR", "EUR"),
                "businessCurrencies", codeValues("ALL", "ALL", "EUR", "EUR"))));
        router.get("services/loans/super/salary-info", Router.Access.USER, call -> Reply.ok(Json.obj("salaryCustomer", false)));
        router.get("services/loans/super/terms-and-conditions", Router.Access.USER, call -> Reply.ok(Json.obj(
                "name", "super-loan-terms.html", "content", java.util.Base64.getEncoder().encodeToString(
                        ("<html><body><h3>Super loan terms</h3><p>Branch " + call.requiredQuery("branchId")
                                + ".</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)))));
        router.post("services/loans/super", Router.Access.USER, OnboardingArea::applySuperLoan);
        router.get("services/loans/super", Router.Access.USER, OnboardingArea::superLoans);
        router.get("services/loans/super/case-details", Router.Access.USER, OnboardingArea::superLoanDetail);
        router.get("services/loans/super/offers", Router.Access.USER, call -> {
            synchronized (call.bank()) {
                return Reply.ok(Json.obj("loans", Json.arr(superLoan(call, call.requiredQuery("caseId")).offers, x -> x)));
            }
        });
        router.post("services/loans/super/send-offer", Router.Access.USER, call -> decideSuperLoan(call, call.requiredString("offerLabel")));
        router.post("services/loans/super/reject-offer", Router.Access.USER, call -> decideSuperLoan(call, null));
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
    /**
     * Whose events the caller may see: a customer's after his second factor, or, for a newcomer's
     * token, the documents of his device's onboarding application (owned by the application).
     */
    static String eventOwner(Call call) {
        Auth.Session session = call.session;
        if (session == null) {
            throw new ApiError(401, 401, "Unauthorized");
        }
        if (session.login != null) {
            if (session.stage != Auth.Stage.FULL) {
                throw new ApiError(403, 403, "The second factor of the login is not done yet");
            }
            return call.owner();
        }
        String application = state(call.bank()).applications.get(session.instanceId);
        if (application == null || session.stage != Auth.Stage.PASSWORD) {
            throw new ApiError(401, 401, "Unauthorized");
        }
        return application;
    }

    static Event event(Call call, String id) {
        for (Event event : state(call.bank()).events) {
            if (event.id.equals(id) && event.owner.equals(eventOwner(call))) {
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
                if (consent.id.equals(id) && event.owner.equals(eventOwner(call))) {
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

    /**
     * GetApplicationDetailResponse: the application's device, stage, video identification outcome
     * and what its steps sent.
     */
    static Reply applicationDetail(Call call) {
        String id = call.var("applicationId");
        synchronized (call.bank()) {
            for (Map.Entry<String, String> application : state(call.bank()).applications.entrySet()) {
                if (application.getValue().equals(id)) {
                    JsonObject detail = state(call.bank()).sent.getOrDefault(id, new JsonObject()).deepCopy();
                    Json.obj("deviceId", application.getKey(), "stage",
                            state(call.bank()).stages.getOrDefault(id, "OTP_VERIFIED"), "videoVerificationStatus",
                            state(call.bank()).videoStatuses.getOrDefault(id, "NotStarted"),
                            "emailVerified", true, "nfcRequired", state(call.bank()).nfcRequired, "eventId",
                            state(call.bank()).documents.containsKey(id) ? state(call.bank()).documents.get(id).id : null).entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
                    return Reply.ok(detail);
                }
            }
        }
        throw ApiError.notFound("No such application: " + id);
    }

    /**
     * {applicationId} → CreateWorkflowResponse {created}: the video identification's workflow of an
     * application at OTP_VERIFIED opens (stage CREATE_WORKFLOW_ID); the video server moves it on.
     */
    static Reply createWorkflow(Call call) {
        String id = call.var("applicationId");
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!state.applications.containsValue(id)) {
                throw ApiError.notFound("No such application: " + id);
            }
            boolean created = state.stages.putIfAbsent(id, "CREATE_WORKFLOW_ID") == null;
            return Reply.ok(Json.obj("created", created));
        }
    }

    /**
     * DocumentResponse {name, content}: a document by type, for a customer after his second factor
     * or a newcomer with an application; the video identification's privacy policy and terms
     * (types ending _EID) are two-page PDFs, the others as CardsJobsArea gives them.
     */
    static Reply typedDocument(Call call) {
        synchronized (call.bank()) {
            eventOwner(call);
        }
        if ("".equals(call.query.get("type")) && call.session.login != null) {
            return ApplicationsArea.roboTerms(call);
        }
        String type = call.requiredQuery("type");
        if (!type.endsWith("_EID")) {
            return CardsJobsArea.document(call);
        }
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [4 0 R 6 0 R] /Count 2 >>", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        for (int page = 1; page <= 2; page++) {
            String text = "BT /F1 12 Tf 40 800 Td (" + type + ", page " + page + " of 2) Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(pdf.indexOf("xref\n")).append("\n%%EOF\n");
        return Reply.ok(Json.obj("name", type + ".pdf", "content", java.util.Base64.getEncoder().encodeToString(
                pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1))));
    }

    /**
     * ApproveTermsRequest {agreementType, referenceId, referenceType} → ApproveTermsResponse {sent}:
     * the newcomer approves the video identification's privacy policy, then its terms.
     */
    static Reply approveEidDocument(Call call) {
        String id = call.var("applicationId");
        String type = call.requiredString("agreementType");
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!"CREATE_WORKFLOW_ID".equals(state.stages.get(id)) || !id.equals(call.requiredString("referenceId"))) {
                throw ApiError.badRequest("The application has no identification workflow");
            }
            Set<String> approved = state.eidApprovals.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (!type.equals("PRIVACY_POLICY") && !(type.equals("TERMS_AND_CONDITIONS") && approved.contains("PRIVACY_POLICY"))) {
                throw ApiError.badRequest("Approve the privacy policy, then the terms");
            }
            approved.add(type);
            return Reply.ok(Json.obj("sent", true));
        }
    }

    /**
     * → VideoIDAuthResponse {authorization, url, idTypes}: once both documents are approved, the bank
     * opens a session at the video identification's server for the application.
     */
    static Reply videoIdAuthorization(Call call) {
        String id = call.var("applicationId");
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!state.eidApprovals.getOrDefault(id, Set.of()).contains("TERMS_AND_CONDITIONS") || state.videoServer == null) {
                throw ApiError.badRequest("The video identification's terms are not approved");
            }
            String authorization = state.videoServer.openSession();
            state.videoSessions.put(id, authorization);
            return Reply.ok(Json.obj("authorization", authorization, "url", state.videoServer.endpoint(),
                    "idTypes", Json.arr(List.of("265"), Json::value)));
        }
    }

    /**
     * SaveErrorRequest {errorCode} → SaveEIDErrorCodeResponse {id}: the application's video
     * identification ended with an error; the bank keeps it and opens a new session, whose
     * authorization is the id.
     */
    static Reply saveVideoIdError(Call call) {
        String id = call.var("applicationId");
        String errorCode = call.requiredString("errorCode");
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!state.videoSessions.containsKey(id)) {
                throw ApiError.badRequest("The application has no video identification");
            }
            state.videoErrors.computeIfAbsent(id, k -> new ArrayList<>()).add(errorCode);
            String authorization = state.videoServer.openSession();
            state.videoSessions.put(id, authorization);
            return Reply.ok(Json.obj("id", authorization));
        }
    }

    /** The errors the video identification of this device's application ended with. */
    static List<String> videoErrors(Bank bank, String deviceId) {
        synchronized (bank) {
            return new ArrayList<>(state(bank).videoErrors.getOrDefault(state(bank).applications.get(deviceId), List.of()));
        }
    }

    /**
     * → UserBasicInfoSavedResponse {saved}: the application's video identification ran (its server
     * gave the session a video id); the bank keeps the video id and waits for the operator (Pending).
     */
    static Reply saveBasicInfo(Call call) {
        String id = call.var("applicationId");
        State state = state(call.bank());
        synchronized (call.bank()) {
            String authorization = state.videoSessions.get(id);
            stubs.videoid.VideoIdServer.Session session = authorization == null ? null : state.videoServer.session(authorization);
            if (session == null || session.videoId == null) {
                throw ApiError.badRequest("The application's video identification has not run");
            }
            state.sent.computeIfAbsent(id, k -> new JsonObject()).addProperty("videoId", session.videoId);
            state.videoStatuses.put(id, "Pending");
            return Reply.ok(Json.obj("saved", true));
        }
    }

    /** The video identification's server the bank opens its sessions at. */
    static void useVideoServer(Bank bank, stubs.videoid.VideoIdServer server) {
        synchronized (bank) {
            state(bank).videoServer = server;
        }
    }

    /** The video id the bank kept for this device's application, or null. */
    static String videoId(Bank bank, String deviceId) {
        synchronized (bank) {
            JsonObject sent = state(bank).sent.get(state(bank).applications.get(deviceId));
            return sent == null || !sent.has("videoId") ? null : sent.get("videoId").getAsString();
        }
    }

    /**
     * SaveCustomerInformationRequest → SaveInformationResponse {saved}: the address (a lookup city's
     * own postal code for a non-emigrant) and the branch of an application with its eID workflow; the
     * application moves on to USER_KYC.
     */
    static Reply saveCustomerDetail(Call call) {
        String id = call.var("applicationId");
        String city = call.requiredString("city");
        String postalCode = call.requiredString("postalCode");
        String branch = call.requiredString("branch");
        String street = call.requiredString("street");
        call.requiredString("unitVillageRegion");
        State state = state(call.bank());
        synchronized (call.bank()) {
            String stage = state.stages.get(id);
            if (stage == null) {
                throw ApiError.badRequest("The application has no identification workflow");
            }
            if (!Boolean.TRUE.equals(Json.bool(call.body(), "emigrant"))
                    && !state.postalCodes.getOrDefault(city, List.of()).contains(postalCode)) {
                throw ApiError.badRequest("The postal code " + postalCode + " is not of the city " + city);
            }
            if (branch.isEmpty() || street.isBlank()) {
                throw ApiError.badRequest("The branch and the street are required");
            }
            state.details.put(id, city + " " + postalCode + " " + branch + " " + street);
            call.body().entrySet().forEach(e -> state.sent.computeIfAbsent(id, k -> new JsonObject()).add(e.getKey(), e.getValue()));
            state.stages.put(id, "USER_KYC");
            return Reply.ok(Json.obj("saved", true));
        }
    }

    /**
     * SaveKYCInformationRequest → {saved}: the answers of an application at USER_KYC (a taxpayer of
     * another country names his first fiscal residence and tax id there); it moves on to
     * USER_PERSONAL_INFORMATION.
     */
    static Reply saveKyc(Call call) {
        String id = call.var("applicationId");
        JsonObject body = call.body();
        boolean usCitizen = Boolean.TRUE.equals(Json.bool(body, "usCitizen"));
        boolean taxpayer = Boolean.TRUE.equals(Json.bool(body, "taxpayerOfAnotherCountry"));
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!"USER_KYC".equals(state.stages.get(id))) {
                throw ApiError.badRequest("The application is not at its KYC step");
            }
            if (taxpayer && (call.bodyString("fiscalResidenceFirst") == null || call.bodyString("taxIdFirst") == null)) {
                throw ApiError.badRequest("A taxpayer of another country names his fiscal residence and tax id");
            }
            state.details.put(id, state.details.get(id) + " usCitizen=" + usCitizen + " taxpayer=" + taxpayer);
            call.body().entrySet().forEach(e -> state.sent.computeIfAbsent(id, k -> new JsonObject()).add(e.getKey(), e.getValue()));
            state.stages.put(id, "USER_PERSONAL_INFORMATION");
            return Reply.ok(Json.obj("saved", true));
        }
    }

    /**
     * SavePersonalInformationRequest → {saved}: education, profession, its title and marital status
     * (codes of the lookup data, the profession by name) of an application at
     * USER_PERSONAL_INFORMATION; it moves on to SUMMARY.
     */
    static Reply savePersonal(Call call) {
        String id = call.var("applicationId");
        String education = call.requiredString("highestEducation");
        String profession = call.requiredString("profession");
        String title = call.requiredString("professionTitle");
        String marital = call.requiredString("maritalStatus");
        JsonObject lookup = lookupData(call).body.getAsJsonObject("result");
        if (!lookup.getAsJsonObject("educationMap").has(education) || !lookup.getAsJsonObject("professionTitleMap").has(title)
                || !lookup.getAsJsonObject("maritalStatusMap").has(marital)
                || !lookup.getAsJsonArray("professions").contains(new com.google.gson.JsonPrimitive(profession))) {
            throw ApiError.badRequest("Unknown education, profession, title or marital status");
        }
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!"USER_PERSONAL_INFORMATION".equals(state.stages.get(id))) {
                throw ApiError.badRequest("The application is not at its personal information step");
            }
            state.details.put(id, state.details.get(id) + " " + education + " " + profession + " " + title + " " + marital);
            call.body().entrySet().forEach(e -> state.sent.computeIfAbsent(id, k -> new JsonObject()).add(e.getKey(), e.getValue()));
            state.stages.put(id, "SUMMARY");
            return Reply.ok(Json.obj("saved", true));
        }
    }

    /**
     * → ConfirmApplicationResponse {confirmed}: the newcomer confirms the summary of an application
     * whose video identification was accepted; the bank prepares its documents, an event with the
     * account's contract for him to sign (DOCUMENTS_READY).
     */
    static Reply confirmApplication(Call call) {
        String id = call.var("applicationId");
        State state = state(call.bank());
        synchronized (call.bank()) {
            if (!"SUMMARY".equals(state.stages.get(id)) || !"Accepted".equals(state.videoStatuses.get(id))) {
                throw ApiError.badRequest("The application is not ready for confirmation");
            }
            Event event = new Event();
            event.id = "EV-" + id;
            event.owner = id;
            event.productName = "Current account";
            event.activity = "Account opening documents";
            Consent contract = new Consent();
            contract.id = event.id + "-1";
            contract.categoryName = "Account contract";
            contract.content = "<p>Account contract of application " + id + "</p>";
            event.consents.add(contract);
            state.events.add(event);
            state.documents.put(id, event);
            state.stages.put(id, "DOCUMENTS_READY");
            return Reply.ok(Json.obj("confirmed", true));
        }
    }

    /**
     * The qualified e-signature's provider (an outside server) reports the documents of this
     * device's application signed: the bank creates the customer (CUSTOMER_CREATED), whose
     * signed event it is.
     */
    static void signDocuments(Bank bank, String deviceId) {
        synchronized (bank) {
            State state = state(bank);
            String id = state.applications.get(deviceId);
            Event event = state.documents.get(id);
            if (event == null || !"DOCUMENTS_READY".equals(state.stages.get(id))) {
                throw new IllegalStateException("No documents to sign for " + id);
            }
            Bank.Customer customer = new Bank.Customer();
            customer.number = String.valueOf(1100000 + bank.customers.size());
            customer.medium = "RETAIL";
            customer.branch = state.details.get(id).split(" ")[2];
            bank.customers.put(customer.number, customer);
            state.newCustomers.put(id, customer);
            event.owner = customer.number;
            event.status = "APPROVED";
            event.consents.forEach(consent -> consent.status = "APPROVED");
            state.stages.put(id, "CUSTOMER_CREATED");
        }
    }

    /**
     * SetPasswordRequest {password, passwordConfirmation} → UserCreatedResponse {accessToken,
     * refreshToken, expiresIn}: the customer created for the application gets his login with this
     * password and a session (CUSTOMER_ONBOARDED).
     */
    static Reply registerUser(Call call) {
        String id = call.var("applicationId");
        String password = call.requiredString("password");
        if (!password.equals(call.requiredString("passwordConfirmation"))) {
            throw ApiError.badRequest("The passwords do not match");
        }
        Auth.Login login = new Auth.Login();
        String deviceId = null;
        synchronized (call.bank()) {
            State state = state(call.bank());
            if (!"CUSTOMER_CREATED".equals(state.stages.get(id))) {
                throw ApiError.badRequest("The application has no customer yet");
            }
            if (state.nfcRequired && !state.nfcValidated.contains(id)) {
                throw ApiError.badRequest("The applicant's ID card is not read yet");
            }
            login.person = state.newCustomers.get(id);
            login.username = login.person.number;
            login.password = password;
            for (Map.Entry<String, String> application : state.applications.entrySet()) {
                if (application.getValue().equals(id)) {
                    deviceId = application.getKey();
                }
            }
            state.stages.put(id, "CUSTOMER_ONBOARDED");
        }
        synchronized (call.auth()) {
            call.auth().logins.put(login.username, login);
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.FULL, deviceId, "AL", "sq");
        return Reply.ok(Json.obj("accessToken", session.accessToken, "refreshToken", session.refreshToken,
                "expiresIn", Auth.ACCESS_SECONDS));
    }

    /**
     * NfcDataValidationRequest → NfcDataValidationOnboardingResponse {validated}: the data read from
     * the ID card's chip (its document number as ssn, the personal number as passportNumber, yyMMdd
     * dates) against the applicant's, as the video identification read them.
     */
    static Reply validateNfc(Call call) {
        String id = call.var("applicationId");
        synchronized (call.bank()) {
            State state = state(call.bank());
            JsonObject applicant = state.sent.get(id);
            if (!"CUSTOMER_CREATED".equals(state.stages.get(id)) || applicant == null || !applicant.has("documentNumber")) {
                throw ApiError.badRequest("The application has no ID card to check");
            }
            java.time.format.DateTimeFormatter yyMMdd = java.time.format.DateTimeFormatter.ofPattern("yyMMdd");
            boolean valid = Json.str(applicant, "documentNumber").equals(call.bodyString("ssn"))
                    && Json.str(applicant, "ssn").equals(call.bodyString("passportNumber"))
                    && java.time.LocalDate.parse(Json.str(applicant, "birthDate")).format(yyMMdd).equals(call.bodyString("dateOfBirth"))
                    && java.time.LocalDate.parse(Json.str(applicant, "expiryDate")).format(yyMMdd).equals(call.bodyString("expireDate"))
                    && Json.str(applicant, "firstName").equalsIgnoreCase(call.bodyString("firstName"))
                    && Json.str(applicant, "lastName").equalsIgnoreCase(call.bodyString("lastName"));
            if (valid) {
                state.nfcValidated.add(id);
            }
            return Reply.ok(Json.obj("validated", valid));
        }
    }

    /** Whether the bank requires newcomers' ID cards read over NFC. */
    static void requireNfc(Bank bank, boolean required) {
        synchronized (bank) {
            state(bank).nfcRequired = required;
        }
    }

    /**
     * The video identification's server reports the ID card it read for this device's application
     * (dates yyyy-MM-dd) and the phone number it verified: the application's document and phone.
     */
    static void identifyApplicant(Bank bank, String deviceId, String documentNumber, String ssn, String lastName,
            String firstName, String birthDate, String expiryDate, String phoneCountryCode, String phoneNumber) {
        synchronized (bank) {
            Json.obj("typeOfDocument", "Identity Card", "documentNumber", documentNumber, "ssn", ssn, "lastName", lastName,
                    "firstName", firstName, "birthDate", birthDate, "expiryDate", expiryDate, "phoneNumber",
                    Json.obj("phoneCountryCode", phoneCountryCode, "phoneNumber", phoneNumber)).entrySet().forEach(e ->
                    state(bank).sent.computeIfAbsent(state(bank).applications.get(deviceId), k -> new JsonObject()).add(e.getKey(), e.getValue()));
        }
    }

    /** The login the customer onboarded on this device holds: "customerNumber password", or null. */
    static String onboardedLogin(Bank bank, Auth auth, String deviceId) {
        Bank.Customer customer;
        synchronized (bank) {
            customer = state(bank).newCustomers.get(state(bank).applications.get(deviceId));
        }
        Auth.Login login = customer == null ? null : auth.login(customer.number);
        return login == null ? null : login.username + " " + login.password;
    }

    /** The video identification's operator accepts (or rejects) the application of this device. */
    static void decideVideoIdentification(Bank bank, String deviceId, boolean accepted) {
        synchronized (bank) {
            state(bank).videoStatuses.put(state(bank).applications.get(deviceId), accepted ? "Accepted" : "Rejected");
        }
    }

    /** The customer details saved on the application of this device, or null. */
    static String applicationDetails(Bank bank, String deviceId) {
        synchronized (bank) {
            String id = state(bank).applications.get(deviceId);
            return id == null ? null : state(bank).details.get(id);
        }
    }

    /** The stage of the application of this device, or null. */
    static String applicationStage(Bank bank, String deviceId) {
        synchronized (bank) {
            String id = state(bank).applications.get(deviceId);
            return id == null ? null : state(bank).stages.getOrDefault(id, "OTP_VERIFIED");
        }
    }

    /** How many onboarding applications the bank holds. */
    static int applicationCount(Bank bank) {
        synchronized (bank) {
            return state(bank).applications.size();
        }
    }

    // ---- super loan ------------------------------------------------------------------------------

    static final double SUPER_LOAN_MIN = 100000;
    static final double SUPER_LOAN_MAX = 3000000;

    /** [{code, value}] from code, value pairs. */
    static JsonArray codeValues(String... pairs) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            array.add(Json.obj("code", pairs[i], "value", pairs[i + 1]));
        }
        return array;
    }

    /** SuperLoanBranchResponse {branches}: the bank's branches, the customer's own marked. */
    static Reply superLoanBranches(Call call) {
        String own = call.customer().branch;
        JsonArray branches = new JsonArray();
        for (String[] b : new String[][] {{"001", "Tirana Center"}, {"002", "Durres"}}) {
            branches.add(Json.obj("code", b[0], "name", b[1], "address1", b[1], "address2", "", "customerBranch", b[0].equals(own)));
        }
        return Reply.ok(Json.obj("branches", branches));
    }

    /** CustomerAdditionalInfoResponse: what the bank knows of the customer. */
    static Reply superLoanCustomer(Call call) {
        Bank.Customer c = call.customer();
        return Reply.ok(Json.obj("customerId", c.number, "branchId", c.branch, "firstName", c.firstName,
                "lastName", c.lastName, "fatherName", c.fatherName, "email", c.email, "phoneNumber", c.phoneNumber));
    }

    /**
     * SuperLoanApplicationRequest → {caseId}: an amount within the limits, terms accepted, no case
     * already open; the bank offers the amount over two terms, at most six times the monthly
     * income left after expenses.
     */
    static Reply applySuperLoan(Call call) {
        JsonObject body = call.body();
        if (!Boolean.TRUE.equals(Json.bool(body, "acceptedTermsAndConditions"))) {
            throw ApiError.badRequest("The terms and conditions must be accepted");
        }
        double amount = call.requiredDecimal("amount").doubleValue();
        if (amount < SUPER_LOAN_MIN || amount > SUPER_LOAN_MAX) {
            throw ApiError.badRequest("The amount must be between " + SUPER_LOAN_MIN + " and " + SUPER_LOAN_MAX);
        }
        for (String field : new String[] {"civilStatus", "residentialStatus", "education", "workingSector", "jobTitle",
                "salaryCurrency", "loanPurpose", "interestType", "branchId"}) {
            if (call.requiredString(field).isEmpty()) {
                throw ApiError.badRequest("Missing " + field);
            }
        }
        double income = call.requiredDecimal("salary").doubleValue() - call.requiredDecimal("expenses").doubleValue();
        if (income <= 0) {
            throw ApiError.badRequest("The income does not cover the expenses");
        }
        State state = state(call.bank());
        synchronized (call.bank()) {
            for (SuperLoan open : state.superLoans.values()) {
                if (open.owner.equals(call.owner()) && open.chosenOffer == null && !open.status.startsWith("Resolved")) {
                    throw ApiError.badRequest("An application is already open: " + open.caseId);
                }
            }
            SuperLoan loan = new SuperLoan();
            loan.caseId = "SL-" + (state.superLoans.size() + 1);
            loan.owner = call.owner();
            loan.amount = amount;
            loan.currency = call.requiredString("currency");
            for (int months : new int[] {36, 60}) {
                double offered = Math.min(amount, income * 6 * months / 12);
                double rate = months == 36 ? 0.069 : 0.079;
                double monthly = Math.round(offered * (rate / 12) / (1 - Math.pow(1 + rate / 12, -months)) * 100) / 100.0;
                loan.offers.add(Json.obj("offerLabel", months + "M", "requestedLoanAmount", offered, "loanCurrency",
                        loan.currency, "loanMaturity", months + " months", "monthlyInstallment", monthly,
                        "interestRate", String.format(java.util.Locale.ROOT, "%.1f%%", rate * 100),
                        "commissionPercentage", 1.0, "commissionAmount", offered / 100));
            }
            state.superLoans.put(loan.caseId, loan);
            return Reply.ok(Json.obj("caseId", loan.caseId));
        }
    }

    static SuperLoan superLoan(Call call, String caseId) {
        SuperLoan loan = state(call.bank()).superLoans.get(caseId);
        if (loan == null || !loan.owner.equals(call.owner())) {
            throw ApiError.notFound("No such case: " + caseId);
        }
        return loan;
    }

    /** SuperLoanApplicationsResponse {superLoans}. */
    static Reply superLoans(Call call) {
        synchronized (call.bank()) {
            List<SuperLoan> mine = new ArrayList<>();
            for (SuperLoan loan : state(call.bank()).superLoans.values()) {
                if (loan.owner.equals(call.owner())) {
                    mine.add(loan);
                }
            }
            return Reply.ok(Json.obj("superLoans", Json.arr(mine, loan -> Json.obj("status", loan.status,
                    "caseId", loan.caseId, "statusDescription", loan.status))));
        }
    }

    /** ApplicationDetailResponse of a case. */
    static Reply superLoanDetail(Call call) {
        synchronized (call.bank()) {
            SuperLoan loan = superLoan(call, call.requiredQuery("caseId"));
            return Reply.ok(Json.obj("loanCurrency", loan.currency, "status", loan.status, "statusDescription", loan.status,
                    "applicationDate", java.time.LocalDate.now().toString(), "requestedLoanAmount", loan.amount,
                    "approvedLoanAmount", loan.offers.get(0).get("requestedLoanAmount").getAsDouble()));
        }
    }

    /** {caseId[, offerLabel]}: the customer takes one of the offers (or none) of a case waiting for his decision. */
    static Reply decideSuperLoan(Call call, String offerLabel) {
        synchronized (call.bank()) {
            SuperLoan loan = superLoan(call, call.requiredString("caseId"));
            if (!loan.status.equals("Pending-ExtCustDecisionLoanOffer")) {
                throw ApiError.badRequest("The case is not waiting for a decision");
            }
            if (offerLabel != null && loan.offers.stream().noneMatch(o -> o.get("offerLabel").getAsString().equals(offerLabel))) {
                throw ApiError.notFound("No such offer: " + offerLabel);
            }
            loan.chosenOffer = offerLabel;
            loan.status = offerLabel == null ? "Resolved-Rejected" : "Pending-CustomerDecision";
        }
        return Reply.ok(Json.obj("success", true));
    }

    /** Each super loan case of this customer, as "caseId status amount chosenOffer". */
    static List<String> superLoans(Bank bank, String customer) {
        List<String> out = new ArrayList<>();
        synchronized (bank) {
            for (SuperLoan loan : state(bank).superLoans.values()) {
                if (loan.owner.equals(customer)) {
                    out.add(loan.caseId + " " + loan.status + " " + (long) loan.amount + " " + loan.chosenOffer);
                }
            }
        }
        return out;
    }
}
