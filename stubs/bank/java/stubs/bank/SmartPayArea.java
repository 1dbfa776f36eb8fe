/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * SmartPayArea: SmartPay, the bank's QR payments (SmartPayService): the public terms the
 * activation shows before login, and the transfers a customer sent through SmartPay: a scanned code
 * (its ';'-separated fields name the receiver's IBAN) is checked, then paid from the payer's account.
 * Receiving: a customer's QR accounts, each one of his current accounts with the code that pays into it;
 * a request for an amount (a ticket): a code for one QR account and that amount, valid a day.
 * A utility bill's QR code ("BILL;" institution id ";" invoice number) names an unpaid bill of
 * PaymentsArea; paying it settles the bill as the bills' own payment does.
 * A fiscal invoice a merchant of the bank issues ("FISCAL;" its id, type BPT) is paid once, to the merchant's account.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SmartPayArea {

    private SmartPayArea() {
    }

    /** The SmartPay transfers of a bank, as QrTransfer, each with the customer who sent it. */
    private static final Map<Bank, List<Object[]>> SENT = Collections.synchronizedMap(new WeakHashMap<>());

    /** The QR accounts of a bank, as QrAccount, each with its owner. */
    private static final Map<Bank, List<Object[]>> QR_ACCOUNTS = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("public/services/terms-and-conditions/with-type", Router.Access.PUBLIC, CardsJobsArea::document);
        router.get("services/pay-smart/transfers/sent", Router.Access.USER, SmartPayArea::sent);
        router.post("services/pay-smart/tickets/validate", Router.Access.USER, SmartPayArea::validate);
        router.get("services/pay-smart/accounts/qr-generate", Router.Access.USER, SmartPayArea::payingAccounts);
        router.post("services/pay-smart/transfers/execute", Router.Access.USER, SmartPayArea::execute);
        router.get("services/pay-smart/accounts", Router.Access.USER, SmartPayArea::qrAccounts);
        router.post("services/pay-smart/accounts/create", Router.Access.USER, SmartPayArea::createQrAccount);
        router.post("services/pay-smart/tickets/create", Router.Access.USER, SmartPayArea::createTicket);
        router.get("services/pay-smart/transfers/incoming", Router.Access.USER, SmartPayArea::incoming);
        router.get("services/pay-smart/accounts/bill-payment", Router.Access.USER, SmartPayArea::billAccounts);
        router.post("services/pay-smart/execute/qr-bill-payment", Router.Access.USER, PaymentsArea::billExecute);
        router.get("services/pay-smart/tickets", Router.Access.USER, SmartPayArea::ticketList);
        router.get("services/pay-smart/accounts/qr", Router.Access.USER, SmartPayArea::qrBankAccounts);
        router.post("services/pay-smart/accounts/update", Router.Access.USER, SmartPayArea::updateQrAccount);
        router.post("services/pay-smart/accounts/deactivate", Router.Access.USER, SmartPayArea::deactivateQrAccount);
        router.get("services/pay-smart/transfers/detail", Router.Access.USER, SmartPayArea::ticketPayment);
        router.get("services/pay-smart/validate-qr-payment", Router.Access.USER, SmartPayArea::validateInvoice);
    }

    /** GetTicketsResponse: the caller's requests for an amount, newest first. */
    static Reply ticketList(Call call) {
        return Reply.ok(Json.obj("tickets", Json.arr(newestFirst(TICKETS, call.bank(), 0, call.owner()), t -> t)));
    }

    /** BankAccountResponse: the caller's current accounts, each with its QR account's code where it has one. */
    static Reply qrBankAccounts(Call call) {
        Bank bank = call.bank();
        List<JsonObject> accounts = new ArrayList<>();
        synchronized (bank) {
            Bank.Customer owner = bank.customer(call.owner());
            for (Bank.Account a : bank.accountsOf(call.owner())) {
                if ("U".equals(a.type)) {
                    JsonObject qr = qrAccount(bank, call.owner(), a.iban);
                    accounts.add(Json.obj("qr", qr == null ? null : qr.get("qr").getAsString(),
                            "id", qr == null ? null : qr.get("id").getAsString(), "iban", a.iban, "currency", a.currency,
                            "description", a.description, "name", owner.firstName, "surname", owner.lastName,
                            "balance", a.balance.toPlainString(), "availableBalance", a.available().toPlainString(),
                            "accountNo", a.number));
                }
            }
        }
        return Reply.ok(Json.obj("accounts", Json.arr(accounts, a -> a)));
    }

    /** The caller's QR account on [iban], or null. */
    private static JsonObject qrAccount(Bank bank, String owner, String iban) {
        for (JsonObject a : qrAccounts(bank, owner)) {
            if (a.get("iban").getAsString().equals(iban)) {
                return a;
            }
        }
        return null;
    }

    /** QrAccountUpdateRequest {id, description} -> QRAccountUpdateResponse: the QR account's new description. */
    static Reply updateQrAccount(Call call) {
        String id = call.requiredString("id");
        String description = call.requiredString("description");
        synchronized (call.bank()) {
            for (JsonObject a : qrAccounts(call.bank(), call.owner())) {
                if (a.get("id").getAsString().equals(id)) {
                    a.addProperty("description", description);
                    return Reply.ok(Json.obj("message", "The QR account is updated"));
                }
            }
        }
        throw ApiError.badRequest("Not one of your QR accounts");
    }

    /** DeactivateQrAccountRequest {iban} -> DeactivateQrAccountResponse: the QR account on that IBAN is closed. */
    static Reply deactivateQrAccount(Call call) {
        String iban = call.requiredString("iban");
        synchronized (call.bank()) {
            List<Object[]> all = QR_ACCOUNTS.getOrDefault(call.bank(), new ArrayList<>());
            if (!all.removeIf(a -> a[0].equals(call.owner()) && iban.equals(((JsonObject) a[1]).get("iban").getAsString()))) {
                throw ApiError.badRequest("Not one of your QR accounts");
            }
            return Reply.ok(Json.obj("message", "The QR account is deactivated", "status", true));
        }
    }

    /** The requests for an amount of a bank, as QrTicket, each with its owner. */
    private static final Map<Bank, List<Object[]>> TICKETS = Collections.synchronizedMap(new WeakHashMap<>());

    /** A customer's requests for an amount, oldest first (QrTicket). */
    public static List<JsonObject> tickets(BankServer server, String owner) {
        List<JsonObject> tickets = newestFirst(TICKETS, server.bank, 0, owner);
        Collections.reverse(tickets);
        return tickets;
    }

    /** CreateTicketRequest -> QrTicket: a code for one of the caller's QR accounts and a positive amount. */
    static Reply createTicket(Call call) {
        Bank bank = call.bank();
        String iban = call.requiredString("iban");
        BigDecimal amount = call.requiredDecimal("amount");
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        synchronized (bank) {
            if (qrAccounts(bank, call.owner()).stream().noneMatch(a -> iban.equals(a.get("iban").getAsString()))) {
                throw ApiError.badRequest("Not one of your QR accounts");
            }
            return Reply.ok(ticket(bank, call.owner(), iban, call.requiredString("currency"), amount, call.bodyString("description")));
        }
    }

    /** A new request of [owner] for [amount] on the QR account on [iban] (QrTicket). */
    static JsonObject ticket(Bank bank, String owner, String iban, String currency, BigDecimal amount, String description) {
        String id = bank.nextReference("TCK");
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        JsonObject ticket = Json.obj("id", id, "iban", iban, "currency", currency, "amount", Bank.money(amount),
                "description", description, "onlyMe", true, "status", "ACTIVE", "statusId", 1, "validity", 24,
                "qr", "SMARTPAY;" + iban + ";" + currency + ";" + Bank.money(amount).toPlainString() + ";" + id,
                "createdOn", now.format(format), "expireDate", now.plusDays(1).format(format));
        TICKETS.computeIfAbsent(bank, b -> new ArrayList<>()).add(new Object[] {owner, ticket});
        return ticket;
    }

    /** The holder of account [number] makes it a QR account described [description] and requests [amount] on it (from his phone). */
    public static void request(BankServer server, String number, String description, BigDecimal amount) {
        synchronized (server.bank) {
            Bank.Account account = server.bank.account(number, null);
            qrAccount(server.bank, account, description, null);
            ticket(server.bank, account.owner, account.iban, account.currency, amount, description);
        }
    }

    /** A customer's QR accounts, oldest first (QrAccount). */
    public static List<JsonObject> qrAccounts(BankServer server, String owner) {
        return qrAccounts(server.bank, owner);
    }

    private static List<JsonObject> qrAccounts(Bank bank, String owner) {
        List<JsonObject> accounts = new ArrayList<>();
        synchronized (bank) {
            for (Object[] a : QR_ACCOUNTS.getOrDefault(bank, List.of())) {
                if (a[0].equals(owner)) {
                    accounts.add((JsonObject) a[1]);
                }
            }
        }
        return accounts;
    }

    /** QrAccountsResponse: the caller's QR accounts. */
    static Reply qrAccounts(Call call) {
        return Reply.ok(Json.obj("accounts", Json.arr(qrAccounts(call.bank(), call.owner()), a -> a)));
    }

    /** CreateQrAccountRequest -> QrAccount: one of the caller's accounts gets the code that pays into it. */
    static Reply createQrAccount(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.accountByIban(call.requiredString("iban"));
            if (account == null || !account.owner.equals(call.owner())) {
                throw ApiError.badRequest("Not one of your accounts");
            }
            for (JsonObject a : qrAccounts(call.bank(), call.owner())) {
                if (account.iban.equals(a.get("iban").getAsString())) {
                    throw ApiError.badRequest("This account already has a QR code");
                }
            }
            return Reply.ok(qrAccount(bank, account, call.bodyString("description"), call.bodyString("additionalData")));
        }
    }

    /** A new QR account on [account] (QrAccount). */
    private static JsonObject qrAccount(Bank bank, Bank.Account account, String description, String additionalData) {
        Bank.Customer owner = bank.customer(account.owner);
        JsonObject qrAccount = Json.obj("id", bank.nextReference("QRA"), "qr", "SMARTPAY;" + account.iban + ";" + account.currency,
                "iban", account.iban, "description", description, "currency", account.currency,
                "additionalData", additionalData,
                "createdOn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                "name", owner.firstName, "surname", owner.lastName);
        QR_ACCOUNTS.computeIfAbsent(bank, b -> new ArrayList<>()).add(new Object[] {account.owner, qrAccount});
        return qrAccount;
    }

    /** Whether [customer] has a device registered for SmartPay's quick login (smart-fnp/register). */
    public static boolean deviceRegistered(BankServer server, String customer) {
        return server.auth.smartFnp(customer, "SMART_FNP_QR_PAYMENT") != null;
    }

    /** SmartPay activated for [customer] on another phone: the registration holds that phone's device id now. */
    public static void activateOnAnotherPhone(BankServer server, String customer) {
        synchronized (server.auth) {
            server.auth.smartFnp(customer, "SMART_FNP_QR_PAYMENT").encryptedDeviceId = Crypto.randomToken(24);
        }
    }

    /** QrTransfersResponse: the caller's SmartPay transfers, newest first. */
    static Reply sent(Call call) {
        return Reply.ok(Json.obj("transfers", Json.arr(newestFirst(SENT, call.bank(), 0, call.owner()), t -> t)));
    }

    /** A customer's SmartPay transfers, newest first (QrTransfer). */
    public static List<JsonObject> sent(BankServer server, String owner) {
        return newestFirst(SENT, server.bank, 0, owner);
    }

    /** The SmartPay code the bank shows for account [number] of its holder: who scans it pays into it. */
    public static String code(BankServer server, String number) {
        synchronized (server.bank) {
            for (Bank.Customer c : server.bank.customers.values()) {
                for (Bank.Account a : server.bank.accountsOf(c.number)) {
                    if (a.number.equals(number)) {
                        return "SMARTPAY;" + a.iban + ";" + a.currency;
                    }
                }
            }
        }
        throw new IllegalArgumentException(number);
    }

    /** The account a scanned SmartPay code names: its ';'-separated fields hold the receiver's IBAN. */
    private static Bank.Account receiver(Bank bank, String qrData) {
        for (String field : qrData.split(";")) {
            Bank.Account account = bank.accountByIban(field.trim());
            if (account != null) {
                return account;
            }
        }
        throw ApiError.badRequest("This QR code is not a SmartPay code");
    }

    /** ValidateQrRequest {qrData, transactionType, amount} -> ValidateQrResponse {qr}: who the code pays. */
    static Reply validate(Call call) {
        Bank bank = call.bank();
        String qrData = call.requiredString("qrData");
        synchronized (bank) {
            if (qrData.startsWith("BILL;")) {
                return Reply.ok(Json.obj("qr", bill(bank, qrData)));
            }
            if (qrData.startsWith("FISCAL;")) {
                Object[] invoice = fiscalInvoice(bank, qrData.substring("FISCAL;".length()));
                Bank.Account to = (Bank.Account) invoice[1];
                Bank.Customer merchant = bank.customer(to.owner);
                return Reply.ok(Json.obj("qr", Json.obj("referenceId", invoice[0], "iban", to.iban, "currency", to.currency,
                        "amount", invoice[2], "type", "BPT", "fullName", merchant.fullName(), "valid", true,
                        "customerNumber", merchant.number, "bktCustomer", true, "allowesCustomer", true,
                        "displayData", Json.obj("einvoiceNumber", invoice[0]))));
            }
            Bank.Account to = receiver(bank, qrData);
            Bank.Customer owner = bank.customer(to.owner);
            String name = owner.companyName != null ? owner.companyName : owner.firstName + " " + owner.lastName;
            JsonObject ticket = ticketOf(bank, qrData);
            return Reply.ok(Json.obj("qr", Json.obj("referenceId", ticket != null ? ticket.get("id").getAsString() : bank.nextReference("QR"), "iban", to.iban,
                    "currency", to.currency, "amount", ticket != null ? ticket.get("amount") : Json.decimal(call.body(), "amount"), "type", "P2P",
                    "fullName", name, "valid", true, "customerNumber", owner.number, "bktCustomer", true)));
        }
    }

    /** The request for an amount (ticket) a code names in its last field, or null. */
    private static JsonObject ticketOf(Bank bank, String qrData) {
        String id = qrData.substring(qrData.lastIndexOf(';') + 1);
        for (Object[] t : TICKETS.getOrDefault(bank, List.of())) {
            if (((JsonObject) t[1]).get("id").getAsString().equals(id)) {
                return (JsonObject) t[1];
            }
        }
        return null;
    }

    /** TransferDetailResponse: the transfer that paid the ticket ticketId; without one, no flexTransactionId. */
    static Reply ticketPayment(Call call) {
        String id = call.requiredQuery("ticketId");
        synchronized (call.bank()) {
            for (Object[] sent : SENT.getOrDefault(call.bank(), List.of())) {
                JsonObject transfer = (JsonObject) sent[1];
                if (sent[2].equals(call.owner()) && id.equals(Json.str(transfer, "referenceId"))) {
                    return Reply.ok(transfer);
                }
            }
            if (TICKETS.getOrDefault(call.bank(), List.of()).stream().noneMatch(t -> t[0].equals(call.owner())
                    && ((JsonObject) t[1]).get("id").getAsString().equals(id))) {
                throw ApiError.notFound("No such request");
            }
            return Reply.ok(Json.obj("id", id));
        }
    }

    /**
     * The holder of account [number] scans [code], a request for an amount or a fiscal invoice, and
     * pays it from his phone; the transfer's id.
     */
    public static String payCode(BankServer server, String number, String code) {
        Bank bank = server.bank;
        synchronized (bank) {
            Bank.Account from = bank.account(number, null);
            if (code.startsWith("FISCAL;")) {
                Object[] invoice = fiscalInvoice(bank, code.substring("FISCAL;".length()));
                Bank.Account to = (Bank.Account) invoice[1];
                invoice[3] = pay(bank, from, to, (BigDecimal) invoice[2], to.currency, "Invoice", (String) invoice[0], "BPT")
                        .get("id").getAsString();
                return (String) invoice[3];
            }
            JsonObject ticket = ticketOf(bank, code);
            return pay(bank, from, receiver(bank, code), ticket.get("amount").getAsBigDecimal(),
                    ticket.get("currency").getAsString(), "SmartPOS", ticket.get("id").getAsString(), "P2P").get("id").getAsString();
        }
    }

    /**
     * rawData header: a fiscal invoice's code the merchant's POS scanned -> QrValidateResponse: whether
     * it is paid, by whom and when; only the merchant who issued it may ask.
     */
    static Reply validateInvoice(Call call) {
        String code = call.header("rawData");
        Bank bank = call.bank();
        synchronized (bank) {
            for (Object[] invoice : FISCAL_INVOICES.getOrDefault(bank, List.of())) {
                Bank.Account to = (Bank.Account) invoice[1];
                if (("FISCAL;" + invoice[0]).equals(code) && to.owner.equals(call.owner())) {
                    JsonObject paid = null;
                    for (Object[] sent : SENT.getOrDefault(bank, List.of())) {
                        if (((JsonObject) sent[1]).get("id").getAsString().equals(invoice[3])) {
                            paid = (JsonObject) sent[1];
                        }
                    }
                    return Reply.ok(Json.obj("status", paid == null ? "Unpaid" : "Paid", "invoiceNumber", invoice[0],
                            "amount", invoice[2], "currency", to.currency, "sellerName", bank.customer(to.owner).fullName(),
                            "customerName", paid == null ? null : paid.get("consumerFullname"),
                            "paymentDate", paid == null ? null : paid.get("createdOn"), "articles", new com.google.gson.JsonArray()));
                }
            }
        }
        throw ApiError.badRequest("This code is no invoice of yours");
    }

    /** ValidateQrResponse.qr of type BP for the unpaid bill a bill's code names. */
    private static JsonObject bill(Bank bank, String qrData) {
        String[] fields = qrData.split(";");
        for (PaymentsArea.Bill bill : PaymentsArea.state(bank).bills) {
            if (fields.length == 3 && bill.institutionId.equals(fields[1]) && bill.invoiceNumber.equals(fields[2])
                    && bill.paidWith == null) {
                String date = java.time.LocalDate.parse(bill.invoiceDate, DateTimeFormatter.BASIC_ISO_DATE)
                        .format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " 12:00:00";
                return Json.obj("referenceId", bank.nextReference("QR"), "amount", bill.amount, "currency", Bank.LOCAL_CURRENCY,
                        "type", "BP", "fullName", bill.institutionName, "valid", true,
                        "additionalData", Json.obj("customerId", bill.customerId, "customerName", bill.customerName,
                                "institutionId", bill.institutionId),
                        "displayData", Json.obj("institutionName", bill.institutionName, "invoiceNumber", bill.invoiceNumber,
                                "invoiceDate", date, "totalDebt", bill.amount.toPlainString()));
            }
        }
        throw ApiError.badRequest("This bill is paid or unknown");
    }

    /** The fiscal invoices of a bank's merchants: {invoice id, the merchant's account, amount, the paying transfer or null}. */
    private static final Map<Bank, List<Object[]>> FISCAL_INVOICES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The unpaid fiscal invoice [id]. */
    private static Object[] fiscalInvoice(Bank bank, String id) {
        for (Object[] invoice : FISCAL_INVOICES.getOrDefault(bank, List.of())) {
            if (invoice[0].equals(id) && invoice[3] == null) {
                return invoice;
            }
        }
        throw ApiError.badRequest("This invoice is paid or unknown");
    }

    /** The holder of account [number] issues a fiscal invoice for [amount]: the code printed on it ("FISCAL;" its id). */
    public static String fiscalInvoice(BankServer server, String number, BigDecimal amount) {
        synchronized (server.bank) {
            String id = server.bank.nextReference("FIS");
            FISCAL_INVOICES.computeIfAbsent(server.bank, b -> new ArrayList<>())
                    .add(new Object[] {id, server.bank.account(number, null), Bank.money(amount), null});
            return "FISCAL;" + id;
        }
    }

    /** The transfer that paid fiscal invoice [code], or null while it is unpaid. */
    public static String fiscalInvoicePaidBy(BankServer server, String code) {
        synchronized (server.bank) {
            for (Object[] invoice : FISCAL_INVOICES.getOrDefault(server.bank, List.of())) {
                if (code.equals("FISCAL;" + invoice[0])) {
                    return (String) invoice[3];
                }
            }
        }
        throw new IllegalArgumentException(code);
    }

    /** QrBillPaymentAccountsResponse: the accounts that can pay a bill, and the caller's name. */
    static Reply billAccounts(Call call) {
        JsonObject accounts = payingAccounts(call).body.getAsJsonObject("result");
        Bank.Customer customer = call.customer();
        accounts.addProperty("customerName", customer.firstName);
        accounts.addProperty("customerSurname", customer.lastName);
        return Reply.ok(accounts);
    }

    /** QrGenerateAccountsResponse: the caller's current accounts that can pay. */
    static Reply payingAccounts(Call call) {
        Bank bank = call.bank();
        List<JsonObject> accounts = new ArrayList<>();
        synchronized (bank) {
            Bank.Customer owner = bank.customer(call.owner());
            for (Bank.Account a : bank.accountsOf(call.owner())) {
                if ("U".equals(a.type)) {
                    accounts.add(Json.obj("nameSurname", owner.firstName + " " + owner.lastName, "accountName", a.description,
                            "branchCode", a.branch, "currency", a.currency, "customerNo", a.owner, "iban", a.iban,
                            "balance", a.balance.toPlainString(), "availableBalance", a.available().toPlainString(),
                            "accountNo", a.number));
                }
            }
        }
        return Reply.ok(Json.obj("accounts", Json.arr(accounts, a -> a)));
    }

    /** ExecutePaymentRequest -> ExecutePaymentResponse: the money moves to the scanned code's account. */
    static Reply execute(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("fromAccountNumber"), call.bodyString("fromBranchCode"));
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currency");
        synchronized (bank) {
            Object[] invoice = null;
            if ("BPT".equals(call.bodyString("transactionType"))) {
                invoice = fiscalInvoice(bank, call.requiredString("referenceId"));
                Bank.Account merchant = (Bank.Account) invoice[1];
                if (!merchant.owner.equals(call.bodyString("receiverNipt")) || ((BigDecimal) invoice[2]).compareTo(amount) != 0) {
                    throw ApiError.badRequest("This invoice does not match");
                }
            }
            Bank.Account to = invoice != null ? (Bank.Account) invoice[1] : receiver(bank, call.requiredString("toIban"));
            JsonObject transfer = pay(bank, from, to, amount, currency, call.bodyString("description"),
                    call.bodyString("referenceId"), call.bodyString("transactionType"));
            if (invoice != null) {
                invoice[3] = transfer.get("id").getAsString();
            }
            Bank.Customer payer = bank.customer(call.owner());
            return Reply.ok(Json.obj("sentAmount", Bank.money(amount).toPlainString() + " " + currency,
                    "fromAccountName", from.description, "fromAccountRemainingBalance", from.available().toPlainString(),
                    "processDate", transfer.get("createdOn").getAsString(), "sentUserName", payer.firstName + " " + payer.lastName,
                    "fromAccountNo", from.number, "refNumber", transfer.get("id").getAsString()));
        }
    }

    /** A SmartPay transfer from [from] to [to], kept as QrTransfer with its payer and payee. */
    private static JsonObject pay(Bank bank, Bank.Account from, Bank.Account to, BigDecimal amount, String currency,
                              String description, String referenceId, String type) {
        if (bank.costOf(amount, from.currency, currency).compareTo(from.available()) > 0) {
            throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
        }
        String reference = bank.transfer(from, to, amount, currency, description, "SMARTPAY");
        Bank.Customer payer = bank.customer(from.owner);
        Bank.Customer payee = bank.customer(to.owner);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        // The originator is who the code belongs to (it was paid), the consumer who scanned and paid.
        JsonObject transfer = Json.obj("id", reference, "originatorIban", to.iban, "originatorCurrency", to.currency,
                "originatorFullname", payee.fullName(), "consumerIban", from.iban, "consumerFullname", payer.fullName(),
                // What the payee's merchant screens show of the payer: masked.
                "consumerIbanMasked", from.iban.substring(0, 4) + "****" + from.iban.substring(from.iban.length() - 4),
                "consumerFullnameMasked", payer.fullName().replaceAll("(\\p{L}{2})\\p{L}*", "$1***"),
                "amount", Bank.money(amount), "amountCurrency", currency, "referenceId", referenceId,
                "type", type, "createdOn", now, "flexTransactionId", reference);
        SENT.computeIfAbsent(bank, b -> new ArrayList<>()).add(new Object[] {from.owner, transfer, to.owner});
        return transfer;
    }

    /** Someone pays account [toNumber] through SmartPay from account [fromNumber] (the payer's phone, not this app). */
    public static void pay(BankServer server, String fromNumber, String toNumber, BigDecimal amount) {
        synchronized (server.bank) {
            Bank.Account from = server.bank.account(fromNumber, null);
            pay(server.bank, from, server.bank.account(toNumber, null), amount, from.currency, "SmartPay", null, "P2P");
        }
    }

    /** QrTransfersResponse: the SmartPay transfers the caller received, newest first. */
    static Reply incoming(Call call) {
        return Reply.ok(Json.obj("transfers", Json.arr(newestFirst(SENT, call.bank(), 2, call.owner()), t -> t)));
    }

    /** The records of [store] for [bank] whose party at [index] is [owner], newest first. */
    private static List<JsonObject> newestFirst(Map<Bank, List<Object[]>> store, Bank bank, int index, String owner) {
        List<JsonObject> records = new ArrayList<>();
        synchronized (bank) {
            for (Object[] record : store.getOrDefault(bank, List.of())) {
                if (record[index].equals(owner)) {
                    records.add(0, (JsonObject) record[1]);
                }
            }
        }
        return records;
    }
}
