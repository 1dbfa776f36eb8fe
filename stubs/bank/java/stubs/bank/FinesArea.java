/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * FinesArea: Kosovo traffic fines (TrafficFineService, traffic-fines-ks): a fine looked up by its
 * number, the accounts to pay from, the payment, which moves the fine's amount to the police's
 * collection account and marks the fine paid, and the caller's fines paid before.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FinesArea {

    private FinesArea() {
    }

    /** A traffic fine issued in Kosovo. */
    static final class Fine {
        String number;
        String name;
        String surname;
        String municipality;
        String incidentDate;
        BigDecimal amount;
        /** Who paid it and when; null while unpaid. */
        String paidBy;
        LocalDateTime paidAt;
        String description;
    }

    static final class State {
        final Map<String, Fine> fines = new LinkedHashMap<>();
        Bank.Account police;
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Fines are issued in euro. */
    static final String CURRENCY = "EUR";
    static final String INSTITUTION = "PK";
    static final String INSTITUTION_NAME = "Policia e Kosovës";

    static void register(Router router) {
        router.get("services/traffic-fines-ks/details", Router.Access.USER, FinesArea::details);
        router.get("services/traffic-fines-ks/accounts", Router.Access.USER, FinesArea::accounts);
        router.get("services/traffic-fines-ks/transaction-list", Router.Access.USER, FinesArea::transactions);
        router.post("services/traffic-fines-ks/execute", Router.Access.USER, FinesArea::execute);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The fines [owner] paid, as "number amount". */
    public static List<String> paid(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (Fine f : state(server.bank).fines.values()) {
                if (owner.equals(f.paidBy)) {
                    list.add(f.number + " " + f.amount.toPlainString());
                }
            }
        }
        return list;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** FineDetails of an unpaid fine. */
    static Reply details(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Fine f = unpaid(bank, call.requiredQuery("fineNumber"));
            return Reply.ok(Json.obj("institution", INSTITUTION, "institutionName", INSTITUTION_NAME,
                    "fineNumber", f.number, "name", f.name, "surname", f.surname, "municipality", f.municipality,
                    "incidentDate", f.incidentDate, "amount", f.amount, "currency", CURRENCY));
        }
    }

    /** AccountResponse of the caller's current accounts in euro. */
    static Reply accounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, CURRENCY)));
    }

    /** FineTransactionsResponse: the fines the caller paid, the latest first. */
    static Reply transactions(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<Fine> list = new ArrayList<>();
            for (Fine f : state(bank).fines.values()) {
                if (call.owner().equals(f.paidBy)) {
                    list.add(0, f);
                }
            }
            return Reply.ok(Json.obj("transactions", Json.arr(list, f -> Json.obj("description", f.description,
                    "amount", f.amount, "currency", CURRENCY, "paymentDate", f.paidAt.format(Bank.DATE_TIME)))));
        }
    }

    /**
     * FinePaymentExecuteRequest -> FinePaymentExecuteResponse: the fine's amount moves from the
     * caller's account to the police's account and the fine is paid.
     */
    static Reply execute(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("sourceAccountNumber"),
                call.bodyString("sourceAccountBranch"));
        String number = call.requiredString("fineNumber");
        BigDecimal amount = Bank.money(call.requiredDecimal("paymentAmount"));
        String currency = call.requiredString("currency");
        synchronized (bank) {
            Fine f = unpaid(bank, number);
            if (amount.compareTo(f.amount) != 0 || !CURRENCY.equals(currency)) {
                throw ApiError.badRequest("The fine is " + f.amount.toPlainString() + " " + CURRENCY);
            }
            String description = call.bodyString("description");
            f.description = description == null || description.isBlank() ? "Traffic fine " + number : description;
            String reference = bank.transfer(from, state(bank).police, amount, currency, f.description, "TRAFFIC_FINE");
            f.paidBy = call.owner();
            f.paidAt = LocalDateTime.now().withNano(0);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    private static Fine unpaid(Bank bank, String number) {
        Fine f = state(bank).fines.get(number);
        if (f == null) {
            throw ApiError.notFound("No fine " + number);
        }
        if (f.paidBy != null) {
            throw ApiError.badRequest("The fine " + number + " is paid");
        }
        return f;
    }

    // ---- the area's data -----------------------------------------------------------------------

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, FinesArea::seed);
        }
    }

    private static State seed(Bank bank) {
        State state = new State();
        synchronized (bank) {
            Fine f = new Fine();
            f.number = "2026100000000417";
            f.name = "Arben";
            f.surname = "Hoxha";
            f.municipality = "Prishtinë";
            f.incidentDate = LocalDate.now().minusDays(9).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE);
            f.amount = new BigDecimal("40.00");
            state.fines.put(f.number, f);
            Bank.Account police = bank.institutionAccount("INST-" + INSTITUTION, "300100401", INSTITUTION_NAME, CURRENCY,
                    "XK05" + "1212" + "0001" + "0000" + "300100401");
            state.police = police;
        }
        return state;
    }
}
