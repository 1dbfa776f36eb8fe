/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MoneyRequestsArea: the money requests a customer received (MoneyRequestService.moneyRequests /
 * getMoneyRequestDetails) and his answer to one (TransferService.approve): paid from the account he
 * picks into the requester's account, or declined; the requests he sends (MoneyRequestService.sendMoneyRequest)
 * and whom he takes requests from (settings: no control, only a white list, all but a black list).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class MoneyRequestsArea {

    private MoneyRequestsArea() {
    }

    static void register(Router router) {
        router.get("services/transfers/money-requests", Router.Access.USER, MoneyRequestsArea::received);
        router.get("services/transfers/money-requests/detail", Router.Access.USER, MoneyRequestsArea::detail);
        router.post("services/transfers/money-requests/approve", Router.Access.USER, MoneyRequestsArea::approve);
        router.post("services/transfers/money-requests", Router.Access.USER, MoneyRequestsArea::send);
        router.post("services/transfers/money-request/split-bill", Router.Access.USER, MoneyRequestsArea::splitBill);
        router.get("services/transfers/money-requests/settings", Router.Access.USER, MoneyRequestsArea::settings);
        router.post("services/transfers/money-requests/settings", Router.Access.USER, MoneyRequestsArea::saveSettings);
    }

    /** Whom a customer takes money requests from: listType N (anyone), W (only these), B (all but these). */
    static final class Settings {
        String listType = "N";
        final Set<String> customers = new LinkedHashSet<>();
    }

    private static final Map<Bank, Map<String, Settings>> SETTINGS = Collections.synchronizedMap(new WeakHashMap<>());

    private static Settings settingsOf(Bank bank, String customer) {
        return SETTINGS.computeIfAbsent(bank, b -> new java.util.HashMap<>()).computeIfAbsent(customer, c -> new Settings());
    }

    /** MoneyRequest as the app reads it. */
    private static JsonObject json(Bank bank, Bank.MoneyRequest request) {
        Bank.Customer requester = bank.customers.get(request.requester);
        String avatar = requester.avatar == null ? null : bank.media("avatars/" + requester.avatar + "-small");
        return Json.obj("id", request.id, "customerNumber", request.requester, "accountNumber", request.account.number,
                "branch", request.account.branch, "amount", request.amount, "currency", request.currency,
                "details", request.details, "sourceTransactionDetails", null, "sourceType", "MONEY_REQUEST",
                "requesterImageUrl", avatar, "requesterName", requester.fullName(),
                "requesterAccountName", request.account.description, "registrationDate", request.registrationDate,
                "userImageUrl", null, "smallImagePath", avatar, "mediumImagePath", avatar, "bigImagePath", avatar);
    }

    /** MoneyRequestResponse: the requests waiting for the caller, with their total in the local currency. */
    static Reply received(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray requests = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (Bank.MoneyRequest request : bank.moneyRequests) {
                if (request.payer.equals(call.owner()) && request.status.equals("PENDING")) {
                    requests.add(json(bank, request));
                    total = total.add(bank.toLocal(request.amount, request.currency));
                }
            }
            return Reply.ok(Json.obj("moneyRequests", requests, "totalAmount", total, "currency", Bank.LOCAL_CURRENCY));
        }
    }

    private static Bank.MoneyRequest find(Call call, String id) {
        for (Bank.MoneyRequest request : call.bank().moneyRequests) {
            if (request.id.equals(id) && (request.payer.equals(call.owner()) || request.requester.equals(call.owner()))) {
                return request;
            }
        }
        throw ApiError.notFound("No such money request.");
    }

    /** MoneyRequest: one request the caller sent or received. */
    static Reply detail(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            return Reply.ok(json(bank, find(call, call.requiredQuery("id"))));
        }
    }

    /**
     * MoneyApproveRequest -> MoneyApproveResponse {referenceNumber}: a pending request to the caller
     * paid from his account into the requester's, or declined; an answered one is refused.
     */
    static Reply approve(Call call) {
        JsonObject body = call.body();
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.MoneyRequest request = find(call, call.requiredString("id"));
            if (!request.payer.equals(call.owner()) || !request.status.equals("PENDING")) {
                throw ApiError.badRequest("This money request is no longer waiting for an answer.");
            }
            if (!Boolean.TRUE.equals(Json.bool(body, "approved"))) {
                request.status = "REJECTED";
                return Reply.ok(Json.obj("referenceNumber", null));
            }
            Bank.Account from = bank.ownAccount(call.owner(), Json.str(body, "accepterAccountNumber"),
                    Json.str(body, "accepterAccountBranch"));
            String reference = bank.transfer(from, request.account, request.amount, request.currency,
                    request.details, "MONEY_REQUEST");
            request.status = "PAID";
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /**
     * SendMoneyRequest -> MessageResponse: the caller asks customer [customerNumber] for an amount into
     * his own account; refused where that customer takes no requests from him.
     */
    static Reply send(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("requesterAccountNumber"),
                    call.bodyString("requesterBranch"));
            Bank.Customer payer = bank.customer(call.requiredString("customerNumber"));
            if (payer == null || payer.number.equals(call.owner())) {
                throw ApiError.badRequest("Money can be requested only from another customer of the bank.");
            }
            Settings settings = settingsOf(bank, payer.number);
            boolean listed = settings.customers.contains(call.owner());
            if ("B".equals(settings.listType) && listed || "W".equals(settings.listType) && !listed) {
                throw ApiError.badRequest(payer.fullName() + " does not take money requests from you.");
            }
            Bank.MoneyRequest request = new Bank.MoneyRequest();
            request.id = bank.nextReference("MR");
            request.requester = call.owner();
            request.payer = payer.number;
            request.account = account;
            request.amount = call.requiredDecimal("amount");
            request.currency = call.requiredString("currency");
            request.details = call.bodyString("details");
            request.registrationDate = LocalDateTime.now().withNano(0).format(Bank.DATE_TIME);
            bank.moneyRequests.add(request);
            return Reply.ok(Json.obj("message", "Money request sent to " + payer.fullName()));
        }
    }

    /**
     * SplitBillRequest {customerAccountNumber, customerAccountBranchCode, transactionId, splittedBills: [{amount,
     * amountCurrency, contactCustomerNumber, details, id}]} → SplitBillResponse {splittedBills: [{id, status,
     * description}]}: a money request to each participant into the caller's account, as sending one does.
     */
    static Reply splitBill(Call call) {
        Bank bank = call.bank();
        JsonArray bills = call.body().getAsJsonArray("splittedBills");
        if (bills == null || bills.size() == 0) {
            throw ApiError.badRequest("Choose whom to split the bill with.");
        }
        JsonArray results = new JsonArray();
        synchronized (bank) {
            Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("customerAccountNumber"),
                    call.bodyString("customerAccountBranchCode"));
            for (com.google.gson.JsonElement element : bills) {
                JsonObject bill = element.getAsJsonObject();
                Bank.Customer payer = bank.customer(Json.str(bill, "contactCustomerNumber"));
                String refused = null;
                if (payer == null || payer.number.equals(call.owner())) {
                    refused = "Money can be requested only from another customer of the bank.";
                } else {
                    Settings settings = settingsOf(bank, payer.number);
                    boolean listed = settings.customers.contains(call.owner());
                    if ("B".equals(settings.listType) && listed || "W".equals(settings.listType) && !listed) {
                        refused = payer.fullName() + " does not take money requests from you.";
                    }
                }
                if (refused == null) {
                    Bank.MoneyRequest request = new Bank.MoneyRequest();
                    request.id = bank.nextReference("MR");
                    request.requester = call.owner();
                    request.payer = payer.number;
                    request.account = account;
                    request.amount = Bank.money(Json.decimal(bill, "amount"));
                    request.currency = Json.str(bill, "amountCurrency");
                    request.details = Json.str(bill, "details");
                    request.registrationDate = LocalDateTime.now().withNano(0).format(Bank.DATE_TIME);
                    bank.moneyRequests.add(request);
                }
                results.add(Json.obj("id", Json.str(bill, "id"), "status", refused == null,
                        "description", refused == null ? "Money request sent to " + payer.fullName() : refused));
            }
        }
        return Reply.ok(Json.obj("splittedBills", results));
    }

    /** MoneyRequestSettingsResponse {listType, contacts}: the customers of the caller's network, those listed selected. */
    static Reply settings(Call call) {
        Bank bank = call.bank();
        MyFinanceArea.State network = MyFinanceArea.state(bank);
        synchronized (bank) {
            Settings settings = settingsOf(bank, call.owner());
            JsonArray contacts = new JsonArray();
            Map<String, String> numbers;
            synchronized (network) {
                numbers = new java.util.LinkedHashMap<>(MyFinanceArea.network(network, call.login().person));
            }
            for (Map.Entry<String, String> contact : numbers.entrySet()) {
                Bank.Customer customer = MyFinanceArea.byPhone(bank, contact.getKey());
                if (customer != null) {
                    contacts.add(Json.obj("id", contact.getKey(), "customerNumber", customer.number,
                            "nameSurname", customer.fullName(), "nickname", contact.getValue(),
                            "phoneNumber", contact.getKey(), "statusCode", 1, "registered", true,
                            "statusDescription", "BKT", "userImageUrl", null, "smallImagePath", null,
                            "mediumImagePath", null, "bigImagePath", null,
                            "selected", settings.customers.contains(customer.number)));
                }
            }
            return Reply.ok(Json.obj("listType", settings.listType, "contacts", contacts));
        }
    }

    /** MoneyRequestSettingsResponse -> MoneyRequestSaveSettingsResponse {settingsUpdated}: the list type and its selected contacts. */
    static Reply saveSettings(Call call) {
        Bank bank = call.bank();
        String listType = call.requiredString("listType");
        if (!"N".equals(listType) && !"W".equals(listType) && !"B".equals(listType)) {
            throw ApiError.badRequest("Unknown list type " + listType);
        }
        synchronized (bank) {
            Settings settings = settingsOf(bank, call.owner());
            settings.listType = listType;
            settings.customers.clear();
            JsonArray contacts = call.body().getAsJsonArray("contacts");
            for (int i = 0; contacts != null && i < contacts.size(); i++) {
                JsonObject contact = contacts.get(i).getAsJsonObject();
                if (Boolean.TRUE.equals(Json.bool(contact, "selected"))) {
                    settings.customers.add(Json.str(contact, "customerNumber"));
                }
            }
            return Reply.ok(Json.obj("settingsUpdated", true));
        }
    }

    /** For tests: [customer]'s money-request settings as "listType [customer numbers]". */
    public static String settings(BankServer server, String customer) {
        synchronized (server.bank) {
            Settings settings = settingsOf(server.bank, customer);
            return settings.listType + " " + settings.customers;
        }
    }

    /** For tests: [requester] asks [payer] for [amount] in the local currency, into his first account. */
    public static void ask(BankServer server, String requester, String payer, String amount, String details) {
        Bank bank = server.bank;
        synchronized (bank) {
            Bank.MoneyRequest request = new Bank.MoneyRequest();
            request.id = bank.nextReference("MR");
            request.requester = requester;
            request.payer = payer;
            request.account = bank.accountsOf(requester).stream()
                    .filter(a -> a.currency.equals(Bank.LOCAL_CURRENCY)).findFirst().orElseThrow();
            request.amount = new BigDecimal(amount);
            request.currency = Bank.LOCAL_CURRENCY;
            request.details = details;
            request.registrationDate = LocalDateTime.now().withNano(0).format(Bank.DATE_TIME);
            bank.moneyRequests.add(request);
        }
    }

    /** For tests: the status of the money request [requester] sent [payer] last. */
    public static String status(BankServer server, String requester, String payer) {
        synchronized (server.bank) {
            String status = null;
            for (Bank.MoneyRequest request : server.bank.moneyRequests) {
                if (request.requester.equals(requester) && request.payer.equals(payer)) {
                    status = request.status;
                }
            }
            return status;
        }
    }

    /** For tests: the money request [requester] sent [payer] last, as "amount currency status", or null. */
    public static String requested(BankServer server, String requester, String payer) {
        synchronized (server.bank) {
            return server.bank.moneyRequests.stream().filter(r -> r.requester.equals(requester) && r.payer.equals(payer))
                    .reduce((a, b) -> b).map(r -> r.amount.toPlainString() + " " + r.currency + " " + r.status).orElse(null);
        }
    }
}
