/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * CardsArea: the customer's cards: credit cards (CreditCardService.getCreditCards,
 * hasActiveCreditCard) and debit cards with their linked accounts (DebitCardService.getDebitCards).
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

final class CardsArea {

    private CardsArea() {
    }

    static void register(Router router) {
        router.get("services/cards/credit", Router.Access.USER, CardsArea::creditCards);
        router.get("services/cards/has-credit-card", Router.Access.USER, CardsArea::hasCreditCard);
        router.get("services/cards/debit", Router.Access.USER, CardsArea::debitCards);
    }

    static List<Bank.Card> cardsOf(Bank bank, String owner, String kind) {
        synchronized (bank) {
            return bank.of(bank.cards, c -> c.kind.equals(kind) ? c.owner : null, owner);
        }
    }

    static String image(Bank bank, Bank.Card card, String size) {
        return bank.media("cards/" + card.type.toLowerCase(Locale.ROOT).replace(' ', '-') + size);
    }

    /** network/model/cards/credit/CreditCardDto. */
    static JsonObject creditCardJson(Bank bank, Bank.Card card) {
        BigDecimal remainingDebt = card.debt.max(BigDecimal.ZERO);
        BigDecimal remainingMinimum = card.minimumPayment.subtract(card.paidSinceStatement).max(BigDecimal.ZERO);
        return Json.obj("type", card.type, "number", card.number, "limit", card.limit, "limitCurrency", card.currency,
                "availableLimit", card.availableLimit(), "cashWithdrawalLimit", card.cashLimit,
                "availableCashWithdrawalLimit", card.cashLimit.subtract(card.cashUsed).min(card.availableLimit())
                        .max(BigDecimal.ZERO),
                "lastPaymentDate", card.lastPaymentDate, "totalDebtAmount", card.debt,
                "minimumPaymentAmount", card.minimumPayment, "remainingDebtAmount", remainingDebt,
                "remainingMinimumPaymentAmount", remainingMinimum, "bonusPoints", card.bonusPoints,
                "mainSupplementaryType", card.mainSupplementary, "cardHolderName", card.holder,
                "statusCode", card.status, "statusCodeExplanation", card.statusExplanation, "reasonCode", null,
                "statementCurrency", card.currency, "creditCardDefaultIconPath", image(bank, card, ""),
                "cardSmallImagePath", image(bank, card, "-small"), "cardBigImagePath", image(bank, card, "-big"),
                "cardExpiryDate", card.expiryDate, "description", card.description);
    }

    static Reply creditCards(Call call) {
        Bank bank = call.bank();
        List<Bank.Card> cards = cardsOf(bank, call.owner(), "CREDIT");
        synchronized (bank) {
            return Reply.ok(Json.obj("creditCards", Json.arr(cards, c -> creditCardJson(bank, c))));
        }
    }

    /** HasActiveCreditCardResponse {hasActiveCreditCard}. */
    static Reply hasCreditCard(Call call) {
        Bank bank = call.bank();
        List<Bank.Card> cards = cardsOf(bank, call.owner(), "CREDIT");
        synchronized (bank) {
            return Reply.ok(Json.obj("hasActiveCreditCard", cards.stream().anyMatch(c -> c.status.equals("A"))));
        }
    }

    /** DebitCardsResponse {debitCards: [DebitCardDto with LinkedAccountDto accounts]}. */
    static Reply debitCards(Call call) {
        Bank bank = call.bank();
        List<Bank.Card> cards = cardsOf(bank, call.owner(), "DEBIT");
        synchronized (bank) {
            return Reply.ok(Json.obj("debitCards", Json.arr(cards, card -> Json.obj("number", card.number,
                    "type", card.type, "defaultIconPath", image(bank, card, ""),
                    "smallIconPath", image(bank, card, "-small"), "bigIconPath", image(bank, card, "-big"),
                    "accounts", Json.arr(card.accounts, account -> Json.obj("number", account.number,
                            "branch", account.branch, "name", account.description, "customerNumber", account.owner,
                            "imagePath", bank.media("accounts/" + account.iconName + "-"
                                    + account.currency.toLowerCase(Locale.ROOT)),
                            "primaryAccount", card.accounts.get(0) == account,
                            "availableBalance", account.available(), "currency", account.currency)),
                    "expiryDate", card.expiryDate, "cardHolderName", card.holder, "cardStatus", card.status))));
        }
    }
}
