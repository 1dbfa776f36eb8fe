/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ApplicationsArea: what a customer opens or applies for from the Products tab: a new account
 * (AccountService, CurrencyService) and an overdraft on a current account in the local currency
 * (OverdraftApplicationService), which the bank then lists among the customer's applications;
 * a transaction's receipt as a PDF (ReceiptReportService); and the instant-payment (IPS) easy
 * addresses linked to an account, listed, linked with an SMS code and removed in its settings, and an instant
 * payment to the account an address is linked to (IpsService); and a digital
 * loan (LoanService's services/loans/digital), its payment plan and terms, the case the bank opens
 * and lists among the customer's applications.
 */
package stubs.bank;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ApplicationsArea {

    private ApplicationsArea() {
    }

    static void register(Router router) {
        router.get("services/accounts/currencies", Router.Access.USER, ApplicationsArea::accountCurrencies);
        router.post("services/accounts", Router.Access.USER, ApplicationsArea::createAccount);
        router.get("services/accounts/saving/account-classes", Router.Access.USER, ApplicationsArea::savingClasses);
        router.get("services/accounts/saving/interest", Router.Access.USER, ApplicationsArea::savingInterest);
        router.get("services/accounts/saving/validate-minimum-amount", Router.Access.USER, ApplicationsArea::savingMinimum);
        router.post("services/accounts/saving", Router.Access.USER, ApplicationsArea::createSavingAccount);
        router.get("services/overdraft/application/faq", Router.Access.USER, call -> Reply.ok(Json.obj("faqs", Json.arr(
                List.of("Who can apply?|A customer with a current account in " + Bank.LOCAL_CURRENCY + " without an overdraft."),
                q -> Json.obj("question", q.split("\\|")[0], "answer", q.split("\\|")[1], "order", 1)))));
        router.get("services/overdraft/application/general-information", Router.Access.USER, call -> Reply.ok(Json.obj(
                "shortDescription", "An overdraft on your current account",
                "longDescription", "Spend up to your limit beyond your balance; interest is paid on the amount used.",
                "interestAndCommisions", "Interest " + OVERDRAFT_RATE + "% a year, no commission.")));
        router.get("services/overdraft/application/interest-rate", Router.Access.USER, call -> Reply.ok(Json.obj(
                "interestRate", OVERDRAFT_RATE, "effectiveInterestRate", OVERDRAFT_EFFECTIVE_RATE)));
        router.get("services/overdraft/application/limits", Router.Access.USER, call -> Reply.ok(Json.obj(
                "overdraftLimits", Json.arr(List.of(20000, 50000, 100000), l -> new com.google.gson.JsonPrimitive(l)),
                "currency", Bank.LOCAL_CURRENCY, "overdraftMaturity", 12)));
        router.get("services/overdraft/application/salary-account", Router.Access.USER, ApplicationsArea::salaryAccount);
        router.get("services/overdraft/application/personal-information", Router.Access.USER, ApplicationsArea::personalInformation);
        router.get("services/overdraft/application/branches", Router.Access.USER, ApplicationsArea::branches);
        router.get("services/overdraft/application/other-information/civil-statuses", Router.Access.USER,
                call -> fields("civilStatuses", "S|Single", "M|Married", "D|Divorced"));
        router.get("services/overdraft/application/other-information/home-resident-types", Router.Access.USER,
                call -> fields("homeResidentTypes", "O|Owner", "R|Rented", "F|With family"));
        router.get("services/overdraft/application/other-information/education-levels", Router.Access.USER,
                call -> fields("educationLevels", "H|High school", "U|University", "M|Master"));
        router.get("services/overdraft/application/other-information/employment-types", Router.Access.USER,
                call -> fields("employmentTypes", "P|Permanent", "T|Temporary", "S|Self-employed"));
        router.get("services/overdraft/application/other-information/work-positions", Router.Access.USER,
                call -> fields("workPositions", "E|Employee", "M|Manager", "D|Director"));
        router.get("services/overdraft/application/other-information/jobs", Router.Access.USER,
                call -> fields("jobs", "IT|Information technology", "ED|Education", "HE|Health"));
        router.get("services/terms-and-conditions/overdraft", Router.Access.USER, ApplicationsArea::overdraftTerms);
        router.post("services/overdraft/application", Router.Access.USER, ApplicationsArea::applyForOverdraft);
        router.get("services/overdraft/application", Router.Access.USER, ApplicationsArea::overdraftApplications);
        router.get("services/overdraft/application/details", Router.Access.USER, ApplicationsArea::overdraftApplication);
        router.post("services/ips/easy-addresses/multiple", Router.Access.USER, ApplicationsArea::easyAddresses);
        router.delete("services/ips/easy-addresses/{refCode}", Router.Access.USER, ApplicationsArea::deleteEasyAddress);
        router.get("services/ips/onboarding", Router.Access.USER, call -> Reply.ok(Json.obj("onboarded", onboarded(call))));
        router.post("services/ips/onboarding", Router.Access.USER, ApplicationsArea::approveIpsTerms);
        router.post("services/ips/easy-addresses", Router.Access.USER, ApplicationsArea::saveEasyAddress);
        router.post("services/ips/easy-addresses/pendings/{refCode}/otps", Router.Access.USER, ApplicationsArea::resendEasyAddressCode);
        router.post("services/ips/easy-addresses/pendings/{easyAddressRefCode}/otps/{otpRefCode}/verification", Router.Access.USER,
                ApplicationsArea::verifyEasyAddress);
        router.post("services/ips/easy-addresses/by-dto", Router.Access.USER, ApplicationsArea::searchEasyAddress);
        router.post("services/ips/transfers", Router.Access.USER, ApplicationsArea::ipsTransfer);
        router.get("services/loans/digital/description", Router.Access.USER, call -> Reply.ok(Json.obj("name", "digital-loan.html",
                "content", java.util.Base64.getEncoder().encodeToString(("<html><body><h3>Digital loan</h3><p>A loan of "
                        + LOAN_MIN + " to " + LOAN_MAX + " at " + LOAN_RATE + "% a year, decided online.</p></body></html>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)))));
        router.get("services/loans/digital/currencies", Router.Access.USER, call -> Reply.ok(Json.obj("currencies",
                Json.arr(LOAN_CURRENCIES, c -> Json.obj("code", c, "name", AuthJobsArea.currencyName(c),
                        "imagePath", call.bank().media("flag-" + c.toLowerCase(java.util.Locale.ROOT)))))));
        router.get("services/loans/digital/types", Router.Access.USER, call -> loanFields("loanTypes", LOAN_TYPES));
        router.get("services/loans/digital/amounts/minimum", Router.Access.USER, call -> Reply.ok(Json.obj("amount", LOAN_MIN)));
        router.get("services/loans/digital/amounts/maximum", Router.Access.USER, call -> Reply.ok(Json.obj("amount", LOAN_MAX)));
        router.get("services/loans/digital/days", Router.Access.USER, call -> Reply.ok(Json.obj("days",
                Json.arr(LOAN_DAYS, d -> new com.google.gson.JsonPrimitive(d)))));
        router.get("services/loans/digital/periods", Router.Access.USER, call -> Reply.ok(Json.obj("periods",
                Json.arr(LOAN_PERIODS, d -> new com.google.gson.JsonPrimitive(d)))));
        router.get("services/loans/digital/residential-status", Router.Access.USER, call -> loanFields("residentialStatuses", RESIDENTIAL));
        router.get("services/loans/digital/civil-status", Router.Access.USER, call -> loanFields("civilStatuses", CIVIL));
        router.get("services/loans/digital/education-level", Router.Access.USER, call -> loanFields("educationLevels", EDUCATION));
        router.get("services/loans/digital/job-title", Router.Access.USER, call -> loanFields("jobTitles", JOB_TITLES));
        router.get("services/loans/digital/working-sector", Router.Access.USER, call -> loanFields("workingSectors", SECTORS));
        router.get("services/loans/digital/payment/plan", Router.Access.USER, ApplicationsArea::loanPaymentPlan);
        router.get("services/terms-and-conditions/digital-loan", Router.Access.USER, ApplicationsArea::loanTerms);
        router.post("services/loans/digital", Router.Access.USER, ApplicationsArea::applyForLoan);
        router.get("services/loans/digital", Router.Access.USER, ApplicationsArea::loanApplications);
        router.get("services/loans/digital/details", Router.Access.USER, ApplicationsArea::loanApplication);
    }

    /** The account types a customer opens here: C current, R robo (a current account the bank's robo adviser invests). */
    private static final String CURRENT = "C";
    private static final String ROBO = "R";

    /**
     * CreateAccountCurrencyResponse {accountType, currencies: [CurrencyDto]}: the local currency and those the bank
     * trades (the app lists a robo account's currency itself).
     */
    static Reply accountCurrencies(Call call) {
        Bank bank = call.bank();
        String type = call.requiredQuery("accountType");
        java.util.List<String> codes = new java.util.ArrayList<>();
        codes.add(Bank.LOCAL_CURRENCY);
        synchronized (bank) {
            codes.addAll(bank.rates.keySet());
        }
        return Reply.ok(Json.obj("accountType", type, "currencies", Json.arr(codes, code -> Json.obj("code", code,
                "name", AuthJobsArea.currencyName(code), "imagePath", bank.media("flag-" + code.toLowerCase())))));
    }

    /**
     * CreateAccountRequest {type, name, currency, statementOption, statementFrequency,
     * statementPeriodStart, statementEmail, iconName} → CreateAccountResponse {number, currency,
     * branch}: a new empty current account of the customer, numbered after his last one.
     */
    static Reply createAccount(Call call) {
        Bank bank = call.bank();
        String type = call.requiredString("type");
        String name = call.requiredString("name");
        String currency = call.requiredString("currency");
        if (!CURRENT.equals(type) && !ROBO.equals(type)) {
            throw ApiError.badRequest("Unknown account type " + type);
        }
        if (call.body().has("statementOption") && call.body().get("statementOption").getAsBoolean()
                && (call.bodyString("statementEmail") == null || call.bodyString("statementFrequency") == null)) {
            throw ApiError.badRequest("A statement needs an e-mail address and a frequency");
        }
        synchronized (bank) {
            if (!Bank.LOCAL_CURRENCY.equals(currency) && !bank.rates.containsKey(currency)) {
                throw ApiError.badRequest("Accounts are not opened in " + currency);
            }
            Bank.Account account = newAccount(bank, bank.customer(call.owner()), currency, name.trim(), call.bodyString("iconName"));
            return Reply.ok(Json.obj("number", account.number, "currency", account.currency, "branch", account.branch));
        }
    }

    /**
     * DocumentResponse {name, content}: the robo account's contract for the signed-in customer. A
     * robo account has no class, so the app asks for its contract by an empty type (with-type).
     */
    static Reply roboTerms(Call call) {
        Bank.Customer customer = call.customer();
        String html = "<html><body><h3>Robo account contract</h3><p>" + call.login().person.fullName() + " (customer "
                + customer.number + ") opens a robo account, a current account whose balance the bank's robo adviser"
                + " invests.</p></body></html>";
        return Reply.ok(Json.obj("name", "robo-account-terms.html", "content",
                java.util.Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
    }

    /** The savings account classes: class, title, contract document, yearly interest (%). */
    private static final String[][] SAVING_CLASSES = {
            {"KRS", "Llogari kursimi", "savings-account", "1.5"},
            {"KRP", "Kursim plus", "savings-plus-account", "2.25"}};

    /** The least a savings account opens with: 1,000 in the local currency, 10 in another. */
    private static BigDecimal savingMinimum(String currency) {
        return new BigDecimal(Bank.LOCAL_CURRENCY.equals(currency) ? "1000" : "10");
    }

    private static String[] savingClass(String code) {
        for (String[] c : SAVING_CLASSES) {
            if (c[0].equals(code)) {
                return c;
            }
        }
        throw ApiError.badRequest("Unknown account class " + code);
    }

    /** AccountClassesResponse {accountClasses: [{title, accountClass, contractFileName}]}. */
    static Reply savingClasses(Call call) {
        call.requiredQuery("currency");
        return Reply.ok(Json.obj("accountClasses", Json.arr(java.util.Arrays.asList(SAVING_CLASSES),
                c -> Json.obj("title", c[1], "accountClass", c[0], "contractFileName", c[2]))));
    }

    /** InterestResponse {interestRate}: the class's yearly rate. */
    static Reply savingInterest(Call call) {
        call.requiredQuery("currency");
        return Reply.ok(Json.obj("interestRate", savingClass(call.requiredQuery("accountClass"))[3]));
    }

    /** ValidateMinimumAmountResponse {valid}; below the minimum the bank refuses. */
    static Reply savingMinimum(Call call) {
        String currency = call.requiredQuery("currency");
        BigDecimal minimum = savingMinimum(currency);
        if (new BigDecimal(call.requiredQuery("amount")).compareTo(minimum) < 0) {
            throw ApiError.badRequest("A savings account opens with at least " + minimum.toPlainString() + " " + currency);
        }
        return Reply.ok(Json.obj("valid", true));
    }

    /**
     * CreateSavingsAccountRequest {name, currency, statement..., iconName, fundAccountNumber,
     * fundAccountBranch, amount, accountClass} → CreateAccountResponse: a new savings account of
     * the class, funded with the amount from the customer's account (converted at the bank's rates).
     */
    static Reply createSavingAccount(Call call) {
        Bank bank = call.bank();
        String name = call.requiredString("name");
        String currency = call.requiredString("currency");
        String[] accountClass = savingClass(call.requiredString("accountClass"));
        BigDecimal amount = call.requiredDecimal("amount");
        if (name.trim().isEmpty()) {
            throw ApiError.badRequest("The account needs a name");
        }
        if (amount.compareTo(savingMinimum(currency)) < 0) {
            throw ApiError.badRequest("A savings account opens with at least " + savingMinimum(currency).toPlainString() + " " + currency);
        }
        synchronized (bank) {
            Bank.Account fund = bank.ownAccount(call.owner(), call.requiredString("fundAccountNumber"),
                    call.bodyString("fundAccountBranch"));
            Bank.Account account = newAccount(bank, bank.customer(call.owner()), currency, name.trim(), call.bodyString("iconName"));
            account.type = "S";
            account.accountClass = "SAVING";
            account.description = name.trim() + " (" + accountClass[1] + ", " + accountClass[3] + "%)";
            try {
                bank.transfer(fund, account, amount, currency, account.description, "TRANSFER");
            } catch (ApiError e) {
                bank.accounts.remove(account);
                throw e;
            }
            return Reply.ok(Json.obj("number", account.number, "currency", account.currency, "branch", account.branch));
        }
    }

    private static final String OVERDRAFT_RATE = "9.5";
    private static final String OVERDRAFT_EFFECTIVE_RATE = "9.92";

    /** One overdraft application: the case, its customer, account, limit and status. */
    static final class OverdraftApplication {
        String caseId;
        String owner;
        String accountNumber;
        BigDecimal amount;
        String currency;
        String date;
        /** Pending, Accepted or Rejected (ui/applications/overdraft/OverdraftApplicationStatus). */
        String status = "Pending";
        String statusDescription = "Your application is being reviewed";
    }

    /** The overdraft applications each bank has received, in order. */
    private static final Map<Bank, List<OverdraftApplication>> OVERDRAFTS = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<OverdraftApplication> overdrafts(Bank bank) {
        return OVERDRAFTS.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    /** A list {name: [CustomerFieldData {code, name}]} from "code|name" pairs. */
    private static Reply fields(String name, String... pairs) {
        return Reply.ok(Json.obj(name, Json.arr(List.of(pairs), p -> Json.obj("code", p.split("\\|")[0], "name", p.split("\\|")[1]))));
    }

    /** The customer's first current account in the local currency without an overdraft, else 404. */
    private static Bank.Account overdraftAccount(Bank bank, String owner) {
        return bank.accountsOf(owner).stream().filter(a -> a.type.equals("U") && a.currency.equals(Bank.LOCAL_CURRENCY)
                && a.overdraftLimit.signum() == 0).findFirst()
                .orElseThrow(() -> ApiError.notFound("No current account in " + Bank.LOCAL_CURRENCY + " without an overdraft"));
    }

    /** SalaryCustomerResponse: the account the overdraft goes on (the bank pays no salaries here). */
    static Reply salaryAccount(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Account account = overdraftAccount(bank, call.owner());
            return Reply.ok(Json.obj("salaryCustomer", false, "accountNumber", account.number,
                    "salaryAccountBranch", account.branch, "accountCurrency", account.currency, "accountBalance", account.balance));
        }
    }

    /** OverdraftCustomerInformation of the signed-in person. */
    static Reply personalInformation(Call call) {
        Bank.Customer c = call.login().person;
        return Reply.ok(Json.obj("firstName", c.firstName, "lastName", c.lastName, "email", c.email,
                "mobileNumber", c.phoneNumber, "gender", c.gender, "birthDate", c.dateOfBirth, "birthPlace", c.birthPlace,
                "nationality", c.nationality, "institution", null, "addressFirst", c.addressStreet,
                "addressSecond", c.addressCity, "addressThird", c.addressZip, "addressFourth", c.addressCountry,
                "ssn", c.identityNumber, "fatherName", c.fatherName));
    }

    /** BKTBranchesResponse {branches: [OverdraftBranch]}: the bank's branches, the customer's own marked. */
    static Reply branches(Call call) {
        String own = call.login().person.branch;
        List<String[]> branches = List.of(new String[] {"0011", "Tirana Qendër", "Bulevardi Dëshmorët e Kombit", "Tiranë"},
                new String[] {"0012", "Durrës", "Rruga Taulantia", "Durrës"}, new String[] {"0013", "Shkodër", "Rruga Kolë Idromeno", "Shkodër"});
        return Reply.ok(Json.obj("branches", Json.arr(branches, b -> Json.obj("code", b[0], "name", b[1], "address1", b[2],
                "address2", b[3], "country", "AL", "customerBranch", b[0].equals(own)))));
    }

    /** DocumentResponse {name, content (base64 HTML)}: the overdraft contract for the amount and rate asked. */
    static Reply overdraftTerms(Call call) {
        String amount = call.requiredQuery("amount");
        String rate = call.requiredQuery("effectiveInterestRate");
        String html = "<html><body><h3>Overdraft contract</h3><p>" + call.login().person.fullName() + " asks for an overdraft of "
                + amount + " " + Bank.LOCAL_CURRENCY + " at an effective interest rate of " + rate + "% on "
                + call.requiredQuery("date") + ".</p></body></html>";
        return Reply.ok(Json.obj("name", "overdraft-terms.html", "content",
                java.util.Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
    }

    /**
     * OverdraftApplicationRequest → OverdraftApplicationResponse {caseId}: one open application a
     * customer, for one of the bank's limits, on his current account in the local currency without
     * an overdraft.
     */
    static Reply applyForOverdraft(Call call) {
        Bank bank = call.bank();
        BigDecimal amount = call.requiredDecimal("overdraftAmount");
        String accountNumber = call.requiredString("accountNo");
        for (String field : new String[] {"maritalStatus", "homeResidentType", "education", "employmentType", "workPosition"}) {
            call.requiredString(field);
        }
        if (List.of(20000, 50000, 100000).stream().noneMatch(l -> amount.compareTo(BigDecimal.valueOf(l)) == 0)) {
            throw ApiError.badRequest("No overdraft limit of " + amount);
        }
        synchronized (bank) {
            if (!overdraftAccount(bank, call.owner()).number.equals(accountNumber)) {
                throw ApiError.badRequest("The overdraft goes on a current account in " + Bank.LOCAL_CURRENCY + " without one");
            }
            if (overdrafts(bank).stream().anyMatch(a -> a.owner.equals(call.owner()) && a.status.equals("Pending"))) {
                throw ApiError.badRequest("An overdraft application is already in progress");
            }
            OverdraftApplication a = new OverdraftApplication();
            a.caseId = bank.nextReference("OD");
            a.owner = call.owner();
            a.accountNumber = accountNumber;
            a.amount = amount;
            a.currency = call.requiredString("overdraftCurrency");
            a.date = LocalDate.now().format(Bank.DATE);
            overdrafts(bank).add(a);
            return Reply.ok(Json.obj("caseId", a.caseId));
        }
    }

    /** OverdraftApplicationsResponse {overdraftApplications: [{caseId, status, statusDescription, imagePath}]}. */
    static Reply overdraftApplications(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<OverdraftApplication> mine = bank.of(overdrafts(bank), a -> a.owner, call.owner());
            return Reply.ok(Json.obj("overdraftApplications", Json.arr(mine, a -> Json.obj("caseId", a.caseId,
                    "status", a.status, "statusDescription", a.statusDescription,
                    "imagePath", bank.media("applications/" + a.status.toLowerCase(java.util.Locale.ROOT))))));
        }
    }

    /** OverdraftApplicationDetailResponse of the customer's case (caseId). */
    static Reply overdraftApplication(Call call) {
        Bank bank = call.bank();
        String caseId = call.requiredQuery("caseId");
        synchronized (bank) {
            OverdraftApplication a = bank.of(overdrafts(bank), x -> x.owner, call.owner()).stream()
                    .filter(x -> x.caseId.equals(caseId)).findFirst().orElseThrow(() -> ApiError.notFound("No case " + caseId));
            return Reply.ok(Json.obj("caseId", a.caseId, "status", a.status, "statusDescription", a.statusDescription,
                    "requestedOverdraftLimit", a.amount, "approvedOverdraftLimit", null, "overdraftCurrency", a.currency,
                    "applicationDate", a.date, "imagePath", bank.media("applications/" + a.status.toLowerCase(java.util.Locale.ROOT)),
                    "statusOfProvider", null));
        }
    }

    /** A new empty current account of the customer, numbered after his last one. */
    private static Bank.Account newAccount(Bank bank, Bank.Customer owner, String currency, String name, String icon) {
        long last = bank.accountsOf(owner.number).stream().mapToLong(a -> Long.parseLong(a.number)).max()
                .orElse(Long.parseLong(owner.number) * 100);
        Bank.Account account = new Bank.Account();
        account.owner = owner.number;
        account.number = String.valueOf(last + 1);
        account.branch = owner.branch;
        account.type = "U";
        account.accountClass = "CURRENT";
        account.currency = currency;
        account.description = name;
        account.openedDate = LocalDate.now().format(Bank.DATE);
        account.iban = Seed.iban(Seed.BANK_CODE, owner.branch, String.format("%16s", account.number).replace(' ', '0'));
        account.iconName = icon == null ? "current" : icon;
        bank.accounts.add(account);
        return account;
    }

    /** An easy address: a phone number (PHONE_NUMBER) or e-mail (EMAIL) of a customer that pays into one account. */
    static final class EasyAddress {
        String refCode;
        String owner;
        String type;
        String value;
        Bank.Account account;
        String created;
    }

    /**
     * The easy addresses each bank holds; at first, each customer whose phone is registered for
     * transfers has it linked to his main account.
     */
    private static final Map<Bank, List<EasyAddress>> ADDRESSES = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<EasyAddress> addresses(Bank bank) {
        return ADDRESSES.computeIfAbsent(bank, b -> {
            List<EasyAddress> list = new ArrayList<>();
            for (Bank.Customer c : b.customers.values()) {
                Bank.Account main = b.accountsOf(c.number).stream().filter(a -> a.cardPrimary).findFirst().orElse(null);
                if (c.phoneRegisteredForTransfers && c.phoneNumber != null && main != null) {
                    EasyAddress a = new EasyAddress();
                    a.refCode = b.nextReference("EA");
                    a.owner = c.number;
                    a.type = "PHONE_NUMBER";
                    a.value = c.phoneNumber;
                    a.account = main;
                    a.created = LocalDate.now().minusMonths(3).format(Bank.DATE);
                    list.add(a);
                }
            }
            return list;
        });
    }

    private static JsonObject easyAddressJson(Bank bank, EasyAddress a) {
        Bank.Account acc = a.account;
        String icon = bank.media("accounts/" + acc.iconName + "-" + acc.currency.toLowerCase(java.util.Locale.ROOT));
        boolean phone = a.type.equals("PHONE_NUMBER");
        return Json.obj("createdDate", a.created, "createdBy", a.owner, "lastModifiedDate", a.created,
                "lastModifiedBy", a.owner, "status", "ACTIVE", "iban", acc.iban, "otpReference", null, "type", a.type,
                "refCode", a.refCode, "email", phone ? null : a.value, "nationalID", null,
                "phoneNumber", phone ? Json.obj("phoneCountryCode", a.value.substring(0, 4), "phoneNumber", a.value.substring(4)) : null,
                "account", Json.obj("number", acc.number, "branch", acc.branch, "currency", acc.currency,
                        "description", acc.description, "balance", acc.balance, "availableBalance", acc.available(),
                        "smallIconUrl", icon + "-small", "mediumIconUrl", icon, "bigIconUrl", icon));
    }

    /** EasyAddressListRequest {type: IBAN, iban or NATIONAL_ID, nationalID} → EasyAddressListResponse {easyAddresses}: the caller's addresses paying into that account, or all of them under his national ID. */
    static Reply easyAddresses(Call call) {
        Bank bank = call.bank();
        boolean byIban = "IBAN".equals(call.requiredString("type"));
        if (!byIban && !"NATIONAL_ID".equals(call.requiredString("type"))) {
            throw ApiError.badRequest("Easy addresses are listed by IBAN or national ID");
        }
        String value = byIban ? call.requiredString("iban").replace(" ", "") : call.requiredString("nationalID");
        synchronized (bank) {
            List<EasyAddress> found = new ArrayList<>();
            for (EasyAddress a : addresses(bank)) {
                if (a.owner.equals(call.owner()) && value.equals(byIban ? a.account.iban : call.customer().identityNumber)) {
                    found.add(a);
                }
            }
            return Reply.ok(Json.obj("easyAddresses", Json.arr(found, a -> easyAddressJson(bank, a))));
        }
    }

    /** Removes the caller's easy address refCode → DeleteAddressResponse {iban, otpReference, type, refCode, email}. */
    static Reply deleteEasyAddress(Call call) {
        Bank bank = call.bank();
        String refCode = call.var("refCode");
        synchronized (bank) {
            EasyAddress a = addresses(bank).stream().filter(x -> x.refCode.equals(refCode) && x.owner.equals(call.owner()))
                    .findFirst().orElseThrow(() -> ApiError.notFound("No easy address " + refCode));
            addresses(bank).remove(a);
            return Reply.ok(Json.obj("iban", a.account.iban, "otpReference", null, "type", a.type, "refCode", a.refCode,
                    "email", a.type.equals("EMAIL") ? a.value : null));
        }
    }

    /** An address waiting for the SMS code sent to the customer's phone. */
    static final class PendingAddress {
        EasyAddress address;
        String otpRefCode;
        String code;
        long expiresAt;
    }

    static final int ADDRESS_CODE_LENGTH = 6;
    static final int ADDRESS_CODE_SECONDS = 180;

    /** The customers who approved the IPS terms (besides those whose phone is registered for transfers). */
    private static final Map<Bank, java.util.Set<String>> IPS_ONBOARDED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Bank, Map<String, PendingAddress>> PENDING = Collections.synchronizedMap(new WeakHashMap<>());

    private static boolean onboarded(Call call) {
        synchronized (call.bank()) {
            return call.customer().phoneRegisteredForTransfers
                    || IPS_ONBOARDED.computeIfAbsent(call.bank(), b -> new java.util.HashSet<>()).contains(call.owner());
        }
    }

    /** The IPS terms approved → OnboardingApproveResponse {saved}. */
    static Reply approveIpsTerms(Call call) {
        synchronized (call.bank()) {
            IPS_ONBOARDED.computeIfAbsent(call.bank(), b -> new java.util.HashSet<>()).add(call.owner());
        }
        return Reply.ok(Json.obj("saved", true));
    }

    /**
     * SaveAddressRequest {iban, type, email | phoneNumber | nationalID} → SaveAddressResponse: the address waits
     * for the SMS code sent to the customer's phone; an address linked already (by anyone) is refused.
     */
    static Reply saveEasyAddress(Call call) {
        Bank bank = call.bank();
        if (!onboarded(call)) {
            throw ApiError.badRequest("Approve the instant payment terms first");
        }
        String type = call.requiredString("type");
        String value;
        switch (type) {
            case "EMAIL":
                value = call.requiredString("email");
                if (!value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw ApiError.badRequest("Invalid email");
                }
                break;
            case "PHONE_NUMBER":
                JsonObject phone = call.body().getAsJsonObject("phoneNumber");
                value = Json.str(phone, "phoneCountryCode") + Json.str(phone, "phoneNumber");
                break;
            case "NATIONAL_ID":
                value = call.requiredString("nationalID");
                break;
            default:
                throw ApiError.badRequest("Unknown address type " + type);
        }
        String iban = call.requiredString("iban").replace(" ", "");
        synchronized (bank) {
            Bank.Account account = bank.accountsOf(call.owner()).stream().filter(a -> iban.equals(a.iban)).findFirst()
                    .orElseThrow(() -> ApiError.badRequest("Not your account"));
            if (addresses(bank).stream().anyMatch(a -> a.type.equals(type) && a.value.equalsIgnoreCase(value))) {
                throw ApiError.badRequest("This address is already linked to an account");
            }
            EasyAddress a = new EasyAddress();
            a.refCode = bank.nextReference("EA");
            a.owner = call.owner();
            a.type = type;
            a.value = value;
            a.account = account;
            a.created = LocalDate.now().format(Bank.DATE);
            PendingAddress p = new PendingAddress();
            p.address = a;
            PENDING.computeIfAbsent(bank, b -> new java.util.HashMap<>()).put(a.refCode, p);
            return addressCode(bank, p);
        }
    }

    /** A new SMS code for the pending address → SaveAddressResponse. */
    private static Reply addressCode(Bank bank, PendingAddress p) {
        p.otpRefCode = bank.nextReference("OTP");
        p.code = Crypto.randomDigits(ADDRESS_CODE_LENGTH);
        p.expiresAt = System.currentTimeMillis() + ADDRESS_CODE_SECONDS * 1000L;
        return Reply.ok(Json.obj("easyAddressId", PENDING.get(bank).size(), "verificationStatus", "OTP_REQUIRED",
                "otpRefCode", p.otpRefCode, "easyAddressRefCode", p.address.refCode,
                "otpCodeLength", ADDRESS_CODE_LENGTH, "otpValidSecondsNumber", ADDRESS_CODE_SECONDS));
    }

    private static PendingAddress pending(Call call, String refCode) {
        PendingAddress p = PENDING.computeIfAbsent(call.bank(), b -> new java.util.HashMap<>()).get(refCode);
        if (p == null || !p.address.owner.equals(call.owner())) {
            throw ApiError.notFound("No pending address " + refCode);
        }
        return p;
    }

    static Reply resendEasyAddressCode(Call call) {
        synchronized (call.bank()) {
            return addressCode(call.bank(), pending(call, call.var("refCode")));
        }
    }

    /** ValidateAddressRequest {otpCode}: the right code in time links the address → DeleteAddressResponse. */
    static Reply verifyEasyAddress(Call call) {
        String entered = call.requiredString("otpCode");
        Bank bank = call.bank();
        synchronized (bank) {
            PendingAddress p = pending(call, call.var("easyAddressRefCode"));
            if (!p.otpRefCode.equals(call.var("otpRefCode")) || p.expiresAt < System.currentTimeMillis()) {
                throw ApiError.badRequest("The code has expired, ask for a new one.");
            }
            if (!p.code.equals(entered)) {
                throw ApiError.badRequest("The code you entered is not correct.");
            }
            PENDING.get(bank).remove(p.address.refCode);
            addresses(bank).add(p.address);
            EasyAddress a = p.address;
            return Reply.ok(Json.obj("iban", a.account.iban, "otpReference", p.otpRefCode, "type", a.type,
                    "refCode", a.refCode, "email", a.type.equals("EMAIL") ? a.value : null));
        }
    }

    /** The linked address a request names by its type and the field of that type, else 404. */
    private static EasyAddress linkedAddress(Call call) {
        String type = call.requiredString("type", "receiverType");
        JsonObject phone = call.body().has("phoneNumber") && call.body().get("phoneNumber").isJsonObject()
                ? call.body().getAsJsonObject("phoneNumber") : null;
        String value = "PHONE_NUMBER".equals(type) && phone != null
                ? Json.str(phone, "phoneCountryCode") + Json.str(phone, "phoneNumber")
                : call.bodyString("EMAIL".equals(type) ? "email" : "nationalID");
        return addresses(call.bank()).stream().filter(a -> a.type.equals(type) && a.value.equalsIgnoreCase(String.valueOf(value)))
                .findFirst().orElseThrow(() -> ApiError.notFound("No account is linked to this address"));
    }

    /** Masks each word of a name after its first two letters, as the bank shows a payee it has not unmasked. */
    private static String mask(String name, boolean unmask) {
        return name == null || unmask ? name : name.replaceAll("(?<=\\p{L}{2})\\p{L}", "*");
    }

    /** SearchAddressRequest {type, unmask, email | nationalID | phoneNumber} → SearchAddressResponse of the account it is linked to. */
    static Reply searchEasyAddress(Call call) {
        synchronized (call.bank()) {
            EasyAddress a = linkedAddress(call);
            Bank.Customer payee = call.bank().customer(a.owner);
            boolean unmask = call.body().has("unmask") && call.body().get("unmask").getAsBoolean();
            return Reply.ok(Json.obj("firstName", mask(payee.companyName != null ? payee.companyName : payee.firstName, unmask),
                    "lastName", mask(payee.companyName != null ? "" : payee.lastName, unmask), "iban", a.account.iban,
                    "refCode", a.refCode));
        }
    }

    /**
     * TransferRequest {senderAccountNumber, amount, currencyType, receiverType, description, email | nationalID |
     * phoneNumber} → TransferResponse {status, referenceNumber}: the amount moves from the caller's account to the
     * account the address is linked to; what the account cannot cover is refused.
     */
    static Reply ipsTransfer(Call call) {
        Bank bank = call.bank();
        BigDecimal amount = call.requiredDecimal("amount");
        String currency = call.requiredString("currencyType");
        synchronized (bank) {
            Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("senderAccountNumber"), null);
            Bank.Account to = linkedAddress(call).account;
            if (!currency.equals(from.currency) && !currency.equals(to.currency)) {
                // Paid in neither account's currency: the sender's account pays what buys the amount.
                amount = bank.costOf(amount, from.currency, currency);
                currency = from.currency;
            }
            String reference = bank.transfer(from, to, amount, currency, call.bodyString("description"), "IPS");
            return Reply.ok(Json.obj("status", true, "referenceNumber", reference));
        }
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** Links the customer's address [value] of [type] (EMAIL, NATIONAL_ID) to his first account, as a verified code does. */
    public static void linkEasyAddress(BankServer server, String owner, String type, String value) {
        synchronized (server.bank) {
            EasyAddress a = new EasyAddress();
            a.refCode = server.bank.nextReference("EA");
            a.owner = owner;
            a.type = type;
            a.value = value;
            a.account = server.bank.accountsOf(owner).get(0);
            a.created = LocalDate.now().format(Bank.DATE);
            addresses(server.bank).add(a);
        }
    }

    /** The overdraft applications the bank holds: "caseId owner account amount currency status". */
    public static List<String> overdraftApplications(BankServer server) {
        synchronized (server.bank) {
            return overdrafts(server.bank).stream().map(a -> a.caseId + " " + a.owner + " " + a.accountNumber + " "
                    + a.amount.stripTrailingZeros().toPlainString() + " " + a.currency + " " + a.status)
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** The SMS code last sent to link the customer's address [value], or null. */
    public static String easyAddressCode(BankServer server, String value) {
        synchronized (server.bank) {
            return PENDING.getOrDefault(server.bank, Map.of()).values().stream().filter(p -> p.address.value.equals(value))
                    .map(p -> p.code).reduce((a, b) -> b).orElse(null);
        }
    }

    /** The customer's easy addresses as "type value account". */
    public static List<String> easyAddresses(BankServer server, String owner) {
        synchronized (server.bank) {
            return addresses(server.bank).stream().filter(a -> a.owner.equals(owner))
                    .map(a -> a.type + " " + a.value + " " + a.account.number).collect(java.util.stream.Collectors.toList());
        }
    }

    /** Gives the customer a new empty current account in the local currency, as opening one does. */
    public static String openLocalAccount(BankServer server, String owner, String name) {
        return openAccount(server, owner, Bank.LOCAL_CURRENCY, name);
    }

    /** Gives the customer a new empty current account in [currency], as opening one does. */
    public static String openAccount(BankServer server, String owner, String currency, String name) {
        synchronized (server.bank) {
            return newAccount(server.bank, server.bank.customer(owner), currency, name, null).number;
        }
    }

    /** The customer's accounts as "number currency name", in the bank's order. */
    public static java.util.List<String> accounts(BankServer server, String owner) {
        synchronized (server.bank) {
            return server.bank.accountsOf(owner).stream().map(a -> a.number + " " + a.currency + " " + a.description)
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    // ---- the digital loan -------------------------------------------------------------------------

    private static final int LOAN_MIN = 100000;
    private static final int LOAN_MAX = 3000000;
    private static final String LOAN_RATE = "9";
    private static final List<String> LOAN_CURRENCIES = List.of(Bank.LOCAL_CURRENCY, "EUR");
    private static final List<Integer> LOAN_DAYS = List.of(5, 10, 15, 20, 25);
    private static final List<Integer> LOAN_PERIODS = List.of(12, 24, 36, 48, 60);
    private static final String[] LOAN_TYPES = {"PL|Personal loan", "HI|Home improvement"};
    private static final String[] RESIDENTIAL = {"O|Owner", "R|Rented", "F|With family"};
    private static final String[] CIVIL = {"S|Single", "M|Married", "D|Divorced"};
    private static final String[] EDUCATION = {"H|High school", "U|University", "M|Master"};
    private static final String[] JOB_TITLES = {"E|Employee", "M|Manager", "D|Director"};
    private static final String[] SECTORS = {"IT|Information technology", "ED|Education", "HE|Health"};

    /** A list {name: [LoanFieldData {code, value}]} from "code|value" pairs. */
    private static Reply loanFields(String name, String... pairs) {
        return Reply.ok(Json.obj(name, Json.arr(List.of(pairs), p -> Json.obj("code", p.split("\\|")[0], "value", p.split("\\|")[1]))));
    }

    /** The value of the code among "code|value" pairs, else 400. */
    private static String loanField(String field, String code, String... pairs) {
        for (String p : pairs) {
            if (p.split("\\|")[0].equals(code)) {
                return p.split("\\|")[1];
            }
        }
        throw ApiError.badRequest("Unknown " + field + ": " + code);
    }

    /** One digital loan application: what the customer asked and the case the bank opened. */
    static final class LoanApplication {
        String oid;
        String caseId;
        String owner;
        String type;
        BigDecimal amount;
        String currency;
        int tenor;
        String firstInstallment;
        BigDecimal salary;
        String residentialStatus;
        String civilStatus;
        int numberOfKids;
        String education;
        int workDuration;
        String workingSector;
        String jobTitle;
        String status = "Pending";
    }

    private static final Map<Bank, List<LoanApplication>> LOANS = Collections.synchronizedMap(new WeakHashMap<>());

    private static List<LoanApplication> loans(Bank bank) {
        return LOANS.computeIfAbsent(bank, b -> new ArrayList<>());
    }

    static LoanApplication pendingLoan(Bank bank, String owner) {
        return loans(bank).stream().filter(a -> a.owner.equals(owner) && a.status.equals("Pending")).findFirst().orElse(null);
    }

    /** The first instalment's date: the day asked, in the month after this one. */
    private static LocalDate firstInstallment(int day) {
        return LocalDate.now().plusMonths(1).withDayOfMonth(day);
    }

    /** The monthly annuity of amount over tenor months at LOAN_RATE a year, to the cent. */
    private static BigDecimal annuity(BigDecimal amount, int tenor) {
        double r = Double.parseDouble(LOAN_RATE) / 1200;
        return BigDecimal.valueOf(amount.doubleValue() * r / (1 - Math.pow(1 + r, -tenor))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The amount, period, currency, type and first day asked, checked against the bank's offer. */
    private static void checkLoan(BigDecimal amount, int tenor, String currency, String type, int day) {
        loanField("loan type", type, LOAN_TYPES);
        if (amount.compareTo(BigDecimal.valueOf(LOAN_MIN)) < 0 || amount.compareTo(BigDecimal.valueOf(LOAN_MAX)) > 0) {
            throw ApiError.badRequest("A digital loan is of " + LOAN_MIN + " to " + LOAN_MAX);
        }
        if (!LOAN_PERIODS.contains(tenor) || !LOAN_DAYS.contains(day) || !LOAN_CURRENCIES.contains(currency)) {
            throw ApiError.badRequest("No digital loan of " + tenor + " months in " + currency + " paid on day " + day);
        }
    }

    /** PaymentPlanResponse: the loan's monthly annuities, interest and balance after each. */
    static Reply loanPaymentPlan(Call call) {
        BigDecimal amount = new BigDecimal(call.requiredQuery("amount"));
        int tenor = Integer.parseInt(call.requiredQuery("period"));
        int day = Integer.parseInt(call.requiredQuery("firstInstallmentDay"));
        checkLoan(amount, tenor, call.requiredQuery("currency"), call.requiredQuery("type"), day);
        BigDecimal payment = annuity(amount, tenor);
        BigDecimal monthlyRate = new BigDecimal(LOAN_RATE).divide(BigDecimal.valueOf(1200), 10, java.math.RoundingMode.HALF_UP);
        BigDecimal balance = amount;
        BigDecimal interestTotal = BigDecimal.ZERO;
        List<JsonObject> payments = new ArrayList<>();
        for (int n = 1; n <= tenor; n++) {
            BigDecimal interest = balance.multiply(monthlyRate).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal principal = n == tenor ? balance : payment.subtract(interest);
            balance = balance.subtract(principal);
            interestTotal = interestTotal.add(interest);
            payments.add(Json.obj("number", n, "date", firstInstallment(day).plusMonths(n - 1L).format(Bank.DATE),
                    "payment", principal.add(interest), "principal", principal, "interest", interest, "endingBalance", balance));
        }
        double effective = (Math.pow(1 + Double.parseDouble(LOAN_RATE) / 1200, 12) - 1) * 100;
        return Reply.ok(Json.obj("scheduledPayment", payment, "totalPayment", amount.add(interestTotal),
                "totalInterest", interestTotal, "actualInterestRate", new BigDecimal(LOAN_RATE),
                "effectiveInterestRate", BigDecimal.valueOf(effective).setScale(2, java.math.RoundingMode.HALF_UP),
                "firstInstallmentDate", firstInstallment(day).format(Bank.DATE), "commissionAmount", BigDecimal.ZERO,
                "payments", Json.arr(payments, p -> p)));
    }

    /** DocumentResponse {name, content (base64 HTML)}: the loan contract for the amount, rate and payments asked. */
    static Reply loanTerms(Call call) {
        String html = "<html><body><h3>Loan contract</h3><p>" + call.login().person.fullName() + " asks for a loan of "
                + call.requiredQuery("amount") + " over " + call.requiredQuery("maturity") + " months at an effective rate of "
                + call.requiredQuery("effectiveInterestRate") + "%, paying " + call.requiredQuery("scheduledPayment")
                + " a month and " + call.requiredQuery("totalPayment") + " in all; the offer stands from "
                + call.requiredQuery("applicationDate") + " to " + call.requiredQuery("applicationEndDate") + ".</p></body></html>";
        return Reply.ok(Json.obj("name", "digital-loan-terms.html", "content",
                java.util.Base64.getEncoder().encodeToString(html.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
    }

    /**
     * DigitalLoanRequest → DigitalLoanResponse {caseId, approvedAmount, approvedTenor, currency, ...}:
     * one open application a customer, within the bank's offer, its instalment at most half the salary.
     */
    static Reply applyForLoan(Call call) {
        Bank bank = call.bank();
        LoanApplication a = new LoanApplication();
        a.type = call.requiredString("type");
        a.amount = call.requiredDecimal("amount");
        a.currency = call.requiredString("currency");
        a.tenor = call.requiredDecimal("tenorInMonths").intValue();
        int day = call.requiredDecimal("firstInstallmentDay").intValue();
        checkLoan(a.amount, a.tenor, a.currency, a.type, day);
        a.firstInstallment = firstInstallment(day).format(Bank.DATE);
        a.salary = call.requiredDecimal("salary");
        a.residentialStatus = loanField("residential status", call.requiredString("residentialStatus"), RESIDENTIAL);
        a.civilStatus = loanField("civil status", call.requiredString("civilStatus"), CIVIL);
        a.education = loanField("education", call.requiredString("education"), EDUCATION);
        a.workingSector = loanField("working sector", call.requiredString("workingSector"), SECTORS);
        a.jobTitle = loanField("job title", call.requiredString("jobTitle"), JOB_TITLES);
        a.numberOfKids = call.requiredDecimal("numberOfKids").intValue();
        a.workDuration = call.requiredDecimal("workDuration").intValue();
        if (annuity(a.amount, a.tenor).compareTo(a.salary.divide(BigDecimal.valueOf(2))) > 0) {
            throw ApiError.badRequest("The monthly instalment is more than half of the salary");
        }
        synchronized (bank) {
            if (pendingLoan(bank, call.owner()) != null) {
                throw ApiError.badRequest("A digital loan application is already in progress");
            }
            a.owner = call.owner();
            a.caseId = bank.nextReference("DL");
            a.oid = a.caseId;
            loans(bank).add(a);
            return Reply.ok(Json.obj("caseId", a.caseId, "approvedAmount", a.amount, "approvedTenor", a.tenor,
                    "currency", a.currency, "loanAmountChanged", false, "loanTenorChanged", false, "note", ""));
        }
    }

    private static JsonObject loanJson(Bank bank, Bank.Customer c, LoanApplication a) {
        String image = bank.media("applications/" + a.status.toLowerCase(java.util.Locale.ROOT));
        return Json.obj("oid", a.oid, "caseId", a.caseId, "type", a.type, "typeValue", loanField("loan type", a.type, LOAN_TYPES),
                "amount", a.amount, "tenorInMonths", a.tenor, "startDate", a.firstInstallment, "firstName", c.firstName,
                "lastName", c.lastName, "phoneNumber", c.phoneNumber, "ssn", c.identityNumber, "campaignCode", null,
                "salary", a.salary, "currency", a.currency, "residentialStatus", a.residentialStatus,
                "civilStatus", a.civilStatus, "numberOfKids", String.valueOf(a.numberOfKids), "education", a.education,
                "workDuration", a.workDuration, "workingSector", a.workingSector, "jobTitle", a.jobTitle,
                "externallyInitiated", null, "branch", c.branch, "birthDate", c.dateOfBirth, "fatherName", c.fatherName,
                "gender", c.gender, "email", c.email, "nationality", c.nationality, "productType", "DIGITAL_LOAN",
                "caseStatus", a.status, "imagePath", image, "smallImagePath", image + "-small", "mediumImagePath", image,
                "bigImagePath", image);
    }

    /** LoanApplicationResponse {applications}: the customer's digital loan applications. */
    static Reply loanApplications(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Customer c = bank.customer(call.owner());
            return Reply.ok(Json.obj("applications", Json.arr(bank.of(loans(bank), a -> a.owner, call.owner()), a -> loanJson(bank, c, a))));
        }
    }

    /** LoanApplicationDetailResponse {application} of the customer's case (caseId). */
    static Reply loanApplication(Call call) {
        Bank bank = call.bank();
        String caseId = call.requiredQuery("caseId");
        synchronized (bank) {
            LoanApplication a = bank.of(loans(bank), x -> x.owner, call.owner()).stream().filter(x -> x.caseId.equals(caseId))
                    .findFirst().orElseThrow(() -> ApiError.notFound("No case " + caseId));
            return Reply.ok(Json.obj("application", loanJson(bank, bank.customer(call.owner()), a)));
        }
    }

    /** The digital loan applications the bank holds: "caseId owner type amount currency tenor salary status". */
    public static List<String> loanApplications(BankServer server) {
        synchronized (server.bank) {
            return loans(server.bank).stream().map(a -> a.caseId + " " + a.owner + " " + a.type + " "
                    + a.amount.stripTrailingZeros().toPlainString() + " " + a.currency + " " + a.tenor + " "
                    + a.salary.stripTrailingZeros().toPlainString() + " " + a.status)
                    .collect(java.util.stream.Collectors.toList());
        }
    }
}
