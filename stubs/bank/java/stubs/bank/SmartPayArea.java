/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * SmartPayArea: SmartPay, the bank's QR payments (SmartPayService): the public terms the
 * activation shows before login, and the transfers a customer sent through SmartPay.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SmartPayArea {

    private SmartPayArea() {
    }

    /** The SmartPay transfers of a bank, as QrTransfer, each with the customer who sent it. */
    private static final Map<Bank, List<Object[]>> SENT = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("public/services/terms-and-conditions/with-type", Router.Access.PUBLIC, CardsJobsArea::document);
        router.get("services/pay-smart/transfers/sent", Router.Access.USER, SmartPayArea::sent);
    }

    /** Whether [customer] has a device registered for SmartPay's quick login (smart-fnp/register). */
    public static boolean deviceRegistered(BankServer server, String customer) {
        return server.auth.smartFnp(customer, "SMART_FNP_QR_PAYMENT") != null;
    }

    /** QrTransfersResponse: the caller's SmartPay transfers, newest first. */
    static Reply sent(Call call) {
        List<JsonObject> transfers = new ArrayList<>();
        synchronized (call.bank()) {
            for (Object[] sent : SENT.getOrDefault(call.bank(), List.of())) {
                if (sent[0].equals(call.owner())) {
                    transfers.add(0, (JsonObject) sent[1]);
                }
            }
        }
        return Reply.ok(Json.obj("transfers", Json.arr(transfers, t -> t)));
    }
}
