package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentStartInvestingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSuperLoanApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUniversitySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentUserRightsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemActiveInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBindingImpl;
import al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBindingImpl;
import al.com.bkt.mobile.databinding.ItemAutoCompleteTextDropDownBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id and the tag read from the inflated view to the generated binding class for that
 * layout. Each id is paired with exactly one tag string and one binding class, and the three must
 * stay in step. If the id and the class move but the tag is left behind, every inflation of that
 * layout fails with the exception below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 401 to 450; a tag that does not match the layout
  // throws, and any other id yields null.
  private final ViewDataBinding createLayoutBindingForIds401To450(DataBindingComponent component, View view,
      int localizedLayoutId, Object bindingEncodingObject) {
    // Ids are matched with a plain switch, so the order of the cases has no effect on the result.
    // Each case block ends in a return or a throw and never falls through into the next one. Every
    // id from 401 to 450 is listed once, and each appears only once so that a single binding class
    // answers for it.
    switch (localizedLayoutId) {
      // For example, id 401 with the tag "layout/fragment_soft_otp_pin_confirm_0" returns a new
      // FragmentSoftOtpPinConfirmBindingImpl. The same id with any other tag, even one that
      // belongs to another valid layout, throws instead of building the wrong binding.
      case 401: {
        // The literal comes first in the equals call, so a null tag does not throw
        // NullPointerException here. It fails the comparison and reaches the throw, where the
        // message shows "Received: null". The tag must match the whole string exactly, including
        // the "layout/" prefix and the "_0" suffix. A tag with another prefix or suffix for the
        // same layout name is rejected, because only this one variant is accepted per id.
        if ("layout/fragment_soft_otp_pin_confirm_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPinConfirmBindingImpl(component, view);
        }
        // The exception message names the expected layout and echoes the received tag, so a
        // mismatch between a view and its id can be traced from the message alone. Every case
        // follows this pattern. A binding is never returned for a tag that does not match, so a
        // wrong view is never wrapped in the wrong generated class.
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_confirm is invalid. Received: " + bindingEncodingObject);
      }
      case 402: {
        if ("layout/fragment_soft_otp_pin_reset_information_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPinResetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_reset_information is invalid. Received: " + bindingEncodingObject);
      }
      case 403: {
        if ("layout/fragment_soft_otp_prelogin_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_prelogin is invalid. Received: " + bindingEncodingObject);
      }
      case 404: {
        if ("layout/fragment_soft_otp_settings_0".equals(bindingEncodingObject)) {
          return new FragmentSoftOtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_settings is invalid. Received: " + bindingEncodingObject);
      }
      case 405: {
        if ("layout/fragment_split_transaction_list_0".equals(bindingEncodingObject)) {
          return new FragmentSplitTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_transaction_list is invalid. Received: " + bindingEncodingObject);
      }
      case 406: {
        if ("layout/fragment_start_investing_0".equals(bindingEncodingObject)) {
          return new FragmentStartInvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_investing is invalid. Received: " + bindingEncodingObject);
      }
      case 407: {
        if ("layout/fragment_super_loan_application_status_0".equals(bindingEncodingObject)) {
          return new FragmentSuperLoanApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_loan_application_status is invalid. Received: " + bindingEncodingObject);
      }
      case 408: {
        if ("layout/fragment_tax_information_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information is invalid. Received: " + bindingEncodingObject);
      }
      case 409: {
        if ("layout/fragment_tax_information_confirm_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_confirm is invalid. Received: " + bindingEncodingObject);
      }
      case 410: {
        if ("layout/fragment_tax_information_details_0".equals(bindingEncodingObject)) {
          return new FragmentTaxInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_details is invalid. Received: " + bindingEncodingObject);
      }
      case 411: {
        // Layouts that differ only by a suffix, such as fragment_traffic_fine_list and
        // fragment_traffic_fine_list_kosovo, have separate ids and separate tags. The full string
        // compare keeps them apart, so a tag from one layout cannot build the binding for the
        // other.
        if ("layout/fragment_traffic_fine_confirmation_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineConfirmationKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_confirmation_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 412: {
        if ("layout/fragment_traffic_fine_delete_vehicle_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineDeleteVehicleConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_delete_vehicle_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 413: {
        if ("layout/fragment_traffic_fine_details_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineDetailsKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_details_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 414: {
        if ("layout/fragment_traffic_fine_list_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list is invalid. Received: " + bindingEncodingObject);
      }
      case 415: {
        if ("layout/fragment_traffic_fine_list_kosovo_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineListKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list_kosovo is invalid. Received: " + bindingEncodingObject);
      }
      case 416: {
        if ("layout/fragment_traffic_fine_vehicle_configurations_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFineVehicleConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_vehicle_configurations is invalid. Received: " + bindingEncodingObject);
      }
      case 417: {
        if ("layout/fragment_traffic_fines_vehicle_details_0".equals(bindingEncodingObject)) {
          return new FragmentTrafficFinesVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fines_vehicle_details is invalid. Received: " + bindingEncodingObject);
      }
      case 418: {
        if ("layout/fragment_transaction_detail_0".equals(bindingEncodingObject)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 419: {
        if ("layout/fragment_transactions_0".equals(bindingEncodingObject)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + bindingEncodingObject);
      }
      case 420: {
        if ("layout/fragment_transfer_between_my_accounts_0".equals(bindingEncodingObject)) {
          return new FragmentTransferBetweenMyAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts is invalid. Received: " + bindingEncodingObject);
      }
      case 421: {
        if ("layout/fragment_transfer_between_my_accounts_review_0".equals(bindingEncodingObject)) {
          return new FragmentTransferBetweenMyAccountsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts_review is invalid. Received: " + bindingEncodingObject);
      }
      case 422: {
        if ("layout/fragment_transfer_menu_0".equals(bindingEncodingObject)) {
          return new FragmentTransferMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_menu is invalid. Received: " + bindingEncodingObject);
      }
      case 423: {
        if ("layout/fragment_transfer_to_bank_account_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_bank_account is invalid. Received: " + bindingEncodingObject);
      }
      case 424: {
        if ("layout/fragment_transfer_to_mobile_beneficiary_list_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_beneficiary_list is invalid. Received: " + bindingEncodingObject);
      }
      case 425: {
        if ("layout/fragment_transfer_to_mobile_details_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_details is invalid. Received: " + bindingEncodingObject);
      }
      case 426: {
        if ("layout/fragment_transfer_to_mobile_registration_landing_page_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileRegistrationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_registration_landing_page is invalid. Received: " + bindingEncodingObject);
      }
      case 427: {
        if ("layout/fragment_transfer_to_mobile_review_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_review is invalid. Received: " + bindingEncodingObject);
      }
      case 428: {
        if ("layout/fragment_transfer_to_mobile_send_invitation_0".equals(bindingEncodingObject)) {
          return new FragmentTransferToMobileSendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_send_invitation is invalid. Received: " + bindingEncodingObject);
      }
      case 429: {
        if ("layout/fragment_treasury_detail_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 430: {
        if ("layout/fragment_treasury_institutions_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_institutions is invalid. Received: " + bindingEncodingObject);
      }
      case 431: {
        if ("layout/fragment_treasury_payment_details_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_details is invalid. Received: " + bindingEncodingObject);
      }
      case 432: {
        if ("layout/fragment_treasury_payment_liabilities_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_liabilities is invalid. Received: " + bindingEncodingObject);
      }
      case 433: {
        if ("layout/fragment_treasury_payment_summary_0".equals(bindingEncodingObject)) {
          return new FragmentTreasuryPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_summary is invalid. Received: " + bindingEncodingObject);
      }
      case 434: {
        if ("layout/fragment_tv_contract_information_input_0".equals(bindingEncodingObject)) {
          return new FragmentTvContractInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_contract_information_input is invalid. Received: " + bindingEncodingObject);
      }
      case 435: {
        if ("layout/fragment_tv_payment_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentTvPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_payment_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 436: {
        if ("layout/fragment_tv_recharge_details_0".equals(bindingEncodingObject)) {
          return new FragmentTvRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_details is invalid. Received: " + bindingEncodingObject);
      }
      case 437: {
        if ("layout/fragment_tv_recharge_select_provider_0".equals(bindingEncodingObject)) {
          return new FragmentTvRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_select_provider is invalid. Received: " + bindingEncodingObject);
      }
      case 438: {
        if ("layout/fragment_uniref_payment_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment is invalid. Received: " + bindingEncodingObject);
      }
      case 439: {
        if ("layout/fragment_uniref_payment_confirmation_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_confirmation is invalid. Received: " + bindingEncodingObject);
      }
      case 440: {
        if ("layout/fragment_uniref_payment_detail_0".equals(bindingEncodingObject)) {
          return new FragmentUnirefPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_detail is invalid. Received: " + bindingEncodingObject);
      }
      case 441: {
        if ("layout/fragment_university_selection_0".equals(bindingEncodingObject)) {
          return new FragmentUniversitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_university_selection is invalid. Received: " + bindingEncodingObject);
      }
      case 442: {
        if ("layout/fragment_unpaid_bills_selection_0".equals(bindingEncodingObject)) {
          return new FragmentUnpaidBillsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpaid_bills_selection is invalid. Received: " + bindingEncodingObject);
      }
      case 443: {
        if ("layout/fragment_user_rights_0".equals(bindingEncodingObject)) {
          return new FragmentUserRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_rights is invalid. Received: " + bindingEncodingObject);
      }
      case 444: {
        if ("layout/fragment_vehicle_insurance_information_0".equals(bindingEncodingObject)) {
          return new FragmentVehicleInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_information is invalid. Received: " + bindingEncodingObject);
      }
      case 445: {
        if ("layout/fragment_withdrawal_history_0".equals(bindingEncodingObject)) {
          return new FragmentWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + bindingEncodingObject);
      }
      // From here on the layouts are item_ layouts rather than fragment_ layouts. The same id, tag
      // and class rule applies to them, and this method treats both kinds in the same way.
      case 446: {
        if ("layout/item_active_insurance_0".equals(bindingEncodingObject)) {
          return new ItemActiveInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_insurance is invalid. Received: " + bindingEncodingObject);
      }
      case 447: {
        if ("layout/item_assets_and_liabilities_list_0".equals(bindingEncodingObject)) {
          return new ItemAssetsAndLiabilitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assets_and_liabilities_list is invalid. Received: " + bindingEncodingObject);
      }
      case 448: {
        if ("layout/item_atk_payments_bill_0".equals(bindingEncodingObject)) {
          return new ItemAtkPaymentsBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atk_payments_bill is invalid. Received: " + bindingEncodingObject);
      }
      case 449: {
        if ("layout/item_authorization_institution_0".equals(bindingEncodingObject)) {
          return new ItemAuthorizationInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorization_institution is invalid. Received: " + bindingEncodingObject);
      }
      case 450: {
        if ("layout/item_auto_complete_text_drop_down_0".equals(bindingEncodingObject)) {
          return new ItemAutoCompleteTextDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text_drop_down is invalid. Received: " + bindingEncodingObject);
      }
    }
    // Ids outside 401 to 450 are not an error here, so null is returned rather than an exception
    // being thrown. This lets a caller tell an id this method does not cover apart from a covered
    // id whose tag is wrong, which throws above. A caller must therefore check the result for null
    // before using it.
    return null;
  }

}
