/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * InvestmentsArea: the investment account's own screens (InvestmentService): the onboarding of a
 * customer without one (the questionnaire and its score, the registration after the terms, the
 * account enabled with a first amount of at least the bank's minimum), whether it can be
 * closed, its transactions, the accounts that fund it, adding funds to it from an account of the
 * customer (or taking them back), which moves the money between the two, closing it once nothing
 * is open on it, and the sign-on to the trading platform (My Market).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class InvestmentsArea {

    private InvestmentsArea() {
    }

    /** The codeType of an account's transactions to and from the investment account. */
    private static final String CODE = "INVESTMENT";

    /** The least amount an investment account is enabled with, in its currency (EUR). */
    private static final BigDecimal MINIMUM = new BigDecimal("100.00");

    /** The onboarding questionnaire: code, question, then each choice as code, text and its points. */
    private static final String[][] QUESTIONS = {
        {"EXPERIENCE", "How long have you invested in securities?",
            "NONE", "Never", "0", "SOME", "Up to three years", "2", "LONG", "More than three years", "4"},
        {"HORIZON", "How long do you mean to keep your investments?",
            "SHORT", "Up to a year", "1", "MEDIUM", "One to five years", "2", "LONG", "More than five years", "3"},
    };

    static void register(Router router) {
        router.get("services/investments/onboarding/questions", Router.Access.USER, InvestmentsArea::questions);
        router.post("services/investments/onboarding/calculate", Router.Access.USER, InvestmentsArea::score);
        router.post("services/investments/onboarding/register", Router.Access.USER, InvestmentsArea::registerUser);
        router.get("services/investments/validate-minimum-investment", Router.Access.USER, InvestmentsArea::minimum);
        router.post("services/investments/enable", Router.Access.USER, InvestmentsArea::enable);
        router.get("services/investments/closable", Router.Access.USER, InvestmentsArea::closable);
        router.get("services/investments/transactions", Router.Access.USER, InvestmentsArea::transactions);
        router.get("services/investments/accounts", Router.Access.USER, InvestmentsArea::accounts);
        router.post("services/investments/invest", Router.Access.USER, c -> move(c, true));
        router.post("services/investments/withdraw", Router.Access.USER, c -> move(c, false));
        router.post("services/investments/close", Router.Access.USER, InvestmentsArea::close);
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

    /** OnboardingQuestionsResponse {questions: [{code, page, value, choices: [{code, value}]}]}. */
    static Reply questions(Call call) {
        JsonArray questions = new JsonArray();
        for (String[] q : QUESTIONS) {
            JsonArray choices = new JsonArray();
            for (int c = 2; c < q.length; c += 3) {
                choices.add(Json.obj("code", q[c], "value", q[c + 1]));
            }
            questions.add(Json.obj("code", q[0], "page", 1, "value", q[1], "choices", choices));
        }
        return Reply.ok(Json.obj("questions", questions));
    }

    /** CalculateScoreRequest {answers: [{questionCode, answerCode}]} → CalculateScoreResponse {score, message}. */
    static Reply score(Call call) {
        JsonArray answers = call.body().getAsJsonArray("answers");
        int score = 0;
        for (String[] q : QUESTIONS) {
            String answer = null;
            for (JsonElement a : answers == null ? new JsonArray() : answers) {
                if (q[0].equals(Json.str(a.getAsJsonObject(), "questionCode"))) {
                    answer = Json.str(a.getAsJsonObject(), "answerCode");
                }
            }
            int points = -1;
            for (int c = 2; c < q.length; c += 3) {
                points = q[c].equals(answer) ? Integer.parseInt(q[c + 2]) : points;
            }
            if (points < 0) {
                throw ApiError.badRequest("Question " + q[0] + " is not answered");
            }
            score += points;
        }
        return Reply.ok(Json.obj("score", score, "message",
                score <= 2 ? "A cautious investor" : score <= 4 ? "A balanced investor" : "A growth investor"));
    }

    /**
     * RegisterUserRequest {score, scoreAccepted, termsAccepted} → RegisterUserResponse {registered}:
     * his investment user and account are made, the contract signed, trading not yet enabled.
     */
    static Reply registerUser(Call call) {
        if (!Boolean.TRUE.equals(Json.bool(call.body(), "termsAccepted")) || !Boolean.TRUE.equals(Json.bool(call.body(), "scoreAccepted"))) {
            throw ApiError.badRequest("The terms and the score must be accepted");
        }
        Bank bank = call.bank();
        synchronized (bank) {
            if (!bank.of(bank.investments, i -> i.owner, call.owner()).isEmpty()) {
                throw ApiError.badRequest("The customer already has an investment account");
            }
            Bank.Investment investment = new Bank.Investment();
            investment.owner = call.owner();
            investment.userId = "U" + call.owner();
            investment.counterpartId = "C" + call.owner();
            investment.accountNumber = "INV" + call.owner() + "01";
            investment.baseCurrency = "EUR";
            investment.contractSigned = true;
            bank.investments.add(investment);
            return Reply.ok(Json.obj("registered", true));
        }
    }

    /** ValidateAmountResponse {valid}: an amount below the bank's minimum is refused. */
    static Reply minimum(Call call) {
        if (new BigDecimal(call.requiredQuery("amount")).compareTo(MINIMUM) < 0) {
            throw ApiError.badRequest("An investment account is enabled with at least " + MINIMUM.toPlainString() + " "
                    + call.requiredQuery("currency"));
        }
        return Reply.ok(Json.obj("valid", true));
    }

    /** InvestmentOperationRequest → InvestmentOperationResult: the first amount invested, then trading enabled. */
    static Reply enable(Call call) {
        if (Bank.money(call.requiredDecimal("amount")).compareTo(MINIMUM) < 0) {
            throw ApiError.badRequest("An investment account is enabled with at least " + MINIMUM.toPlainString());
        }
        Reply reply = move(call, true);
        synchronized (call.bank()) {
            investment(call.bank(), call.owner()).tradeEnabled = true;
        }
        return reply;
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

    /**
     * InvestmentOperationResult {referenceNumber}: the account is closed when closable (no open
     * position, nothing waiting to be booked); its cash goes back to his first account in its currency.
     */
    static Reply close(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Investment i = investment(bank, call.owner());
            if (i.securities.signum() != 0 || i.notBooked.signum() != 0) {
                throw ApiError.badRequest("The investment account has open positions or transactions not booked");
            }
            String reference = bank.nextReference("IN");
            if (i.cash.signum() > 0) {
                Bank.Account account = bank.accountsOf(call.owner()).stream()
                        .filter(a -> a.currency.equals(i.baseCurrency)).findFirst()
                        .orElseThrow(() -> ApiError.badRequest("No account in " + i.baseCurrency + " takes the cash"));
                account.balance = account.balance.add(i.cash);
                bank.record(account, reference, java.time.LocalDateTime.now().withNano(0), "Investment closed",
                        i.cash, "C", call.owner(), i.accountNumber, CODE);
            }
            bank.investments.remove(i);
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

    /**
     * The trading platform (an outside server) sells the customer's positions and books what was
     * pending: the securities' value becomes cash.
     */
    public static void sellPositions(BankServer server, String owner) {
        synchronized (server.bank) {
            Bank.Investment i = investment(server.bank, owner);
            i.cash = i.cash.add(i.securities);
            i.securities = BigDecimal.ZERO;
            i.notBooked = BigDecimal.ZERO;
        }
    }
}
