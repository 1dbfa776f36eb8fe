/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AccountJobsArea: what the account summary asks about one account of the customer (AccountService).
 */
package stubs.bank;

public final class AccountJobsArea {

    private AccountJobsArea() {
    }

    static void register(Router router) {
        router.get("services/accounts/detail", Router.Access.USER, AccountJobsArea::detail);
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
}
