/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * AccountsArea: the customer's accounts (AccountService.getAccounts / getBankAccounts, one JSON for
 * both models), the total balance (BalanceService), account transactions
 * (AccountTransactionService), transfers between the customer's own accounts
 * (TransferBetweenAccountsService) and the beneficiary list (BeneficiaryService).
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

final class AccountsArea {

    static final int PAGE_SIZE = 30;

    private AccountsArea() {
    }

    static void register(Router router) {
        router.get("services/accounts", Router.Access.USER, AccountsArea::accounts);
        router.get("services/accounts/balance", Router.Access.USER, AccountsArea::balance);
        router.get("services/accounts/all-transactions", Router.Access.USER, AccountsArea::transactions);
        router.get("services/between-my-accounts/accounts", Router.Access.USER, AccountsArea::betweenAccounts);
        router.post("services/between-my-accounts", Router.Access.USER, AccountsArea::betweenTransfer);
        router.get("services/beneficiaries", Router.Access.USER, AccountsArea::beneficiaries);
    }

    /** One account with the fields of network/model/account/BankAccount (and data/model/dashboard/Account). */
    static JsonObject accountJson(Bank bank, Bank.Account account) {
        Bank.Card card = null;
        for (Bank.Card candidate : bank.cards) {
            if (candidate.kind.equals("DEBIT") && !candidate.accounts.isEmpty() && candidate.accounts.get(0) == account) {
                card = candidate;
            }
        }
        String icon = account.iconName + "-" + account.currency.toLowerCase(Locale.ROOT);
        return Json.obj("customerNumber", account.owner, "type", account.type, "number", account.number,
                "description", account.description, "currency", account.currency,
                "balance", account.balance, "availableBalance", account.available(),
                "balanceLocalCurrency", bank.toAppLocal(account.balance, account.currency),
                "availableBalanceLocalCurrency", bank.toAppLocal(account.available(), account.currency),
                "overdraftLimit", account.overdraftLimit, "availableOverdraftLimit", account.availableOverdraft(),
                "overdraftLimitLocalCurrency", bank.toAppLocal(account.overdraftLimit, account.currency),
                "availableOverdraftLimitLocalCurrency", bank.toAppLocal(account.availableOverdraft(), account.currency),
                "blockedAmount", account.blocked, "cardPrimaryAccount", account.cardPrimary,
                "cardType", card == null ? null : card.type, "accountImagePath", bank.media("accounts/" + icon),
                "branch", account.branch, "overdraftUsedAmount", account.overdraftUsed(),
                "accountClass", account.accountClass, "iban", account.iban, "openedDate", account.openedDate,
                "smallIconUrl", bank.media("accounts/" + icon + "-small"),
                "mediumIconUrl", bank.media("accounts/" + icon + "-medium"),
                "bigIconUrl", bank.media("accounts/" + icon + "-big"),
                "cardImageUrl", card == null ? null : bank.media("cards/" + card.type.toLowerCase(Locale.ROOT).replace(' ', '-')),
                "iconName", icon);
    }

    static JsonObject accountList(Bank bank, List<Bank.Account> accounts) {
        synchronized (bank) {
            return Json.obj("accounts", Json.arr(accounts, a -> accountJson(bank, a)));
        }
    }

    static Reply accounts(Call call) {
        return Reply.ok(accountList(call.bank(), call.bank().accountsOf(call.owner())));
    }

