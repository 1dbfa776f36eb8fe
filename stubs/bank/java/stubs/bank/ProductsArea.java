/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * ProductsArea: the products on the My Finance overview: deposits and treasury bills
 * (DepositService, TreasuryService), loans (LoanService), investments (InvestmentService),
 * pensions (PensionService), e-money (EMoneyService), customer insights (OverviewService) and the
 * can-apply checks for digital loans, super loans, credit cards and overdrafts.
 */
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.List;

final class ProductsArea {

    private ProductsArea() {
    }

    static void register(Router router) {
        router.get("services/deposits", Router.Access.USER, ProductsArea::deposits);
        router.get("services/deposits/treasures", Router.Access.USER, ProductsArea::treasuries);
        router.get("services/loans", Router.Access.USER, ProductsArea::loans);
        router.get("services/loans/installments", Router.Access.USER, ProductsArea::installments);
        router.get("services/investments/account-data", Router.Access.USER, ProductsArea::investmentInfo);
        router.get("services/investments/user-status", Router.Access.USER, ProductsArea::investmentUser);
        router.get("services/pensions", Router.Access.USER, ProductsArea::pensions);
        router.get("services/emoney/details", Router.Access.USER, ProductsArea::eMoney);
        router.get("services/overview/customer-insights", Router.Access.USER, ProductsArea::insights);
        router.get("services/loans/digital/can-apply", Router.Access.USER, ProductsArea::canApplyDigitalLoan);
        router.get("services/loans/super/can-apply", Router.Access.USER, ProductsArea::canApplySuperLoan);
        router.get("services/cards/credit/application/can-apply", Router.Access.USER, ProductsArea::canApplyCreditCard);
        router.get("services/overdraft/application/can-apply", Router.Access.USER, ProductsArea::canApplyOverdraft);
    }

