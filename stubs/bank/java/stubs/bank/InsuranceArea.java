/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * InsuranceArea: the insurance products (InsuranceService: categories, sub-categories and the
 * form of each, public and after login), a quote priced from the form's answers, the customer's
 * policies and a policy's document; in Kosovo, a vehicle's third-party liability issued at the
 * police and paid by its code (insurance-ks/uniref). After login, a policy bought from an account:
 * the insured looked up by personal number, the owner's cities, the paying accounts, and the payment
 * that debits the account and issues the policy. ThreeDGate, beside it, is the card payment gateway.
 */
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class InsuranceArea {

    private InsuranceArea() {
    }

    /** A product of an insurer, priced per year of the insured's age band. */
    static final class Product {
        String id;
        String categoryId;
        String code;
        String name;
        String company;
        String companyId;
        String coverage;
        BigDecimal basePrice;
        /** The one question of its form: AGE, or the insured's personal number (priced by his age). */
        String question = AGE;
        /** The insurer's account the policies bought from an account are paid into, opened at the first. */
        Bank.Account account;
    }

    /** A policy issued to a customer. */
    static final class Policy {
        String id;
        String owner;
        Product product;
        BigDecimal amount;
        LocalDate start;
        LocalDate end;
        String serial;
    }

    /** A vehicle's liability policy the police issued in Kosovo, paid at a bank by its code. */
    static final class PoliceCode {
        String code;
        BigDecimal amount;
        String insured;
        String company;
        Bank.Account companyAccount;
        String utilityCode;
        LocalDate issued;
        /** Who paid it, and the payment's reference; null while unpaid. */
        String paidBy;
        String reference;
    }

    static final class State {
        final Map<String, Product> products = new LinkedHashMap<>();
        final List<Policy> policies = new ArrayList<>();
        final Map<String, PoliceCode> policeCodes = new LinkedHashMap<>();
        /** The quotes given, by offer id: their price (the payment names the quote, its parameters sent empty). */
        final Map<String, BigDecimal> quotes = new LinkedHashMap<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** Policies are priced in lek, the 3-D gateway's currency 008. */
    static final String CURRENCY = "ALL";
    /** The one question of a product's form: the insured's age. */
    static final String AGE = "AGE";
    /** The personal-accidents form's personal number of the insured (InputCodes' HFReq009). */
    static final String SSN = "HFReq009";

    static void register(Router router) {
        router.get("public/services/insurance/categories", Router.Access.PUBLIC, InsuranceArea::categories);
        router.get("services/insurance/categories", Router.Access.USER, InsuranceArea::customerCategories);
        router.get("public/services/insurance/sub-categories", Router.Access.PUBLIC, InsuranceArea::subCategories);
        router.get("services/insurance/sub-categories", Router.Access.USER, InsuranceArea::subCategories);
        router.get("public/services/insurance/sub-category/parameters", Router.Access.PUBLIC, InsuranceArea::parameters);
        router.get("services/insurance/sub-category/parameters", Router.Access.USER, InsuranceArea::parameters);
        // The app asks for quotes under services/ before login too.
        router.post("services/insurances/quotes", Router.Access.PUBLIC, InsuranceArea::quotes);
        router.get("services/insurances/faqs", Router.Access.PUBLIC, InsuranceArea::faqs);
        router.get("services/insurances", Router.Access.USER, InsuranceArea::policies);
        router.get("services/insurances/file", Router.Access.USER, InsuranceArea::file);
        router.get("services/insurance-ks/uniref/validate", Router.Access.USER, InsuranceArea::validatePoliceCode);
        router.get("services/payment/uniref/accounts", Router.Access.USER, InsuranceArea::euroAccounts);
        router.post("services/insurance-ks/uniref/execute", Router.Access.USER, InsuranceArea::payPoliceCode);
        router.get("services/insurances/customer-detail", Router.Access.USER, InsuranceArea::customerDetail);
        router.get("services/insurances/cities/home", Router.Access.USER, call -> Reply.ok(Json.obj("cities",
                Json.arr(List.of("Tiranë", "Durrës", "Vlorë", "Shkodër", "Elbasan", "Korçë"), c -> new com.google.gson.JsonPrimitive(c)))));
        router.get("services/insurances/payment/accounts", Router.Access.USER, call -> Reply.ok(AccountsArea.accountList(
                call.bank(), AccountsArea.currentAccounts(call, call.query("currency")))));
        router.post("services/insurances/payment/execute", Router.Access.USER, InsuranceArea::buy);
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The policies of [owner], as "product amount". */
    public static List<String> policies(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (Policy p : state(server.bank).policies) {
                if (owner.equals(p.owner)) {
                    list.add(p.product.name + " " + p.amount.toPlainString());
                }
            }
        }
        return list;
    }

    /** The police codes [owner] paid, as "code amount". */
    public static List<String> paidPoliceCodes(BankServer server, String owner) {
        List<String> list = new ArrayList<>();
        synchronized (server.bank) {
            for (PoliceCode c : state(server.bank).policeCodes.values()) {
                if (owner.equals(c.paidBy)) {
                    list.add(c.code + " " + c.amount.toPlainString());
                }
            }
        }
        return list;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    static Reply categories(Call call) {
        return Reply.ok(Json.obj("categories", Json.arr(List.of("HEALTH", "VEHICLE"), c -> category(c, c,
                c.equals("HEALTH") ? "Health" : "Vehicle"))));
    }

    /** After login, also the vehicle liability issued at the police in Kosovo (code "Car"). */
    static Reply customerCategories(Call call) {
        JsonObject reply = categories(call).body.getAsJsonObject("result");
        reply.getAsJsonArray("categories").add(category("CAR", "Car", "Vehicle liability (Kosovo)"));
        return Reply.ok(reply);
    }

    /** PoliceCodeValidationResponse of an unpaid police code. */
    static Reply validatePoliceCode(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            PoliceCode c = unpaid(bank, call.requiredQuery("uniref"));
            return Reply.ok(Json.obj("uniref", c.code, "amount", c.amount, "insured", c.insured,
                    "insuranceCompany", c.company, "insuranceCompanyBankAccount", c.companyAccount.iban,
                    "insuranceCompanyUtilityCode", c.utilityCode, "issueDate", c.issued.format(Bank.DATE)));
        }
    }

    /** AccountResponse of the caller's current accounts in euro. */
    static Reply euroAccounts(Call call) {
        return Reply.ok(AccountsArea.accountList(call.bank(), AccountsArea.currentAccounts(call, "EUR")));
    }

    /**
     * TplKosovoExecuteRequest -> TplKosovoExecuteResponse: the policy's amount moves from the
     * caller's account to the insurer's, and the code is paid.
     */
    static Reply payPoliceCode(Call call) {
        Bank bank = call.bank();
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        BigDecimal amount = Bank.money(call.requiredDecimal("amount"));
        synchronized (bank) {
            PoliceCode c = unpaid(bank, call.requiredString("uniref"));
            if (amount.compareTo(c.amount) != 0 || !"EUR".equals(call.requiredString("currency"))) {
                throw ApiError.badRequest("The policy is " + c.amount.toPlainString() + " EUR");
            }
            String description = call.bodyString("description");
            c.reference = bank.transfer(from, c.companyAccount, amount, "EUR",
                    description == null || description.isBlank() ? "Vehicle liability " + c.code : description, "INSURANCE");
            c.paidBy = call.owner();
            return Reply.ok(Json.obj("referenceNumber", c.reference));
        }
    }

    private static PoliceCode unpaid(Bank bank, String code) {
        PoliceCode c = state(bank).policeCodes.get(code);
        if (c == null || c.paidBy != null) {
            throw ApiError.badRequest("No unpaid policy for code " + code);
        }
        return c;
    }

    static Reply subCategories(Call call) {
        String categoryId = call.requiredQuery("categoryId");
        synchronized (call.bank()) {
            List<Product> list = new ArrayList<>();
            for (Product p : state(call.bank()).products.values()) {
                if (p.categoryId.equals(categoryId)) {
                    list.add(p);
                }
            }
            return Reply.ok(Json.obj("subcategories", Json.arr(list, p -> category(p.id, p.code, p.name))));
        }
    }

    /** The form of a product: the insured's age, or his personal number. */
    static Reply parameters(Call call) {
        Product p = product(call.bank(), call.requiredQuery("subcategoryId"));
        boolean age = AGE.equals(p.question);
        return Reply.ok(Json.obj("insuranceParameters", Json.arr(List.of(p.question), code -> Json.obj("id", "1",
                "name", code, "code", code, "label", age ? "Age of the insured" : "Personal number of the insured",
                "type", "INPUT", "values", Json.arr(List.<String>of(), v -> null), "defaultValue", "", "capital", !age,
                "numeric", age, "validate", false, "sortOrder", 1))));
    }

    /** The customer holding personal number [ssn], or a refusal. */
    private static Bank.Customer insured(Bank bank, String ssn) {
        synchronized (bank) {
            for (Bank.Customer c : bank.customers.values()) {
                if (ssn != null && ssn.trim().equalsIgnoreCase(c.identityNumber) && c.dateOfBirth != null) {
                    return c;
                }
            }
        }
        throw ApiError.badRequest("No person with personal number " + ssn);
    }

    /** CustomerDetailResponse of the person holding a personal number. */
    static Reply customerDetail(Call call) {
        Bank.Customer c = insured(call.bank(), call.requiredQuery("socialSecurityNumber"));
        return Reply.ok(Json.obj("name", c.firstName, "surname", c.lastName, "birthDate", c.dateOfBirth,
                "gender", c.gender, "fatherName", c.fatherName, "missingPhoneNumber", c.phoneNumber == null));
    }

    /** The yearly price of [p] for [body]'s parameters: the age answered, or the age of the person named. */
    private static BigDecimal price(Bank bank, Product p, JsonObject body) {
        int age = -1;
        for (JsonElement e : body.getAsJsonArray("parameters")) {
            JsonObject param = e.getAsJsonObject();
            if (AGE.equals(p.question) && AGE.equals(Json.str(param, "code"))) {
                try {
                    age = Integer.parseInt(Json.str(param, "value").trim());
                } catch (NumberFormatException | NullPointerException ignored) {
                    age = -1;
                }
            } else if (p.question.equals(Json.str(param, "code"))) {
                age = java.time.Period.between(LocalDate.parse(insured(bank, Json.str(param, "value")).dateOfBirth),
                        LocalDate.now()).getYears();
            }
        }
        if (age < 18 || age > 75) {
            throw ApiError.badRequest("The insured must be between 18 and 75 years old");
        }
        return Bank.money(p.basePrice.add(p.basePrice.multiply(BigDecimal.valueOf(age - 18L))
                .multiply(new BigDecimal("0.02"))));
    }

    /**
     * InsurancePaymentRequest -> InsurancePaymentResponse: the price of the quote it names moves
     * from the caller's account to the insurer's, and the policy is issued to the caller for a
     * year from the starting date (dd/MM/yyyy; today when none).
     */
    static Reply buy(Call call) {
        Bank bank = call.bank();
        Product p = product(bank, call.requiredString("subcategoryId"));
        BigDecimal amount = Bank.money(call.requiredDecimal("amount"));
        Bank.Account from = bank.ownAccount(call.owner(), call.requiredString("accountNumber"),
                call.bodyString("accountBranch"));
        synchronized (bank) {
            BigDecimal price = state(bank).quotes.get(call.requiredString("quoteId"));
            if (price == null || !call.requiredString("quoteId").startsWith("OF-" + p.id + "-")) {
                throw ApiError.badRequest("No such offer");
            }
            if (amount.compareTo(price) != 0 || !CURRENCY.equals(call.requiredString("currency"))) {
                throw ApiError.badRequest("The policy is " + price.toPlainString() + " " + CURRENCY);
            }
            if (p.account == null) {
                p.account = bank.institutionAccount("INS-" + p.companyId, "300100" + p.companyId.substring(1),
                        p.company, CURRENCY, "AL35" + "2021" + "0001" + "0000" + "00300100" + p.companyId.substring(1));
            }
            State s = state(bank);
            Policy policy = new Policy();
            policy.id = "P" + call.owner() + String.format("%03d", s.policies.size() + 1);
            policy.owner = call.owner();
            policy.product = p;
            policy.amount = price;
            String start = call.bodyString("startingDate");
            policy.start = start == null || start.isBlank() ? LocalDate.now() : LocalDate.parse(start.trim(),
                    java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            policy.end = policy.start.plusYears(1).minusDays(1);
            policy.serial = "SN" + LocalDate.now().getYear() + String.format("%06d", 418 + s.policies.size());
            String reference = bank.transfer(from, p.account, price, CURRENCY,
                    p.name + " " + policy.serial, "INSURANCE");
            s.policies.add(policy);
            return Reply.ok(Json.obj("referenceNumber", reference, "hasSerial", true, "serialNumber", policy.serial,
                    "serialMessage", null, "deliveryMessage", null));
        }
    }

    /** The product's offer, its yearly price the base price plus 2% for each year of age over 18. */
    static Reply quotes(Call call) {
        Bank bank = call.bank();
        Product p = product(bank, call.requiredString("subcategoryId"));
        BigDecimal price = price(bank, p, call.body());
        String offerId;
        synchronized (bank) {
            Map<String, BigDecimal> quotes = state(bank).quotes;
            offerId = "OF-" + p.id + "-" + (quotes.size() + 1);
            quotes.put(offerId, price);
        }
        return Reply.ok(Json.obj("quotes", Json.arr(List.of(p), q -> Json.obj("code", q.code,
                "company", q.company, "companyId", q.companyId, "coverage", q.coverage, "currency", CURRENCY,
                "longDescription", q.coverage, "name", q.name, "offerId", offerId, "price", price,
                "shortDescription", q.name + " by " + q.company, "subCategoryId", q.id, "companyIconPath", null,
                "smallCompanyIconPath", null, "mediumCompanyIconPath", null, "bigCompanyIconPath", null))));
    }

    static Reply faqs(Call call) {
        return Reply.ok(Json.obj("faqs", Json.arr(List.<String>of(), f -> null)));
    }

    /** InsurancesResponse: the caller's policies, active while today is within their year. */
    static Reply policies(Call call) {
        Bank bank = call.bank();
        LocalDate today = LocalDate.now();
        synchronized (bank) {
            List<Policy> list = new ArrayList<>();
            for (Policy p : state(bank).policies) {
                if (call.owner().equals(p.owner)) {
                    list.add(p);
                }
            }
            return Reply.ok(Json.obj("insurances", Json.arr(list, p -> Json.obj("active", !today.isAfter(p.end),
                    "amount", p.amount, "clientIdentifier", p.owner, "code", p.product.code, "company",
                    p.product.company, "contentType", "application/pdf", "coverage", p.product.coverage,
                    "currency", CURRENCY, "endDate", p.end.format(Bank.DATE), "hasContent", true, "id", p.id,
                    "imagePath", null, "name", p.product.name, "offerName", p.product.name, "productName",
                    p.product.name, "serialNumber", p.serial, "shortDescription", p.product.coverage, "ssn", null,
                    "startDate", p.start.format(Bank.DATE), "subcategoryCode", p.product.code, "offerId",
                    "OF-" + p.product.id, "companyId", p.product.companyId, "companyIconPath", null,
                    "smallCompanyIconPath", null, "mediumCompanyIconPath", null, "bigCompanyIconPath", null))));
        }
    }

    /** InsurancePolicyResponse: the policy's certificate, a one-page PDF naming its holder and terms. */
    static Reply file(Call call) {
        Bank bank = call.bank();
        String id = call.requiredQuery("policyId");
        synchronized (bank) {
            for (Policy p : state(bank).policies) {
                if (p.id.equals(id) && call.owner().equals(p.owner)) {
                    String text = "Policy " + p.serial + " " + p.product.name + " " + bank.customer(p.owner).fullName()
                            + " " + p.start.format(Bank.DATE) + " - " + p.end.format(Bank.DATE) + " "
                            + p.amount.toPlainString() + " " + CURRENCY;
                    return Reply.ok(Json.obj("contentType", "application/pdf", "content",
                            Base64.getEncoder().encodeToString(pdf(text))));
                }
            }
        }
        throw ApiError.badRequest("No such policy");
    }

    private static JsonObject category(String id, String code, String name) {
        return Json.obj("code", code, "id", id, "image", "", "name", name);
    }

    private static Product product(Bank bank, String id) {
        synchronized (bank) {
            Product p = state(bank).products.get(id);
            if (p == null) {
                throw ApiError.badRequest("No such insurance product");
            }
            return p;
        }
    }

    static State state(Bank bank) {
        synchronized (bank) {
            return STATES.computeIfAbsent(bank, b -> {
                State s = new State();
                add(s, "11", "HEALTH", "AntiTumor", "AntiTumor", "Sigal", "C1", "Oncology treatment up to 5,000,000 ALL", "6000");
                add(s, "13", "HEALTH", "Personal Accidents Insurance", "Personal accidents", "Sigal", "C1",
                        "Accidents up to 2,000,000 ALL", "3000").question = SSN;
                add(s, "12", "VEHICLE", "AutoSOS", "AutoSOS", "Sigal", "C1", "Road assistance across the country", "4500");
                // Arben's road assistance, bought in spring.
                Policy p = new Policy();
                p.id = "P1002345001";
                p.owner = "1002345";
                p.product = s.products.get("12");
                p.amount = new BigDecimal("4950.00");
                p.start = LocalDate.now().minusMonths(7);
                p.end = p.start.plusYears(1).minusDays(1);
                p.serial = "SN2026000417";
                s.policies.add(p);
                // A car's liability the police issued in Kosovo, to be paid by its code.
                PoliceCode c = new PoliceCode();
                c.code = "TPL2026000815";
                c.amount = new BigDecimal("86.50");
                c.insured = "ARBEN HOXHA";
                c.company = "Sigal Uniqa Kosovë";
                c.utilityCode = "SIG01";
                c.issued = LocalDate.now().minusDays(2);
                c.companyAccount = bank.institutionAccount("INS-SIG01", "300200815", c.company, "EUR",
                        "XK05" + "1212" + "0001" + "0000" + "300200815");
                s.policeCodes.put(c.code, c);
                return s;
            });
        }
    }

    private static Product add(State s, String id, String category, String code, String name, String company,
                            String companyId, String coverage, String basePrice) {
        Product p = new Product();
        p.id = id;
        p.categoryId = category;
        p.code = code;
        p.name = name;
        p.company = company;
        p.companyId = companyId;
        p.coverage = coverage;
        p.basePrice = new BigDecimal(basePrice);
        s.products.put(id, p);
        return p;
    }

    /** A minimal one-page PDF showing [text]. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 10 Tf 40 800 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                    + " /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
