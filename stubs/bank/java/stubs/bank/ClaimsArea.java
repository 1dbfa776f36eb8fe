/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ClaimsArea: the customer's requests to the bank, complaints and suggestions (CustomerClaimsService):
 * filing one, the list of his, one with its messages, and his reply to the bank's answer.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ClaimsArea {

    /** The categories a request can have (ClaimType codes). */
    private static final List<String> CATEGORIES = List.of("Complaint", "Suggestion", "Proposal");

    /** Each bank's claims (Claim as the app reads it), oldest first. */
    private static final Map<Bank, List<JsonObject>> CLAIMS = Collections.synchronizedMap(new WeakHashMap<>());

    private ClaimsArea() {
    }

    static void register(Router router) {
        router.post("services/claims", Router.Access.USER, ClaimsArea::create);
        router.get("services/claims", Router.Access.USER, ClaimsArea::list);
        router.get("services/claims/details", Router.Access.USER, ClaimsArea::details);
        router.post("services/claims/feedback", Router.Access.USER, ClaimsArea::feedback);
    }

    private static List<JsonObject> claims(Bank bank) {
        synchronized (CLAIMS) {
            return CLAIMS.computeIfAbsent(bank, b -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    /** CreateCustomerClaimRequest {category, description} -> CreateCustomerClaimResponse {caseId, created}. */
    static Reply create(Call call) {
        String category = call.requiredString("category");
        String description = call.requiredString("description");
        if (!CATEGORIES.contains(category)) {
            throw ApiError.badRequest("Unknown request type: " + category);
        }
        return Reply.ok(Json.obj("caseId", add(call.bank(), call.owner(), category, description), "created", "true"));
    }

    private static String add(Bank bank, String owner, String category, String description) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String caseId = bank.nextReference("C");
        claims(bank).add(Json.obj("allowFeedback", false, "caseId", caseId, "caseStatus", "Submitted",
                "category", category, "creationDate", now.format(Bank.DATE), "creationDateTime", now.format(Bank.DATE_TIME),
                "creationTime", now.toLocalTime().toString(), "customerNumber", owner, "description", description,
                "categoryCode", category, "caseStatusCode", "Submitted", "communications", new JsonArray()));
        return caseId;
    }

    /** CustomerClaimsResponse {claims}: the caller's, newest first. */
    static Reply list(Call call) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = claims(call.bank());
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) {
                if (call.owner().equals(Json.str(all.get(i), "customerNumber"))) {
                    list.add(all.get(i));
                }
            }
        }
        return Reply.ok(Json.obj("claims", list));
    }

    /** For tests: [customer]'s claims, "category: description" each, oldest first. */
    public static List<String> of(BankServer server, String customer) {
        List<String> found = new ArrayList<>();
        List<JsonObject> all = claims(server.bank);
        synchronized (all) {
            for (JsonObject claim : all) {
                if (customer.equals(Json.str(claim, "customerNumber"))) {
                    found.add(Json.str(claim, "category") + ": " + Json.str(claim, "description"));
                }
            }
        }
        return found;
    }

    /** The caller's claim [caseId]; another's or none, not found. */
    private static JsonObject claim(Call call, String caseId) {
        List<JsonObject> all = claims(call.bank());
        synchronized (all) {
            for (JsonObject claim : all) {
                if (caseId.equals(Json.str(claim, "caseId")) && call.owner().equals(Json.str(claim, "customerNumber"))) {
                    return claim;
                }
            }
        }
        throw ApiError.notFound("No request " + caseId + ".");
    }

    /** CustomerClaimsDetailsResponse {claim, communications}: the claim and the messages on it, oldest first. */
    static Reply details(Call call) {
        JsonObject claim = claim(call, call.requiredQuery("caseId"));
        synchronized (claim) {
            JsonObject shown = claim.deepCopy();
            return Reply.ok(Json.obj("claim", shown, "communications", shown.remove("communications")));
        }
    }

    /** CustomerClaimsFeedbackRequest {caseId, feedback} -> CustomerClaimsFeedbackResponse: a reply, once the bank has answered. */
    static Reply feedback(Call call) {
        JsonObject claim = claim(call, call.requiredString("caseId"));
        String text = call.requiredString("feedback");
        String now = LocalDateTime.now().withNano(0).format(Bank.DATE_TIME);
        synchronized (claim) {
            if (!claim.get("allowFeedback").getAsBoolean()) {
                throw ApiError.badRequest("The bank has not answered this request yet.");
            }
            claim.getAsJsonArray("communications").add(Json.obj("bank", false, "dateTime", now, "feedbackEntity", "Customer", "text", text));
            return Reply.ok(Json.obj("bank", false, "claimType", Json.str(claim, "category"), "dateTime", now, "description", text));
        }
    }

    /** For tests: [customer] filed a [category] request earlier; its case id. */
    public static String file(BankServer server, String customer, String category, String description) {
        return add(server.bank, customer, category, description);
    }

    /** For tests: the bank answers [customer]'s latest claim with [text], which lets him reply. */
    public static void answer(BankServer server, String customer, String text) {
        List<JsonObject> all = claims(server.bank);
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject claim = all.get(i);
                if (customer.equals(Json.str(claim, "customerNumber"))) {
                    synchronized (claim) {
                        claim.addProperty("caseStatus", "Verify");
                        claim.addProperty("caseStatusCode", "Verify");
                        claim.addProperty("allowFeedback", true);
                        claim.getAsJsonArray("communications").add(Json.obj("bank", true, "feedbackEntity", "Bank",
                                "dateTime", LocalDateTime.now().withNano(0).format(Bank.DATE_TIME), "text", text));
                    }
                    return;
                }
            }
        }
        throw new IllegalStateException(customer + " has filed no request");
    }

    /** For tests: the texts of [customer]'s messages on his latest claim, the bank's marked "bank: ". */
    public static List<String> messages(BankServer server, String customer) {
        List<String> found = new ArrayList<>();
        List<JsonObject> all = claims(server.bank);
        synchronized (all) {
            for (int i = all.size() - 1; i >= 0 && found.isEmpty(); i--) {
                if (customer.equals(Json.str(all.get(i), "customerNumber"))) {
                    all.get(i).getAsJsonArray("communications").forEach(m -> found.add(
                            (m.getAsJsonObject().get("bank").getAsBoolean() ? "bank: " : "") + Json.str(m.getAsJsonObject(), "text")));
                }
            }
        }
        return found;
    }
}
