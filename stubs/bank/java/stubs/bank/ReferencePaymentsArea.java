/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ReferencePaymentsArea: payments to an institution by the reference it issued.
 *
 * Unique reference (UnirefService): a reference looked up to its institution, the accounts to pay
 * from (the institutions' currency), the payment, which moves the amount the payer chose to the
 * institution's account and settles the reference.
 *
 * Kosovo tax (AtkPaymentService): a tax declaration looked up by its reference or the taxpayer's
 * fiscal number, the accounts to pay from, the payment to the tax administration, which settles
 * the declaration.
 *
 * e-Albania (EAlbaniaPaymentService): the government's payment orders issued to a personal number,
 * new or paid, one looked up by its order id, the accounts to pay from (lek), the payment of the
 * order's total to the institution, which marks it paid.
 *
 * Treasury (TreasuryPaymentService): the state institutions the treasury collects for (the most
 * frequent, and all of them searched by name a page at a time), the economic accounts (the kinds of
 * liability), a liability's code and amount verified, the accounts to pay from (euro), and the
 * payment of the listed liabilities' total to the institution's treasury account.
 *
 * E-invoices (FiscalizationService): a fiscalized invoice's QR code (its fields split by ';', one of
 * them the invoice's FIC) looked up to its seller, the accounts to pay from (lek), the payment
 * checked against the seller's IBAN, the charge options, and the payment to the seller's account,
 * which settles the invoice.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ReferencePaymentsArea {

    private ReferencePaymentsArea() {
    }

    /** The institutions' currency. */
    static final String CURRENCY = "EUR";

    /** A reference an institution issued: to the institution, or for a tax declaration. */
    static final class Reference {
        String code;
        String institutionId;
        String institutionName;
        String description;
        Bank.Account account;
        /** A tax declaration's taxpayer fiscal number, name, period and form; null otherwise. */
        String fiscalNo;
        String taxpayer;
        int year;
        int month;
        /** Set once paid: "amount currency". */
        String paid;
    }

    /** A government payment order (e-Albania) issued to a person. */
    static final class Order {
        String id;
        String nid;
        String service;
        String institution;
        String incomeCode;
        BigDecimal amount;
        String date;
        Bank.Account account;
        /** The payment's transaction reference and time, once paid. */
        String transaction;
        String paidAt;
    }

    /** A state institution the treasury collects for, and its account at the treasury. */
    static final class Institution {
        String id;
        String code;
        String name;
        String treasuryCode;
        String branch;
        String branchDescription;
        Bank.Account account;
    }

    /** A fiscalized e-invoice issued to the bank's customers; [paid] set once paid. */
    static final class Invoice {
        String fic;
        String sellerNipt;
        String sellerName;
        String dateTime;
        BigDecimal amount;
        Bank.Account seller;
        String paid;
    }

    static final class State {
        final Map<String, Invoice> invoices = new LinkedHashMap<>();
        final Map<String, Reference> references = new LinkedHashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<String, Institution> institutions = new LinkedHashMap<>();
        /** The economic accounts (liability kinds): code to description. */
        final Map<String, String> economicAccounts = new LinkedHashMap<>();
    }

    /** e-Albania's dates (EALBANIA_DATE_FORMAT). */
    private static final java.time.format.DateTimeFormatter ORDER_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'GMT'");

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/payment/uniref/details", Router.Access.USER, ReferencePaymentsArea::unirefDetail);
        router.get("services/payment/uniref/accounts", Router.Access.USER, ReferencePaymentsArea::accounts);
        router.post("services/payment/uniref/execute", Router.Access.USER, ReferencePaymentsArea::payUniref);
        router.get("services/payment/atk/tax/detail", Router.Access.USER, ReferencePaymentsArea::taxDetail);
        router.get("services/payment/atk/taxes/detail", Router.Access.USER, ReferencePaymentsArea::taxDetails);
        router.get("services/payment/atk/tax/accounts", Router.Access.USER, ReferencePaymentsArea::accounts);
        router.post("services/payment/atk/tax/execute", Router.Access.USER, ReferencePaymentsArea::payTax);
        router.get("services/government/payment/order", Router.Access.USER, ReferencePaymentsArea::orders);
        router.get("services/government/payment/order-with-id", Router.Access.USER, ReferencePaymentsArea::order);
        router.get("services/government/payment/accounts", Router.Access.USER, ReferencePaymentsArea::orderAccounts);
        router.post("services/government/payment/confirmation", Router.Access.USER, ReferencePaymentsArea::payOrder);
        router.get("services/taxes/treasury/accounts", Router.Access.USER, ReferencePaymentsArea::accounts);
        router.get("services/taxes/treasury/institutions/most-frequent", Router.Access.USER, ReferencePaymentsArea::frequentInstitutions);
        router.get("services/taxes/treasury/institutions", Router.Access.USER, ReferencePaymentsArea::institutions);
        router.get("services/taxes/treasury/economic-accounts", Router.Access.USER, ReferencePaymentsArea::economicAccounts);
        router.post("services/taxes/treasury/economic-accounts/verify", Router.Access.USER, ReferencePaymentsArea::verifyEconomicAccount);
        router.post("services/taxes/treasury/execute", Router.Access.USER, ReferencePaymentsArea::payTreasury);
        router.get("services/fiscalization/validate", Router.Access.USER, ReferencePaymentsArea::invoice);
        router.get("services/fiscalization/validate/additionaldata", Router.Access.USER, ReferencePaymentsArea::checkInvoicePayment);
        router.get("services/fiscalization/accounts", Router.Access.USER, ReferencePaymentsArea::orderAccounts);
        router.get("services/fiscalization/charges", Router.Access.USER, ReferencePaymentsArea::charges);
        router.post("services/fiscalization/execute-payment", Router.Access.USER, ReferencePaymentsArea::payInvoice);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** How the reference was paid ("amount currency"), or null while it is not. */
    public static String paid(BankServer server, String code) {
        synchronized (server.bank) {
            Reference r = state(server.bank).references.get(code);
            return r == null ? null : r.paid;
        }
    }

    /** The transaction that paid the e-Albania order, or null while it is not paid. */
    public static String orderPaidBy(BankServer server, String orderId) {
        synchronized (server.bank) {
            Order o = state(server.bank).orders.get(orderId);
            return o == null ? null : o.transaction;
        }
    }

    /** How the e-invoice with this FIC was paid ("amount currency"), or null while it is not. */
    public static String invoicePaid(BankServer server, String fic) {
        synchronized (server.bank) {
            return state(server.bank).invoices.get(fic).paid;
        }
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** UnirefDetailResponse: the institution the reference pays. */
    static Reply unirefDetail(Call call) {
        Reference r = unpaid(call, call.requiredQuery("uniref"), false);
        return Reply.ok(Json.obj("institutionId", r.institutionId, "institutionName", r.institutionName,
                "institutionServiceName", r.description, "institutionDescription", r.description,
                "institutionCurrency", CURRENCY, "institutionFullData", r.institutionName + " " + r.description,
                "unirefCode", r.code, "institutionAccount", r.account.number, "alternativeAccountNumber", r.account.iban));
    }

    /** AccountResponse of the caller's current accounts in the institutions' currency. */
    static Reply accounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, CURRENCY)));
    }

    /** UnirefExecuteRequest -> UnirefExecuteResponse: the amount moves to the reference's institution. */
    static Reply payUniref(Call call) {
        Reference r = unpaid(call, call.requiredString("uniref"), false);
        if (!r.institutionId.equals(call.requiredString("institutionId"))) {
            throw ApiError.badRequest("The reference " + r.code + " is not one of " + call.bodyString("institutionId"));
        }
        return Reply.ok(Json.obj("referenceNumber", pay(call, r)));
    }

    /** AtkTaxDetailResponse: the declaration with this reference. */
    static Reply taxDetail(Call call) {
        return Reply.ok(declaration(call.bank(), unpaid(call, call.requiredQuery("uniref"), true)));
    }

    /** AtkTaxDetailListResponse: the unpaid declarations of the taxpayer with this fiscal number. */
    static Reply taxDetails(Call call) {
        Bank bank = call.bank();
        String fiscalNo = call.requiredQuery("fiscalNo");
        synchronized (bank) {
            List<Reference> list = new ArrayList<>();
            for (Reference r : state(bank).references.values()) {
                if (fiscalNo.equals(r.fiscalNo) && r.paid == null) {
                    list.add(r);
                }
            }
            if (list.isEmpty()) {
                throw ApiError.notFound("No unpaid tax declaration for fiscal number " + fiscalNo);
            }
            return Reply.ok(Json.obj("atkTaxesDetail", Json.arr(list, r -> declaration(bank, r))));
        }
    }

    /** AtkPaymentRequest -> AtkPaymentResponse: the amount moves to the tax administration. */
    static Reply payTax(Call call) {
        return Reply.ok(Json.obj("referenceNumber", pay(call, unpaid(call, call.requiredString("uniref"), true))));
    }

    /** EAlbaniaPaymentOrdersResponse: the orders issued to nid with this status (New, Paid), newest first. */
    static Reply orders(Call call) {
        Bank bank = call.bank();
        String nid = call.requiredQuery("nid");
        String status = call.query("status");
        synchronized (bank) {
            List<Order> list = new ArrayList<>();
            for (Order o : state(bank).orders.values()) {
                if (o.nid.equals(nid) && (status == null || status.equalsIgnoreCase(status(o)))) {
                    list.add(0, o);
                }
            }
            return Reply.ok(Json.obj("paymentOrders", Json.arr(list, ReferencePaymentsArea::orderJson)));
        }
    }

    /** PaymentOrder: the order with this id issued to nid. */
    static Reply order(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(orderJson(order(call, call.requiredQuery("nid"), call.requiredQuery("orderID"))));
        }
    }

    /** AccountResponse of the caller's current accounts in lek, the orders' currency. */
    static Reply orderAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, Bank.LOCAL_CURRENCY)));
    }

    /** EAlbaniaPaymentExecuteRequest -> EAlbaniaPaymentExecuteResponse: the order's total paid from the sender's account. */
    static Reply payOrder(Call call) {
        Bank bank = call.bank();
        com.google.gson.JsonObject sender = call.body().getAsJsonObject("sender");
        if (sender == null) {
            throw ApiError.badRequest("Missing field: sender");
        }
        Bank.Account from = bank.ownAccount(call.owner(), Json.str(sender, "accountNumber"), Json.str(sender, "branchCode"));
        synchronized (bank) {
            Order o = order(call, call.requiredString("nid"), call.requiredString("orderID"));
            if (o.transaction != null) {
                throw ApiError.badRequest("The order " + o.id + " is already paid");
            }
            o.transaction = bank.transfer(from, o.account, o.amount, Bank.LOCAL_CURRENCY,
                    o.service + " " + o.id, "PAYMENT");
            o.paidAt = java.time.LocalDateTime.now().withNano(0).format(ORDER_DATE);
            return Reply.ok(Json.obj("transactionNumber", o.transaction));
        }
    }

    /** TreasuryInstitutionsResponse: the institutions paid most often (the first two). */
    static Reply frequentInstitutions(Call call) {
        synchronized (call.bank()) {
            List<Institution> all = new ArrayList<>(state(call.bank()).institutions.values());
            return Reply.ok(Json.obj("institutions", Json.arr(all.subList(0, Math.min(2, all.size())),
                    ReferencePaymentsArea::institutionJson)));
        }
    }

    /** TreasuryInstitutionsResponse: page [page] (of [size]) of the institutions whose name holds searchTerm. */
    static Reply institutions(Call call) {
        String term = String.valueOf(call.query("searchTerm")).trim().toLowerCase();
        int size = Integer.parseInt(call.requiredQuery("size"));
        int page = Integer.parseInt(call.requiredQuery("page"));
        synchronized (call.bank()) {
            List<Institution> found = new ArrayList<>();
            for (Institution i : state(call.bank()).institutions.values()) {
                if (term.equals("null") || i.name.toLowerCase().contains(term)) {
                    found.add(i);
                }
            }
            List<Institution> list = found.subList(Math.min(found.size(), page * size), Math.min(found.size(), (page + 1) * size));
            return Reply.ok(Json.obj("institutions", Json.arr(list, ReferencePaymentsArea::institutionJson)));
        }
    }

    /** EconomicAccountsResponse: every economic account {id, description}. */
    static Reply economicAccounts(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("economicAccounts", Json.arr(state(call.bank()).economicAccounts.entrySet(),
                    e -> Json.obj("id", e.getKey(), "description", e.getValue()))));
        }
    }

    /** VerifyEconomicAccountRequest -> {verified}: a known economic account and an amount above zero. */
    static Reply verifyEconomicAccount(Call call) {
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (call.bank()) {
            boolean known = state(call.bank()).economicAccounts.containsKey(call.requiredString("code"));
            return Reply.ok(Json.obj("verified", known && amount.signum() > 0));
        }
    }

    /** TreasuryExecuteRequest -> {referenceNumbers}: the liabilities' total moves to the institution's treasury account. */
    static Reply payTreasury(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
        synchronized (bank) {
            State state = state(bank);
            Institution institution = state.institutions.get(call.requiredString("institutionId"));
            if (institution == null) {
                throw ApiError.notFound("No institution " + call.bodyString("institutionId"));
            }
            BigDecimal total = BigDecimal.ZERO;
            for (com.google.gson.JsonElement e : call.body().getAsJsonArray("economicAccounts")) {
                com.google.gson.JsonObject liability = e.getAsJsonObject();
                if (!state.economicAccounts.containsKey(Json.str(liability, "code"))) {
                    throw ApiError.badRequest("No economic account " + Json.str(liability, "code"));
                }
                total = total.add(liability.get("amount").getAsBigDecimal());
            }
            String reference = bank.transfer(from, institution.account, total, CURRENCY,
                    institution.name + " " + call.requiredString("description"), "PAYMENT");
            return Reply.ok(Json.obj("referenceNumbers", reference));
        }
    }

    /** ValidateQrDataResponse: the unpaid invoice whose FIC is one of the code's fields. */
    static Reply invoice(Call call) {
        synchronized (call.bank()) {
            Invoice i = unpaidInvoice(call, call.requiredQuery("qrData").split(";"));
            return Reply.ok(Json.obj("sellerNipt", i.sellerNipt, "sellerName", i.sellerName, "eInvoiceFic", i.fic,
                    "eInvoiceDateTime", i.dateTime, "eInvoiceAmount", i.amount, "eInvoiceCurrency", i.seller.currency,
                    "eInvoiceAmountText", Bank.money(i.amount).toPlainString() + " " + i.seller.currency,
                    "sellerIban", i.seller.iban, "sellerBnkCode", "212", "sellerBnkName", "Bank"));
        }
    }

    /** ValidateAdditionalDataRequest (as query) -> ValidateAdditionalDataResponse: the payment checked before the summary. */
    static Reply checkInvoicePayment(Call call) {
        Bank bank = call.bank();
        bank.ownAccount(call.owner(), call.requiredQuery("accountNumber"), call.query("accountBranch"));
        String iban = call.requiredQuery("sellerIban").replace(" ", "");
        synchronized (bank) {
            Bank.Account seller = null;
            for (Invoice i : state(bank).invoices.values()) {
                if (i.seller.iban.equals(iban)) {
                    seller = i.seller;
                }
            }
            if (seller == null) {
                throw ApiError.badRequest("No seller's account has the IBAN " + iban);
            }
            String amount = new BigDecimal(call.requiredQuery("amount")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
                    + " " + call.requiredQuery("amountCurrency");
            return Reply.ok(Json.obj("debitAmountText", amount, "creditAmountText", amount, "bankCode", "212",
                    "bankName", "Bank", "exchangeRate", 1, "sellerIban", seller.iban,
                    "transferDate", LocalDate.now().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE)));
        }
    }

    /** FiscalizationChargeOptionsResponse: who bears the transfer's charges. */
    static Reply charges(Call call) {
        return Reply.ok(Json.obj("charges", Json.arr(List.of("OUR", "SHA"),
                k -> Json.obj("key", k, "value", k.equals("OUR") ? "Payer" : "Shared"))));
    }

    /** FiscalizationPaymentExecuteRequest -> FiscalizationPaymentExecuteResponse: the amount moves to the seller. */
    static Reply payInvoice(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (bank) {
            Invoice i = unpaidInvoice(call, call.requiredString("eInvoiceFic"));
            String currency = call.requiredString("eInvoiceCurrency");
            String reference = bank.transfer(from, i.seller, amount, currency, i.sellerName + " " + i.fic, "PAYMENT");
            i.paid = Bank.money(amount).toPlainString() + " " + currency;
            return Reply.ok(Json.obj("paidSuccessfully", true, "flexReferenceNo", reference,
                    "transactionNumber", reference, "exchangeRate", 1));
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The unpaid invoice whose FIC is one of [fields]; 404 for none, 400 once paid. */
    private static Invoice unpaidInvoice(Call call, String... fields) {
        for (String field : fields) {
            Invoice i = state(call.bank()).invoices.get(field.trim());
            if (i != null) {
                if (i.paid != null) {
                    throw ApiError.badRequest("The e-invoice " + i.fic + " is already paid");
                }
                return i;
            }
        }
        throw ApiError.notFound("No fiscalized e-invoice matches this code");
    }

    private static com.google.gson.JsonObject institutionJson(Institution i) {
        return Json.obj("institutionCode", i.code, "institutionId", i.id, "institutionName", i.name,
                "treasuryBranch", i.branch, "treasuryBranchDescription", i.branchDescription, "treasuryCode", i.treasuryCode);
    }

    private static Order order(Call call, String nid, String id) {
        Order o = state(call.bank()).orders.get(id.trim());
        if (o == null || !o.nid.equals(nid.trim())) {
            throw ApiError.notFound("No payment order " + id + " for " + nid);
        }
        return o;
    }

    private static String status(Order o) {
        return o.transaction == null ? "New" : "Paid";
    }

    private static com.google.gson.JsonObject orderJson(Order o) {
        com.google.gson.JsonObject amount = Json.obj("currency", Bank.LOCAL_CURRENCY, "amount", o.amount);
        return Json.obj("id", o.id, "externalID", o.id, "orderDate", o.date, "orderExpirationDate", null,
                "orderStatus", Json.obj("code", status(o), "description", status(o)), "amount", amount,
                "commissionAmount", Json.obj("currency", Bank.LOCAL_CURRENCY, "amount", 0),
                "totalAmountWithCommission", amount, "serviceCode", o.incomeCode, "serviceName", o.service,
                "description", o.service, "institutionCode", o.incomeCode, "tdoCode", null,
                "customerData", Json.obj("id", o.nid, "fullName", null, "emailAddress", null, "phoneNumber", null),
                "organizationData", Json.obj("id", o.incomeCode, "name", o.institution, "address", null,
                        "emailAddress", null, "phoneNumber", null),
                "paymentDetails", Json.arr(List.of(o), d -> Json.obj("id", d.id + "-1", "externalID", d.id + "-1",
                        "institutionIncomeCode", d.incomeCode, "amount", d.amount, "description", d.service,
                        "transactionResult", null)),
                "confirmationResult", o.transaction == null ? null : Json.obj("transaction", Json.obj("id", o.transaction,
                        "date", o.paidAt, "accountNumberOfPayer", null), "error", null));
    }

    private static com.google.gson.JsonObject declaration(Bank bank, Reference r) {
        return Json.obj("address", null, "code", 0, "contactName", r.taxpayer, "customerName", r.taxpayer,
                "declarationType", 1, "fiscalNo", r.fiscalNo, "formNo", 531, "institutionId", r.institutionId,
                "institutionImageBig", null, "institutionImageMedium", null, "institutionImageSmall", null,
                "institutionName", r.institutionName, "month", r.month, "paymentStatus", "UNPAID",
                "period", String.format("%02d/%d", r.month, r.year), "phoneNo", null, "uniref", r.code, "year", r.year);
    }

    /** The unpaid reference with this code (a tax declaration's when [tax]); 404 for none, 400 once paid. */
    private static Reference unpaid(Call call, String code, boolean tax) {
        synchronized (call.bank()) {
            Reference r = state(call.bank()).references.get(code.trim());
            if (r == null || (r.fiscalNo != null) != tax) {
                throw ApiError.notFound("No payment has the reference " + code);
            }
            if (r.paid != null) {
                throw ApiError.badRequest("The reference " + code + " is already paid");
            }
            return r;
        }
    }

    /** Moves the request's amount from the caller's account to the reference's institution and settles it. */
    private static String pay(Call call, Reference r) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currency");
        synchronized (bank) {
            if (r.paid != null) {
                throw ApiError.badRequest("The reference " + r.code + " is already paid");
            }
            String reference = bank.transfer(from, r.account, amount, currency,
                    r.institutionName + " " + r.code, "PAYMENT");
            r.paid = Bank.money(amount).toPlainString() + " " + currency;
            return reference;
        }
    }

    // ---- the area's data -----------------------------------------------------------------------

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, ReferencePaymentsArea::seed);
        }
    }

    private static State seed(Bank bank) {
        State state = new State();
        synchronized (bank) {
            Bank.Account municipality = account(bank, "KP", "300100401", "Komuna e Prishtinës");
            Bank.Account atk = account(bank, "ATK", "300100402", "Administrata Tatimore e Kosovës");
            reference(state, "1201000000004521", "KP", "Komuna e Prishtinës", "Taksa në pronë", municipality);
            Reference tax = reference(state, "2404000000031877", "ATK", "Administrata Tatimore e Kosovës",
                    "Tatimi në të ardhura personale", atk);
            tax.fiscalNo = "811234567";
            tax.taxpayer = "Arben Hoxha";
            tax.year = java.time.LocalDate.now().getYear();
            tax.month = 1;
            Bank.Account registry = account(bank, "DPGJC", "300100403", "Drejtoria e Gjendjes Civile");
            registry.currency = Bank.LOCAL_CURRENCY;
            Order o = new Order();
            o.id = "EA24000517";
            o.nid = "J80412345A";
            o.service = "Certifikatë familjare";
            o.institution = "Drejtoria e Gjendjes Civile";
            o.incomeCode = "DPGJC";
            o.amount = new BigDecimal("500.00");
            o.date = java.time.LocalDateTime.now().minusDays(2).withNano(0).format(ORDER_DATE);
            o.account = registry;
            state.orders.put(o.id, o);
            institution(bank, state, "1010", "Ministria e Financave", "300100404");
            institution(bank, state, "1020", "Agjencia e Regjistrimit të Bizneseve", "300100405");
            institution(bank, state, "1030", "Dogana e Kosovës", "300100406");
            state.economicAccounts.put("50110", "Taksa administrative");
            state.economicAccounts.put("50120", "Gjoba");
            state.economicAccounts.put("50130", "Licenca");
            Invoice invoice = new Invoice();
            invoice.fic = "7F2C9A41E0B34D58A1C6E2F90B7D3A15";
            invoice.sellerNipt = "L91806031N";
            invoice.sellerName = "Elektro Market sh.p.k.";
            invoice.dateTime = java.time.LocalDateTime.now().minusDays(1).withNano(0).toString();
            invoice.amount = new BigDecimal("8400.00");
            invoice.seller = bank.institutionAccount("SELLER-" + invoice.sellerNipt, "300100407", invoice.sellerName,
                    Bank.LOCAL_CURRENCY, "AL35" + "2121" + "0001" + "0000000" + "300100407");
            state.invoices.put(invoice.fic, invoice);
        }
        return state;
    }

    private static Reference reference(State state, String code, String institutionId, String name, String description,
                                       Bank.Account account) {
        Reference r = new Reference();
        r.code = code;
        r.institutionId = institutionId;
        r.institutionName = name;
        r.description = description;
        r.account = account;
        state.references.put(code, r);
        return r;
    }

    private static void institution(Bank bank, State state, String code, String name, String number) {
        Institution i = new Institution();
        i.id = "T" + code;
        i.code = code;
        i.name = name;
        i.treasuryCode = "THK" + code;
        i.branch = "01";
        i.branchDescription = "Thesari Prishtinë";
        i.account = account(bank, "T" + code, number, name);
        state.institutions.put(i.id, i);
    }

    private static Bank.Account account(Bank bank, String institution, String number, String name) {
        Bank.Account account = bank.institutionAccount("INST-" + institution, number, name, CURRENCY,
                "XK05" + "1212" + "0001" + "0000" + number);
        return account;
    }
}
