/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Bank: the in-memory bank behind the stand-in (customers, accounts, cards, deposits, loans,
 * treasury bills, pensions, e-money, investments, beneficiaries, transactions) and the operations
 * on it. Seed fills it at start; the endpoints read and change it. All changes go through the
 * synchronized methods here.
 */
package stubs.bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

final class Bank {

    static final String LOCAL_CURRENCY = "ALL";
    /** The app's local currency (its LocalInfoProvider.localCurrency): amounts it labels as local come in it. */
    static final String APP_LOCAL_CURRENCY = "EUR";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A person or a company; both own products under their customer number. */
    static final class Customer {
        String number;
        /** RETAIL or CORP, the JWT "medium". */
        String medium;
        String firstName;
        String lastName;
        String fatherName;
        String companyName;
        String email;
        String phoneNumber;
        String branch;
        String branchName;
        String category;
        String gender;
        String dateOfBirth;
        String birthPlace;
        String country;
        String nationality;
        String identityNumber;
        String passportNumber;
        /** The ID card the customer holds: its document number and expiry (yyyy-MM-dd). */
        String identityCardNumber;
        String identityCardExpiry;
        String residentStatus;
        String addressStreet;
        String addressCity;
        String addressZip;
        String addressCountry;
        /** The administrative unit of the address (ProfileService's addressSecond). */
        String addressDivision;
        String avatar;
        byte[] photo;
        boolean usePhotoInTransactions;
        boolean phoneRegisteredForTransfers;
        final List<String> pushTokens = new ArrayList<>();
        /** A self-employed person's business: the person's number, and whether he signed the bank's agreement. */
        String selfEmployedOwner;
        boolean selfEmploymentSigned;

        String fullName() {
            return companyName != null ? companyName : firstName + " " + lastName;
        }
    }

    static final class Account {
        String owner;
        String number;
        String branch;
        /** U current, S saving, O other (TaxAccount.accountTypeForEvents). */
        String type;
        String accountClass;
        String description;
        String currency;
        String iban;
        String openedDate;
        String iconName;
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal blocked = BigDecimal.ZERO;
        BigDecimal overdraftLimit = BigDecimal.ZERO;
        boolean cardPrimary;

        /** Balance less blocked amounts plus the unused overdraft. */
        BigDecimal available() {
            return balance.subtract(blocked).add(availableOverdraft()).max(BigDecimal.ZERO);
        }

        BigDecimal overdraftUsed() {
            return balance.signum() < 0 ? balance.negate() : BigDecimal.ZERO;
        }

        BigDecimal availableOverdraft() {
            return overdraftLimit.subtract(overdraftUsed()).max(BigDecimal.ZERO);
        }
    }

    static final class Card {
        /** DEBIT or CREDIT. */
        String kind;
        String owner;
        String number;
        String type;
        String holder;
        String expiryDate;
        /** A active, K temporarily blocked, B stand-by (cards/debit/model/DebitCardStatus, CreditCardStatus). */
        String status = "A";
        String statusExplanation = "Active";
        String description;
        String mainSupplementary = "M";
        /** Debit: the linked accounts, the first one primary. */
        final List<Account> accounts = new ArrayList<>();
        /** Credit. */
        String currency;
        BigDecimal limit = BigDecimal.ZERO;
        BigDecimal cashLimit = BigDecimal.ZERO;
        BigDecimal debt = BigDecimal.ZERO;
        BigDecimal cashUsed = BigDecimal.ZERO;
        BigDecimal minimumPayment = BigDecimal.ZERO;
        BigDecimal paidSinceStatement = BigDecimal.ZERO;
        String lastPaymentDate;
        BigDecimal bonusPoints = BigDecimal.ZERO;

        BigDecimal availableLimit() {
            return limit.subtract(debt).max(BigDecimal.ZERO);
        }
    }

    static final class Deposit {
        String owner;
        String referenceNumber;
        String code;
        String description;
        String currency;
        BigDecimal amount;
        BigDecimal interestRate;
        String startDate;
        String maturityDate;
        int maturityPeriod;
        String rollover;
        String rolloverType;
        String status = "ACTIVE";
        Account account;
        String branchName;
        /** Whether the bank lists each month's interest among the deposit's accountings (set by tests). */
        boolean interestListedMonthly;

        /** Simple interest for the whole term. */
        BigDecimal interestAmount() {
            return amount.multiply(interestRate).multiply(BigDecimal.valueOf(maturityPeriod))
                    .divide(BigDecimal.valueOf(1200), 2, RoundingMode.HALF_UP);
        }
    }

