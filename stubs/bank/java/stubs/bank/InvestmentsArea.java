/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * InvestmentsArea: the investment account's own screens (InvestmentService): whether it can be
 * closed, its transactions, the accounts that fund it, adding funds to it from an account of the
 * customer (or taking them back), which moves the money between the two, and the sign-on to the
 * trading platform (My Market).
 */
package stubs.bank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class InvestmentsArea {

    private InvestmentsArea() {
    }

    /** The codeType of an account's transactions to and from the investment account. */
    private static final String CODE = "INVESTMENT";

    static void register(Router router) {
        router.get("services/investments/closable", Router.Access.USER, InvestmentsArea::closable);
        router.get("services/investments/transactions", Router.Access.USER, InvestmentsArea::transactions);
        router.get("services/investments/accounts", Router.Access.USER, InvestmentsArea::accounts);
        router.post("services/investments/invest", Router.Access.USER, c -> move(c, true));
        router.post("services/investments/withdraw", Router.Access.USER, c -> move(c, false));
        router.get("services/investments/sso-token", Router.Access.USER, InvestmentsArea::ssoToken);
    }

    private static Bank.Investment investment(Bank bank, String owner) {
        for (Bank.Investment investment : bank.investments) {
            if (investment.owner.equals(owner) && investment.contractSigned) {
                return investment;
            }
        }
        throw ApiError.notFound("The customer has no investment account");
    }

    /** InvestmentClosableResponse: closable once no position is open and nothing waits to be booked. */
    static Reply closable(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            boolean positions = i.securities.signum() != 0;
            return Reply.ok(Json.obj("baseCurrency", i.baseCurrency, "cashBalance", i.cash,
                    "transactionsNotBooked", i.notBooked, "totalEquity", i.cash.add(i.securities),
                    "positionsOpened", positions, "closable", !positions && i.notBooked.signum() == 0));
        }
    }

    /** InvestmentTransactionsResponse: the money moved between his accounts and the investment account. */
    static Reply transactions(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            List<Bank.Txn> moves = new ArrayList<>();
            for (Bank.Txn txn : bank.transactions) {
                if (txn.owner.equals(call.owner()) && CODE.equals(txn.codeType)) {
                    moves.add(txn);
                }
            }
            return Reply.ok(Json.obj("transactions", Json.arr(moves, t -> Json.obj("referenceNumber", t.referenceNumber,
                    "accountNumber", t.accountNumber, "branch", bank.account(t.accountNumber, null).branch,
                    "amount", t.amount, "currency", t.currency,
                    // Seen from the investment account: what leaves the bank account comes in.
                    "accountDebiCrediFlag", "D".equals(t.sign) ? "C" : "D", "type", t.description,
                    "paymentDate", t.time.toLocalDate().toString(), "details", t.description,
                    "customerSaxoAccount", i.accountNumber))));
        }
    }

    /** GetInvestmentAccountsResponse: his accounts in the investment account's currency. */
    static Reply accounts(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            List<Bank.Account> accounts = new ArrayList<>();
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if (account.currency.equals(i.baseCurrency)) {
                    accounts.add(account);
                }
            }
            return Reply.ok(AccountsArea.accountList(bank, accounts));
        }
    }

    /**
     * InvestmentOperationRequest {accountNumber, accountBranch, amount} → InvestmentOperationResult
     * {referenceNumber}: the amount goes from the account to the investment's cash (invest), or back.
     */
    static Reply move(Call call, boolean invest) {
        BigDecimal amount = Bank.money(call.requiredDecimal("amount"));
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                    call.bodyString("accountBranch"));
            if (!account.currency.equals(i.baseCurrency)) {
                throw ApiError.badRequest("The account is not in " + i.baseCurrency);
            }
            if (amount.compareTo(invest ? account.available() : i.cash) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            String reference = bank.nextReference("IN");
            account.balance = invest ? account.balance.subtract(amount) : account.balance.add(amount);
            i.cash = invest ? i.cash.add(amount) : i.cash.subtract(amount);
            bank.record(account, reference, java.time.LocalDateTime.now().withNano(0),
                    invest ? "Add funds" : "Withdraw", amount, invest ? "D" : "C", call.owner(), i.accountNumber, CODE);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** Where the trading platform (an outside server) takes its sign-on; nothing answers there here. */
    public static final String MY_MARKET = "https://mymarket.example/sso/saml";

    /**
     * SSOInfoResponse {url, token}: a SAML assertion (base64, as the platform takes it) naming the
     * customer's investment user and counterpart, valid for five minutes.
     */
    static Reply ssoToken(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            if (!i.tradeEnabled) {
                throw ApiError.forbidden("Trading is not enabled for this customer");
            }
            java.time.Instant now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
            String assertion = "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\" ID=\""
                    + bank.nextReference("SSO") + "\" IssueInstant=\"" + now + "\"><saml:Subject><saml:NameID>"
                    + i.userId + "</saml:NameID></saml:Subject><saml:Conditions NotOnOrAfter=\"" + now.plusSeconds(300)
                    + "\"/><saml:AttributeStatement><saml:Attribute Name=\"CounterpartId\"><saml:AttributeValue>"
                    + i.counterpartId + "</saml:AttributeValue></saml:Attribute></saml:AttributeStatement></saml:Assertion>";
            return Reply.ok(Json.obj("url", MY_MARKET, "token",
                    java.util.Base64.getEncoder().encodeToString(assertion.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        }
    }

    /** The cash of the customer's investment account. */
    public static BigDecimal cash(BankServer server, String owner) {
        synchronized (server.bank) {
            return investment(server.bank, owner).cash;
        }
    }
}
