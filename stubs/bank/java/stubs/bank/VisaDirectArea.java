/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * VisaDirectArea: Visa+ (VisaPlusService, services/visa-direct): a customer's phone number registered as
 * the alias of one of his active debit cards, listed; an alias resolved to the card it pays into; and a
 * transfer from the caller's debit card to that card, moving the money between the cards' first
 * accounts; the caller's alias moved to another of his debit cards, or removed. The request names no currency: the amount is in euro, the currency the app shows it in.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

public final class VisaDirectArea {

    private VisaDirectArea() {
    }

    static final String CURRENCY = "EUR";

    /** A phone number standing for a debit card. */
    static final class Alias {
        String id;
        String owner;
        String phone;
        Bank.Card card;
    }

    private static final Map<Bank, List<Alias>> ALIASES = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<Alias> aliases(Bank bank) {
        return ALIASES.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    static void register(Router router) {
        router.get("services/visa-direct/cards", Router.Access.USER, VisaDirectArea::cards);
        router.get("services/visa-direct/cards/transfer", Router.Access.USER, VisaDirectArea::cards);
        router.get("services/visa-direct/aliases", Router.Access.USER, VisaDirectArea::ownAliases);
        router.post("services/visa-direct/aliases", Router.Access.USER, VisaDirectArea::createAlias);
        router.put("services/visa-direct/aliases", Router.Access.USER, VisaDirectArea::modifyAlias);
        router.delete("services/visa-direct/aliases", Router.Access.USER, VisaDirectArea::deleteAlias);
        router.get("services/visa-direct/aliases/resolve", Router.Access.USER, VisaDirectArea::resolve);
        router.post("services/visa-direct/transfer", Router.Access.USER, VisaDirectArea::transfer);
    }

    /** The caller's active debit cards with an account: they send and take Visa+ payments. */
    private static List<Bank.Card> debitCards(Bank bank, String owner) {
        return CardsArea.cardsOf(bank, owner, "DEBIT").stream().filter(c -> c.status.equals("A") && !c.accounts.isEmpty())
                .collect(Collectors.toList());
    }

    /** VisaPlusCardResponse {cards: [VisaPlusCardDto]}. */
    static Reply cards(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            return Reply.ok(Json.obj("cards", Json.arr(debitCards(bank, call.owner()), c -> {
                String image = CardsArea.image(bank, c, "");
                return Json.obj("cardType", c.kind, "cardProductName", c.description, "cardNumber", c.number,
                        "cardHolderName", c.holder, "cardStatCode", c.status, "creditCardDefaultIconPath", image,
                        "cardSmallImagePath", image + "-small", "cardBigImagePath", image);
            })));
        }
    }

    private static JsonObject aliasJson(Bank bank, Alias a) {
        Bank.Customer owner = bank.customer(a.owner);
        JsonObject credential = Json.obj("type", "CARD", "cardType", "DEBIT", "nameOnCard", a.card.holder,
                "currencyCode", a.card.accounts.get(0).currency, "accountNumber", a.card.number,
                "lastFourDigits", a.card.number.substring(a.card.number.length() - 4), "accountNumberType", "PAN");
        JsonObject profile = Json.obj("firstName", owner.companyName != null ? owner.companyName : owner.firstName,
                "lastName", owner.companyName != null ? "" : owner.lastName,
                "contactInfo", Json.arr(List.of(a.phone), p -> Json.obj("type", "PHONE", "value", p)));
        return Json.obj("id", a.id, "paymentCredentials", Json.arr(List.of(credential), c -> c), "profile", profile);
    }

