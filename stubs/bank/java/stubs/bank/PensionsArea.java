/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * PensionsArea: funds sent to a voluntary pension (PensionService send-funds): the contract found
 * by its number or its holder's personal number, the accounts to pay from, the bank's minimum, and
 * the payment, which moves the amount to the pension company's collection account and adds it to
 * the contract's money in.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PensionsArea {

    private PensionsArea() {
    }

    /** The least a payment into a pension may be, in the pension's currency. */
    static final BigDecimal MINIMUM = new BigDecimal("1000");

    /** Each pension company's collection account. */
    private static final Map<Bank, Map<String, Bank.Account>> FUNDS = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/pensions/send-funds/accounts", Router.Access.USER, PensionsArea::accounts);
        router.get("services/pensions/minimum-amount", Router.Access.USER, PensionsArea::minimum);
        router.get("services/pensions/send-funds/customer-information/contract", Router.Access.USER, PensionsArea::byContract);
        router.get("services/pensions/send-funds/customer-information/ssn", Router.Access.USER, PensionsArea::bySsn);
        router.post("services/pensions/send-funds", Router.Access.USER, PensionsArea::sendFunds);
    }

    /** For tests: the money paid into pension [contract] so far. */
    public static BigDecimal moneyIn(BankServer server, String contract) {
        synchronized (server.bank) {
            return pension(server.bank, contract, null).moneyIn;
        }
    }

    /** AccountResponse: the caller's current accounts. */
    static Reply accounts(Call call) {
        Bank bank = call.bank();
        java.util.List<Bank.Account> accounts = new java.util.ArrayList<>();
        synchronized (bank) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if ("U".equals(account.type)) {
                    accounts.add(account);
                }
            }
        }
        return Reply.ok(AccountsArea.accountList(bank, accounts));
    }

    /** PensionMinimumAmountResponse {amount, currency}. */
    static Reply minimum(Call call) {
        return Reply.ok(Json.obj("amount", MINIMUM, "currency", Bank.LOCAL_CURRENCY));
    }

    static Reply byContract(Call call) {
        return holder(call.bank(), pension(call.bank(), call.requiredQuery("contractNumber").trim(), null));
    }

    static Reply bySsn(Call call) {
        return holder(call.bank(), pension(call.bank(), null, call.requiredQuery("ssn").trim()));
    }

    /** CustomerInformationResponse: the contract's holder and plan. */
    private static Reply holder(Bank bank, Bank.Pension p) {
        synchronized (bank) {
            Bank.Customer holder = bank.customer(p.owner);
            return Reply.ok(Json.obj("firstName", holder.firstName, "lastName", holder.lastName,
                    "paymentType", p.paymentTypeName, "companyName", p.companyName, "planName", p.planName,
                    "companyImage", bank.media("pension-companies/" + p.companyId)));
        }
    }

    /** The active pension with this contract number, or of the holder with this personal number. */
    private static Bank.Pension pension(Bank bank, String contract, String ssn) {
        synchronized (bank) {
            for (Bank.Pension p : bank.pensions) {
                Bank.Customer holder = bank.customer(p.owner);
                if ("ACTIVE".equals(p.status) && (p.contractNumber.equalsIgnoreCase(String.valueOf(contract))
                        || (ssn != null && holder != null && ssn.equalsIgnoreCase(holder.identityNumber)))) {
                    return p;
                }
            }
        }
        throw ApiError.notFound("No pension contract found.");
    }

    /** SendFundsRequest -> SendFundsResponse {referenceNumber}. */
    static Reply sendFunds(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"), call.bodyString("accountBranch"));
        BigDecimal amount = call.requiredDecimal("amount");
        synchronized (bank) {
            Bank.Pension p = pension(bank, call.bodyString("contractNumber"), call.bodyString("ssn"));
            if (amount.compareTo(MINIMUM) < 0) {
                throw ApiError.badRequest("The least you can send is " + MINIMUM.toPlainString() + " " + p.currency);
            }
            Bank.Account fund = FUNDS.computeIfAbsent(bank, b -> new LinkedHashMap<>()).computeIfAbsent(p.companyId, id -> {
                String number = "99800" + (FUNDS.get(bank).size() + 1);
                Bank.Account account = bank.institutionAccount("PENSION-" + id, number, p.companyName, p.currency,
                        "AL58" + "2121" + "0001" + "0000000" + number);
                return account;
            });
            String description = call.bodyString("description");
            String reference = bank.transfer(from, fund, amount, call.requiredString("currency"),
                    description == null || description.isBlank() ? p.companyName + " " + p.contractNumber : description, "PENSION");
            p.moneyIn = p.moneyIn.add(amount);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }
}
