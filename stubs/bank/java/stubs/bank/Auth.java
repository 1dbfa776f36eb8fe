/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Auth: the security side of the stand-in: the secure channels opened by handshakes, the OAuth
 * client, the customers' logins (password, SMS OTP, soft token, smart FNP) and the sessions with
 * their signed JWT access tokens and refresh tokens.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class Auth {

    static final int ACCESS_SECONDS = 600;
    static final int REFRESH_SECONDS = 3600;
    static final int OTP_SECONDS = 120;
    static final int OTP_LENGTH = 6;
    static final int MAX_ATTEMPTS = 3;
    /** The app's soft token (SoftOtpManager): 8 digits, counter based. */
    static final int SOFT_OTP_LENGTH = 8;
    static final int SOFT_OTP_WINDOW = 10;

    /** The rights a customer token carries in its "scope" claim (data/authentication/Scope.kt codes). */
    static final String[] RIGHTS = {
        "payments_transfers_overall", "transfer_list", "to_mobile_number", "money_request", "to_bank_account",
        "internal_transfer", "domestic_transfer", "international_transfer", "between_my_accounts", "payments_list",
        "mobile_recharge", "customs", "traffic_fine", "card_payment", "exchange_list", "cardless", "code_deposit",
        "sms_withdraw", "semi_sms_withdraw", "qr_withdraw", "semi_qr_withdraw", "qr_deposit", "semi_qr_deposit",
        "my_pref_requests", "currency_rates", "cross_foreign_currency", "sell_foreign_currency",
        "buy_foreign_currency", "bills", "products_overall", "new_account", "current_account", "saving_account",
        "robo_account", "apply_for_loan", "loan_application_list", "divide_purchase_in_installments",
        "apply_for_credit_card", "security_overall", "change_password", "finger_print_face_id", "smart_fnp",
        "soft_otp", "user_profile_settings_overall", "help_list", "help_terms_conditions", "faq",
        "application_settings_list", "language", "notifications", "my_finance_overall", "accounts_list",
        "account_details_list", "statistics", "details", "settings", "credit_card_list", "credit_card_details",
        "loan_list", "loan_details", "budget", "investment_list", "investment_details", "overview", "transactions",
        "deposit_list", "deposit_details", "tax_menu", "tax_payment", "treasury_payment", "insurance",
        "fiscalization", "education_payment", "approvals", "ria_transfer", "treasury_bills", "other_card_payment",
        "notifications_list", "claims", "my_applications", "split_bill", "update_desc", "add_beneficiary",
        "by_bank_name", "by_iban", "account_statements", "online_limit", "credit_card_automatic_payment",
        "cash_advance", "bill_payment", "close_agreement", "bills_with_authorizations", "authorization_terms",
        "close_deposit", "open_deposit", "uniref_payment", "giro_payment", "pay_tv", "terms_current",
        "terms_saving", "rtc_account", "ctr_account", "add_invest_account", "consents", "new_pension",
        "smart_pension", "add_funds", "funds_pension", "settings_pension", "mobile_recharge_amounts",
        "mobile_offers", "debit_card", "debit_card_link_account", "debit_card_unlink_account", "address_update",
        "email_update", "overdraft_application", "ovd_application_list", "bkt_network", "tax_payment_ks",
        "deep_link_post_auth_info", "e_albania", "receive_money_settings", "receive_money_transactions",
        "instant_payment", "new_payment_eAlbania", "epara", "epara_add", "epara_withdraw",
        "receive_invoice_payments", "balance", "super_loan_application_list", "apply_super_loan",
        "cc_temporary_block", "cc_permanently_block", "cc_reprint", "cc_reactivate", "cc_reset_pin",
        "dc_temporary_block", "dc_permanently_block", "dc_reprint", "dc_reactivate", "dc_reset_pin",
        "pending_transactions", "visa_direct", "cc_payment"
    };

    /** The rights of a semi-authenticated device: cardless cash, whose withdrawal raises it to a full login. */
    static final String[] SEMI_RIGHTS = {"semi", "semi_sms_withdraw", "semi_qr_withdraw", "semi_qr_deposit"};

    enum Stage {
        /** Client credentials only: no customer. */
        CLIENT,
        /** Customer number and password checked, second factor still due. */
        PASSWORD,
        /** Second factor passed. */
        FULL,
        /** A device's soft OTP alone, without the password (semi-authenticate): SEMI_RIGHTS only. */
        SEMI
    }

    /** A secure channel: the AES key and IV a device sent in its handshake. */
    static final class Channel {
        final byte[] key;
        final byte[] iv;

        Channel(byte[] key, byte[] iv) {
            this.key = key;
            this.iv = iv;
        }
    }

    static final class Otp {
        final String code;
        final long expiresAt;
        int attempts;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A soft token allocated to a device: the SoftKey serial and activation codes, and its counter. */
    static final class SoftToken {
        String deviceId;
        String serialNumber;
        final List<String> activationCodes = new ArrayList<>();
        byte[] secret;
        long counter;
        boolean active;
        int failures;
    }

    static final class SmartFnp {
        Login login;
        String customerNumber;
        String fnpType;
        String encryptedDeviceId;
    }

    /** A user of the app: a person, for a business user also the company the person acts for. */
    static final class Login {
        String username;
        String password;
        Bank.Customer person;
        Bank.Customer company;
        int failedPasswords;
        boolean blocked;
        boolean passwordExpired;
        Otp otp;
        String lastOtp;
        SoftToken softToken;

        /** The owner of the products this login sees: the company for a business user. */
        String owner() {
            return company != null ? company.number : person.number;
        }

        Bank.Customer ownerCustomer() {
            return company != null ? company : person;
        }
    }

    static final class Session {
        String jti;
        String accessToken;
        String refreshToken;
        Login login;
        Stage stage;
        String clientId;
        String instanceId;
        String country;
        String language;
        long accessExpires;
        long refreshExpires;
    }

    final PrivateKey privateKey;
    final PublicKey publicKey;
    /**
     * The app's client credentials: one pair for every stand-in of a process, as the bank keeps
     * them, since the app stores the pair it was handed and asks again only when it has none.
     */
    static final String clientId = "mobile-" + Crypto.randomAlphanumeric(10);
    static final String clientSecret = Crypto.randomToken(24);
    final String countlyKey = Crypto.randomAlphanumeric(40).toLowerCase();
    final String countlySalt = Crypto.randomAlphanumeric(24);
    /** The key the app fetches from smart-fnp/encryption-key to encrypt smart-FNP tokens. */
    final String smartFnpKey = Crypto.randomAlphanumeric(16);

    final Map<String, Login> logins = new LinkedHashMap<>();
    final List<SmartFnp> smartFnp = new ArrayList<>();
    /** E-banking login requests answered from the app (soft-otp/approve-login). */
    final Map<String, Boolean> approvals = new LinkedHashMap<>();
    private final Map<String, Session> byJti = new LinkedHashMap<>();
    /** Per device (instance id), the business login last fully signed in on it: a SmartPOS of its company. */
    final Map<String, Login> businessDevices = new LinkedHashMap<>();
    private final Map<String, Session> byRefresh = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<String, Channel>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Channel> eldest) {
            return size() > 5000;
        }
    };

    Auth(PrivateKey privateKey, PublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    // ---- channels -----------------------------------------------------------------------------

    synchronized void openChannel(String deviceId, byte[] key, byte[] iv) {
        channels.put(deviceId, new Channel(key, iv));
    }

    synchronized Channel channel(String deviceId) {
        return deviceId == null ? null : channels.get(deviceId);
    }

    // ---- logins -----------------------------------------------------------------------------

    synchronized Login login(String username) {
        return username == null ? null : logins.get(username);
    }

    /** The login of a customer number (retail) or of "person@company" (business). */
    synchronized Login loginForCustomer(String customerNumber) {
        Login login = login(customerNumber);
        if (login != null) {
            return login;
        }
        for (Login candidate : logins.values()) {
            if (candidate.person.number.equals(customerNumber)) {
                return candidate;
            }
        }
        return null;
    }

    boolean validClient(String id, String secret) {
        return clientId.equals(id) && clientSecret.equals(secret);
    }

    // ---- sessions and tokens --------------------------------------------------------------------

    synchronized Session issue(Login login, Stage stage, String instanceId, String country, String language) {
        Session session = new Session();
        session.jti = UUID.randomUUID().toString();
        session.refreshToken = Crypto.randomToken(32);
        session.login = login;
        session.stage = stage;
        session.clientId = clientId;
        session.instanceId = instanceId;
        session.country = country;
        session.language = language;
        long now = System.currentTimeMillis() / 1000;
        session.accessExpires = now + ACCESS_SECONDS;
        session.refreshExpires = now + REFRESH_SECONDS;
        session.accessToken = jwt(session, now);
        if (stage == Stage.FULL && login != null && login.company != null && instanceId != null) {
            businessDevices.put(instanceId, login);
        }
        byJti.put(session.jti, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    /** Same login and stage, new tokens; the old ones stop working. */
    synchronized Session renew(Session old, Stage stage) {
        revoke(old);
        return issue(old.login, stage, old.instanceId, old.country, old.language);
    }

    /** How many live sessions a user has. */
    synchronized long sessions(String username) {
        return byJti.values().stream().filter(s -> s.login != null && s.login.username.equals(username)).count();
    }

    synchronized void revoke(Session session) {
        byJti.remove(session.jti);
        byRefresh.remove(session.refreshToken);
    }

    synchronized Session byRefreshToken(String refreshToken) {
        Session session = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (session == null || session.refreshExpires < System.currentTimeMillis() / 1000) {
            return null;
        }
        return session;
    }

    /** The live session of an "Authorization: Bearer ..." header, or null. */
    synchronized Session byAuthorization(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String payload = Crypto.verifyJwt(publicKey, header.substring(7).trim());
        if (payload == null) {
            return null;
        }
        JsonObject claims = Json.GSON.fromJson(payload, JsonObject.class);
        Session session = byJti.get(Json.str(claims, "jti"));
        if (session == null || session.accessExpires < System.currentTimeMillis() / 1000) {
            return null;
        }
        return session;
    }

    private String jwt(Session session, long now) {
        JsonObject claims = Json.obj("iss", "bank-gateway-stand-in", "aud", session.clientId, "jti", session.jti,
                "iat", now, "exp", session.accessExpires);
        Login login = session.login;
        if (login == null) {
            claims.addProperty("sub", session.clientId);
            claims.add("scope", new JsonArray());
        } else {
            Bank.Customer person = login.person;
            claims.addProperty("sub", login.username);
            claims.addProperty("country", session.country);
            claims.addProperty("medium", login.company != null ? "CORP" : "RETAIL");
            claims.addProperty("language", session.language);
            claims.addProperty("name", person.firstName + " " + person.lastName);
            claims.addProperty("customernumber", person.number);
            claims.add("companynumber", Json.value(login.company == null ? null : login.company.number));
            JsonArray scope = new JsonArray();
            if (session.stage == Stage.FULL || session.stage == Stage.SEMI) {
                for (String right : session.stage == Stage.FULL ? RIGHTS : SEMI_RIGHTS) {
                    scope.add(right);
                }
            }
            claims.add("scope", scope);
            claims.addProperty("branchcode", login.ownerCustomer().branch);
            claims.addProperty("email", person.email);
            claims.addProperty("category", login.ownerCustomer().category);
            claims.addProperty("idexpired", person.identityCardExpiry != null
                    && LocalDate.parse(person.identityCardExpiry).isBefore(LocalDate.now()));
            claims.addProperty("expired", login.passwordExpired);
            claims.add("instance_id", Json.value(session.instanceId));
            claims.addProperty("gender", person.gender);
            claims.addProperty("phonenumber", person.phoneNumber);
            claims.addProperty("authenticated", session.stage == Stage.FULL);
        }
        try {
            return Crypto.signJwt(privateKey, "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"bank-stand-in\"}",
                    Json.GSON.toJson(claims));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS OTP ---------------------------------------------------------------------------

    synchronized Otp sendOtp(Login login) {
        String code = Crypto.randomDigits(OTP_LENGTH);
        login.otp = new Otp(code, System.currentTimeMillis() + OTP_SECONDS * 1000L);
        login.lastOtp = code;
        return login.otp;
    }

    enum Check { OK, WRONG, EXPIRED, BLOCKED }

    /** Checks a code against the last one sent; three wrong codes block the login. */
    synchronized Check checkOtp(Login login, String code) {
        if (login.blocked) {
            return Check.BLOCKED;
        }
        Otp otp = login.otp;
        if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
            login.otp = null;
            return Check.EXPIRED;
        }
        if (otp.code.equals(code)) {
            login.otp = null;
            return Check.OK;
        }
        otp.attempts++;
        if (otp.attempts >= MAX_ATTEMPTS) {
            login.otp = null;
            login.blocked = true;
            return Check.BLOCKED;
        }
        return Check.WRONG;
    }

    // ---- soft token -------------------------------------------------------------------------

    /** Allocates a new soft token for the device: serial (10 digits) and eight activation codes. */
    synchronized SoftToken allocateSoftToken(Login login, String deviceId) {
        SoftToken token = new SoftToken();
        token.deviceId = deviceId;
        token.serialNumber = Integer.toString(1_000_000_000 + Crypto.RANDOM.nextInt(1_000_000_000));
        token.secret = new byte[16];
        for (int i = 0; i < 8; i++) {
            int code = Crypto.RANDOM.nextInt(65536);
            token.activationCodes.add(String.format("%05d", code));
            token.secret[2 * i] = (byte) (code >>> 8);
            token.secret[2 * i + 1] = (byte) code;
        }
        login.softToken = token;
        return token;
    }

    /** Accepts an OTP of the token within the look-ahead window and moves the counter past it. */
    synchronized boolean checkSoftOtp(SoftToken token, String otp) {
        if (token == null || otp == null) {
            return false;
        }
        try {
            for (long counter = token.counter; counter < token.counter + SOFT_OTP_WINDOW; counter++) {
                if (Crypto.softTokenOtp(token.secret, token.serialNumber, counter, SOFT_OTP_LENGTH).equals(otp)) {
                    token.counter = counter + 1;
                    token.failures = 0;
                    return true;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        token.failures++;
        return false;
    }

    // ---- smart FNP ---------------------------------------------------------------------------

    synchronized SmartFnp smartFnp(String customerNumber, String fnpType) {
        for (SmartFnp registration : smartFnp) {
            if (registration.customerNumber.equals(customerNumber) && registration.fnpType.equals(fnpType)) {
                return registration;
            }
        }
        return null;
    }

    /**
     * The registration a smart-FNP token belongs to. The token is AES(device key + instance id +
     * customer id) under smartFnpKey; the device key is the one that encrypts the registration's
     * "customer id + time stamp + instance id", so both must agree.
     */
    synchronized SmartFnp smartFnpByToken(String fnpType, String token) {
        String plain = Crypto.smartFnpDecrypt(token, smartFnpKey);
        if (plain == null) {
            return null;
        }
        for (SmartFnp registration : smartFnp) {
            if (!registration.fnpType.equals(fnpType) || !plain.endsWith(registration.customerNumber)) {
                continue;
            }
            String rest = plain.substring(0, plain.length() - registration.customerNumber.length());
            for (int keyLength = 1; keyLength < rest.length(); keyLength++) {
                String deviceKey = rest.substring(0, keyLength);
                String instanceId = rest.substring(keyLength);
                String registered = Crypto.smartFnpDecrypt(registration.encryptedDeviceId, deviceKey);
                if (registered != null && registered.startsWith(registration.customerNumber)
                        && registered.endsWith(instanceId) && registered.length()
                        > registration.customerNumber.length() + instanceId.length()
                        && TIME_STAMP.matcher(registered.substring(registration.customerNumber.length(),
                        registered.length() - instanceId.length())).matches()) {
                    return registration;
                }
            }
        }
        return null;
    }

    /** The app's smart-FNP time stamp, SimpleDateFormat "yyyy-MM-DD'T'HH:mm:ss'Z'" (DD: day of the year). */
    private static final Pattern TIME_STAMP = Pattern.compile("\\d{4}-\\d{2}-\\d{2,3}T\\d{2}:\\d{2}:\\d{2}Z");
}
