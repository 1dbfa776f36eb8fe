/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * RechargeArea: mobile top-up (MobileRechargeService): the operators of a country with their
 * number prefixes, a number checked against its operator, the operator's top-up amounts and
 * packages, the accounts to pay from, the top-up, which moves the amount to the operator's
 * collection account, and the numbers the customer topped up before.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RechargeArea {

    private RechargeArea() {
    }

    /** A mobile operator: its numbers start with one of its prefixes (country code included). */
    static final class Operator {
        String id;
        String name;
        String country;
        List<String> prefixes;
        List<BigDecimal> amounts;
        Bank.Account collection;
    }

    /** A top-up the customer made. */
    static final class TopUp {
        String owner;
        String operatorId;
        String mobileNumber;
        BigDecimal amount;
        String currency;
        LocalDateTime time;
        String reference;
    }

    static final class State {
        final Map<String, Operator> operators = new LinkedHashMap<>();
        final List<TopUp> topUps = new ArrayList<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Operators price their top-ups in the currency of their country. */
    static final String CURRENCY = "EUR";

    static void register(Router router) {
        router.get("services/mobile-recharge/institutions", Router.Access.USER, RechargeArea::institutions);
        router.get("services/mobile-recharge/last-recharged", Router.Access.USER, RechargeArea::lastRecharged);
        router.get("services/mobile-recharge/verify", Router.Access.USER, RechargeArea::verify);
        router.get("services/mobile-recharge/products", Router.Access.USER, RechargeArea::products);
        router.get("services/mobile-recharge/offers", Router.Access.USER, RechargeArea::offers);
        router.get("services/mobile-recharge/accounts", Router.Access.USER, RechargeArea::accounts);
        router.post("services/mobile-recharge", Router.Access.USER, RechargeArea::topUp);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The numbers [owner] topped up, oldest first, each as "number amount currency". */
    public static List<String> topUps(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (TopUp t : state(server.bank).topUps) {
                if (t.owner.equals(owner)) {
                    list.add(t.mobileNumber + " " + t.amount.toPlainString() + " " + t.currency);
                }
            }
        }
        return list;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** MobileRechargeInstitutionsResponse: the operators of [country] and the caller's last top-ups. */
    static Reply institutions(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        String country = call.requiredQuery("country");
        synchronized (bank) {
            List<Operator> operators = new ArrayList<>();
            for (Operator o : state.operators.values()) {
                if (o.country.equals(country)) {
                    operators.add(o);
                }
            }
            List<TopUp> last = new ArrayList<>();
            for (TopUp t : state.topUps) {
                if (t.owner.equals(call.owner())) {
                    last.add(0, t);
                }
            }
            return Reply.ok(Json.obj("institutions", Json.arr(operators, o -> Json.obj("prefix", o.prefixes.get(0),
                            "country", o.country, "institutionId", o.id, "institutionName", o.name,
                            "institutionImagePath", bank.media("operators/" + o.id.toLowerCase()), "extraField", "PREPAID")),
                    "lastSubscriptionsRecharges", Json.arr(last, t -> {
                        Operator o = state.operators.get(t.operatorId);
                        return Json.obj("subscriptionNumber", t.mobileNumber, "rechargeAmount", t.amount,
                                "rechargeCurrency", t.currency, "rechargeDate", t.time.format(Bank.DATE_TIME),
                                "subscriptionName", o.name, "subscriptionImage", null, "rechargeOfferFlag", false,
                                "offerAmount", null, "institutionId", o.id, "institutionImagePath",
                                bank.media("operators/" + o.id.toLowerCase()), "mobileNumber", t.mobileNumber);
                    })));
        }
    }

    /** LastRechargedResponse: the numbers the caller topped up at this operator, the latest first. */
    static Reply lastRecharged(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        String operatorId = call.query("institutionId");
        synchronized (bank) {
            List<TopUp> last = new ArrayList<>();
            for (TopUp t : state.topUps) {
                if (t.owner.equals(call.owner()) && (operatorId == null || operatorId.isEmpty() || operatorId.equals(t.operatorId))) {
                    last.add(0, t);
                }
            }
            return Reply.ok(Json.obj("mobileNumberList", Json.arr(last, t -> Json.obj("mobileNumber", t.mobileNumber,
                    "fullName", null, "mobileOperatorLogo", null, "rechargeType", "AMOUNT", "rechargeAmount", t.amount,
                    "rechargeDate", t.time.format(Bank.DATE_TIME), "contractNumber", null))));
        }
    }

    /** VerifyMobileNumberResponse: whether the number is one of the operator's. */
    static Reply verify(Call call) {
        Operator operator = operator(call, call.requiredQuery("institutionId"));
        String number = call.requiredQuery("mobileNumber").replace("+", "");
        return Reply.ok(Json.obj("isValidMobileNumber", belongs(operator, number), "institutionId", operator.id,
                "institutionName", operator.name));
    }

    private static boolean belongs(Operator operator, String number) {
        if (!number.matches("\\d{11}")) {
            return false;
        }
        for (String prefix : operator.prefixes) {
            if (number.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** MobileRechargeProducts: the operator's top-up amounts. */
    static Reply products(Call call) {
        Operator operator = operator(call, call.requiredQuery("institutionId"));
        return Reply.ok(Json.obj("products", Json.arr(operator.amounts, a -> Json.obj("productCode",
                operator.id + "-" + a.toBigInteger(), "productCurrency", CURRENCY,
                "productName", a.toBigInteger() + " " + CURRENCY, "productPrice", a))));
    }

    /** MobileRechargeOffer: the stand-in's operators sell no packages, so the list is empty. */
    static Reply offers(Call call) {
        operator(call, call.requiredQuery("institutionId"));
        return Reply.ok(Json.obj("offers", new com.google.gson.JsonArray()));
    }

    /** AccountResponse of the caller's current accounts in the operators' currency. */
    static Reply accounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, CURRENCY)));
    }

    /**
     * ExecuteTopUpRequest -> ExecuteTopUpResponse: billAmount, one of the operator's amounts, moves
     * from the caller's account to the operator, and the number is topped up.
     */
    static Reply topUp(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        Operator operator = operator(call, call.requiredString("institutionId"));
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        String number = call.requiredString("mobileNumber").replace("+", "");
        BigDecimal amount = call.requiredDecimal("billAmount");
        String currency = call.requiredString("billAmountCurrency");
        if (!belongs(operator, number)) {
            throw ApiError.badRequest("The number is not a " + operator.name + " number");
        }
        if (!CURRENCY.equals(currency) || operator.amounts.stream().noneMatch(a -> a.compareTo(amount) == 0)) {
            throw ApiError.badRequest("Not a top-up amount of " + operator.name);
        }
        synchronized (bank) {
            TopUp topUp = new TopUp();
            topUp.reference = bank.transfer(from, operator.collection, amount, currency,
                    operator.name + " +" + number, "TOPUP");
            topUp.owner = call.owner();
            topUp.operatorId = operator.id;
            topUp.mobileNumber = number;
            topUp.amount = Bank.money(amount);
            topUp.currency = currency;
            topUp.time = LocalDateTime.now().withNano(0);
            state.topUps.add(topUp);
            return Reply.ok(Json.obj("transactionId", topUp.reference, "rechargeAmount",
                    topUp.amount.toPlainString() + " " + currency, "rechargedMobileNumber", number));
        }
    }

    private static Operator operator(Call call, String id) {
        Operator operator = state(call.bank()).operators.get(id);
        if (operator == null) {
            throw ApiError.notFound("No operator " + id);
        }
        return operator;
    }

    // ---- the area's data -----------------------------------------------------------------------

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, RechargeArea::seed);
        }
    }

    private static State seed(Bank bank) {
        State state = new State();
        synchronized (bank) {
            operator(bank, state, "VALA", "Vala", "KS", "300100301", List.of("38344", "38345"));
            operator(bank, state, "IPKO", "IPKO", "KS", "300100302", List.of("38349", "38343"));
        }
        return state;
    }

    private static void operator(Bank bank, State state, String id, String name, String country, String account,
                                 List<String> prefixes) {
        Operator o = new Operator();
        o.id = id;
        o.name = name;
        o.country = country;
        o.prefixes = prefixes;
        o.amounts = List.of(new BigDecimal("5"), new BigDecimal("10"), new BigDecimal("20"));
        Bank.Account collection = new Bank.Account();
        collection.owner = "INST-" + id;
        collection.number = account;
        collection.branch = "0001";
        collection.type = "U";
        collection.accountClass = "CURRENT";
        collection.description = name;
        collection.currency = CURRENCY;
        collection.iban = "XK05" + "1212" + "0001" + "0000" + account;
        collection.openedDate = LocalDate.now().minusYears(8).format(Bank.DATE);
        collection.iconName = "account";
        bank.accounts.add(collection);
        o.collection = collection;
        state.operators.put(id, o);
    }
}
