/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * RiaArea: Ria money transfers received at the bank (RiaMoneyTransferService): an order a sender
 * abroad made is found by its PIN and amount, then paid out into the account the receiving customer
 * picks (from the Ria settlement account) and listed among his orders.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RiaArea {

    private RiaArea() {
    }

    /** An order sent through Ria, waiting at the bank to be picked up. */
    static final class Order {
        String id;
        String orderNo;
        String transRefId;
        String pin;
        BigDecimal amount;
        String currency;
        String senderFirst;
        String senderLast;
        String senderCountry;
        String senderCity;
        String reason;
        String date;
        /** Who received it and into which IBAN; null while waiting. */
        String paidTo;
        String iban;
    }

    static final class State {
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<String, Bank.Account> settlement = new LinkedHashMap<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/ria/pick-up-cash-search", Router.Access.USER, RiaArea::search);
        router.post("services/ria/pick-up-cash", Router.Access.USER, RiaArea::pickUp);
        router.get("services/ria/order", Router.Access.USER, RiaArea::orders);
    }

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> new State());
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** A sender in [country] sends [amount] [currency] through Ria; the order's PIN is returned. */
    public static String send(BankServer server, String first, String last, String country, String city,
                              String amount, String currency) {
        synchronized (server.bank) {
            State state = state(server.bank);
            Order o = new Order();
            int n = state.orders.size() + 1;
            o.id = "RIA" + n;
            o.orderNo = "RO" + (1000000 + n);
            o.transRefId = server.bank.nextReference("RIA");
            o.pin = Integer.toString(40000000 + n * 7919);
            o.amount = new BigDecimal(amount);
            o.currency = currency;
            o.senderFirst = first;
            o.senderLast = last;
            o.senderCountry = country;
            o.senderCity = city;
            o.reason = "Family support";
            o.date = LocalDateTime.now().minusDays(1).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            state.orders.put(o.transRefId, o);
            return o.pin;
        }
    }

    /** For tests: the IBAN order [pin] was paid into, null while waiting. */
    public static String paidInto(BankServer server, String pin) {
        synchronized (server.bank) {
            for (Order o : state(server.bank).orders.values()) {
                if (o.pin.equals(pin)) {
                    return o.iban;
                }
            }
        }
        return null;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** SearchOrderResponse of the waiting order with this PIN and amount. */
    static Reply search(Call call) {
        Bank bank = call.bank();
        String pin = call.requiredQuery("pin").trim();
        BigDecimal amount = new BigDecimal(call.requiredQuery("beneAmount"));
        synchronized (bank) {
            for (Order o : state(bank).orders.values()) {
                if (o.paidTo == null && o.pin.equals(pin) && o.amount.compareTo(amount) == 0) {
                    return Reply.ok(Json.obj("transRefId", o.transRefId, "orderFound", "Y", "pin", o.pin,
                            "orderNo", o.orderNo, "orderDate", o.date, "countryFrom", o.senderCountry,
                            "custNameFirst", o.senderFirst, "custNameLast", o.senderLast, "custCity", o.senderCity,
                            "custCountry", o.senderCountry, "beneCurrency", o.currency, "beneAmount", o.amount,
                            "transferReason", o.reason));
                }
            }
        }
        throw ApiError.notFound("No Ria order waits with this PIN and amount.");
    }

    /** ExecuteMoneyTransferRequest {transRefID, iban, accountNumber, branchCode} -> {orderId}. */
    static Reply pickUp(Call call) {
        Bank bank = call.bank();
        Bank.Account to = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("branchCode"));
        synchronized (bank) {
            State state = state(bank);
            Order o = state.orders.get(call.requiredString("transRefID"));
            if (o == null || o.paidTo != null) {
                throw ApiError.notFound("No Ria order waits with this reference.");
            }
            Bank.Account ria = state.settlement.computeIfAbsent(o.currency, c -> {
                String number = "99700" + (state.settlement.size() + 1);
                Bank.Account account = bank.institutionAccount("RIA", number, "Ria settlement " + c, c,
                        "AL12" + "2121" + "0001" + "0000000" + number);
                account.balance = new BigDecimal("10000000");
                return account;
            });
            bank.transfer(ria, to, o.amount, o.currency, "Ria " + o.orderNo, "RIA");
            o.paidTo = call.owner();
            o.iban = to.iban;
            return Reply.ok(Json.obj("orderId", o.id));
        }
    }

    /** GetOrderListResponse {orders}: the caller's orders, or the one [orderId]. */
    static Reply orders(Call call) {
        Bank bank = call.bank();
        String id = call.query("orderId");
        synchronized (bank) {
            List<JsonObject> list = new ArrayList<>();
            for (Order o : state(bank).orders.values()) {
                if (call.owner().equals(o.paidTo) && (id == null || id.equals(o.id))) {
                    list.add(Json.obj("id", o.id, "beneAmount", o.amount, "beneCurrency", o.currency,
                            "riaOrderNo", o.orderNo, "pin", o.pin, "countryFrom", o.senderCountry, "beneIBAN", o.iban,
                            "beneFullName", call.customer().fullName(), "bkt", true, "description", "Ria " + o.orderNo,
                            "transferReason", o.reason, "orderDate", o.date,
                            "custFullName", o.senderFirst + " " + o.senderLast, "processedStatus", "Success",
                            "transactionStatus", "PAID", "transferReferenceId", o.transRefId));
                }
            }
            return Reply.ok(Json.obj("orders", Json.arr(list, x -> x)));
        }
    }
}