    static final class Loan {
        String owner;
        String referenceNumber;
        String product;
        String description;
        String currency;
        BigDecimal amount;
        BigDecimal actualInterestRate;
        BigDecimal effectiveInterestRate;
        LocalDate startDate;
        int totalMonths;
        int paidMonths;
        int unpaidMonths;
        BigDecimal penalty = BigDecimal.ZERO;
        Account account;

        /** Equal monthly instalment of an annuity at the actual rate. */
        BigDecimal instalment() {
            double r = actualInterestRate.doubleValue() / 1200;
            double a = amount.doubleValue();
            double pay = r == 0 ? a / totalMonths : a * r / (1 - Math.pow(1 + r, -totalMonths));
            return BigDecimal.valueOf(pay).setScale(2, RoundingMode.HALF_UP);
        }

        /** Principal still owed after the paid instalments. */
        BigDecimal outstanding() {
            double r = actualInterestRate.doubleValue() / 1200;
            double balance = amount.doubleValue();
            double pay = instalment().doubleValue();
            for (int i = 0; i < paidMonths; i++) {
                balance = balance * (1 + r) - pay;
            }
            return BigDecimal.valueOf(Math.max(balance, 0)).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static final class Treasury {
        String owner;
        String contract;
        String product;
        String branch;
        BigDecimal amount;
        String currency;
        String startDate;
        String endDate;
        BigDecimal interestRate;
        double period;
        String status = "ACTIVE";
        String type;
    }

    static final class Pension {
        String owner;
        String contractNumber;
        String companyId;
        String companyName;
        String planId;
        String planName;
        String paymentType;
        String paymentTypeName;
        String contractType;
        String contractTypeName;
        BigDecimal amount;
        String currency;
        Account account;
        String startDate;
        BigDecimal personalQuota;
        BigDecimal employerQuota;
        BigDecimal quotaPrice;
        BigDecimal moneyIn;
        String status = "ACTIVE";
        String lastModified;
        String label;
    }

    static final class EMoney {
        String owner;
        String accountNo;
        String accountType;
        String currency;
        String status = "ACTIVE";
        BigDecimal balance;
    }

    static final class Investment {
        String owner;
        String userId;
        String counterpartId;
        String accountNumber;
        String baseCurrency;
        boolean tradeEnabled;
        boolean contractSigned;
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal securities = BigDecimal.ZERO;
        BigDecimal marginReserved = BigDecimal.ZERO;
        BigDecimal costToClose = BigDecimal.ZERO;
        BigDecimal notBooked = BigDecimal.ZERO;
    }

    static final class Beneficiary {
        String id;
        String owner;
        String nameSurname;
        String nickname;
        String iban;
        String accountNumber;
        String accountBranch;
        String accountCurrency;
        /** Customer number of the beneficiary when the account is in this bank. */
        String customerNumber;
        String phoneNumber;
        String bankName;
        String bankSwiftCode;
        String bankCountryCode;
        String bankCountryName;
        String bankCity;
        String addressStreet;
        String addressCity;
        String addressCountry;
        String transferCategory;
        String transferSubCategory;
        String type;
        boolean registered = true;
    }

    static final class Txn {
        String id;
        String referenceNumber;
        String owner;
        String accountNumber;
        LocalDateTime time;
        String description;
        BigDecimal amount;
        String currency;
        /** C credit (in), D debit (out), as common/transaction/data/transaction/TransactionType. */
        String sign;
        String otherPartyId;
        String otherPartyName;
        String status = "COMPLETED";
        String codeType;
        String module;
        String category;
        /** The conversation the two parties hold about this transfer (AccountJobsArea), or null. */
        String conversationId;
    }

    static final class MoneyRequest {
        String id;
        String requester;
        String payer;
        Account account;
        BigDecimal amount;
        String currency;
        String details;
        String registrationDate;
        String status = "PENDING";
    }

    /** A text of the app in its two languages, with the time it last changed. */
    static final class Translation {
        String key;
        String sq;
        String en;
        String updated;
    }

    static final class Festivity {
        int month;
        int day;
        String type;
        String title;
        String description;
        /** One of the app's animation assets (framework/success/Animation.kt). */
        String lottie;
    }

    final Map<String, Customer> customers = new LinkedHashMap<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<Deposit> deposits = new ArrayList<>();
    final List<Loan> loans = new ArrayList<>();
    final List<Treasury> treasuries = new ArrayList<>();
    final List<Pension> pensions = new ArrayList<>();
    final List<EMoney> eMoney = new ArrayList<>();
    final List<Investment> investments = new ArrayList<>();
    final List<Beneficiary> beneficiaries = new ArrayList<>();
    final List<Txn> transactions = new ArrayList<>();
    final List<MoneyRequest> moneyRequests = new ArrayList<>();
    final List<Festivity> festivities = new ArrayList<>();
    /** Mandatory engagement events still to be answered, by owner. */
    final Map<String, String> mandatoryEvents = new LinkedHashMap<>();
    final List<Translation> translations = new ArrayList<>();
    /** App versions below the minimum must update; below the latest may update (public/services/updates). */
    volatile String minimumAppVersion = "1.0.0";
    /** Services the bank has taken down (routes such as "services/accounts"): they answer 503. */
    final java.util.Set<String> servicesDown = java.util.concurrent.ConcurrentHashMap.newKeySet();
    volatile String latestAppVersion = "1.0.0";
    volatile String storeUrl = "https://play.google.com/store/apps/details?id=al.com.bkt.mobile";
    /** Units of ALL for one unit of a currency: {bank buys, bank sells}. */
    final Map<String, BigDecimal[]> rates = new LinkedHashMap<>();

    /** Scheme, host and port of the stand-in, for the image URLs it hands out. */
    volatile String origin = "";

    private final AtomicLong sequence = new AtomicLong(100000);

    // ---- look-ups ------------------------------------------------------------------------

    synchronized Customer customer(String number) {
        return customers.get(number);
    }

    synchronized List<Account> accountsOf(String owner) {
        return accounts.stream().filter(a -> a.owner.equals(owner)).collect(Collectors.toList());
    }

    /**
     * A current account at branch 0001 of [owner], a body that is no customer of the bank (an
     * institution, a fund, a clearing house): payments to it are paid in, or its money paid out.
     */
    synchronized Account institutionAccount(String owner, String number, String description, String currency, String iban) {
        Account account = new Account();
        account.owner = owner;
        account.number = number;
        account.branch = "0001";
        account.type = "U";
        account.accountClass = "CURRENT";
        account.description = description;
        account.currency = currency;
        account.iban = iban;
        account.openedDate = LocalDate.now().format(DATE);
        account.iconName = "account";
        accounts.add(account);
        return account;
    }

    synchronized Account account(String number, String branch) {
        for (Account account : accounts) {
            if (account.number.equals(number) && (branch == null || branch.isEmpty() || account.branch.equals(branch))) {
                return account;
            }
        }
        return null;
    }

    synchronized Account accountByIban(String iban) {
        String compact = iban == null ? "" : iban.replace(" ", "").toUpperCase();
        for (Account account : accounts) {
            if (account.iban.equals(compact)) {
                return account;
            }
        }
        return null;
    }

    /** An account of the owner, else 404. */
    synchronized Account ownAccount(String owner, String number, String branch) {
        Account account = number == null ? null : account(number, branch);
        if (account == null || !account.owner.equals(owner)) {
            throw ApiError.notFound("Account not found");
        }
        return account;
    }

    synchronized <T> List<T> of(List<T> items, java.util.function.Function<T, String> owner, String number) {
        return items.stream().filter(i -> number.equals(owner.apply(i))).collect(Collectors.toList());
    }

    synchronized List<Txn> transactionsOf(String accountNumber) {
        return transactions.stream().filter(t -> t.accountNumber.equals(accountNumber))
                .sorted(Comparator.comparing((Txn t) -> t.time).reversed()).collect(Collectors.toList());
    }

    // ---- money -------------------------------------------------------------------------------

    static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /** Converts at the middle rate (for totals and amounts in local currency). */
    synchronized BigDecimal toLocal(BigDecimal amount, String currency) {
        return money(amount.multiply(middle(currency)));
    }

    /** Converts at the middle rates into the app's local currency, in which it reads the "local currency" fields. */
    synchronized BigDecimal toAppLocal(BigDecimal amount, String currency) {
        return money(amount.multiply(middle(currency)).divide(middle(APP_LOCAL_CURRENCY), 6, RoundingMode.HALF_UP));
    }

    private BigDecimal middle(String currency) {
        if (LOCAL_CURRENCY.equals(currency)) {
            return BigDecimal.ONE;
        }
        BigDecimal[] rate = rate(currency);
        return rate[0].add(rate[1]).divide(BigDecimal.valueOf(2), 6, RoundingMode.HALF_UP);
    }

    private BigDecimal[] rate(String currency) {
        BigDecimal[] rate = rates.get(currency);
        if (rate == null) {
            throw ApiError.badRequest("Currency not supported: " + currency);
        }
        return rate;
    }

    /**
     * The amount in currency "to" that the bank pays for amount in currency "from": it buys the
     * foreign currency at its buy rate and sells at its sell rate.
     */
    synchronized BigDecimal exchange(BigDecimal amount, String from, String to) {
        if (from.equals(to)) {
            return money(amount);
        }
        BigDecimal local = LOCAL_CURRENCY.equals(from) ? amount : amount.multiply(rate(from)[0]);
        BigDecimal result = LOCAL_CURRENCY.equals(to) ? local : local.divide(rate(to)[1], 6, RoundingMode.HALF_UP);
        return money(result);
    }

    /** The amount in currency "from" that buys exactly amount in currency "to". */
    synchronized BigDecimal costOf(BigDecimal amount, String from, String to) {
        if (from.equals(to)) {
            return money(amount);
        }
        BigDecimal local = LOCAL_CURRENCY.equals(to) ? amount : amount.multiply(rate(to)[1]);
        BigDecimal result = LOCAL_CURRENCY.equals(from) ? local : local.divide(rate(from)[0], 6, RoundingMode.HALF_UP);
        return money(result);
    }

    String nextReference(String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + sequence.incrementAndGet();
    }

    /**
     * Moves money from one account to another. The amount is in currency, which must be the
     * currency of one of the two accounts; the other side is converted at the bank's rates. Both
     * accounts get a transaction with the same reference, which is returned.
     */
    synchronized String transfer(Account from, Account to, BigDecimal amount, String currency, String description,
                                 String codeType) {
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.badRequest("The amount must be greater than zero");
        }
        if (from == to || (from.number.equals(to.number) && from.branch.equals(to.branch))) {
            throw ApiError.badRequest("The source and destination accounts are the same");
        }
        BigDecimal debit;
        BigDecimal credit;
        if (currency.equals(from.currency)) {
            debit = money(amount);
            credit = exchange(amount, from.currency, to.currency);
        } else if (currency.equals(to.currency)) {
            credit = money(amount);
            debit = costOf(amount, from.currency, to.currency);
        } else {
            throw ApiError.badRequest("The currency must be the currency of one of the accounts");
        }
        return move(from, to, debit, credit, description, codeType);
    }

