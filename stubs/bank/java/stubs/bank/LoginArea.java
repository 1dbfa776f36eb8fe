/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * LoginArea: the second factor of the login and the devices that stand in for it: SMS OTP
 * (OtpService), the soft token (SoftOtpService: allocate, activate, validate, deactivate,
 * semi-authenticate, approve-login) and smart FNP (SmartFnpService, PublicSmartFnpService).
 * A passed second factor turns the password-stage session into a full one with new tokens.
 * Fingerprint login needs nothing here: the app sends the stored password to oauth/token.
 */
package stubs.bank;

import com.google.gson.JsonObject;

final class LoginArea {

    private LoginArea() {
    }

    static void register(Router router) {
        router.post("services/login/otp/send", Router.Access.LOGIN, LoginArea::sendOtp);
        router.post("services/login/otp/validate", Router.Access.LOGIN, LoginArea::validateOtp);
        router.post("services/soft-otp/allocate", Router.Access.USER, LoginArea::allocateSoftOtp);
        router.post("services/soft-otp/activate", Router.Access.USER, LoginArea::activateSoftOtp);
        router.post("services/soft-otp/deactivate", Router.Access.USER, LoginArea::deactivateSoftOtp);
        router.post("services/soft-otp/validate", Router.Access.LOGIN, LoginArea::validateSoftOtp);
        router.post("public/services/soft-otp/semi-authenticate", Router.Access.PUBLIC, LoginArea::softOtpSemiAuth);
        router.post("public/services/soft-otp/approve-login", Router.Access.PUBLIC, LoginArea::approveLogin);
        router.post("services/smart-fnp/register", Router.Access.USER, LoginArea::registerSmartFnp);
        router.post("services/smart-fnp/deactivate", Router.Access.USER, LoginArea::deactivateSmartFnp);
        router.post("public/services/smart-fnp/semi-authenticate", Router.Access.PUBLIC, LoginArea::smartFnpSemiAuth);
    }

    // ---- SMS OTP ---------------------------------------------------------------------------------

    /** OtpSendResponse {sent, blocked, unblockable, mobileNumber, expiresIn, length}; the code is random. */
    static Reply sendOtp(Call call) {
        Auth.Login login = call.login();
        Auth auth = call.auth();
        synchronized (auth) {
            if (login.blocked) {
                return Reply.ok(Json.obj("sent", false, "blocked", true, "unblockable", true,
                        "mobileNumber", mask(login.person.phoneNumber), "expiresIn", null, "length", null));
            }
            Auth.Otp otp = auth.sendOtp(login);
            if (call.server.announceOtps) {
                System.out.println("[bank] SMS to " + login.person.phoneNumber + " (" + login.username + "): " + otp.code);
            }
            return Reply.ok(Json.obj("sent", true, "blocked", false, "unblockable", false,
                    "mobileNumber", mask(login.person.phoneNumber), "expiresIn", Auth.OTP_SECONDS,
                    "length", Auth.OTP_LENGTH));
        }
    }

    /**
     * OtpLoginValidateRequest {otp, deviceId} -> OtpValidateResponse; a right code gives the full tokens, a
     * wrong one a 400 error, an expired one or a block (the third wrong code) validated=false.
     */
    static Reply validateOtp(Call call) {
        String code = call.requiredString("otp");
        Auth.Login login = call.login();
        Auth.Check check = call.auth().checkOtp(login, code);
        if (check == Auth.Check.WRONG) {
            // A wrong code is refused; the app asks for a new one and shows the message.
            throw ApiError.badRequest("The code you entered is not correct.");
        }
        if (check != Auth.Check.OK) {
            return Reply.ok(Json.obj("validated", false, "expired", check == Auth.Check.EXPIRED,
                    "blocked", check == Auth.Check.BLOCKED, "unblockable", check == Auth.Check.BLOCKED,
                    "access_token", null, "refresh_token", null, "expires_in", null));
        }
        Auth.Session session = fullSession(call, call.bodyString("deviceId"));
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expires_in", Auth.ACCESS_SECONDS));
    }

    private static Auth.Session fullSession(Call call, String deviceId) {
        Auth.Session old = call.session;
        if (deviceId != null && !deviceId.isBlank()) {
            old.instanceId = deviceId;
        }
        return call.auth().renew(old, Auth.Stage.FULL);
    }

