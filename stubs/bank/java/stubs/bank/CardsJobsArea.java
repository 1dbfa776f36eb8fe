/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * CardsJobsArea: what a customer does with a card after seeing it (CardsArea lists the cards):
 * card scopes by status, temporary and permanent block, reactivation, closing reasons, reprint and
 * its fee, PIN reset (the new PIN goes out by SMS: BankServer.lastOtp(username) reads it) and card
 * and PIN validation (CardsService, CardsScopeService, CreditCardService, DebitCardService,
 * PublicCardService); credit-card statements, unbilled transactions, payment from an account (own
 * card or another customer's), cash advance to an account, online-purchase limit, automatic
 * repayment, instalment offers and division (CreditCard*Service); the credit-card application
 * (CreditCardApplicationService) with its documents; a debit card's pending provisions,
 * transactions and the accounts that can be linked to it.
 * Per-card state that Bank.Card does not hold (PIN, online ratio, automatic payment, statements,
 * unbilled lines, instalments) lives here, per bank. Every card starts with PIN 2580.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardsJobsArea {

    /** The PIN every card has until it is reset. */
    static final String INITIAL_PIN = "2580";
    /** A card with a temporary block (CreditCardStatus.TEMPORARY_BLOCKED, DebitCardStatus). */
    static final String BLOCKED = "K";
    static final String ACTIVE = "A";
    /** Wrong PINs in a row before the PIN is blocked. */
    static final int MAX_PIN_ATTEMPTS = 3;
    /** Commission of a cash advance, percent of the amount. */
    static final BigDecimal CASH_ADVANCE_FEE_RATE = new BigDecimal("1.5");
    /** The smallest purchase, in ALL, that can be divided into instalments. */
    static final BigDecimal INSTALMENT_MINIMUM = new BigDecimal("10000");

    /** One line on a credit card: a purchase, payment, cash advance or fee. */
    static final class Line {
        String reference;
        LocalDate date;
        String description;
        BigDecimal amount;
        BigDecimal originalAmount;
        String originalCurrency;
        /** D debit (the customer owes more), C credit. */
        String flag;
        /** PURCHASE, PAYMENT, CASH_ADVANCE, FEE, INSTALMENT. */
        String type;
        String category;
        /** Authorized until it posts. */
        String status = "Posted";
        int bonusPoints;
        int instalments;
        int remainingInstalments;
        boolean divided;
    }

    static final class Statement {
        LocalDate cutoff;
        LocalDate due;
        BigDecimal startingBalance = BigDecimal.ZERO;
        final List<Line> lines = new ArrayList<>();

        BigDecimal total() {
            BigDecimal total = startingBalance;
            for (Line line : lines) {
                total = "D".equals(line.flag) ? total.add(line.amount) : total.subtract(line.amount);
            }
            return total.max(BigDecimal.ZERO);
        }

        BigDecimal minimum() {
            return Bank.money(total().divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP));
        }

        BigDecimal sum(String type, String flag) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Line line : lines) {
                if (line.type.equals(type) && line.flag.equals(flag)) {
                    sum = sum.add(line.amount);
                }
            }
            return sum;
        }
    }

    static final class CardState {
        String pin = INITIAL_PIN;
        int pinFailures;
        boolean pinBlocked;
        int onlineLimitRatio = 50;
        String automaticPayment = "P0";
        boolean reprintOrdered;
        final List<Statement> statements = new ArrayList<>();
        final List<Line> unbilled = new ArrayList<>();
        /** Debit: authorisations not yet booked on the account. */
        final List<JsonObject> provisions = new ArrayList<>();
    }

    static final class Application {
        String caseId;
        String owner;
        String cardType;
        BigDecimal limit;
        String currency;
        int onlineRatio;
        String automaticPayment;
        String account;
        String statementCycle;
        String date;
        String status = "IN_PROGRESS";
        String statusMessage = "Your application is being reviewed";
        String decision;
    }

    static final class State {
        final Map<Bank.Card, CardState> cards = new IdentityHashMap<>();
        final List<Application> applications = new ArrayList<>();
        final List<Bank.Card> closed = new ArrayList<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Automatic repayment options: code, name, percent of the statement paid from the card's account. */
    static final String[][] AUTOMATIC_OPTIONS = {
        {"P0", "No automatic payment", "0"},
        {"P10", "Minimum payment", "10"},
        {"P50", "Half of the statement", "50"},
        {"P100", "The whole statement", "100"},
    };

    static final String[][] CLOSING_REASONS = {
        {"Lost", "L"}, {"Stolen", "S"}, {"Damaged", "D"}, {"No longer needed", "N"},
    };

    /** Instalment offers: id, description, number of instalments, commission rate percent. */
    static final String[][] OFFERS = {
        {"OFF3", "3 instalments without interest", "3", "1.5"},
        {"OFF6", "6 instalments", "6", "3.0"},
        {"OFF12", "12 instalments", "12", "5.5"},
    };

    /** Credit card products one can apply for: type, description. */
    static final String[][] CARD_TYPES = {
        {"VISA CLASSIC", "Visa Classic"},
        {"MASTERCARD GOLD", "Mastercard Gold"},
        {"VISA PLATINUM", "Visa Platinum"},
    };

    private CardsJobsArea() {
    }

    static void register(Router router) {
        // shared by credit and debit cards
        router.post("services/cards/status/scopes-by-status", Router.Access.USER, CardsJobsArea::scopes);
        router.get("services/cards/status/closing-reasons", Router.Access.USER, CardsJobsArea::closingReasons);
        router.post("services/cards/reprint-card-fee", Router.Access.USER, CardsJobsArea::reprintFee);
        router.post("services/cards/reprint", Router.Access.USER, CardsJobsArea::reprint);
        router.post("services/cards/pin/set-without-pin", Router.Access.USER, CardsJobsArea::resetPin);
        router.get("public/services/cards/types", Router.Access.PUBLIC, CardsJobsArea::cardTypes);
        router.post("public/services/cards/validate", Router.Access.PUBLIC, CardsJobsArea::validateCard);
        router.post("public/services/cards/pin/validate", Router.Access.PUBLIC, CardsJobsArea::validatePin);
        // credit card: block, statements, unbilled
        router.post("services/cards/credit/temporary/block", Router.Access.USER, CardsJobsArea::creditBlock);
        router.put("services/cards/credit/activation", Router.Access.USER, CardsJobsArea::creditReactivate);
        router.post("services/cards/credit/permanently/block", Router.Access.USER, CardsJobsArea::creditClose);
        router.get("services/cards/credit/statements/last", Router.Access.USER, CardsJobsArea::lastStatement);
        router.get("services/cards/credit/statements", Router.Access.USER, CardsJobsArea::statements);
        router.get("services/cards/credit/statements/transactions", Router.Access.USER, CardsJobsArea::statementLines);
        router.get("services/cards/credit/statements/transactions-summary", Router.Access.USER,
                CardsJobsArea::statementSummary);
        router.get("services/cards/credit/statements/summary-pdf", Router.Access.USER, CardsJobsArea::statementPdf);
        router.get("services/cards/credit/transactions/unstated", Router.Access.USER, CardsJobsArea::unbilled);
        router.get("services/cards/credit/transactions/unstated-search", Router.Access.USER, CardsJobsArea::unbilled);
        router.get("services/cards/credit/transactions", Router.Access.USER, CardsJobsArea::creditTransactions);
        // credit card: payment, cash advance, limits, instalments
        router.post("services/cards/credit/validate-other", Router.Access.USER, CardsJobsArea::validateOther);
        router.get("services/cards/credit/payment/accounts", Router.Access.USER, CardsJobsArea::paymentAccounts);
        router.post("services/cards/credit/payment/execute", Router.Access.USER, c -> pay(c, false));
        router.post("services/cards/credit/payment/other-card/execute", Router.Access.USER, c -> pay(c, true));
        router.get("services/cards/credit/cash-advance/accounts", Router.Access.USER, CardsJobsArea::cashAccounts);
        router.post("services/cards/credit/cash-advance/execute", Router.Access.USER, CardsJobsArea::cashAdvance);
        router.get("services/cards/credit/limits/online", Router.Access.USER, CardsJobsArea::onlineLimit);
        router.post("services/cards/credit/limits/modify-online-limit", Router.Access.USER,
                CardsJobsArea::modifyOnlineLimit);
        router.get("services/cards/credit/limits/automatic-card-payment", Router.Access.USER,
                CardsJobsArea::automaticPayment);
        router.post("services/cards/credit/limits/automatic-card-payment", Router.Access.USER,
                CardsJobsArea::modifyAutomaticPayment);
        router.get("services/cards/automatic-card-payment-limit-options", Router.Access.USER,
                CardsJobsArea::automaticOptions);
        router.get("services/cards/credit/installments/offers", Router.Access.USER, CardsJobsArea::offers);
        router.get("services/cards/credit/installments/offer-transactions", Router.Access.USER,
                CardsJobsArea::offerTransactions);
        router.get("services/cards/credit/installments/monthly-payment", Router.Access.USER,
                CardsJobsArea::monthlyPayment);
        router.post("services/cards/credit/installments/divide-purchase", Router.Access.USER, CardsJobsArea::divide);
        // credit card application
        router.get("services/cards/credit/application", Router.Access.USER, CardsJobsArea::applications);
        router.post("services/cards/credit/application", Router.Access.USER, CardsJobsArea::apply);
        router.get("services/cards/credit/application/existing", Router.Access.USER, CardsJobsArea::existing);
        router.get("services/cards/credit/application/detail", Router.Access.USER, CardsJobsArea::applicationDetail);
        router.post("services/cards/credit/application/send-decision", Router.Access.USER, CardsJobsArea::decision);
        router.get("services/cards/credit/application/card-types", Router.Access.USER, CardsJobsArea::productTypes);
        router.get("services/cards/credit/application/limits/minimum-maximum", Router.Access.USER,
                CardsJobsArea::minMaxLimits);
        router.get("services/cards/credit/application/limits/payment", Router.Access.USER,
                CardsJobsArea::paymentLimits);
        router.get("services/cards/credit/application/limits/online", Router.Access.USER,
                CardsJobsArea::onlineLimits);
        router.get("services/cards/credit/application/statements/options", Router.Access.USER,
                CardsJobsArea::statementOptions);
        router.get("services/cards/credit/application/accounts", Router.Access.USER, CardsJobsArea::applicationAccounts);
        router.get("services/cards/credit/application/customer", Router.Access.USER, CardsJobsArea::applicant);
        router.get("services/cards/credit/application/salary", Router.Access.USER, CardsJobsArea::salary);
        router.get("services/cards/credit/application/job/professions", Router.Access.USER,
                c -> codes("professionList", "EMP", "Employee", "SELF", "Self-employed", "RET", "Retired"));
        router.get("services/cards/credit/application/job/sectors", Router.Access.USER,
                c -> codes("jobSectorList", "PUB", "Public sector", "PRV", "Private sector", "NGO", "Non-profit"));
        router.get("services/cards/credit/application/job/positions", Router.Access.USER,
                c -> codes("jobPositionList", "MGR", "Manager", "SPC", "Specialist", "WRK", "Worker"));
        router.get("services/cards/credit/application/education-levels", Router.Access.USER,
                c -> codes("educationLevels", "SEC", "Secondary", "BSC", "Bachelor", "MSC", "Master"));
        router.get("services/cards/credit/application/civil-statuses", Router.Access.USER,
                c -> codes("civilStatuses", "S", "Single", "M", "Married", "D", "Divorced"));
        router.get("services/cards/credit/application/resident-types", Router.Access.USER,
                c -> codes("residentTypes", "R", "Resident", "N", "Non-resident"));
        router.get("services/cards/credit/application/income-currencies", Router.Access.USER,
                CardsJobsArea::incomeCurrencies);
        router.get("services/cards/credit/application/cities", Router.Access.USER, CardsJobsArea::cities);
        router.get("services/cards/credit/application/countries", Router.Access.USER, CardsJobsArea::countries);
        router.get("services/cards/credit/application/branches", Router.Access.USER, CardsJobsArea::branches);
        router.post("services/cards/credit/application/effective-interest-rate", Router.Access.USER,
                CardsJobsArea::interestRate);
        router.get("services/terms-and-conditions/credit-card", Router.Access.USER, CardsJobsArea::cardTerms);
        router.get("services/terms-and-conditions", Router.Access.USER, CardsJobsArea::document);
        router.get("services/terms-and-conditions/with-type", Router.Access.PUBLIC, OnboardingArea::typedDocument);
        // debit card
        router.post("services/cards/debit/block/temporary", Router.Access.USER, CardsJobsArea::debitBlock);
        router.post("services/cards/debit/activation", Router.Access.USER, CardsJobsArea::debitReactivate);
        router.post("services/cards/debit/permanently/cancel", Router.Access.USER, CardsJobsArea::debitClose);
        router.get("services/cards/debit/provisions/pending", Router.Access.USER, CardsJobsArea::provisions);
        router.get("services/cards/debit/transactions", Router.Access.USER, CardsJobsArea::debitTransactions);
        router.get("services/cards/debit/accounts", Router.Access.USER, CardsJobsArea::linkableAccounts);
        router.post("services/cards/debit/link-account", Router.Access.USER, CardsJobsArea::link);
        router.post("services/cards/debit/unlink-account", Router.Access.USER, CardsJobsArea::unlink);
    }

    // ---- state -------------------------------------------------------------------------------

    static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> new State());
        }
    }

    /** The card's state, seeded on first use (statements and unbilled lines of a credit card). */
    static CardState state(Bank bank, Bank.Card card) {
        State state = state(bank);
        synchronized (bank) {
            CardState cardState = state.cards.get(card);
            if (cardState == null) {
                cardState = new CardState();
                if (card.kind.equals("CREDIT")) {
                    seedCredit(bank, card, cardState);
                } else {
                    seedDebit(bank, card, cardState);
                }
                state.cards.put(card, cardState);
            }
            return cardState;
        }
    }

    private static Line line(Bank bank, LocalDate date, String description, String amount, String flag, String type,
                             String category) {
        Line line = new Line();
        line.reference = bank.nextReference("CC");
        line.date = date;
        line.description = description;
        line.amount = new BigDecimal(amount);
        line.originalAmount = line.amount;
        line.flag = flag;
        line.type = type;
        line.category = category;
        line.bonusPoints = "PURCHASE".equals(type) ? line.amount.divide(new BigDecimal("100"), 0, RoundingMode.DOWN)
                .intValue() : 0;
        return line;
    }

    /**
     * Six monthly statements before the current cycle, each paid in full by the next, and the
     * purchases since the last cut-off. The last statement plus the unbilled purchases make the
     * card's debt.
     */
    private static void seedCredit(Bank bank, Bank.Card card, CardState cardState) {
        LocalDate today = LocalDate.now();
        LocalDate due = card.lastPaymentDate == null ? today.plusDays(20) : LocalDate.parse(card.lastPaymentDate);
        LocalDate cutoff = due.minusDays(20);
        while (!cutoff.isBefore(today)) {
            cutoff = cutoff.minusMonths(1);
        }
        boolean local = Bank.LOCAL_CURRENCY.equals(card.currency);
        String[][] shops = {
            {"Conad Tirana", "FOOD", "4250.00", "42.50"},
            {"Albtelecom", "BILLS", "2600.00", "26.00"},
            {"Kastrati Fuel", "TRANSPORT", "6800.00", "68.00"},
            {"Zara Tirana East Gate", "SHOPPING", "12900.00", "129.00"},
            {"Restorant Mullixhiu", "FOOD", "5400.00", "54.00"},
        };
        List<Line> since = new ArrayList<>();
        since.add(line(bank, cutoff.plusDays(2), shops[0][0], local ? shops[0][2] : shops[0][3], "D", "PURCHASE",
                shops[0][1]));
        if (cutoff.plusDays(4).isBefore(today)) {
            since.add(line(bank, cutoff.plusDays(4), shops[3][0], local ? shops[3][2] : shops[3][3], "D", "PURCHASE",
                    shops[3][1]));
        }
        Line authorised = line(bank, today, shops[4][0], local ? shops[4][2] : shops[4][3], "D", "PURCHASE",
                shops[4][1]);
        authorised.status = "Authorized";
        since.add(authorised);
        BigDecimal unbilled = BigDecimal.ZERO;
        for (Line line : since) {
            unbilled = unbilled.add(line.amount);
        }
        cardState.unbilled.addAll(since);
        BigDecimal lastTotal = card.debt.subtract(unbilled).max(BigDecimal.ZERO);
        BigDecimal previous = BigDecimal.ZERO;
        for (int age = 5; age >= 0; age--) {
            Statement statement = new Statement();
            statement.cutoff = cutoff.minusMonths(age);
            statement.due = statement.cutoff.plusDays(20);
            statement.startingBalance = previous;
            LocalDate start = statement.cutoff.minusMonths(1);
            if (previous.signum() > 0) {
                statement.lines.add(line(bank, start.plusDays(19), "Payment, thank you", previous.toPlainString(), "C",
                        "PAYMENT", "PAYMENT"));
            }
            for (int i = 0; i < 3; i++) {
                String[] shop = shops[(age + i) % shops.length];
                statement.lines.add(line(bank, start.plusDays(3 + 8 * i), shop[0], local ? shop[2] : shop[3], "D",
                        "PURCHASE", shop[1]));
            }
            if (age == 0) {
                BigDecimal rest = lastTotal.subtract(statement.total());
                if (rest.signum() > 0) {
                    statement.lines.add(line(bank, statement.cutoff.minusDays(1), "Online purchases",
                            rest.toPlainString(), "D", "PURCHASE", "SHOPPING"));
                }
            }
            previous = statement.total();
            cardState.statements.add(0, statement);
        }
    }

    private static void seedDebit(Bank bank, Bank.Card card, CardState cardState) {
        if (card.accounts.isEmpty()) {
            return;
        }
        Bank.Account account = card.accounts.get(0);
        String now = LocalDateTime.now().withNano(0).format(Bank.DATE_TIME);
        String[][] pending = {{"Spar Albania", "1850.00"}, {"Uber BV", "950.00"}};
        for (String[] p : pending) {
            JsonObject provision = Json.obj("transactionSource", "POS", "cardNo", card.number,
                    "mainCardNo", card.number, "transactionName", p[0], "transactionTerminal", "T" + card.number.substring(12),
                    "transactionLocalDate", now.substring(0, 10), "transactionLocalTime", now.substring(11),
                    "issuerLocalAmount", bank.toAppLocal(new BigDecimal(p[1]), account.currency),
                    "issuerLocalCurrencyCode", Bank.APP_LOCAL_CURRENCY,
                    "ordinalAmount", new BigDecimal(p[1]), "ordinalCurrencyCode", account.currency,
                    "billingAmount", new BigDecimal(p[1]), "billingCurrencyCode", account.currency,
                    "transactionDescription", p[0], "installCount", 0, "debitCreditFlag", "D",
                    "usedPinDescription", "Contactless", "merchantName", p[0], "transactionSettleFlag", "N",
                    "requestDate", now, "transactionStatus", "PENDING", "provisionCode", "P" + p[1].hashCode(),
                    "responseCode", "00", "merchantCode", "M" + Math.abs(p[0].hashCode()), "mcc", "5411", "usedPin", "N",
                    "transactionCode", 1.0, "transactionSubCode", 0.0);
            cardState.provisions.add(provision);
        }
    }

    // ---- look-ups ------------------------------------------------------------------------------

    /** A card of the caller by its full number, else 404. */
    static Bank.Card ownCard(Call call, String number, String kind) {
        Bank bank = call.bank();
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.number.equals(number) && card.owner.equals(call.owner()) && (kind == null || card.kind.equals(kind))) {
                    return card;
                }
            }
        }
        throw ApiError.notFound("Card not found");
    }

    static Bank.Card cardByNumber(Bank bank, String number) {
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                if (card.number.equals(number)) {
                    return card;
                }
            }
        }
        return null;
    }

    private static String image(Bank bank, String type, String size) {
        return bank.media("cards/" + type.toLowerCase(Locale.ROOT).replace(' ', '-') + size);
    }

    private static Reply okResult() {
        return Reply.ok(Json.obj("atlasResponseCode", 0, "atlasResponseMessage", "OK", "flexFunction", "OK",
                "flexFunctionResponse", "OK"));
    }

    private static LocalDate date(String text, String name) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("Invalid " + name + ": " + text);
        }
    }

    // ---- scopes, block, reprint, PIN ---------------------------------------------------------------

    /** CardStatusScopesRequest {cardStatusCode, cardType C|D} -> {cdScopes}: what a card in that status allows. */
    static Reply scopes(Call call) {
        String status = call.requiredString("cardStatusCode");
        String type = call.requiredString("cardType");
        String prefix;
        if ("C".equals(type)) {
            prefix = "cc_";
        } else if ("D".equals(type)) {
            prefix = "dc_";
        } else {
            throw ApiError.badRequest("Unknown card type: " + type);
        }
        List<String> scopes = new ArrayList<>();
        if (ACTIVE.equals(status) || "2".equals(status) || "NN".equals(status)) {
            Collections.addAll(scopes, "temporary_block", "permanently_block", "reprint", "reset_pin");
        } else if (BLOCKED.equals(status) || "3".equals(status)) {
            Collections.addAll(scopes, "reactivate", "permanently_block");
        }
        JsonArray codes = new JsonArray();
        scopes.forEach(s -> codes.add(prefix + s));
        if ("C".equals(type) && scopes.contains("reprint")) {
            // An active credit card also offers its limits and cash (data/authentication/Scope codes).
            List.of("online_limit", "cash_advance", "credit_card_automatic_payment").forEach(codes::add);
        }
        return Reply.ok(Json.obj("cdScopes", codes));
    }

    static Reply closingReasons(Call call) {
        JsonArray reasons = new JsonArray();
        for (String[] reason : CLOSING_REASONS) {
            reasons.add(Json.obj("description", reason[0], "status", reason[1]));
        }
        return Reply.ok(Json.obj("cardClosingReasons", reasons));
    }

    private static BigDecimal fee(Bank.Card card) {
        String currency = card.kind.equals("CREDIT") ? card.currency : card.accounts.get(0).currency;
        return Bank.LOCAL_CURRENCY.equals(currency) ? new BigDecimal("500.00") : new BigDecimal("5.00");
    }

    private static String feeCurrency(Bank.Card card) {
        return card.kind.equals("CREDIT") ? card.currency : card.accounts.get(0).currency;
    }

    /** ReprintFeeRequest {cardNumber} -> {feeAmount, currency}. */
    static Reply reprintFee(Call call) {
        Bank.Card card = ownCard(call, call.requiredString("cardNumber"), null);
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("feeAmount", fee(card), "currency", feeCurrency(card)));
        }
    }

    /** CardReprintRequest {cardNo}: a new plastic is ordered and the fee charged to the card or its account. */
    static Reply reprint(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("cardNo", "cardNumber"), null);
        CardState cardState = state(bank, card);
        synchronized (bank) {
            if (cardState.reprintOrdered) {
                throw new ApiError(400, ApiError.ALREADY_EXISTS, "A reprint of this card is already ordered");
            }
            if (!ACTIVE.equals(card.status)) {
                throw ApiError.badRequest("Only an active card can be reprinted");
            }
            BigDecimal fee = fee(card);
            if (card.kind.equals("CREDIT")) {
                if (fee.compareTo(card.availableLimit()) > 0) {
                    throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
                }
                card.debt = card.debt.add(fee);
                cardState.unbilled.add(line(bank, LocalDate.now(), "Card reprint fee", fee.toPlainString(), "D", "FEE",
                        "FEES"));
            } else {
                Bank.Account account = card.accounts.get(0);
                if (fee.compareTo(account.available()) > 0) {
                    throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
                }
                account.balance = account.balance.subtract(fee);
                bank.record(account, bank.nextReference("FEE"), LocalDateTime.now().withNano(0), "Card reprint fee",
                        fee, "D", null, "BKT", "FEE");
            }
            cardState.reprintOrdered = true;
        }
        return Reply.ok(null);
    }

    /** ResetPinRequest {cardNumber} -> {message}: a new PIN is set and sent by SMS to the card holder. */
    static Reply resetPin(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("cardNumber"), null);
        CardState cardState = state(bank, card);
        String pin = Crypto.randomDigits(4);
        synchronized (bank) {
            cardState.pin = pin;
            cardState.pinFailures = 0;
            cardState.pinBlocked = false;
        }
        Auth.Login login = call.login();
        synchronized (call.auth()) {
            login.lastOtp = pin;
        }
        call.server.log("SMS to " + login.username + ": new PIN of card *" + card.number.substring(card.number.length() - 4)
                + " is " + pin);
        return Reply.ok(Json.obj("message", "The new PIN was sent by SMS to " + login.person.phoneNumber));
    }

    /** CardTypesResponse {cardTypes: [{code, name, type, smallImagePath, bigImagePath}]}: the cards one can validate with. */
    static Reply cardTypes(Call call) {
        Bank bank = call.bank();
        Map<String, Bank.Card> types = new LinkedHashMap<>();
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                types.putIfAbsent(card.type, card);
            }
        }
        JsonArray array = new JsonArray();
        for (Bank.Card card : types.values()) {
            array.add(Json.obj("code", card.type.replace(' ', '_'), "name", card.type,
                    "type", card.kind.equals("CREDIT") ? "C" : "D", "smallImagePath", image(bank, card.type, "-small"),
                    "bigImagePath", image(bank, card.type, "-big")));
        }
        return Reply.ok(Json.obj("cardTypes", array));
    }

    /**
     * The customer's card of that type whose number is, or ends with, the digits given; the
     * customer may have no mobile user yet (registration with the card).
     */
    private static Bank.Card cardFor(Call call, String customerNumber, String cardType, String digits) {
        Auth.Login login = call.auth().loginForCustomer(customerNumber);
        Bank.Customer customer = login != null ? login.person : AuthJobsArea.person(call.bank(), customerNumber);
        if (customer == null) {
            throw ApiError.notFound("Customer not found");
        }
        String compact = digits.replace(" ", "");
        if (compact.length() < 4) {
            throw ApiError.badRequest("Enter the card number");
        }
        Bank bank = call.bank();
        synchronized (bank) {
            for (Bank.Card card : bank.cards) {
                boolean mine = login != null && card.owner.equals(login.owner()) || card.owner.equals(customer.number);
                boolean type = cardType == null || card.type.replace(' ', '_').equals(cardType)
                        || card.type.equals(cardType);
                if (mine && type && card.number.endsWith(compact)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** ValidateCardRequest {cardType, cardNumber, customerNumber} -> {validCard}. */
    static Reply validateCard(Call call) {
        Bank.Card card = cardFor(call, call.requiredString("customerNumber"), call.bodyString("cardType"),
                call.requiredString("cardNumber"));
        if (card == null) {
            throw ApiError.badRequest("The card number is not valid");
        }
        return Reply.ok(Json.obj("validCard", true));
    }

    /**
     * ValidatePINRequest {cardType, cardNumber, pinNumber, username, validationFor} -> ValidatePINResponse.
     * Three wrong PINs in a row block the PIN until it is reset.
     */
    static Reply validatePin(Call call) {
        Bank bank = call.bank();
        Bank.Card card = cardFor(call, call.requiredString("username", "customerNumber"), call.bodyString("cardType"),
                call.requiredString("cardNumber"));
        if (card == null) {
            throw ApiError.badRequest("The card number is not valid");
        }
        String pin = call.requiredString("pinNumber");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            if (cardState.pinBlocked) {
                throw ApiError.forbidden("The PIN of this card is blocked");
            }
            if (!cardState.pin.equals(pin)) {
                cardState.pinFailures++;
                if (cardState.pinFailures >= MAX_PIN_ATTEMPTS) {
                    cardState.pinBlocked = true;
                    throw ApiError.forbidden("The PIN of this card is blocked");
                }
                throw ApiError.badRequest("Wrong PIN");
            }
            cardState.pinFailures = 0;
        }
        // The sign-in jobs (unblock, recovery, registration) go on with the session it gives.
        return AuthJobsArea.pinAccepted(call, call.requiredString("username", "customerNumber"),
                "REGISTER".equals(call.bodyString("validationFor")));
    }

    private static Reply setStatus(Call call, String kind, String from, String to, String explanation) {
        Bank.Card card = ownCard(call, call.requiredString("cardNo", "cardNumber"), kind);
        synchronized (call.bank()) {
            if (!card.status.equals(from)) {
                throw ApiError.badRequest(BLOCKED.equals(to) ? "The card is not active" : "The card is not blocked");
            }
            card.status = to;
            card.statusExplanation = explanation;
        }
        return okResult();
    }

    private static Reply close(Call call, String kind) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("cardNo", "cardNumber"), kind);
        String reason = call.bodyString("blockReason");
        if (reason != null && java.util.Arrays.stream(CLOSING_REASONS).noneMatch(r -> r[1].equals(reason))) {
            throw ApiError.badRequest("Unknown closing reason: " + reason);
        }
        if (card.kind.equals("CREDIT") && card.debt.signum() > 0 && "N".equals(reason)) {
            throw ApiError.badRequest("Pay the card's debt before closing it");
        }
        synchronized (bank) {
            card.status = "C";
            card.statusExplanation = "Closed";
            bank.cards.remove(card);
            state(bank).closed.add(card);
        }
        return okResult();
    }

    static Reply creditBlock(Call call) {
        return setStatus(call, "CREDIT", ACTIVE, BLOCKED, "Temporarily blocked");
    }

    static Reply creditReactivate(Call call) {
        return setStatus(call, "CREDIT", BLOCKED, ACTIVE, "Active");
    }

    static Reply creditClose(Call call) {
        if (call.bodyString("blockReason") == null) {
            throw ApiError.badRequest("Missing field: blockReason");
        }
        return close(call, "CREDIT");
    }

    static Reply debitBlock(Call call) {
        return setStatus(call, "DEBIT", ACTIVE, BLOCKED, "Temporarily blocked");
    }

    static Reply debitReactivate(Call call) {
        return setStatus(call, "DEBIT", BLOCKED, ACTIVE, "Active");
    }

    static Reply debitClose(Call call) {
        return close(call, "DEBIT");
    }

    // ---- statements and unbilled lines -------------------------------------------------------------

    private static Statement statementOn(CardState cardState, String date) {
        LocalDate cutoff = date(date, "statementDate");
        for (Statement statement : cardState.statements) {
            if (statement.cutoff.equals(cutoff)) {
                return statement;
            }
        }
        throw ApiError.notFound("No statement on " + date);
    }

    private static BigDecimal unbilled(CardState cardState, String flag, String type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line line : cardState.unbilled) {
            if (line.flag.equals(flag) && (type == null || line.type.equals(type))) {
                sum = sum.add(line.amount);
            }
        }
        return sum;
    }

    /** CreditCardStatementResponse of the last statement, with the unbilled totals since. */
    static Reply lastStatement(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            Statement last = cardState.statements.get(0);
            BigDecimal instalments = BigDecimal.ZERO;
            for (Line line : cardState.unbilled) {
                if (line.divided) {
                    instalments = instalments.add(line.amount);
                }
            }
            BigDecimal interests = last.sum("FEE", "D");
            BigDecimal earned = BigDecimal.ZERO;
            for (Line line : last.lines) {
                earned = earned.add(BigDecimal.valueOf(line.bonusPoints));
            }
            return Reply.ok(Json.obj("cardNumber", card.number, "lastDueDate", last.due.format(Bank.DATE),
                    "lastStatementDate", last.cutoff.format(Bank.DATE), "minimumAmount", last.minimum(),
                    "minimumAmountCurrency", card.currency, "nextDueDate", last.due.plusMonths(1).format(Bank.DATE),
                    "nextStatementDate", last.cutoff.plusMonths(1).format(Bank.DATE), "totalAmount", last.total(),
                    "totalAmountCurrency", card.currency, "totalUnstatedInstallments", instalments,
                    "totalUnstatedPayments", unbilled(cardState, "C", null), "unstatedCurrency", card.currency,
                    "startingBalance", last.startingBalance, "payments", last.sum("PAYMENT", "C"),
                    "purchases", last.sum("PURCHASE", "D"), "cashAdvance", last.sum("CASH_ADVANCE", "D"),
                    "installments", last.sum("INSTALMENT", "D"), "interestsAndFees", interests,
                    "earnedBonus", earned, "spentBonus", BigDecimal.ZERO, "remainingLimit", card.availableLimit(),
                    "remainingLimitCurrency", card.currency));
        }
    }

    /** CreditCardStatementListResponse {statements: [{cutoffDate, lastPaymentDate, amount, minimumPaymentAmount, currency, debitCreditFlag}]}. */
    static Reply statements(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            return Reply.ok(Json.obj("statements", Json.arr(cardState.statements, s -> Json.obj(
                    "cutoffDate", s.cutoff.format(Bank.DATE), "lastPaymentDate", s.due.format(Bank.DATE),
                    "amount", bank.toAppLocal(s.total(), card.currency),
                    "minimumPaymentAmount", bank.toAppLocal(s.minimum(), card.currency), "currency", Bank.APP_LOCAL_CURRENCY,
                    "debitCreditFlag", "D"))));
        }
    }

    private static JsonObject lineJson(Bank.Card card, Line line) {
        return Json.obj("date", line.date.format(Bank.DATE), "description", line.description,
                "referenceNumber", line.reference, "amount", line.amount, "originalAmount", line.originalAmount,
                "currency", card.currency, "localCurrency", card.currency,
                "transactionCurrency", line.originalCurrency == null ? card.currency : line.originalCurrency,
                "originalTransactionCurrency", line.originalCurrency == null ? card.currency : line.originalCurrency,
                "debitCreditFlag", line.flag, "bonusPoints", line.bonusPoints, "bonusAmount", BigDecimal.ZERO,
                "transactionType", line.type, "transactionCategory", line.category, "transactionTypeIconPath", null,
                "transactionCategoryIconPath", null, "installNo", line.instalments,
                "remainingInstallCount", line.remainingInstalments, "status", line.status);
    }

    /** StatementTransactionsResponse {statementTransactions} of the statement cut off on statementDate. */
    static Reply statementLines(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            Statement statement = statementOn(cardState, call.requiredQuery("statementDate"));
            return Reply.ok(Json.obj("statementTransactions", Json.arr(statement.lines, l -> lineJson(card, l))));
        }
    }

    /** CreditCardSummaryResponse {statementSummaryTransactions: [{amount, categoryImagePath, currency, transactionTypeCategory}]}. */
    static Reply statementSummary(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            Statement statement = statementOn(cardState, call.requiredQuery("statementDate"));
            Map<String, BigDecimal> sums = new LinkedHashMap<>();
            for (Line line : statement.lines) {
                sums.merge(line.type, "D".equals(line.flag) ? line.amount : line.amount.negate(), BigDecimal::add);
            }
            JsonArray array = new JsonArray();
            sums.forEach((type, amount) -> array.add(Json.obj("amount", amount,
                    "categoryImagePath", bank.media("transactions/" + type.toLowerCase(Locale.ROOT)),
                    "currency", card.currency, "transactionTypeCategory", type)));
            return Reply.ok(Json.obj("statementSummaryTransactions", array));
        }
    }

    /** StatementPdfResponse {statementSummary: {pdfFile (base64), isPdfFile}}: the statement as a one-page PDF. */
    static Reply statementPdf(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("cardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        List<String> text = new ArrayList<>();
        synchronized (bank) {
            Statement statement = statementOn(cardState, call.requiredQuery("statementDate"));
            text.add("Statement of card *" + card.number.substring(card.number.length() - 4) + " on "
                    + statement.cutoff.format(Bank.DATE));
            for (Line line : statement.lines) {
                text.add(line.date.format(Bank.DATE) + "  " + line.description + "  "
                        + ("D".equals(line.flag) ? "-" : "+") + line.amount.toPlainString() + " " + card.currency);
            }
            text.add("Total " + statement.total().toPlainString() + " " + card.currency + ", minimum "
                    + statement.minimum().toPlainString() + ", due " + statement.due.format(Bank.DATE));
        }
        String pdf = Base64.getEncoder().encodeToString(pdf(text));
        return Reply.ok(Json.obj("statementSummary", Json.obj("pdfFile", pdf, "isPdfFile", true)));
    }

    /** A minimal one-page PDF with the lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** UnstatedTransactionsResponse {unstatedTransactions}; searchText narrows them by description. */
    static Reply unbilled(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        String search = call.query("searchText");
        synchronized (bank) {
            List<Line> lines = new ArrayList<>();
            for (int i = cardState.unbilled.size() - 1; i >= 0; i--) {
                Line line = cardState.unbilled.get(i);
                if (search == null || line.description.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                    lines.add(line);
                }
            }
            return Reply.ok(Json.obj("unstatedTransactions", Json.arr(lines, l -> Json.obj("date", l.date.format(Bank.DATE),
                    "description", l.description, "referenceNumber", l.reference, "amount", l.amount,
                    "currency", card.currency, "bonusPoints", l.bonusPoints, "status", l.status,
                    "debitCreditFlag", l.flag))));
        }
    }

    /** TransactionListResponse {transactions}: the card's lines, newest first, 30 a page. */
    static Reply creditTransactions(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("cardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
        synchronized (bank) {
            List<Line> all = new ArrayList<>(cardState.unbilled);
            for (Statement statement : cardState.statements) {
                all.addAll(statement.lines);
            }
            all.sort((a, b) -> b.date.compareTo(a.date));
            List<JsonObject> onPage = new ArrayList<>();
            for (int i = page * AccountsArea.PAGE_SIZE; i < Math.min(all.size(), (page + 1) * AccountsArea.PAGE_SIZE); i++) {
                Line line = all.get(i);
                String icon = bank.media("transactions/" + line.category.toLowerCase(Locale.ROOT));
                onPage.add(Json.obj("id", line.reference, "date", line.date.atStartOfDay().format(Bank.DATE_TIME),
                        "imagePath", icon, "description", line.description, "amount", line.amount,
                        "amountInLocalCurrency", bank.toAppLocal(line.amount, card.currency),
                        "localCurrency", Bank.APP_LOCAL_CURRENCY, "amountDebitOrCreditSign", line.flag,
                        "currency", card.currency, "groupBy", line.date.format(Bank.DATE), "status", line.status,
                        "bonusPoints", line.bonusPoints, "userImage", null, "iconPath", icon, "smallIconPath", icon,
                        "mediumIconPath", icon, "bigIconPath", icon, "module", "CARD", "codeType", line.type,
                        "referenceNumber", line.reference));
            }
            return Reply.ok(Json.obj("transactions", Json.arr(onPage, o -> o)));
        }
    }

    // ---- payment and cash advance ------------------------------------------------------------------

    /** ValidateOtherCardRequest {cardNumber} -> {cardNumber, cardHolderName, cardType}: a credit card of this bank. */
    static Reply validateOther(Call call) {
        String number = call.requiredString("cardNumber").replace(" ", "");
        Bank.Card card = cardByNumber(call.bank(), number);
        if (card == null || !card.kind.equals("CREDIT")) {
            throw ApiError.badRequest("This is not a credit card of the bank");
        }
        return Reply.ok(Json.obj("cardNumber", card.number, "cardHolderName", card.holder, "cardType", card.type));
    }

    /** CreditCardPaymentAccountsResponse {accounts: [PaymentAccountDto]}. */
    static Reply paymentAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.query("currency"))));
    }

    /**
     * CreateCardPaymentRequest {creditCardNumber, accountNumber, accountBranch, amount, currency} ->
     * {referenceNumber}: the account pays the card; the card's debt and its minimum payment go down.
     */
    static Reply pay(Call call, boolean otherCard) {
        Bank bank = call.bank();
        String number = call.requiredString("creditCardNumber").replace(" ", "");
        Bank.Card card = otherCard ? cardByNumber(bank, number) : ownCard(call, number, "CREDIT");
        if (card == null || !card.kind.equals("CREDIT")) {
            throw ApiError.notFound("Card not found");
        }
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.bodyString("currency") == null ? card.currency : call.bodyString("currency");
        if (amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        CardState cardState = state(bank, card);
        synchronized (bank) {
            BigDecimal toCard = currency.equals(card.currency) ? Bank.money(amount)
                    : bank.exchange(amount, currency, card.currency);
            BigDecimal fromAccount = currency.equals(account.currency) ? Bank.money(amount)
                    : bank.costOf(toCard, account.currency, card.currency);
            if (!otherCard && toCard.compareTo(card.debt) > 0) {
                throw ApiError.badRequest("The amount is more than the card's debt");
            }
            if (fromAccount.compareTo(account.available()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            account.balance = account.balance.subtract(fromAccount);
            card.debt = card.debt.subtract(toCard);
            card.paidSinceStatement = card.paidSinceStatement.add(toCard);
            String reference = bank.nextReference("CCP");
            Line line = line(bank, LocalDate.now(), "Payment, thank you", toCard.toPlainString(), "C", "PAYMENT", "PAYMENT");
            line.reference = reference;
            cardState.unbilled.add(line);
            bank.record(account, reference, LocalDateTime.now().withNano(0),
                    "Credit card payment *" + card.number.substring(card.number.length() - 4), fromAccount, "D",
                    card.owner, card.holder, "CARD_PAYMENT");
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** BankAccountResponse: the accounts a cash advance can go to, in the card's currency. */
    static Reply cashAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.requiredQuery("currency"))));
    }

    /**
     * ExecuteCashAdvanceRequest {creditCardNumber, accountNumber, accountBranch, amount, currency} ->
     * {referenceNumber}: the amount goes to the account and, with its commission, onto the card.
     */
    static Reply cashAdvance(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("creditCardNumber"), "CREDIT");
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = Bank.money(call.requiredDecimal("amount"));
        CardState cardState = state(bank, card);
        synchronized (bank) {
            if (!ACTIVE.equals(card.status)) {
                throw ApiError.badRequest("The card is not active");
            }
            if (amount.signum() <= 0) {
                throw ApiError.badRequest("The amount must be greater than zero");
            }
            if (!account.currency.equals(card.currency)) {
                throw ApiError.badRequest("The account must be in the card's currency");
            }
            BigDecimal fee = Bank.money(amount.multiply(CASH_ADVANCE_FEE_RATE).divide(new BigDecimal("100"), 2,
                    RoundingMode.HALF_UP));
            BigDecimal cashLeft = card.cashLimit.subtract(card.cashUsed).min(card.availableLimit());
            if (amount.add(fee).compareTo(cashLeft) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "The amount is more than the card's cash limit");
            }
            card.debt = card.debt.add(amount).add(fee);
            card.cashUsed = card.cashUsed.add(amount);
            account.balance = account.balance.add(amount);
            String reference = bank.nextReference("CAD");
            Line line = line(bank, LocalDate.now(), "Cash advance", amount.toPlainString(), "D", "CASH_ADVANCE", "CASH");
            line.reference = reference;
            cardState.unbilled.add(line);
            cardState.unbilled.add(line(bank, LocalDate.now(), "Cash advance commission", fee.toPlainString(), "D",
                    "FEE", "FEES"));
            bank.record(account, reference, LocalDateTime.now().withNano(0),
                    "Cash advance from card *" + card.number.substring(card.number.length() - 4), amount, "C",
                    card.owner, card.holder, "CASH_ADVANCE");
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    // ---- limits --------------------------------------------------------------------------------------

    static Reply onlineLimit(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            return Reply.ok(Json.obj("onlineLimitRatio", cardState.onlineLimitRatio));
        }
    }

    /** CreditCardModifyOnlineLimitRequest {creditCardNumber, newOnlineLimit (percent)} -> {newOnlineLimitRatio, oldOnlineLimitRatio}. */
    static Reply modifyOnlineLimit(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("creditCardNumber"), "CREDIT");
        BigDecimal ratio = call.requiredDecimal("newOnlineLimit");
        if (ratio.signum() < 0 || ratio.compareTo(new BigDecimal("100")) > 0 || ratio.stripTrailingZeros().scale() > 0) {
            throw ApiError.badRequest("The online limit must be a whole percent from 0 to 100");
        }
        CardState cardState = state(bank, card);
        synchronized (bank) {
            if (!ACTIVE.equals(card.status)) {
                throw ApiError.badRequest("The card is not active");
            }
            int old = cardState.onlineLimitRatio;
            cardState.onlineLimitRatio = ratio.intValue();
            return Reply.ok(Json.obj("newOnlineLimitRatio", cardState.onlineLimitRatio, "oldOnlineLimitRatio", old));
        }
    }

    private static String[] automaticOption(String code) {
        for (String[] option : AUTOMATIC_OPTIONS) {
            if (option[0].equals(code)) {
                return option;
            }
        }
        return null;
    }

    static Reply automaticPayment(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("creditCardNumber"), "CREDIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            String[] option = automaticOption(cardState.automaticPayment);
            return Reply.ok(Json.obj("actualLimit", Integer.parseInt(option[2]), "actualLimitDescription", option[1]));
        }
    }

    static Reply automaticOptions(Call call) {
        JsonArray options = new JsonArray();
        for (String[] option : AUTOMATIC_OPTIONS) {
            options.add(Json.obj("code", option[0], "name", option[1], "value", option[2]));
        }
        return Reply.ok(Json.obj("limitOptions", options));
    }

    /** CreditCardModifyAutomaticPaymentRequest {creditCardNumber, newAutomaticPaymentLimit (option code)} -> {modified}. */
    static Reply modifyAutomaticPayment(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("creditCardNumber"), "CREDIT");
        String code = call.requiredString("newAutomaticPaymentLimit");
        if (automaticOption(code) == null) {
            throw ApiError.badRequest("Unknown automatic payment option: " + code);
        }
        boolean hasAccount = !AccountsArea.currentAccounts(call, card.currency).isEmpty();
        if (!hasAccount && !"P0".equals(code)) {
            throw ApiError.badRequest("An account in " + card.currency + " is needed for automatic payment");
        }
        CardState cardState = state(bank, card);
        synchronized (bank) {
            boolean modified = !cardState.automaticPayment.equals(code);
            cardState.automaticPayment = code;
            return Reply.ok(Json.obj("modified", modified));
        }
    }

    // ---- instalments ---------------------------------------------------------------------------------

    private static String[] offer(String id) {
        for (String[] offer : OFFERS) {
            if (offer[0].equals(id)) {
                return offer;
            }
        }
        throw ApiError.notFound("Offer not found: " + id);
    }

    /** The caller's posted purchases since the last statement that are large enough and not yet divided. */
    private static List<Object[]> eligible(Call call) {
        Bank bank = call.bank();
        List<Object[]> found = new ArrayList<>();
        for (Bank.Card card : CardsArea.cardsOf(bank, call.owner(), "CREDIT")) {
            CardState cardState = state(bank, card);
            synchronized (bank) {
                for (Line line : cardState.unbilled) {
                    if (line.type.equals("PURCHASE") && "D".equals(line.flag) && !line.divided
                            && "Posted".equals(line.status)
                            && bank.toLocal(line.amount, card.currency).compareTo(INSTALMENT_MINIMUM) >= 0) {
                        found.add(new Object[] {card, line});
                    }
                }
            }
        }
        return found;
    }

    private static BigDecimal commission(BigDecimal amount, String[] offer) {
        return Bank.money(amount.multiply(new BigDecimal(offer[3])).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
    }

    /** InstallmentOfferResponse {offers}; with referenceNumber only if that purchase can be divided. */
    static Reply offers(Call call) {
        String reference = call.query("referenceNumber");
        List<Object[]> eligible = eligible(call);
        if (reference != null) {
            eligible.removeIf(e -> !((Line) e[1]).reference.equals(reference));
        }
        JsonArray offers = new JsonArray();
        if (!eligible.isEmpty()) {
            for (String[] offer : OFFERS) {
                BigDecimal fees = BigDecimal.ZERO;
                for (Object[] e : eligible) {
                    fees = fees.add(commission(((Line) e[1]).amount, offer));
                }
                offers.add(Json.obj("id", offer[0], "totalTransactionsNumber", eligible.size(), "description", offer[1],
                        "endDate", LocalDate.now().plusMonths(1).format(Bank.DATE),
                        "instalmentsNumber", Integer.parseInt(offer[2]), "feeAmount", fees,
                        "feeRate", new BigDecimal(offer[3]), "imagePath", call.bank().media("offers/" + offer[0].toLowerCase(Locale.ROOT))));
            }
        }
        return Reply.ok(Json.obj("offers", offers));
    }

    /** InstallmentOfferTransactionResponse {offerTransactions}: the purchases the offer applies to. */
    static Reply offerTransactions(Call call) {
        Bank bank = call.bank();
        String[] offer = offer(call.requiredQuery("offerId"));
        JsonArray array = new JsonArray();
        for (Object[] e : eligible(call)) {
            Bank.Card card = (Bank.Card) e[0];
            Line line = (Line) e[1];
            array.add(Json.obj("referenceNumber", line.reference, "amount", bank.toAppLocal(line.amount, card.currency),
                    "description", line.description,
                    "date", line.date.format(Bank.DATE), "installmentsNumber", Integer.parseInt(offer[2]),
                    "commissionAmount", commission(line.amount, offer), "commissionFeeRate", new BigDecimal(offer[3]),
                    "creditCardNumber", card.number.substring(0, 4) + " **** **** " + card.number.substring(12),
                    "unmaskedCreditCardNumber", card.number, "offerId", offer[0], "offerDescription", offer[1],
                    "offerImagePath", bank.media("offers/" + offer[0].toLowerCase(Locale.ROOT))));
        }
        return Reply.ok(Json.obj("offerTransactions", array));
    }

    private static Line purchase(Call call, String cardNumber, String reference) {
        for (Object[] e : eligible(call)) {
            if (((Bank.Card) e[0]).number.equals(cardNumber) && ((Line) e[1]).reference.equals(reference)) {
                return (Line) e[1];
            }
        }
        throw ApiError.badRequest("This purchase cannot be divided into instalments");
    }

    /** CalculateMonthlyPaymentResponse for dividing one purchase by an offer. */
    static Reply monthlyPayment(Call call) {
        String[] offer = offer(call.requiredQuery("offerId"));
        Line line = purchase(call, call.requiredQuery("creditCardNumber"), call.requiredQuery("transactionReferenceNumber"));
        BigDecimal commission = commission(line.amount, offer);
        BigDecimal count = new BigDecimal(offer[2]);
        BigDecimal total = line.amount.add(commission);
        return Reply.ok(Json.obj("transactionAmount", line.amount, "commissionAmount", commission,
                "commissionRate", new BigDecimal(offer[3]), "installmentNumber", count,
                "installmentAmount", total.divide(count, 2, RoundingMode.HALF_UP), "totalCommissionAmount", commission,
                "totalAmountToBePaid", total));
    }

    /**
     * DivideInstallmentsRequest -> {divided}: the purchase is paid in instalments; its commission is
     * charged to the card.
     */
    static Reply divide(Call call) {
        Bank bank = call.bank();
        String cardNumber = call.requiredString("creditCardNumber");
        Bank.Card card = ownCard(call, cardNumber, "CREDIT");
        Line line = purchase(call, cardNumber, call.requiredString("transactionReferenceNumber"));
        BigDecimal count = call.requiredDecimal("installmentsNumber");
        String[] chosen = null;
        for (String[] offer : OFFERS) {
            if (new BigDecimal(offer[2]).compareTo(count) == 0) {
                chosen = offer;
            }
        }
        if (chosen == null) {
            throw ApiError.badRequest("No offer with " + count.toPlainString() + " instalments");
        }
        BigDecimal commission = commission(line.amount, chosen);
        CardState cardState = state(bank, card);
        synchronized (bank) {
            if (commission.compareTo(card.availableLimit()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough limit for the commission");
            }
            line.divided = true;
            line.instalments = count.intValue();
            line.remainingInstalments = count.intValue();
            card.debt = card.debt.add(commission);
            cardState.unbilled.add(line(bank, LocalDate.now(), "Instalment commission " + line.description,
                    commission.toPlainString(), "D", "FEE", "FEES"));
        }
        return Reply.ok(Json.obj("divided", true));
    }

    // ---- credit card application -------------------------------------------------------------------

    private static JsonObject applicationJson(Bank bank, Bank.Customer customer, Application a) {
        return Json.obj("oid", a.caseId, "caseId", a.caseId, "firstName", customer.firstName,
                "lastName", customer.lastName, "cardType", a.cardType, "mainSupplementary", "M",
                "requestedLimit", a.limit, "cardCurrency", a.currency, "internetUsageRate", a.onlineRatio,
                "automaticPaymentRate", a.automaticPayment, "primaryAccountNumber", a.account,
                "statementCurrency", a.currency, "statementCycle", a.statementCycle,
                "statementCycleDescription", "Statement on day " + a.statementCycle, "pinDelivery", "SMS",
                "applicationDate", a.date, "channel", "MOBILE", "caseStatus", a.status, "statusMessage", a.statusMessage,
                "creditCardDefaultIconPath", image(bank, a.cardType, ""), "cardSmallImagePath", image(bank, a.cardType, "-small"),
                "cardBigImagePath", image(bank, a.cardType, "-big"), "cardName", a.cardType);
    }

    static Reply applications(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            List<Application> mine = new ArrayList<>();
            for (Application a : state.applications) {
                if (a.owner.equals(call.owner())) {
                    mine.add(a);
                }
            }
            return Reply.ok(Json.obj("creditCardApplications", Json.arr(mine, a -> applicationJson(bank, call.customer(), a))));
        }
    }

    static Reply existing(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            boolean open = state.applications.stream().anyMatch(a -> a.owner.equals(call.owner())
                    && "IN_PROGRESS".equals(a.status));
            return Reply.ok(Json.obj("hasCreditCardApplication", open));
        }
    }

    private static Application application(Call call, String caseId) {
        for (Application a : state(call.bank()).applications) {
            if (a.caseId.equals(caseId) && a.owner.equals(call.owner())) {
                return a;
            }
        }
        throw ApiError.notFound("Application not found");
    }

    static Reply applicationDetail(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Application a = application(call, call.requiredQuery("caseId"));
            JsonObject json = applicationJson(bank, call.customer(), a);
            json.addProperty("fatherName", call.customer().fatherName);
            json.addProperty("requestedCardType", a.cardType);
            json.addProperty("requestedCardCurrency", a.currency);
            json.addProperty("cardLimitInternetUsageRate", a.onlineRatio);
            json.addProperty("statusImagePath", bank.media("applications/" + a.status.toLowerCase(Locale.ROOT)));
            json.addProperty("userInput", "OFFER".equals(a.status));
            json.addProperty("decisionMessage", a.decision);
            return Reply.ok(json);
        }
    }

    /** SendCustomerDecisionRequest {caseId, decision ACCEPT|REJECT} -> {decisionSent}. */
    static Reply decision(Call call) {
        Bank bank = call.bank();
        String decision = call.requiredString("decision");
        synchronized (bank) {
            Application a = application(call, call.requiredString("caseId"));
            if (a.decision != null) {
                throw ApiError.badRequest("A decision was already sent");
            }
            a.decision = decision;
            a.status = decision.toUpperCase(Locale.ROOT).startsWith("A") ? "ACCEPTED" : "REJECTED";
            return Reply.ok(Json.obj("decisionSent", true));
        }
    }

    static Reply productTypes(Call call) {
        Bank bank = call.bank();
        JsonArray types = new JsonArray();
        for (String[] type : CARD_TYPES) {
            String file = type[0].toLowerCase(Locale.ROOT).replace(' ', '-');
            types.add(Json.obj("type", type[0], "description", type[1], "defaultImagePath", image(bank, type[0], ""),
                    "smallImagePath", image(bank, type[0], "-small"), "bigImagePath", image(bank, type[0], "-big"),
                    "detailsFileName", file + "-details", "bonusFileName", file + "-bonus",
                    "comissionsFileName", file + "-commissions", "conditionsFileName", file + "-conditions"));
        }
        return Reply.ok(Json.obj("cardTypes", types));
    }

    static Reply minMaxLimits(Call call) {
        return Reply.ok(Json.obj("minimumAmount", new BigDecimal("50000"), "maximumAmount", new BigDecimal("1000000")));
    }

    static Reply paymentLimits(Call call) {
        JsonArray limits = new JsonArray();
        for (String[] option : AUTOMATIC_OPTIONS) {
            limits.add(Json.obj("name", option[1], "code", option[0], "description", option[2] + "% of the statement"));
        }
        return Reply.ok(Json.obj("limits", limits));
    }

    static Reply onlineLimits(Call call) {
        JsonArray limits = new JsonArray();
        for (int ratio : new int[] {0, 25, 50, 75, 100}) {
            limits.add(ratio);
        }
        return Reply.ok(Json.obj("limits", limits));
    }

    static Reply statementOptions(Call call) {
        JsonArray options = new JsonArray();
        for (int day : new int[] {5, 15, 25}) {
            options.add(Json.obj("code", String.valueOf(day), "title", "Statement on day " + day,
                    "subtitle", "Pay by day " + (day + 20 > 28 ? day - 8 : day + 20) + " of the month",
                    "paymentDate", String.valueOf(day + 20 > 28 ? day - 8 : day + 20)));
        }
        return Reply.ok(Json.obj("statementOptions", options));
    }

    static Reply applicationAccounts(Call call) {
        Bank bank = call.bank();
        List<Bank.Account> accounts = AccountsArea.currentAccounts(call, Bank.LOCAL_CURRENCY);
        synchronized (bank) {
            return Reply.ok(Json.obj("accounts", Json.arr(accounts, a -> {
                String icon = a.iconName + "-" + a.currency.toLowerCase(Locale.ROOT);
                return Json.obj("number", a.number, "branch", a.branch, "customerNumber", a.owner, "currency", a.currency,
                        "description", a.description, "iban", a.iban, "availableBalance", a.available(),
                        "smallIconUrl", bank.media("accounts/" + icon + "-small"),
                        "mediumIconUrl", bank.media("accounts/" + icon + "-medium"),
                        "bigIconUrl", bank.media("accounts/" + icon + "-big"));
            })));
        }
    }

    static Reply applicant(Call call) {
        Bank.Customer c = call.customer();
        return Reply.ok(Json.obj("currentJobDuration", 36, "totalWorkTimeCreditCard", 120, "email", c.email,
                "employment", "EMP", "firstName", c.firstName, "job", "SPC", "lastName", c.lastName, "occupation", "PRV",
                "workAddressFirst", c.addressStreet, "workAddressSecond", "", "workCity", c.addressCity,
                "workCountry", c.country));
    }

    /** Whether a salary comes into one of the caller's accounts: the largest monthly credit named "salary". */
    static Reply salary(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Txn best = null;
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                for (Bank.Txn txn : bank.transactionsOf(account.number)) {
                    if ("C".equals(txn.sign) && txn.description != null
                            && txn.description.toLowerCase(Locale.ROOT).startsWith("paga ")
                            && (best == null || txn.amount.compareTo(best.amount) > 0)) {
                        best = txn;
                    }
                }
            }
            if (best == null) {
                return Reply.ok(Json.obj("salaryCustomer", false, "salaryAccountNumber", null,
                        "salaryAccountBranch", null, "salaryAmount", BigDecimal.ZERO,
                        "maximumCreditCardLimit", new BigDecimal("300000")));
            }
            Bank.Account account = bank.account(best.accountNumber, null);
            BigDecimal local = bank.toLocal(best.amount, best.currency);
            return Reply.ok(Json.obj("salaryCustomer", true, "salaryAccountNumber", account.number,
                    "salaryAccountBranch", account.branch, "salaryAmount", local,
                    "maximumCreditCardLimit", local.multiply(new BigDecimal("3")).min(new BigDecimal("1000000"))));
        }
    }

    private static Reply codes(String name, String... codesAndNames) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < codesAndNames.length; i += 2) {
            array.add(Json.obj("code", codesAndNames[i], "name", codesAndNames[i + 1]));
        }
        return Reply.ok(Json.obj(name, array));
    }

    static Reply incomeCurrencies(Call call) {
        Bank bank = call.bank();
        JsonArray array = new JsonArray();
        for (String[] c : new String[][] {{"ALL", "Lek"}, {"EUR", "Euro"}, {"USD", "US dollar"}}) {
            array.add(Json.obj("code", c[0], "name", c[1], "imagePath", bank.media("currencies/" + c[0].toLowerCase(Locale.ROOT))));
        }
        return Reply.ok(Json.obj("incomeCurrencies", array));
    }

    static Reply cities(Call call) {
        JsonArray array = new JsonArray();
        for (String[] c : new String[][] {{"TR", "Tiranë"}, {"DR", "Durrës"}, {"SH", "Shkodër"}, {"VL", "Vlorë"}}) {
            array.add(Json.obj("cityCode", c[0], "cityName", c[1]));
        }
        return Reply.ok(Json.obj("albanianCities", array));
    }

    static Reply countries(Call call) {
        JsonArray array = new JsonArray();
        for (String[] c : new String[][] {{"AL", "Shqipëri"}, {"IT", "Itali"}, {"DE", "Gjermani"}, {"GR", "Greqi"}}) {
            array.add(Json.obj("countryCode", c[0], "countryName", c[1]));
        }
        return Reply.ok(Json.obj("countries", array));
    }

    static Reply branches(Call call) {
        String own = call.customer().branch;
        JsonArray array = new JsonArray();
        for (String[] b : new String[][] {{"0010", "Tirana Qendër", "Bulevardi Dëshmorët e Kombit", "Tiranë"},
            {"0012", "Durrës", "Rruga Tregtare 5", "Durrës"}, {"0020", "Shkodër", "Rruga Kolë Idromeno 3", "Shkodër"}}) {
            array.add(Json.obj("address1", b[2], "address2", b[3], "code", b[0], "country", "AL",
                    "customerBranch", b[0].equals(own), "name", b[1]));
        }
        return Reply.ok(Json.obj("branches", array));
    }

    /** EffectiveInterestRateRequest -> InterestRatesResponse: higher limits get a lower rate. */
    static Reply interestRate(Call call) {
        BigDecimal limit = call.requiredDecimal("creditCardLimit");
        String type = call.requiredString("cardType");
        BigDecimal annual = new BigDecimal(type.contains("PLATINUM") ? "14.0" : type.contains("GOLD") ? "16.0" : "18.0");
        if (limit.compareTo(new BigDecimal("500000")) >= 0) {
            annual = annual.subtract(BigDecimal.ONE);
        }
        BigDecimal monthly = annual.divide(new BigDecimal("12"), 2, RoundingMode.HALF_UP);
        double effective = (Math.pow(1 + annual.doubleValue() / 1200, 12) - 1) * 100;
        return Reply.ok(Json.obj("annualInterestRate", annual.toPlainString(), "monthlyInterestRate", monthly.toPlainString(),
                "annualCommission", "0", "effectiveInterestRate",
                BigDecimal.valueOf(effective).setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    private static Reply html(String name, String title, String body) {
        String html = "<html><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
        return Reply.ok(Json.obj("name", name, "content",
                Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8))));
    }

    /** DocumentResponse {name, content (base64 HTML)}: the contract for the limit and rate asked. */
    static Reply cardTerms(Call call) {
        String amount = call.requiredQuery("amount");
        String rate = call.requiredQuery("effectiveInterestRate");
        String date = call.requiredQuery("date");
        Bank.Customer c = call.customer();
        return html("credit-card-terms.html", "Credit card contract",
                c.fullName() + " asks for a credit card with a limit of " + amount + " " + Bank.LOCAL_CURRENCY
                        + " at an effective interest rate of " + rate + "% on " + date + ".");
    }

    /** DocumentResponse for a document asked by name or type (card product sheets among them). */
    static Reply document(Call call) {
        String name = call.query("name") != null ? call.query("name") : call.query("type");
        if (name == null) {
            throw ApiError.badRequest("Missing parameter: name");
        }
        String title = Character.toUpperCase(name.charAt(0)) + name.substring(1).replace('-', ' ').replace('_', ' ')
                .toLowerCase(Locale.ROOT);
        return html(name + ".html", title, "The bank's document " + title + ".");
    }

    /** CreateCardApplicationRequest -> {caseId, caseStatus}: one open application at a time. */
    static Reply apply(Call call) {
        Bank bank = call.bank();
        JsonObject body = call.body();
        if (!Boolean.TRUE.equals(Json.bool(body, "acceptedTermsAndConditions"))) {
            throw ApiError.badRequest("The terms and conditions must be accepted");
        }
        String type = call.requiredString("requestedCardType");
        if (java.util.Arrays.stream(CARD_TYPES).noneMatch(t -> t[0].equals(type))) {
            throw ApiError.badRequest("Unknown card type: " + type);
        }
        BigDecimal limit = call.requiredDecimal("requestedLimit");
        if (limit.compareTo(new BigDecimal("50000")) < 0 || limit.compareTo(new BigDecimal("1000000")) > 0) {
            throw ApiError.badRequest("The limit must be between 50000 and 1000000");
        }
        String account = call.requiredString("cardAccountNumber");
        bank.ownAccount(call.owner(), account, call.bodyString("cardAccountBranch"));
        State state = state(bank);
        synchronized (bank) {
            boolean open = state.applications.stream().anyMatch(a -> a.owner.equals(call.owner())
                    && "IN_PROGRESS".equals(a.status));
            if (open) {
                throw new ApiError(400, ApiError.ALREADY_EXISTS, "You already have a credit card application");
            }
            Application a = new Application();
            a.caseId = bank.nextReference("CCA");
            a.owner = call.owner();
            a.cardType = type;
            a.limit = limit;
            a.currency = Bank.LOCAL_CURRENCY;
            BigDecimal ratio = Json.decimal(body, "cardLimitInternetUsageRate");
            a.onlineRatio = ratio == null ? 0 : ratio.intValue();
            a.automaticPayment = call.bodyString("automaticPaymentLimitRate");
            a.account = account;
            a.statementCycle = call.requiredString("statementCycle");
            a.date = LocalDate.now().format(Bank.DATE);
            state.applications.add(a);
            return Reply.ok(Json.obj("caseId", a.caseId, "caseStatus", a.status));
        }
    }

    // ---- debit card ------------------------------------------------------------------------------------

    static Reply provisions(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("cardNumber"), "DEBIT");
        CardState cardState = state(bank, card);
        synchronized (bank) {
            return Reply.ok(Json.obj("provisions", Json.arr(cardState.provisions, p -> p)));
        }
    }

    /** TransactionListResponse {transactions}: what the card's linked accounts booked, newest first, 30 a page. */
    static Reply debitTransactions(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredQuery("cardNumber"), "DEBIT");
        int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
        List<String> signs = AccountsArea.list(call.query("transactionType"));
        synchronized (bank) {
            List<Bank.Txn> all = new ArrayList<>();
            for (Bank.Account account : card.accounts) {
                for (Bank.Txn txn : bank.transactionsOf(account.number)) {
                    if (signs.isEmpty() || signs.contains(txn.sign)) {
                        all.add(txn);
                    }
                }
            }
            all.sort((a, b) -> b.time.compareTo(a.time));
            List<Bank.Txn> onPage = new ArrayList<>();
            for (int i = page * AccountsArea.PAGE_SIZE; i < Math.min(all.size(), (page + 1) * AccountsArea.PAGE_SIZE); i++) {
                onPage.add(all.get(i));
            }
            return Reply.ok(Json.obj("transactions", Json.arr(onPage, t -> AccountsArea.transactionJson(bank, t))));
        }
    }

    /** BankAccountResponse: the caller's current accounts not yet linked to the card. */
    static Reply linkableAccounts(Call call) {
        Bank bank = call.bank();
        String number = call.query("cardNumber");
        List<Bank.Account> accounts = AccountsArea.currentAccounts(call, null);
        if (number != null) {
            Bank.Card card = ownCard(call, number, "DEBIT");
            synchronized (bank) {
                accounts.removeIf(card.accounts::contains);
            }
        }
        return Reply.ok(AccountsArea.accountList(bank, accounts));
    }

    /** LinkAccountRequest {cardNumber, accountNumber, accountBranchCode} -> {linked}. */
    static Reply link(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("cardNumber"), "DEBIT");
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranchCode"));
        synchronized (bank) {
            if (card.accounts.contains(account)) {
                throw new ApiError(400, ApiError.ALREADY_EXISTS, "The account is already linked to the card");
            }
            if (!account.type.equals("U")) {
                throw ApiError.badRequest("Only a current account can be linked to a card");
            }
            card.accounts.add(account);
        }
        return Reply.ok(Json.obj("linked", true));
    }

    /** LinkAccountRequest -> {unlinked}; the primary account stays. */
    static Reply unlink(Call call) {
        Bank bank = call.bank();
        Bank.Card card = ownCard(call, call.requiredString("cardNumber"), "DEBIT");
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranchCode"));
        synchronized (bank) {
            if (!card.accounts.contains(account)) {
                throw ApiError.badRequest("The account is not linked to the card");
            }
            if (card.accounts.get(0) == account) {
                throw ApiError.badRequest("The primary account of the card cannot be unlinked");
            }
            card.accounts.remove(account);
        }
        return Reply.ok(Json.obj("unlinked", true));
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The status of the customer's card of this kind (DEBIT or CREDIT), null when he has none left. */
    public static String cardStatus(BankServer server, String owner, String kind) {
        synchronized (server.bank) {
            for (Bank.Card card : server.bank.cards) {
                if (card.owner.equals(owner) && card.kind.equals(kind)) {
                    return card.status;
                }
            }
        }
        return null;
    }

    /** The numbers of the accounts linked to the customer's debit card, the primary one first. */
    public static java.util.List<String> linkedAccounts(BankServer server, String owner) {
        java.util.List<String> numbers = new java.util.ArrayList<>();
        synchronized (server.bank) {
            for (Bank.Card card : server.bank.cards) {
                if (card.owner.equals(owner) && card.kind.equals("DEBIT")) {
                    card.accounts.forEach(account -> numbers.add(account.number));
                    break;
                }
            }
        }
        return numbers;
    }

    /** The online-purchase limit of the customer's credit card, in percent of its limit. */
    public static int onlineLimitRatio(BankServer server, String owner) {
        synchronized (server.bank) {
            for (Bank.Card card : server.bank.cards) {
                if (card.owner.equals(owner) && card.kind.equals("CREDIT")) {
                    return state(server.bank, card).onlineLimitRatio;
                }
            }
        }
        throw new IllegalStateException("No credit card for " + owner);
    }
}
