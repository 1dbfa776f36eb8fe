/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * CardlessArea: cash at the bank's ATMs without a card (CardlessService). An SMS withdrawal blocks
 * its amount on the account and gives a one-time code to type at an ATM, valid for the hours the
 * customer chose; cancelling it releases the amount. A company gives one of its employees (the people
 * holding a login for it) a code to pay cash into its account at an ATM (CardlessDepositService).
 * QR at an ATM: the customer scans the code an ATM shows ("ATM:" and its terminal id) and confirms
 * with the soft token's OCRA response to the bank's challenge; a withdrawal takes the amount from the
 * account, a deposit opens the ATM's cash slot for the account. Before login, a device semi-authenticated
 * by its soft token sees the accounts masked, each named by a hashed number, until the withdrawal
 * raises it to a full login.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardlessArea {

    /** The hours an SMS code may stay valid, and the preset amounts in each currency. */
    static final List<Integer> VALIDITY_HOURS = List.of(1, 24);
    static final List<Integer> AMOUNTS_ALL = List.of(2000, 5000, 10000, 20000);
    static final List<Integer> AMOUNTS_OTHER = List.of(20, 50, 100, 200);
    /** ATMs pay out whole notes of this size. */
    static final int NOTE = 1000;

    private CardlessArea() {
    }

    /** An SMS withdrawal: the code to type at the ATM and the amount it blocks. */
    public static final class Withdrawal {
        String id;
        String owner;
        Bank.Account account;
        BigDecimal amount;
        BigDecimal blocked;
        String currency;
        String atmName;
        String created;
        public String otp;
        public String status = "AVAILABLE";
    }

    /** A company's cash deposit: a code that lets one employee pay cash into its account at an ATM. */
    public static final class Deposit {
        String id;
        String owner;
        Bank.Account account;
        int hours;
        String created;
        String validUntil;
        String atmName;
        String ssn;
        public String mobileNumber;
        public String sourceOfIncome;
        public String employeeName;
        public String otp;
        public String status = "AVAILABLE";
    }

    /** The sources of income a deposit may name: code, name. */
    static final List<String[]> SOURCES_OF_INCOME = List.of(new String[] {"SAL", "Salary"},
            new String[] {"SAL_ADV", "Salary advance"}, new String[] {"REFUND", "Expense refund"});
    /** The hours a deposit code may stay valid. */
    static final int DEPOSIT_HOURS_MAX = 72;

    private static final Map<Bank, List<Deposit>> DEPOSITS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The ATMs that show a QR code: terminal id, name. */
    static final List<String[]> ATMS = List.of(new String[] {"ATM0107", "Tirana Blloku"},
            new String[] {"ATM0212", "Durres Port"});
    /** SoftOtpManager.OCRA_SUITE. */
    static final String OCRA_SUITE = "OCRA-1:HOTP-SHA256-6:QH12-S256";

    /** A QR operation at an ATM: WITHDRAWAL takes amount from the account, DEPOSIT opens the cash slot for it. */
    public static final class AtmOperation {
        public String kind;
        public String terminalId;
        public String accountNumber;
        public BigDecimal amount;
        public boolean overdraft;
    }

    private static final Map<Bank, List<AtmOperation>> ATM_OPERATIONS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The OCRA question last issued to each login, answered once. */
    private static final Map<Auth.Login, String> CHALLENGES = Collections.synchronizedMap(new WeakHashMap<>());

    private static final Map<Bank, List<Withdrawal>> WITHDRAWALS = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/cardless/withdrawals", Router.Access.USER, CardlessArea::withdrawals);
        router.get("services/cardless/withdrawals/accounts", Router.Access.USER, CardlessArea::accounts);
        router.get("services/cardless/withdrawals/accounts/masked", Router.Access.SEMI, CardlessArea::maskedAccounts);
        router.get("services/cardless/withdrawals/validity-times", Router.Access.SEMI, CardlessArea::validityTimes);
        router.get("services/cardless/withdrawals/amounts/allowed", Router.Access.SEMI, CardlessArea::allowedAmounts);
        router.post("services/cardless/withdrawals", Router.Access.USER, CardlessArea::create);
        router.post("services/cardless/withdrawals/cancel", Router.Access.USER, CardlessArea::cancel);
        router.get("services/cardless/withdrawals/history", Router.Access.USER, CardlessArea::history);
        router.get("services/cardless/deposits", Router.Access.USER, CardlessArea::deposits);
        router.post("services/cardless/deposits", Router.Access.USER, CardlessArea::createDeposit);
        router.post("services/cardless/deposits/cancel", Router.Access.USER, CardlessArea::cancelDeposit);
        router.get("services/cardless/deposits/source-of-incomes", Router.Access.USER, CardlessArea::sourceOfIncomes);
        router.get("services/accounts/restricted", Router.Access.USER, CardlessArea::restrictedAccounts);
        router.get("services/company/employees", Router.Access.USER, CardlessArea::employees);
        router.get("services/cardless/qr/withdraw/accounts", Router.Access.USER, CardlessArea::accounts);
        router.get("services/cardless/qr/deposit/accounts", Router.Access.USER, CardlessArea::accounts);
        router.post("services/cardless/withdrawals/amounts/validate", Router.Access.USER, CardlessArea::validateAmount);
        router.post("services/cardless/challenge", Router.Access.USER, CardlessArea::challenge);
        router.post("services/cardless/atms/qr/validate", Router.Access.USER, CardlessArea::atmValidate);
        router.post("services/cardless/atms/qr/withdraw", Router.Access.USER, CardlessArea::atmOperation);
        router.post("services/cardless/atms/qr/deposit", Router.Access.USER, CardlessArea::atmOperation);
    }

    /** The SMS withdrawals [server]'s bank holds, oldest first. */
    public static List<Withdrawal> withdrawals(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(of(server.bank));
        }
    }

    private static List<Withdrawal> of(Bank bank) {
        return WITHDRAWALS.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    /** SmsWithdrawalResponse: the caller's open withdrawals, the last closed one, the open total in ALL. */
    static Reply withdrawals(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<JsonObject> active = new ArrayList<>();
            Withdrawal closed = null;
            BigDecimal total = BigDecimal.ZERO;
            for (Withdrawal w : of(bank)) {
                if (!w.owner.equals(call.owner())) {
                    continue;
                }
                if (w.status.equals("AVAILABLE")) {
                    active.add(json(w));
                    total = total.add(bank.toLocal(w.amount, w.currency));
                } else {
                    closed = w;
                }
            }
            return Reply.ok(Json.obj("activeWithdrawals", Json.arr(active, o -> o),
                    "nonActiveWithdrawal", closed == null ? null : json(closed),
                    "totalActiveAmountInLocalCurrency", total, "localCurrency", Bank.LOCAL_CURRENCY));
        }
    }

    private static JsonObject json(Withdrawal w) {
        return Json.obj("id", w.id, "amount", w.amount, "currency", w.currency, "atmName", w.atmName,
                "accountNumber", w.account.number, "transactionDate", w.created, "transactionStatus", w.status);
    }

    /** CardLessAccountResponse: the caller's current accounts. */
    static Reply accounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, null)));
    }

    /**
     * CardLessMaskedAccountResponse: the caller's current accounts as a semi-authenticated device sees
     * them, number and IBAN masked, each named by its hashed number.
     */
    static Reply maskedAccounts(Call call) {
        JsonObject list = AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, null));
        for (com.google.gson.JsonElement element : list.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            String number = account.get("number").getAsString();
            account.addProperty("hashedNumber", hashed(number));
            account.addProperty("number", "****" + number.substring(number.length() - 4));
            String iban = account.get("iban").getAsString();
            account.addProperty("iban", "****" + iban.substring(iban.length() - 4));
        }
        return Reply.ok(list);
    }

    /** The hashed number that stands for an account's number on a semi-authenticated device. */
    static String hashed(String number) {
        return java.util.UUID.nameUUIDFromBytes((HASH_SALT + number).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    private static final String HASH_SALT = Crypto.randomToken(16);

    /** The caller's account a request names by its number or else by its hashed number. */
    static Bank.Account ownAccount(Call call, String number, String hashedNumber, String branch) {
        Bank bank = call.bank();
        if (number == null && hashedNumber != null) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if (hashed(account.number).equals(hashedNumber)) {
                    number = account.number;
                }
            }
        }
        return bank.ownAccount(call.owner(), number, branch);
    }

    static Reply validityTimes(Call call) {
        return Reply.ok(Json.obj("validityTimes", Json.arr(VALIDITY_HOURS, JsonPrimitive::new)));
    }

    static Reply allowedAmounts(Call call) {
        List<Integer> amounts = Bank.LOCAL_CURRENCY.equals(call.requiredQuery("currency")) ? AMOUNTS_ALL : AMOUNTS_OTHER;
        return Reply.ok(Json.obj("amounts", Json.arr(amounts, JsonPrimitive::new)));
    }

    /** CreateWithdrawalRequest -> CreateWithdrawalResponse {otp}: the amount is blocked on the account. */
    static Reply create(Call call) {
        Bank bank = call.bank();
        Bank.Account account = ownAccount(call, call.bodyString("accountNumber"), call.bodyString("hashedAccountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currency");
        int hours = Integer.parseInt(call.requiredString("validityTime"));
        if (hours < VALIDITY_HOURS.get(0) || hours > VALIDITY_HOURS.get(1)) {
            throw ApiError.badRequest("The code can be valid from 1 to 24 hours");
        }
        checkNotes(amount, currency);
        synchronized (bank) {
            BigDecimal cost = bank.costOf(amount, account.currency, currency);
            if (cost.compareTo(account.available()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            Withdrawal w = new Withdrawal();
            w.id = bank.nextReference("CL");
            w.owner = call.owner();
            w.account = account;
            w.amount = Bank.money(amount);
            w.blocked = cost;
            w.currency = currency;
            w.atmName = call.bodyString("atmName");
            w.created = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            w.otp = String.format("%06d", Math.abs(w.id.hashCode()) % 1_000_000);
            account.blocked = account.blocked.add(cost);
            of(bank).add(w);
            return Reply.ok(Json.obj("otp", w.otp));
        }
    }

    /** CancelWithdrawRequest -> CancelWithdrawResponse: an open withdrawal of the caller is cancelled, its amount released. */
    static Reply cancel(Call call) {
        Bank bank = call.bank();
        String id = call.requiredString("transactionId");
        synchronized (bank) {
            for (Withdrawal w : of(bank)) {
                if (w.id.equals(id) && w.owner.equals(call.owner())) {
                    if (!w.status.equals("AVAILABLE")) {
                        throw ApiError.badRequest("The withdrawal is no longer open");
                    }
                    w.status = "CANCELED";
                    w.account.blocked = w.account.blocked.subtract(w.blocked);
                    return Reply.ok(Json.obj("canceled", true));
                }
            }
        }
        throw ApiError.notFound("No such withdrawal");
    }

    /** WithdrawalHistoryResponse: the caller's withdrawals, within the account and amount filters given. */
    static Reply history(Call call) {
        Bank bank = call.bank();
        String accountNumber = call.query("accountNumber");
        String min = call.query("minimumAmount");
        String max = call.query("maximumAmount");
        List<JsonObject> found = new ArrayList<>();
        synchronized (bank) {
            for (Withdrawal w : of(bank)) {
                if (w.owner.equals(call.owner())
                        && (accountNumber == null || accountNumber.equals(w.account.number))
                        && (min == null || w.amount.compareTo(new BigDecimal(min)) >= 0)
                        && (max == null || w.amount.compareTo(new BigDecimal(max)) <= 0)) {
                    found.add(json(w));
                }
            }
        }
        return Reply.ok(Json.obj("withdrawals", Json.arr(found, o -> o)));
    }

    /** The company deposits [server]'s bank holds, oldest first. */
    public static List<Deposit> deposits(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(DEPOSITS.computeIfAbsent(server.bank, b -> new ArrayList<>()));
        }
    }

    /** CorpDepositsResponse: the caller's company deposits. */
    static Reply deposits(Call call) {
        Bank bank = call.bank();
        List<JsonObject> found = new ArrayList<>();
        synchronized (bank) {
            for (Deposit d : DEPOSITS.computeIfAbsent(bank, b -> new ArrayList<>())) {
                if (d.owner.equals(call.owner())) {
                    found.add(Json.obj("id", d.id, "transactionDate", d.created, "validUntil", d.validUntil,
                            "accountNumber", d.account.number, "atmName", d.atmName, "otp", d.otp, "validityTime", d.hours,
                            "otpValid", d.status.equals("AVAILABLE"), "transactionStatus", d.status, "ssn", d.ssn,
                            "mobileNumber", d.mobileNumber, "sourceOfIncome", d.sourceOfIncome, "employeeName", d.employeeName));
                }
            }
        }
        return Reply.ok(Json.obj("deposits", Json.arr(found, o -> o)));
    }

    /** CorpCreateDepositRequest -> CorpCreateDepositResponse {otp}: one of the company's employees may deposit with it. */
    static Reply createDeposit(Call call) {
        Bank bank = call.bank();
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        int hours = Integer.parseInt(call.requiredString("validityTime"));
        if (hours < 1 || hours > DEPOSIT_HOURS_MAX) {
            throw ApiError.badRequest("The code can be valid from 1 to " + DEPOSIT_HOURS_MAX + " hours");
        }
        String employee = call.requiredString("employeeCustomerNumber");
        if (employees(call.auth(), call.owner()).stream().noneMatch(p -> p.number.equals(employee))) {
            throw ApiError.badRequest("Not an employee of the company");
        }
        String source = call.requiredString("sourceOfIncome");
        if (SOURCES_OF_INCOME.stream().noneMatch(s -> s[0].equals(source))) {
            throw ApiError.badRequest("Unknown source of income");
        }
        synchronized (bank) {
            Deposit d = new Deposit();
            d.id = bank.nextReference("CD");
            d.owner = call.owner();
            d.account = account;
            d.hours = hours;
            LocalDateTime now = LocalDateTime.now();
            d.created = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            d.validUntil = now.plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            d.atmName = call.bodyString("atmName");
            d.ssn = call.bodyString("ssn");
            d.mobileNumber = call.bodyString("mobileNumber");
            d.sourceOfIncome = source;
            d.employeeName = call.bodyString("employeeName");
            d.otp = String.format("%06d", Math.abs(d.id.hashCode()) % 1_000_000);
            DEPOSITS.computeIfAbsent(bank, b -> new ArrayList<>()).add(d);
            return Reply.ok(Json.obj("otp", d.otp));
        }
    }

    /** CancelDepositRequest -> CancelDepositResponse: an open deposit code of the company stops working. */
    static Reply cancelDeposit(Call call) {
        Bank bank = call.bank();
        String id = call.requiredString("transactionId");
        synchronized (bank) {
            for (Deposit d : DEPOSITS.computeIfAbsent(bank, b -> new ArrayList<>())) {
                if (d.id.equals(id) && d.owner.equals(call.owner())) {
                    if (!d.status.equals("AVAILABLE")) {
                        throw ApiError.badRequest("The deposit is no longer open");
                    }
                    d.status = "CANCELED";
                    return Reply.ok(Json.obj("canceled", true));
                }
            }
        }
        throw ApiError.notFound("No such deposit");
    }

    static Reply sourceOfIncomes(Call call) {
        return Reply.ok(Json.obj("sourceOfIncomes", Json.arr(SOURCES_OF_INCOME, s -> Json.obj("code", s[0], "name", s[1]))));
    }

    /** RestrictedAccountsResponse: the caller's current accounts, in the currency asked for if any. */
    static Reply restrictedAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.query("currency"))));
    }

    /** The people who hold a login for company [owner]. */
    private static List<Bank.Customer> employees(Auth auth, String owner) {
        List<Bank.Customer> people = new ArrayList<>();
        synchronized (auth) {
            for (Auth.Login login : auth.logins.values()) {
                if (login.company != null && login.company.number.equals(owner)) {
                    people.add(login.person);
                }
            }
        }
        return people;
    }

    /** CompanyEmployeesResponse: the company's employees. */
    static Reply employees(Call call) {
        return Reply.ok(Json.obj("companyEmployees", Json.arr(employees(call.auth(), call.owner()),
                p -> Json.obj("socialSecurityNumber", p.identityNumber, "customerName", p.firstName + " " + p.lastName,
                        "phoneNumber", p.phoneNumber, "customerNumber", p.number))));
    }

    /** An amount an ATM can pay: whole notes (NOTE in the local currency, 10 in others). */
    private static void checkNotes(BigDecimal amount, String currency) {
        int note = Bank.LOCAL_CURRENCY.equals(currency) ? NOTE : 10;
        if (amount.signum() <= 0 || amount.remainder(BigDecimal.valueOf(note)).signum() != 0) {
            throw ApiError.badRequest("The ATM pays out multiples of " + note + " " + currency);
        }
    }

    /** ValidateAmountRequest -> ResponseValidateAmountResponse: an amount the ATM can pay. */
    static Reply validateAmount(Call call) {
        checkNotes(call.requiredDecimal("amount"), call.requiredString("currency"));
        return Reply.ok(Json.obj("validAmount", true));
    }

    /** The QR operations at ATMs [server]'s bank holds, oldest first. */
    public static List<AtmOperation> atmOperations(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(ATM_OPERATIONS.computeIfAbsent(server.bank, b -> new ArrayList<>()));
        }
    }

    /** CreateOcraChallengeResponse: a question (QH12) for the caller's active soft token. */
    static Reply challenge(Call call) {
        Auth.Login login = call.login();
        if (login.softToken == null || !login.softToken.active) {
            throw ApiError.badRequest("Soft OTP is not active on this device");
        }
        String question = String.format("%06X%06X", Crypto.RANDOM.nextInt(1 << 24), Crypto.RANDOM.nextInt(1 << 24));
        CHALLENGES.put(login, question);
        return Reply.ok(Json.obj("transactionId", call.bank().nextReference("OC"), "question", question));
    }

    private static String[] atm(String terminalId) {
        return ATMS.stream().filter(a -> a[0].equals(terminalId)).findFirst().orElse(null);
    }

    /** CardlessAtmQRValidateRequest {atmQrConverted} -> the ATM the code names. */
    static Reply atmValidate(Call call) {
        String code = call.requiredString("atmQrConverted");
        String[] atm = code.startsWith("ATM:") ? atm(code.substring(4)) : null;
        if (atm == null) {
            throw ApiError.badRequest("This is not the QR code of an ATM");
        }
        return Reply.ok(Json.obj("terminalId", atm[0], "terminalName", atm[1], "message", "", "isValid", true));
    }

    /**
     * CardlessAtmQRWithdrawRequest / CardlessAtmQRDepositRequest -> {valid, message}: the OCRA
     * response must answer the question issued to the caller, over the session info sent, with the
     * caller's soft token.
     */
    static Reply atmOperation(Call call) {
        Bank bank = call.bank();
        boolean withdrawal = call.path.endsWith("withdraw");
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String[] atm = atm(call.requiredString("terminalId"));
        if (atm == null) {
            throw ApiError.badRequest("Unknown ATM");
        }
        Auth.Login login = call.login();
        String question = CHALLENGES.remove(login);
        String expected;
        try {
            expected = question == null || !question.equals(call.bodyString("ocraQuestion")) || login.softToken == null ? null
                    : Crypto.ocraResponse(login.softToken.secret, login.softToken.serialNumber, OCRA_SUITE, question,
                            call.requiredString("sessionInfo"));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (expected == null || !expected.equals(call.bodyString("ocraResponse"))) {
            throw ApiError.badRequest("The soft OTP confirmation is not valid");
        }
        AtmOperation op = new AtmOperation();
        op.kind = withdrawal ? "WITHDRAWAL" : "DEPOSIT";
        op.terminalId = atm[0];
        op.accountNumber = account.number;
        synchronized (bank) {
            if (withdrawal) {
                BigDecimal amount = call.requiredDecimal("amount");
                String currency = call.requiredString("currency");
                checkNotes(amount, currency);
                BigDecimal cost = bank.costOf(amount, account.currency, currency);
                if (cost.compareTo(account.available()) > 0) {
                    throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
                }
                op.amount = Bank.money(amount);
                op.overdraft = Boolean.parseBoolean(call.bodyString("useOverdraft"));
                account.balance = account.balance.subtract(cost);
                bank.record(account, bank.nextReference("QR"), LocalDateTime.now().withNano(0), "QR cash withdrawal " + atm[1],
                        cost, "D", null, atm[1], "CARDLESS");
            }
            ATM_OPERATIONS.computeIfAbsent(bank, b -> new ArrayList<>()).add(op);
        }
        return Reply.ok(Json.obj("valid", true, "message", withdrawal ? "Take your cash from " + atm[1]
                : "Put your cash into " + atm[1]));
    }
}
