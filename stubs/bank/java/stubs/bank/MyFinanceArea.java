/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * MyFinanceArea: the dashboard's own services of the my-finance, notifications, FAQ and my-network
 * jobs: the customer's notification preferences (NotificationService.getNotificationsConfigurations
 * / notificationUpdate): the everyday balance and friendly notifications, notifications without
 * login (the switch the pre-login notifications of AuthJobsArea read) and one switch per template;
 * my network (ContactService): the customer's contacts, a number checked for a customer of the
 * bank, and the details of the customer a number belongs to; and the budget's settings
 * (BudgetService): the accounts a budget can cover, the settings as the customer set them up; and
 * the e-money wallet (EMoneyService): the accounts that can fund it or take its money, funds added
 * from one of them (the account pays, the wallet gains), money withdrawn to one, and the wallet's
 * movements.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class MyFinanceArea {

    /** The bank's notification templates: code, Albanian and English description. */
    public static final String[][] TEMPLATES = {
        {"CARD_PAYMENT", "Pagese me karte", "Card payments"},
        {"INCOMING_TRANSFER", "Transferte hyrese", "Incoming transfers"},
        {"LOAN_INSTALMENT", "Kesti i kredise", "Loan instalments"},
        {"LOW_BALANCE", "Gjendje e ulet", "Low balance"},
    };

    /** One customer's notification preferences. */
    static final class Preferences {
        boolean everydayBalance;
        boolean friendly = true;
        /** Notifications without login as the customer last set them here (null: never set). */
        Boolean withoutLogin;
        /** How many updates the customer has sent. */
        int updates;
        /** Template oid to its status, in the templates' order. */
        final Map<String, Boolean> templates = new LinkedHashMap<>();
    }

    /** The area's data of one bank. */
    static final class State {
        final Map<String, Preferences> preferences = new LinkedHashMap<>();
        /** Each customer's network: phone number to the name he saved it under. */
        final Map<String, Map<String, String>> contacts = new LinkedHashMap<>();
        /** Each customer's budget settings (BudgetSettingsRequestAndResponse), once set up. */
        final Map<String, JsonObject> budgets = new LinkedHashMap<>();
        /** Each customer's invitations to another's network, waiting for his answer: id to the inviter's number. */
        final Map<String, Map<String, String>> invitations = new LinkedHashMap<>();
        /** Each customer's e-money movements (CustomerTransactions), oldest first. */
        final Map<String, java.util.List<JsonObject>> eMoneyMoves = new LinkedHashMap<>();
        /** The phone numbers each customer invited to the bank (from his phone book or to phone transfers). */
        final Map<String, java.util.Set<String>> invited = new LinkedHashMap<>();
    }

    private static final Map<Bank, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private MyFinanceArea() {
    }

    static void register(Router router) {
        router.get("services/notifications/configuration", Router.Access.USER, MyFinanceArea::notificationConfiguration);
        router.post("services/notifications/configuration", Router.Access.USER, MyFinanceArea::updateNotificationConfiguration);
        router.get("services/contacts", Router.Access.USER, MyFinanceArea::contacts);
        router.post("services/network", Router.Access.USER, MyFinanceArea::phoneBookCustomers);
        router.post("services/contacts", Router.Access.USER, MyFinanceArea::saveContacts);
        router.get("services/contacts/phone-number/validate", Router.Access.USER, MyFinanceArea::validatePhoneNumber);
        router.get("services/contacts/detail", Router.Access.USER, MyFinanceArea::contactDetail);
        router.post("services/contacts/invitations/decision", Router.Access.USER, MyFinanceArea::invitationDecision);
        router.get("services/budget/accounts", Router.Access.USER, MyFinanceArea::budgetAccounts);
        router.get("services/budget/settings", Router.Access.USER, MyFinanceArea::budgetSettings);
        router.post("services/budget/settings", Router.Access.USER, MyFinanceArea::createBudgetSettings);
        router.get("services/emoney/accounts", Router.Access.USER, MyFinanceArea::eMoneyAccounts);
        router.post("services/emoney/add-funds", Router.Access.USER, MyFinanceArea::addEMoneyFunds);
        router.get("services/emoney/transactions", Router.Access.USER, MyFinanceArea::eMoneyTransactions);
        router.get("services/emoney/accounts/withdrawal", Router.Access.USER, MyFinanceArea::eMoneyAccounts);
        router.post("services/emoney/withdrawal", Router.Access.USER, MyFinanceArea::eMoneyWithdraw);
        router.post("services/contacts/invitations", Router.Access.USER, MyFinanceArea::inviteContact);
    }

    static State state(Bank bank) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(bank, b -> new State());
        }
    }

    private static Preferences preferences(State state, String customerNumber) {
        return state.preferences.computeIfAbsent(customerNumber, number -> {
            Preferences preferences = new Preferences();
            for (int i = 0; i < TEMPLATES.length; i++) {
                preferences.templates.put(templateOid(i), i < 2);
            }
            return preferences;
        });
    }

    private static String templateOid(int index) {
        return "TPL-" + TEMPLATES[index][0];
    }

    /** Notifications without login are the pre-login area's switch, read by its notification calls. */
    private static boolean withoutLogin(Call call, String customerNumber) {
        AuthJobsArea.State auth = AuthJobsArea.state(call);
        synchronized (auth) {
            return auth.notificationsWithoutLogin.getOrDefault(customerNumber, false);
        }
    }

    /** NotificationResponse {everydayBalanceNotification, friendlyNotifications, notificationsWithoutLogin, templates}. */
    static Reply notificationConfiguration(Call call) {
        String customer = call.login().person.number;
        boolean withoutLogin = withoutLogin(call, customer);
        State state = state(call.bank());
        synchronized (state) {
            Preferences preferences = preferences(state, customer);
            JsonArray templates = new JsonArray();
            for (int i = 0; i < TEMPLATES.length; i++) {
                String oid = templateOid(i);
                templates.add(Json.obj("oid", oid, "code", TEMPLATES[i][0], "descriptionAlbanian", TEMPLATES[i][1],
                        "descriptionEnglish", TEMPLATES[i][2], "order", i + 1, "status", preferences.templates.get(oid)));
            }
            return Reply.ok(Json.obj("everydayBalanceNotification", preferences.everydayBalance,
                    "friendlyNotifications", preferences.friendly, "notificationsWithoutLogin", withoutLogin,
                    "templates", templates));
        }
    }

    /**
     * UpdateNotificationRequest -> UpdateNotificationResponse {updated}: the switches as sent; a
     * template the bank does not have is refused and nothing changes.
     */
    static Reply updateNotificationConfiguration(Call call) {
        String customer = call.login().person.number;
        JsonObject body = call.body();
        State state = state(call.bank());
        synchronized (state) {
            Preferences preferences = preferences(state, customer);
            Map<String, Boolean> templates = new LinkedHashMap<>();
            JsonElement sent = body.get("templates");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement element : sent.getAsJsonArray()) {
                    JsonObject template = element.getAsJsonObject();
                    String oid = Json.str(template, "oid");
                    if (oid == null || !preferences.templates.containsKey(oid)) {
                        throw ApiError.badRequest("Unknown notification template: " + oid);
                    }
                    templates.put(oid, Boolean.TRUE.equals(Json.bool(template, "status")));
                }
            }
            preferences.templates.putAll(templates);
            preferences.everydayBalance = Boolean.TRUE.equals(Json.bool(body, "everydayBalanceNotification"));
            preferences.friendly = Boolean.TRUE.equals(Json.bool(body, "friendlyNotifications"));
            preferences.withoutLogin = Boolean.TRUE.equals(Json.bool(body, "notificationsWithoutLogin"));
            preferences.updates++;
        }
        boolean withoutLogin = Boolean.TRUE.equals(Json.bool(body, "notificationsWithoutLogin"));
        AuthJobsArea.State auth = AuthJobsArea.state(call);
        synchronized (auth) {
            auth.notificationsWithoutLogin.put(customer, withoutLogin);
        }
        return Reply.ok(Json.obj("updated", true));
    }

    /** For tests: notifications without login as [customer] last set them (null: never). */
    public static Boolean withoutLogin(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return preferences(state, customer).withoutLogin;
        }
    }

    /** For tests: how many preference updates [customer] has sent. */
    public static int updates(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return preferences(state, customer).updates;
        }
    }

    /** For tests: whether [customer] gets the template with this code. */
    public static boolean templateOn(BankServer server, String customer, String code) {
        State state = state(server.bank);
        synchronized (state) {
            for (int i = 0; i < TEMPLATES.length; i++) {
                if (TEMPLATES[i][0].equals(code)) {
                    return Boolean.TRUE.equals(preferences(state, customer).templates.get(templateOid(i)));
                }
            }
        }
        throw new IllegalArgumentException(code);
    }

    // ---- my network ------------------------------------------------------------------------------

    /** A customer's network; the retail customers start with a customer of the bank (a company) and a number that is none. */
    static Map<String, String> network(State state, Bank.Customer customer) {
        return state.contacts.computeIfAbsent(customer.number, number -> {
            Map<String, String> contacts = new LinkedHashMap<>();
            if ("RETAIL".equals(customer.medium)) {
                contacts.put("+35552234567", "Alfa Trading");
                contacts.put("+355671112233", "Besa Hoxha");
            }
            return contacts;
        });
    }

    /**
     * The customer of the bank whose phone this is, or null; by the digits alone, since a "+" the
     * app leaves bare in a query arrives as a space.
     */
    static Bank.Customer byPhone(Bank bank, String phone) {
        for (Bank.Customer customer : bank.customers.values()) {
            if (customer.phoneNumber != null && customer.phoneNumber.replaceAll("\\D", "").equals(phone.replaceAll("\\D", ""))) {
                return customer;
            }
        }
        return null;
    }

    /** ContactListResponse {contacts: MobileBeneficiary}: one page of the network, searched by name or number. */
    static Reply contacts(Call call) {
        String search = call.query("searchValue") == null ? "" : call.query("searchValue").toLowerCase(java.util.Locale.ROOT);
        int page = call.query("pageNumber") == null ? 0 : Integer.parseInt(call.query("pageNumber"));
        int size = call.query("pageSize") == null ? 10 : Integer.parseInt(call.query("pageSize"));
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            synchronized (state) {
                JsonArray list = new JsonArray();
                int index = 0;
                for (Map.Entry<String, String> contact : network(state, call.login().person).entrySet()) {
                    if (!contact.getKey().contains(search) && !contact.getValue().toLowerCase(java.util.Locale.ROOT).contains(search)) {
                        continue;
                    }
                    if (index++ / size != page) {
                        continue;
                    }
                    Bank.Customer customer = byPhone(bank, contact.getKey());
                    list.add(Json.obj("id", contact.getKey(), "customerNumber", customer == null ? "" : customer.number,
                            "nameSurname", customer == null ? contact.getValue() : customer.fullName(),
                            "phoneNumber", contact.getKey(), "statusCode", customer == null ? 0 : 1,
                            "statusDescription", customer == null ? "INVITE" : "BKT", "registered", customer != null,
                            "nickname", contact.getValue()));
                }
                return Reply.ok(Json.obj("contacts", list));
            }
        }
    }

    /** PhoneNumberValidateResponse of the customer of the bank whose phone this is; none, not found. */
    static Reply validatePhoneNumber(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            Bank.Customer customer = byPhone(bank, call.requiredQuery("phoneNumber"));
            if (customer == null) {
                throw ApiError.notFound("This number belongs to no customer of the bank.");
            }
            Bank.Account account = bank.accountsOf(customer.number).get(0);
            return Reply.ok(Json.obj("firstName", customer.firstName, "lastName", customer.lastName,
                    "customerNumber", customer.number, "accountNumberIban", account.iban,
                    "accountBranchCode", account.branch));
        }
    }

    /** MobileBeneficiaryDetailsResponse: the customer of the bank with this mobile number and his first account. */
    static Reply contactDetail(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            String phone = call.requiredQuery("mobileNumber");
            Bank.Customer customer = byPhone(bank, phone);
            if (customer == null) {
                throw ApiError.notFound("This number belongs to no customer of the bank.");
            }
            Bank.Account account = bank.accountsOf(customer.number).get(0);
            String nickname;
            synchronized (state) {
                nickname = network(state, call.login().person).get(phone);
            }
            return Reply.ok(Json.obj("id", phone, "fullName", customer.fullName(), "nickName", nickname,
                    "mobileNumber", phone, "customerImagePath", null, "status", "ACTIVE", "bankName", "BKT",
                    "ibanAccountNumber", account.iban, "customerId", customer.number, "type", "MOBILE",
                    "bankCountryCode", "AL", "bankSwiftCode", "NCBAALTX", "bankImagePathName", "bkt",
                    "transferCategory", "DOMESTIC", "transferSubcategory", "BKT", "currency", account.currency,
                    "registered", true, "userImageUrl", null, "smallImagePath", null, "mediumImagePath", null,
                    "bigImagePath", null));
        }
    }

    // ---- budget ----------------------------------------------------------------------------------

    /** GetBudgetAccountsResponse: the customer's current accounts in the local currency. */
    static Reply budgetAccounts(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray accounts = new JsonArray();
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if ("U".equals(account.type) && Bank.LOCAL_CURRENCY.equals(account.currency)) {
                    JsonObject json = AccountsArea.accountJson(bank, account);
                    json.addProperty("branchCode", account.branch);
                    accounts.add(json);
                }
            }
            return Reply.ok(Json.obj("accounts", accounts));
        }
    }

    /** The budget settings as set up; none yet, not found (the app then offers to set one up). */
    static Reply budgetSettings(Call call) {
        State state = state(call.bank());
        synchronized (state) {
            JsonObject settings = state.budgets.get(call.owner());
            if (settings == null) {
                throw ApiError.notFound("No budget is set up.");
            }
            return Reply.ok(settings);
        }
    }

    /** BudgetSettingsRequestAndResponse -> CreateBudgetSettingsResponse: a positive amount over own accounts. */
    static Reply createBudgetSettings(Call call) {
        JsonObject body = call.body();
        Bank bank = call.bank();
        JsonElement amount = body.get("amount");
        if (amount == null || amount.isJsonNull() || amount.getAsDouble() <= 0) {
            throw ApiError.badRequest("The budget needs an amount.");
        }
        JsonElement accounts = body.get("accounts");
        if (accounts == null || !accounts.isJsonArray() || accounts.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("The budget needs at least one account.");
        }
        synchronized (bank) {
            for (JsonElement account : accounts.getAsJsonArray()) {
                bank.ownAccount(call.owner(), Json.str(account.getAsJsonObject(), "accountNumber"), null);
                account.getAsJsonObject().addProperty("budgetUsage", true);
            }
        }
        State state = state(bank);
        synchronized (state) {
            if (state.budgets.containsKey(call.owner())) {
                throw ApiError.badRequest("A budget is already set up.");
            }
            state.budgets.put(call.owner(), body);
        }
        return Reply.ok(Json.obj("message", "Your budget is set up."));
    }

    /** For tests: the budget settings [customer] set up, or null. */
    public static JsonObject budget(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return state.budgets.get(customer);
        }
    }

    /** Invitations (CustomerInsightsResponse) waiting for the caller's answer, each with its inviter. */
    static JsonArray invitations(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            synchronized (state) {
                JsonArray list = new JsonArray();
                state.invitations.getOrDefault(call.owner(), Map.of()).forEach((id, number) -> {
                    Bank.Customer inviter = bank.customers.get(number);
                    String avatar = inviter.avatar == null ? null : bank.media("avatars/" + inviter.avatar + "-small");
                    list.add(Json.obj("id", id, "contactId", inviter.number, "contactMobile", inviter.phoneNumber,
                            "contactImageUrl", avatar, "userImageUrl", avatar, "smallImagePath", avatar,
                            "mediumImagePath", avatar, "bigImagePath", avatar, "nameSurname", inviter.fullName()));
                });
                return list;
            }
        }
    }

    /** InvitationDecision {invitationId, decision: 1 accept, 2 decline} -> InvitationDecisionResponse; accepted, the inviter joins the network. */
    static Reply invitationDecision(Call call) {
        JsonObject body = call.body();
        String id = Json.str(body, "invitationId");
        int decision = body.has("decision") ? body.get("decision").getAsInt() : 0;
        if (decision != 1 && decision != 2) {
            throw ApiError.badRequest("Accept or decline the invitation.");
        }
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            synchronized (state) {
                String inviter = id == null ? null : state.invitations.getOrDefault(call.owner(), new LinkedHashMap<>()).remove(id);
                if (inviter == null) {
                    throw ApiError.notFound("No invitation " + id + ".");
                }
                if (decision == 1) {
                    Bank.Customer customer = bank.customers.get(inviter);
                    network(state, call.login().person).put(customer.phoneNumber, customer.fullName());
                }
                return Reply.ok(Json.obj("decision", decision == 1 ? "ACCEPTED" : "DECLINED"));
            }
        }
    }

    /** AccountResponse: the caller's current accounts in the wallet's currency, which can fund it or take its money. */
    static Reply eMoneyAccounts(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray accounts = new JsonArray();
            for (Bank.Account account : bank.accountsOf(call.owner())) {
                if ("U".equals(account.type) && Bank.LOCAL_CURRENCY.equals(account.currency)) {
                    accounts.add(AccountsArea.accountJson(bank, account));
                }
            }
            return Reply.ok(Json.obj("accounts", accounts));
        }
    }

    /**
     * EMoneyAddFundsRequest -> EMoneyAddFundsResponse {referenceNo}: the caller's account pays the
     * amount into his wallet; a positive amount the account covers.
     */
    static Reply addEMoneyFunds(Call call) {
        JsonObject body = call.body();
        java.math.BigDecimal amount = Json.decimal(body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.badRequest("Enter the amount to add.");
        }
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            Bank.EMoney wallet = bank.of(bank.eMoney, e -> e.owner, call.owner()).stream().findFirst()
                    .orElseThrow(() -> ApiError.notFound("No e-money wallet."));
            Bank.Account account = bank.ownAccount(call.owner(), Json.str(body, "accountNumber"), Json.str(body, "accountBranch"));
            if (account.balance.compareTo(amount) < 0) {
                throw ApiError.badRequest("The account does not cover the amount.");
            }
            account.balance = account.balance.subtract(amount);
            wallet.balance = wallet.balance.add(amount);
            java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
            String reference = bank.nextReference("EP");
            bank.record(account, reference, now, "Mbushje e-para", amount, "D", null, wallet.accountNo, "PAYMENT");
            synchronized (state) {
                state.eMoneyMoves.computeIfAbsent(call.owner(), o -> new java.util.ArrayList<>()).add(Json.obj(
                        "referenceNumber", reference, "customerNo", call.owner(), "amount", amount,
                        "amountCurrency", wallet.currency, "executionDate", now.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
            }
            return Reply.ok(Json.obj("referenceNo", reference));
        }
    }

    /**
     * EMoneyWithdrawFundsRequest {iban, currency, amount, branch} -> EMoneyWithdrawalResponse
     * {referenceNumber}: the wallet pays the amount into the caller's account; a positive amount the
     * wallet holds.
     */
    static Reply eMoneyWithdraw(Call call) {
        JsonObject body = call.body();
        java.math.BigDecimal amount = Json.decimal(body, "amount");
        if (amount == null || amount.signum() <= 0) {
            throw ApiError.badRequest("Enter the amount to withdraw.");
        }
        String iban = Json.str(body, "iban");
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            Bank.EMoney wallet = bank.of(bank.eMoney, e -> e.owner, call.owner()).stream().findFirst()
                    .orElseThrow(() -> ApiError.notFound("No e-money wallet."));
            Bank.Account account = bank.accountsOf(call.owner()).stream().filter(a -> a.iban.equals(iban)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("Account not found"));
            if (wallet.balance.compareTo(amount) < 0) {
                throw ApiError.badRequest("The wallet does not hold the amount.");
            }
            wallet.balance = wallet.balance.subtract(amount);
            account.balance = account.balance.add(amount);
            java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
            String reference = bank.nextReference("EP");
            bank.record(account, reference, now, "Tërheqje nga e-para", amount, "C", null, wallet.accountNo, "PAYMENT");
            synchronized (state) {
                state.eMoneyMoves.computeIfAbsent(call.owner(), o -> new java.util.ArrayList<>()).add(Json.obj(
                        "referenceNumber", reference, "customerNo", call.owner(), "amount", amount.negate(),
                        "amountCurrency", wallet.currency, "executionDate", now.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
            }
            return Reply.ok(Json.obj("referenceNumber", reference));
        }
    }

    /** EMoneyCustomerTransactionsResponse: a page (15) of the caller's wallet movements, newest first unless sort is ASC. */
    static Reply eMoneyTransactions(Call call) {
        int page = Integer.parseInt(call.requiredQuery("page"));
        State state = state(call.bank());
        synchronized (state) {
            java.util.List<JsonObject> moves = new java.util.ArrayList<>(state.eMoneyMoves.getOrDefault(call.owner(), java.util.List.of()));
            if (!"ASC".equals(call.query("sort"))) {
                Collections.reverse(moves);
            }
            java.util.List<JsonObject> shown = moves.subList(Math.min(page * 15, moves.size()), Math.min((page + 1) * 15, moves.size()));
            return Reply.ok(Json.obj("transactionList", Json.arr(shown, m -> m)));
        }
    }

    /** For tests: [inviter] invites [customer] to his network; the invitation's id. */
    public static String invite(BankServer server, String inviter, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            String id = server.bank.nextReference("INV");
            state.invitations.computeIfAbsent(customer, c -> new LinkedHashMap<>()).put(id, inviter);
            return id;
        }
    }

    /** For tests: the names in [customer]'s network, and whether invitations still wait for him. */
    public static String network(BankServer server, String customer) {
        Bank bank = server.bank;
        State state = state(bank);
        synchronized (bank) {
            synchronized (state) {
                return network(state, bank.customers.get(customer)).values() + " waiting "
                        + state.invitations.getOrDefault(customer, Map.of()).size();
            }
        }
    }

    /** For tests: the balance of [customer]'s e-money wallet. */
    public static java.math.BigDecimal eMoneyBalance(BankServer server, String customer) {
        synchronized (server.bank) {
            return server.bank.of(server.bank.eMoney, e -> e.owner, customer).get(0).balance;
        }
    }

    /** MyNetworkBKTCustomerByPhoneNumberRequest -> Response: each phone-book number, the bank's customer whose it is or one to invite. */
    static Reply phoneBookCustomers(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray found = new JsonArray();
            JsonArray contacts = call.body().getAsJsonArray("phoneContacts");
            for (int i = 0; contacts != null && i < contacts.size(); i++) {
                JsonObject contact = contacts.get(i).getAsJsonObject();
                Bank.Customer customer = byPhone(bank, Json.str(contact, "phoneNumber"));
                found.add(Json.obj("customerNumber", customer == null ? null : customer.number,
                        "fullName", customer == null ? Json.str(contact, "registeredName") : customer.fullName(),
                        "mobileNumber", Json.str(contact, "phoneNumber"), "registered", customer != null,
                        "invitationStatusCode", null, "invitationStatusDescription", null,
                        "needToSendInvitation", customer == null));
            }
            return Reply.ok(Json.obj("networkBktCustomers", found));
        }
    }

    /** SaveContactsRequest -> SaveContactsResponse {inserted}: the contacts join the caller's network, those marked invited. */
    static Reply saveContacts(Call call) {
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            synchronized (state) {
                JsonArray contacts = call.body().getAsJsonArray("contacts");
                for (int i = 0; contacts != null && i < contacts.size(); i++) {
                    JsonObject contact = contacts.get(i).getAsJsonObject();
                    network(state, call.login().person).put(Json.str(contact, "mobileNumber"), Json.str(contact, "fullName"));
                    if (Boolean.TRUE.equals(Json.bool(contact, "sendInvitation"))) {
                        state.invited.computeIfAbsent(call.login().person.number, c -> new java.util.LinkedHashSet<>())
                                .add(Json.str(contact, "mobileNumber"));
                    }
                }
                return Reply.ok(Json.obj("inserted", true));
            }
        }
    }

    /** For tests: the numbers [customer] invited from his phone book. */
    public static String invited(BankServer server, String customer) {
        State state = state(server.bank);
        synchronized (state) {
            return String.valueOf(state.invited.getOrDefault(customer, java.util.Set.of()));
        }
    }

    /** InviteContactRequest {phoneNumber} -> InviteContactResponse: the bank invites the number to phone transfers. */
    static Reply inviteContact(Call call) {
        String phone = call.requiredString("phoneNumber");
        Bank bank = call.bank();
        State state = state(bank);
        synchronized (bank) {
            Bank.Customer customer = byPhone(bank, phone);
            if (customer != null && customer.phoneRegisteredForTransfers) {
                throw ApiError.badRequest("This number already receives phone transfers.");
            }
            synchronized (state) {
                state.invited.computeIfAbsent(call.login().person.number, c -> new java.util.LinkedHashSet<>())
                        .add(phone.replaceAll("[^+\\d]", ""));
            }
            return Reply.ok(Json.obj("invitationSent", true, "message", "Invitation sent to " + phone));
        }
    }

    /** For tests: [customer]'s mobile number becomes [phone]. */
    public static void phoneNumber(BankServer server, String customer, String phone) {
        synchronized (server.bank) {
            server.bank.customer(customer).phoneNumber = phone;
        }
    }
}
