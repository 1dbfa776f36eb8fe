/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * BudgetArea: the budget overview of my finance (BudgetService) worked out from the customer's
 * debits on the accounts his budget covers: the months, the categories, what was spent by category
 * and by beneficiary, the month's chart against the budget, the transactions of the categories that
 * say nothing of what was bought (cash, other) and their split into categories; and changing or
 * switching off the budget (its settings are MyFinanceArea's).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class BudgetArea {

    /** The budget's categories: code, description; CASH and OTHER wait to be split. */
    static final String[][] CATEGORIES = {
        {"FOOD", "Food"}, {"UTILITIES", "Utilities"}, {"SHOPPING", "Shopping"}, {"CASH", "Cash"}, {"OTHER", "Other"},
    };

    /** Each customer's splits: transaction id to the split lines (BudgetCategorizedSubtransaction). */
    private static final Map<Bank, Map<String, JsonArray>> SPLITS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Each customer's planned spendings (BudgetPlannedSpending as sent, with its id and status). */
    private static final Map<Bank, Map<String, List<JsonObject>>> PLANNED = Collections.synchronizedMap(new WeakHashMap<>());

    private static final DateTimeFormatter MONTH_NAME = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TXN_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss");

    private BudgetArea() {
    }

    static void register(Router router) {
        router.get("services/budget/settings/available-months", Router.Access.USER, BudgetArea::months);
        router.get("services/budget/categories", Router.Access.USER, BudgetArea::categories);
        router.get("services/budget/calculate", Router.Access.USER, BudgetArea::calculate);
        router.get("services/budget/spending/by-category", Router.Access.USER, BudgetArea::byCategory);
        router.get("services/budget/spending/by-beneficiary-category", Router.Access.USER, BudgetArea::byBeneficiary);
        router.get("services/budget/spending/uncategorized", Router.Access.USER, BudgetArea::uncategorized);
        router.get("services/budget/spending", Router.Access.USER, BudgetArea::plannedSpendings);
        router.post("services/budget/spending", Router.Access.USER, BudgetArea::createPlannedSpending);
        router.post("services/budget/transaction/split", Router.Access.USER, BudgetArea::split);
        router.post("services/budget/settings/update", Router.Access.USER, BudgetArea::update);
        router.post("services/budget/deactivate", Router.Access.USER, BudgetArea::deactivate);
    }

    private static Map<String, JsonArray> splits(Bank bank) {
        synchronized (SPLITS) {
            return SPLITS.computeIfAbsent(bank, b -> new LinkedHashMap<>());
        }
    }

    private static List<JsonObject> planned(Call call) {
        synchronized (PLANNED) {
            return PLANNED.computeIfAbsent(call.bank(), b -> new LinkedHashMap<>())
                    .computeIfAbsent(call.owner(), o -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    /** The planned spendings of the month (by their date). */
    private static List<JsonObject> planned(Call call, String monthId) {
        List<JsonObject> month = new ArrayList<>();
        for (JsonObject spending : planned(call)) {
            if (Json.str(spending, "date").startsWith(monthId)) {
                month.add(spending);
            }
        }
        return month;
    }

    /** GetBudgetPlannedSpendingResponse: the month's planned spendings. */
    static Reply plannedSpendings(Call call) {
        budget(call);
        return Reply.ok(Json.obj("plannedSpendings", Json.arr(planned(call, call.requiredQuery("monthId")), p -> p)));
    }

    /**
     * BudgetPlannedSpending -> MessageResponse: a described spending of a positive amount in a category, on a date,
     * in the app's local currency (the one it labels the amount typed with and sends).
     */
    static Reply createPlannedSpending(Call call) {
        budget(call);
        JsonObject body = call.body();
        BigDecimal amount = Json.decimal(body, "amount");
        String code = Json.str(body, "categoryCode");
        String date = Json.str(body, "plannedDate");
        if (amount == null || amount.signum() <= 0 || description(code) == null || date == null) {
            throw ApiError.badRequest("A planned spending needs an amount, a category and a date.");
        }
        JsonObject spending = body.deepCopy();
        spending.addProperty("id", call.bank().nextReference("PS"));
        spending.addProperty("category", description(code));
        spending.addProperty("categoryImagePath", image(call.bank(), code));
        spending.addProperty("currency", Bank.APP_LOCAL_CURRENCY);
        spending.addProperty("date", date.substring(0, 10) + "T00:00:00");
        spending.addProperty("status", "PLANNED");
        spending.addProperty("allowModify", true);
        planned(call).add(spending);
        return Reply.ok(Json.obj("message", "Your planned spending is saved."));
    }

    /** The budget settings of the caller; none, not found. */
    private static JsonObject budget(Call call) {
        MyFinanceArea.State state = MyFinanceArea.state(call.bank());
        synchronized (state) {
            JsonObject settings = state.budgets.get(call.owner());
            if (settings == null) {
                throw ApiError.notFound("No budget is set up.");
            }
            return settings;
        }
    }

    private static String description(String code) {
        for (String[] category : CATEGORIES) {
            if (category[0].equals(code)) {
                return category[1];
            }
        }
        return null;
    }

    private static String image(Bank bank, String code) {
        return bank.media("budget/" + code.toLowerCase(Locale.ROOT));
    }

    /** The category a debit falls in by whom it went to. */
    static String categoryOf(Bank.Txn txn) {
        String party = txn.otherPartyName == null ? "" : txn.otherPartyName;
        if (party.contains("OSHEE")) {
            return "UTILITIES";
        }
        if (party.contains("Supermarket")) {
            return "FOOD";
        }
        return party.contains("ATM") ? "CASH" : "OTHER";
    }

    /** The debits of the month on the accounts the budget covers. */
    private static List<Bank.Txn> debits(Call call, String monthId) {
        JsonObject budget = budget(call);
        YearMonth month = YearMonth.parse(monthId);
        List<String> accounts = new ArrayList<>();
        for (JsonElement account : budget.getAsJsonArray("accounts")) {
            accounts.add(Json.str(account.getAsJsonObject(), "accountNumber"));
        }
        List<Bank.Txn> debits = new ArrayList<>();
        Bank bank = call.bank();
        synchronized (bank) {
            for (Bank.Txn txn : bank.transactions) {
                if (call.owner().equals(txn.owner) && "D".equals(txn.sign) && accounts.contains(txn.accountNumber)
                        && YearMonth.from(txn.time).equals(month)) {
                    debits.add(txn);
                }
            }
        }
        return debits;
    }

    /** Each part of the debit: category to amount, its split lines first and what is left in its own category. */
    private static Map<String, BigDecimal> parts(Bank bank, Bank.Txn txn) {
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        BigDecimal left = txn.amount;
        JsonArray split = splits(bank).get(txn.id);
        if (split != null) {
            for (JsonElement line : split) {
                BigDecimal amount = line.getAsJsonObject().get("amount").getAsBigDecimal();
                parts.merge(Json.str(line.getAsJsonObject(), "categoryCode"), amount, BigDecimal::add);
                left = left.subtract(amount);
            }
        }
        if (left.signum() > 0) {
            parts.merge(categoryOf(txn), left, BigDecimal::add);
        }
        return parts;
    }

    /** GetBudgetMonthsResponse: the current month and the two before it, oldest first. */
    static Reply months(Call call) {
        budget(call);
        JsonArray months = new JsonArray();
        YearMonth now = YearMonth.now();
        for (int back = 2; back >= 0; back--) {
            YearMonth month = now.minusMonths(back);
            months.add(Json.obj("id", month.toString(), "name", month.format(MONTH_NAME)));
        }
        return Reply.ok(Json.obj("months", months));
    }

    /** GetBudgetCategoriesResponse. */
    static Reply categories(Call call) {
        JsonArray categories = new JsonArray();
        for (String[] category : CATEGORIES) {
            categories.add(Json.obj("description", category[1], "code", category[0], "imagePath", image(call.bank(), category[0])));
        }
        return Reply.ok(Json.obj("categories", categories));
    }

    private static BigDecimal spent(Call call, String monthId) {
        BigDecimal spent = BigDecimal.ZERO;
        for (Bank.Txn txn : debits(call, monthId)) {
            spent = spent.add(txn.amount);
        }
        return spent;
    }

    /**
     * BudgetCalculateResponse: the month's spending against the budget's amount, in the app's local currency in
     * which the budget and its planned spendings are set up (the lek debits converted at the middle rates).
     */
    static Reply calculate(Call call) {
        BigDecimal monthly = budget(call).get("amount").getAsBigDecimal();
        String monthId = call.requiredQuery("monthId");
        BigDecimal spent = call.bank().toAppLocal(spent(call, monthId), Bank.LOCAL_CURRENCY);
        BigDecimal planned = BigDecimal.ZERO;
        for (JsonObject spending : planned(call, monthId)) {
            planned = planned.add(spending.get("amount").getAsBigDecimal());
        }
        BigDecimal available = monthly.subtract(spent).subtract(planned);
        return Reply.ok(Json.obj("monthlyAmount", monthly, "spent", spent, "planned", planned,
                "available", available.max(BigDecimal.ZERO), "overspent", available.negate().max(BigDecimal.ZERO),
                "currency", Bank.APP_LOCAL_CURRENCY));
    }

    /**
     * GetSpendingsByCategoryResponse: each category's share of the month's debits; their total in the app's local
     * currency, with which the app also labels the planned spendings' sum.
     */
    static Reply byCategory(Call call) {
        String monthId = call.requiredQuery("monthId");
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Bank.Txn txn : debits(call, monthId)) {
            parts(call.bank(), txn).forEach((code, amount) -> totals.merge(code, amount, BigDecimal::add));
            total = total.add(txn.amount);
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, BigDecimal> category : totals.entrySet()) {
            double percentage = category.getValue().doubleValue() * 100 / total.doubleValue();
            categories.add(Json.obj("id", category.getKey(), "name", description(category.getKey()),
                    "imagePath", image(call.bank(), category.getKey()), "categoryTotalAmount", category.getValue(),
                    "currency", Bank.LOCAL_CURRENCY, "percentage", percentage,
                    "percentageToDisplay", Math.round(percentage) + "%"));
        }
        return Reply.ok(Json.obj("spentCategories", categories,
                "totalSpentAmount", call.bank().toAppLocal(total, Bank.LOCAL_CURRENCY), "totalSpentAmountCcy", Bank.APP_LOCAL_CURRENCY));
    }

    /** GetSpendingsByBeneficiaryCategoryResponse: whom the month's spending of one category went to. */
    static Reply byBeneficiary(Call call) {
        String category = call.requiredQuery("category");
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (Bank.Txn txn : debits(call, call.requiredQuery("monthId"))) {
            BigDecimal amount = parts(call.bank(), txn).get(category);
            if (amount != null) {
                totals.merge(txn.otherPartyName, amount, BigDecimal::add);
            }
        }
        JsonArray beneficiaries = new JsonArray();
        totals.forEach((name, amount) -> beneficiaries.add(Json.obj("id", name, "name", name,
                "beneficiaryTotalAmount", amount, "currency", Bank.LOCAL_CURRENCY)));
        return Reply.ok(Json.obj("beneficiaries", beneficiaries));
    }

    /** GetUncategorizedSpendingListResponse: the month's cash and other debits, by category, with their splits. */
    static Reply uncategorized(Call call) {
        Bank bank = call.bank();
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (Bank.Txn txn : debits(call, call.requiredQuery("monthId"))) {
            String code = categoryOf(txn);
            if (!code.equals("CASH") && !code.equals("OTHER")) {
                continue;
            }
            JsonObject category = categories.computeIfAbsent(code, c -> Json.obj("categoryCode", c,
                    "categoryName", description(c), "categoryImagePath", image(bank, c), "totalAmount", BigDecimal.ZERO,
                    "totalUncategorizedAmount", BigDecimal.ZERO, "currency", Bank.LOCAL_CURRENCY,
                    "uncategorizedTransactions", new JsonArray()));
            BigDecimal left = parts(bank, txn).getOrDefault(code, BigDecimal.ZERO);
            category.addProperty("totalAmount", category.get("totalAmount").getAsBigDecimal().add(txn.amount));
            category.addProperty("totalUncategorizedAmount", category.get("totalUncategorizedAmount").getAsBigDecimal().add(left));
            JsonArray split = splits(bank).get(txn.id);
            category.getAsJsonArray("uncategorizedTransactions").add(Json.obj("id", txn.id,
                    "date", txn.time.format(TXN_DATE), "description", txn.description, "amount", txn.amount,
                    "currency", txn.currency, "account", txn.accountNumber,
                    "otherPartyId", txn.otherPartyId == null ? "" : txn.otherPartyId, "otherPartyName", txn.otherPartyName,
                    "otherPartyImg", "", "categoryName", description(code),
                    "categoryCode", code, "fullySpentCategorized", left.signum() == 0,
                    "categorizedSubtransaction", split == null ? new JsonArray() : split));
        }
        return Reply.ok(Json.obj("categories", Json.arr(categories.values(), c -> c)));
    }

    /**
     * BudgetSplitTransactionRequest -> BudgetSplitTransactionResponse: the debit's lines by category,
     * in place of any earlier split; together no more than the debit.
     */
    static Reply split(Call call) {
        JsonObject body = call.body();
        String id = call.requiredString("sourceTransactionNumber");
        Bank bank = call.bank();
        Bank.Txn txn;
        synchronized (bank) {
            txn = bank.transactions.stream().filter(t -> t.id.equals(id) && call.owner().equals(t.owner)
                    && "D".equals(t.sign)).findFirst().orElseThrow(() -> ApiError.notFound("No such transaction."));
        }
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : body.getAsJsonArray("splitTransactionsCategory")) {
            JsonObject line = element.getAsJsonObject();
            String code = Json.str(line, "categoryCode");
            BigDecimal amount = Json.decimal(line, "amount");
            if (description(code) == null || amount == null || amount.signum() <= 0) {
                throw ApiError.badRequest("Each part needs a category and an amount.");
            }
            total = total.add(amount);
            lines.add(Json.obj("id", id + "-" + lines.size(), "sourceTransactionId", id,
                    "categorizationDate", java.time.LocalDateTime.now().withNano(0).format(Bank.DATE_TIME),
                    "amount", amount, "currency", txn.currency, "categoryName", description(code), "categoryCode", code,
                    "categoryImagePath", image(bank, code)));
        }
        if (total.compareTo(txn.amount) > 0) {
            throw ApiError.badRequest("The parts come to more than the transaction.");
        }
        splits(bank).put(id, lines);
        JsonArray splitCategory = new JsonArray();
        for (JsonElement line : lines) {
            JsonObject l = line.getAsJsonObject();
            splitCategory.add(Json.obj("id", Json.str(l, "id"), "category", Json.str(l, "categoryName"),
                    "categoryCode", Json.str(l, "categoryCode"), "amount", l.get("amount"), "currency", txn.currency));
        }
        return Reply.ok(Json.obj("sourceTransactionNumber", id, "splitCategory", splitCategory));
    }

    /** BudgetSettingsRequestAndResponse -> UpdateBudgetSettingsResponse {modified}: a positive amount over own accounts. */
    static Reply update(Call call) {
        budget(call);
        JsonObject body = call.body();
        BigDecimal amount = Json.decimal(body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.badRequest("The budget needs an amount.");
        }
        JsonArray accounts = body.getAsJsonArray("accounts");
        if (accounts == null || accounts.size() == 0) {
            throw ApiError.badRequest("The budget needs at least one account.");
        }
        Bank bank = call.bank();
        synchronized (bank) {
            for (JsonElement account : accounts) {
                bank.ownAccount(call.owner(), Json.str(account.getAsJsonObject(), "accountNumber"), null);
                account.getAsJsonObject().addProperty("budgetUsage", true);
            }
        }
        MyFinanceArea.State state = MyFinanceArea.state(bank);
        synchronized (state) {
            state.budgets.put(call.owner(), body);
        }
        return Reply.ok(Json.obj("modified", "true"));
    }

    /** BudgetDeactivateResponse {deactivated}: the budget is gone; none, not found. */
    static Reply deactivate(Call call) {
        MyFinanceArea.State state = MyFinanceArea.state(call.bank());
        synchronized (state) {
            if (state.budgets.remove(call.owner()) == null) {
                throw ApiError.notFound("No budget is set up.");
            }
        }
        return Reply.ok(Json.obj("deactivated", true));
    }

    /** For tests: [customer]'s budget of [amount] over his first account, as if set up in the app. */
    public static void setUp(BankServer server, String customer, double amount) {
        Bank.Account account = server.bank.accountsOf(customer).get(0);
        JsonObject settings = Json.obj("amount", amount, "currency", Bank.APP_LOCAL_CURRENCY, "cashWithdrawChangeCategory", true,
                "transferChangeCategory", true, "accounts", Json.arr(List.of(account), a -> Json.obj("customerNumber", customer,
                        "accountNumber", a.number, "description", a.description, "branchCode", a.branch,
                        "currency", a.currency, "budgetUsage", true)));
        MyFinanceArea.State state = MyFinanceArea.state(server.bank);
        synchronized (state) {
            state.budgets.put(customer, settings);
        }
    }

    /** For tests: the split lines of [customer]'s debit to [party] this month, category code to amount. */
    public static Map<String, BigDecimal> split(BankServer server, String customer, String party) {
        Map<String, BigDecimal> lines = new LinkedHashMap<>();
        synchronized (server.bank) {
            for (Bank.Txn txn : server.bank.transactions) {
                JsonArray split = splits(server.bank).get(txn.id);
                if (split != null && customer.equals(txn.owner) && party.equals(txn.otherPartyName)) {
                    split.forEach(l -> lines.put(Json.str(l.getAsJsonObject(), "categoryCode"), l.getAsJsonObject().get("amount").getAsBigDecimal()));
                }
            }
        }
        return lines;
    }

    /** For tests: a debit of [amount] from [customer]'s first account to [party] now, as a card payment. */
    public static void spend(BankServer server, String customer, String party, String amount) {
        synchronized (server.bank) {
            Bank.Account account = server.bank.accountsOf(customer).get(0);
            account.balance = account.balance.subtract(new BigDecimal(amount));
            server.bank.record(account, server.bank.nextReference("FT"), java.time.LocalDateTime.now().withNano(0),
                    "Blerje me kartë - " + party, new BigDecimal(amount), "D", null, party, "PAYMENT");
        }
    }
}
