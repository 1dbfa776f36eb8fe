/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PendingApprovalsArea: a company's transfers that one of its users made and that wait for a second
 * user's approval (ApprovalsService): the list, one's detail, the rejection types, approving one
 * (the transfer is executed) and rejecting one (its type and reason recorded).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingApprovalsArea {

    private PendingApprovalsArea() {
    }

    static void register(Router router) {
        router.get("services/pending-approvals", Router.Access.USER, PendingApprovalsArea::list);
        router.get("services/pending-approvals/transaction-detail", Router.Access.USER, PendingApprovalsArea::detail);
        router.get("services/pending-approvals/rejection-types", Router.Access.USER, PendingApprovalsArea::rejectionTypes);
        router.post("services/pending-approvals/approve", Router.Access.USER, PendingApprovalsArea::approve);
        router.post("services/pending-approvals/reject", Router.Access.USER, PendingApprovalsArea::reject);
    }

    /** A transfer between a company's own accounts waiting for a second approver. */
    static final class Approval {
        String logOid;
        String maker;
        String makerName;
        Bank.Account from;
        Bank.Account to;
        BigDecimal amount;
        String details;
        String status = "PENDING";
        String reference;
        String rejectionType;
        String reason;
    }

    private static final String[][] REJECTION_TYPES = {{"WRONG_DATA", "Wrong data"}, {"NOT_NEEDED", "Not needed"}};

    private static final Map<Bank, List<Approval>> APPROVALS = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<Approval> of(Bank bank) {
        return APPROVALS.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    private static com.google.gson.JsonObject fields(Approval a) {
        return Json.obj("title", "amount", "fromAccount", a.from.number + " " + a.from.description,
                "toAccount", a.to.number + " " + a.to.description, "amount", a.amount, "currency", a.from.currency,
                "details", a.details, "processDate", LocalDate.now().format(Bank.DATE));
    }

    /** A pending approval of the caller's company, else 404. */
    private static Approval find(Call call, String logOid) {
        for (Approval a : of(call.bank())) {
            if (a.logOid.equals(logOid) && a.from.owner.equals(call.owner()) && a.status.equals("PENDING")) {
                return a;
            }
        }
        throw ApiError.notFound("No such pending approval.");
    }

    /** PendingApprovalListResponse: the company's transfers still waiting, none the caller made. */
    static Reply list(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray list = new JsonArray();
            for (Approval a : of(bank)) {
                if (a.from.owner.equals(call.owner()) && a.status.equals("PENDING")
                        && !a.maker.equals(call.login().person.number)) {
                    list.add(Json.obj("logOid", a.logOid, "processOid", a.logOid, "transactionType", "TRNBTW",
                            "fields", fields(a)));
                }
            }
            return Reply.ok(Json.obj("pendingApprovals", list));
        }
    }

    /** PendingApprovalDetailResponse: its fields and who made it. */
    static Reply detail(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Approval a = find(call, call.requiredQuery("logOid"));
            return Reply.ok(Json.obj("pendingApprovalDetail", Json.obj("logOid", a.logOid, "transactionType", "TRNBTW",
                    "fields", fields(a), "flowUsers", Json.arr(List.of(a),
                            m -> Json.obj("name", m.makerName, "customerNumber", m.maker, "type", "MAKER")))));
        }
    }

    /** RejectionTypeResponse. */
    static Reply rejectionTypes(Call call) {
        return Reply.ok(Json.obj("rejectionTypes", Json.arr(List.of(REJECTION_TYPES),
                t -> Json.obj("code", t[0], "name", t[1]))));
    }

    /** PendingApprovalApproveRequest -> PendingApprovalApproveResponse: the transfer executed. */
    static Reply approve(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Approval a = find(call, call.requiredString("logOid"));
            a.reference = bank.transfer(a.from, a.to, a.amount, a.from.currency, a.details, "TRNBTW");
            a.status = "APPROVED";
            return Reply.ok(Json.obj("approveResult", Json.obj("needsMoreApprovals", false, "executionSuccess", true,
                    "referenceNumber", a.reference, "extraField", null, "processLogState", null)));
        }
    }

    /** PendingApprovalRejectRequest -> PendingApprovalRejectResponse: the rejection recorded. */
    static Reply reject(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Approval a = find(call, call.requiredString("logOid"));
            a.rejectionType = call.requiredString("rejectionType");
            a.reason = call.bodyString("reason");
            a.status = "REJECTED";
            return Reply.ok(Json.obj("rejected", true));
        }
    }

    /**
     * For tests: company user [maker] (customer number) named [makerName] makes a transfer of [amount] from account [from] to [to] of his
     * company, which waits for another user's approval; its logOid.
     */
    public static String make(BankServer server, String maker, String makerName, String from, String to, String amount, String details) {
        Bank bank = server.bank;
        synchronized (bank) {
            Approval a = new Approval();
            a.logOid = bank.nextReference("PA");
            a.maker = maker;
            a.makerName = makerName;
            a.from = bank.account(from, null);
            a.to = bank.account(to, null);
            a.amount = new BigDecimal(amount);
            a.details = details;
            of(bank).add(a);
            return a.logOid;
        }
    }

    /** For tests: the state of approval [logOid]: "APPROVED reference", "REJECTED type reason" or "PENDING". */
    public static String state(BankServer server, String logOid) {
        synchronized (server.bank) {
            for (Approval a : of(server.bank)) {
                if (a.logOid.equals(logOid)) {
                    return a.status + (a.reference != null ? " " + a.reference : "")
                            + (a.rejectionType != null ? " " + a.rejectionType + " " + a.reason : "");
                }
            }
            return null;
        }
    }
}
