/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AccountJobsArea: what the account summary asks about one account of the customer (AccountService),
 * the statements of a period it sends to the customer's e-mail address, and an account's name and
 * icon, which the customer changes in its settings; and the conversation about a transfer, whose messages
 * the customer reads and writes from the transaction's detail (TransactionConversationsService).
 */
package stubs.bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
        router.get("services/accounts/statement/report", Router.Access.USER, AccountJobsArea::statementReport);
        router.get("services/accounts/icons", Router.Access.USER, AccountJobsArea::icons);
        router.post("services/accounts/update", Router.Access.USER, AccountJobsArea::update);
        router.get("services/accounts/statistics", Router.Access.USER, AccountJobsArea::statistics);
        router.get("services/accounts/statistics/total-amounts-monthly", Router.Access.USER, AccountJobsArea::monthlyTotals);
        router.get("services/conversations", Router.Access.USER, AccountJobsArea::readConversation);
        router.post("services/conversations/messages", Router.Access.USER, AccountJobsArea::writeMessage);
    }

    /** A message of a conversation: who wrote it (customer number, null for the other bank's customer), when, what. */
    static final class Message {
        String oid;
        String customerNumber;
        String customerName;
        String text;
        String created;
    }

    /** The messages of each conversation, by its id. */
    private static final Map<Bank, Map<String, List<Message>>> CONVERSATIONS = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private static List<Message> messages(Bank bank, String conversationId) {
        return CONVERSATIONS.computeIfAbsent(bank, b -> new java.util.HashMap<>())
                .computeIfAbsent(conversationId, id -> new ArrayList<>());
    }

    /** Conversation {oid, actionId, referenceId, messageCount} of a transaction, or null when it has none. */
    static com.google.gson.JsonObject conversation(Bank bank, Bank.Txn txn) {
        return txn.conversationId == null ? null : Json.obj("oid", txn.conversationId, "actionId", txn.id,
                "referenceId", txn.referenceNumber, "messageCount", messages(bank, txn.conversationId).size());
    }

    /** The caller's transaction that the conversation is about. */
    private static Bank.Txn conversationTxn(Call call, String conversationId) {
        return call.bank().transactions.stream().filter(t -> conversationId.equals(t.conversationId) && t.owner.equals(call.owner()))
                .findFirst().orElseThrow(() -> ApiError.notFound("No conversation " + conversationId));
    }

    /** ConversationResponse of conversationId: the transfer, both parties and the messages, oldest first. */
    static Reply readConversation(Call call) {
        Bank bank = call.bank();
        String id = call.requiredQuery("conversationId");
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        synchronized (bank) {
            Bank.Txn txn = conversationTxn(call, id);
            String time = txn.time.format(java.time.format.DateTimeFormatter.ofPattern(format));
            List<Message> list = messages(bank, id);
            String me = call.customer().fullName();
            return Reply.ok(Json.obj("oid", id, "actionId", txn.id, "referenceId", txn.referenceNumber,
                    "sender", "C".equals(txn.sign) ? txn.otherPartyName : me, "receiver", "C".equals(txn.sign) ? me : txn.otherPartyName,
                    "type", "TRANSFER", "created", time, "lastUpdated", list.isEmpty() ? time : list.get(list.size() - 1).created,
                    "messages", Json.arr(list, m -> Json.obj("oid", m.oid, "conversationId", id, "customerNumber", m.customerNumber,
                            "customerName", m.customerName, "message", m.text, "created", m.created, "lastUpdated", m.created)),
                    "otherCustomerInformation", Json.obj("customerName", txn.otherPartyName),
                    "customerInformation", Json.obj("customerName", me), "amount", txn.amount, "currency", txn.currency));
        }
    }

    /** NewMessageRequest {message, conversationId} → NewMessageResponse {success}: the caller's message added. */
    static Reply writeMessage(Call call) {
        Bank bank = call.bank();
        String text = call.requiredString("message").trim();
        String id = call.requiredString("conversationId");
        synchronized (bank) {
            conversationTxn(call, id);
            Message m = new Message();
            m.oid = id + "-" + (messages(bank, id).size() + 1);
            m.customerNumber = call.login().username;
            m.customerName = call.customer().fullName();
            m.text = text;
            m.created = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
            messages(bank, id).add(m);
            return Reply.ok(Json.obj("success", true));
        }
    }

    /** The messages of a conversation as "customer: text", oldest first. */
    public static List<String> conversationMessages(BankServer server, String conversationId) {
        synchronized (server.bank) {
            return messages(server.bank, conversationId).stream().map(m -> m.customerNumber + ": " + m.text)
                    .collect(java.util.stream.Collectors.toList());
        }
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

    /**
     * ReportResponse {content (base64 PDF), name}: the statement of the customer's account
     * (accountNumber, branchCode) for the days startDate..endDate (yyyy-MM-dd, a time after it
     * ignored), each bound left out meaning the account's opening or today.
     */
    static Reply statementReport(Call call) {
        Bank bank = call.bank();
        List<String> lines = new ArrayList<>();
        String name;
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("accountNumber"), call.query("branchCode"));
            String start = call.query("startDate");
            String end = call.query("endDate");
            LocalDate from = start == null ? LocalDate.parse(account.openedDate, Bank.DATE) : date(start.substring(0, Math.min(10, start.length())));
            LocalDate to = end == null ? LocalDate.now() : date(end.substring(0, Math.min(10, end.length())));
            if (to.isBefore(from)) {
                throw ApiError.badRequest("The end date is before the start date");
            }
            lines.add("Statement of account " + account.number + " (" + account.iban + ") " + from + " - " + to);
            bank.transactionsOf(account.number).stream()
                    .filter(t -> !t.time.toLocalDate().isBefore(from) && !t.time.toLocalDate().isAfter(to))
                    .forEach(t -> lines.add(t.time.toLocalDate() + "  " + t.description + "  "
                            + ("D".equals(t.sign) ? "-" : "+") + t.amount.toPlainString() + " " + t.currency));
            lines.add("Balance " + account.balance.toPlainString() + " " + account.currency);
            name = "statement-" + account.number + "-" + from + "-" + to + ".pdf";
        }
        return Reply.ok(Json.obj("name", name, "content", java.util.Base64.getEncoder().encodeToString(CardsJobsArea.pdf(lines))));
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

    /** The periods, in months, the statistics are given for. */
    private static final int[] PERIODS = {1, 3, 6, 12};

    /**
     * AccountStatisticsResponse {periodStatistics: [PeriodStatistic {period, totalIncomeAmount,
     * incomeIndex, totalOutgoingAmount, outgoingIndex}]}: the money in and out of the account (number,
     * branch) in the last n months, this one included; each index is the change in percent from the
     * n months before.
     */
    static Reply statistics(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("number"), call.query("branch"));
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            com.google.gson.JsonArray periods = new com.google.gson.JsonArray();
            for (int n : PERIODS) {
                BigDecimal in = moved(bank, account, "C", month.minusMonths(n - 1), month.plusMonths(1));
                BigDecimal out = moved(bank, account, "D", month.minusMonths(n - 1), month.plusMonths(1));
                BigDecimal inBefore = moved(bank, account, "C", month.minusMonths(2L * n - 1), month.minusMonths(n - 1));
                BigDecimal outBefore = moved(bank, account, "D", month.minusMonths(2L * n - 1), month.minusMonths(n - 1));
                periods.add(Json.obj("period", n, "totalIncomeAmount", in, "incomeIndex", change(in, inBefore),
                        "totalOutgoingAmount", out, "outgoingIndex", change(out, outBefore)));
            }
            return Reply.ok(Json.obj("periodStatistics", periods));
        }
    }

    /**
     * MonthlyTotalsResponse {monthlyTotals: [TopIncome {monthId, incomesTotalAmount, incomesIndex,
     * outgoingsTotalAmount, outgoingsIndex, month}]}: the last twelve months of the account, the
     * oldest first; each index is the month's share in percent of the twelve months' total.
     */
    static Reply monthlyTotals(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("number"), call.query("branch"));
            LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(11);
            BigDecimal allIn = moved(bank, account, "C", first, first.plusMonths(12));
            BigDecimal allOut = moved(bank, account, "D", first, first.plusMonths(12));
            com.google.gson.JsonArray months = new com.google.gson.JsonArray();
            for (int i = 0; i < 12; i++) {
                LocalDate month = first.plusMonths(i);
                BigDecimal in = moved(bank, account, "C", month, month.plusMonths(1));
                BigDecimal out = moved(bank, account, "D", month, month.plusMonths(1));
                months.add(Json.obj("monthId", month.getMonthValue(), "incomesTotalAmount", in,
                        "incomesIndex", share(in, allIn), "outgoingsTotalAmount", out,
                        "outgoingsIndex", share(out, allOut),
                        "month", month.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH)));
            }
            return Reply.ok(Json.obj("monthlyTotals", months));
        }
    }

    /** The sum of the account's transactions of one sign (C or D) on the days from..until (excluded). */
    private static BigDecimal moved(Bank bank, Bank.Account account, String sign, LocalDate from, LocalDate until) {
        return bank.transactionsOf(account.number).stream()
                .filter(t -> sign.equals(t.sign) && !t.time.toLocalDate().isBefore(from) && t.time.toLocalDate().isBefore(until))
                .map(t -> t.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The change from before to now in percent, one decimal; 0 where nothing was before. */
    private static BigDecimal change(BigDecimal now, BigDecimal before) {
        return before.signum() == 0 ? BigDecimal.ZERO
                : now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 1, RoundingMode.HALF_UP);
    }

    /** A part's whole percent of the total; 0 of nothing. */
    private static int share(BigDecimal part, BigDecimal total) {
        return total.signum() == 0 ? 0 : part.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.HALF_UP).intValue();
    }

    // ---- for the tests: what the bank did ------------------------------------------------------

    /** The name the bank has for an account. */
    public static String accountName(BankServer server, String number) {
        synchronized (server.bank) {
            return server.bank.account(number, null).description;
        }
    }

    /** The money that came into (C) or went out of (D) an account since a day. */
    public static BigDecimal moved(BankServer server, String number, String sign, LocalDate since) {
        synchronized (server.bank) {
            return moved(server.bank, server.bank.account(number, null), sign, since, LocalDate.now().plusDays(1));
        }
    }

    /** Takes a service of the bank down (a route such as "services/accounts" or "cryptography/handshake"): it answers 503. */
    public static void takeDown(BankServer server, String route) {
        server.bank.servicesDown.add(route);
    }

    /** Brings a service taken down by [takeDown] back. */
    public static void bringUp(BankServer server, String route) {
        server.bank.servicesDown.remove(route);
    }

    /** The statements the bank has sent, in order. */
    public static List<String> statementsSent(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(SENT.getOrDefault(server.bank, List.of()));
        }
    }
}