    /** GetVisaPlusAliasesResponse {aliases}: the caller's. */
    static Reply ownAliases(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            return Reply.ok(Json.obj("aliases", Json.arr(aliases(bank).stream().filter(a -> a.owner.equals(call.owner()))
                    .collect(Collectors.toList()), a -> aliasJson(bank, a))));
        }
    }

    /** VisaPlusCreateAliasRequest {aliasType: PHONE, cardNo} → {id, type, externalId}: the caller's phone for that card. */
    static Reply createAlias(Call call) {
        Bank bank = call.bank();
        if (!"PHONE".equals(call.requiredString("aliasType"))) {
            throw ApiError.badRequest("Only a phone number can be an alias");
        }
        String cardNo = call.requiredString("cardNo");
        synchronized (bank) {
            Alias a = link(bank, call.owner(), debitCards(bank, call.owner()).stream().filter(c -> c.number.equals(cardNo))
                    .findFirst().orElseThrow(() -> ApiError.notFound("Card not found")));
            return Reply.ok(Json.obj("id", a.id, "type", "PHONE", "externalId", a.id));
        }
    }

    /** The caller's alias with this id, else 404. */
    private static Alias own(Bank bank, String owner, String id) {
        return aliases(bank).stream().filter(a -> a.id.equals(id) && a.owner.equals(owner)).findFirst()
                .orElseThrow(() -> ApiError.notFound("Alias not found"));
    }

    /** VisaPlusModifyAliasRequest {aliasId, aliasType, cardNo} → {success}: the alias now stands for that debit card. */
    static Reply modifyAlias(Call call) {
        Bank bank = call.bank();
        String id = call.requiredString("aliasId");
        String cardNo = call.requiredString("cardNo");
        synchronized (bank) {
            Alias a = own(bank, call.owner(), id);
            a.card = debitCards(bank, call.owner()).stream().filter(c -> c.number.equals(cardNo)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Card not found"));
            return Reply.ok(Json.obj("success", true));
        }
    }

    /** aliasId → {success}: the alias is removed, its phone number free to register again. */
    static Reply deleteAlias(Call call) {
        Bank bank = call.bank();
        String id = call.requiredQuery("aliasId");
        synchronized (bank) {
            aliases(bank).remove(own(bank, call.owner(), id));
            return Reply.ok(Json.obj("success", true));
        }
    }

    private static Alias link(Bank bank, String owner, Bank.Card card) {
        String phone = bank.customer(owner).phoneNumber;
        if (phone == null || aliases(bank).stream().anyMatch(a -> a.phone.equals(phone))) {
            throw ApiError.badRequest("This phone number is already registered for Visa+");
        }
        Alias a = new Alias();
        a.id = bank.nextReference("VPA");
        a.owner = owner;
        a.phone = phone;
        a.card = card;
        aliases(bank).add(a);
        return a;
    }

    private static Alias alias(Bank bank, String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return aliases(bank).stream().filter(a -> a.phone.replaceAll("[^0-9]", "").equals(digits)).findFirst()
                .orElseThrow(() -> ApiError.notFound("No Visa+ payee has this phone number"));
    }

    /** aliasType=PHONE, aliasValue → ResolveAliasResponse {paymentCredentials, profile} of the card it stands for. */
    static Reply resolve(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject json = aliasJson(bank, alias(bank, call.requiredQuery("aliasValue")));
            json.remove("id");
            return Reply.ok(json);
        }
    }

    /**
     * VisaPlusTransferRequest {amount, recipientPrimaryAccountNumber, senderAccountNumber} → VisaPlusTransferResponse:
     * the amount in euro from the caller's debit card's account to the account of the card an alias stands for.
     */
    static Reply transfer(Call call) {
        Bank bank = call.bank();
        BigDecimal amount = call.requiredDecimal("amount");
        String sender = call.requiredString("senderAccountNumber");
        String recipient = call.requiredString("recipientPrimaryAccountNumber");
        synchronized (bank) {
            Bank.Card from = debitCards(bank, call.owner()).stream().filter(c -> c.number.equals(sender)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Card not found"));
            Bank.Card to = aliases(bank).stream().map(a -> a.card).filter(c -> c.number.equals(recipient)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("No Visa+ payee has this card"));
            Bank.Account source = from.accounts.get(0);
            Bank.Account target = to.accounts.get(0);
            String currency = CURRENCY;
            if (!currency.equals(source.currency) && !currency.equals(target.currency)) {
                amount = bank.costOf(amount, source.currency, currency);
                currency = source.currency;
            }
            String reference = bank.transfer(source, target, amount, currency, "Visa+", "VISA_DIRECT");
            return Reply.ok(Json.obj("actionCode", "00", "transactionIdentifier", Long.valueOf(reference.replaceAll("[^0-9]", "")),
                    "transmissionDateTime", java.time.LocalDateTime.now().withNano(0).toString(),
                    "approvalCode", reference.substring(reference.length() - 6),
                    "last4ofPAN", to.number.substring(to.number.length() - 4)));
        }
    }

    // ---- for the tests -----------------------------------------------------------------------

    /** Registers the customer's phone number as the Visa+ alias of his first debit card, as its setup does. */
    public static void registerAlias(BankServer server, String owner) {
        synchronized (server.bank) {
            link(server.bank, owner, debitCards(server.bank, owner).get(0));
        }
    }

    /**
     * Visa+ as its set-up leaves it (its agreement accepted, the phone the alias of the first debit card), and a
     * second debit card on that card's last account for the alias to move to: its number.
     */
    public static String setUp(BankServer server, String owner) {
        synchronized (server.bank) {
            OnboardingArea.state(server.bank).agreements.computeIfAbsent(owner, o -> new java.util.LinkedHashSet<>())
                    .add("VISA_DIRECT");
            registerAlias(server, owner);
            Bank.Card first = debitCards(server.bank, owner).get(0);
            Bank.Card card = new Bank.Card();
            card.kind = first.kind;
            card.owner = owner;
            card.type = first.type;
            card.description = first.description;
            card.holder = first.holder;
            card.expiryDate = first.expiryDate;
            card.number = Seed.luhn("4" + Crypto.randomDigits(14));
            card.accounts.add(first.accounts.get(first.accounts.size() - 1));
            server.bank.cards.add(card);
            return card.number;
        }
    }

    /** The aliases the bank holds, each as "phone cardNumber". */
    public static List<String> aliases(BankServer server) {
        synchronized (server.bank) {
            return aliases(server.bank).stream().map(a -> a.phone + " " + a.card.number).collect(Collectors.toList());
        }
    }
}
