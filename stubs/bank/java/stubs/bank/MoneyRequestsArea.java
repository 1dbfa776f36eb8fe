/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MoneyRequestsArea: the money requests a customer received (MoneyRequestService.moneyRequests /
 * getMoneyRequestDetails) and his answer to one (TransferService.approve): paid from the account he
 * picks into the requester's account, or declined.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;

public final class MoneyRequestsArea {

    private MoneyRequestsArea() {
    }

    static void register(Router router) {
        router.get("services/transfers/money-requests", Router.Access.USER, MoneyRequestsArea::received);
        router.get("services/transfers/money-requests/detail", Router.Access.USER, MoneyRequestsArea::detail);
        router.post("services/transfers/money-requests/approve", Router.Access.USER, MoneyRequestsArea::approve);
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
}