    /**
     * [debit] taken from [from] and [credit] given to [to] (each in its account's currency), refused
     * when [from] cannot give it; both accounts get a transaction with the same reference, returned.
     */
    synchronized String move(Account from, Account to, BigDecimal debit, BigDecimal credit, String description,
                             String codeType) {
        if (debit.compareTo(from.available()) > 0) {
            throw new ApiError(400, ApiError.NOT_ENOUGH_FUNDS, "You don't have enough funds!");
        }
        from.balance = from.balance.subtract(debit);
        to.balance = to.balance.add(credit);
        String reference = nextReference("TRF");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Customer payer = customers.get(from.owner);
        Customer payee = customers.get(to.owner);
        String text = description == null || description.isBlank() ? "Transfer" : description;
        record(from, reference, now, text, debit, "D", to.owner, payee == null ? to.iban : payee.fullName(), codeType);
        record(to, reference, now, text, credit, "C", from.owner, payer == null ? from.iban : payer.fullName(), codeType);
        return reference;
    }

    Txn record(Account account, String reference, LocalDateTime time, String description, BigDecimal amount,
               String sign, String otherPartyId, String otherPartyName, String codeType) {
        Txn txn = new Txn();
        txn.id = Long.toString(sequence.incrementAndGet());
        txn.referenceNumber = reference;
        txn.owner = account.owner;
        txn.accountNumber = account.number;
        txn.time = time;
        txn.description = description;
        txn.amount = money(amount);
        txn.currency = account.currency;
        txn.sign = sign;
        txn.otherPartyId = otherPartyId;
        txn.otherPartyName = otherPartyName;
        txn.codeType = codeType;
        txn.module = "ACCOUNT";
        txn.category = "D".equals(sign) ? "TRANSFER_OUT" : "TRANSFER_IN";
        transactions.add(txn);
        return txn;
    }

    // ---- images ----------------------------------------------------------------------------

    /** The URL of a picture the stand-in draws (Gateway serves /media/...). */
    String media(String name) {
        return origin + "/media/" + name + ".png";
    }
}
