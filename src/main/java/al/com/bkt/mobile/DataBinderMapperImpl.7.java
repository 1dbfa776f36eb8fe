package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerCancelBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillsListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentButtonsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBindingImpl;
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCloseDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCorpDepositHistoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCorpDepositLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids 151 to 200 onto their generated binding classes. Each id has exactly one
 * accepted tag, so adding a layout means adding both a case and its matching tag string here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks and builds the binding for a layout id, checking the tag for each layout and
  // returning null for unknown ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The id alone does not pick the class. The view's tag must also match, so a view inflated
    // from a different layout under a reused id fails loudly instead of being bound with the wrong
    // field layout.
    switch(layoutId) {
      // Every case follows the same pattern: return on an exact tag match, otherwise throw. No
      // case falls through to the next one.
      case  151: {
        // The constant is the receiver of equals, so a null or non-String tag never causes a
        // NullPointerException. It simply counts as a mismatch.
        if ("layout/fragment_beneficiary_to_iban_bank_details_0".equals(tag)) {
          // A new binding is built on every matching call. Nothing is cached, so callers own the
          // returned instance.
          return new FragmentBeneficiaryToIbanBankDetailsBindingImpl(bindingComponent, view);
        }
        // A null tag also lands here, because "...".equals(null) is false. The message includes
        // the received value so a mismatch can be traced to the view that carried it.
        throw new IllegalArgumentException("The tag for fragment_beneficiary_to_iban_bank_details is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_beneficiary_transaction_detail_0".equals(tag)) {
          return new FragmentBeneficiaryTransactionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_transaction_detail is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_bill_confirmation_0".equals(tag)) {
          return new FragmentBillConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_confirmation is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_bill_detail_0".equals(tag)) {
          return new FragmentBillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_biller_cancel_0".equals(tag)) {
          return new FragmentBillerCancelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biller_cancel is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_biller_detail_0".equals(tag)) {
          return new FragmentBillerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biller_detail is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_bills_listing_0".equals(tag)) {
          return new FragmentBillsListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_listing is invalid. Received: " + tag);
      }
      case  158: {
        // The tag strings end in "_0", which is the suffix this mapper accepts. A view whose tag
        // carries any other suffix for the same layout is rejected by the throw below.
        if ("layout/fragment_budget_0".equals(tag)) {
          return new FragmentBudgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_budget_modify_planned_spending_0".equals(tag)) {
          return new FragmentBudgetModifyPlannedSpendingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_modify_planned_spending is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_budget_onboarding_0".equals(tag)) {
          return new FragmentBudgetOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_onboarding is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_budget_overview_0".equals(tag)) {
          return new FragmentBudgetOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_overview is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_budget_planned_spending_delete_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingDeleteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_delete is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_budget_planned_spending_detail_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_detail is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_budget_planned_spending_list_displaying_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingListDisplayingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_list_displaying is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_budget_planned_spending_summary_0".equals(tag)) {
          return new FragmentBudgetPlannedSpendingSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_summary is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_budget_settings_0".equals(tag)) {
          return new FragmentBudgetSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_settings is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_budget_settings_summary_0".equals(tag)) {
          return new FragmentBudgetSettingsSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_settings_summary is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new FragmentBudgetSpendingsByBeneficiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_budget_transaction_split_by_category_0".equals(tag)) {
          return new FragmentBudgetTransactionSplitByCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_transaction_split_by_category is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_budget_uncategorized_transactions_0".equals(tag)) {
          return new FragmentBudgetUncategorizedTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_business_profile_settings_0".equals(tag)) {
          return new FragmentBusinessProfileSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_profile_settings is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_buttons_0".equals(tag)) {
          return new FragmentButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buttons is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_cardless_qr_transactions_start_0".equals(tag)) {
          return new FragmentCardlessQrTransactionsStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cardless_qr_transactions_start is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_claims_details_0".equals(tag)) {
          return new FragmentClaimsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_close_deposit_0".equals(tag)) {
          return new FragmentCloseDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_close_deposit is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_company_user_0".equals(tag)) {
          return new FragmentCompanyUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_user is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_company_user_list_0".equals(tag)) {
          return new FragmentCompanyUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_user_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_contact_selection_0".equals(tag)) {
          return new FragmentContactSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_selection is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_corp_deposit_history_0".equals(tag)) {
          return new FragmentCorpDepositHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_deposit_history is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_corp_deposit_landing_0".equals(tag)) {
          return new FragmentCorpDepositLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_corp_deposit_landing is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_create_customer_claim_0".equals(tag)) {
          return new FragmentCreateCustomerClaimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_claim is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_credit_card_application_status_0".equals(tag)) {
          return new FragmentCreditCardApplicationStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_status is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_currency_exchange_confirmation_0".equals(tag)) {
          return new FragmentCurrencyExchangeConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_confirmation is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_currency_exchange_details_0".equals(tag)) {
          return new FragmentCurrencyExchangeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_details is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_currency_rates_calculate_0".equals(tag)) {
          return new FragmentCurrencyRatesCalculateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_calculate is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_currency_rates_other_0".equals(tag)) {
          return new FragmentCurrencyRatesOtherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_other is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_currency_rates_to_all_0".equals(tag)) {
          return new FragmentCurrencyRatesToAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_to_all is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_currency_selection_list_0".equals(tag)) {
          return new FragmentCurrencySelectionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_selection_list is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_customer_claims_0".equals(tag)) {
          return new FragmentCustomerClaimsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_claims is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_customer_insight_detail_0".equals(tag)) {
          return new FragmentCustomerInsightDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_insight_detail is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_customs_amount_0".equals(tag)) {
          return new FragmentCustomsAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_amount is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_customs_information_0".equals(tag)) {
          return new FragmentCustomsInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_information is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_customs_summary_0".equals(tag)) {
          return new FragmentCustomsSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_summary is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_deeplinking_post_login_0".equals(tag)) {
          return new FragmentDeeplinkingPostLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_post_login is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_deeplinking_pre_login_0".equals(tag)) {
          return new FragmentDeeplinkingPreLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_pre_login is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_delete_beneficiary_confirmation_0".equals(tag)) {
          return new FragmentDeleteBeneficiaryConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_beneficiary_confirmation is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_deposit_calculator_0".equals(tag)) {
          return new FragmentDepositCalculatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_calculator is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_deposit_detail_0".equals(tag)) {
          return new FragmentDepositDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_deposit_information_0".equals(tag)) {
          return new FragmentDepositInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_information is invalid. Received: " + tag);
      }
      case  200: {
        // Case 200 is the last id this mapper handles. Any id above it returns null at the end.
        if ("layout/fragment_deposit_settings_0".equals(tag)) {
          return new FragmentDepositSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_settings is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 fall through to null rather than throwing, so a caller can tell "not
    // handled by this mapper" apart from "handled but mismatched".
    return null;
  }
}
