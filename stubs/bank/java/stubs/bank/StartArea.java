/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * StartArea: what the app's start screens ask beyond the login: the marketing offers shown on the
 * pre-login screen.
 */
package stubs.bank;

import com.google.gson.JsonArray;

final class StartArea {

    private StartArea() {
    }

    static void register(Router router) {
        router.get("public/services/marketing/offers", Router.Access.PUBLIC, StartArea::offers);
    }

    /**
     * MarketingOffersResponse {requestId, buttonTitle, rankedList: [{name, imageURL}]}. A known
     * customer (clientIdentifier) is offered the products he does not hold yet, a credit card first;
     * anyone else all of them.
     */
    static Reply offers(Call call) {
        String client = call.query("clientIdentifier");
        Bank bank = call.bank();
        Bank.Customer customer = client == null ? null : bank.customer(client);
        JsonArray ranked = new JsonArray();
        synchronized (bank) {
            boolean known = customer != null;
            String owner = known ? customer.number : "";
            if (!known || bank.of(bank.cards, c -> c.owner, owner).stream().noneMatch(c -> "CREDIT".equals(c.kind))) {
                ranked.add(offer(bank, "Credit card with no annual fee", "offer-credit-card"));
            }
            if (!known || bank.of(bank.deposits, d -> d.owner, owner).isEmpty()) {
                ranked.add(offer(bank, "Term deposit with a better rate", "offer-deposit"));
            }
            if (!known || bank.of(bank.loans, l -> l.owner, owner).isEmpty()) {
                ranked.add(offer(bank, "Digital loan in minutes", "offer-loan"));
            }
            if (!known || bank.of(bank.pensions, p -> p.owner, owner).isEmpty()) {
                ranked.add(offer(bank, "Smart pension", "offer-pension"));
            }
            if (!known || bank.of(bank.investments, i -> i.owner, owner).isEmpty()) {
                ranked.add(offer(bank, "Start investing", "offer-investing"));
            }
        }
        return Reply.ok(Json.obj("requestId", bank.nextReference("MKT"), "buttonTitle", "Learn more",
                "rankedList", ranked));
    }

    private static com.google.gson.JsonObject offer(Bank bank, String name, String image) {
        return Json.obj("name", name, "imageURL", bank.media(image));
    }
}
