/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ClaimsArea: the customer's requests to the bank, complaints and suggestions (CustomerClaimsService):
 * filing one and the list of his.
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
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String caseId = call.bank().nextReference("C");
        claims(call.bank()).add(Json.obj("allowFeedback", false, "caseId", caseId, "caseStatus", "Submitted",
                "category", category, "creationDate", now.format(Bank.DATE), "creationDateTime", now.format(Bank.DATE_TIME),
                "creationTime", now.toLocalTime().toString(), "customerNumber", call.owner(), "description", description,
                "categoryCode", category, "caseStatusCode", "Submitted"));
        return Reply.ok(Json.obj("caseId", caseId, "created", "true"));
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
}
