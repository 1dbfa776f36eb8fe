/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Seed: the bank as it stands when the stand-in starts: a retail customer and a business user
 * (a person acting for a company), with accounts in ALL and EUR, cards, deposits, a loan, a
 * treasury bill, a pension, e-money, an investment account, beneficiaries and past transactions.
 * Dates are relative to the day the stand-in starts.
 *
 *   retail    1002345            password Tirana-2024!
 *   business  1003456@2000789    password Durres-2024!
 *   self-employed 1005678@2001456 (no mobile user: registers)
 */
package stubs.bank;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Seed {

    static final String BANK_CODE = "299";

    private Seed() {
    }

    static void fill(Bank bank, Auth auth) {
        rates(bank);
        translations(bank);
        LocalDate today = LocalDate.now();

        Bank.Customer arben = person("1002345", "Arben", "Hoxha", "M", "1988-04-12");
        arben.fatherName = "Petrit";
        arben.birthPlace = "Tiranë";
        arben.email = "arben.hoxha@example.com";
        arben.phoneNumber = "+355691234567";
        arben.branch = "0011";
        arben.branchName = "Tirana Qendër";
        arben.identityNumber = "J80412345A";
        arben.passportNumber = "BB1234567";
        arben.identityCardNumber = "AA1234567";
        arben.identityCardExpiry = today.plusYears(6).toString();
        arben.addressStreet = "Rruga e Kavajës 10";
        arben.addressCity = "Tiranë";
        arben.addressZip = "1001";
        arben.avatar = "avatar-3";
        arben.phoneRegisteredForTransfers = true;
        bank.customers.put(arben.number, arben);

        // His brother in Prishtina, a customer without a mobile user: his personal number has Kosovo's ten digits
        Bank.Customer besnik = person("1006789", "Besnik", "Hoxha", "M", "1991-09-03");
        besnik.identityNumber = "1109345678";
        bank.customers.put(besnik.number, besnik);

        Bank.Customer elira = person("1003456", "Elira", "Dervishi", "F", "1983-11-02");
        elira.fatherName = "Agim";
        elira.birthPlace = "Durrës";
        elira.email = "elira.dervishi@alfatrading.example";
        elira.phoneNumber = "+355682345678";
        elira.branch = "0012";
        elira.branchName = "Durrës";
        elira.identityNumber = "I31102345B";
        elira.addressStreet = "Lagjja 1, Rruga Taulantia 5";
        elira.addressCity = "Durrës";
        elira.addressZip = "2001";
        elira.avatar = "avatar-7";
        bank.customers.put(elira.number, elira);

        Bank.Customer alfa = new Bank.Customer();
        alfa.number = "2000789";
        alfa.medium = "CORP";
        alfa.companyName = "Alfa Trading sh.p.k.";
        alfa.category = "CORPORATE";
        alfa.branch = "0012";
        alfa.branchName = "Durrës";
        alfa.country = "AL";
        alfa.nationality = "AL";
        alfa.identityNumber = "L81234567A";
        alfa.email = "info@alfatrading.example";
        alfa.phoneNumber = "+35552234567";
        alfa.addressStreet = "Rruga Industriale 22";
        alfa.addressCity = "Durrës";
        alfa.addressZip = "2001";
        alfa.addressCountry = "Shqipëri";
        alfa.avatar = "company-2";
        bank.customers.put(alfa.number, alfa);

        Auth.Login retail = new Auth.Login();
        retail.username = arben.number;
        retail.password = "Tirana-2024!";
        retail.person = arben;
        auth.logins.put(retail.username, retail);

        Auth.Login business = new Auth.Login();
        business.username = elira.number + "@" + alfa.number;
        business.password = "Durres-2024!";
        business.person = elira;
        business.company = alfa;
        auth.logins.put(business.username, business);

        // Accounts
        Bank.Account arbenAll = account(bank, arben, "100234501", "U", "CURRENT", "ALL", "Llogari rrjedhëse", "254300.50",
                today.minusYears(9).minusMonths(2));
        arbenAll.overdraftLimit = new BigDecimal("50000.00");
        arbenAll.cardPrimary = true;
        Bank.Account arbenEur = account(bank, arben, "100234502", "U", "CURRENT", "EUR", "Llogari rrjedhëse EUR", "3215.40",
                today.minusYears(6).minusMonths(7));
        Bank.Account arbenSaving = account(bank, arben, "100234503", "S", "SAVING", "ALL", "Llogari kursimi", "520000.00",
                today.minusYears(3).minusDays(12));
        Bank.Account alfaAll = account(bank, alfa, "200078901", "U", "CURRENT", "ALL", "Llogari biznesi", "4812550.00",
                today.minusYears(5).minusMonths(1));
        alfaAll.overdraftLimit = new BigDecimal("500000.00");
        alfaAll.cardPrimary = true;
        Bank.Account alfaEur = account(bank, alfa, "200078902", "U", "CURRENT", "EUR", "Llogari biznesi EUR", "62340.75",
                today.minusYears(4).minusMonths(3));

        // Cards
        Bank.Card arbenDebit = card(bank, "DEBIT", arben, "VISA DEBIT", "4", today.plusYears(3));
        arbenDebit.accounts.add(arbenAll);
        arbenDebit.accounts.add(arbenEur);
        Bank.Card arbenCredit = card(bank, "CREDIT", arben, "MASTERCARD GOLD", "5", today.plusYears(2));
        arbenCredit.currency = "ALL";
        arbenCredit.limit = new BigDecimal("300000.00");
        arbenCredit.cashLimit = new BigDecimal("90000.00");
        arbenCredit.debt = new BigDecimal("45320.80");
        arbenCredit.minimumPayment = new BigDecimal("4532.08");
        arbenCredit.lastPaymentDate = today.plusMonths(1).withDayOfMonth(25).format(Bank.DATE);
        arbenCredit.bonusPoints = new BigDecimal("1250");
        Bank.Card alfaDebit = card(bank, "DEBIT", alfa, "VISA BUSINESS DEBIT", "4", today.plusYears(4));
        alfaDebit.holder = "ELIRA DERVISHI";
        alfaDebit.accounts.add(alfaAll);
        Bank.Card alfaCredit = card(bank, "CREDIT", alfa, "VISA BUSINESS", "4", today.plusYears(2).plusMonths(5));
        alfaCredit.holder = "ELIRA DERVISHI";
        alfaCredit.currency = "EUR";
        alfaCredit.limit = new BigDecimal("10000.00");
        alfaCredit.cashLimit = new BigDecimal("2000.00");
        alfaCredit.debt = new BigDecimal("1250.00");
        alfaCredit.minimumPayment = new BigDecimal("125.00");
        alfaCredit.lastPaymentDate = today.plusMonths(1).withDayOfMonth(20).format(Bank.DATE);

        // Deposits
        deposit(bank, arben, "TD12", "Depozitë me afat 12 muaj", "EUR", "10000.00", "2.10", today.minusMonths(4), 12, arbenEur);
        deposit(bank, alfa, "TD06", "Depozitë me afat 6 muaj", "ALL", "2000000.00", "1.50", today.minusMonths(2), 6, alfaAll);

        // Loan
        Bank.Loan loan = new Bank.Loan();
        loan.owner = arben.number;
        loan.referenceNumber = "LN" + arben.number + "01";
        loan.product = "CONSUMER";
        loan.description = "Kredi konsumatore";
        loan.currency = "ALL";
        loan.amount = new BigDecimal("1200000.00");
        loan.actualInterestRate = new BigDecimal("7.50");
        loan.effectiveInterestRate = new BigDecimal("7.90");
        loan.startDate = today.minusMonths(14);
        loan.totalMonths = 60;
        loan.paidMonths = 14;
        loan.account = arbenAll;
        bank.loans.add(loan);

        // Treasury bill
        Bank.Treasury bill = new Bank.Treasury();
        bill.owner = arben.number;
        bill.contract = "TB" + arben.number + "01";
        bill.product = "Bono thesari 12 muaj";
        bill.branch = arben.branch;
        bill.amount = new BigDecimal("1000000.00");
        bill.currency = "ALL";
        bill.startDate = today.minusMonths(5).format(Bank.DATE);
        bill.endDate = today.minusMonths(5).plusYears(1).format(Bank.DATE);
        bill.interestRate = new BigDecimal("2.90");
        bill.period = 12;
        bill.type = "Bono";
        bank.treasuries.add(bill);

        // Pension
        Bank.Pension pension = new Bank.Pension();
        pension.owner = arben.number;
        pension.contractNumber = "PV" + arben.number;
        pension.companyId = "PF01";
        pension.companyName = "Fondi i Pensionit Vullnetar";
        pension.planId = "PLAN-STD";
        pension.planName = "Plani standard";
        pension.paymentType = "MONTHLY";
        pension.paymentTypeName = "Mujore";
        pension.contractType = "INDIVIDUAL";
        pension.contractTypeName = "Individuale";
        pension.amount = new BigDecimal("5000.00");
        pension.currency = "ALL";
        pension.account = arbenAll;
        pension.startDate = today.minusMonths(37).format(Bank.DATE);
        pension.personalQuota = new BigDecimal("162.4310");
        pension.employerQuota = BigDecimal.ZERO;
        pension.quotaPrice = new BigDecimal("1185.20");
        pension.moneyIn = new BigDecimal("185000.00");
        pension.lastModified = today.minusDays(6).atTime(9, 30).format(Bank.DATE_TIME);
        pension.label = "Pensioni im";
        bank.pensions.add(pension);

        // E-money
        Bank.EMoney wallet = new Bank.EMoney();
        wallet.owner = arben.number;
        wallet.accountNo = "EP" + arben.number + "01";
        wallet.accountType = "WALLET";
        wallet.currency = "ALL";
        wallet.balance = new BigDecimal("4500.00");
        bank.eMoney.add(wallet);

        // Investment account
        Bank.Investment investment = new Bank.Investment();
        investment.owner = arben.number;
        investment.userId = "U" + arben.number;
        investment.counterpartId = "C" + arben.number;
        investment.accountNumber = "INV" + arben.number + "01";
        investment.baseCurrency = "EUR";
        investment.tradeEnabled = true;
        investment.contractSigned = true;
        investment.cash = new BigDecimal("2150.00");
        investment.securities = new BigDecimal("8730.40");
        investment.notBooked = new BigDecimal("120.00");
        bank.investments.add(investment);

        // Beneficiaries
        Bank.Beneficiary toAlfa = beneficiary(bank, arben, "Alfa Trading sh.p.k.", "Alfa", alfaAll.iban, "TO_ACCOUNT_DOMESTIC",
                "TRNINT");
        toAlfa.accountNumber = alfaAll.number;
        toAlfa.accountBranch = alfaAll.branch;
        toAlfa.accountCurrency = alfaAll.currency;
        toAlfa.customerNumber = alfa.number;
        toAlfa.bankName = "Banka (stand-in)";
        Bank.Beneficiary toBesa = beneficiary(bank, arben, "Besa Kola", "Besa", iban("202", "0005", "0000004455667788"),
                "TO_ACCOUNT_DOMESTIC", "TRNDOMES");
        toBesa.accountCurrency = "ALL";
        toBesa.bankName = "Banka e Jashtme sh.a.";
        toBesa.bankSwiftCode = "BJSHALTR";
        Bank.Beneficiary toArben = beneficiary(bank, alfa, "Arben Hoxha", null, arbenEur.iban, "TO_ACCOUNT_DOMESTIC",
                "TRNINT");
        toArben.accountNumber = arbenEur.number;
        toArben.accountBranch = arbenEur.branch;
        toArben.accountCurrency = arbenEur.currency;
        toArben.customerNumber = arben.number;
        toArben.bankName = "Banka (stand-in)";

        // Past transactions
        for (int month = 2; month >= 0; month--) {
            LocalDateTime payday = today.minusMonths(month).withDayOfMonth(5).atTime(8, 15);
            if (!payday.toLocalDate().isAfter(today)) {
                past(bank, arbenAll, payday, "Paga mujore", "95000.00", "C", "EMPLOYER", "Kompania Shembull sh.p.k.");
                past(bank, alfaAll, payday.plusHours(1), "Paga e punonjësve", "850000.00", "D", null, "Lista e pagave");
                past(bank, arbenAll, payday.plusDays(2).plusHours(9), "OSHEE energji elektrike", "4870.00", "D", null, "OSHEE");
            }
            LocalDateTime shopping = today.minusMonths(month).withDayOfMonth(1).atTime(18, 40).plusDays(11);
            if (!shopping.toLocalDate().isAfter(today)) {
                past(bank, arbenAll, shopping, "Blerje me kartë - Supermarket", "3420.50", "D", null, "Supermarket");
                past(bank, arbenAll, shopping.plusDays(3), "Tërheqje ATM", "10000.00", "D", null, "ATM");
                past(bank, alfaAll, shopping.minusDays(2), "Pagesë fature nga klienti", "320000.00", "C", null, "Klienti Beta sh.p.k.");
                past(bank, alfaEur, shopping.plusDays(1), "Pagesë për import mallrash", "12300.00", "D", null, "Supplier GmbH");
            }
        }
        past(bank, arbenEur, today.minusDays(20).atTime(10, 5), "Transfertë hyrëse nga jashtë", "500.00", "C", null, "Arta Hoxha");
        // Arben and Arta may write to each other about this transfer.
        bank.transactions.get(bank.transactions.size() - 1).conversationId = "CV1";
        past(bank, arbenSaving, today.minusMonths(1).withDayOfMonth(1).atTime(0, 5), "Interes kursimi", "433.33", "C", null, "Banka");

        // Festive days the dashboard greets
        festivity(bank, 1, 1, "NEW_YEAR", "Gëzuar Vitin e Ri!", "Ju urojmë një vit të mbarë.", "newyear.json");
        festivity(bank, 5, 1, "LABOR_DAY", "Gëzuar 1 Majin!", "Gëzuar Ditën e Punëtorëve.", "laborday.json");
        festivity(bank, 11, 28, "INDEPENDENCE_DAY", "Gëzuar Ditën e Flamurit!", "Gëzuar 28 Nëntorin.", "independence.json");
        festivity(bank, 12, 25, "CHRISTMAS", "Gëzuar Krishtlindjet!", "Festa të gëzuara.", "generalfestive.json");

        // A self-employed person and his business, which has no mobile user yet (it registers)
        Bank.Customer dritan = person("1005678", "Dritan", "Leka", "M", "1979-06-30");
        dritan.email = "dritan.leka@example.com";
        dritan.phoneNumber = "+355694567890";
        dritan.branch = "0011";
        dritan.branchName = "Tirana Qendër";
        dritan.identityNumber = "H90630123C";
        dritan.addressStreet = "Rruga Myslym Shyri 40";
        dritan.addressCity = "Tiranë";
        bank.customers.put(dritan.number, dritan);
        Bank.Customer lekaBusiness = new Bank.Customer();
        lekaBusiness.number = "2001456";
        lekaBusiness.medium = "CORP";
        lekaBusiness.companyName = "Dritan Leka P.F.";
        lekaBusiness.category = "SELF_EMPLOYED";
        lekaBusiness.branch = dritan.branch;
        lekaBusiness.branchName = dritan.branchName;
        lekaBusiness.country = "AL";
        lekaBusiness.nationality = "AL";
        lekaBusiness.identityNumber = "L91456789B";
        lekaBusiness.addressStreet = dritan.addressStreet;
        lekaBusiness.addressCity = dritan.addressCity;
        lekaBusiness.addressCountry = "Shqipëri";
        lekaBusiness.selfEmployedOwner = dritan.number;
        lekaBusiness.selfEmploymentSigned = true;
        bank.customers.put(lekaBusiness.number, lekaBusiness);
        account(bank, lekaBusiness, "200145601", "U", "CURRENT", "ALL", "Llogari biznesi", "356200.00", today.minusYears(2));
        card(bank, "DEBIT", dritan, "VISA DEBIT", "4", today.plusYears(2)).holder = "DRITAN LEKA";
    }

    private static void translations(Bank bank) {
        String changed = LocalDate.now().minusDays(30).atTime(12, 0).format(Bank.DATE_TIME);
        String[][] texts = {
            {"countly_active_status", "inactive", "inactive"},
            {"welcome_title", "Mirë se vini!", "Welcome!"},
            {"login", "Hyr", "Log in"},
            {"customer_id", "Numri i klientit", "Customer number"},
            {"password", "Fjalëkalimi", "Password"},
            {"my_finance", "Financat e mia", "My finance"},
            {"accounts", "Llogaritë", "Accounts"},
            {"cards", "Kartat", "Cards"},
            {"deposits", "Depozitat", "Deposits"},
            {"loans", "Kreditë", "Loans"},
            {"total_balance", "Gjendja totale", "Total balance"},
            {"something_went_wrong", "Diçka shkoi keq", "Something went wrong"},
            {"account_description", "Përshkrimi i llogarisë", "Account description"},
            {"account_no", "Numri i llogarisë", "Account number"},
            {"account_statement", "Ekstrakti i llogarisë", "Account statement"},
            {"administrative_zone", "Zona administrative", "Administrative zone"},
            {"bank_address", "Adresa e bankës", "Bank address"},
            {"bank_code", "Kodi i bankës", "Bank code"},
            {"beneficiary_name", "Emri i përfituesit", "Beneficiary name"},
            {"beneficiary_phone", "Telefoni i përfituesit", "Beneficiary phone"},
            {"business_code", "Kodi i biznesit", "Business code"},
            {"cardholder_name", "Emri i mbajtësit të kartës", "Cardholder name"},
            {"cardless_deposit_amount", "Shuma e depozitimit", "Deposit amount"},
            {"case_number", "Numri i rastit", "Case number"},
            {"chasis_number", "Numri i shasisë", "Chassis number"},
            {"close_account", "Mbyll llogarinë", "Close account"},
            {"close_deposit", "Mbyll depozitën", "Close deposit"},
            {"close_investment_service", "Mbyll shërbimin e investimeve", "Close investment service"},
            {"e_albania_commission_amount", "Komisioni", "Commission"},
            {"e_albania_total_amount_with_commission", "Shuma totale me komision", "Total amount with commission"},
            {"earned", "Fituar", "Earned"},
            {"einvoice_summary", "Përmbledhja e e-faturës", "E-invoice summary"},
            {"emoney_total_amount", "Shuma totale", "Total amount"},
            {"employee_name", "Emri i punonjësit", "Employee name"},
            {"expiration_date", "Data e skadimit", "Expiration date"},
            {"facebook_text", "Facebook", "Facebook"},
            {"first_name", "Emri", "First name"},
            {"forget_me", "Më harro", "Forget me"},
            {"hint_faculty_search", "Kërko fakultetin", "Search faculty"},
            {"hint_service_search", "Kërko shërbimin", "Search service"},
            {"hint_time_period", "Periudha kohore", "Time period"},
            {"hint_university_search", "Kërko universitetin", "Search university"},
            {"iban_bkt_account", "IBAN i llogarisë BKT", "BKT account IBAN"},
            {"id_personal_number", "Numri personal", "Personal number"},
            {"instagram_text", "Instagram", "Instagram"},
            {"last_name", "Mbiemri", "Last name"},
            {"linkedin_text", "LinkedIn", "LinkedIn"},
            {"loan_details", "Detajet e kredisë", "Loan details"},
            {"loan_maturity", "Maturimi i kredisë", "Loan maturity"},
            {"mark", "Marka", "Make"},
            {"minimum_payment_amount", "Shuma e pagesës minimale", "Minimum payment amount"},
            {"minimum_payment_no_percent", "Pagesa minimale", "Minimum payment"},
            {"modify", "Ndrysho", "Modify"},
            {"monthly_installment", "Kësti mujor", "Monthly installment"},
            {"nfc_informative_location", "Gjeni një degë", "Find a branch"},
            {"nfc_informative_password", "Rikuperoni ndryshe", "Recover another way"},
            {"nfc_informative_phone", "Na telefononi", "Call us"},
            {"nickname", "Pseudonimi", "Nickname"},
            {"no_account_title", "Nuk keni llogari", "No account"},
            {"no_credit_card", "Nuk keni kartë krediti", "No credit card"},
            {"notification_for_atm_withdrawal", "Njoftim për tërheqje nga ATM", "Notification for ATM withdrawal"},
            {"notification_for_outgoing_money", "Njoftim për para dalëse", "Notification for outgoing money"},
            {"open_account_desc", "Emri i llogarisë", "Account name"},
            {"order_information", "Informacioni i porosisë", "Order information"},
            {"original_amount", "Shuma origjinale", "Original amount"},
            {"overdraft_maturity", "Maturimi i overdraftit", "Overdraft maturity"},
            {"payment_mode", "Mënyra e pagesës", "Payment mode"},
            {"payment_period", "Periudha e pagesës", "Payment period"},
            {"payments_and_transfers", "Pagesa dhe transferta", "Payments and transfers"},
            {"pending_approvals", "Miratimet në pritje", "Pending approvals"},
            {"pension_info", "Informacioni i pensionit", "Pension information"},
            {"periodic_payments", "Pagesa periodike", "Periodic payments"},
            {"phone_country_code", "Kodi i shtetit", "Country code"},
            {"plan_search_hint", "Kërko planin", "Search plan"},
            {"planned_day", "Dita e planifikuar", "Planned day"},
            {"police_no", "Numri i policës", "Police number"},
            {"postal_code", "Kodi postar", "Postal code"},
            {"preferential_exchange_rate_approval_date", "Data e miratimit", "Approval date"},
            {"preferential_exchange_rate_approved_rate", "Kursi i miratuar", "Approved rate"},
            {"preferential_exchange_rate_preferential_amount", "Shuma preferenciale", "Preferential amount"},
            {"preferential_exchange_rate_reference_number", "Numri i referencës", "Reference number"},
            {"product_name", "Emri i produktit", "Product name"},
            {"property_built_year", "Viti i ndërtimit", "Year built"},
            {"qr_date", "Data", "Date"},
            {"re_execute", "Ekzekuto përsëri", "Execute again"},
            {"register_car", "Regjistro automjetin", "Register vehicle"},
            {"swift_code", "Kodi SWIFT", "SWIFT code"},
            {"symbols", "17 simbole", "17 symbols"},
            {"title_customer_service", "Shërbimi i klientit", "Customer service"},
            {"title_loan_service", "Shërbimi i kredive", "Loan service"},
            {"title_time_period", "Periudha kohore", "Time period"},
            {"title_update_biller", "Përditëso faturuesin", "Update biller"},
            {"total_limit", "Limiti total", "Total limit"},
            {"traffic_fine_kosovo_input_info", "Shkruani numrin e gjobës", "Enter the fine number"},
            {"transaction_date_time", "Data dhe ora e transaksionit", "Transaction date and time"},
            {"twitter_text", "Twitter", "Twitter"},
            {"update_configuration", "Përditëso konfigurimin", "Update configuration"},
            {"validity_time", "Koha e vlefshmërisë", "Validity time"},
            {"web_text", "Faqja web", "Website"},
            {"work_address", "Adresa e punës", "Work address"},
            {"work_duration", "Kohëzgjatja e punës", "Work duration"},
            {"your_new_password", "Fjalëkalimi juaj i ri", "Your new password"},
            {"youtube_text", "YouTube", "YouTube"},
            {"zip_code", "Kodi postar", "ZIP code"},
            {"allow_to_access_location", "Lejoni qasjen në vendndodhje", "Allow access to location"},
            {"automatic_payment_limit", "Limiti i pagesës automatike", "Automatic payment limit"},
            {"business_payment_channel", "Kanali i pagesës së biznesit", "Business payment channel"},
            {"button_allow", "Lejo", "Allow"},
            {"button_show_requests", "Shfaq kërkesat", "Show requests"},
            {"button_take_ticket", "Merr biletë", "Take ticket"},
            {"cardless_deposit_account_selection_title", "Zgjidhni llogarinë e depozitimit", "Select the deposit account"},
            {"hide_bills", "Fshih faturat", "Hide bills"},
            {"hide_deposits", "Fshih depozitimet", "Hide deposits"},
            {"hide_requests", "Fshih kërkesat", "Hide requests"},
            {"hide_withdrawals", "Fshih tërheqjet", "Hide withdrawals"},
            {"insurance_account", "Llogaria e pagesës", "Paying account"},
            {"ks_iban_example", "IBAN (p.sh. XK05 1212 0123 4567 8906)", "IBAN (e.g. XK05 1212 0123 4567 8906)"},
            {"money_request_date", "Data e kërkesës", "Request date"},
            {"nfc_reading_title_id_card", "Lexoni kartën e identitetit", "Read the ID card"},
            {"nfc_reading_title_passport", "Lexoni pasaportën", "Read the passport"},
            {"no_account_description", "Ju duhet një llogari rrjedhëse për të aplikuar", "You need a current account to apply"},
            {"once_allow_location", "Pasi të lejoni vendndodhjen, mund të merrni biletë", "Once you allow location, you can take a ticket"},
            {"once_request_ticket", "Pasi të merrni biletë, do ta shihni këtu", "Once you take a ticket, you will see it here"},
            {"phone_number_is_not_registered_yet", "Ky numër telefoni nuk është regjistruar ende", "This phone number is not registered yet"},
            {"qr_incoming_details", "Detajet e hyrjes", "Incoming details"},
            {"qr_sent_details", "Detajet e dërgimit", "Sent details"},
            {"recover_password_select_one", "Zgjidhni një mënyrë për të rikuperuar fjalëkalimin", "Select one way to recover your password"},
            {"register_car_to_see_fine", "Regjistroni automjetin për të parë gjobat", "Register a vehicle to see its fines"},
            {"saving_account_type", "Lloji i llogarisë së kursimit", "Saving account type"},
            {"text_you_have_existing_subscription", "Keni tashmë një abonim", "You have an existing subscription"},
            {"this_order_is_already_paid", "Kjo porosi është paguar tashmë", "This order is already paid"},
            {"this_order_is_expired", "Kjo porosi ka skaduar", "This order has expired"},
            {"traffic_fine_information_by", "Informacioni i gjobës sipas", "Fine information by"},
            {"unselect_all", "Hiq të gjitha", "Unselect all"},
            {"vehicle_type", "Lloji i automjetit", "Vehicle type"},
            {"you_can_pay_other_card", "Mund të paguani edhe një kartë tjetër", "You can pay another card too"},
            {"retry", "Provo përsëri", "Retry"},
            {"update", "Përditëso", "Update"},
        };
        texts(bank, texts, changed);
    }

    /** Adds the app's texts, each {key, Albanian, English}, as changed at that time. */
    static void texts(Bank bank, String[][] texts, String changed) {
        for (String[] text : texts) {
            Bank.Translation translation = new Bank.Translation();
            translation.key = text[0];
            translation.sq = text[1];
            translation.en = text[2];
            translation.updated = changed;
            bank.translations.add(translation);
        }
    }

    private static void rates(Bank bank) {
        bank.rates.put("EUR", new BigDecimal[] {new BigDecimal("98.60"), new BigDecimal("101.40")});
        bank.rates.put("USD", new BigDecimal[] {new BigDecimal("90.10"), new BigDecimal("93.30")});
        bank.rates.put("GBP", new BigDecimal[] {new BigDecimal("115.20"), new BigDecimal("119.60")});
        bank.rates.put("CHF", new BigDecimal[] {new BigDecimal("102.00"), new BigDecimal("106.00")});
    }

    private static Bank.Customer person(String number, String first, String last, String gender, String born) {
        Bank.Customer customer = new Bank.Customer();
        customer.number = number;
        customer.medium = "RETAIL";
        customer.firstName = first;
        customer.lastName = last;
        customer.gender = gender;
        customer.dateOfBirth = born;
        customer.category = "INDIVIDUAL";
        customer.country = "AL";
        customer.nationality = "AL";
        customer.residentStatus = "RESIDENT";
        customer.addressCountry = "Shqipëri";
        return customer;
    }

    private static Bank.Account account(Bank bank, Bank.Customer owner, String number, String type, String accountClass,
                                        String currency, String description, String balance, LocalDate opened) {
        Bank.Account account = new Bank.Account();
        account.owner = owner.number;
        account.number = number;
        account.branch = owner.branch;
        account.type = type;
        account.accountClass = accountClass;
        account.currency = currency;
        account.description = description;
        account.balance = new BigDecimal(balance);
        account.openedDate = opened.format(Bank.DATE);
        account.iban = iban(BANK_CODE, owner.branch, String.format("%16s", number).replace(' ', '0'));
        account.iconName = "S".equals(type) ? "saving" : "current";
        bank.accounts.add(account);
        return account;
    }

    /** An Albanian IBAN: AL, ISO 7064 check digits, bank, branch, national check digit, account. */
    static String iban(String bankCode, String branch, String account) {
        String head = bankCode + branch;
        int[] weights = {9, 7, 3, 1, 9, 7, 3};
        int sum = 0;
        for (int i = 0; i < head.length(); i++) {
            sum += (head.charAt(i) - '0') * weights[i];
        }
        String bban = head + (sum % 10) + account;
        String numeric = bban + "1021" + "00";
        int check = 98 - new BigInteger(numeric).mod(BigInteger.valueOf(97)).intValue();
        return "AL" + String.format("%02d", check) + bban;
    }

    private static Bank.Card card(Bank bank, String kind, Bank.Customer owner, String type, String prefix, LocalDate expiry) {
        Bank.Card card = new Bank.Card();
        card.kind = kind;
        card.owner = owner.number;
        card.type = type;
        card.description = type;
        card.holder = owner.companyName != null ? owner.companyName.toUpperCase()
                : (owner.firstName + " " + owner.lastName).toUpperCase();
        card.expiryDate = expiry.format(DateTimeFormatter.ofPattern("MM/yy"));
        card.number = luhn(prefix + Crypto.randomDigits(14));
        bank.cards.add(card);
        return card;
    }

    /** Appends the Luhn check digit. */
    static String luhn(String digits) {
        int sum = 0;
        boolean twice = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return digits + ((10 - sum % 10) % 10);
    }

    private static void deposit(Bank bank, Bank.Customer owner, String code, String description, String currency,
                                String amount, String rate, LocalDate start, int months, Bank.Account account) {
        Bank.Deposit deposit = new Bank.Deposit();
        deposit.owner = owner.number;
        deposit.referenceNumber = "DP" + owner.number + String.format("%02d", bank.deposits.size() + 1);
        deposit.code = code;
        deposit.description = description;
        deposit.currency = currency;
        deposit.amount = new BigDecimal(amount);
        deposit.interestRate = new BigDecimal(rate);
        deposit.startDate = start.format(Bank.DATE);
        deposit.maturityDate = start.plusMonths(months).format(Bank.DATE);
        deposit.maturityPeriod = months;
        deposit.rollover = "Y";
        deposit.rolloverType = "PRINCIPAL";
        deposit.account = account;
        deposit.branchName = bank.customers.get(owner.number).branchName;
        bank.deposits.add(deposit);
    }

    private static Bank.Beneficiary beneficiary(Bank bank, Bank.Customer owner, String name, String nickname, String iban,
                                                String category, String subCategory) {
        Bank.Beneficiary beneficiary = new Bank.Beneficiary();
        beneficiary.id = "BEN" + (1000 + bank.beneficiaries.size() + 1);
        beneficiary.owner = owner.number;
        beneficiary.nameSurname = name;
        beneficiary.nickname = nickname;
        beneficiary.iban = iban;
        beneficiary.bankCountryCode = "AL";
        beneficiary.bankCountryName = "Shqipëri";
        beneficiary.bankCity = "Tiranë";
        beneficiary.addressCountry = "AL";
        beneficiary.transferCategory = category;
        beneficiary.transferSubCategory = subCategory;
        beneficiary.type = "ACCOUNT";
        bank.beneficiaries.add(beneficiary);
        return beneficiary;
    }

    private static void past(Bank bank, Bank.Account account, LocalDateTime time, String description, String amount,
                             String sign, String otherPartyId, String otherPartyName) {
        if (time.isAfter(LocalDateTime.now())) {
            return;
        }
        Bank.Txn txn = bank.record(account, bank.nextReference("FT"), time, description, new BigDecimal(amount), sign,
                otherPartyId, otherPartyName, "D".equals(sign) ? "PAYMENT" : "INCOME");
        txn.category = "D".equals(sign) ? "EXPENSE" : "INCOME";
    }

    private static void festivity(Bank bank, int month, int day, String type, String title, String description,
                                  String lottie) {
        Bank.Festivity festivity = new Bank.Festivity();
        festivity.month = month;
        festivity.day = day;
        festivity.type = type;
        festivity.title = title;
        festivity.description = description;
        festivity.lottie = lottie;
        bank.festivities.add(festivity);
    }
}
