/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ProfileJobsArea: what the customer changes in his profile (ProfileService): his e-mail address.
 */
package stubs.bank;

import java.util.regex.Pattern;

public final class ProfileJobsArea {

    /** What the bank takes as an e-mail address: something@domain.tld, no spaces. */
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ProfileJobsArea() {
    }

    static void register(Router router) {
        router.post("services/profile/customer-email", Router.Access.USER, ProfileJobsArea::updateEmail);
    }

    /** UpdateUserEmailRequest {email} → UpdateUserEmailResponse {updated}. */
    static Reply updateEmail(Call call) {
        String email = call.requiredString("email").trim();
        if (!EMAIL.matcher(email).matches()) {
            throw ApiError.badRequest("Invalid e-mail address");
        }
        Bank.Customer customer = call.customer();
        synchronized (call.bank()) {
            if (email.equalsIgnoreCase(customer.email)) {
                throw ApiError.badRequest("This is already your e-mail address");
            }
            customer.email = email;
        }
        return Reply.ok(Json.obj("updated", true));
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The e-mail address the bank has for the customer. */
    public static String email(BankServer server, String customer) {
        synchronized (server.bank) {
            return server.bank.customers.get(customer).email;
        }
    }
}
