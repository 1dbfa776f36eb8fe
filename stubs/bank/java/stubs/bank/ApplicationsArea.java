/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ApplicationsArea: what a customer opens or applies for from the Products tab: a new account
 * (AccountService, CurrencyService).
 */
package stubs.bank;

import java.time.LocalDate;

public final class ApplicationsArea {

    private ApplicationsArea() {
    }

    static void register(Router router) {
        router.get("services/accounts/currencies", Router.Access.USER, ApplicationsArea::accountCurrencies);
        router.post("services/accounts", Router.Access.USER, ApplicationsArea::createAccount);
    }

    /** The account types a customer opens here: C current, R robo (a current account in the local currency). */
    private static final String CURRENT = "C";
    private static final String ROBO = "R";

    /** CreateAccountCurrencyResponse {accountType, currencies: [CurrencyDto]}: the local currency and those the bank trades. */
    static Reply accountCurrencies(Call call) {
        Bank bank = call.bank();
        String type = call.requiredQuery("accountType");
        java.util.List<String> codes = new java.util.ArrayList<>();
        codes.add(Bank.LOCAL_CURRENCY);
        synchronized (bank) {
            if (!ROBO.equals(type)) {
                codes.addAll(bank.rates.keySet());
            }
        }
        return Reply.ok(Json.obj("accountType", type, "currencies", Json.arr(codes, code -> Json.obj("code", code,
                "name", AuthJobsArea.currencyName(code), "imagePath", bank.media("flag-" + code.toLowerCase())))));
    }

    /**
     * CreateAccountRequest {type, name, currency, statementOption, statementFrequency,
     * statementPeriodStart, statementEmail, iconName} → CreateAccountResponse {number, currency,
     * branch}: a new empty current account of the customer, numbered after his last one.
     */
    static Reply createAccount(Call call) {
        Bank bank = call.bank();
        String type = call.requiredString("type");
        String name = call.requiredString("name");
        String currency = call.requiredString("currency");
        if (!CURRENT.equals(type) && !ROBO.equals(type)) {
            throw ApiError.badRequest("Unknown account type " + type);
        }
        if (call.body().has("statementOption") && call.body().get("statementOption").getAsBoolean()
                && (call.bodyString("statementEmail") == null || call.bodyString("statementFrequency") == null)) {
            throw ApiError.badRequest("A statement needs an e-mail address and a frequency");
        }
        synchronized (bank) {
            if (!Bank.LOCAL_CURRENCY.equals(currency) && (ROBO.equals(type) || !bank.rates.containsKey(currency))) {
                throw ApiError.badRequest("Accounts are not opened in " + currency);
            }
            Bank.Customer owner = bank.customer(call.owner());
            long last = bank.accountsOf(owner.number).stream().mapToLong(a -> Long.parseLong(a.number)).max()
                    .orElse(Long.parseLong(owner.number) * 100);
            Bank.Account account = new Bank.Account();
            account.owner = owner.number;
            account.number = String.valueOf(last + 1);
            account.branch = owner.branch;
            account.type = "U";
            account.accountClass = "CURRENT";
            account.currency = currency;
            account.description = name.trim();
            account.openedDate = LocalDate.now().format(Bank.DATE);
            account.iban = Seed.iban(Seed.BANK_CODE, owner.branch, String.format("%16s", account.number).replace(' ', '0'));
            String icon = call.bodyString("iconName");
            account.iconName = icon == null ? "current" : icon;
            bank.accounts.add(account);
            return Reply.ok(Json.obj("number", account.number, "currency", account.currency, "branch", account.branch));
        }
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The customer's accounts as "number currency name", in the bank's order. */
    public static java.util.List<String> accounts(BankServer server, String owner) {
        synchronized (server.bank) {
            return server.bank.accountsOf(owner).stream().map(a -> a.number + " " + a.currency + " " + a.description)
                    .collect(java.util.stream.Collectors.toList());
        }
    }
}
