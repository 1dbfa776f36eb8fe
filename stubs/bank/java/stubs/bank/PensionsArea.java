/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PensionsArea: funds sent to a voluntary pension (PensionService send-funds): the contract found
 * by its number or its holder's personal number, the accounts to pay from, the bank's minimum, and
 * the payment, which moves the amount to the pension company's collection account and adds it to
 * the contract's money in.
 *
 * Smart Pension (PensionService): the pension companies' plans, the accounts to pay from (lek), the
 * auto-deposit's payment types, frequencies and first payment day, the contract to read, and a new
 * pension opened: its first payment moves to the company's collection account, its auto-deposit
 * (standing instruction) is kept, and it lists among the customer's pensions.
 *
 * A pension's details: its contributions, one for each payment into it (those made before today
 * valued by the fund and listed by page, today's still pending), and funds added to it from one of
 * the customer's accounts, paid to the company's collection account like any other payment.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PensionsArea {

    private PensionsArea() {
    }

    /** The least a payment into a pension may be, in the pension's currency. */
    static final BigDecimal MINIMUM = new BigDecimal("1000");

    /** Each pension company's collection account. */
    private static final Map<Bank, Map<String, Bank.Account>> FUNDS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The plans the pension companies offer: company id, company name, plan id, plan name. */
    private static final String[][] PLANS = {
            {"PF01", "Fondi i Pensionit Vullnetar", "PLAN-STD", "Plani standard"},
            {"PF01", "Fondi i Pensionit Vullnetar", "PLAN-DYN", "Plani dinamik"}};

    /** Each new pension's auto-deposit (PensionAutoDepositDetailResponse), by contract number. */
    private static final Map<Bank, Map<String, com.google.gson.JsonObject>> AUTO_DEPOSITS =
            Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/pensions/plans", Router.Access.USER, PensionsArea::plans);
        router.get("services/pensions/accounts", Router.Access.USER, call ->
                Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, Bank.LOCAL_CURRENCY))));
        router.get("services/pensions/auto-deposit/payment-types", Router.Access.USER, call -> Reply.ok(Json.obj(
                "autoDepositPaymentTypes", Json.arr(List.of("UNLIMITED", "EXTENDED"), c -> Json.obj("code", c,
                        "value", c.equals("UNLIMITED") ? "Unlimited" : "Until a date")))));
        router.get("services/pensions/auto-deposit/frequencies", Router.Access.USER, call -> Reply.ok(Json.obj(
                "frequencies", Json.arr(List.of(1, 3, 12), m -> Json.obj("name", m == 1 ? "Monthly" : m == 3 ? "Quarterly" : "Yearly", "code", m)))));
        router.get("services/pensions/auto-deposit/first-payment-day", Router.Access.USER, PensionsArea::firstPaymentDay);
        router.get("services/pensions/auto-deposit", Router.Access.USER, PensionsArea::autoDeposit);
        router.get("services/pensions/contract", Router.Access.USER, call -> Reply.ok(Json.obj("name", "Kontrata e pensionit",
                "content", "Kontrata e planit " + call.query("planId") + " te " + call.query("companyId"))));
        router.post("services/pensions", Router.Access.USER, PensionsArea::create);
        router.get("services/pensions/send-funds/accounts", Router.Access.USER, PensionsArea::accounts);
        router.get("services/pensions/minimum-amount", Router.Access.USER, PensionsArea::minimum);
        router.get("services/pensions/send-funds/customer-information/contract", Router.Access.USER, PensionsArea::byContract);
        router.get("services/pensions/send-funds/customer-information/ssn", Router.Access.USER, PensionsArea::bySsn);
        router.post("services/pensions/send-funds", Router.Access.USER, PensionsArea::sendFunds);
        router.get("services/pensions/contributions", Router.Access.USER, PensionsArea::contributions);
        router.get("services/pensions/contributions/pending", Router.Access.USER, PensionsArea::pendingContributions);
        router.post("services/pensions/add-funds", Router.Access.USER, PensionsArea::addFunds);
    }

    /** For tests: the money paid into pension [contract] so far. */
    public static BigDecimal moneyIn(BankServer server, String contract) {
        synchronized (server.bank) {
            return pension(server.bank, contract, null).moneyIn;
        }
    }

    /** AccountResponse: the caller's current accounts. */
    static Reply accounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, null)));
    }

    /** PensionMinimumAmountResponse {amount, currency}. */
    static Reply minimum(Call call) {
        return Reply.ok(Json.obj("amount", MINIMUM, "currency", Bank.LOCAL_CURRENCY));
    }

    static Reply byContract(Call call) {
        return holder(call.bank(), pension(call.bank(), call.requiredQuery("contractNumber").trim(), null));
    }

    static Reply bySsn(Call call) {
        return holder(call.bank(), pension(call.bank(), null, call.requiredQuery("ssn").trim()));
    }

    /** CustomerInformationResponse: the contract's holder and plan. */
    private static Reply holder(Bank bank, Bank.Pension p) {
        synchronized (bank) {
            Bank.Customer holder = bank.customer(p.owner);
            return Reply.ok(Json.obj("firstName", holder.firstName, "lastName", holder.lastName,
                    "paymentType", p.paymentTypeName, "companyName", p.companyName, "planName", p.planName,
                    "companyImage", bank.media("pension-companies/" + p.companyId)));
        }
    }

    /** For tests: the new pensions' auto-deposits ({paymentMode, paymentDay, paymentFrequency, amount, ...}) by contract number. */
    public static Map<String, com.google.gson.JsonObject> autoDeposits(BankServer server) {
        return AUTO_DEPOSITS.computeIfAbsent(server.bank, b -> new LinkedHashMap<>());
    }

    /** PensionPlanResponse {plans}. */
    static Reply plans(Call call) {
        return Reply.ok(Json.obj("plans", Json.arr(List.of(PLANS), p -> Json.obj("companyId", p[0], "companyName", p[1],
                "planId", p[2], "planName", p[3], "shortDescription", p[3] + " i " + p[1],
                "longDescription", p[3] + ": kontribute vullnetare me kthim sipas tregut.",
                "coverage", "Pension suplementar", "companyImage", call.bank().media("pension-companies/" + p[0])))));
    }

    /** PensionAutoDepositFirstPaymentDayResponse: the next date on paymentDay, a month or more from today. */
    static Reply firstPaymentDay(Call call) {
        int day = Integer.parseInt(call.requiredQuery("paymentDay"));
        LocalDate first = LocalDate.now().plusMonths(1);
        first = first.withDayOfMonth(Math.min(day, first.lengthOfMonth()));
        return Reply.ok(Json.obj("firstPaymentDate", first.format(Bank.DATE)));
    }

    /** PensionAutoDepositDetailResponse of the caller's pension with this contract number. */
    static Reply autoDeposit(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Pension p = pension(bank, call.requiredQuery("contractNumber"), null);
            com.google.gson.JsonObject detail = AUTO_DEPOSITS.computeIfAbsent(bank, b -> new LinkedHashMap<>()).get(p.contractNumber);
            if (detail == null || !p.owner.equals(call.owner())) {
                throw ApiError.notFound("The pension " + p.contractNumber + " has no auto-deposit");
            }
            return Reply.ok(detail);
        }
    }

    /** CreatePensionRequest -> CreatePensionResponse: the pension opened with its first payment (and auto-deposit). */
    static Reply create(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (bank) {
            String[] plan = null;
            for (String[] p : PLANS) {
                if (p[0].equals(call.requiredString("companyId")) && p[2].equals(call.requiredString("planId"))) {
                    plan = p;
                }
            }
            if (plan == null) {
                throw ApiError.notFound("No pension plan " + call.bodyString("planId"));
            }
            if (amount.compareTo(MINIMUM) < 0) {
                throw ApiError.badRequest("The least you can pay is " + MINIMUM.toPlainString() + " " + Bank.LOCAL_CURRENCY);
            }
            Bank.Pension p = new Bank.Pension();
            p.owner = call.owner();
            p.contractNumber = "PV" + (1002345 + bank.pensions.size() * 17);
            p.companyId = plan[0];
            p.companyName = plan[1];
            p.planId = plan[2];
            p.planName = plan[3];
            p.paymentType = call.requiredString("paymentType");
            p.paymentTypeName = p.paymentType;
            p.contractType = "INDIVIDUAL";
            p.contractTypeName = "Individuale";
            p.amount = amount;
            p.currency = Bank.LOCAL_CURRENCY;
            p.account = from;
            p.startDate = LocalDate.now().format(Bank.DATE);
            p.personalQuota = BigDecimal.ZERO;
            p.employerQuota = BigDecimal.ZERO;
            p.quotaPrice = new BigDecimal("1185.20");
            p.moneyIn = BigDecimal.ZERO;
            p.lastModified = java.time.LocalDateTime.now().format(Bank.DATE_TIME);
            p.label = call.bodyString("label");
            bank.pensions.add(p);
            String reference = bank.transfer(from, fund(bank, p), amount, Bank.LOCAL_CURRENCY, p.companyName + " " + p.contractNumber, "PENSION");
            paidIn(bank, p, amount);
            if ("AUTO_DEPOSIT".equals(p.paymentType)) {
                AUTO_DEPOSITS.computeIfAbsent(bank, b -> new LinkedHashMap<>()).put(p.contractNumber, Json.obj(
                        "paymentMode", call.bodyString("autoDepositPaymentMode"), "paymentDay", call.body().get("autoDepositPaymentDay"),
                        "paymentPeriod", call.bodyString("autoDepositPaymentPeriod"),
                        "paymentFrequency", call.body().get("autoDepositPaymentFrequency"),
                        "lastPaymentDate", call.bodyString("autoDepositEndDate"), "amount", amount));
            }
            return Reply.ok(Json.obj("contractNumber", p.contractNumber, "referenceNumber", reference));
        }
    }

    /** The pension company's collection account. */
    private static Bank.Account fund(Bank bank, Bank.Pension p) {
        return FUNDS.computeIfAbsent(bank, b -> new LinkedHashMap<>()).computeIfAbsent(p.companyId, id -> {
            String number = "99800" + (FUNDS.get(bank).size() + 1);
            return bank.institutionAccount("PENSION-" + id, number, p.companyName, p.currency,
                    "AL58" + "2121" + "0001" + "0000000" + number);
        });
    }

    /** The active pension with this contract number, or of the holder with this personal number. */
    private static Bank.Pension pension(Bank bank, String contract, String ssn) {
        synchronized (bank) {
            for (Bank.Pension p : bank.pensions) {
                Bank.Customer holder = bank.customer(p.owner);
                if ("ACTIVE".equals(p.status) && (p.contractNumber.equalsIgnoreCase(String.valueOf(contract))
                        || (ssn != null && holder != null && ssn.equalsIgnoreCase(holder.identityNumber)))) {
                    return p;
                }
            }
        }
        throw ApiError.notFound("No pension contract found.");
    }

    /** SendFundsRequest -> SendFundsResponse {referenceNumber}. */
    static Reply sendFunds(Call call) {
        return payIn(call, bank -> pension(bank, call.bodyString("contractNumber"), call.bodyString("ssn")));
    }

    /**
     * Funds from the caller's account into the pension [which] finds, at least the minimum, paid to its
     * company's collection account: {referenceNumber}.
     */
    private static Reply payIn(Call call, java.util.function.Function<Bank, Bank.Pension> which) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (bank) {
            Bank.Pension p = which.apply(bank);
            if (amount.compareTo(MINIMUM) < 0) {
                throw ApiError.badRequest("The least you can send is " + MINIMUM.toPlainString() + " " + p.currency);
            }
            Bank.Account fund = fund(bank, p);
            String description = call.bodyString("description");
            String reference = bank.transfer(from, fund, amount, call.requiredString("currency"),
                    description == null || description.isBlank() ? p.companyName + " " + p.contractNumber : description, "PENSION");
            paidIn(bank, p, amount);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** The contributions paid into each pension ({id, date, amount, type, currency}, oldest first), by contract number. */
    private static final Map<Bank, Map<String, List<com.google.gson.JsonObject>>> CONTRIBUTIONS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Contributions listed on a page. */
    private static final int PAGE = 30;

    /**
     * The contributions paid into [p]: on first reading, what it holds so far as the payments of
     * its amount each month from its start (the seeded pensions' money in), personal ones.
     */
    private static List<com.google.gson.JsonObject> contributionsOf(Bank bank, Bank.Pension p) {
        return CONTRIBUTIONS.computeIfAbsent(bank, b -> new LinkedHashMap<>()).computeIfAbsent(p.contractNumber, c -> {
            List<com.google.gson.JsonObject> list = new java.util.ArrayList<>();
            java.time.LocalDateTime start = LocalDate.parse(p.startDate, Bank.DATE).atTime(10, 0);
            BigDecimal left = p.moneyIn;
            while (left.signum() > 0 && p.amount.signum() > 0) {
                BigDecimal paid = left.min(p.amount);
                list.add(contribution(p, start.plusMonths(list.size()), paid, list.size()));
                left = left.subtract(paid);
            }
            return list;
        });
    }

    private static com.google.gson.JsonObject contribution(Bank.Pension p, java.time.LocalDateTime date, BigDecimal amount, int index) {
        return Json.obj("id", p.contractNumber + "-" + (index + 1), "date", date.withNano(0).format(Bank.DATE_TIME),
                "amount", amount, "type", "I", "currency", p.currency);
    }

    /** [amount] paid into [p] now: a new contribution and its money in. */
    private static void paidIn(Bank bank, Bank.Pension p, BigDecimal amount) {
        List<com.google.gson.JsonObject> list = contributionsOf(bank, p);
        list.add(contribution(p, java.time.LocalDateTime.now(), amount, list.size()));
        p.moneyIn = p.moneyIn.add(amount);
    }

    /** The caller's own pension with this contract number. */
    private static Bank.Pension own(Call call, String contract) {
        Bank.Pension p = pension(call.bank(), contract, null);
        if (!p.owner.equals(call.owner())) {
            throw ApiError.notFound("No pension contract found.");
        }
        return p;
    }

    /** PensionContributionsResponse {contributions}: the valued ones (before today), newest first, by page from 0. */
    static Reply contributions(Call call) {
        Bank bank = call.bank();
        int page = Integer.parseInt(call.requiredQuery("page"));
        synchronized (bank) {
            String today = LocalDate.now().format(Bank.DATE);
            List<com.google.gson.JsonObject> valued = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject c : contributionsOf(bank, own(call, call.requiredQuery("contractNumber")))) {
                if (c.get("date").getAsString().compareTo(today) < 0) {
                    valued.add(0, c);
                }
            }
            List<com.google.gson.JsonObject> shown = valued.subList(Math.min(page * PAGE, valued.size()),
                    Math.min((page + 1) * PAGE, valued.size()));
            return Reply.ok(Json.obj("contributions", Json.arr(shown, c -> c)));
        }
    }

    /** PensionContributionsResponse {contributions}: today's, not yet valued by the fund, newest first. */
    static Reply pendingContributions(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            String today = LocalDate.now().format(Bank.DATE);
            List<com.google.gson.JsonObject> pending = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject c : contributionsOf(bank, own(call, call.requiredQuery("contractNumber")))) {
                if (c.get("date").getAsString().compareTo(today) >= 0) {
                    pending.add(0, c);
                }
            }
            return Reply.ok(Json.obj("contributions", Json.arr(pending, c -> c)));
        }
    }

    /** PensionAddFundsRequest -> PensionAddFundsResponse {referenceNumber}: funds from the caller's account into his pension. */
    static Reply addFunds(Call call) {
        return payIn(call, bank -> own(call, call.requiredString("contractNumber")));
    }
}