    /** The caller's current accounts in [currency] (all currencies when none is given). */
    static List<Bank.Account> currentAccounts(Call call, String currency) {
        Bank bank = call.bank();
        List<Bank.Account> accounts = new ArrayList<>();
        synchronized (bank) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if ("U".equals(account.type) && (currency == null || currency.isBlank() || currency.equals(account.currency))) {
                    accounts.add(account);
                }
            }
        }
        return accounts;
    }

    /** BalanceResponse {totalBalance, totalAvailableBalance, currency}: all accounts in ALL at the middle rate. */
    static Reply balance(Call call) {
        Bank bank = call.bank();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal available = BigDecimal.ZERO;
        synchronized (bank) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                total = total.add(bank.toLocal(account.balance, account.currency));
                available = available.add(bank.toLocal(account.available(), account.currency));
            }
        }
        return Reply.ok(Json.obj("totalBalance", total, "totalAvailableBalance", available,
                "currency", Bank.LOCAL_CURRENCY));
    }

    /** TransactionsResponse {transactions: [TransactionResponseItem]}, filtered, sorted and paged by 30. */
    static Reply transactions(Call call) {
        Bank bank = call.bank();
        Bank.Account account = bank.ownAccount(call.owner(), call.requiredQuery("accountNumber"), null);
        LocalDateTime from = dateTime(call.query("fromDate"), false);
        LocalDateTime to = dateTime(call.query("toDate"), true);
        BigDecimal minimum = decimal(call.query("minimumAmount"));
        BigDecimal maximum = decimal(call.query("maximumAmount"));
        List<String> signs = list(call.query("transactionType"));
        List<String> currencies = list(call.query("currency"));
        List<String> statuses = list(call.query("status"));
        List<String> categories = list(call.query("category"));
        int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
        String sorting = call.query("sortingType") == null ? "Date,DESC" : call.query("sortingType");
        synchronized (bank) {
            List<Bank.Txn> found = new ArrayList<>();
            for (Bank.Txn txn : bank.transactionsOf(account.number)) {
                if ((from == null || !txn.time.isBefore(from)) && (to == null || !txn.time.isAfter(to))
                        && (minimum == null || txn.amount.compareTo(minimum) >= 0)
                        && (maximum == null || txn.amount.compareTo(maximum) <= 0)
                        && (signs.isEmpty() || signs.contains(txn.sign))
                        && (currencies.isEmpty() || currencies.contains(txn.currency))
                        && (statuses.isEmpty() || statuses.contains(txn.status))
                        && (categories.isEmpty() || inCategories(txn, categories))) {
                    found.add(txn);
                }
            }
            found.sort(order(sorting));
            List<Bank.Txn> onPage = found.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE)
                    .collect(Collectors.toList());
            return Reply.ok(Json.obj("transactions", Json.arr(onPage, t -> transactionJson(bank, t))));
        }
    }

    static JsonObject transactionJson(Bank bank, Bank.Txn txn) {
        String icon = bank.media("transactions/" + txn.category.toLowerCase(Locale.ROOT));
        return Json.obj("id", txn.id, "date", txn.time.format(Bank.DATE_TIME), "imagePath", icon,
                "description", txn.description, "amount", txn.amount,
                "amountInLocalCurrency", bank.toAppLocal(txn.amount, txn.currency), "localCurrency", Bank.APP_LOCAL_CURRENCY,
                "amountDebitOrCreditSign", txn.sign, "currency", txn.currency,
                "transactionOtherPartyId", txn.otherPartyId, "transactionOtherPartyName", txn.otherPartyName,
                "transactionOtherPartyImageUrl", null, "groupBy", txn.time.toLocalDate().format(Bank.DATE),
                "status", txn.status, "bonusPoints", null, "userImage", null, "iconPath", icon,
                "smallIconPath", icon, "mediumIconPath", icon, "bigIconPath", icon, "module", txn.module,
                "codeType", txn.codeType, "referenceNumber", txn.referenceNumber,
                "conversation", AccountJobsArea.conversation(bank, txn));
    }

    /** SortItemRequest.toString(): "Date|Amount|Description,ASC|DESC". */
    private static Comparator<Bank.Txn> order(String sorting) {
        String[] parts = sorting.split(",");
        Comparator<Bank.Txn> comparator;
        switch (parts[0].trim()) {
            case "Amount":
                comparator = Comparator.comparing((Bank.Txn t) -> t.amount);
                break;
            case "Description":
                comparator = Comparator.comparing((Bank.Txn t) -> t.description);
                break;
            default:
                comparator = Comparator.comparing((Bank.Txn t) -> t.time);
        }
        boolean ascending = parts.length > 1 && parts[1].trim().equalsIgnoreCase("ASC");
        return ascending ? comparator : comparator.reversed();
    }

    /** A comma-separated filter ("C, D"); empty entries are dropped. */
    /**
     * The filter's categories come as the app's labels, each ending in the category's name
     * ("… transfers"): a transfer is in transfers, a debit where the budget puts it, the rest in other.
     */
    private static boolean inCategories(Bank.Txn txn, List<String> labels) {
        String budget = "D".equals(txn.sign) ? BudgetArea.categoryOf(txn) : "";
        String name = txn.category.startsWith("TRANSFER") ? "transfers"
                : "UTILITIES".equals(budget) ? "utilities" : "FOOD".equals(budget) ? "foods" : "other";
        return labels.stream().anyMatch(label -> label.toLowerCase(Locale.ROOT).endsWith(" " + name));
    }

    static List<String> list(String text) {
        if (text == null) {
            return List.of();
        }
        return Arrays.stream(text.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    static LocalDateTime dateTime(String text, boolean endOfDay) {
        if (text == null) {
            return null;
        }
        try {
            if (text.length() <= 10) {
                LocalDate date = LocalDate.parse(text);
                return endOfDay ? date.atTime(23, 59, 59) : date.atStartOfDay();
            }
            return LocalDateTime.parse(text.length() > 19 ? text.substring(0, 19) : text);
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("Invalid date: " + text);
        }
    }

    static BigDecimal decimal(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Invalid amount: " + text);
        }
    }

    /** AccountResponse of the accounts to send from (indicatorFromTo=FROM) or to (TO) in a transfer between own accounts. */
    static Reply betweenAccounts(Call call) {
        Bank bank = call.bank();
        String indicator = call.query("indicatorFromTo") == null ? "FROM" : call.query("indicatorFromTo");
        String fromAccount = call.query("fromAccount");
        String fromBranch = call.query("fromAccountBranch");
        String currency = call.query("currency");
        List<Bank.Account> accounts = new ArrayList<>();
        synchronized (bank) {
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if (currency != null && !currency.equals(account.currency)) {
                    continue;
                }
                if (indicator.equals("FROM") && account.available().signum() <= 0) {
                    continue;
                }
                if (indicator.equals("TO") && account.number.equals(fromAccount)
                        && (fromBranch == null || account.branch.equals(fromBranch))) {
                    continue;
                }
                accounts.add(account);
            }
        }
        return Reply.ok(accountList(bank, accounts));
    }

    /** TransferExecutionRequest -> TransferExecutionResponse {referenceNumber}; money moves between two own accounts. */
    static Reply betweenTransfer(Call call) {
        Bank bank = call.bank();
        String owner = call.owner();
        Bank.Account from = bank.ownAccount(owner, call.requiredString("fromAccountNumber"),
                call.bodyString("fromAccountBranchCode", "fromAccountBranch"));
        Bank.Account to = bank.ownAccount(owner, call.requiredString("toAccountNumber"),
                call.bodyString("toAccountBranchCode", "toAccountBranch"));
        BigDecimal amount = call.requiredDecimal("transactionAmount", "amount");
        String currency = call.requiredString("transactionCurrency", "currencyCode");
        String description = call.bodyString("description", "paymentDescription");
        String reference = bank.transfer(from, to, amount, currency, description, "TRNBTW");
        return Reply.ok(Json.obj("referenceNumber", reference));
    }

    /** BeneficiariesResponse {beneficiaries: [data/model/base/Beneficiary]}, optionally of one beneficiaryType. */
    static Reply beneficiaries(Call call) {
        Bank bank = call.bank();
        String type = call.query("beneficiaryType");
        synchronized (bank) {
            JsonArray list = new JsonArray();
            for (Bank.Beneficiary beneficiary : bank.beneficiaries) {
                if (beneficiary.owner.equals(call.owner()) && (type == null || type.equals(beneficiary.type))) {
                    list.add(beneficiaryJson(bank, beneficiary));
                }
            }
            return Reply.ok(Json.obj("beneficiaries", list));
        }
    }

    static JsonObject beneficiaryJson(Bank bank, Bank.Beneficiary b) {
        Bank.Customer customer = b.customerNumber == null ? null : bank.customers.get(b.customerNumber);
        String avatar = customer == null || customer.avatar == null ? null : bank.media("avatars/" + customer.avatar + "-small");
        return Json.obj("id", b.id, "customerNumber", b.customerNumber, "iban", b.iban, "nameSurname", b.nameSurname,
                "nickname", b.nickname, "phoneNumber", b.phoneNumber, "addressStreet",
                Objects.toString(b.addressStreet != null || customer == null ? b.addressStreet : customer.addressStreet, ""),
                "addressCity", Objects.toString(b.addressCity != null || customer == null ? b.addressCity : customer.addressCity, ""),
                "addressZipCode", customer == null ? "" : Objects.toString(customer.addressZip, ""), "addressCountry", b.addressCountry,
                "bankCountryName", b.bankCountryName, "bankCountryCode", b.bankCountryCode, "bankName", b.bankName,
                "bankSwiftCode", Objects.toString(b.bankSwiftCode, ""), "bankAddress", "", "bankCity", b.bankCity, "bankZipCode", "",
                "transferCategory", b.transferCategory, "transferSubCategory", b.transferSubCategory,
                "userImageUrl", customer != null && customer.photo != null && customer.usePhotoInTransactions
                        ? bank.media("profile/" + customer.number) : null,
                "smallImagePath", avatar, "mediumImagePath", avatar, "bigImagePath", avatar,
                "bankImagePath", bank.media("banks/" + (b.bankSwiftCode == null ? "own" : b.bankSwiftCode.toLowerCase())),
                "statusDescription", b.registered ? "ACTIVE" : "PENDING",
                "customerImagePath", avatar, "accountNumber", b.accountNumber, "accountBranch", b.accountBranch,
                "accountCurrency", b.accountCurrency, "type", b.type, "registered", b.registered);
    }
}
