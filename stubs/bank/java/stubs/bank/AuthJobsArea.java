/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AuthJobsArea: what the sign-in jobs call besides the password and the second factor: smart-FNP
 * codes, the session a card's PIN gives, the unique code ("parola"), registration (status,
 * codes, the new user), password recovery, expired and changed passwords, the password check,
 * logout, the e-mail code login, token elevation.
 *
 * Card PINs and unique codes are made up when the area first sees a bank (random digits, read by
 * tests through the public accessors below); so is one customer of the bank without a mobile
 * user, who can register.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class AuthJobsArea {

    /** The customer of the seed who has accounts and a card but no mobile user yet. */
    public static final String UNREGISTERED_CUSTOMER = "1004567";

    /** KS unique codes have 4 digits (UniqueCodeViewModel.KS_UNIQUE_CODE_LENGTH). */
    private static final int PAROLA_LENGTH = 4;
    private static final int EMAIL_OTP_LENGTH = 6;
    private static final int PASSWORD_MIN = 8;
    private static final int PASSWORD_MAX = 16;

    private AuthJobsArea() {
    }

    /** What this area keeps for a bank: PINs, unique codes, e-mail codes, elevated sessions. */
    static final class State {
        final Map<String, String> parolas = new LinkedHashMap<>();
        /** Users who are being registered (no password yet), by customer number. */
        final Map<String, Auth.Login> pending = new LinkedHashMap<>();
        final Map<String, EmailOtp> emailOtps = new LinkedHashMap<>();
        final Map<String, String> lastEmailOtp = new LinkedHashMap<>();
        final Set<String> elevated = new HashSet<>();
        /** How many step-ups each user (by username) passed. */
        final Map<String, Integer> elevations = new HashMap<>();
        final java.util.List<Place> places = new java.util.ArrayList<>();
        final java.util.List<Ticket> tickets = new java.util.ArrayList<>();
        int ticketSequence;
        final Map<String, Boolean> notificationsWithoutLogin = new LinkedHashMap<>();
        final Map<String, java.util.List<JsonObject>> notifications = new LinkedHashMap<>();
        final Map<String, Communication> communications = new LinkedHashMap<>();
        final Map<String, String> offerRequests = new LinkedHashMap<>();
        final Map<String, String> offerClicks = new LinkedHashMap<>();
        /** The business users the bank made for self-employed businesses (company number to user oid). */
        final Map<String, String> selfEmployedUsers = new LinkedHashMap<>();
    }

    /** A branch or an ATM of the bank, with the services a branch's queue machine serves. */
    static final class Place {
        String id;
        String name;
        boolean branch;
        boolean qmatic;
        String city;
        String address;
        double latitude;
        double longitude;
        String opens = "08:30";
        String closes = "16:30";
    }

    /** A queue ticket taken at a branch. */
    static final class Ticket {
        String id;
        String identification;
        String identificationType;
        Place place;
        String serviceId;
        String serviceName;
        String number;
        java.time.LocalDateTime issued;
        String status = "WAITING";
    }

    /** A message of the bank that a link or push opens: before login, then after it to answer. */
    static final class Communication {
        String id;
        String customerNumber;
        /** REGULAR or EMAIL_OTP (DeepLinkLoginType). */
        String loginType = "REGULAR";
        /** How the app shows it (CommunicationTypes: PRE_LOGIN, POST_LOGIN, POST_LOGIN_DIRECT, FINAL). */
        String type;
        String title;
        String text;
        java.time.LocalDate expires;
        final Map<String, Object> dataset = new LinkedHashMap<>();
        String answer;
        String reference;
    }

    static final class EmailOtp {
        String email;
        String requestType;
        String code;
        long expiresAt;
        int attempts;
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.post("services/smart-fnp/otp/send", Router.Access.LOGIN, AuthJobsArea::smartFnpOtp);
        router.get("public/services/register/status", Router.Access.PUBLIC, AuthJobsArea::registerStatus);
        router.post("public/services/parola/validate", Router.Access.PUBLIC, call -> validateParola(call, true));
        router.post("public/services/parola/validate/forgot-password", Router.Access.PUBLIC,
                call -> validateParola(call, false));
        router.post("services/register/otp/send", Router.Access.LOGIN, LoginArea::sendOtp);
        router.post("services/register/otp/validate", Router.Access.LOGIN, LoginArea::validateOtp);
        router.post("services/forgot-password/otp/send", Router.Access.LOGIN, LoginArea::sendOtp);
        router.post("services/users", Router.Access.USER, AuthJobsArea::registerUser);
        router.post("services/users/password/validate", Router.Access.USER, AuthJobsArea::validatePassword);
        router.post("services/users/password/change", Router.Access.USER, AuthJobsArea::changePassword);
        router.post("services/users/password/change-expired", Router.Access.LOGIN, AuthJobsArea::changeExpired);
        router.post("services/users/password/check", Router.Access.USER, AuthJobsArea::checkPassword);
        router.post("services/logout", Router.Access.USER, AuthJobsArea::logout);
        router.post("public/services/restricted-login/otps", Router.Access.PUBLIC, AuthJobsArea::sendEmailOtp);
        router.post("public/services/restricted-login/otps/{otpId}/verification", Router.Access.PUBLIC,
                AuthJobsArea::verifyEmailOtp);
        router.get("services/token-elevation-status", Router.Access.USER, AuthJobsArea::elevationStatus);
        router.post("services/elevate-token", Router.Access.USER, AuthJobsArea::elevateToken);
        router.get("public/services/exchange-rates", Router.Access.PUBLIC, AuthJobsArea::ratesToLocal);
        router.get("public/services/exchange-rates/cross-currencies", Router.Access.PUBLIC, AuthJobsArea::crossRates);
        router.get("public/services/exchange/convert-amount", Router.Access.PUBLIC, AuthJobsArea::convertAmount);
        router.get("public/services/exchange/pre-login-currencies", Router.Access.PUBLIC, AuthJobsArea::currencies);
        router.get("public/services/loans/predefined", Router.Access.PUBLIC, AuthJobsArea::loanProducts);
        router.get("public/services/loans/predefined/calculate", Router.Access.PUBLIC, AuthJobsArea::calculateLoan);
        router.get("public/services/deposits/maturity-date/interest-rate", Router.Access.PUBLIC,
                AuthJobsArea::calculateDeposit);
        router.get("public/services/branches/near", Router.Access.PUBLIC, AuthJobsArea::nearBranches);
        router.get("public/services/branches/coordinate", Router.Access.PUBLIC, AuthJobsArea::branchCoordinate);
        router.get("public/services/branches/detail", Router.Access.PUBLIC, AuthJobsArea::branchDetail);
        router.get("public/services/tickets", Router.Access.PUBLIC, AuthJobsArea::tickets);
        router.post("public/services/tickets", Router.Access.PUBLIC, AuthJobsArea::issueTicket);
        router.get("public/services/notifications/without-login-status", Router.Access.PUBLIC,
                AuthJobsArea::notificationsStatus);
        router.get("public/services/notifications", Router.Access.PUBLIC, AuthJobsArea::notifications);
        router.get("public/services/marketing/offers", Router.Access.PUBLIC, AuthJobsArea::offers);
        router.post("public/services/marketing/offers/click-event", Router.Access.PUBLIC, AuthJobsArea::offerClick);
        router.get("public/services/deeplink/communications", Router.Access.PUBLIC, AuthJobsArea::preLoginTemplate);
        router.get("public/services/deeplink/{id}/login-type", Router.Access.PUBLIC, AuthJobsArea::deepLinkLoginType);
        router.get("services/deeplink/communications", Router.Access.USER, AuthJobsArea::postLoginTemplate);
        router.post("services/deeplink/communications/{id}/{decision}", Router.Access.USER,
                AuthJobsArea::executeCommunication);
        router.post("public/services/company/self-employed/validate", Router.Access.PUBLIC,
                AuthJobsArea::validateSelfEmployed);
        router.post("services/company/self-employed", Router.Access.USER, AuthJobsArea::createSelfEmployed);
    }

    // ---- what tests read ---------------------------------------------------------------------------

    /** The number of the first active card of [kind] (DEBIT or CREDIT) the customer owns. */
    public static String cardNumber(BankServer server, String customerNumber, String kind) {
        Bank bank = server.bank;
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.kind.equals(kind) && card.owner.equals(customerNumber) && card.status.equals("A")) {
                    return card.number;
                }
            }
        }
        return null;
    }

    /** The product name (card type code) of that card. */
    public static String cardType(BankServer server, String cardNumber) {
        Bank.Card card = card(server.bank, cardNumber);
        return card == null ? null : card.type;
    }

    /** The card's PIN, which the cards area keeps (and its PIN reset changes). */
    public static String pin(BankServer server, String cardNumber) {
        Bank.Card card = card(server.bank, cardNumber);
        return card == null ? null : CardsJobsArea.state(server.bank, card).pin;
    }

    public static String parola(BankServer server, String customerNumber) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            return state.parolas.get(customerNumber);
        }
    }

    /** The code last sent to this e-mail address for an e-mail login. */
    public static String lastEmailOtp(BankServer server, String email) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            return state.lastEmailOtp.get(email);
        }
    }

    /** The SMS code last sent to a customer whose user is being registered (or to a user). */
    public static String lastOtp(BankServer server, String customerNumber) {
        Auth.Login login = server.auth.loginForCustomer(customerNumber);
        State state = state(server.bank, server.auth);
        if (login == null) {
            synchronized (state) {
                login = state.pending.get(customerNumber);
            }
        }
        synchronized (server.auth) {
            return login == null ? null : login.lastOtp;
        }
    }

    /** The bank's buying rate of a foreign currency in its own currency. */
    public static java.math.BigDecimal buyRate(BankServer server, String currency) {
        synchronized (server.bank) {
            return server.bank.rates.get(currency)[0];
        }
    }

    /** What the bank pays in [to] for [amount] of [from], as the converter endpoint answers. */
    public static java.math.BigDecimal convert(BankServer server, String from, String to, java.math.BigDecimal amount) {
        return server.bank.exchange(amount, from, to);
    }

    /** The monthly installment the loan calculator answers for a loan product. */
    public static java.math.BigDecimal loanInstallment(String loanCode, int months, double amount) {
        for (Object[] product : LOAN_PRODUCTS) {
            if (product[0].equals(loanCode)) {
                return installment((Double) product[3], months, amount);
            }
        }
        return null;
    }

    /** The yearly rate the deposit calculator answers for a deposit ending on [maturity]. */
    public static double depositRate(String currency, java.time.LocalDate maturity) {
        return depositRate(currency, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), maturity));
    }

    /** How many times a user passed a step-up (token elevation) so far. */
    public static int elevations(BankServer server, String username) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            return state.elevations.getOrDefault(username, 0);
        }
    }

    /** The password of a user, or null before it is registered. */
    public static String password(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            return login == null ? null : login.password;
        }
    }

    /** Sets a user's password, as the bank's back office does. */
    public static void setPassword(BankServer server, String username, String password) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            login.password = password;
            login.passwordExpired = false;
        }
    }

    /** Removes a customer's mobile user (and a self-employed business's user), so that the customer can register again. */
    public static void unregister(BankServer server, String customerNumber) {
        synchronized (server.auth) {
            server.auth.logins.values().removeIf(login -> customerNumber.equals(login.username));
        }
        State state = state(server.bank, server.auth);
        synchronized (state) {
            state.selfEmployedUsers.remove(customerNumber.substring(customerNumber.indexOf('@') + 1));
        }
    }

    /** Sets the oldest version of the app the bank still serves, as its back office does. */
    public static void setMinimumAppVersion(BankServer server, String version) {
        server.bank.minimumAppVersion = version;
    }

    /** Whether the bank takes [otp] from the user's active soft token (its counter moves past it). */
    public static boolean acceptsSoftOtp(BankServer server, String username, String otp) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            return login.softToken != null && login.softToken.active && server.auth.checkSoftOtp(login.softToken, otp);
        }
    }

    /**
     * A login to web e-banking as [username] that waits for his approval in the app: the push the
     * bank sends to the device of his active soft token (its customData), with a new request id.
     */
    public static String webLoginPush(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        String requestId = UUID.randomUUID().toString();
        synchronized (server.auth) {
            JsonObject data = Json.obj("Category", "EBankingPushLoginRequest", "RequestId", requestId,
                    "DeviceId", login.softToken.deviceId, "Medium", "RETAIL");
            return Json.obj("Data", data.toString(), "RequestId", requestId).toString();
        }
    }

    /** The app's answer to a web login request (true approved, false rejected, null none yet). */
    public static Boolean webLoginAnswer(BankServer server, String requestId) {
        synchronized (server.auth) {
            return server.auth.approvals.get(requestId);
        }
    }

    /** The bank's push for a customer's communication (its customData): a deep link to [id]. */
    public static String communicationPush(String id, String medium) {
        return communicationPush(id, medium, "DeepLinkRequest");
    }

    /** The push of a communication under the app's category for it (DeepLinkRequest, LanraliaReview). */
    public static String communicationPush(String id, String medium, String category) {
        JsonObject data = Json.obj("Category", category, "CommunicationId", id, "Medium", medium);
        return Json.obj("Data", data.toString()).toString();
    }

    /** Whether a self-employed business's owner signed the bank's agreement, as its back office records it. */
    public static void setSelfEmploymentSigned(BankServer server, String company, boolean signed) {
        synchronized (server.bank) {
            server.bank.customers.get(company).selfEmploymentSigned = signed;
        }
    }

    /** Blocks a user, as three wrong passwords do. */
    public static void block(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            login.blocked = true;
        }
    }

    public static boolean isBlocked(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            return login.blocked;
        }
    }

    /** How many sessions of a user are live (logging out ends one). */
    public static long sessions(BankServer server, String username) {
        return server.auth.sessions(username);
    }

    /** Makes a user's password expired: the next login must change it. */
    public static void expirePassword(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            login.passwordExpired = true;
        }
    }

    /** Makes the ID card of a user's person expire yesterday: tokens issued from now on mark the ID as expired. */
    public static void expireIdCard(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.bank) {
            login.person.identityCardExpiry = java.time.LocalDate.now().minusDays(1).toString();
        }
    }

    // ---- the area's data ---------------------------------------------------------------------------

    static State state(Call call) {
        return state(call.bank(), call.auth());
    }

    private static State state(Bank bank, Auth auth) {
        synchronized (STATES) {
            State state = STATES.get(bank);
            if (state == null) {
                state = seed(bank, auth);
                STATES.put(bank, state);
            }
            return state;
        }
    }

    private static State seed(Bank bank, Auth auth) {
        State state = new State();
        synchronized (bank) {
            Bank.Customer besa = new Bank.Customer();
            besa.number = UNREGISTERED_CUSTOMER;
            besa.medium = "RETAIL";
            besa.firstName = "Besa";
            besa.lastName = "Krasniqi";
            besa.fatherName = "Agim";
            besa.email = "besa.krasniqi@mail.example";
            besa.phoneNumber = "+38344123987";
            besa.branch = "001";
            besa.branchName = "Prishtina Center";
            besa.category = "STANDARD";
            besa.gender = "F";
            besa.dateOfBirth = "1990-07-21";
            besa.birthPlace = "Prizren";
            besa.country = "KS";
            besa.nationality = "KS";
            besa.identityNumber = "1234567890";
            besa.addressStreet = "Rr. Nene Tereza 12";
            besa.addressCity = "Prishtina";
            besa.addressZip = "10000";
            besa.addressCountry = "KS";
            if (!bank.customers.containsKey(besa.number)) {
                bank.customers.put(besa.number, besa);
                Bank.Card card = new Bank.Card();
                card.kind = "DEBIT";
                card.owner = besa.number;
                card.type = "VISA DEBIT";
                card.description = card.type;
                card.holder = "BESA KRASNIQI";
                card.expiryDate = java.time.LocalDate.now().plusYears(3)
                        .format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
                card.number = Seed.luhn("4" + Crypto.randomDigits(14));
                bank.cards.add(card);
            }
            for (Bank.Customer customer : bank.customers.values()) {
                if ("RETAIL".equals(customer.medium)) {
                    state.parolas.put(customer.number, Crypto.randomDigits(PAROLA_LENGTH));
                }
            }
            seedPreLogin(bank, state);
        }
        return state;
    }

    private static Bank.Card card(Bank bank, String number) {
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.number.equals(number)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The customer a login screen names: a retail number, or the person of "person@company". */
    static Bank.Customer person(Bank bank, String customerNumber) {
        String number = customerNumber.contains("@") ? customerNumber.substring(0, customerNumber.indexOf('@'))
                : customerNumber;
        synchronized (bank) {
            return bank.customers.get(number);
        }
    }

    /** The card of the customer whose number starts with [cardType] (CardPinValidationViewModel sends its first six digits) and ends with [digits]. */
    private static Bank.Card customerCard(Bank bank, Bank.Customer customer, String cardType, String digits) {
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.owner.equals(customer.number) && card.number.startsWith(cardType) && card.status.equals("A")
                        && digits.length() >= 6 && card.number.endsWith(digits)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** The mobile user of a customer number, or the one being registered for it. */
    private static Auth.Login userOrPending(Call call, String customerNumber, boolean create) {
        Auth.Login login = call.auth().loginForCustomer(customerNumber);
        if (login != null) {
            return login;
        }
        State state = state(call);
        synchronized (state) {
            Auth.Login pending = state.pending.get(customerNumber);
            Bank.Customer customer = person(call.bank(), customerNumber);
            Bank.Customer business = selfEmployedBusiness(call.bank(), customerNumber);
            if (pending == null && create && customer != null && (!customerNumber.contains("@") || business != null)) {
                pending = new Auth.Login();
                pending.username = business != null ? customerNumber : customer.number;
                pending.person = customer;
                pending.company = business;
                state.pending.put(customerNumber, pending);
            }
            return pending;
        }
    }

    // ---- smart FNP ---------------------------------------------------------------------------------

    /** SmartFnpSendOtpRequest {request}: the device proves itself; the code comes back at once. */
    static Reply smartFnpOtp(Call call) {
        String request = call.requiredString("request");
        Auth.SmartFnp registration = call.auth().smartFnpByToken("SMART_FNP_LOGIN", request);
        Auth.Login login = call.login();
        if (registration == null || registration.login != login) {
            return Reply.ok(Json.obj("otp", "", "sent", false));
        }
        Auth.Otp otp = call.auth().sendOtp(login);
        return Reply.ok(Json.obj("otp", otp.code, "sent", true));
    }

    // ---- cards and PIN -----------------------------------------------------------------------------

    /**
     * The card's PIN was right: the user (or the one being registered) is unblocked and gets a
     * session for the SMS code that follows. The cards area's PIN check ends here.
     */
    static Reply pinAccepted(Call call, String username, boolean register) {
        Auth.Login login = userOrPending(call, username, register);
        if (login == null) {
            throw ApiError.badRequest("There is no mobile user for this customer.");
        }
        synchronized (call.auth()) {
            login.blocked = false;
            login.failedPasswords = 0;
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.PASSWORD, call.header("device-id"),
                LoginArea.country(call, login), LoginArea.language(call));
        return Reply.ok(pinResult(true, session, false));
    }

    private static JsonObject pinResult(boolean valid, Auth.Session session, boolean blocked) {
        return Json.obj("validPin", valid, "access_token", session == null ? null : session.accessToken,
                "refresh_token", session == null ? null : session.refreshToken,
                "expires_in", session == null ? null : Auth.ACCESS_SECONDS, "authenticated", valid,
                "blocked", blocked, "unblockable", blocked,
                "password_expired", session != null && session.login.passwordExpired);
    }

    // ---- registration and unique code --------------------------------------------------------------

    /** RegistrationStatusResponse: is the number a customer, has it a mobile user, may it register. */
    static Reply registerStatus(Call call) {
        String customerNumber = call.requiredQuery("customerNumber");
        Bank.Customer customer = person(call.bank(), customerNumber);
        if (customer == null) {
            throw ApiError.notFound("There is no customer with this number.");
        }
        boolean registered = call.auth().loginForCustomer(customerNumber) != null;
        boolean business = customerNumber.contains("@");
        Bank.Customer selfEmployed = selfEmployedBusiness(call.bank(), customerNumber);
        boolean companyRegistered = business && (selfEmployed == null || companyHasUser(call, selfEmployed));
        return Reply.ok(Json.obj("bankCustomer", true, "registeredToChannel", registered,
                "registrationAllowed", !registered && !companyRegistered,
                "registrationType", selfEmployed != null ? "SELF" : "OTHER", "companyRegistered", companyRegistered));
    }

    /** The business of "person@company" when it is the self-employed business of that person. */
    private static Bank.Customer selfEmployedBusiness(Bank bank, String customerNumber) {
        int at = customerNumber.indexOf('@');
        if (at < 0) {
            return null;
        }
        synchronized (bank) {
            Bank.Customer company = bank.customers.get(customerNumber.substring(at + 1));
            return company != null && customerNumber.substring(0, at).equals(company.selfEmployedOwner) ? company : null;
        }
    }

    private static boolean companyHasUser(Call call, Bank.Customer company) {
        synchronized (call.auth()) {
            for (Auth.Login login : call.auth().logins.values()) {
                if (login.company == company) {
                    return true;
                }
            }
        }
        State state = state(call);
        synchronized (state) {
            return state.selfEmployedUsers.containsKey(company.number);
        }
    }

    /** A customer or a company by its number or by its identity (social security, national) number. */
    private static Bank.Customer byNumberOrIdentity(Bank bank, String id) {
        synchronized (bank) {
            for (Bank.Customer customer : bank.customers.values()) {
                if (customer.number.equals(id) || id.equals(customer.identityNumber)) {
                    return customer;
                }
            }
        }
        return null;
    }

    /**
     * CloneCompanyValidationRequest -> CloneCompanyValidationResponse: whether the company is a
     * self-employed business, the customer its owner, and the owner signed the bank's agreement.
     */
    static Reply validateSelfEmployed(Call call) {
        Bank.Customer person = byNumberOrIdentity(call.bank(), call.requiredString("customerIdOrSocialSecurityNumber"));
        Bank.Customer company = byNumberOrIdentity(call.bank(), call.requiredString("companyIdOrNationalId"));
        if (person == null || company == null) {
            throw ApiError.notFound("There is no customer with this number.");
        }
        boolean allowed = company.selfEmployedOwner != null;
        boolean owner = allowed && company.selfEmployedOwner.equals(person.number);
        return Reply.ok(Json.obj("selfEmploymentAllowed", allowed, "adminUser", owner,
                "documentSigned", owner && company.selfEmploymentSigned));
    }

    /**
     * CreateSelfEmployedRequest {companyId, customerId} -> CreateSelfEmployedResponse: the bank
     * makes the business user of the self-employed person being registered (its password comes next).
     */
    static Reply createSelfEmployed(Call call) {
        Auth.Login login = call.login();
        String companyId = call.requiredString("companyId");
        String customerId = call.requiredString("customerId");
        if (login.company == null || !login.company.number.equals(companyId) || !login.person.number.equals(customerId)
                || !customerId.equals(login.company.selfEmployedOwner)) {
            throw ApiError.badRequest("This customer cannot register this business.");
        }
        State state = state(call);
        synchronized (state) {
            if (state.selfEmployedUsers.containsKey(companyId)) {
                throw ApiError.badRequest("This business already has a mobile user.");
            }
            state.selfEmployedUsers.put(companyId, UUID.randomUUID().toString());
            return Reply.ok(Json.obj("companyUserOid", state.selfEmployedUsers.get(companyId),
                    "customerUserOid", "U" + customerId));
        }
    }

    /**
     * ParolaValidationRequest {username, parola} -> ValidateUniqueCodeResponse: the customer's
     * unique code, for registration (a user still to be made) or for a forgotten password.
     */
    static Reply validateParola(Call call, boolean register) {
        String username = call.requiredString("username");
        String parola = call.requiredString("parola");
        Bank.Customer customer = person(call.bank(), username);
        State state = state(call);
        String expected;
        synchronized (state) {
            expected = customer == null ? null : state.parolas.get(customer.number);
        }
        if (expected == null || !expected.equals(parola)) {
            return Reply.ok(Json.obj("validParola", false, "access_token", null, "expires_in", null,
                    "authenticated", false, "blocked", false, "unblockable", false, "password_expired", false));
        }
        Auth.Login login = userOrPending(call, username, register);
        if (login == null || register == (login.password != null)) {
            throw ApiError.badRequest(register ? "This customer already has a mobile user."
                    : "There is no mobile user for this customer.");
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.PASSWORD, call.header("device-id"),
                LoginArea.country(call, login), LoginArea.language(call));
        return Reply.ok(Json.obj("validParola", true, "access_token", session.accessToken,
                "expires_in", Auth.ACCESS_SECONDS, "authenticated", true, "blocked", false, "unblockable", false,
                "password_expired", false));
    }

    /** RegisterUserRequest {password}: the user being registered gets its password and can log in. */
    static Reply registerUser(Call call) {
        String password = call.requiredString("password");
        Auth.Login login = call.login();
        checkRules(password, login.person);
        State state = state(call);
        synchronized (call.auth()) {
            if (login.password != null) {
                throw ApiError.badRequest("This customer already has a mobile user.");
            }
            login.password = password;
            call.auth().logins.put(login.username, login);
        }
        synchronized (state) {
            state.pending.remove(login.username);
        }
        return Reply.ok(Json.obj("registered", true));
    }

    // ---- passwords -----------------------------------------------------------------------------------

    /** The bank's rules: 8 to 16 characters, a lower and an upper case letter, a digit, not the birth date. */
    private static String ruleBroken(String password, Bank.Customer person) {
        if (password.length() < PASSWORD_MIN || password.length() > PASSWORD_MAX) {
            return "The password must be 8 to 16 characters long.";
        }
        if (!password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*") || !password.matches(".*\\d.*")) {
            return "The password must have a lower case letter, an upper case letter and a number.";
        }
        if (containsBirthDate(password, person)) {
            return "Password should not be your birthday!";
        }
        return null;
    }

    private static boolean containsBirthDate(String password, Bank.Customer person) {
        if (person.dateOfBirth == null || person.dateOfBirth.length() < 10) {
            return false;
        }
        String year = person.dateOfBirth.substring(0, 4);
        String month = person.dateOfBirth.substring(5, 7);
        String day = person.dateOfBirth.substring(8, 10);
        String digits = password.replaceAll("\\D", "");
        return digits.contains(day + month + year) || digits.contains(year + month + day)
                || digits.contains(day + month + year.substring(2));
    }

    private static void checkRules(String password, Bank.Customer person) {
        String broken = ruleBroken(password, person);
        if (broken != null) {
            throw new ApiError(400, containsBirthDate(password, person) ? 2106 : 400, broken);
        }
    }

    /** ValidatePasswordRequest {password, passwordConfirmation} -> {valid}; a birth date is code 2106. */
    static Reply validatePassword(Call call) {
        String password = call.requiredString("password");
        checkRules(password, call.login().person);
        return Reply.ok(Json.obj("valid", true));
    }

    /** ChangePasswordRequest {password, type} -> {changed}: after recovery, unblocking or from the profile. */
    static Reply changePassword(Call call) {
        String password = call.requiredString("password");
        Auth.Login login = call.login();
        checkRules(password, login.person);
        synchronized (call.auth()) {
            if (password.equals(login.password)) {
                throw ApiError.badRequest("The new password must differ from the current one.");
            }
            login.password = password;
            login.passwordExpired = false;
            login.failedPasswords = 0;
        }
        return Reply.ok(Json.obj("changed", true));
    }

    /** ChangeExpiredPasswordRequest {currentPassword, newPassword, passwordConfirmation} -> what passed. */
    static Reply changeExpired(Call call) {
        // The app sends no current password after the login (the session was opened with it);
        // one that is sent must be the user's.
        String current = call.bodyString("currentPassword");
        String password = call.requiredString("newPassword");
        String confirmation = call.requiredString("passwordConfirmation");
        Auth.Login login = call.login();
        boolean changed;
        boolean currentValid;
        boolean newValid = ruleBroken(password, login.person) == null;
        boolean match = password.equals(confirmation);
        synchronized (call.auth()) {
            currentValid = current == null || current.isEmpty() || current.equals(login.password);
            changed = currentValid && newValid && match && !password.equals(login.password);
            if (changed) {
                login.password = password;
                login.passwordExpired = false;
            }
        }
        return Reply.ok(Json.obj("currentPasswordValid", currentValid, "newPasswordValid", newValid,
                "newPasswordsMatch", match, "passwordChanged", changed));
    }

    /** CheckPasswordRequest {password} -> {valid}: the user confirms who he is. */
    static Reply checkPassword(Call call) {
        String password = call.requiredString("password");
        Auth.Login login = call.login();
        synchronized (call.auth()) {
            return Reply.ok(Json.obj("valid", password.equals(login.password)));
        }
    }

    /** LogoutResponse {loggedOut}: the session's tokens stop working. */
    static Reply logout(Call call) {
        call.auth().revoke(call.session);
        State state = state(call);
        synchronized (state) {
            state.elevated.remove(call.session.jti);
        }
        return Reply.ok(Json.obj("loggedOut", true));
    }

    // ---- e-mail code login -------------------------------------------------------------------------

    /** SendRestrictedOtpRequest {email, requestType} -> {otpId, otpCodeLength, otpValidSeconds}. */
    static Reply sendEmailOtp(Call call) {
        String email = call.requiredString("email").trim();
        String requestType = call.requiredString("requestType");
        if (customerByEmail(call.bank(), email) == null) {
            throw ApiError.notFound("There is no customer with this e-mail address.");
        }
        EmailOtp otp = new EmailOtp();
        otp.email = email;
        otp.requestType = requestType;
        otp.code = Crypto.randomDigits(EMAIL_OTP_LENGTH);
        otp.expiresAt = System.currentTimeMillis() + Auth.OTP_SECONDS * 1000L;
        String id = UUID.randomUUID().toString();
        State state = state(call);
        synchronized (state) {
            state.emailOtps.put(id, otp);
            state.lastEmailOtp.put(email, otp.code);
        }
        if (call.server.announceOtps) {
            System.out.println("[bank] e-mail to " + email + ": " + otp.code);
        }
        return Reply.ok(Json.obj("otpId", id, "otpCodeLength", EMAIL_OTP_LENGTH, "otpValidSeconds", Auth.OTP_SECONDS));
    }

    /** VerifyOtpRequest {requestType, referenceId, otpCode} -> {accessToken}: a session for that customer. */
    static Reply verifyEmailOtp(Call call) {
        String code = call.requiredString("otpCode");
        State state = state(call);
        EmailOtp otp;
        synchronized (state) {
            otp = state.emailOtps.get(call.var("otpId"));
            if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
                state.emailOtps.remove(call.var("otpId"));
                throw ApiError.badRequest("The code has expired. Please ask for a new one.");
            }
            if (!otp.code.equals(code)) {
                otp.attempts++;
                if (otp.attempts >= Auth.MAX_ATTEMPTS) {
                    state.emailOtps.remove(call.var("otpId"));
                }
                throw ApiError.badRequest("The code is not correct.");
            }
            state.emailOtps.remove(call.var("otpId"));
        }
        Bank.Customer customer = customerByEmail(call.bank(), otp.email);
        Auth.Login login = userOrPending(call, customer.number, true);
        Auth.Session session = call.auth().issue(login, Auth.Stage.FULL, call.header("device-id"),
                LoginArea.country(call, login), LoginArea.language(call));
        return Reply.ok(Json.obj("accessToken", session.accessToken));
    }

    private static Bank.Customer customerByEmail(Bank bank, String email) {
        synchronized (bank) {
            for (Bank.Customer customer : bank.customers.values()) {
                if (customer.email != null && customer.email.equalsIgnoreCase(email)) {
                    return customer;
                }
            }
        }
        return null;
    }

    // ---- token elevation ---------------------------------------------------------------------------

    /** TokenElevationStatusResponse: the ways this user can confirm a sensitive step, in order. */
    static Reply elevationStatus(Call call) {
        String deviceId = call.query("deviceId");
        Auth.Login login = call.login();
        Set<String> types = new LinkedHashSet<>();
        boolean softOtpOn;
        synchronized (call.auth()) {
            Auth.SoftToken token = login.softToken;
            softOtpOn = token != null && token.active;
            if (softOtpOn && deviceId != null && token.deviceId.equals(deviceId)) {
                types.add("SOFT_OTP");
            }
        }
        // The soft token, once on, takes the SMS code's place; where the device's token cannot
        // answer (the app sends no device when its token is locked), the card's PIN does.
        boolean card = cardNumberOf(call.bank(), login.person.number) != null;
        if (!softOtpOn || !card) {
            types.add("SMS_OTP");
        }
        if (card) {
            types.add("CARD_PIN");
        }
        JsonArray orders = new JsonArray();
        int order = 1;
        for (String type : types) {
            orders.add(Json.obj("tokenElevationType", type, "order", order++));
        }
        return Reply.ok(Json.obj("tokenElevationOrders", orders));
    }

    private static String cardNumberOf(Bank bank, String customerNumber) {
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.owner.equals(customerNumber) && card.status.equals("A")) {
                    return card.number;
                }
            }
        }
        return null;
    }

    /**
     * ElevateTokenRequest {tokenElevationType, deviceId, otp, cardType, cardNumber, pinNumber} ->
     * OtpValidateResponse: the step-up proof; a right one gives a new, elevated token, a wrong one a 400 error.
     */
    static Reply elevateToken(Call call) {
        String type = call.requiredString("tokenElevationType");
        Auth.Login login = call.login();
        Auth auth = call.auth();
        boolean valid;
        switch (type) {
            case "SMS_OTP":
                valid = auth.checkOtp(login, call.requiredString("otp")) == Auth.Check.OK;
                break;
            case "SOFT_OTP":
                synchronized (auth) {
                    Auth.SoftToken token = login.softToken;
                    String deviceId = call.bodyString("deviceId");
                    valid = token != null && token.active && token.deviceId.equals(deviceId)
                            && auth.checkSoftOtp(token, call.requiredString("otp"));
                }
                break;
            case "CARD_PIN":
                Bank.Card card = customerCard(call.bank(), login.person, call.requiredString("cardType"),
                        call.requiredString("cardNumber"));
                valid = card != null && call.requiredString("pinNumber").equals(CardsJobsArea.state(call.bank(), card).pin);
                break;
            default:
                throw ApiError.badRequest("Unknown token elevation type: " + type);
        }
        if (!valid) {
            // TokenElevationViewModel takes every 2xx answer as the step-up passed; a wrong proof is an error.
            throw ApiError.badRequest("The code or PIN you entered is not correct.");
        }
        Auth.Session session = auth.renew(call.session, Auth.Stage.FULL);
        State state = state(call);
        synchronized (state) {
            state.elevated.add(session.jti);
            state.elevations.merge(login.username, 1, Integer::sum);
        }
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expires_in", Auth.ACCESS_SECONDS));
    }

    // ---- pre-login services: their data -------------------------------------------------------------

    private static void seedPreLogin(Bank bank, State state) {
        place(state, "BR-001", "Prishtina Center", true, true, "Prishtina", "Rr. Nene Tereza 12", 42.6629, 21.1655);
        place(state, "BR-002", "Prishtina Dardania", true, false, "Prishtina", "Lagja Dardania, Rr. B 4", 42.6541, 21.1563);
        place(state, "BR-003", "Prizren Shadervan", true, true, "Prizren", "Sheshi Shadervan 3", 42.2139, 20.7397);
        place(state, "BR-004", "Peja Center", true, false, "Peja", "Rr. Mbreteresha Teuta 7", 42.6590, 20.2883);
        place(state, "ATM-101", "ATM Prishtina Mall", false, false, "Prishtina", "Rr. Fehmi Agani 1", 42.6573, 21.1608);
        place(state, "ATM-102", "ATM Airport", false, false, "Lipjan", "Aeroporti Adem Jashari", 42.5728, 21.0358);
        place(state, "ATM-103", "ATM Ferizaj", false, false, "Ferizaj", "Rr. Rexhep Bislimi 10", 42.3706, 21.1553);

        for (Bank.Customer customer : bank.customers.values()) {
            if ("RETAIL".equals(customer.medium) && !UNREGISTERED_CUSTOMER.equals(customer.number)) {
                state.notificationsWithoutLogin.put(customer.number, true);
                java.util.List<JsonObject> list = new java.util.ArrayList<>();
                java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
                list.add(notification(now.minusHours(2), "Rroga u depozitua", "Salary received",
                        "Your salary has been credited to your current account."));
                list.add(notification(now.minusDays(3), "Oferte e re per kredine", "New loan offer",
                        "A preferential consumer loan offer is waiting for you in the app."));
                state.notifications.put(customer.number, list);

                Communication offer = new Communication();
                offer.id = "COM-" + customer.number + "-OD";
                offer.customerNumber = customer.number;
                offer.type = "POST_LOGIN";
                offer.title = "Your overdraft is ready";
                offer.text = "Dear " + customer.firstName + ", an overdraft of 500 EUR is pre-approved for you.";
                offer.expires = java.time.LocalDate.now().plusDays(14);
                offer.dataset.put("amount", 500);
                offer.dataset.put("currency", "EUR");
                state.communications.put(offer.id, offer);

                Communication review = new Communication();
                review.id = "COM-" + customer.number + "-RV";
                review.customerNumber = customer.number;
                review.type = "LANRALIA_REVIEW";
                review.title = "How did we do?";
                review.text = "Tell us about your last visit to the branch.";
                review.expires = java.time.LocalDate.now().plusDays(7);
                review.dataset.put("apiUrl", bank.origin + "/lanralia/api/");
                review.dataset.put("feedbackUrl", bank.origin + "/lanralia/feedback/");
                review.dataset.put("appId", ReviewService.APP_ID);
                review.dataset.put("accessKey", ReviewService.ACCESS_KEY);
                review.dataset.put("lanraliaReviewId", "RV-" + Crypto.randomDigits(8));
                review.dataset.put("flowId", "BRANCH_VISIT");
                review.dataset.put("type", "BRANCH");
                review.dataset.put("additionalData", java.util.Collections.emptyList());
                review.dataset.put("reviewerDateOfBirth", customer.dateOfBirth);
                review.dataset.put("trBranchCode", customer.branch);
                review.dataset.put("gender", customer.gender);
                review.dataset.put("customerSegmentation", customer.category);
                state.communications.put(review.id, review);

                Communication old = new Communication();
                old.id = "COM-" + customer.number + "-OLD";
                old.customerNumber = customer.number;
                old.type = "PRODUCT_OFFER";
                old.title = "Last month's offer";
                old.text = "This offer has ended.";
                old.expires = java.time.LocalDate.now().minusDays(1);
                state.communications.put(old.id, old);
            }
        }
        Communication email = new Communication();
        email.id = "COM-" + UNREGISTERED_CUSTOMER + "-EM";
        email.customerNumber = UNREGISTERED_CUSTOMER;
        email.loginType = "EMAIL_OTP";
        email.type = "DOCUMENT_SIGNING";
        email.title = "Your account documents";
        email.text = "Please confirm that you received the documents of your new account.";
        email.expires = java.time.LocalDate.now().plusDays(10);
        state.communications.put(email.id, email);
    }

    private static void place(State state, String id, String name, boolean branch, boolean qmatic, String city,
                              String address, double latitude, double longitude) {
        Place place = new Place();
        place.id = id;
        place.name = name;
        place.branch = branch;
        place.qmatic = qmatic;
        place.city = city;
        place.address = address;
        place.latitude = latitude;
        place.longitude = longitude;
        state.places.add(place);
    }

    private static JsonObject notification(java.time.LocalDateTime time, String albanian, String english,
                                           String description) {
        return Json.obj("date", time.toLocalDate().toString(), "dateTime", time.toString(),
                "description", description, "titleAlbanian", albanian, "titleEnglish", english);
    }

    /** Distance in km between two points (haversine). */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- exchange rates and the converter ----------------------------------------------------------

    /** The bank's own currency, in which its rates are quoted. */
    private static final String LOCAL = "ALL";

    private static final String[][] CURRENCY_NAMES = {
        {"ALL", "Albanian Lek"}, {"EUR", "Euro"}, {"USD", "US Dollar"}, {"GBP", "British Pound"},
        {"CHF", "Swiss Franc"},
    };

    static String currencyName(String code) {
        for (String[] name : CURRENCY_NAMES) {
            if (name[0].equals(code)) {
                return name[1];
            }
        }
        return code;
    }

    private static JsonObject rate(Bank bank, String from, String to, java.math.BigDecimal buy,
                                   java.math.BigDecimal sell) {
        return Json.obj("fromCurrency", from, "toCurrency", to, "buyRate", buy, "sellRate", sell,
                "fromCurrencyName", currencyName(from) + "-" + from, "fromCurrencyImagePath",
                bank.media("flag-" + from.toLowerCase()), "toCurrencyName", currencyName(to) + "-" + to,
                "toCurrencyImagePath", bank.media("flag-" + to.toLowerCase()));
    }

    /** ExchangeRatesResponse: the bank's buy and sell rate of each currency in its own currency. */
    static Reply ratesToLocal(Call call) {
        Bank bank = call.bank();
        JsonArray rates = new JsonArray();
        synchronized (bank) {
            for (Map.Entry<String, java.math.BigDecimal[]> entry : bank.rates.entrySet()) {
                rates.add(rate(bank, entry.getKey(), LOCAL, entry.getValue()[0], entry.getValue()[1]));
            }
        }
        return Reply.ok(Json.obj("exchangeRates", rates));
    }

    /** ExchangeRatesResponse of the foreign currencies against each other (through the bank's currency). */
    static Reply crossRates(Call call) {
        Bank bank = call.bank();
        JsonArray rates = new JsonArray();
        synchronized (bank) {
            for (Map.Entry<String, java.math.BigDecimal[]> from : bank.rates.entrySet()) {
                for (Map.Entry<String, java.math.BigDecimal[]> to : bank.rates.entrySet()) {
                    if (from.getKey().equals(to.getKey())) {
                        continue;
                    }
                    // The bank buys "from" at its buy rate and sells "to" at its sell rate.
                    java.math.BigDecimal buy = from.getValue()[0].divide(to.getValue()[1], 4,
                            java.math.RoundingMode.HALF_UP);
                    java.math.BigDecimal sell = from.getValue()[1].divide(to.getValue()[0], 4,
                            java.math.RoundingMode.HALF_UP);
                    rates.add(rate(bank, from.getKey(), to.getKey(), buy, sell));
                }
            }
        }
        return Reply.ok(Json.obj("exchangeRates", rates));
    }

    /** ExchangeConversion {convertedAmount}: what the bank pays in "toCurrency" for the amount. */
    static Reply convertAmount(Call call) {
        String from = call.requiredQuery("fromCurrency");
        String to = call.requiredQuery("toCurrency");
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(call.requiredQuery("amount"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid amount");
        }
        if (amount.signum() < 0) {
            throw ApiError.badRequest("The amount must not be negative.");
        }
        // An amount given in toCurrency (amountCurrency) is converted into what it costs in fromCurrency.
        if (to.equals(call.query("amountCurrency")) && !from.equals(to)) {
            return Reply.ok(Json.obj("convertedAmount", call.bank().costOf(amount, from, to)));
        }
        return Reply.ok(Json.obj("convertedAmount", call.bank().exchange(amount, from, to)));
    }

    /** CurrencyResponse: the currencies the pre-login deposit calculator offers. */
    static Reply currencies(Call call) {
        Bank bank = call.bank();
        JsonArray currencies = new JsonArray();
        currencies.add(Json.obj("code", LOCAL, "name", currencyName(LOCAL), "imagePath", bank.media("flag-all")));
        synchronized (bank) {
            for (String code : bank.rates.keySet()) {
                currencies.add(Json.obj("code", code, "name", currencyName(code),
                        "imagePath", bank.media("flag-" + code.toLowerCase())));
            }
        }
        return Reply.ok(Json.obj("currencies", currencies));
    }

    // ---- loan and deposit calculators ----------------------------------------------------------------

    /** {code, description, info, yearly rate %, maturities in months}. */
    private static final Object[][] LOAN_PRODUCTS = {
        {"CONSUMER", "Consumer loan", "From 500 to 20,000 for anything you need.", 7.9, new int[] {12, 24, 36, 48, 60}},
        {"CAR", "Car loan", "Up to 40,000 for a new or used car.", 5.9, new int[] {24, 36, 48, 60, 72, 84}},
        {"HOME", "Home loan", "Up to 25 years for your home.", 4.2, new int[] {120, 180, 240, 300}},
    };

    static Reply loanProducts(Call call) {
        JsonArray loans = new JsonArray();
        for (Object[] product : LOAN_PRODUCTS) {
            JsonArray maturities = new JsonArray();
            for (int months : (int[]) product[4]) {
                maturities.add(months + " months");
            }
            loans.add(Json.obj("loanCode", product[0], "loanDescription", product[1], "infoText", product[2],
                    "loanMaturity", maturities));
        }
        return Reply.ok(Json.obj("preloginLoans", loans));
    }

    /** CalculatedLoan: the monthly installment (annuity) and the total repaid. */
    static Reply calculateLoan(Call call) {
        String code = call.requiredQuery("loanCode");
        int months;
        double amount;
        try {
            months = Integer.parseInt(call.requiredQuery("loanMaturity"));
            amount = Double.parseDouble(call.requiredQuery("loanAmount"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid loan amount or maturity");
        }
        Object[] product = null;
        for (Object[] candidate : LOAN_PRODUCTS) {
            if (candidate[0].equals(code)) {
                product = candidate;
            }
        }
        if (product == null) {
            throw ApiError.notFound("Unknown loan: " + code);
        }
        boolean offered = false;
        for (int maturity : (int[]) product[4]) {
            offered |= maturity == months;
        }
        if (!offered || amount <= 0) {
            throw ApiError.badRequest("This amount or maturity is not offered for the " + product[1] + ".");
        }
        double yearly = (Double) product[3];
        java.math.BigDecimal rounded = installment(yearly, months, amount);
        return Reply.ok(Json.obj("loanCode", code, "loanDescription", product[1], "loanAmount", amount,
                "totalAmount", rounded.multiply(java.math.BigDecimal.valueOf(months)), "installment", rounded,
                "loanMaturity", months, "interestRate", yearly));
    }

    /** The monthly installment (annuity) of a loan at a yearly rate, rounded to cents. */
    private static java.math.BigDecimal installment(double yearly, int months, double amount) {
        double monthly = yearly / 100 / 12;
        double installment = amount * monthly / (1 - Math.pow(1 + monthly, -months));
        return java.math.BigDecimal.valueOf(installment).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The yearly rate of a deposit of [currency] for [days]: longer terms earn more, the bank's own currency a little more. */
    private static double depositRate(String currency, long days) {
        double rate = days < 180 ? 1.2 : days < 365 ? 1.8 : days < 730 ? 2.6 : 3.1;
        return !LOCAL.equals(currency) && !"EUR".equals(currency) ? rate - 0.5 : rate;
    }

    /** CalculatedDeposit: the yearly rate for the term, and amount plus interest at maturity. */
    static Reply calculateDeposit(Call call) {
        java.time.LocalDate maturity;
        double amount;
        try {
            maturity = java.time.LocalDate.parse(call.requiredQuery("maturityDate"));
            amount = Double.parseDouble(call.requiredQuery("amount"));
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Invalid maturity date or amount");
        }
        String currency = call.requiredQuery("currency");
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), maturity);
        if (days < 30) {
            throw ApiError.badRequest("A deposit lasts at least one month.");
        }
        if (amount < 100) {
            throw ApiError.badRequest("The smallest deposit is 100 " + currency + ".");
        }
        double rate = depositRate(currency, days);
        double interest = amount * rate / 100 * days / 365;
        return Reply.ok(Json.obj("amount", amount, "maturityDate", maturity.toString(),
                "totalAmount", java.math.BigDecimal.valueOf(amount + interest).setScale(2, java.math.RoundingMode.HALF_UP),
                "interestRate", rate));
    }

    // ---- branches, ATMs and queue tickets ------------------------------------------------------------

    /** QueueTicketBranchResponse: places of the filter (ALL, ATM, BRANCH, QMATIC) within distance km, nearest first. */
    static Reply nearBranches(Call call) {
        double longitude = number(call.query("longitude"));
        double latitude = number(call.query("latitude"));
        String distance = call.query("distance");
        String filter = call.requiredQuery("filter");
        boolean located = longitude != 0 || latitude != 0;
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (Place place : state(call).places) {
            boolean matches = filter.equals("ALL") || (filter.equals("ATM") && !place.branch)
                    || (filter.equals("BRANCH") && place.branch) || (filter.equals("QMATIC") && place.qmatic);
            double km = located ? distanceKm(latitude, longitude, place.latitude, place.longitude) : 0;
            if (!matches || (located && distance != null && km > number(distance))) {
                continue;
            }
            found.add(Json.obj("id", place.id, "externalId", place.id, "code", place.id, "name", place.name,
                    "branch", place.branch, "city", place.city, "town", place.city, "address", place.address,
                    "latitude", place.latitude, "longitude", place.longitude,
                    "distance", located ? Math.round(km * 10) / 10.0 : null, "type", place.branch ? "BRANCH" : "ATM",
                    "imagePath", call.bank().media(place.branch ? "branch" : "atm"), "qmatic", place.qmatic,
                    "branchId", place.id));
        }
        found.sort(java.util.Comparator.comparingDouble(o -> o.get("distance").isJsonNull() ? 0
                : o.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Reply.ok(Json.obj("nearBranches", list));
    }

    private static double number(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid number: " + text);
        }
    }

    private static Place place(Call call, String id) {
        for (Place place : state(call).places) {
            if (place.id.equals(id)) {
                return place;
            }
        }
        throw ApiError.notFound("Unknown branch: " + id);
    }

    /** BranchCoordinateResponse: a place and how far it is from the given point. */
    static Reply branchCoordinate(Call call) {
        Place place = place(call, call.requiredQuery("externalId"));
        double longitude = number(call.query("longitude"));
        double latitude = number(call.query("latitude"));
        double km = longitude == 0 && latitude == 0 ? 0
                : distanceKm(latitude, longitude, place.latitude, place.longitude);
        return Reply.ok(Json.obj("name", place.name, "address", place.address, "latitude", place.latitude,
                "longitude", place.longitude, "distance", Math.round(km * 10) / 10.0));
    }

    /** The services a branch's queue machine gives tickets for (BranchServices names). */
    private static final String[][] SERVICES = {{"S1", "Arka"}, {"S2", "Sherbimi i Klientit"}, {"S3", "Kredia"}};

    /** BranchDetailResponse: opening hours and, for each service, the people waiting and the minutes. */
    static Reply branchDetail(Call call) {
        Place place = place(call, call.requiredQuery("externalId"));
        if (!place.branch) {
            throw ApiError.badRequest("An ATM has no services.");
        }
        State state = state(call);
        JsonArray services = new JsonArray();
        synchronized (state) {
            for (String[] service : SERVICES) {
                int waiting = waiting(state, place, service[0]);
                services.add(Json.obj("id", service[0], "name", service[1], "externalDescription", service[1],
                        "estimatedWait", waiting, "waitingTime", waiting * MINUTES_PER_TICKET));
            }
        }
        return Reply.ok(Json.obj("externalId", place.id, "name", place.name, "startTime", place.opens,
                "endTime", place.closes, "services", services));
    }

    private static final int MINUTES_PER_TICKET = 4;

    private static int waiting(State state, Place place, String serviceId) {
        int waiting = 0;
        for (Ticket ticket : state.tickets) {
            if (ticket.place == place && ticket.serviceId.equals(serviceId) && ticket.status.equals("WAITING")) {
                waiting++;
            }
        }
        return waiting;
    }

    private static JsonObject ticketJson(State state, Ticket ticket, boolean withBranchName) {
        int position = 0;
        for (Ticket other : state.tickets) {
            if (other == ticket) {
                break;
            }
            if (other.place == ticket.place && other.serviceId.equals(ticket.serviceId)
                    && other.status.equals("WAITING")) {
                position++;
            }
        }
        JsonObject json = Json.obj("branchId", ticket.place.id, "currentServiceName", ticket.serviceName,
                "ticketId", ticket.id, "number", ticket.number, "position", String.valueOf(position),
                "generatedDate", ticket.issued.toString(), "status", ticket.status,
                "waitingTime", String.valueOf(position * MINUTES_PER_TICKET));
        if (withBranchName) {
            json.addProperty("branchName", ticket.place.name);
        } else {
            json.addProperty("clickable", ticket.status.equals("WAITING"));
        }
        return json;
    }

    /** QueueTicketResponse: today's tickets of a customer (or device). */
    static Reply tickets(Call call) {
        String identification = call.requiredQuery("identification");
        String type = call.requiredQuery("identificationType");
        State state = state(call);
        JsonArray tickets = new JsonArray();
        synchronized (state) {
            for (Ticket ticket : state.tickets) {
                if (ticket.identification.equals(identification) && ticket.identificationType.equals(type)
                        && ticket.issued.toLocalDate().equals(java.time.LocalDate.now())) {
                    tickets.add(ticketJson(state, ticket, false));
                }
            }
        }
        return Reply.ok(Json.obj("tickets", tickets));
    }

    /** IssueTicketRequest {identification, identificationType, branchId, serviceId} -> IssueTicketResponse. */
    static Reply issueTicket(Call call) {
        String identification = call.requiredString("identification");
        String type = call.requiredString("identificationType");
        Place place = place(call, call.requiredString("branchId").trim());
        String serviceId = call.requiredString("serviceId");
        if (!place.qmatic) {
            throw ApiError.badRequest("This branch does not give tickets through the app.");
        }
        String serviceName = null;
        for (String[] service : SERVICES) {
            if (service[0].equals(serviceId)) {
                serviceName = service[1];
            }
        }
        if (serviceName == null) {
            throw ApiError.notFound("Unknown service: " + serviceId);
        }
        State state = state(call);
        synchronized (state) {
            for (Ticket ticket : state.tickets) {
                if (ticket.identification.equals(identification) && ticket.place == place
                        && ticket.serviceId.equals(serviceId) && ticket.status.equals("WAITING")) {
                    throw new ApiError(400, ApiError.ALREADY_EXISTS, "You already have a ticket for this service.");
                }
            }
            Ticket ticket = new Ticket();
            ticket.id = UUID.randomUUID().toString();
            ticket.identification = identification;
            ticket.identificationType = type;
            ticket.place = place;
            ticket.serviceId = serviceId;
            ticket.serviceName = serviceName;
            ticket.number = serviceName.substring(0, 1).toUpperCase() + String.format("%03d", ++state.ticketSequence);
            ticket.issued = java.time.LocalDateTime.now().withNano(0);
            state.tickets.add(ticket);
            return Reply.ok(ticketJson(state, ticket, true));
        }
    }

    // ---- notifications before login ----------------------------------------------------------------

    /** NotificationsWithoutLoginResponse: whether the customer lets the app show messages before login. */
    static Reply notificationsStatus(Call call) {
        String customerNumber = call.query("customerNumber");
        State state = state(call);
        synchronized (state) {
            return Reply.ok(Json.obj("notificationsWithoutLogin",
                    customerNumber != null && state.notificationsWithoutLogin.getOrDefault(customerNumber, false)));
        }
    }

    /** NotificationsMessagesResponse: the customer's messages, when he allowed them before login. */
    static Reply notifications(Call call) {
        String customerNumber = call.query("customerNumber");
        State state = state(call);
        synchronized (state) {
            if (customerNumber == null || !state.notificationsWithoutLogin.getOrDefault(customerNumber, false)) {
                throw ApiError.forbidden("Notifications without login are off for this customer.");
            }
            JsonArray list = new JsonArray();
            state.notifications.getOrDefault(customerNumber, java.util.Collections.emptyList()).forEach(list::add);
            return Reply.ok(Json.obj("notifications", list));
        }
    }

    // ---- marketing offers ------------------------------------------------------------------------------

    private static final String[][] OFFERS = {
        {"Overdraft 0%", "overdraft"}, {"Travel insurance", "travel"}, {"Smart Invest", "invest"},
        {"Visa Gold", "visa-gold"},
    };

    /** MarketingOffersResponse: the offers ranked for this customer (known ones first see loans). */
    static Reply offers(Call call) {
        String client = call.query("clientIdentifier");
        String requestId = UUID.randomUUID().toString();
        State state = state(call);
        synchronized (state) {
            state.offerRequests.put(requestId, client);
        }
        JsonArray ranked = new JsonArray();
        for (String[] offer : OFFERS) {
            ranked.add(Json.obj("name", offer[0], "imageURL", call.bank().media("offer-" + offer[1])));
        }
        return Reply.ok(Json.obj("requestId", requestId, "buttonTitle", "Learn more", "rankedList", ranked));
    }

    /** MarketingClickEventRequest {requestId, name} -> {url}: the offer's page; the click is counted. */
    static Reply offerClick(Call call) {
        String requestId = call.requiredString("requestId");
        String name = call.requiredString("name");
        State state = state(call);
        synchronized (state) {
            if (!state.offerRequests.containsKey(requestId)) {
                throw ApiError.notFound("Unknown offers request");
            }
            for (String[] offer : OFFERS) {
                if (offer[0].equals(name)) {
                    state.offerClicks.put(requestId, name);
                    return Reply.ok(Json.obj("url", call.bank().origin + "/offers/" + offer[1]));
                }
            }
        }
        throw ApiError.notFound("Unknown offer: " + name);
    }

    // ---- communications of deep links -----------------------------------------------------------------

    private static Communication communication(Call call, String id) {
        State state = state(call);
        synchronized (state) {
            Communication communication = id == null ? null : state.communications.get(id);
            if (communication == null) {
                throw ApiError.notFound("There is no such communication.");
            }
            return communication;
        }
    }

    private static String html(Communication communication) {
        String page = "<html><body><h2>" + communication.title + "</h2><p>" + communication.text + "</p></body></html>";
        return java.util.Base64.getEncoder().encodeToString(page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonArray actions(Communication communication) {
        JsonArray actions = new JsonArray();
        if (communication.answer == null && !"LANRALIA_REVIEW".equals(communication.type)) {
            actions.add(Json.obj("label", "Approve",
                    "url", "services/deeplink/communications/" + communication.id + "/APPROVE"));
            actions.add(Json.obj("label", "Reject",
                    "url", "services/deeplink/communications/" + communication.id + "/REJECT"));
        }
        return actions;
    }

    /** PreLoginTemplateResponse: what the link shows before login; an ended one is code 4601. */
    static Reply preLoginTemplate(Call call) {
        Communication communication = communication(call, call.requiredQuery("id"));
        if (communication.expires.isBefore(java.time.LocalDate.now())) {
            throw new ApiError(400, 4601, "Deeplink has expired!");
        }
        Bank.Customer customer = person(call.bank(), communication.customerNumber);
        Auth.Login login = call.auth().loginForCustomer(communication.customerNumber);
        return Reply.ok(Json.obj("customerNumber", communication.customerNumber,
                "username", login == null ? null : login.username, "communicationType", communication.type,
                "template", html(communication), "action", actions(communication),
                "dataset", Json.GSON.toJsonTree(communication.dataset)));
    }

    /** LoginTypeResponse: how the customer of the link logs in to answer it. */
    static Reply deepLinkLoginType(Call call) {
        Communication communication = communication(call, call.var("id"));
        return Reply.ok(Json.obj("deeplinkLoginType", communication.loginType));
    }

    /** PostLoginTemplateResponse: the same message after login, with its answers, for its own customer only. */
    static Reply postLoginTemplate(Call call) {
        Communication communication = communication(call, call.requiredQuery("id"));
        if (!communication.customerNumber.equals(call.login().person.number)) {
            throw ApiError.forbidden("This communication is for another customer.");
        }
        return Reply.ok(Json.obj("customerNumber", communication.customerNumber, "template", html(communication),
                "action", actions(communication), "dataset", Json.GSON.toJsonTree(communication.dataset)));
    }

    /** SuccessExecuteResponse: the customer approves or rejects what the communication offers, once. */
    static Reply executeCommunication(Call call) {
        Communication communication = communication(call, call.var("id"));
        String decision = call.var("decision");
        if (!communication.customerNumber.equals(call.login().person.number)) {
            throw ApiError.forbidden("This communication is for another customer.");
        }
        if (!decision.equals("APPROVE") && !decision.equals("REJECT")) {
            throw ApiError.badRequest("Unknown decision: " + decision);
        }
        State state = state(call);
        synchronized (state) {
            if (communication.answer != null) {
                throw ApiError.badRequest("This communication has already been answered.");
            }
            communication.answer = decision;
            communication.reference = "DL" + Crypto.randomDigits(10);
        }
        boolean approved = decision.equals("APPROVE");
        return Reply.ok(Json.obj("status", approved ? "APPROVED" : "REJECTED",
                "statusDescription", approved ? "Your request has been approved." : "The offer has been declined.",
                "statusTitle", approved ? "Done" : "Declined", "referenceNumber", communication.reference,
                "acscallbackStatus", null));
    }

    /** The page the last offer tapped in the stories opens (null: none tapped). */
    /** "branch name / service name / number" of the last queue ticket the bank gave, or null. */
    public static String lastTicket(BankServer server) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            Ticket ticket = state.tickets.isEmpty() ? null : state.tickets.get(state.tickets.size() - 1);
            return ticket == null ? null : ticket.place.name + " / " + ticket.serviceName + " / " + ticket.number;
        }
    }

    public static String lastOfferPage(BankServer server) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            String name = null;
            for (String clicked : state.offerClicks.values()) {
                name = clicked;
            }
            for (String[] offer : OFFERS) {
                if (offer[0].equals(name)) {
                    return server.bank.origin + "/offers/" + offer[1];
                }
            }
            return null;
        }
    }

    /** The answer a customer gave to a communication (APPROVE, REJECT or null). */
    public static String communicationAnswer(BankServer server, String id) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            Communication communication = state.communications.get(id);
            return communication == null ? null : communication.answer;
        }
    }
}
