/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PaymentKindsArea: payment kinds of the Payments tab besides those of PaymentsArea.
 *
 * Automatic bill payment (BillService authorizations): the billers that take one, a customer's
 * contract with a biller validated, the authorization registered, listed, read and closed. The
 * bill payment accounts, the unpaid bills and the list endpoint's path are PaymentsArea's; its
 * list answers from here.
 *
 * University fees (EducationService): the universities, their faculties, a faculty's services,
 * the accounts to pay from, the payment, which moves the amount to the faculty's account and is
 * kept as the student's fee paid.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PaymentKindsArea {

    private PaymentKindsArea() {
    }

    /** A biller's contract with a customer of the bank: {institution id, contract, name, the bank's customer}. */
    private static final String[][] CONTRACTS = {
        {"OSHEE", "204417", "Arben Hoxha", "1002345"},
    };

    /** An automatic bill payment (Authorization). */
    static final class Authorization {
        String id;
        String owner;
        String institutionId;
        String customerId;
        String customerName;
        String startDate;
        String endDate;
        int paymentDay;
        Bank.Account account;
        String typeCode;
        double amountLimit;
        boolean mail;
        boolean receiveMail;
        boolean sms;
        /** O open, C closed (AuthorizationStatus). */
        String status = "O";
    }

    /** What this area keeps for a bank. */
    static final class State {
        final List<Authorization> authorizations = new ArrayList<>();
        /** {university, faculty, institution code, institution CIF} of each faculty. */
        final List<String[]> faculties = new ArrayList<>();
        final Map<String, Bank.Account> facultyAccounts = new java.util.LinkedHashMap<>();
        /** "institution code/student id/service amount" of each fee paid. */
        final List<String> feesPaid = new ArrayList<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/bills/service-categories", Router.Access.USER, PaymentKindsArea::serviceCategories);
        router.get("services/bills/institutions", Router.Access.USER, PaymentKindsArea::institutions);
        router.get("services/bills/last-payments", Router.Access.USER, PaymentKindsArea::lastPayments);
        router.get("services/bills/validate-authorization", Router.Access.USER, PaymentKindsArea::validateAuthorization);
        router.post("services/bills/add-or-modify-authorization", Router.Access.USER, PaymentKindsArea::registerAuthorization);
        router.get("services/bills/authorization-details", Router.Access.USER, PaymentKindsArea::authorizationDetails);
        router.get("services/bills/authorization-details-all", Router.Access.USER, PaymentKindsArea::authorizationDetails);
        router.post("services/bills/close-authorization", Router.Access.USER, PaymentKindsArea::closeAuthorization);
        router.get("services/education/universities", Router.Access.USER, PaymentKindsArea::universities);
        router.get("services/education/universities/faculties", Router.Access.USER, PaymentKindsArea::faculties);
        router.get("services/education/universities/services", Router.Access.USER, PaymentKindsArea::educationServices);
        router.get("services/education/accounts", Router.Access.USER, PaymentKindsArea::educationAccounts);
        router.post("services/education/payment/execute", Router.Access.USER, PaymentKindsArea::payFee);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** "contract status type" of each of [owner]'s automatic bill payments, in the order registered. */
    public static List<String> authorizations(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (Authorization a : state(server.bank).authorizations) {
                if (a.owner.equals(owner)) {
                    list.add(a.customerId + " " + a.status + " " + a.typeCode);
                }
            }
        }
        return list;
    }

    /** The university fees paid, as "institution code/student id/service amount". */
    public static List<String> feesPaid(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(state(server.bank).feesPaid);
        }
    }

    // ---- university fees -----------------------------------------------------------------------

    /** The services a faculty collects fees for. */
    private static final List<String> FEE_SERVICES = List.of("Tarifa vjetore", "Provim riparimi");

    /** UniversitiesResponse: the universities whose faculties collect fees through the bank. */
    static Reply universities(Call call) {
        synchronized (call.bank()) {
            List<String> names = state(call.bank()).faculties.stream().map(f -> f[0]).distinct().toList();
            return Reply.ok(Json.obj("universities", Json.arr(names,
                    n -> Json.obj("institutionId", "U-" + Math.abs(n.hashCode() % 1000), "universityName", n, "image", null))));
        }
    }

    /** FacultiesResponse: the faculties of the university with this name. */
    static Reply faculties(Call call) {
        String university = call.requiredQuery("universityName");
        synchronized (call.bank()) {
            List<String[]> list = state(call.bank()).faculties.stream().filter(f -> f[0].equals(university)).toList();
            if (list.isEmpty()) {
                throw ApiError.notFound("No university " + university);
            }
            return Reply.ok(Json.obj("faculties", Json.arr(list, f -> Json.obj("facultyName", f[1],
                    "institutionCif", f[3], "institutionCode", f[2], "image", null))));
        }
    }

    /** ServicesResponse: what the faculty with this institution code collects fees for. */
    static Reply educationServices(Call call) {
        String code = call.requiredQuery("institutionCode");
        synchronized (call.bank()) {
            if (!state(call.bank()).facultyAccounts.containsKey(code)) {
                throw ApiError.notFound("No faculty " + code);
            }
        }
        return Reply.ok(Json.obj("services", Json.arr(FEE_SERVICES,
                n -> Json.obj("serviceDescription", n, "serviceId", String.valueOf(FEE_SERVICES.indexOf(n) + 1)))));
    }

    /**
     * ExecutePaymentRequest -> ExecutePaymentResponse {referenceNumber}: the fee moves from the
     * caller's account to the faculty's account and is kept under the student.
     */
    static Reply payFee(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String code = call.requiredString("institutionCode");
        String service = call.requiredString("serviceName");
        String student = call.requiredString("studentId");
        call.requiredString("studentName");
        BigDecimal amount = Bank.money(call.requiredDecimal("amount"));
        String currency = call.requiredString("currency");
        if (!FEE_SERVICES.contains(service)) {
            throw ApiError.badRequest("The faculty collects no " + service);
        }
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        synchronized (bank) {
            State state = state(bank);
            Bank.Account faculty = state.facultyAccounts.get(code);
            if (faculty == null) {
                throw ApiError.notFound("No faculty " + code);
            }
            String description = call.bodyString("description");
            String reference = bank.transfer(from, faculty, amount, currency,
                    description == null || description.isBlank() ? service + " " + student : description, "EDUCATION");
            state.feesPaid.add(code + "/" + student + "/" + service + " " + amount.toPlainString());
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** AccountResponse of the caller's current accounts in local currency, which fees are paid from. */
    static Reply educationAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, Bank.LOCAL_CURRENCY)));
    }

    // ---- automatic bill payment ----------------------------------------------------------------

    /** InstitutionCategoriesResponse: the kinds of biller. */
    static Reply serviceCategories(Call call) {
        return Reply.ok(Json.obj("serviceCategories", Json.arr(List.of("ENERGY", "WATER"),
                c -> Json.obj("code", c, "descriptionEn", c, "descriptionSq", c))));
    }

    /** BillInstitutionResponse: the billers of the bank's contracts, for either list type. */
    static Reply institutions(Call call) {
        call.requiredQuery("listType");
        return Reply.ok(Json.obj("billInstitutions", Json.arr(List.of("OSHEE"), id -> Json.obj("id", id,
                "name", "OSHEE Shpërndarja", "shortName", "", "paymentStartDay", "5", "paymentEndDay", "25",
                "lastPaymentDay", "25", "serviceCategory", "ENERGY", "imagePath", "",
                "customerInformations", Json.arr(List.of("CONTRACT_NO"),
                        c -> Json.obj("code", c, "description", "Contract number")),
                "extraFields", new com.google.gson.JsonArray()))));
    }

    /** LastPaymentsResponse: the contracts the caller holds with the institution. */
    static Reply lastPayments(Call call) {
        String institution = call.requiredQuery("institutionId");
        List<String> contracts = new ArrayList<>();
        for (String[] c : CONTRACTS) {
            if (c[0].equals(institution) && c[3].equals(call.owner())) {
                contracts.add(c[1]);
            }
        }
        return Reply.ok(Json.obj("lastPayments", Json.arr(contracts, Json::value)));
    }

    /**
     * AuthorizationValidationResponse: the biller knows the contract; a new authorization is
     * allowed unless an open one exists, which may then be modified.
     */
    static Reply validateAuthorization(Call call) {
        Bank bank = call.bank();
        String[] contract = contract(call.requiredQuery("institutionId"), call.requiredQuery("identifyTypeValue").trim());
        synchronized (bank) {
            Authorization open = open(bank, contract[0], contract[1]);
            return Reply.ok(Json.obj("authorization", open == null ? null : json(open), "customerName", contract[2],
                    "serviceId", "ELECTRICITY", "newAuthorizationAllowed", open == null,
                    "allowAuthorizationModification", open != null));
        }
    }

    /**
     * RegisterAuthorizationRequest -> {authorizationNumber}: a new automatic payment of the
     * contract from one of the caller's accounts, or (with authorizationNumber) the open one changed.
     */
    static Reply registerAuthorization(Call call) {
        Bank bank = call.bank();
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String typeCode = call.requiredString("typeCode");
        if (!List.of("A", "L", "M").contains(typeCode)) {
            throw ApiError.badRequest("Unknown payment mode " + typeCode);
        }
        String day = call.bodyString("paymentDay");
        if (!"M".equals(typeCode) && (day == null || !day.matches("\\d+"))) {
            throw ApiError.badRequest("An automatic payment needs its payment day");
        }
        String[] contract = contract(call.requiredString("institutionId"), call.requiredString("customerId").trim());
        synchronized (bank) {
            String number = call.bodyString("authorizationNumber");
            Authorization a;
            if (number == null) {
                if (open(bank, contract[0], contract[1]) != null) {
                    throw new ApiError(400, ApiError.ALREADY_EXISTS, "This contract already has an automatic payment");
                }
                a = new Authorization();
                a.id = "AUT" + (100001 + state(bank).authorizations.size());
                a.owner = call.owner();
                a.institutionId = contract[0];
                a.customerId = contract[1];
                a.customerName = contract[2];
                a.startDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                state(bank).authorizations.add(a);
            } else {
                a = own(call, number);
            }
            a.endDate = call.bodyString("endDate");
            a.paymentDay = day == null ? 0 : Integer.parseInt(day);
            a.account = account;
            a.typeCode = typeCode;
            a.amountLimit = "L".equals(typeCode) ? call.requiredDecimal("amountLimit").doubleValue() : 0;
            a.mail = Boolean.TRUE.equals(Json.bool(call.body(), "notificationBillPaymentEmail"));
            a.receiveMail = Boolean.TRUE.equals(Json.bool(call.body(), "notificationBillReceiveEmail"));
            a.sms = Boolean.TRUE.equals(Json.bool(call.body(), "notificationBillPaymentSms"));
            return Reply.ok(Json.obj("authorizationNumber", a.id));
        }
    }

    /** AuthorizationsResponse: the caller's automatic bill payments, open and closed. */
    static Reply authorizationList(Call call) {
        Bank bank = call.bank();
        List<Authorization> mine = new ArrayList<>();
        synchronized (bank) {
            for (Authorization a : state(bank).authorizations) {
                if (a.owner.equals(call.owner())) {
                    mine.add(a);
                }
            }
            return Reply.ok(Json.obj("authorizations", Json.arr(mine, PaymentKindsArea::json)));
        }
    }

    /** Authorization with this id, one of the caller's. */
    static Reply authorizationDetails(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(json(own(call, call.requiredQuery("id"))));
        }
    }

    /** CloseAuthorizationRequest -> {status}: the open authorization is closed; it pays no more bills. */
    static Reply closeAuthorization(Call call) {
        synchronized (call.bank()) {
            Authorization a = own(call, call.requiredString("authorizationNumber"));
            if (!"O".equals(a.status)) {
                throw ApiError.badRequest("This automatic payment is already closed");
            }
            a.status = "C";
            return Reply.ok(Json.obj("status", true));
        }
    }

    private static String[] contract(String institution, String customerId) {
        for (String[] c : CONTRACTS) {
            if (c[0].equals(institution) && c[1].equalsIgnoreCase(customerId)) {
                return c;
            }
        }
        throw ApiError.notFound("The biller has no contract " + customerId);
    }

    private static Authorization open(Bank bank, String institution, String customerId) {
        for (Authorization a : state(bank).authorizations) {
            if (a.institutionId.equals(institution) && a.customerId.equals(customerId) && "O".equals(a.status)) {
                return a;
            }
        }
        return null;
    }

    private static Authorization own(Call call, String id) {
        for (Authorization a : state(call.bank()).authorizations) {
            if (a.id.equals(id) && a.owner.equals(call.owner())) {
                return a;
            }
        }
        throw ApiError.notFound("No automatic payment " + id);
    }

    private static com.google.gson.JsonObject json(Authorization a) {
        return Json.obj("customerNumber", a.owner, "id", a.id, "institutionName", "OSHEE Shpërndarja",
                "institutionId", a.institutionId, "institutionImagePath", "", "customerId", a.customerId,
                "customerName", a.customerName, "serviceId", "ELECTRICITY", "startDate", a.startDate,
                "endDate", a.endDate, "paymentDay", a.paymentDay, "accountNumber", a.account.number,
                "accountBranch", a.account.branch, "accountCurrency", a.account.currency, "typeCode", a.typeCode,
                "typeDescription", "M".equals(a.typeCode) ? "Manual" : "Automatic", "statusCode", a.status,
                "statusDescription", "O".equals(a.status) ? "Open" : "Closed", "amountLimit", a.amountLimit,
                "notificationType", "", "notificationBillPaymentEmail", a.mail,
                "notificationBillReceiveEmail", a.receiveMail, "notificationBillPaymentSms", a.sms,
                "instMinPaymentDay", 5, "instMaxPaymentDay", 25);
    }

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, PaymentKindsArea::seed);
        }
    }

    private static State seed(Bank bank) {
        State state = new State();
        synchronized (bank) {
            String[][] faculties = {
                {"Universiteti i Tiranës", "Fakulteti i Ekonomisë", "UT-FE", "K01623001", "300100205"},
                {"Universiteti i Tiranës", "Fakulteti i Drejtësisë", "UT-FD", "K01623002", "300100206"},
            };
            for (String[] f : faculties) {
                state.faculties.add(f);
                state.facultyAccounts.put(f[2], PaymentsArea.institutionAccount(bank, f[2], f[4], f[1]));
            }
        }
        return state;
    }
}
