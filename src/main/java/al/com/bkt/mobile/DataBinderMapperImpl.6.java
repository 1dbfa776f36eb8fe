package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEditButtonsBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInfoImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNearestListFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBindingImpl;
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogWarningBindingImpl;
import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout ID and the tag found on its root view to the matching ViewDataBinding class. This
 * method handles only the IDs 101 to 150 and returns null for any other ID.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the view binding for layout IDs 101 to 150, checking each tag before creating it.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Each ID has exactly one expected tag and one binding class. The cases run in the
    // alphabetical order of the layout names, with bottom sheets first, then dialogs, then
    // fragments. Any ID added or renumbered here must keep its tag string, error text and
    // constructor for the same layout.
    switch(layoutId) {
      // Every case follows the same pattern. If the tag matches exactly, the binding is built.
      // Otherwise an IllegalArgumentException is thrown, so the method never falls through to null
      // for an ID it knows.
      case 101: {
        // The string literal is the receiver of equals, so a null tag simply fails the match
        // instead of raising a NullPointerException. It then reaches the throw below, where the
        // message reads "Received: null".
        if ("layout/bottom_sheet_bkt_transfer_search_0".equals(tag)) {
          // The binding is built only after the tag has matched, so no binding is ever attached to
          // a root view from a different layout.
          return new BottomSheetBktTransferSearchBindingImpl(bindingComponent, root);
        }
        // An unmatched tag means the root view does not belong to the layout this ID names.
        // Failing here, with the received tag in the message, surfaces that mismatch right away
        // instead of letting a binding look up views that are not there.
        throw new IllegalArgumentException("The tag for bottom_sheet_bkt_transfer_search is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/bottom_sheet_change_profile_photo_0".equals(tag)) {
          return new BottomSheetChangeProfilePhotoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_photo is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/bottom_sheet_currency_exchange_0".equals(tag)) {
          return new BottomSheetCurrencyExchangeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_currency_exchange is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/bottom_sheet_ealbania_new_payment_0".equals(tag)) {
          return new BottomSheetEalbaniaNewPaymentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ealbania_new_payment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/bottom_sheet_edit_buttons_0".equals(tag)) {
          return new BottomSheetEditButtonsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_buttons is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/bottom_sheet_fast_login_confirmation_0".equals(tag)) {
          return new BottomSheetFastLoginConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fast_login_confirmation is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/bottom_sheet_info_image_0".equals(tag)) {
          return new BottomSheetInfoImageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_image is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/bottom_sheet_invoice_payment_add_business_0".equals(tag)) {
          return new BottomSheetInvoicePaymentAddBusinessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_invoice_payment_add_business is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/bottom_sheet_logout_confirmation_0".equals(tag)) {
          return new BottomSheetLogoutConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirmation is invalid. Received: " + tag);
      }
      // The names "smart_pos" here and "smartpos" in the next case are spelled differently. Each
      // tag must match its own layout name exactly as written, so the two spellings must not be
      // made the same in only one place.
      case 110: {
        if ("layout/bottom_sheet_my_network_searcher_0".equals(tag)) {
          return new BottomSheetMyNetworkSearcherBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_network_searcher is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/bottom_sheet_pension_close_auto_deposit_0".equals(tag)) {
          return new BottomSheetPensionCloseAutoDepositBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pension_close_auto_deposit is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/bottom_sheet_select_contact_number_0".equals(tag)) {
          return new BottomSheetSelectContactNumberBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_contact_number is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_deposit_transaction_filters_0".equals(tag)) {
          return new DialogDepositTransactionFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_transaction_filters is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_insurance_offers_filters_0".equals(tag)) {
          return new DialogInsuranceOffersFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_offers_filters is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_mobile_recharge_filters_0".equals(tag)) {
          return new DialogMobileRechargeFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_filters is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_mobile_recharge_offer_filter_0".equals(tag)) {
          return new DialogMobileRechargeOfferFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_offer_filter is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_nearest_list_filter_0".equals(tag)) {
          return new DialogNearestListFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_nearest_list_filter is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_next_payments_filters_0".equals(tag)) {
          return new DialogNextPaymentsFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_next_payments_filters is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_pension_offer_filter_0".equals(tag)) {
          return new DialogPensionOfferFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_pension_offer_filter is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_smart_pos_specify_amount_0".equals(tag)) {
          return new DialogSmartPosSpecifyAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pos_specify_amount is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_smartpos_add_pos_0".equals(tag)) {
          return new DialogSmartposAddPosBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_smartpos_add_pos is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_transaction_filters_0".equals(tag)) {
          return new DialogTransactionFiltersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_filters is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_withdrawal_history_filter_0".equals(tag)) {
          return new DialogWithdrawalHistoryFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_history_filter is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_account_statement_select_date_0".equals(tag)) {
          return new FragmentAccountStatementSelectDateBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement_select_date is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_account_statistics_0".equals(tag)) {
          return new FragmentAccountStatisticsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_account_statistics_detail_0".equals(tag)) {
          return new FragmentAccountStatisticsDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_account_summary_0".equals(tag)) {
          return new FragmentAccountSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_account_summary is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_add_account_information_0".equals(tag)) {
          return new FragmentAddAccountInformationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_information is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_add_account_savings_amount_0".equals(tag)) {
          return new FragmentAddAccountSavingsAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_amount is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_add_account_savings_summary_0".equals(tag)) {
          return new FragmentAddAccountSavingsSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_summary is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_add_beneficiary_iban_0".equals(tag)) {
          return new FragmentAddBeneficiaryIbanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary_iban is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_add_deposit_0".equals(tag)) {
          return new FragmentAddDepositBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_add_deposit_confirmation_0".equals(tag)) {
          return new FragmentAddDepositConfirmationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_confirmation is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_add_deposit_details_0".equals(tag)) {
          return new FragmentAddDepositDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_details is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_add_funds_0".equals(tag)) {
          return new FragmentAddFundsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_add_funds_review_0".equals(tag)) {
          return new FragmentAddFundsReviewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds_review is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_add_pos_success_0".equals(tag)) {
          return new FragmentAddPosSuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pos_success is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_all_insurance_list_0".equals(tag)) {
          return new FragmentAllInsuranceListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_all_insurance_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_all_traffic_fine_list_0".equals(tag)) {
          return new FragmentAllTrafficFineListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_all_traffic_fine_list is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_assets_and_liabilities_0".equals(tag)) {
          return new FragmentAssetsAndLiabilitiesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_assets_and_liabilities is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_atk_payment_bills_0".equals(tag)) {
          return new FragmentAtkPaymentBillsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_bills is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_atk_payment_detail_0".equals(tag)) {
          return new FragmentAtkPaymentDetailBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_detail is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_atk_payment_reference_number_0".equals(tag)) {
          return new FragmentAtkPaymentReferenceNumberBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_reference_number is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_atk_payment_summary_0".equals(tag)) {
          return new FragmentAtkPaymentSummaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_atk_payment_summary is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_bank_beneficiary_details_0".equals(tag)) {
          return new FragmentBankBeneficiaryDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_beneficiary_details is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_beneficiary_address_0".equals(tag)) {
          return new FragmentBeneficiaryAddressBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_address is invalid. Received: " + tag);
      }
      // Case 150 is the highest ID this method handles. An ID of 151 or above reaches the null
      // return below.
      case 150: {
        if ("layout/fragment_beneficiary_to_bank_details_0".equals(tag)) {
          return new FragmentBeneficiaryToBankDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_beneficiary_to_bank_details is invalid. Received: " + tag);
      }
    }
    // Null is returned only for IDs outside 101 to 150, never for a known ID with a bad tag,
    // because those cases throw. A caller must treat null as "this ID is not handled here", not as
    // a failed tag check.
    return null;
  }
}