    static String mask(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 6));
        for (int i = 6; i < phone.length() - 2; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 2)).toString();
    }

    // ---- soft token --------------------------------------------------------------------------------

    /** SoftOtpAllocateRequest {checksumRequired, deviceId} -> {serialNumber, activationCode, activationCodes}. */
    static Reply allocateSoftOtp(Call call) {
        String deviceId = call.requiredString("deviceId");
        Auth.SoftToken token = call.auth().allocateSoftToken(call.login(), deviceId);
        return Reply.ok(Json.obj("serialNumber", token.serialNumber,
                "activationCode", String.join("-", token.activationCodes),
                "activationCodes", token.activationCodes));
    }

    /** SoftOtpActivateRequest {deviceId, otp}: the first OTP of the token proves the device holds it. */
    static Reply activateSoftOtp(Call call) {
        String deviceId = call.requiredString("deviceId");
        String otp = call.requiredString("otp");
        Auth.Login login = call.login();
        Auth auth = call.auth();
        synchronized (auth) {
            Auth.SoftToken token = login.softToken;
            if (token == null || !token.deviceId.equals(deviceId)) {
                throw ApiError.badRequest("No soft token is allocated to this device");
            }
            boolean activated = auth.checkSoftOtp(token, otp);
            token.active = activated;
            return Reply.ok(Json.obj("activated", activated));
        }
    }

    static Reply deactivateSoftOtp(Call call) {
        String deviceId = call.requiredString("deviceId");
        Auth.Login login = call.login();
        synchronized (call.auth()) {
            Auth.SoftToken token = login.softToken;
            boolean deactivated = token != null && token.deviceId.equals(deviceId);
            if (deactivated) {
                login.softToken = null;
            }
            return Reply.ok(Json.obj("deactivated", deactivated));
        }
    }

    /** SoftOtpValidateRequest {deviceId, otp} as the second factor -> SoftOtpValidateResponse. */
    static Reply validateSoftOtp(Call call) {
        String deviceId = call.requiredString("deviceId");
        String otp = call.requiredString("otp");
        Auth.Login login = call.login();
        Auth auth = call.auth();
        boolean validated;
        boolean blocked;
        synchronized (auth) {
            Auth.SoftToken token = activeToken(login, deviceId);
            if (token == null) {
                throw ApiError.badRequest("No active soft token on this device");
            }
            validated = !login.blocked && auth.checkSoftOtp(token, otp);
            if (!validated && token.failures >= Auth.MAX_ATTEMPTS) {
                login.blocked = true;
            }
            blocked = login.blocked;
        }
        if (!validated) {
            return Reply.ok(Json.obj("validated", false, "expired", false, "blocked", blocked, "unblockable", blocked,
                    "access_token", null, "refresh_token", null, "expired_in", null));
        }
        Auth.Session session = fullSession(call, deviceId);
        return Reply.ok(Json.obj("validated", true, "expired", false, "blocked", false, "unblockable", false,
                "access_token", session.accessToken, "refresh_token", session.refreshToken,
                "expired_in", Auth.ACCESS_SECONDS));
    }

    private static Auth.SoftToken activeToken(Auth.Login login, String deviceId) {
        Auth.SoftToken token = login.softToken;
        return token != null && token.active && token.deviceId.equals(deviceId) ? token : null;
    }

    /**
     * SoftOtpSemiAuthRequest {deviceId, otp, customerNumber} -> SoftOtpSemiAuthResponse {validated, access_token,
     * expires_in}: a semi-authenticated session, its rights cardless cash only.
     */
    static Reply softOtpSemiAuth(Call call) {
        String deviceId = call.requiredString("deviceId");
        String otp = call.requiredString("otp");
        Auth.Login login = call.auth().loginForCustomer(call.requiredString("customerNumber"));
        Auth auth = call.auth();
        boolean validated;
        synchronized (auth) {
            Auth.SoftToken token = login == null ? null : activeToken(login, deviceId);
            validated = token != null && !login.blocked && auth.checkSoftOtp(token, otp);
        }
        if (!validated) {
            return Reply.ok(Json.obj("validated", false, "access_token", null, "expires_in", null));
        }
        Auth.Session session = auth.issue(login, Auth.Stage.SEMI, deviceId, country(call, login), language(call));
        return Reply.ok(Json.obj("validated", true, "access_token", session.accessToken,
                "expires_in", Auth.ACCESS_SECONDS));
    }

    /** ApproveLoginRequest: the app answers an e-banking login request, signed with a soft OTP. */
    static Reply approveLogin(Call call) {
        String deviceId = call.requiredString("deviceId");
        String otp = call.requiredString("otp");
        String requestId = call.requiredString("requestId");
        Auth.Login login = call.auth().loginForCustomer(call.requiredString("customerNumber"));
        Auth auth = call.auth();
        synchronized (auth) {
            Auth.SoftToken token = login == null ? null : activeToken(login, deviceId);
            if (token == null || !auth.checkSoftOtp(token, otp)) {
                throw ApiError.badRequest("The soft OTP is not valid");
            }
            auth.approvals.put(requestId, Boolean.TRUE.equals(Json.bool(call.body(), "approved")));
        }
        return Reply.ok(Json.obj("responded", true));
    }

    // ---- smart FNP ----------------------------------------------------------------------------------

    /** SmartFnpRegisterRequest {customerNumber, encryptedDeviceId, fnpType} -> {registered}. */
    static Reply registerSmartFnp(Call call) {
        String customerNumber = call.requiredString("customerNumber");
        String encryptedDeviceId = call.requiredString("encryptedDeviceId");
        String fnpType = call.requiredString("fnpType");
        Auth.Login login = call.login();
        if (!customerNumber.equals(login.person.number) && !customerNumber.equals(login.username)) {
            throw ApiError.forbidden("Customer number does not belong to this user");
        }
        Auth auth = call.auth();
        synchronized (auth) {
            Auth.SmartFnp registration = auth.smartFnp(customerNumber, fnpType);
            if (registration == null) {
                registration = new Auth.SmartFnp();
                registration.customerNumber = customerNumber;
                registration.fnpType = fnpType;
                auth.smartFnp.add(registration);
            }
            registration.login = login;
            registration.encryptedDeviceId = encryptedDeviceId;
        }
        return Reply.ok(Json.obj("registered", true));
    }

    static Reply deactivateSmartFnp(Call call) {
        String customerNumber = call.requiredString("customerNumber");
        String fnpType = call.requiredString("fnpType");
        Auth auth = call.auth();
        synchronized (auth) {
            Auth.SmartFnp registration = auth.smartFnp(customerNumber, fnpType);
            boolean deactivated = registration != null && registration.login == call.login();
            if (deactivated) {
                auth.smartFnp.remove(registration);
            }
            return Reply.ok(Json.obj("deactivated", deactivated));
        }
    }

    /** SemiAuthRequest {smartFnpType, token} -> SemiAuthResponse {validated, access_token, refresh_token, expires_in}. */
    static Reply smartFnpSemiAuth(Call call) {
        JsonObject body = call.body();
        String fnpType = Json.str(body, "smartFnpType");
        String token = call.requiredString("token");
        Auth.SmartFnp registration = call.auth().smartFnpByToken(fnpType == null ? "SMART_FNP_QR_PAYMENT" : fnpType, token);
        Auth.Login login = registration == null ? null : registration.login;
        boolean blocked;
        synchronized (call.auth()) {
            blocked = login != null && login.blocked;
        }
        if (login == null || blocked) {
            return Reply.ok(Json.obj("validated", false, "access_token", null, "refresh_token", null,
                    "expires_in", null));
        }
        Auth.Session session = call.auth().issue(login, Auth.Stage.FULL, null, country(call, login), language(call));
        return Reply.ok(Json.obj("validated", true, "access_token", session.accessToken,
                "refresh_token", session.refreshToken, "expires_in", Auth.ACCESS_SECONDS));
    }

    static String country(Call call, Auth.Login login) {
        String country = call.header("Country");
        return country != null ? country : login.ownerCustomer().country;
    }

    static String language(Call call) {
        String language = call.header("Language");
        return language != null ? language : "sq";
    }
}
