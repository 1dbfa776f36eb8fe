/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * CardlessArea: cash at the bank's ATMs without a card (CardlessService). An SMS withdrawal blocks
 * its amount on the account and gives a one-time code to type at an ATM, valid for the hours the
 * customer chose; cancelling it releases the amount.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardlessArea {

    /** The hours an SMS code may stay valid, and the preset amounts in each currency. */
    static final List<Integer> VALIDITY_HOURS = List.of(1, 24);
    static final List<Integer> AMOUNTS_ALL = List.of(2000, 5000, 10000, 20000);
    static final List<Integer> AMOUNTS_OTHER = List.of(20, 50, 100, 200);
    /** ATMs pay out whole notes of this size. */
    static final int NOTE = 1000;

    private CardlessArea() {
    }

    /** An SMS withdrawal: the code to type at the ATM and the amount it blocks. */
    public static final class Withdrawal {
        String id;
        String owner;
        Bank.Account account;
        BigDecimal amount;
        BigDecimal blocked;
        String currency;
        String atmName;
        String created;
        public String otp;
        public String status = "AVAILABLE";
    }

    private static final Map<Bank, List<Withdrawal>> WITHDRAWALS = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/cardless/withdrawals", Router.Access.USER, CardlessArea::withdrawals);
        router.get("services/cardless/withdrawals/accounts", Router.Access.USER, CardlessArea::accounts);
        router.get("services/cardless/withdrawals/validity-times", Router.Access.USER, CardlessArea::validityTimes);
        router.get("services/cardless/withdrawals/amounts/allowed", Router.Access.USER, CardlessArea::allowedAmounts);
        router.post("services/cardless/withdrawals", Router.Access.USER, CardlessArea::create);
    }

    /** The SMS withdrawals [server]'s bank holds, oldest first. */
    public static List<Withdrawal> withdrawals(BankServer server) {
        synchronized (server.bank) {
            return new ArrayList<>(of(server.bank));
        }
    }

    private static List<Withdrawal> of(Bank bank) {
        return WITHDRAWALS.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    /** SmsWithdrawalResponse: the caller's open withdrawals, the last closed one, the open total in ALL. */
    static Reply withdrawals(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<JsonObject> active = new ArrayList<>();
            Withdrawal closed = null;
            BigDecimal total = BigDecimal.ZERO;
            for (Withdrawal w : of(bank)) {
                if (!w.owner.equals(call.owner())) {
                    continue;
                }
                if (w.status.equals("AVAILABLE")) {
                    active.add(json(w));
                    total = total.add(bank.toLocal(w.amount, w.currency));
                } else {
                    closed = w;
                }
            }
            return Reply.ok(Json.obj("activeWithdrawals", Json.arr(active, o -> o),
                    "nonActiveWithdrawal", closed == null ? null : json(closed),
                    "totalActiveAmountInLocalCurrency", total, "localCurrency", Bank.LOCAL_CURRENCY));
        }
    }

    private static JsonObject json(Withdrawal w) {
        return Json.obj("id", w.id, "amount", w.amount, "currency", w.currency, "atmName", w.atmName,
                "accountNumber", w.account.number, "transactionDate", w.created, "transactionStatus", w.status);
    }

    /** CardLessAccountResponse: the caller's current accounts. */
    static Reply accounts(Call call) {
        Bank bank = call.bank();
        List<Bank.Account> accounts = new ArrayList<>();
        synchronized (bank) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if ("U".equals(account.type)) {
                    accounts.add(account);
                }
            }
        }
        return Reply.ok(AccountsArea.accountList(bank, accounts));
    }

    static Reply validityTimes(Call call) {
        return Reply.ok(Json.obj("validityTimes", Json.arr(VALIDITY_HOURS, JsonPrimitive::new)));
    }

    static Reply allowedAmounts(Call call) {
        List<Integer> amounts = Bank.LOCAL_CURRENCY.equals(call.requiredQuery("currency")) ? AMOUNTS_ALL : AMOUNTS_OTHER;
        return Reply.ok(Json.obj("amounts", Json.arr(amounts, JsonPrimitive::new)));
    }

    /** CreateWithdrawalRequest -> CreateWithdrawalResponse {otp}: the amount is blocked on the account. */
    static Reply create(Call call) {
        Bank bank = call.bank();
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currency");
        int hours = Integer.parseInt(call.requiredString("validityTime"));
        if (hours < VALIDITY_HOURS.get(0) || hours > VALIDITY_HOURS.get(1)) {
            throw ApiError.badRequest("The code can be valid from 1 to 24 hours");
        }
        int note = Bank.LOCAL_CURRENCY.equals(currency) ? NOTE : 10;
        if (amount.signum() <= 0 || amount.remainder(BigDecimal.valueOf(note)).signum() != 0) {
            throw ApiError.badRequest("The ATM pays out multiples of " + note + " " + currency);
        }
        synchronized (bank) {
            BigDecimal cost = bank.costOf(amount, account.currency, currency);
            if (cost.compareTo(account.available()) > 0) {
                throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
            }
            Withdrawal w = new Withdrawal();
            w.id = bank.nextReference("CL");
            w.owner = call.owner();
            w.account = account;
            w.amount = Bank.money(amount);
            w.blocked = cost;
            w.currency = currency;
            w.atmName = call.bodyString("atmName");
            w.created = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            w.otp = String.format("%06d", Math.abs(w.id.hashCode()) % 1_000_000);
            account.blocked = account.blocked.add(cost);
            of(bank).add(w);
            return Reply.ok(Json.obj("otp", w.otp));
        }
    }
}
