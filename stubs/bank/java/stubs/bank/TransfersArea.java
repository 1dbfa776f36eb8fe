/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * TransfersArea: saved beneficiaries (BeneficiaryService lists and pages, a beneficiary's transfers,
 * deletion), transfers to a beneficiary (TransferService accounts, the purposes, classifications and
 * regulatory reporting a transfer abroad is declared with, execution, LimitService, CurrencyService) and currency exchange between own accounts
 * (ExchangeService, the public foreign-currency lists and rate, the preferential-rate amount check,
 * a preferential rate asked of the treasury, the caller's requests, the treasury's answer (a test
 * calls answerPreferentialRate as a dealer would) and the caller's reply to it: the exchange at the
 * approved rate, or the request rejected).
 *
 * A transfer to an account of this bank moves the money to it; one to another bank moves it to the
 * bank's outgoing clearing account in the transfer's currency. Each transfer counts towards the
 * beneficiary's place among the most frequent ones.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TransfersArea {

    /** An amount at or above this, in the bank's own currency, may get a preferential exchange rate. */
    static final BigDecimal PREFERENTIAL_FROM = new BigDecimal("200000");

    /** How the app reads a preferential rate's dates (DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS). */
    static final java.time.format.DateTimeFormatter PREFERENTIAL_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private TransfersArea() {
    }

    /** What this area keeps for a bank. */
    static final class State {
        /** Transfers sent, by the IBAN or account number they went to. */
        final Map<String, Integer> sent = new HashMap<>();
        /** The outgoing clearing account of each currency. */
        final Map<String, Bank.Account> clearing = new HashMap<>();
        /** The preferential rates asked for, as the app's Rate, with their owner under "owner". */
        final List<JsonObject> preferentialRates = new ArrayList<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static void register(Router router) {
        router.get("services/beneficiaries/frequent", Router.Access.USER, TransfersArea::frequentBeneficiaries);
        router.get("services/beneficiaries/with-transfer-type", Router.Access.USER, TransfersArea::beneficiariesOfType);
        router.get("services/beneficiaries/main-account/iban", Router.Access.USER, TransfersArea::ibanAccount);
        router.get("services/transfers/accounts", Router.Access.USER, TransfersArea::transferAccounts);
        router.get("services/transfers/check-limit", Router.Access.USER, TransfersArea::noLimit);
        router.get("services/currencies", Router.Access.USER, TransfersArea::currencies);
        router.get("services/transfers/fee-payment-options", Router.Access.USER, TransfersArea::feeOptions);
        router.post("services/transfers/execute-transfer", Router.Access.USER, TransfersArea::executeTransfer);
        router.get("services/transfers/purposes", Router.Access.USER, TransfersArea::purposes);
        router.get("services/transfers/purposes/sub-categories", Router.Access.USER, TransfersArea::purposeSubCategories);
        router.get("services/transfers/customer-classifications", Router.Access.USER, TransfersArea::customerClassifications);
        router.get("services/transfers/beneficiary-classifications", Router.Access.USER,
                TransfersArea::beneficiaryClassifications);
        router.get("services/transfers/regulatory-reporting-details", Router.Access.USER, TransfersArea::regulatoryReporting);
        router.get("public/services/exchange/foreign-currencies", Router.Access.PUBLIC, TransfersArea::currencies);
        router.get("public/services/exchange/foreign-currencies/most-frequent", Router.Access.PUBLIC,
                TransfersArea::currencies);
        router.get("public/services/exchange-rate", Router.Access.PUBLIC, TransfersArea::exchangeRate);
        router.get("services/exchange/accounts", Router.Access.USER, TransfersArea::exchangeAccounts);
        router.get("services/exchange/check-limit", Router.Access.USER, TransfersArea::noLimit);
        router.post("services/preferential-rates/validate-amount", Router.Access.USER, TransfersArea::preferentialAmount);
        router.post("services/preferential-rates/send-for-approval", Router.Access.USER, TransfersArea::askPreferentialRate);
        router.get("services/preferential-rates", Router.Access.USER, TransfersArea::preferentialRates);
        router.get("services/preferential-rates/{id}", Router.Access.USER, TransfersArea::preferentialRate);
        router.post("services/preferential-rates/validate-modify-amount", Router.Access.USER,
                TransfersArea::preferentialModifiedAmount);
        router.post("services/preferential-rates/execution-with-modification", Router.Access.USER,
                TransfersArea::executePreferentialRate);
        router.post("services/preferential-rates/user-rejection-validation", Router.Access.USER,
                TransfersArea::preferentialRejectable);
        router.post("services/preferential-rates/user-rejection", Router.Access.USER, TransfersArea::rejectPreferentialRate);
        router.post("services/exchange/execute", Router.Access.USER, TransfersArea::executeExchange);
        router.get("services/beneficiaries/with-page", Router.Access.USER, TransfersArea::beneficiaryPage);
        router.get("services/beneficiary/transactions", Router.Access.USER, TransfersArea::beneficiaryTransactions);
        router.delete("services/beneficiaries", Router.Access.USER, TransfersArea::deleteBeneficiary);
        router.get("services/iban", Router.Access.USER, TransfersArea::checkIban);
        router.post("services/beneficiaries", Router.Access.USER, TransfersArea::saveBeneficiary);
        router.post("services/beneficiaries/update", Router.Access.USER, TransfersArea::saveBeneficiary);
        router.get("services/transactions/receipt", Router.Access.USER, TransfersArea::receipt);
        router.get("services/beneficiaries/main-account/by-mobile-number", Router.Access.USER, TransfersArea::mobileAccount);
        router.post("services/contacts/register", Router.Access.USER, TransfersArea::registerPhone);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The names of [owner]'s saved beneficiaries, in the bank's order. */
    public static List<String> beneficiaries(BankServer server, String owner) {
        List<String> names = new ArrayList<>();
        synchronized (server.bank) {
            for (Bank.Beneficiary b : server.bank.beneficiaries) {
                if (b.owner.equals(owner)) {
                    names.add(b.nameSurname);
                }
            }
        }
        return names;
    }

    /** [owner]'s beneficiary [nameSurname] as "nickname: street, city". */
    public static String beneficiaryNickAndAddress(BankServer server, String owner, String nameSurname) {
        synchronized (server.bank) {
            for (Bank.Beneficiary b : server.bank.beneficiaries) {
                if (b.owner.equals(owner) && b.nameSurname.equals(nameSurname)) {
                    return b.nickname + ": " + b.addressStreet + ", " + b.addressCity;
                }
            }
        }
        return null;
    }

    /** A transfer made earlier from account [from] to account [to] of this bank; its reference. */
    public static String transfer(BankServer server, String from, String to, String amount, String details) {
        synchronized (server.bank) {
            Bank.Account source = server.bank.account(from, null);
            return server.bank.transfer(source, server.bank.account(to, null), new BigDecimal(amount), source.currency,
                    details, "TRANSFER");
        }
    }

    /**
     * A preferential rate [owner] asked for earlier: [amount] of [currency] exchanged from account
     * [from] into account [to] ("BUY", "SELL" or "CROSS"), at the bank's [rate] then; its id.
     */
    public static String preferentialRateAsked(BankServer server, String owner, String from, String to, String amount,
                                               String currency, String type, String rate) {
        Bank bank = server.bank;
        return newPreferentialRate(bank, owner, bank.ownAccount(owner, from, null), bank.ownAccount(owner, to, null),
                new BigDecimal(amount), currency, type, new BigDecimal(rate), null);
    }

    /**
     * The treasury's answer to [owner]'s preferential-rate request [id], as a dealer gives it: the
     * rate approved (status 1), the counter-amount at it, valid for 15 minutes.
     */
    public static void answerPreferentialRate(BankServer server, String owner, String id, String approvedRate) {
        synchronized (server.bank) {
            for (JsonObject rate : state(server.bank).preferentialRates) {
                if (Json.str(rate, "oid").equals(id) && owner.equals(Json.str(rate, "owner"))) {
                    java.time.LocalDateTime now = java.time.LocalDateTime.now();
                    rate.addProperty("status", 1);
                    rate.addProperty("statusDesc", "Confirmed");
                    rate.addProperty("approvedExchangeRate", new BigDecimal(approvedRate));
                    rate.addProperty("toAmountApproved",
                            counterAmount(rate, rate.get("requestedAmount").getAsBigDecimal()));
                    rate.addProperty("treasuryApprover", "Treasury dealer");
                    rate.addProperty("approvalDate", now.format(PREFERENTIAL_DATE));
                    rate.addProperty("expirationDate", now.plusMinutes(15).format(PREFERENTIAL_DATE));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No request " + id + " of " + owner);
    }

    /** The status of [owner]'s preferential-rate request [id] (0 sent to treasury, 1 answered, 4 executed, 5 rejected). */
    public static int preferentialRateStatus(BankServer server, String owner, String id) {
        synchronized (server.bank) {
            return state(server.bank).preferentialRates.stream()
                    .filter(r -> Json.str(r, "oid").equals(id) && owner.equals(Json.str(r, "owner")))
                    .findFirst().map(TransfersArea::status).orElseThrow();
        }
    }

    /** Whether [customer]'s phone number takes transfers; for tests, set so first. */
    public static boolean phoneRegistered(BankServer server, String customer, Boolean set) {
        synchronized (server.bank) {
            Bank.Customer person = server.bank.customer(customer);
            if (set != null) {
                person.phoneRegisteredForTransfers = set;
            }
            return person.phoneRegisteredForTransfers;
        }
    }

    /** The balance of the bank's outgoing clearing account in this currency (what left for other banks). */
    public static BigDecimal sentToOtherBanks(BankServer server, String currency) {
        synchronized (server.bank) {
            Bank.Account clearing = state(server.bank).clearing.get(currency);
            return clearing == null ? BigDecimal.ZERO : clearing.balance;
        }
    }

    // ---- beneficiaries -------------------------------------------------------------------------

    /** BeneficiariesResponse: the caller's beneficiaries that transfers went to, the most used first. */
    static Reply frequentBeneficiaries(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            List<Bank.Beneficiary> used = new ArrayList<>();
            for (Bank.Beneficiary b : bank.beneficiaries) {
                if (b.owner.equals(call.owner()) && sentTo(state, b) > 0) {
                    used.add(b);
                }
            }
            used.sort((x, y) -> sentTo(state, y) - sentTo(state, x));
            return Reply.ok(Json.obj("beneficiaries", Json.arr(used, b -> AccountsArea.beneficiaryJson(bank, b))));
        }
    }

    /**
     * BeneficiariesResponse of one page (pageNumber from 1, pageSize) of the caller's beneficiaries
     * of beneficiaryType (all when empty) whose name or nickname holds searchValue; past the end, none.
     */
    static Reply beneficiaryPage(Call call) {
        Bank bank = call.bank();
        String type = call.query("beneficiaryType");
        String search = call.query("searchValue") == null ? "" : call.query("searchValue").toLowerCase();
        int page = Integer.parseInt(call.requiredQuery("pageNumber"));
        int size = Integer.parseInt(call.requiredQuery("pageSize"));
        synchronized (bank) {
            List<Bank.Beneficiary> found = new ArrayList<>();
            for (Bank.Beneficiary b : bank.beneficiaries) {
                String names = (b.nameSurname + " " + (b.nickname == null ? "" : b.nickname)).toLowerCase();
                if (b.owner.equals(call.owner()) && (type == null || type.isEmpty() || type.equals(b.type))
                        && names.contains(search)) {
                    found.add(b);
                }
            }
            List<Bank.Beneficiary> shown = found.subList(Math.min(found.size(), (page - 1) * size),
                    Math.min(found.size(), page * size));
            return Reply.ok(Json.obj("beneficiaries", Json.arr(shown, b -> AccountsArea.beneficiaryJson(bank, b))));
        }
    }

    /**
     * BeneficiaryTransactionsResponse {transfers}: the caller's transfers to and from the account of
     * its beneficiary [id], the newest first (type OUTGOING for money sent, INCOMING for money received).
     */
    static Reply beneficiaryTransactions(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Beneficiary b = ownBeneficiary(call, call.requiredQuery("id"));
            Bank.Account theirs = bank.accountByIban(b.iban);
            JsonArray transfers = new JsonArray();
            for (Bank.Txn t : bank.transactions) {
                if (!t.owner.equals(call.owner()) || theirs == null) {
                    continue;
                }
                boolean withThem = bank.transactions.stream().anyMatch(o -> o != t
                        && o.referenceNumber.equals(t.referenceNumber) && o.accountNumber.equals(theirs.number));
                if (withThem) {
                    boolean out = "D".equals(t.sign);
                    transfers.add(Json.obj("idUserReference", t.referenceNumber,
                            "fromCustomer", out ? call.owner() : theirs.owner,
                            "fromAccountNumber", out ? t.accountNumber : theirs.number,
                            "toCustomer", out ? theirs.owner : call.owner(),
                            "toAccountNumber", out ? theirs.number : t.accountNumber,
                            "amount", t.amount, "currency", t.currency, "details", t.description,
                            "date", t.time.format(Bank.DATE_TIME), "type", out ? "OUTGOING" : "INCOMING",
                            "conversation", null));
                }
            }
            return Reply.ok(Json.obj("transfers", transfers));
        }
    }

    /** RegisterContactResponse {registered}: the caller's phone number takes transfers from now on. */
    static Reply registerPhone(Call call) {
        synchronized (call.bank()) {
            call.login().person.phoneRegisteredForTransfers = true;
            return Reply.ok(Json.obj("registered", true));
        }
    }

    /**
     * MainAccountByMobileResponse: the main account of the customer whose phone this is (his first
     * account in the transfer's currency, else his first), with what [amount] credits to it.
     */
    static Reply mobileAccount(Call call) {
        Bank bank = call.bank();
        String currency = call.requiredQuery("currency");
        BigDecimal amount = new BigDecimal(call.requiredQuery("amount"));
        synchronized (bank) {
            Bank.Customer customer = MyFinanceArea.byPhone(bank, call.requiredQuery("mobileNumber"));
            if (customer == null) {
                throw ApiError.notFound("This number belongs to no customer of the bank.");
            }
            List<Bank.Account> accounts = bank.accountsOf(customer.number);
            Bank.Account main = accounts.stream().filter(a -> a.currency.equals(currency)).findFirst()
                    .orElse(accounts.get(0));
            return Reply.ok(Json.obj("iban", main.iban, "accountNumber", main.number, "accountCurrency", main.currency,
                    "accountBranch", main.branch, "nameSurname", customer.fullName(), "customerNumber", customer.number,
                    "bankCountry", "AL", "bankName", "BKT", "creditAmount", bank.exchange(amount, currency, main.currency),
                    "exchangeRate", bank.exchange(BigDecimal.ONE.movePointRight(4), currency, main.currency).movePointLeft(4),
                    "transferSubcategory", "TRNINT"));
        }
    }

    /**
     * ReceiptResponse {content (base64 PDF), name} of the caller's transaction [referenceNumber] (its
     * reference, or its id as a transaction's detail sends it): its date, account, amount, other party
     * and details.
     */
    static Reply receipt(Call call) {
        Bank bank = call.bank();
        String reference = call.requiredQuery("referenceNumber");
        List<String> text = new ArrayList<>();
        synchronized (bank) {
            for (Bank.Txn t : bank.transactions) {
                if (t.owner.equals(call.owner()) && (reference.equals(t.referenceNumber) || reference.equals(t.id))) {
                    text.add("Receipt " + reference + " of " + t.time.format(Bank.DATE_TIME));
                    text.add("Account " + t.accountNumber + ("D".equals(t.sign) ? " to " : " from ") + t.otherPartyName);
                    text.add(("D".equals(t.sign) ? "-" : "+") + t.amount.toPlainString() + " " + t.currency + "  "
                            + t.description);
                }
            }
        }
        if (text.isEmpty()) {
            throw ApiError.notFound("No transaction " + reference);
        }
        String pdf = java.util.Base64.getEncoder().encodeToString(CardsJobsArea.pdf(text));
        return Reply.ok(Json.obj("content", pdf, "name", "receipt-" + reference + ".pdf"));
    }

    /** DeleteBeneficiaryResponse {deleted}: the caller's beneficiary [id] of [beneficiaryType] is removed. */
    static Reply deleteBeneficiary(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Beneficiary b = ownBeneficiary(call, call.requiredQuery("id"));
            if (!b.type.equals(call.requiredQuery("beneficiaryType"))) {
                throw ApiError.badRequest("Beneficiary " + b.id + " is not of type " + call.query("beneficiaryType"));
            }
            return Reply.ok(Json.obj("deleted", bank.beneficiaries.remove(b)));
        }
    }

    /**
     * IbanResponse for an IBAN typed for a new beneficiary: one of an account here names its
     * holder, account and branch; one of another bank in Albania or Kosovo names that bank.
     */
    static Reply checkIban(Call call) {
        Bank bank = call.bank();
        String iban = validIban(call.requiredQuery("iban"));
        synchronized (bank) {
            Bank.Account account = bank.accountByIban(iban);
            Bank.Customer holder = account == null ? null : bank.customers.get(account.owner);
            boolean here = account != null;
            return Reply.ok(Json.obj("accountOrIban", iban, "customerNumber", here ? holder.number : null,
                    "nameSurname", here ? holder.fullName() : null, "addressStreet", null, "addressCity", null,
                    "addressZipCode", null, "addressCountry", iban.substring(0, 2), "bankCountry", iban.substring(0, 2),
                    "bankName", here ? "Banka (stand-in)" : "Banka " + iban.substring(4, 8), "bankSwiftCode", null,
                    "bankAddress", null, "bankCity", null, "bankZipCode", null,
                    "bktAccountNumber", here ? account.number : null, "bktAccountBranch", here ? account.branch : "",
                    "accountCurrency", here ? account.currency : null, "type", "IBAN_ACCOUNT",
                    "transferCategory", "TO_ACCOUNT_DOMESTIC", "transferSubCategory", here ? "TRNINT" : "TRNDOMES",
                    "bankImagePath", null));
        }
    }

    /**
     * CreateBeneficiaryRequest -> CreatedBeneficiaryResponse {beneficiary}: a new beneficiary of the
     * caller, or (with oid) the caller's beneficiary oid with the request's name, nickname and addresses.
     */
    static Reply saveBeneficiary(Call call) {
        Bank bank = call.bank();
        String iban = validIban(call.requiredString("accountOrIban"));
        String name = call.requiredString("nameSurname");
        if (name.isBlank()) {
            throw ApiError.badRequest("Missing field: nameSurname");
        }
        synchronized (bank) {
            String oid = call.bodyString("oid");
            Bank.Beneficiary b;
            if (oid == null || oid.isBlank()) {
                b = new Bank.Beneficiary();
                b.id = "BEN" + (1000 + bank.beneficiaries.size() + 1);
                b.owner = call.owner();
                b.type = call.requiredString("type");
                Bank.Account account = bank.accountByIban(iban);
                if (account != null) {
                    b.accountNumber = account.number;
                    b.accountBranch = account.branch;
                    b.customerNumber = account.owner;
                }
                bank.beneficiaries.add(b);
            } else {
                b = ownBeneficiary(call, oid);
            }
            b.iban = iban;
            b.nameSurname = name;
            b.nickname = given(call, "nickname");
            b.phoneNumber = given(call, "phoneNumber");
            b.addressStreet = given(call, "addressStreet");
            b.addressCity = given(call, "addressCity");
            b.addressCountry = given(call, "addressCountry");
            // The app sends the bank's country code as bankCountry and its name as bankCountryCode.
            b.bankCountryCode = given(call, "bankCountry");
            b.bankCountryName = given(call, "bankCountryCode");
            b.bankName = given(call, "bankName");
            b.bankSwiftCode = given(call, "bankSwiftCode");
            b.bankCity = given(call, "bankCity");
            b.accountCurrency = given(call, "accountCurrency");
            b.transferCategory = "TO_ACCOUNT_DOMESTIC";
            b.transferSubCategory = b.customerNumber != null ? "TRNINT" : "TRNDOMES";
            return Reply.ok(Json.obj("beneficiary", AccountsArea.beneficiaryJson(bank, b)));
        }
    }

    /** The request's field, null when empty (the app sends "" for what the customer left out). */
    private static String given(Call call, String name) {
        String value = call.bodyString(name);
        return value == null || value.isBlank() ? null : value;
    }

    /** The IBAN without spaces, upper case, when it is a valid Albanian or Kosovar one (ISO 13616 check digits). */
    private static String validIban(String typed) {
        String iban = typed.replace(" ", "").toUpperCase();
        if (!iban.matches("AL\\d{10}[0-9A-Z]{16}|XK\\d{18}") || new java.math.BigInteger(ibanDigits(iban))
                .mod(java.math.BigInteger.valueOf(97)).intValue() != 1) {
            throw ApiError.badRequest("Invalid IBAN");
        }
        return iban;
    }

    private static Bank.Beneficiary ownBeneficiary(Call call, String id) {
        for (Bank.Beneficiary b : call.bank().beneficiaries) {
            if (b.id.equals(id) && b.owner.equals(call.owner())) {
                return b;
            }
        }
        throw ApiError.notFound("No beneficiary " + id);
    }

    private static int sentTo(State state, Bank.Beneficiary b) {
        return state.sent.getOrDefault(b.iban, 0) + (b.accountNumber == null ? 0 : state.sent.getOrDefault(b.accountNumber, 0));
    }

    /**
     * BeneficiariesResponse of the caller's account beneficiaries for one TransferFlow: TO_BKT those
     * with an account in this bank, TO_DOMESTIC those at other banks in the country, TO_INTERNATIONAL
     * those abroad.
     */
    static Reply beneficiariesOfType(Call call) {
        Bank bank = call.bank();
        String type = call.requiredQuery("transferType");
        synchronized (bank) {
            JsonArray list = new JsonArray();
            for (Bank.Beneficiary b : bank.beneficiaries) {
                boolean own = b.customerNumber != null;
                boolean domestic = "AL".equals(b.bankCountryCode);
                boolean fits = switch (type) {
                    case "TO_BKT" -> own;
                    case "TO_DOMESTIC" -> !own && domestic;
                    case "TO_INTERNATIONAL" -> !domestic;
                    default -> false;
                };
                if (b.owner.equals(call.owner()) && "ACCOUNT".equals(b.type) && fits) {
                    list.add(AccountsArea.beneficiaryJson(bank, b));
                }
            }
            return Reply.ok(Json.obj("beneficiaries", list));
        }
    }

    /**
     * IbanMainAccountsResponse for an IBAN typed for a new transfer (Albania or Kosovo): the IBAN of
     * an account here names its holder and account; one of another bank names that bank and country.
     */
    static Reply ibanAccount(Call call) {
        Bank bank = call.bank();
        String iban = validIban(call.requiredQuery("iban"));
        synchronized (bank) {
            Bank.Account account = bank.accountByIban(iban);
            Bank.Customer holder = account == null ? null : bank.customers.get(account.owner);
            JsonObject main = Json.obj("accountNumber", account == null ? null : account.number,
                    "accountBranch", account == null ? null : account.branch, "iban", iban,
                    "accountCurrency", account == null ? null : account.currency, "askToSave", true);
            return Reply.ok(Json.obj("customerNumber", holder == null ? null : holder.number,
                    "nameSurname", holder == null ? null : holder.fullName(), "addressStreet", null, "addressCity", null,
                    "addressZipCode", null, "addressCountry", iban.substring(0, 2), "bankCountry", iban.substring(0, 2),
                    "bankName", account != null ? "Banka (stand-in)" : "Banka " + iban.substring(4, 8),
                    "bankSwiftCode", null, "bankAddress", null, "bankCity", null, "bankZipCode", null,
                    "transferSubCategory", account != null ? "TRNINT" : "TRNDOMES", "type", "IBAN_ACCOUNT",
                    "mainAccountCurrencies", Json.arr(List.of(main), m -> m)));
        }
    }

    /** The IBAN with its first four characters moved to the end and letters as numbers (ISO 13616). */
    private static String ibanDigits(String iban) {
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return digits.toString();
    }

    // ---- transfers -----------------------------------------------------------------------------

    /** AccountResponse of the caller's current accounts (in [currency] when given) a transfer can leave from. */
    static Reply transferAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.query("currency"))));
    }

    /** CheckLimitResponse / ExchangeLimitResponse: the stand-in sets no amount limits. */
    static Reply noLimit(Call call) {
        return Reply.ok(Json.obj("hasAmountLimit", false, "minimumAllowedAmount", null, "maximumAllowedAmount", null,
                "customerRemainedAllowedAmount", null, "amountCurrency", null, "message", null));
    }

    /** FeeOptionsResponse: who bears the fees (OUR: the sender, SHA: shared, BEN: the beneficiary), the sender first. */
    static Reply feeOptions(Call call) {
        call.requiredQuery("transferSubCategory");
        List<String> types = List.of("OUR", "SHA", "BEN");
        return Reply.ok(Json.obj("feeOptions", Json.arr(types, t -> Json.obj("value", t, "type", t,
                "order", types.indexOf(t) + 1))));
    }

    /** The purposes a transfer abroad is declared with: code, description. */
    private static final String[][] PURPOSES = {
        {"GOODS", "Goods"}, {"SERVICES", "Services"}, {"FAMILY", "Family support"}, {"EDUCATION", "Education"}};

    /** Each purpose's sub-categories: code, description. */
    private static final Map<String, String[][]> PURPOSE_SUB_CATEGORIES = Map.of(
            "GOODS", new String[][] {{"GOODS_IMPORT", "Import of goods"}, {"GOODS_OTHER", "Other goods"}},
            "SERVICES", new String[][] {{"SERVICES_RENT", "Rent"}, {"SERVICES_OTHER", "Other services"}},
            "FAMILY", new String[][] {{"FAMILY_SUPPORT", "Support to family members"}, {"FAMILY_GIFT", "Gift"}},
            "EDUCATION", new String[][] {{"EDUCATION_FEES", "School fees"}, {"EDUCATION_LIVING", "Student living costs"}});

    /** Who the sender is to the bank's reporting: code, description. */
    private static final String[][] CUSTOMER_CLASSIFICATIONS = {
        {"RESIDENT", "Resident individual"}, {"NON_RESIDENT", "Non-resident individual"}};

    /** Who the beneficiary is to the sender, which the sender confirms: code, description. */
    private static final String[][] BENEFICIARY_CLASSIFICATIONS = {
        {"OWN_ACCOUNT", "My own account"}, {"FAMILY", "A family member"}, {"THIRD_PARTY", "Another person or company"}};

    /** What the central bank's reporting asks of a transfer to another country: code, description. */
    private static final String[][] REGULATORY_REPORTING = {
        {"TRADE", "Trade payment"}, {"PRIVATE", "Private transfer"}};

    /** InternationalTransferPurposesResponse {purposes}. */
    static Reply purposes(Call call) {
        return Reply.ok(Json.obj("purposes", keyValues(PURPOSES)));
    }

    /** InternationalTransferPurposeSubCategoriesResponse {purposeSubCategories} of the purpose purposeCode. */
    static Reply purposeSubCategories(Call call) {
        String[][] subCategories = PURPOSE_SUB_CATEGORIES.get(call.requiredQuery("purposeCode"));
        if (subCategories == null) {
            throw ApiError.badRequest("Unknown purpose: " + call.query("purposeCode"));
        }
        return Reply.ok(Json.obj("purposeSubCategories", keyValues(subCategories)));
    }

    /** CustomerClassificationResponse {classifications}. */
    static Reply customerClassifications(Call call) {
        return Reply.ok(Json.obj("classifications", keyValues(CUSTOMER_CLASSIFICATIONS)));
    }

    /** BeneficiaryClassificationResponse {classificationBeneficiaryInformation}. */
    static Reply beneficiaryClassifications(Call call) {
        return Reply.ok(Json.obj("classificationBeneficiaryInformation", keyValues(BENEFICIARY_CLASSIFICATIONS)));
    }

    /**
     * RegulatoryReportResponse {regulatoryReportingDetails}: the reporting asked of a transfer to
     * a bank in another country than the app's (Kosovo), none for one at home.
     */
    static Reply regulatoryReporting(Call call) {
        String country = call.query("country");
        return Reply.ok(Json.obj("regulatoryReportingDetails",
                country == null || country.equals("XK") ? new JsonArray() : keyValues(REGULATORY_REPORTING)));
    }

    /** KeyValue {code, description} of each pair. */
    private static JsonArray keyValues(String[][] pairs) {
        return Json.arr(List.of(pairs), p -> Json.obj("code", p[0], "description", p[1]));
    }

    /** CurrencyResponse: the currencies the bank transfers and exchanges, its own first. */
    static Reply currencies(Call call) {
        Bank bank = call.bank();
        List<String> codes = new ArrayList<>();
        codes.add(Bank.LOCAL_CURRENCY);
        synchronized (bank) {
            codes.addAll(bank.rates.keySet());
        }
        return Reply.ok(Json.obj("currencies", Json.arr(codes, code -> Json.obj("code", code,
                "name", AuthJobsArea.currencyName(code), "imagePath", bank.media("flag-" + code.toLowerCase())))));
    }

    /**
     * ExecuteTransferRequest -> ExecuteTransferResponse {referenceNumber}: transferAmount (in
     * transferCurrency) leaves the caller's account for the beneficiary's account in this bank, or
     * for the clearing account when the beneficiary banks elsewhere.
     */
    static Reply executeTransfer(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("branchCode"));
        BigDecimal amount = call.requiredDecimal("transferAmount");
        String currency = call.requiredString("transferCurrency");
        JsonObject beneficiary = call.body().getAsJsonObject("beneficiary");
        String target = beneficiary == null ? null : Json.str(beneficiary, "accountNumberOrIban");
        if (target == null || target.isBlank()) {
            throw ApiError.badRequest("Missing field: beneficiary.accountNumberOrIban");
        }
        State state = state(bank);
        synchronized (bank) {
            Bank.Account to = bank.accountByIban(target);
            if (to == null) {
                to = bank.accounts.stream().filter(a -> a.number.equals(target)).findFirst().orElse(null);
            }
            if (to == null) {
                to = clearing(bank, state, currency);
            }
            String details = call.bodyString("details");
            String reference = bank.transfer(from, to, amount, currency,
                    details == null || details.isBlank() ? Json.str(beneficiary, "nameSurname") : details,
                    call.requiredString("transferSubcategory"));
            state.sent.merge(target, 1, Integer::sum);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    private static Bank.Account clearing(Bank bank, State state, String currency) {
        if (!Bank.LOCAL_CURRENCY.equals(currency) && !bank.rates.containsKey(currency)) {
            throw ApiError.badRequest("Currency not supported: " + currency);
        }
        return state.clearing.computeIfAbsent(currency, c -> {
            String number = "9990000" + (state.clearing.size() + 1);
            Bank.Account account = bank.institutionAccount("CLEARING", number, "Outgoing transfers " + c, c,
                    "AL00" + "2121" + "0001" + "000000" + number);
            return account;
        });
    }

    // ---- currency exchange ---------------------------------------------------------------------

    /**
     * ExchangeRateResponse {buyRate, sellRate}: what one unit of fromCurrency fetches in toCurrency,
     * and what one unit of toCurrency costs in fromCurrency (the app reads sellRate when selling lek,
     * as the lek one unit of the currency bought costs).
     */
    static Reply exchangeRate(Call call) {
        Bank bank = call.bank();
        String from = call.requiredQuery("fromCurrency");
        String to = call.requiredQuery("toCurrency");
        BigDecimal unit = BigDecimal.ONE.movePointRight(4);
        return Reply.ok(Json.obj("buyRate", bank.exchange(unit, from, to).movePointLeft(4),
                "sellRate", bank.costOf(unit, from, to).movePointLeft(4)));
    }

    /** AccountResponse of the caller's current accounts in [currency], to sell from (FROM) or buy into (TO). */
    static Reply exchangeAccounts(Call call) {
        call.requiredQuery("indicatorFromTo");
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, call.requiredQuery("currency"))));
    }

    /** PreferentialValidateAmountResponse: an amount worth at least PREFERENTIAL_FROM may ask for a better rate. */
    static Reply preferentialAmount(Call call) {
        Bank bank = call.bank();
        BigDecimal amount = call.requiredDecimal("transactionAmount");
        String currency = call.requiredString("transactionCurrency");
        boolean validated = bank.toLocal(amount, currency).compareTo(PREFERENTIAL_FROM) >= 0;
        return Reply.ok(Json.obj("validated", validated, "toAmountApproved", null));
    }

    /**
     * PreferentialSendForApprovalRequest -> {message}: an exchange between two of the caller's
     * accounts, worth at least PREFERENTIAL_FROM, is sent to the treasury (status 0) at the rate
     * the caller saw.
     */
    static Reply askPreferentialRate(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("fromAccount"),
                call.bodyString("fromAccountBranch"));
        Bank.Account to = bank.ownAccount(call.owner(), call.requiredString("toAccount"),
                call.bodyString("toAccountBranch"));
        String id = newPreferentialRate(bank, call.owner(), from, to, call.requiredDecimal("transactionAmount"),
                call.requiredString("transactionCurrency"), call.requiredString("transactionType"),
                AccountsArea.decimal(call.requiredString("exchangeRate")), call.bodyString("description"));
        return Reply.ok(Json.obj("message", "Your request " + id + " was sent to the treasury"));
    }

    /** A preferential rate asked of the treasury (status 0) for an exchange between [owner]'s accounts; its id. */
    static String newPreferentialRate(Bank bank, String owner, Bank.Account from, Bank.Account to, BigDecimal amount,
                                      String currency, String type, BigDecimal exchangeRate, String description) {
        synchronized (bank) {
            if (from.currency.equals(to.currency) || bank.toLocal(amount, currency).compareTo(PREFERENTIAL_FROM) < 0) {
                throw ApiError.badRequest("No preferential rate for this exchange");
            }
            List<JsonObject> rates = state(bank).preferentialRates;
            String id = "PR" + (1000 + rates.size() + 1);
            rates.add(Json.obj("owner", owner, "toCurrency", to.currency, "fromCurrency", from.currency,
                    "status", 0, "statusDesc", "Sent to treasury", "initialExchangeRate", exchangeRate,
                    "approvedExchangeRate", null,
                    "requestedAmount", amount, "requestDate", java.time.LocalDateTime.now().withNano(0).toString(),
                    "transactionCurrency", currency, "transactionType", type,
                    "oid", id, "idSequence", id, "expirationDate", null, "customerNumber", owner,
                    "fromAccount", from.number, "fromAccountBranch", from.branch, "toAccount", to.number,
                    "toAccountBranch", to.branch, "userBranch", from.branch, "description", description,
                    "approvalDate", null, "executionDate", null));
            JsonObject rate = rates.get(rates.size() - 1);
            rate.addProperty("toAmountRequested", counterAmount(rate, amount, exchangeRate));
            return id;
        }
    }

    /** PreferentialRatesResponse: the caller's preferential-rate requests. */
    static Reply preferentialRates(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rate : state(bank).preferentialRates) {
                if (call.owner().equals(Json.str(rate, "owner"))) {
                    list.add(rate);
                }
            }
            return Reply.ok(Json.obj("rates", Json.arr(list, r -> r)));
        }
    }

    /** PreferentialRateResponse: one of the caller's preferential-rate requests, by its id. */
    static Reply preferentialRate(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(ownRate(call, call.var("id")));
        }
    }

    /**
     * PreferentialValidateModifyAmountRequest -> PreferentialValidateAmountResponse: a changed
     * amount of an answered request still worth at least PREFERENTIAL_FROM, and its counter-amount
     * at the approved rate.
     */
    static Reply preferentialModifiedAmount(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject rate = ownRate(call, call.requiredString("id"));
            BigDecimal amount = call.requiredDecimal("amount");
            String currency = Json.str(rate, "transactionCurrency");
            boolean validated = status(rate) == 1 && bank.toLocal(amount, currency).compareTo(PREFERENTIAL_FROM) >= 0;
            return Reply.ok(Json.obj("validated", validated, "toAmountApproved", validated ? counterAmount(rate, amount) : null));
        }
    }

    /**
     * ExecuteWithModificationRequest -> {referenceNumber}: transactionAmount (in the request's
     * transaction currency) is exchanged between the request's accounts at the rate the treasury
     * approved; the request is then executed (status 4).
     */
    static Reply executePreferentialRate(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonObject rate = ownRate(call, call.requiredString("id"));
            if (status(rate) != 1) {
                throw ApiError.badRequest("This request has no approved rate to execute");
            }
            BigDecimal amount = Bank.money(call.requiredDecimal("transactionAmount"));
            if (amount.signum() <= 0) {
                throw ApiError.badRequest("The amount must be greater than zero");
            }
            Bank.Account from = bank.ownAccount(call.owner(), Json.str(rate, "fromAccount"), Json.str(rate, "fromAccountBranch"));
            Bank.Account to = bank.ownAccount(call.owner(), Json.str(rate, "toAccount"), Json.str(rate, "toAccountBranch"));
            boolean sold = from.currency.equals(Json.str(rate, "transactionCurrency"));
            BigDecimal debit = sold ? amount : counterAmount(rate, amount);
            BigDecimal credit = sold ? counterAmount(rate, amount) : amount;
            String reference = bank.move(from, to, debit, credit,
                    "Exchange " + from.currency + "/" + to.currency + " at a preferential rate", "EXCHANGE");
            rate.addProperty("status", 4);
            rate.addProperty("statusDesc", "Executed");
            rate.addProperty("transactionAmount", amount);
            rate.addProperty("executionDate", java.time.LocalDateTime.now().format(PREFERENTIAL_DATE));
            rate.addProperty("flexRefNumber", reference);
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** PreferentialRejectionValidationRequest -> {validated}: a request still with the treasury may be rejected. */
    static Reply preferentialRejectable(Call call) {
        synchronized (call.bank()) {
            return Reply.ok(Json.obj("validated", status(ownRate(call, call.requiredString("id"))) == 0));
        }
    }

    /** PreferentialRejectionValidationRequest -> {rejected}: the caller rejects a request still with the treasury (status 5). */
    static Reply rejectPreferentialRate(Call call) {
        synchronized (call.bank()) {
            JsonObject rate = ownRate(call, call.requiredString("id"));
            if (status(rate) != 0) {
                throw ApiError.badRequest("This request can no longer be rejected");
            }
            rate.addProperty("status", 5);
            rate.addProperty("statusDesc", "Rejected by the customer");
            return Reply.ok(Json.obj("rejected", true));
        }
    }

    private static int status(JsonObject rate) {
        return rate.get("status").getAsInt();
    }

    /** The caller's request with this id. */
    private static JsonObject ownRate(Call call, String id) {
        for (JsonObject rate : state(call.bank()).preferentialRates) {
            if (Json.str(rate, "oid").equals(id) && call.owner().equals(Json.str(rate, "owner"))) {
                return rate;
            }
        }
        throw ApiError.notFound("Request not found");
    }

    /**
     * What [amount] in the request's transaction currency fetches (or costs) in its other currency
     * at the approved rate: lek for one unit of the foreign currency, or units of the currency
     * bought for one sold when neither is lek.
     */
    private static BigDecimal counterAmount(JsonObject rate, BigDecimal amount) {
        return counterAmount(rate, amount, rate.get("approvedExchangeRate").getAsBigDecimal());
    }

    /** The counter-amount of [amount] at [approved], a rate given as the request's rates are. */
    private static BigDecimal counterAmount(JsonObject rate, BigDecimal amount, BigDecimal approved) {
        String from = Json.str(rate, "fromCurrency");
        boolean lekBought = Bank.LOCAL_CURRENCY.equals(Json.str(rate, "toCurrency"));
        boolean lekSold = Bank.LOCAL_CURRENCY.equals(from);
        // Whether the rate is units of the bought currency for one unit sold (else lek for one unit bought).
        boolean perUnitSold = lekBought || !lekSold;
        boolean inSold = from.equals(Json.str(rate, "transactionCurrency"));
        return Bank.money(perUnitSold == inSold ? amount.multiply(approved)
                : amount.divide(approved, 6, java.math.RoundingMode.HALF_UP));
    }

    /**
     * ExchangeExecuteRequest -> ReferenceNumberResponse: transactionAmount (in the currency of one
     * of the two accounts) is exchanged from the caller's account into another of its accounts.
     */
    static Reply executeExchange(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("fromAccount"),
                call.bodyString("fromAccountBranch"));
        Bank.Account to = bank.ownAccount(call.owner(), call.requiredString("toAccount"),
                call.bodyString("toAccountBranch"));
        if (from.currency.equals(to.currency)) {
            throw ApiError.badRequest("An exchange is between accounts in different currencies");
        }
        String details = call.bodyString("paymentDetails");
        String reference = bank.transfer(from, to, call.requiredDecimal("transactionAmount"),
                call.requiredString("transactionCurrency"),
                details == null || details.isBlank() ? "Exchange " + from.currency + "/" + to.currency : details,
                "EXCHANGE");
        return Reply.ok(Json.obj("referenceNumber", reference));
    }

    private static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> new State());
        }
    }
}
