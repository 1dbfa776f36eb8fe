/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AssetsArea: the totals of my finance's assets and liabilities (AssetsAndLiabilitiesService), each
 * kind of product of the customer summed in the local currency with its share of the total.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssetsArea {

    private AssetsArea() {
    }

    static void register(Router router) {
        router.get("services/assets/total", Router.Access.USER, AssetsArea::assets);
        router.get("services/liabilities/total", Router.Access.USER, AssetsArea::liabilities);
    }

    /** The parts as {amount, percentage} under their names, with the total under [totalName]. */
    private static JsonObject totals(String totalName, Map<String, BigDecimal> parts) {
        BigDecimal total = parts.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject json = Json.obj(totalName, total, "currency", Bank.LOCAL_CURRENCY);
        parts.forEach((name, amount) -> json.add(name, Json.obj("amount", amount, "percentage", total.signum() == 0
                ? BigDecimal.ZERO : amount.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP))));
        return json;
    }

    /** AssetsResponse: money in current and saving accounts, deposits, treasury bills and bonds, investments. */
    static Reply assets(Call call) {
        Bank bank = call.bank();
        String owner = call.owner();
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        synchronized (bank) {
            BigDecimal current = BigDecimal.ZERO;
            BigDecimal saving = BigDecimal.ZERO;
            for (Bank.Account account : bank.accountsOf(owner)) {
                BigDecimal local = bank.toLocal(account.balance.max(BigDecimal.ZERO), account.currency);
                if ("S".equals(account.type)) {
                    saving = saving.add(local);
                } else {
                    current = current.add(local);
                }
            }
            BigDecimal deposits = BigDecimal.ZERO;
            for (Bank.Deposit deposit : bank.of(bank.deposits, d -> d.owner, owner)) {
                deposits = deposits.add(bank.toLocal(deposit.amount, deposit.currency));
            }
            BigDecimal bills = BigDecimal.ZERO;
            BigDecimal bonds = BigDecimal.ZERO;
            for (Bank.Treasury treasury : bank.of(bank.treasuries, t -> t.owner, owner)) {
                BigDecimal local = bank.toLocal(treasury.amount, treasury.currency);
                if ("Bono".equals(treasury.type)) {
                    bills = bills.add(local);
                } else {
                    bonds = bonds.add(local);
                }
            }
            BigDecimal investments = BigDecimal.ZERO;
            for (Bank.Investment investment : bank.of(bank.investments, i -> i.owner, owner)) {
                investments = investments.add(bank.toLocal(investment.cash.add(investment.securities), investment.baseCurrency));
            }
            parts.put("account", current);
            parts.put("savingAccount", saving);
            parts.put("deposit", deposits);
            parts.put("treasuryBill", bills);
            parts.put("governmentBond", bonds);
            parts.put("investment", investments);
        }
        return Reply.ok(totals("assets", parts));
    }

    /** LiabilitiesResponse: what is still owed on loans and credit cards, and the overdraft used. */
    static Reply liabilities(Call call) {
        Bank bank = call.bank();
        String owner = call.owner();
        Map<String, BigDecimal> parts = new LinkedHashMap<>();
        synchronized (bank) {
            BigDecimal loans = BigDecimal.ZERO;
            for (Bank.Loan loan : bank.of(bank.loans, l -> l.owner, owner)) {
                loans = loans.add(bank.toLocal(loan.outstanding(), loan.currency));
            }
            BigDecimal cards = BigDecimal.ZERO;
            for (Bank.Card card : CardsArea.cardsOf(bank, owner, "CREDIT")) {
                cards = cards.add(bank.toLocal(card.debt, card.currency));
            }
            BigDecimal overdraft = BigDecimal.ZERO;
            for (Bank.Account account : bank.accountsOf(owner)) {
                overdraft = overdraft.add(bank.toLocal(account.overdraftUsed(), account.currency));
            }
            parts.put("loan", loans);
            parts.put("creditCard", cards);
            parts.put("overdraft", overdraft);
        }
        return Reply.ok(totals("liabilities", parts));
    }
}