    /** OverviewDepositResponse {deposits: [data/model/dashboard/Deposit]}. */
    static Reply deposits(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<Bank.Deposit> deposits = bank.of(bank.deposits, d -> d.owner, call.owner());
            return Reply.ok(Json.obj("deposits", Json.arr(deposits, d -> Json.obj("referenceNumber", d.referenceNumber,
                    "code", d.code, "description", d.description, "currency", d.currency, "amount", d.amount,
                    "interestRate", d.interestRate, "interestAmount", d.interestAmount(), "startDate", d.startDate,
                    "maturityDate", d.maturityDate, "maturityPeriod", d.maturityPeriod, "rollover", d.rollover,
                    "rolloverType", d.rolloverType, "status", d.status, "accountNumber", d.account.number,
                    "branchCode", d.account.branch, "branchName", d.branchName))));
        }
    }

    /** TreasuryResponse {treasures: [Treasury]}, its dates as dd.MM.yyyy (the overview and detail parse them so). */
    static Reply treasuries(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<Bank.Treasury> bills = bank.of(bank.treasuries, t -> t.owner, call.owner());
            return Reply.ok(Json.obj("treasures", Json.arr(bills, t -> Json.obj("contract", t.contract,
                    "product", t.product, "branch", t.branch, "amount", t.amount, "currency", t.currency,
                    "startDate", dotted(t.startDate), "endDate", dotted(t.endDate), "interestRate", t.interestRate,
                    "period", t.period, "status", t.status, "type", t.type))));
        }
    }

    private static String dotted(String date) {
        return date == null ? null : LocalDate.parse(date, Bank.DATE).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    /** LoansResponse {loans: [Loan]}, the schedule worked out from amount, rate, term and paid months. */
    static Reply loans(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<Bank.Loan> loans = bank.of(bank.loans, l -> l.owner, call.owner());
            return Reply.ok(Json.obj("loans", Json.arr(loans, ProductsArea::loanJson)));
        }
    }

    /**
     * LoanInstallmentsResponse {installments} of the customer's loan (referenceNumber): a page
     * (page, size) of its annuity schedule, the unpaid instalments only when unpaid=true, within
     * fromAmount..toAmount and fromDate..toDate (yyyy-MM-dd'T'HH:mm:ss) where given.
     */
    static Reply installments(Call call) {
        Bank bank = call.bank();
        String reference = call.requiredQuery("referenceNumber");
        int page = Integer.parseInt(call.requiredQuery("page"));
        int size = Integer.parseInt(call.requiredQuery("size"));
        boolean unpaidOnly = "true".equals(call.query("unpaid"));
        String fromAmount = call.query("fromAmount");
        String toAmount = call.query("toAmount");
        String fromDate = call.query("fromDate");
        String toDate = call.query("toDate");
        synchronized (bank) {
            Bank.Loan loan = bank.of(bank.loans, l -> l.owner, call.owner()).stream()
                    .filter(l -> l.referenceNumber.equals(reference)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("No loan " + reference));
            double r = loan.actualInterestRate.doubleValue() / 1200;
            double pay = loan.instalment().doubleValue();
            double balance = loan.amount.doubleValue();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (int month = 1; month <= loan.totalMonths; month++) {
                double interest = balance * r;
                double principal = Math.min(pay - interest, balance);
                balance -= principal;
                LocalDate date = loan.startDate.plusMonths(month);
                double total = principal + interest;
                if ((unpaidOnly && month <= loan.paidMonths)
                        || (fromAmount != null && total < Double.parseDouble(fromAmount))
                        || (toAmount != null && total > Double.parseDouble(toAmount))
                        || (fromDate != null && date.isBefore(LocalDate.parse(fromDate.substring(0, 10))))
                        || (toDate != null && date.isAfter(LocalDate.parse(toDate.substring(0, 10))))) {
                    continue;
                }
                rows.add(Json.obj("totalInstallment", money(total), "paymentAmount", money(total),
                        "principal", money(principal), "interest", money(interest),
                        "paymentDate", date.format(Bank.DATE), "outstandingAmount", money(Math.max(balance, 0))));
            }
            List<JsonObject> shown = rows.subList(Math.min(page * size, rows.size()), Math.min((page + 1) * size, rows.size()));
            return Reply.ok(Json.obj("installments", Json.arr(shown, i -> i)));
        }
    }

    private static BigDecimal money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    static JsonObject loanJson(Bank.Loan loan) {
        BigDecimal instalment = loan.instalment();
        BigDecimal unpaid = instalment.multiply(BigDecimal.valueOf(loan.unpaidMonths));
        LocalDate previous = loan.paidMonths == 0 ? null : loan.startDate.plusMonths(loan.paidMonths);
        boolean finished = loan.paidMonths >= loan.totalMonths;
        return Json.obj("description", loan.description, "product", loan.product,
                "nextPaymentDate", finished ? null : loan.startDate.plusMonths(loan.paidMonths + 1L).atStartOfDay().format(Bank.DATE_TIME),
                "amount", loan.amount, "currency", loan.currency, "referenceNumber", loan.referenceNumber,
                "outstandingAmount", loan.outstanding(), "nextPaymentAmount", finished ? BigDecimal.ZERO : instalment.add(unpaid),
                "accountNumber", loan.account.number, "totalUnpaidSum", unpaid, "accountBranch", loan.account.branch,
                "previousPaymentDate", previous == null ? null : previous.format(Bank.DATE),
                "previousPaidAmount", previous == null ? null : instalment.toPlainString(),
                "startDate", loan.startDate.format(Bank.DATE),
                "endDate", loan.startDate.plusMonths(loan.totalMonths).format(Bank.DATE),
                "unpaidCountInMonths", loan.unpaidMonths, "totalMonths", loan.totalMonths,
                "totalPaidAmount", instalment.multiply(BigDecimal.valueOf(loan.paidMonths)),
                "delayedAmount", unpaid, "penaltyAmount", loan.penalty,
                "actualInterestRate", loan.actualInterestRate, "effectiveInterestRate", loan.effectiveInterestRate);
    }

    private static Bank.Investment investment(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            List<Bank.Investment> found = bank.of(bank.investments, i -> i.owner, call.owner());
            return found.isEmpty() ? null : found.get(0);
        }
    }

    /** InvestmentInfo of the customer's investment account. */
    static Reply investmentInfo(Call call) {
        Bank.Investment investment = investment(call);
        if (investment == null || !investment.contractSigned) {
            throw ApiError.notFound("The customer has no investment account");
        }
        synchronized (call.bank()) {
            BigDecimal equity = investment.cash.add(investment.securities);
            BigDecimal utilisation = equity.signum() == 0 ? BigDecimal.ZERO
                    : investment.marginReserved.multiply(BigDecimal.valueOf(100)).divide(equity, 2, RoundingMode.HALF_UP);
            return Reply.ok(Json.obj("baseCurrency", investment.baseCurrency, "balance", investment.cash,
                    "securities", investment.securities, "totalEquity", equity, "netExposure", investment.securities,
                    "costToClosePositions", investment.costToClose, "marginReserved", investment.marginReserved,
                    "marginAvailable", equity.subtract(investment.marginReserved), "marginUtilisation", utilisation,
                    "transactionsNotBooked", investment.notBooked));
        }
    }

    /** GetInvestmentUserResponse of the customer in customerNumber (the caller or the caller's company). */
    static Reply investmentUser(Call call) {
        String customerNumber = call.query("customerNumber");
        Auth.Login login = call.login();
        if (customerNumber != null && !customerNumber.equals(login.person.number) && !customerNumber.equals(login.owner())) {
            throw ApiError.forbidden("Customer number does not belong to this user");
        }
        Bank.Investment investment = investment(call);
        synchronized (call.bank()) {
            if (investment == null) {
                return Reply.ok(Json.obj("tradeEnabled", false, "contractSigned", false, "userId", "",
                        "counterpartId", "", "accountNumber", "", "rememberRedirect", false));
            }
            return Reply.ok(Json.obj("tradeEnabled", investment.tradeEnabled, "contractSigned", investment.contractSigned,
                    "userId", investment.userId, "counterpartId", investment.counterpartId,
                    "accountNumber", investment.accountNumber, "rememberRedirect", false));
        }
    }

    /** MyPensionsResponse {pensions: [Pension]}. */
    static Reply pensions(Call call) {
        Bank bank = call.bank();
        Bank.Customer person = call.login().person;
        synchronized (bank) {
            List<Bank.Pension> pensions = bank.of(bank.pensions, p -> p.owner, call.owner());
            return Reply.ok(Json.obj("pensions", Json.arr(pensions, p -> {
                String company = bank.media("pension-companies/" + p.companyId);
                String offer = bank.media("pension-offers/" + p.planId);
                return Json.obj("customerNumber", p.owner, "companyId", p.companyId, "companyName", p.companyName,
                        "smallCompanyImage", company, "mediumCompanyImage", company, "bigCompanyImage", company,
                        "paymentType", p.paymentType, "paymentTypeName", p.paymentTypeName, "planId", p.planId,
                        "planName", p.planName, "amount", p.amount, "currency", p.currency,
                        "accountNumber", p.account.number, "startDate", p.startDate, "contractNumber", p.contractNumber,
                        "label", p.label, "contractType", p.contractType, "contractTypeName", p.contractTypeName,
                        "personalQuota", p.personalQuota, "employerQuota", p.employerQuota, "quotaPrice", p.quotaPrice,
                        "moneyIn", p.moneyIn, "status", p.status, "lastModified", p.lastModified,
                        "companyImage", company, "offerImage", offer, "smallOfferImage", offer,
                        "mediumOfferImage", offer, "bigOfferImage", offer, "name", person.firstName,
                        "lastName", person.lastName, "birthDay", person.dateOfBirth, "ssn", person.identityNumber,
                        "phoneNumber", person.phoneNumber, "address", person.addressStreet, "description", p.planName,
                        "city", person.addressCity, "fatherName", person.fatherName);
            })));
        }
    }

    /** EMoneyResponse {customerNo, firstName, lastName, accounts, totalLekAvlBalance}. */
    static Reply eMoney(Call call) {
        Bank bank = call.bank();
        Bank.Customer customer = call.customer();
        synchronized (bank) {
            List<Bank.EMoney> wallets = bank.of(bank.eMoney, e -> e.owner, call.owner());
            BigDecimal total = BigDecimal.ZERO;
            for (Bank.EMoney wallet : wallets) {
                total = total.add(bank.toLocal(wallet.balance, wallet.currency));
            }
            return Reply.ok(Json.obj("customerNo", customer.number,
                    "firstName", customer.firstName != null ? customer.firstName : customer.companyName,
                    "lastName", customer.lastName,
                    "accounts", Json.arr(wallets, w -> Json.obj("accountNo", w.accountNo, "status", w.status,
                            "accountType", w.accountType, "currency", w.currency, "avlBalance", w.balance)),
                    "totalLekAvlBalance", total));
        }
    }

    /** CustomerInsightsResponse {moneyRequests, invitations}: money requests and invitations waiting for this customer. */
    static Reply insights(Call call) {
        Bank bank = call.bank();
        synchronized (bank) {
            JsonArray requests = new JsonArray();
            for (Bank.MoneyRequest request : bank.moneyRequests) {
                if (!request.payer.equals(call.owner()) || !request.status.equals("PENDING")) {
                    continue;
                }
                Bank.Customer requester = bank.customers.get(request.requester);
                String avatar = requester.avatar == null ? null : bank.media("avatars/" + requester.avatar + "-small");
                requests.add(Json.obj("id", request.id, "customerNumber", request.requester,
                        "accountNumber", request.account.number, "branch", request.account.branch,
                        "amount", request.amount, "currency", request.currency, "details", request.details,
                        "sourceTransactionDetails", null, "sourceType", "MONEY_REQUEST",
                        "requesterImageUrl", avatar, "requesterName", requester.fullName(),
                        "requesterAccountName", request.account.description,
                        "registrationDate", request.registrationDate, "userImageUrl", null,
                        "smallImagePath", avatar, "mediumImagePath", avatar, "bigImagePath", avatar));
            }
            return Reply.ok(Json.obj("moneyRequests", requests, "invitations", MyFinanceArea.invitations(call)));
        }
    }

    private static boolean retail(Call call) {
        return call.login().company == null;
    }

    private static boolean hasLocalCurrentAccount(Call call, boolean withoutOverdraft) {
        Bank bank = call.bank();
        synchronized (bank) {
            return bank.accountsOf(call.owner()).stream().anyMatch(a -> a.type.equals("U")
                    && a.currency.equals(Bank.LOCAL_CURRENCY) && (!withoutOverdraft || a.overdraftLimit.signum() == 0));
        }
    }

    /** A retail customer with a current account in ALL, fewer than two loans and no application open. */
    static Reply canApplyDigitalLoan(Call call) {
        Bank bank = call.bank();
        int loans;
        boolean open;
        synchronized (bank) {
            loans = bank.of(bank.loans, l -> l.owner, call.owner()).size();
            open = ApplicationsArea.pendingLoan(bank, call.owner()) != null;
        }
        return Reply.ok(Json.obj("canApply", retail(call) && hasLocalCurrentAccount(call, false) && loans < 2 && !open));
    }

    /** A retail customer without a super loan yet. */
    static Reply canApplySuperLoan(Call call) {
        Bank bank = call.bank();
        boolean hasSuperLoan;
        synchronized (bank) {
            hasSuperLoan = bank.of(bank.loans, l -> l.owner, call.owner()).stream().anyMatch(l -> l.product.equals("SUPER"));
        }
        return Reply.ok(Json.obj("canApply", retail(call) && !hasSuperLoan));
    }

    /** A retail customer with fewer than two credit cards. */
    static Reply canApplyCreditCard(Call call) {
        int cards = CardsArea.cardsOf(call.bank(), call.owner(), "CREDIT").size();
        return Reply.ok(Json.obj("canApply", retail(call) && cards < 2));
    }

    /** A current account in ALL that has no overdraft yet. */
    static Reply canApplyOverdraft(Call call) {
        return Reply.ok(Json.obj("canApply", hasLocalCurrentAccount(call, true)));
    }
}
