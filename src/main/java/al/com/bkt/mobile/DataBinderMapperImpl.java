package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBillsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardValidationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardlessBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityContactUsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDashboardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEmoneyDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityExchangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityFaqsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBindingImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Maps layout tags to their generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run from 1 to 50 with no gaps, one per binding class imported above, and each is
   * used as a case label in createBinding. The name keeps the spelling "ACITIVITY" so it matches
   * the layout name acitivity_treasury_payment in the tag check.
   */
  private static final int LAYOUT_ACITIVITYTREASURYPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYADDDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYASSETSANDLIABILITIES = 9;

  private static final int LAYOUT_ACTIVITYBENEFICIARY = 10;

  private static final int LAYOUT_ACTIVITYBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYBILLS = 12;

  private static final int LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING = 13;

  private static final int LAYOUT_ACTIVITYBUDGETSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY = 15;

  private static final int LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 18;

  private static final int LAYOUT_ACTIVITYCALCULATORRESULT = 19;

  private static final int LAYOUT_ACTIVITYCARDVALIDATION = 20;

  private static final int LAYOUT_ACTIVITYCARDLESS = 21;

  private static final int LAYOUT_ACTIVITYCLAIMS = 22;

  private static final int LAYOUT_ACTIVITYCLAIMSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 24;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMERCLAIM = 25;

  private static final int LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT = 26;

  private static final int LAYOUT_ACTIVITYCURRENCYRATES = 27;

  private static final int LAYOUT_ACTIVITYCURRENTDEPOSITS = 28;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 29;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 30;

  private static final int LAYOUT_ACTIVITYDIGITALLOAN = 31;

  private static final int LAYOUT_ACTIVITYEALBANIAPAYMENT = 32;

  private static final int LAYOUT_ACTIVITYEMONEYDETAILS = 33;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 34;

  private static final int LAYOUT_ACTIVITYFAQS = 35;

  private static final int LAYOUT_ACTIVITYINCOMINGDETAILS = 36;

  private static final int LAYOUT_ACTIVITYINITNEARESTBKT = 37;

  private static final int LAYOUT_ACTIVITYINSURANCE = 38;

  private static final int LAYOUT_ACTIVITYINSURANCEINFORMATION = 39;

  private static final int LAYOUT_ACTIVITYINVESTMENTCLOSE = 40;

  private static final int LAYOUT_ACTIVITYINVESTMENTFUND = 41;

  private static final int LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER = 42;

  private static final int LAYOUT_ACTIVITYINVESTMENTMYMARKET = 43;

  private static final int LAYOUT_ACTIVITYINVESTMENTQUESTIONNAIRE = 44;

  private static final int LAYOUT_ACTIVITYINVESTMENTS = 45;

  private static final int LAYOUT_ACTIVITYINVESTMENTSONBOARDING = 46;

  private static final int LAYOUT_ACTIVITYINVOICEPAYMENT = 47;

  private static final int LAYOUT_ACTIVITYINVOICEPAYMENTSETTINGS = 48;

  private static final int LAYOUT_ACTIVITYLOAN = 49;

  private static final int LAYOUT_ACTIVITYMONEYREQUEST = 50;

  /**
   * The constructor argument is only an initial capacity. A SparseIntArray grows as entries are
   * put in, so this number is not an upper limit on how many entries it can hold.
   */
  private static final SparseIntArray layoutBindingIds = new SparseIntArray(647);

  static {
    // Static initialisation runs once per class load, before any instance method can run. These
    // two calls happen in the order written.
    populateLayoutIds();
    populateBindingIds();
  }

  // Creates the binding for a layout id after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch compiles only while every LAYOUT_ constant is a distinct compile-time value. Two
    // constants sharing a number would be a duplicate case label, so a new layout needs the next
    // unused number (51 after the current 50) and its own case below.
    switch (layoutId) {
      case  LAYOUT_ACITIVITYTREASURYPAYMENT: {
        // The tag has to equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. Calling equals on the literal means a null tag gives false instead of a
        // NullPointerException, so a null tag reaches the throw below.
        if ("layout/acitivity_treasury_payment_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing here caches it or reuses
          // it for the same view.
          return new AcitivityTreasuryPaymentBindingImpl(component, view);
        }
        // A layout id that matches but has the wrong tag fails here rather than returning null.
        // The message includes the received tag, so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for acitivity_treasury_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Each case follows the same rule: the layout name appears in the tag with "layout/"
        // before it and "_0" after it, and an exact match is required.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE: {
        if ("layout/activity_account_statement_select_date_0".equals(tag)) {
          return new ActivityAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statement_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATISTICS: {
        if ("layout/activity_account_statistics_0".equals(tag)) {
          return new ActivityAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSUMMARY: {
        if ("layout/activity_account_summary_0".equals(tag)) {
          return new ActivityAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPOSIT: {
        if ("layout/activity_add_deposit_0".equals(tag)) {
          return new ActivityAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSANDLIABILITIES: {
        if ("layout/activity_assets_and_liabilities_0".equals(tag)) {
          return new ActivityAssetsAndLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_and_liabilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARY: {
        if ("layout/activity_beneficiary_0".equals(tag)) {
          return new ActivityBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYDETAILS: {
        if ("layout/activity_beneficiary_details_0".equals(tag)) {
          return new ActivityBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING: {
        if ("layout/activity_budget_planned_spending_0".equals(tag)) {
          return new ActivityBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_planned_spending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSETTINGS: {
        if ("layout/activity_budget_settings_0".equals(tag)) {
          return new ActivityBudgetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY: {
        if ("layout/activity_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ActivityBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS: {
        if ("layout/activity_budget_uncategorized_transactions_0".equals(tag)) {
          return new ActivityBudgetUncategorizedTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS: {
        if ("layout/activity_business_profile_settings_0".equals(tag)) {
          return new ActivityBusinessProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATOR: {
        if ("layout/activity_calculator_0".equals(tag)) {
          return new ActivityCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORRESULT: {
        if ("layout/activity_calculator_result_0".equals(tag)) {
          return new ActivityCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDVALIDATION: {
        if ("layout/activity_card_validation_0".equals(tag)) {
          return new ActivityCardValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLESS: {
        if ("layout/activity_cardless_0".equals(tag)) {
          return new ActivityCardlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardless is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMS: {
        if ("layout/activity_claims_0".equals(tag)) {
          return new ActivityClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSDETAILS: {
        if ("layout/activity_claims_details_0".equals(tag)) {
          return new ActivityClaimsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMERCLAIM: {
        if ("layout/activity_create_customer_claim_0".equals(tag)) {
          return new ActivityCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT: {
        if ("layout/activity_create_qr_account_specify_amount_0".equals(tag)) {
          return new ActivityCreateQrAccountSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYRATES: {
        if ("layout/activity_currency_rates_0".equals(tag)) {
          return new ActivityCurrencyRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTDEPOSITS: {
        if ("layout/activity_current_deposits_0".equals(tag)) {
          return new ActivityCurrentDepositsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_deposits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
        if ("layout/activity_deep_link_handler_0".equals(tag)) {
          return new ActivityDeepLinkHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALLOAN: {
        if ("layout/activity_digital_loan_0".equals(tag)) {
          return new ActivityDigitalLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEALBANIAPAYMENT: {
        if ("layout/activity_ealbania_payment_0".equals(tag)) {
          return new ActivityEalbaniaPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ealbania_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMONEYDETAILS: {
        if ("layout/activity_emoney_details_0".equals(tag)) {
          return new ActivityEmoneyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoney_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQS: {
        if ("layout/activity_faqs_0".equals(tag)) {
          return new ActivityFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGDETAILS: {
        if ("layout/activity_incoming_details_0".equals(tag)) {
          return new ActivityIncomingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITNEARESTBKT: {
        if ("layout/activity_init_nearest_bkt_0".equals(tag)) {
          return new ActivityInitNearestBktBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_nearest_bkt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINFORMATION: {
        if ("layout/activity_insurance_information_0".equals(tag)) {
          return new ActivityInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTCLOSE: {
        if ("layout/activity_investment_close_0".equals(tag)) {
          return new ActivityInvestmentCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTFUND: {
        if ("layout/activity_investment_fund_0".equals(tag)) {
          return new ActivityInvestmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER: {
        if ("layout/activity_investment_login_register_0".equals(tag)) {
          return new ActivityInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTMYMARKET: {
        if ("layout/activity_investment_my_market_0".equals(tag)) {
          return new ActivityInvestmentMyMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_my_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTQUESTIONNAIRE: {
        if ("layout/activity_investment_questionnaire_0".equals(tag)) {
          return new ActivityInvestmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTS: {
        if ("layout/activity_investments_0".equals(tag)) {
          return new ActivityInvestmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTSONBOARDING: {
        if ("layout/activity_investments_onboarding_0".equals(tag)) {
          return new ActivityInvestmentsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEPAYMENT: {
        if ("layout/activity_invoice_payment_0".equals(tag)) {
          return new ActivityInvoicePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEPAYMENTSETTINGS: {
        if ("layout/activity_invoice_payment_settings_0".equals(tag)) {
          return new ActivityInvoicePaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_payment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOAN: {
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYREQUEST: {
        // The last case covers id 50. Ids above 50 are not handled by any case and fall through to
        // the null return.
        if ("layout/activity_money_request_0".equals(tag)) {
          return new ActivityMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_request is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId that matches no case, such as 0, a negative value, or anything
    // above 50. Callers get null here and no exception, unlike the case of a known id with a bad
    // tag.
    return null;
  }

}
