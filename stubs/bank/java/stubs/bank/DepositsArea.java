/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * DepositsArea: the term-deposit jobs of the app (DepositService): closing a deposit before its
 * maturity pays its principal back into the account it was opened from and takes it off the
 * customer's products. Opening one takes its amount from an account of the customer in the
 * deposit's currency, at the rate of the product (a term in months) or of the chosen maturity date.
 */
package stubs.bank;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class DepositsArea {

    private DepositsArea() {
    }

    static void register(Router router) {
        router.post("services/deposits/close", Router.Access.USER, DepositsArea::close);
        router.get("services/deposits/products", Router.Access.USER, DepositsArea::products);
        router.get("public/services/deposits/currencies", Router.Access.PUBLIC, DepositsArea::currencies);
        router.get("services/deposits/products/interest-rate", Router.Access.USER, DepositsArea::productRate);
        router.get("services/deposits/maturity-date/interest-rate", Router.Access.USER, DepositsArea::maturityRate);
        router.get("services/deposits/accounts", Router.Access.USER, DepositsArea::accounts);
        router.post("services/deposits", Router.Access.USER, DepositsArea::create);
        router.get("services/deposits/detail", Router.Access.USER, DepositsArea::detail);
        router.get("services/deposits/accounting-activities", Router.Access.USER, DepositsArea::accountings);
    }

    /** DepositDetail of the customer's deposit (depositContract); dates as yyyy-MM-dd'T'HH:mm:ss. */
    static Reply detail(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Deposit d = ownDeposit(bank, call.owner(), call.requiredQuery("depositContract"));
            return Reply.ok(Json.obj("referenceNumber", d.referenceNumber, "productCode", d.code,
                    "productDescription", d.description, "currency", d.currency, "amount", d.amount,
                    "interestRate", d.interestRate, "interestAmount", d.interestAmount(),
                    "startDate", d.startDate + "T00:00:00", "maturityDate", d.maturityDate + "T00:00:00",
                    "maturityPeriod", d.maturityPeriod, "rollover", d.rollover,
                    "rolloverType", "AUTOMATIC".equals(d.rolloverType) ? "A" : "M",
                    "status", "ACTIVE".equals(d.status) ? "A" : "L", "accountNumber", d.account.number,
                    "branchCode", d.account.branch, "branchName", d.branchName,
                    "interest", Json.obj("amount", Json.arr(List.of(d.amount), Json::value),
                            "interestRate", Json.arr(List.of(d.interestRate), Json::value))));
        }
    }

    /**
     * DepositAccountingsResponse of a deposit (depositContract): its placement from the account on
     * the start date, and the interest earned by whole months since then.
     */
    static Reply accountings(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Deposit d = ownDeposit(bank, call.owner(), call.requiredQuery("depositContract"));
            long months = Math.min(ChronoUnit.MONTHS.between(LocalDate.parse(d.startDate, Bank.DATE), LocalDate.now()),
                    d.maturityPeriod);
            BigDecimal earned = d.amount.multiply(d.interestRate).multiply(BigDecimal.valueOf(months))
                    .divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
            JsonObject placement = Json.obj("amount", d.amount, "currency", d.currency, "description", d.description,
                    "date", d.startDate + "T00:00:00", "accountNumber", d.account.number,
                    "accountBranch", d.account.branch, "accountName", d.account.description, "iconPath", null,
                    "debitCreditFlag", "C");
            List<JsonObject> accountings = new ArrayList<>(List.of(placement));
            if (d.interestListedMonthly) {
                // Each whole month's interest, on the day of the month the deposit started.
                BigDecimal monthly = d.amount.multiply(d.interestRate).divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
                for (long month = 1; month <= months; month++) {
                    accountings.add(Json.obj("amount", monthly, "currency", d.currency, "description", "Interesi mujor",
                            "date", LocalDate.parse(d.startDate, Bank.DATE).plusMonths(month).format(Bank.DATE) + "T00:00:00",
                            "accountNumber", d.account.number, "accountBranch", d.account.branch,
                            "accountName", d.account.description, "iconPath", null, "debitCreditFlag", "C"));
                }
            }
            return Reply.ok(Json.obj("interestAmountGained", earned, "interestAmountCurrency", d.currency,
                    "accountings", Json.arr(accountings, a -> a)));
        }
    }

    /** The bank's term-deposit products: code, name, term in months, yearly rate in ALL/EUR. */
    private static final Object[][] PRODUCTS = {
        {"TD06", "Depozitë me afat 6 muaj", 6, 1.5},
        {"TD12", "Depozitë me afat 12 muaj", 12, 2.1},
    };

    /** Currencies a deposit is opened in. */
    private static final String[][] CURRENCIES = {{"ALL", "Lek"}, {"EUR", "Euro"}, {"USD", "Dollar amerikan"}};

    /** The smallest deposit, in any currency. */
    private static final BigDecimal MINIMUM = new BigDecimal("100");
    private static final String CONTRACT = "kontrata-depozite.pdf";

    /** DepositProductResponse {products: [DepositProductItem]}. */
    static Reply products(Call call) {
        List<JsonObject> products = new ArrayList<>();
        for (Object[] product : PRODUCTS) {
            products.add(Json.obj("code", product[0], "name", product[1], "rolloverFlag", true,
                    "localMinAmount", MINIMUM, "foreignMinAmount", MINIMUM,
                    "minAmountText", MINIMUM + " EUR",
                    "maturityDate", LocalDate.now().plusMonths((Integer) product[2]).format(Bank.DATE),
                    "contractFileName", CONTRACT));
        }
        return Reply.ok(Json.obj("products", Json.arr(products, p -> p)));
    }

    /** DepositCurrenciesResponse {currencies: [CurrencyDto]}. */
    static Reply currencies(Call call) {
        List<JsonObject> currencies = new ArrayList<>();
        for (String[] currency : CURRENCIES) {
            currencies.add(Json.obj("code", currency[0], "name", currency[1],
                    "imagePath", call.bank().media("currencies/" + currency[0].toLowerCase())));
        }
        return Reply.ok(Json.obj("currencies", Json.arr(currencies, c -> c)));
    }

    /** DepositInterestRateResponse {interest, contractFileName} for a product (code, currency, amount). */
    static Reply productRate(Call call) {
        Object[] product = product(call.requiredQuery("code"));
        String currency = call.requiredQuery("currency");
        return Reply.ok(Json.obj("interest", rate((Integer) product[2], currency, amount(call, currency)),
                "contractFileName", CONTRACT));
    }

    /** DepositInterestRateResponse for a deposit to a maturity date (maturityDate, currency, amount). */
    static Reply maturityRate(Call call) {
        String currency = call.requiredQuery("currency");
        return Reply.ok(Json.obj("interest", rate(months(call.requiredQuery("maturityDate")), currency,
                amount(call, currency)), "contractFileName", CONTRACT));
    }

    /** DepositAccountsResponse {accounts: [DepositAccount]}: the customer's accounts in the currency. */
    static Reply accounts(Call call) {
        String currency = call.requiredQuery("currency");
        Bank bank = call.bank();
        List<Bank.Account> accounts = new ArrayList<>();
        for (Bank.Account account : bank.accountsOf(call.owner())) {
            if (account.currency.equals(currency)) {
                accounts.add(account);
            }
        }
        return Reply.ok(AccountsArea.accountList(bank, accounts));
    }

    /**
     * CreateDepositAccountRequest {code, maturityDate, autoRenewal, renewalType, amount, currency,
     * accountNumber, accountBranch, accountOverdraftUsage} → CreateDepositAccountResponse {referenceNumber}.
     */
    static Reply create(Call call) {
        JsonObject body = call.body();
        String code = call.bodyString("code");
        String currency = call.requiredString("currency");
        BigDecimal amount = call.requiredDecimal("amount");
        checkMinimum(amount, currency);
        int months = code == null || code.isEmpty()
                ? months(call.requiredString("maturityDate")) : (Integer) product(code)[2];
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                    call.bodyString("accountBranch"));
            if (!account.currency.equals(currency)) {
                throw ApiError.badRequest("The account is not in " + currency);
            }
            if (amount.compareTo(account.available()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            Bank.Deposit deposit = new Bank.Deposit();
            deposit.owner = call.owner();
            deposit.referenceNumber = bank.nextReference("DP");
            deposit.code = code == null || code.isEmpty() ? "TDM" : code;
            deposit.description = code == null || code.isEmpty() ? "Depozitë me afat" : (String) product(code)[1];
            deposit.currency = currency;
            deposit.amount = amount;
            deposit.interestRate = BigDecimal.valueOf(rate(months, currency, amount));
            deposit.startDate = LocalDate.now().format(Bank.DATE);
            deposit.maturityDate = LocalDate.now().plusMonths(months).format(Bank.DATE);
            deposit.maturityPeriod = months;
            boolean renew = body.has("autoRenewal") && !body.get("autoRenewal").isJsonNull()
                    && body.get("autoRenewal").getAsBoolean();
            deposit.rollover = renew ? "Y" : "N";
            deposit.rolloverType = call.bodyString("renewalType");
            deposit.account = account;
            deposit.branchName = bank.customer(call.owner()).branchName;
            account.balance = account.balance.subtract(amount);
            bank.record(account, deposit.referenceNumber, java.time.LocalDateTime.now().withNano(0),
                    deposit.description, amount, "D", call.owner(), null, "DEPOSIT");
            bank.deposits.add(deposit);
            return Reply.ok(Json.obj("referenceNumber", deposit.referenceNumber));
        }
    }

    private static Object[] product(String code) {
        for (Object[] product : PRODUCTS) {
            if (product[0].equals(code)) {
                return product;
            }
        }
        throw ApiError.notFound("No deposit product " + code);
    }

    private static int months(String maturityDate) {
        LocalDate maturity;
        try {
            maturity = LocalDate.parse(maturityDate);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Invalid maturity date");
        }
        long months = ChronoUnit.MONTHS.between(LocalDate.now(), maturity);
        if (months < 1) {
            throw ApiError.badRequest("A deposit lasts at least one month.");
        }
        return (int) months;
    }

    private static BigDecimal amount(Call call, String currency) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.requiredQuery("amount"));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid amount");
        }
        checkMinimum(amount, currency);
        return amount;
    }

    private static void checkMinimum(BigDecimal amount, String currency) {
        if (amount.compareTo(MINIMUM) < 0) {
            throw ApiError.badRequest("The smallest deposit is " + MINIMUM + " " + currency + ".");
        }
    }

    /** The yearly rate: longer terms earn more, currencies other than ALL and EUR half a point less. */
    private static double rate(int months, String currency, BigDecimal amount) {
        double rate = months < 6 ? 1.2 : months < 12 ? 1.5 : months < 24 ? 2.1 : 2.6;
        if (!"ALL".equals(currency) && !"EUR".equals(currency)) {
            rate -= 0.5;
        }
        return BigDecimal.valueOf(rate).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** CloseDepositAccountRequest {depositContract} → CloseDepositAccountResponse {closed}. */
    static Reply close(Call call) {
        Bank bank = call.bank();
        String contract = call.requiredString("depositContract");
        synchronized (bank) {
            Bank.Deposit deposit = ownDeposit(bank, call.owner(), contract);
            if (!"ACTIVE".equals(deposit.status)) {
                throw ApiError.badRequest("The deposit is not active");
            }
            // Broken before maturity: the principal goes back, the interest is forfeited.
            deposit.account.balance = deposit.account.balance.add(deposit.amount);
            deposit.status = "CLOSED";
            bank.deposits.remove(deposit);
        }
        return Reply.ok(Json.obj("closed", true));
    }

    private static Bank.Deposit ownDeposit(Bank bank, String owner, String contract) {
        for (Bank.Deposit deposit : bank.deposits) {
            if (deposit.referenceNumber.equals(contract) && deposit.owner.equals(owner)) {
                return deposit;
            }
        }
        throw ApiError.notFound("No deposit " + contract);
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The reference numbers of the deposits the customer holds. */
    public static List<String> deposits(BankServer server, String owner) {
        List<String> references = new ArrayList<>();
        synchronized (server.bank) {
            for (Bank.Deposit deposit : server.bank.deposits) {
                if (deposit.owner.equals(owner)) {
                    references.add(deposit.referenceNumber);
                }
            }
        }
        return references;
    }

    /** Has the bank list each month's interest of the deposit among its accountings. */
    public static void listInterestMonthly(BankServer server, String contract) {
        synchronized (server.bank) {
            for (Bank.Deposit deposit : server.bank.deposits) {
                if (deposit.referenceNumber.equals(contract)) {
                    deposit.interestListedMonthly = true;
                }
            }
        }
    }

    /** The balance of an account. */
    public static BigDecimal balance(BankServer server, String accountNumber) {
        synchronized (server.bank) {
            return server.bank.account(accountNumber, null).balance;
        }
    }
}
