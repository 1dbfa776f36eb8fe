/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ProfileJobsArea: what the customer changes in his profile (ProfileService): his e-mail address,
 * and his address, in one of the countries the bank lists (Kosovo's towns listed too).
 */
package stubs.bank;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ProfileJobsArea {

    /** What the bank takes as an e-mail address: something@domain.tld, no spaces. */
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ProfileJobsArea() {
    }

    static void register(Router router) {
        router.post("services/profile/customer-email", Router.Access.USER, ProfileJobsArea::updateEmail);
        router.post("services/profile/customer-address", Router.Access.USER, ProfileJobsArea::updateAddress);
        router.get("services/transfers/countries", Router.Access.USER, ProfileJobsArea::countries);
        router.get("services/cities", Router.Access.USER, ProfileJobsArea::cities);
        router.get("services/company-users", Router.Access.USER, ProfileJobsArea::companyUsers);
        router.get("services/company-users/rights", Router.Access.USER, ProfileJobsArea::userRights);
    }

    /** The logins of the caller's company, its users. */
    private static java.util.List<Auth.Login> usersOf(Call call) {
        Auth.Login caller = call.login();
        java.util.List<Auth.Login> users = new java.util.ArrayList<>();
        for (Auth.Login login : call.auth().logins.values()) {
            if (caller.company != null && login.company == caller.company) {
                users.add(login);
            }
        }
        return users;
    }

    /** CompanyUsersResponse {companyUsers: [CompanyUser {customerNumber, fullName, lastUpdated}]}. */
    static Reply companyUsers(Call call) {
        String today = java.time.LocalDate.now().format(Bank.DATE);
        return Reply.ok(Json.obj("companyUsers", Json.arr(usersOf(call), u -> Json.obj("customerNumber", u.person.number,
                "fullName", u.person.fullName(), "lastUpdated", today))));
    }

    /**
     * UserRightsResponse for one user of the caller's company: the rights his token carries, none
     * with a money limit, so all non-monetary; no authorizer, checker or watcher processes.
     */
    static Reply userRights(Call call) {
        String number = call.requiredQuery("customerNumber");
        Auth.Login user = usersOf(call).stream().filter(u -> u.person.number.equals(number)).findFirst()
                .orElseThrow(() -> ApiError.badRequest("No user " + number + " in this company"));
        com.google.gson.JsonArray rights = new com.google.gson.JsonArray();
        for (String right : Auth.RIGHTS) {
            rights.add(Json.obj("authorized", !user.blocked, "code", right, "name", right, "currency", null,
                    "dailyLimit", null, "userLimit", null));
        }
        com.google.gson.JsonArray none = new com.google.gson.JsonArray();
        return Reply.ok(Json.obj("authorizerProcesses", none, "checkerProcesses", none, "monetaryProcesses", none,
                "nonMonetaryProcesses", rights, "watcherProcesses", none));
    }

    /** Countries of an address: code, name. */
    private static final String[][] COUNTRIES = {
        {"AL", "Shqipëri"}, {"KS", "Kosovë"}, {"MK", "Maqedoni e Veriut"}, {"IT", "Itali"}, {"GR", "Greqi"}};

    /** Kosovo's towns, which an address there is picked from: code, name. */
    private static final String[][] KOSOVO_TOWNS = {{"PR", "Prishtinë"}, {"PZ", "Prizren"}, {"PE", "Pejë"}};

    /** Countries {countries: [Country {name, code}]}. */
    static Reply countries(Call call) {
        List<String[]> countries = List.of(COUNTRIES);
        return Reply.ok(Json.obj("countries", Json.arr(countries, c -> Json.obj("name", c[1], "code", c[0]))));
    }

    /** CitiesResponse {cities: [City {cityCode, cityName, country}]}. */
    static Reply cities(Call call) {
        List<String[]> towns = List.of(KOSOVO_TOWNS);
        return Reply.ok(Json.obj("cities", Json.arr(towns, t -> Json.obj("cityCode", t[0], "cityName", t[1], "country", "KS"))));
    }

    /**
     * UpdateUserAddressRequest {addressFirst: street, addressSecond: administrative unit,
     * addressThird: "country code/city/zip"} → UpdateUserAddressResponse {updated}.
     */
    static Reply updateAddress(Call call) {
        String street = call.requiredString("addressFirst").trim();
        String unit = call.requiredString("addressSecond").trim();
        String[] third = call.requiredString("addressThird").split("/", -1);
        if (street.length() < 4 || unit.isEmpty() || third.length != 3 || third[1].isBlank() || third[2].isBlank()) {
            throw ApiError.badRequest("Incomplete address");
        }
        String country = null;
        for (String[] c : COUNTRIES) {
            if (c[0].equals(third[0])) {
                country = c[1];
            }
        }
        if (country == null) {
            throw ApiError.badRequest("Unknown country " + third[0]);
        }
        Bank.Customer customer = call.customer();
        synchronized (call.bank()) {
            customer.addressStreet = street;
            customer.addressDivision = unit;
            customer.addressCity = third[1].trim();
            customer.addressZip = third[2].trim();
            customer.addressCountry = country;
        }
        return Reply.ok(Json.obj("updated", true));
    }

    /** UpdateUserEmailRequest {email} → UpdateUserEmailResponse {updated}. */
    static Reply updateEmail(Call call) {
        String email = call.requiredString("email").trim();
        if (!EMAIL.matcher(email).matches()) {
            throw ApiError.badRequest("Invalid e-mail address");
        }
        Bank.Customer customer = call.customer();
        synchronized (call.bank()) {
            if (email.equalsIgnoreCase(customer.email)) {
                throw ApiError.badRequest("This is already your e-mail address");
            }
            customer.email = email;
        }
        return Reply.ok(Json.obj("updated", true));
    }

    // ---- for the tests: what the bank holds ----------------------------------------------------

    /** The e-mail address the bank has for the customer. */
    public static String email(BankServer server, String customer) {
        synchronized (server.bank) {
            return server.bank.customers.get(customer).email;
        }
    }

    /** The address the bank has for the customer: street, unit, city, zip, country. */
    public static String address(BankServer server, String customer) {
        synchronized (server.bank) {
            Bank.Customer c = server.bank.customers.get(customer);
            return String.join(", ", c.addressStreet, c.addressDivision, c.addressCity, c.addressZip, c.addressCountry);
        }
    }

    /** The avatar the customer shows (null when he shows none). */
    public static String avatar(BankServer server, String customer) {
        synchronized (server.bank) {
            return server.bank.customers.get(customer).avatar;
        }
    }

    /** The photo the bank keeps for the customer (null when it keeps none). */
    public static byte[] photo(BankServer server, String customer) {
        synchronized (server.bank) {
            return server.bank.customers.get(customer).photo;
        }
    }
}
