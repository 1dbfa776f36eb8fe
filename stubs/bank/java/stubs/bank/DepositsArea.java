/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * DepositsArea: the term-deposit jobs of the app (DepositService): closing a deposit before its
 * maturity pays its principal back into the account it was opened from and takes it off the
 * customer's products.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class DepositsArea {

    private DepositsArea() {
    }

    static void register(Router router) {
        router.post("services/deposits/close", Router.Access.USER, DepositsArea::close);
    }

    /** CloseDepositAccountRequest {depositContract} → CloseDepositAccountResponse {closed}. */
    static Reply close(Call call) {
        Bank bank = call.bank();
        String contract = call.requiredString("depositContract");
        synchronized (bank) {
            Bank.Deposit deposit = ownDeposit(bank, call.owner(), contract);
            if (!"ACTIVE".equals(deposit.status)) {
                throw ApiError.badRequest("The deposit is not active");
            }
            // Broken before maturity: the principal goes back, the interest is forfeited.
            deposit.account.balance = deposit.account.balance.add(deposit.amount);
            deposit.status = "CLOSED";
            bank.deposits.remove(deposit);
        }
        return Reply.ok(Json.obj("closed", true));
    }

    private static Bank.Deposit ownDeposit(Bank bank, String owner, String contract) {
        for (Bank.Deposit deposit : bank.deposits) {
            if (deposit.referenceNumber.equals(contract) && deposit.owner.equals(owner)) {
                return deposit;
            }
        }
        throw ApiError.notFound("No deposit " + contract);
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The reference numbers of the deposits the customer holds. */
    public static List<String> deposits(BankServer server, String owner) {
        List<String> references = new ArrayList<>();
        synchronized (server.bank) {
            for (Bank.Deposit deposit : server.bank.deposits) {
                if (deposit.owner.equals(owner)) {
                    references.add(deposit.referenceNumber);
                }
            }
        }
        return references;
    }

    /** The balance of an account. */
    public static BigDecimal balance(BankServer server, String accountNumber) {
        synchronized (server.bank) {
            return server.bank.account(accountNumber, null).balance;
        }
    }
}
