/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * RechargeArea: mobile top-up (MobileRechargeService): the operators of a country with their
 * number prefixes, a number checked against its operator, the operator's top-up amounts and
 * packages, the accounts to pay from, the top-up, which moves the amount to the operator's
 * collection account, and the numbers the customer topped up before. Pay-TV (TvRechargeService) goes
 * through the same endpoints: the TV operators (institutionType TV), the packages of a subscriber's
 * contract, a package's discount on that contract, and the recharge of the contract; the search
 * finds the caller's past recharges of a number or contract.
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
        /** MOBILE or TV (RechargeEnums). */
        String type = "MOBILE";
        /** A TV operator's packages, by code. */
        final Map<String, TvPackage> packages = new LinkedHashMap<>();
        /** A TV operator's subscriber contracts: contract number -> its package codes. */
        final Map<String, List<String>> contracts = new LinkedHashMap<>();
        /** A TV operator's discounts: "contract package" -> the discounted price. */
        final Map<String, BigDecimal> discounts = new LinkedHashMap<>();
        List<String> prefixes;
        List<BigDecimal> amounts;
        Bank.Account collection;
    }

    /** A TV package: its code, name and monthly price. */
    static final class TvPackage {
        String code;
        String name;
        BigDecimal price;
    }

    /** A top-up the customer made. */
    static final class TopUp {
        String owner;
        String operatorId;
        String mobileNumber;
        /** A TV recharge's contract and package; null for a phone. */
        String contract;
        String packageCode;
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
        router.get("services/mobile-recharge/recharge/get-available-discounts", Router.Access.USER, RechargeArea::discounts);
        router.post("services/mobile-recharge/search", Router.Access.USER, RechargeArea::search);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The numbers (a TV recharge: contracts) [owner] topped up, oldest first, each as "number amount currency". */
    public static List<String> topUps(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (TopUp t : state(server.bank).topUps) {
                if (t.owner.equals(owner)) {
                    list.add(subscription(t) + " " + t.amount.toPlainString() + " " + t.currency);
                }
            }
        }
        return list;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /**
     * MobileRechargeInstitutionsResponse: the phone operators of [country], or the operators of
     * [institutionType] (TV), and the caller's last top-ups at them.
     */
    static Reply institutions(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        String type = call.query("institutionType");
        String country = type == null ? call.requiredQuery("country") : null;
        synchronized (bank) {
            List<Operator> operators = new ArrayList<>();
            for (Operator o : state.operators.values()) {
                if (type == null ? o.country.equals(country) && "MOBILE".equals(o.type) : o.type.equals(type)) {
                    operators.add(o);
                }
            }
            List<TopUp> last = new ArrayList<>();
            for (TopUp t : state.topUps) {
                if (t.owner.equals(call.owner()) && operators.contains(state.operators.get(t.operatorId))) {
                    last.add(0, t);
                }
            }
            return Reply.ok(Json.obj("institutions", Json.arr(operators, o -> Json.obj("prefix", o.prefixes.isEmpty() ? null : o.prefixes.get(0),
                            "country", o.country, "institutionId", o.id, "institutionName", o.name,
                            "institutionImagePath", bank.media("operators/" + o.id.toLowerCase()), "extraField", "PREPAID")),
                    "lastSubscriptionsRecharges", Json.arr(last, t -> subscriptionRecharge(bank, state, t))));
        }
    }

    /** SubscriptionRecharge of a top-up: the number (a TV recharge: the contract) and what was paid. */
    private static com.google.gson.JsonObject subscriptionRecharge(Bank bank, State state, TopUp t) {
                        Operator o = state.operators.get(t.operatorId);
                        return Json.obj("subscriptionNumber", subscription(t), "rechargeAmount", t.amount,
                                "rechargeCurrency", t.currency, "rechargeDate", t.time.format(Bank.DATE_TIME),
                                "subscriptionName", o.name, "subscriptionImage", null, "rechargeOfferFlag", false,
                                "offerAmount", null, "institutionId", o.id, "institutionImagePath",
                                bank.media("operators/" + o.id.toLowerCase()), "mobileNumber", t.mobileNumber);
    }

    private static String subscription(TopUp t) {
        return t.contract != null ? t.contract : t.mobileNumber;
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
                    "rechargeDate", t.time.format(Bank.DATE_TIME), "contractNumber", t.contract))));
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

    /**
     * MobileRechargeOffer: the stand-in's phone operators sell no packages, so their list is empty; a
     * TV operator's are the packages of the contract sent as mobileNumber (an unknown contract: 404).
     */
    static Reply offers(Call call) {
        Operator operator = operator(call, call.requiredQuery("institutionId"));
        if (!"TV".equals(operator.type)) {
            return Reply.ok(Json.obj("offers", new com.google.gson.JsonArray()));
        }
        List<String> codes = contract(operator, call.requiredQuery("mobileNumber"));
        return Reply.ok(Json.obj("offers", Json.arr(codes, code -> {
            TvPackage p = operator.packages.get(code);
            return Json.obj("packageCode", p.code, "packageName", p.name, "packageDescription", p.name,
                    "packagePrice", p.price, "hasDiscount", false, "packagePriceWithDiscount", p.price,
                    "packageCurrency", CURRENCY, "packagePriceStr", p.price.toPlainString() + " " + CURRENCY);
        })));
    }

    /** OfferDiscountResponse: the discounted price of the package on the contract, if it has one. */
    static Reply discounts(Call call) {
        Operator operator = operator(call, call.requiredQuery("institutionId"));
        String contract = call.requiredQuery("contractNumber");
        String code = call.requiredQuery("packageCode");
        if (!contract(operator, contract).contains(code)) {
            throw ApiError.notFound("No package " + code + " on contract " + contract);
        }
        BigDecimal discounted = operator.discounts.get(contract + " " + code);
        BigDecimal price = operator.packages.get(code).price;
        return Reply.ok(Json.obj("status", "200", "message", null, "hasOffer", "true",
                "hasDiscount", discounted != null, "amount", discounted != null ? discounted : price,
                "percentage", discounted == null ? "0" : price.subtract(discounted).multiply(new BigDecimal(100))
                        .divide(price, 0, java.math.RoundingMode.HALF_UP).toPlainString()));
    }

    /** MobileRechargersSearchResponse: the caller's past top-ups of the number or contract at operators of the type. */
    static Reply search(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        String number = Json.str(call.body().getAsJsonObject("filters"), "subscriptionNumber");
        String type = call.bodyString("institutionType");
        synchronized (bank) {
            List<TopUp> found = new ArrayList<>();
            for (TopUp t : state.topUps) {
                if (t.owner.equals(call.owner()) && subscription(t).equals(number)
                        && (type == null || type.equals(state.operators.get(t.operatorId).type))) {
                    found.add(0, t);
                }
            }
            return Reply.ok(Json.obj("rechargePayments", Json.arr(found, t -> subscriptionRecharge(bank, state, t))));
        }
    }

    /** The package codes of a TV operator's contract. */
    private static List<String> contract(Operator operator, String contract) {
        List<String> codes = operator.contracts.get(contract);
        if (codes == null) {
            throw ApiError.notFound("No contract " + contract + " at " + operator.name);
        }
        return codes;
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
        if ("TV".equals(operator.type)) {
            return tvTopUp(call, state, operator, from);
        }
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

    /**
     * ExecuteTvTopUpRequest -> ExecuteTvTopUpResponse: a package of the contract paid at its price
     * (or its discounted price on the contract), moved to the operator.
     */
    private static Reply tvTopUp(Call call, State state, Operator operator, Bank.Account from) {
        Bank bank = call.bank();
        String contract = call.requiredString("contractNumber");
        String code = call.requiredString("packageCode");
        BigDecimal amount = call.requiredDecimal("billAmount");
        if (!contract(operator, contract).contains(code)) {
            throw ApiError.badRequest("No package " + code + " on contract " + contract);
        }
        BigDecimal price = operator.discounts.getOrDefault(contract + " " + code, operator.packages.get(code).price);
        if (!CURRENCY.equals(call.requiredString("billAmountCurrency")) || price.compareTo(amount) != 0) {
            throw ApiError.badRequest("The package costs " + price.toPlainString() + " " + CURRENCY);
        }
        synchronized (bank) {
            TopUp topUp = new TopUp();
            topUp.reference = bank.transfer(from, operator.collection, price, CURRENCY,
                    operator.name + " " + contract + " " + code, "TOPUP");
            topUp.owner = call.owner();
            topUp.operatorId = operator.id;
            String number = call.bodyString("mobileNumber");
            topUp.mobileNumber = number == null ? "" : number;
            topUp.contract = contract;
            topUp.packageCode = code;
            topUp.amount = Bank.money(price);
            topUp.currency = CURRENCY;
            topUp.time = LocalDateTime.now().withNano(0);
            state.topUps.add(topUp);
            return Reply.ok(Json.obj("transactionId", topUp.reference, "rechargeAmount",
                    topUp.amount.toPlainString() + " " + CURRENCY, "rechargedMobileNumber", contract));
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
            // A TV operator: two packages; contract TV100200 may take both, with Premium at a discount.
            Operator tv = operator(bank, state, "DITATV", "Dita TV", "KS", "300100303", List.of());
            tv.type = "TV";
            tvPackage(tv, "BASIC", "Basic", "10");
            tvPackage(tv, "PREMIUM", "Premium", "25");
            tv.contracts.put("TV100200", List.of("PREMIUM", "BASIC"));
            tv.discounts.put("TV100200 PREMIUM", new BigDecimal("20.00"));
        }
        return state;
    }

    private static void tvPackage(Operator operator, String code, String name, String price) {
        TvPackage p = new TvPackage();
        p.code = code;
        p.name = name;
        p.price = new BigDecimal(price);
        operator.packages.put(code, p);
    }

    private static Operator operator(Bank bank, State state, String id, String name, String country, String account,
                                     List<String> prefixes) {
        Operator o = new Operator();
        o.id = id;
        o.name = name;
        o.country = country;
        o.prefixes = prefixes;
        o.amounts = List.of(new BigDecimal("5"), new BigDecimal("10"), new BigDecimal("20"));
        Bank.Account collection = bank.institutionAccount("INST-" + id, account, name, CURRENCY,
                "XK05" + "1212" + "0001" + "0000" + account);
        o.collection = collection;
        state.operators.put(id, o);
        return o;
    }
}
