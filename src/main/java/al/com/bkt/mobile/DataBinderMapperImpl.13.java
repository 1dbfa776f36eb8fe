package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.ItemBalanceKeyValueBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillCustomerBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillerBindingImpl;
import al.com.bkt.mobile.databinding.ItemBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemBottomSheetCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemCarBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCorpCardlessDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositAccountingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositInterestRateBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownBktBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemEconomicAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemEducationSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemEmoneyTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsHeaderBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id plus the root view's tag to the generated binding class for that layout. Covers
 * only ids 451 through 500; any other id falls through and yields null rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the binding for a layout tag, based on the layout id, and builds it.
  private final ViewDataBinding createBindingForLayoutTag(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The id picks the expected layout, and the tag must then name that same layout exactly. An id
    // and tag that belong to different layouts are treated as an error, not a fallback.
    switch(layoutId) {
      case 451: {
        // The comparison is made on the literal string, so a null tag fails the check and reaches
        // the exception below instead of throwing a NullPointerException. Each expected tag has
        // the form "layout/<name>_0"; the "_0" suffix must match exactly, so a tag with any other
        // suffix for the same layout name is rejected.
        if ("layout/item_balance_key_value_0".equals(tag)) {
          return new ItemBalanceKeyValueBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, lets a caller tell two cases apart: a known
        // id whose view carries the wrong tag fails loudly, while an unknown id returns null. The
        // message includes the received tag, which may be null.
        throw new IllegalArgumentException("The tag for item_balance_key_value is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_beneficiary_0".equals(tag)) {
          return new ItemBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_beneficiary_account_0".equals(tag)) {
          return new ItemBeneficiaryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_account is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_beneficiary_mobile_0".equals(tag)) {
          return new ItemBeneficiaryMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_mobile is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_beneficiary_money_request_0".equals(tag)) {
          return new ItemBeneficiaryMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_money_request is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_beneficiary_multiple_0".equals(tag)) {
          return new ItemBeneficiaryMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_multiple is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_bill_0".equals(tag)) {
          return new ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_bill_customer_0".equals(tag)) {
          return new ItemBillCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_customer is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_biller_0".equals(tag)) {
          return new ItemBillerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_biller_selection_0".equals(tag)) {
          return new ItemBillerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller_selection is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_bottom_sheet_currency_0".equals(tag)) {
          return new ItemBottomSheetCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_currency is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_bottom_sheet_new_message_0".equals(tag)) {
          return new ItemBottomSheetNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_new_message is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_budget_empty_information_card_view_0".equals(tag)) {
          return new ItemBudgetEmptyInformationCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_empty_information_card_view is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_budget_overview_uncategorized_transaction_0".equals(tag)) {
          return new ItemBudgetOverviewUncategorizedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_overview_uncategorized_transaction is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_budget_planned_spending_0".equals(tag)) {
          return new ItemBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_planned_spending is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_budget_settings_selected_accounts_0".equals(tag)) {
          return new ItemBudgetSettingsSelectedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_settings_selected_accounts is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ItemBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_budget_spendings_by_category_0".equals(tag)) {
          return new ItemBudgetSpendingsByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_category is invalid. Received: " + tag);
      }
      case 469: {
        // This string must stay identical to the tag carried by the inflated root view. Renaming
        // the layout without changing it here turns every inflation of that layout into an
        // IllegalArgumentException.
        if ("layout/item_budget_trancation_split_by_category_0".equals(tag)) {
          return new ItemBudgetTrancationSplitByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_trancation_split_by_category is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_claim_title_0".equals(tag)) {
          return new ItemClaimTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_title is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_company_user_0".equals(tag)) {
          return new ItemCompanyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_user is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_contact_number_0".equals(tag)) {
          return new ItemContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_contact_selection_0".equals(tag)) {
          return new ItemContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_selection is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_corp_cardless_deposit_0".equals(tag)) {
          return new ItemCorpCardlessDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_corp_cardless_deposit is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_currency_rate_other_0".equals(tag)) {
          return new ItemCurrencyRateOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_rate_other is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_currency_rate_to_all_0".equals(tag)) {
          return new ItemCurrencyRateToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_rate_to_all is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_customer_account_selection_0".equals(tag)) {
          return new ItemCustomerAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_account_selection is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_customer_claim_message_0".equals(tag)) {
          return new ItemCustomerClaimMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_claim_message is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_customer_search_account_selection_0".equals(tag)) {
          return new ItemCustomerSearchAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_search_account_selection is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_deposit_accounting_0".equals(tag)) {
          return new ItemDepositAccountingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_accounting is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_deposit_interest_rate_0".equals(tag)) {
          return new ItemDepositInterestRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_interest_rate is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_drop_down_bkt_branch_0".equals(tag)) {
          return new ItemDropDownBktBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_bkt_branch is invalid. Received: " + tag);
      }
      case 485: {
        // The "w_icon" part of the tag has to match character for character, like every other tag
        // in this switch.
        if ("layout/item_drop_down_key_value_w_icon_0".equals(tag)) {
          return new ItemDropDownKeyValueWIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_key_value_w_icon is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_ealbania_order_payment_0".equals(tag)) {
          return new ItemEalbaniaOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ealbania_order_payment is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_ealbania_payment_history_0".equals(tag)) {
          return new ItemEalbaniaPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ealbania_payment_history is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_economic_account_0".equals(tag)) {
          return new ItemEconomicAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_economic_account is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_education_selection_0".equals(tag)) {
          return new ItemEducationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_selection is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_emoney_transaction_0".equals(tag)) {
          return new ItemEmoneyTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoney_transaction is invalid. Received: " + tag);
      }
      // Case ids run in the same alphabetical order as the layout names, so inserting or removing
      // a layout shifts the ids of everything after it. Ids and tags therefore have to be updated
      // together, never one without the other.
      case 491: {
        if ("layout/item_expandable_ealbania_order_liability_0".equals(tag)) {
          return new ItemExpandableEalbaniaOrderLiabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_ealbania_order_liability is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_expandable_shopping_items_0".equals(tag)) {
          return new ItemExpandableShoppingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_shopping_items is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_expandable_transaction_0".equals(tag)) {
          return new ItemExpandableTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_expandable_transaction_header_0".equals(tag)) {
          return new ItemExpandableTransactionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction_header is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_expandable_transaction_without_image_0".equals(tag)) {
          return new ItemExpandableTransactionWithoutImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_transaction_without_image is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_expired_insurance_0".equals(tag)) {
          return new ItemExpiredInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expired_insurance is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_faqs_categories_0".equals(tag)) {
          return new ItemFaqsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faqs_categories is invalid. Received: " + tag);
      }
      // Last id handled here; 500 is included.
      case 500: {
        if ("layout/item_faqs_header_0".equals(tag)) {
          return new ItemFaqsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faqs_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 451 to 500. A null result means this method does not handle the
    // layout, so callers must check for null before using the binding.
    return null;
  }
}
