/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AccountJobsArea: what the account summary asks about one account of the customer (AccountService),
 * the statements of a period it sends to the customer's e-mail address, and an account's name and
 * icon, which the customer changes in its settings.
 */
package stubs.bank;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AccountJobsArea {

    /** The statements each bank has sent: "account from..to: n transactions to e-mail". */
    private static final Map<Bank, List<String>> SENT = Collections.synchronizedMap(new WeakHashMap<>());

    private AccountJobsArea() {
    }

    static void register(Router router) {
        router.get("services/accounts/detail", Router.Access.USER, AccountJobsArea::detail);
        router.get("services/accounts/statement/send", Router.Access.USER, AccountJobsArea::sendStatement);
        router.get("services/accounts/icons", Router.Access.USER, AccountJobsArea::icons);
        router.post("services/accounts/update", Router.Access.USER, AccountJobsArea::update);
    }

    /** The icons an account may take. */
    private static final List<String> ICONS = List.of("current", "saving", "travel", "family", "home");

    /** AccountIconResponse {smallIcons, mediumIcons, bigIcons: [AccountIcon {name, url}]}. */
    static Reply icons(Call call) {
        Bank bank = call.bank();
        return Reply.ok(Json.obj("smallIcons", Json.arr(ICONS, i -> Json.obj("name", i, "url", bank.media("accounts/" + i + "-all-small"))),
                "mediumIcons", Json.arr(ICONS, i -> Json.obj("name", i, "url", bank.media("accounts/" + i + "-all"))),
                "bigIcons", Json.arr(ICONS, i -> Json.obj("name", i, "url", bank.media("accounts/" + i + "-all")))));
    }

    /** AccountUpdateRequest {accountBranch, accountNumber, description, iconName} → {updated}. */
    static Reply update(Call call) {
        Bank bank = call.bank();
        String description = call.bodyString("description");
        String icon = call.bodyString("iconName");
        if (description == null || description.isBlank()) {
            throw ApiError.badRequest("The account needs a name");
        }
        if (icon != null && !ICONS.contains(icon)) {
            throw ApiError.badRequest("Unknown icon " + icon);
        }
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
            account.description = description.trim();
            if (icon != null) {
                account.iconName = icon;
            }
        }
        return Reply.ok(Json.obj("updated", true));
    }

    /**
     * Sends the statement of the customer's account (accountNumber, branchCode) for the days
     * startDate..endDate (yyyy-MM-dd) to his e-mail address → EmailStatementResponse {sendToNotify}.
     */
    static Reply sendStatement(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("accountNumber"), call.query("branchCode"));
            LocalDate from = date(call.requiredQuery("startDate"));
            LocalDate to = date(call.requiredQuery("endDate"));
            if (to.isBefore(from)) {
                throw ApiError.badRequest("The end date is before the start date");
            }
            long lines = bank.transactionsOf(account.number).stream()
                    .filter(t -> !t.time.toLocalDate().isBefore(from) && !t.time.toLocalDate().isAfter(to)).count();
            String email = bank.customer(account.owner).email;
            if (email != null) {
                SENT.computeIfAbsent(bank, b -> new ArrayList<>())
                        .add(account.number + " " + from + ".." + to + ": " + lines + " transactions to " + email);
            }
            return Reply.ok(Json.obj("sendToNotify", email != null));
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, Bank.DATE);
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.badRequest("Invalid date: " + text);
        }
    }

    /** AccountDetailResponse for the customer's account (number, branch). */
    static Reply detail(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("number"), call.query("branch"));
            String icon = bank.media("accounts/" + account.iconName + "-" + account.currency.toLowerCase(java.util.Locale.ROOT));
            return Reply.ok(Json.obj("customerNumber", account.owner,
                    "customerName", bank.customer(account.owner).fullName(), "number", account.number,
                    "branch", account.branch, "description", account.description, "currency", account.currency,
                    "openedDate", account.openedDate, "validOverdraftLimit", account.overdraftLimit,
                    "blockedAmount", account.blocked, "usedOverDraft", account.overdraftUsed(),
                    "accountType", account.type, "iban", account.iban, "smallIconUrl", icon + "-small",
                    "mediumIconUrl", icon, "bigIconUrl", icon, "cardImageUrl", null,
                    "availableBalance", account.available()));
        }
    }

    // ---- for the tests: what the bank did ------------------------------------------------------

    /** The name the bank has for an account. */
    public static String accountName(BankServer server, String number) {
        synchronized (server.bank) {
            return server.bank.account(number, null).description;
        }
    }

    /** The statements the bank has sent, in order. */
    public static List<String> statementsSent(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(SENT.getOrDefault(server.bank, List.of()));
        }
    }
}
