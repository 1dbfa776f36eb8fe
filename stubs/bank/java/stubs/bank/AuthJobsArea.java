/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AuthJobsArea: what the sign-in jobs call besides the password and the second factor: smart-FNP
 * codes, card types, card and PIN checks, the unique code ("parola"), registration (status,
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

    private static final int PIN_LENGTH = 4;
    /** KS unique codes have 4 digits (UniqueCodeViewModel.KS_UNIQUE_CODE_LENGTH). */
    private static final int PAROLA_LENGTH = 4;
    private static final int EMAIL_OTP_LENGTH = 6;
    private static final int PASSWORD_MIN = 8;
    private static final int PASSWORD_MAX = 16;

    private AuthJobsArea() {
    }

    /** What this area keeps for a bank: PINs, unique codes, e-mail codes, elevated sessions. */
    static final class State {
        final Map<String, String> pins = new LinkedHashMap<>();
        final Map<String, Integer> pinFailures = new LinkedHashMap<>();
        final Map<String, String> parolas = new LinkedHashMap<>();
        /** Users who are being registered (no password yet), by customer number. */
        final Map<String, Auth.Login> pending = new LinkedHashMap<>();
        final Map<String, EmailOtp> emailOtps = new LinkedHashMap<>();
        final Map<String, String> lastEmailOtp = new LinkedHashMap<>();
        final Set<String> elevated = new HashSet<>();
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
        router.get("public/services/cards/types", Router.Access.PUBLIC, AuthJobsArea::cardTypes);
        router.post("public/services/cards/validate", Router.Access.PUBLIC, AuthJobsArea::validateCard);
        router.post("public/services/cards/pin/validate", Router.Access.PUBLIC, AuthJobsArea::validatePin);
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

    public static String pin(BankServer server, String cardNumber) {
        State state = state(server.bank, server.auth);
        synchronized (state) {
            return state.pins.get(cardNumber);
        }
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

    /** The password of a user, or null before it is registered. */
    public static String password(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            return login == null ? null : login.password;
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

    /** Makes a user's password expired: the next login must change it. */
    public static void expirePassword(BankServer server, String username) {
        Auth.Login login = server.auth.login(username);
        synchronized (server.auth) {
            login.passwordExpired = true;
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
            for (Bank.Card card : bank.cards) {
                state.pins.put(card.number, Crypto.randomDigits(PIN_LENGTH));
            }
            for (Bank.Customer customer : bank.customers.values()) {
                if ("RETAIL".equals(customer.medium)) {
                    state.parolas.put(customer.number, Crypto.randomDigits(PAROLA_LENGTH));
                }
            }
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
    private static Bank.Customer person(Bank bank, String customerNumber) {
        String number = customerNumber.contains("@") ? customerNumber.substring(0, customerNumber.indexOf('@'))
                : customerNumber;
        synchronized (bank) {
            return bank.customers.get(number);
        }
    }

    /** The card of the customer whose type is [cardType] and whose number ends with [digits]. */
    private static Bank.Card customerCard(Bank bank, Bank.Customer customer, String cardType, String digits) {
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.owner.equals(customer.number) && card.type.equals(cardType) && card.status.equals("A")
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
            if (pending == null && create && customer != null && !customerNumber.contains("@")) {
                pending = new Auth.Login();
                pending.username = customer.number;
                pending.person = customer;
                state.pending.put(customerNumber, pending);
            }
            return pending;
        }
    }

    private static String country(Call call, Auth.Login login) {
        String country = call.header("Country");
        return country != null ? country : login.ownerCustomer().country;
    }

    private static String language(Call call) {
        String language = call.header("Language");
        return language != null ? language : "sq";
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

    /** CardTypesResponse {cardTypes: [{code, name, type (D debit, C credit), images}]}: the bank's card products. */
    static Reply cardTypes(Call call) {
        Bank bank = call.bank();
        Map<String, Bank.Card> products = new LinkedHashMap<>();
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                products.putIfAbsent(card.type, card);
            }
        }
        JsonArray types = new JsonArray();
        for (Bank.Card card : products.values()) {
            String image = bank.origin + "/media/card-" + card.kind.toLowerCase() + ".png";
            types.add(Json.obj("code", card.type, "name", card.type, "type", card.kind.equals("DEBIT") ? "D" : "C",
                    "smallImagePath", image, "bigImagePath", image));
        }
        return Reply.ok(Json.obj("cardTypes", types));
    }

    /** ValidateCardRequest {cardType, cardNumber (the last six digits), customerNumber} -> {validCard}. */
    static Reply validateCard(Call call) {
        String cardType = call.requiredString("cardType");
        String digits = call.requiredString("cardNumber");
        Bank.Customer customer = person(call.bank(), call.requiredString("customerNumber"));
        if (customer == null || customerCard(call.bank(), customer, cardType, digits) == null) {
            throw ApiError.badRequest("The card details are not correct.");
        }
        return Reply.ok(Json.obj("validCard", true));
    }

    /**
     * ValidatePINRequest {cardType, cardNumber, pinNumber, username, validationFor}: the card's PIN
     * proves the customer; it unblocks a blocked user and starts a session whose second factor is
     * still due (for registration, of the user being registered). Three wrong PINs block the card.
     */
    static Reply validatePin(Call call) {
        String cardType = call.requiredString("cardType");
        String digits = call.requiredString("cardNumber");
        String pin = call.requiredString("pinNumber");
        String username = call.requiredString("username");
        boolean register = "REGISTER".equals(call.bodyString("validationFor"));
        Bank.Customer customer = person(call.bank(), username);
        Bank.Card card = customer == null ? null : customerCard(call.bank(), customer, cardType, digits);
        if (card == null) {
            throw ApiError.badRequest("The card details are not correct.");
        }
        State state = state(call);
        synchronized (state) {
            int failures = state.pinFailures.getOrDefault(card.number, 0);
            if (failures >= Auth.MAX_ATTEMPTS) {
                return Reply.ok(pinResult(false, null, true));
            }
            if (!pin.equals(state.pins.get(card.number))) {
                state.pinFailures.put(card.number, failures + 1);
                return Reply.ok(pinResult(false, null, failures + 1 >= Auth.MAX_ATTEMPTS));
            }
            state.pinFailures.remove(card.number);
        }
        Auth.Login login = userOrPending(call, username, register);
        if (login == null) {
            throw ApiError.badRequest("There is no mobile user for this customer.");
        }
        synchronized (call.auth()) {
            login.blocked = false;
            login.failedPasswords = 0;
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.PASSWORD, call.header("device-id"),
                country(call, login), language(call));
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
        return Reply.ok(Json.obj("bankCustomer", true, "registeredToChannel", registered,
                "registrationAllowed", !registered && !business, "registrationType", "OTHER",
                "companyRegistered", business));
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
                country(call, login), language(call));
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
        String current = call.requiredString("currentPassword");
        String password = call.requiredString("newPassword");
        String confirmation = call.requiredString("passwordConfirmation");
        Auth.Login login = call.login();
        boolean changed;
        boolean currentValid;
        boolean newValid = ruleBroken(password, login.person) == null;
        boolean match = password.equals(confirmation);
        synchronized (call.auth()) {
            currentValid = current.equals(login.password);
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
                country(call, login), language(call));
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
        synchronized (call.auth()) {
            Auth.SoftToken token = login.softToken;
            if (token != null && token.active && deviceId != null && token.deviceId.equals(deviceId)) {
                types.add("SOFT_OTP");
            }
        }
        if (cardNumberOf(call.bank(), login.person.number) != null) {
            types.add("CARD_PIN");
        }
        types.add("SMS_OTP");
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
     * OtpValidateResponse: the step-up proof; a right one gives a new, elevated token.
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
                State state = state(call);
                synchronized (state) {
                    valid = card != null && call.requiredString("pinNumber").equals(state.pins.get(card.number));
                }
                break;
            default:
                throw ApiError.badRequest("Unknown token elevation type: " + type);
        }
        boolean blocked;
        synchronized (auth) {
            blocked = login.blocked;
        }
        if (!valid) {
            return Reply.ok(Json.obj("validated", false, "expired", false, "blocked", blocked,
                    "unblockable", blocked, "access_token", null, "refresh_token", null, "expires_in", null));
        }
        Auth.Session session = auth.renew(call.session, Auth.Stage.FULL);
        State state = state(call);
        synchronized (state) {
            state.elevated.add(session.jti);
        }
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expires_in", Auth.ACCESS_SECONDS));
    }
}
