/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PaymentsArea: what the payments and transfers jobs call besides the transfer between own
 * accounts (AccountsArea): the balance check before a payment (CheckBalanceService,
 * TransferService.checkBalance) and giro slips (GiroPaymentService: the slip looked up by its
 * 48-character reference number, the accounts to pay from, the payment).
 *
 * Utility bills (BillService): a customer's unpaid bills, the accounts to pay them from, the
 * payment, which moves the bill's amount to the utility's account and marks the bill paid.
 *
 * Customs duties (CustomsService): the caller's personal number, the duties owed under a personal
 * number or NIPT, the accounts to pay from, the payment, which moves the amount to the customs
 * account and lowers what is owed.
 *
 * Giro slips, bills, customs duties and the institutions' collection accounts are made up when the area first sees a
 * bank; tests read them through the public accessors below. Paying a slip moves its amount from
 * the customer's account to the institution's account and marks the slip paid.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PaymentsArea {

    /** GiroPaymentReferenceNumberViewModel.validateReferenceNumber: exactly 48 characters. */
    static final int GIRO_REFERENCE_LENGTH = 48;

    /** Customs duties are owed and paid in the app's own currency (its string provider's localCurrency). */
    static final String CUSTOMS_CURRENCY = "EUR";

    private PaymentsArea() {
    }

    /** A giro slip an institution issued to be paid at any bank by its reference number. */
    static final class GiroSlip {
        String referenceNumber;
        String institutionId;
        String institutionName;
        String utilityId;
        String idPayee;
        String fromCode;
        BigDecimal amount;
        Bank.Account institutionAccount;
        /** The reference of the payment that settled it, null while unpaid. */
        String paidWith;
    }

    /** A utility's bill to a customer (UnpaidBillDTO). */
    static final class Bill {
        String owner;
        String institutionId;
        String institutionName;
        String customerId;
        String customerName;
        String serviceId;
        String invoiceNumber;
        String invoiceDate;
        BigDecimal amount;
        Bank.Account institutionAccount;
        /** The reference of the payment that settled it, null while unpaid. */
        String paidWith;
    }

    /** What this area keeps for a bank. */
    static final class State {
        final Map<String, GiroSlip> giroSlips = new LinkedHashMap<>();
        final List<Bill> bills = new ArrayList<>();
        /** Customs duties owed, in CUSTOMS_CURRENCY, by personal number or NIPT. */
        final Map<String, BigDecimal> customsOwed = new LinkedHashMap<>();
        Bank.Account customs;
        /** Tax slips not yet paid, serial number to the NIPT of the company they were issued to. */
        final Map<String, String> taxSlips = new LinkedHashMap<>();
        Bank.Account taxes;
        /** Whether a serial number of no unpaid slip is answered with success and valid false rather than not found. */
        boolean unknownTaxSerialsAnsweredInvalid;
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/accounts/check-balance", Router.Access.SEMI, PaymentsArea::checkBalance);
        router.get("services/payment/giro/details", Router.Access.USER, PaymentsArea::giroDetails);
        router.get("services/payment/giro/accounts", Router.Access.USER, PaymentsArea::giroAccounts);
        router.post("services/payment/giro/execute", Router.Access.USER, PaymentsArea::giroExecute);
        router.get("services/bills/unpaid", Router.Access.USER, PaymentsArea::unpaidBills);
        router.get("services/bills/authorizations", Router.Access.USER, PaymentsArea::billAuthorizations);
        router.get("services/bills/accounts", Router.Access.USER, PaymentsArea::billAccounts);
        router.post("services/bills/execute-bill-payment", Router.Access.USER, PaymentsArea::billExecute);
        router.get("services/customs/customer-ssn", Router.Access.USER, PaymentsArea::customerSsn);
        router.get("services/taxes/accounts", Router.Access.USER, PaymentsArea::giroAccounts);
        router.get("services/taxes/validate", Router.Access.USER, PaymentsArea::taxValidate);
        router.post("services/taxes/pay", Router.Access.USER, PaymentsArea::taxPay);
        router.get("services/customs/validate-ssn-nipt", Router.Access.USER, PaymentsArea::customsOwed);
        router.get("services/customs/accounts", Router.Access.USER, PaymentsArea::customsAccounts);
        router.post("services/customs/execute-payment", Router.Access.USER, PaymentsArea::customsExecute);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The customs duties owed under [ssn], in CUSTOMS_CURRENCY. */
    public static BigDecimal customsOwed(BankServer server, String ssn) {
        synchronized (server.bank) {
            return state(server.bank).customsOwed.get(ssn);
        }
    }

    /** The reference numbers of the unpaid giro slips of [server]'s bank, in seed order. */
    public static List<String> unpaidGiroSlips(BankServer server) {
        State state = state(server.bank);
        List<String> references = new ArrayList<>();
        synchronized (server.bank) {
            for (GiroSlip slip : state.giroSlips.values()) {
                if (slip.paidWith == null) {
                    references.add(slip.referenceNumber);
                }
            }
        }
        return references;
    }

    /** The balance of the account with this number. */
    public static BigDecimal balance(BankServer server, String accountNumber) {
        synchronized (server.bank) {
            return server.bank.account(accountNumber, null).balance;
        }
    }

    /** The balance of the collection account of the institution that issued this giro slip. */
    public static BigDecimal giroInstitutionBalance(BankServer server, String referenceNumber) {
        GiroSlip slip = state(server.bank).giroSlips.get(referenceNumber);
        synchronized (server.bank) {
            return slip.institutionAccount.balance;
        }
    }

    /** The invoice numbers of [owner]'s unpaid bills, in seed order. */
    public static List<String> unpaidBills(BankServer server, String owner) {
        List<String> invoices = new ArrayList<>();
        synchronized (server.bank) {
            for (Bill bill : state(server.bank).bills) {
                if (bill.owner.equals(owner) && bill.paidWith == null) {
                    invoices.add(bill.invoiceNumber);
                }
            }
        }
        return invoices;
    }

    // ---- balance check -------------------------------------------------------------------------

    /**
     * CheckBalanceResponse for paying transactionAmount (in transactionCurrency) from one of the
     * caller's accounts: what it costs in the account's currency and whether it draws on the
     * overdraft. More than the account can give is refused with NOT_ENOUGH_FUNDS.
     */
    static Reply checkBalance(Call call) {
        Bank bank = call.bank();
        Bank.Account account = CardlessArea.ownAccount(call, call.query("accountNumber"), call.query("hashedAccountNumber"),
                call.query("accountBranch"));
        BigDecimal amount = AccountsArea.decimal(call.requiredQuery("transactionAmount"));
        String currency = call.query("transactionCurrency");
        if (currency == null || currency.isBlank()) {
            currency = account.currency;
        }
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        synchronized (bank) {
            BigDecimal cost = bank.costOf(amount, account.currency, currency);
            if (cost.compareTo(account.available()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            BigDecimal own = account.balance.subtract(account.blocked).max(BigDecimal.ZERO);
            boolean overdraft = cost.compareTo(own) > 0;
            BigDecimal overdraftAmount = overdraft ? Bank.money(cost.subtract(own)) : BigDecimal.ZERO;
            return Reply.ok(Json.obj("accountCurrency", account.currency,
                    "overdraftUsageAmountInAccountCurrency", overdraftAmount,
                    "transactionAmountInAccountCurrency", cost,
                    "overdraftUsed", overdraft,
                    "message", overdraft
                            ? overdraftAmount.toPlainString() + " " + account.currency + " of your overdraft will be used"
                            : null));
        }
    }

    // ---- giro slips ----------------------------------------------------------------------------

    /** GiroPaymentDetail of the unpaid slip with this reference number. */
    static Reply giroDetails(Call call) {
        GiroSlip slip = unpaidSlip(call, call.requiredQuery("referenceNumber"));
        return Reply.ok(Json.obj("accountNumber", slip.institutionAccount.number, "amount", slip.amount,
                "fromCode", slip.fromCode, "idPayee", slip.idPayee, "institutionId", slip.institutionId,
                "institutionName", slip.institutionName, "referenceNumber", slip.referenceNumber,
                "utilityId", slip.utilityId));
    }

    /** AccountResponse of the caller's current accounts in local currency, which giro slips are paid from. */
    static Reply giroAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, Bank.LOCAL_CURRENCY)));
    }

    /**
     * GiroPaymentRequest -> GiroPaymentResponse {referenceNumber}: the slip's amount moves from the
     * caller's account to the institution's account and the slip is paid. A slip is paid once,
     * for the amount it names.
     */
    static Reply giroExecute(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String currency = call.requiredString("currency");
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (bank) {
            GiroSlip slip = unpaidSlip(call, call.requiredString("referenceNumber"));
            if (!currency.equals(Bank.LOCAL_CURRENCY) || amount.compareTo(slip.amount) != 0) {
                throw ApiError.badRequest("The slip is paid for " + slip.amount.toPlainString() + " "
                        + Bank.LOCAL_CURRENCY);
            }
            String description = call.bodyString("description");
            if (description == null || description.isBlank()) {
                description = slip.institutionName + " " + slip.referenceNumber;
            }
            slip.paidWith = bank.transfer(from, slip.institutionAccount, amount, currency, description, "GIRO");
            return Reply.ok(Json.obj("referenceNumber", slip.paidWith));
        }
    }

    private static GiroSlip unpaidSlip(Call call, String referenceNumber) {
        if (referenceNumber.length() != GIRO_REFERENCE_LENGTH) {
            throw ApiError.badRequest("The reference number has " + GIRO_REFERENCE_LENGTH + " characters");
        }
        GiroSlip slip = state(call.bank()).giroSlips.get(referenceNumber);
        if (slip == null) {
            throw ApiError.notFound("No giro slip with this reference number");
        }
        if (slip.paidWith != null) {
            throw new ApiError(400, ApiError.ALREADY_EXISTS, "This slip has already been paid");
        }
        return slip;
    }

    // ---- utility bills --------------------------------------------------------------------------

    /**
     * UnpaidBillsResponse: the caller's unpaid bills in lek, their count and total; the total in the app's local
     * currency, which the app labels it with (only shown, never sent back: each bill is paid for its own amount).
     */
    static Reply unpaidBills(Call call) {
        Bank bank = call.bank();
        List<Bill> unpaid = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        synchronized (bank) {
            for (Bill bill : state(bank).bills) {
                if (bill.owner.equals(call.owner()) && bill.paidWith == null) {
                    unpaid.add(bill);
                    total = total.add(bill.amount);
                }
            }
        }
        return Reply.ok(Json.obj("totalNumberOfBills", unpaid.size(), "totalAmountOfBills", bank.toAppLocal(total, Bank.LOCAL_CURRENCY),
                "unpaidBills", Json.arr(unpaid, b -> Json.obj("institutionName", b.institutionName,
                        "institutionId", b.institutionId, "imagePath", "", "customerName", b.customerName,
                        "customerId", b.customerId, "serviceId", b.serviceId, "invoiceNumber", b.invoiceNumber,
                        "invoiceDate", b.invoiceDate, "invoiceAmount", b.amount, "currency", Bank.LOCAL_CURRENCY,
                        "dueDate", null, "paidStatus", "N", "isEditable", "N", "paymentDay", 0, "info", null,
                        "unpaidReasonCode", null))));
    }

    /** AuthorizationsResponse: the caller's automatic bill payments, which PaymentKindsArea keeps. */
    static Reply billAuthorizations(Call call) {
        return PaymentKindsArea.authorizationList(call);
    }

    /** AccountResponse of the caller's current accounts (in [currency] when given) that bills are paid from. */
    static Reply billAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.query("currency"))));
    }

    /**
     * ExecuteBillPaymentRequest -> ExecuteBillPaymentResponse: the bill's amount moves from the
     * caller's account to the utility's account and the bill is paid.
     */
    static Reply billExecute(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String institutionId = call.requiredString("institutionId");
        String invoiceNumber = call.requiredString("invoiceNumber");
        BigDecimal amount = call.requiredDecimal("invoiceAmount");
        synchronized (bank) {
            Bill bill = null;
            for (Bill candidate : state(bank).bills) {
                if (candidate.owner.equals(call.owner()) && candidate.institutionId.equals(institutionId)
                        && candidate.invoiceNumber.equals(invoiceNumber) && candidate.paidWith == null) {
                    bill = candidate;
                }
            }
            if (bill == null) {
                throw ApiError.notFound("No unpaid bill with this invoice number");
            }
            if (amount.compareTo(bill.amount) != 0) {
                throw ApiError.badRequest("The bill is paid for " + bill.amount.toPlainString() + " " + Bank.LOCAL_CURRENCY);
            }
            String description = call.bodyString("description");
            if (description == null || description.isBlank()) {
                description = bill.institutionName + " " + bill.invoiceNumber;
            }
            bill.paidWith = bank.transfer(from, bill.institutionAccount, amount, Bank.LOCAL_CURRENCY, description, "BILL");
            return Reply.ok(Json.obj("referenceNumber", bill.paidWith, "institutionId", bill.institutionId,
                    "identityValue", bill.customerId, "identityType", "CONTRACT", "authorization", false));
        }
    }

    // ---- customs duties ------------------------------------------------------------------------

    /** CustomerSSNResponse {ssn}: the caller's personal number (a company's NIPT). */
    static Reply customerSsn(Call call) {
        return Reply.ok(Json.obj("ssn", call.customer().identityNumber));
    }

    /** ValidateSSNResponse {ownerName, ownerAddress, balance}: the duties owed under ssnNipt, in CUSTOMS_CURRENCY. */
    static Reply customsOwed(Call call) {
        Bank bank = call.bank();
        String ssn = call.requiredQuery("ssnNipt").trim().toUpperCase();
        synchronized (bank) {
            BigDecimal owed = state(bank).customsOwed.get(ssn);
            if (owed == null) {
                throw ApiError.notFound("No customs duties under " + ssn);
            }
            Bank.Customer owner = bank.customers.values().stream().filter(c -> ssn.equals(c.identityNumber))
                    .findFirst().orElse(null);
            return Reply.ok(Json.obj("ownerName", owner == null ? null : owner.fullName(),
                    "ownerAddress", owner == null ? null : owner.addressStreet + ", " + owner.addressCity,
                    "balance", owed));
        }
    }

    /** AccountResponse of the caller's current accounts in [currency] to pay customs duties from. */
    static Reply customsAccounts(Call call) {
        call.requiredQuery("indicatorFromTo");
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.requiredQuery("currency"))));
    }

    /**
     * ExecuteCustomsPaymentRequest -> ExecuteCustomsPaymentResponse {referenceNumber}: the amount
     * moves from the caller's account to the customs account and what ssn owes drops by it; more
     * than is owed is refused.
     */
    static Reply customsExecute(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String ssn = call.requiredString("ssn").trim().toUpperCase();
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currency");
        synchronized (bank) {
            State state = state(bank);
            BigDecimal owed = state.customsOwed.get(ssn);
            if (owed == null) {
                throw ApiError.notFound("No customs duties under " + ssn);
            }
            if (!CUSTOMS_CURRENCY.equals(currency) || amount.compareTo(owed) > 0) {
                throw ApiError.badRequest("At most the " + owed.toPlainString() + " " + CUSTOMS_CURRENCY + " owed");
            }
            String description = call.bodyString("description");
            String reference = bank.transfer(from, state.customs, amount, currency,
                    description == null || description.isBlank() ? "Customs " + ssn : description, "CUSTOMS");
            state.customsOwed.put(ssn, owed.subtract(amount));
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    // ---- the area's data -----------------------------------------------------------------------

    static State state(Bank bank) {
        synchronized (STATES) {
            State state = STATES.get(bank);
            if (state == null) {
                state = seed(bank);
                STATES.put(bank, state);
            }
            return state;
        }
    }

    private static State seed(Bank bank) {
        State state = new State();
        synchronized (bank) {
            Bank.Account water = institutionAccount(bank, "UKT", "300100201", "Ujësjellës Kanalizime Tiranë");
            Bank.Account power = institutionAccount(bank, "OSHEE", "300100202", "OSHEE Shpërndarja");
            giroSlip(state, water, "UKT", "Ujësjellës Kanalizime Tiranë", "UKT-07", "7714502", "2400.00");
            giroSlip(state, power, "OSHEE", "OSHEE Shpërndarja", "OSH-11", "5520917", "6830.50");
            Bill bill = new Bill();
            bill.owner = "1002345";
            bill.institutionId = "OSHEE";
            bill.institutionName = "OSHEE Shpërndarja";
            bill.institutionAccount = power;
            bill.customerId = "AB-204417";
            bill.customerName = "Arben Hoxha";
            bill.serviceId = "ELECTRICITY";
            bill.invoiceNumber = "F2026-1187";
            bill.invoiceDate = LocalDate.now().withDayOfMonth(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            bill.amount = new BigDecimal("3120.00");
            state.bills.add(bill);
            state.customs = institutionAccount(bank, "DOGANA", "300100203", "Drejtoria e Përgjithshme e Doganave");
            state.customsOwed.put("J80412345A", new BigDecimal("1540.00"));
            state.taxes = institutionAccount(bank, "TATIME", "300100305", "Drejtoria e Përgjithshme e Tatimeve");
            state.taxSlips.put("DPT2026000451", "L12345678A");
        }
        return state;
    }

    /**
     * TaxSerialValidateResponse {valid, companySocialSecurityNumber}: a tax slip not yet paid; any other, not
     * found (or, once {@link #answerUnknownTaxSerialsInvalid} is set, success with valid false).
     */
    static Reply taxValidate(Call call) {
        State state = state(call.bank());
        synchronized (call.bank()) {
            String nipt = state.taxSlips.get(call.requiredQuery("serialNumber"));
            if (nipt == null && state.unknownTaxSerialsAnsweredInvalid) {
                return Reply.ok(Json.obj("valid", false, "companySocialSecurityNumber", ""),
                        "No unpaid tax slip has this serial number.");
            }
            if (nipt == null) {
                throw ApiError.notFound("No unpaid tax slip has this serial number.");
            }
            return Reply.ok(Json.obj("valid", true, "companySocialSecurityNumber", nipt));
        }
    }

    /** TaxPaymentRequest -> TaxPaymentResponse {referenceNumber}: the amount moves to the tax office and the slip is paid. */
    static Reply taxPay(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            String serial = call.requiredString("serialNumber");
            if (!state.taxSlips.containsKey(serial)) {
                throw ApiError.badRequest("No unpaid tax slip has this serial number.");
            }
            Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                    call.bodyString("accountBranch"));
            String reference = bank.transfer(from, state.taxes, call.requiredDecimal("amount"),
                    call.requiredString("currency"), call.bodyString("description"), "TAX");
            state.taxSlips.remove(serial);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** From now on a serial number of no unpaid slip is answered with success and valid false instead of not found. */
    public static void answerUnknownTaxSerialsInvalid(BankServer server) {
        State state = state(server.bank);
        synchronized (server.bank) {
            state.unknownTaxSerialsAnsweredInvalid = true;
        }
    }

    /** The serial numbers of the tax slips not yet paid. */
    public static List<String> unpaidTaxSlips(BankServer server) {
        State state = state(server.bank);
        synchronized (server.bank) {
            return new ArrayList<>(state.taxSlips.keySet());
        }
    }

    static Bank.Account institutionAccount(Bank bank, String institution, String number, String name) {
        Bank.Account account = bank.institutionAccount("INST-" + institution, number, name, Bank.LOCAL_CURRENCY,
                "AL47" + "2121" + "0001" + "0000000" + number);
        return account;
    }

    private static void giroSlip(State state, Bank.Account account, String institutionId, String institutionName,
                                 String utilityId, String idPayee, String amount) {
        GiroSlip slip = new GiroSlip();
        slip.institutionAccount = account;
        slip.institutionId = institutionId;
        slip.institutionName = institutionName;
        slip.utilityId = utilityId;
        slip.idPayee = idPayee;
        slip.fromCode = "BKT";
        slip.amount = new BigDecimal(amount);
        // The slip's reference: institution, payee and a running number, zero-padded to 48 characters.
        String head = institutionId + idPayee;
        String number = String.valueOf(state.giroSlips.size() + 1);
        StringBuilder reference = new StringBuilder(head);
        while (reference.length() + number.length() < GIRO_REFERENCE_LENGTH) {
            reference.append('0');
        }
        reference.append(number);
        slip.referenceNumber = reference.toString();
        state.giroSlips.put(slip.referenceNumber, slip);
    }
}
