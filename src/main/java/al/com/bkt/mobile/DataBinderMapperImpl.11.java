package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRelationshipManagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReviewSplitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRoboAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanQrBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanToValidateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSendMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Maps layout ids 351 to 400 to their binding implementations and validates the layout tags.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run in steps of one from 351 to 400, fifty layouts in all, and each must stay unique
   * within this class, because the switch cases are built on them and two equal values would not
   * compile as distinct cases.
   */
  private static final int LAYOUT_FRAGMENTQRACCOUNTDETAILS = 351;

  private static final int LAYOUT_FRAGMENTQRACCOUNTSPECIFYAMOUNT = 352;

  private static final int LAYOUT_FRAGMENTQRACCOUNTSUCCESSQRGENERATED = 353;

  private static final int LAYOUT_FRAGMENTQRACCOUNTS = 354;

  private static final int LAYOUT_FRAGMENTQRBILLCONFIRMATION = 355;

  private static final int LAYOUT_FRAGMENTQRBILLDETAIL = 356;

  private static final int LAYOUT_FRAGMENTQRDEACTIVATE = 357;

  private static final int LAYOUT_FRAGMENTQRFISCALIZATIONTRANSACTIONS = 358;

  private static final int LAYOUT_FRAGMENTQUEUEBRANCHDIRECTIONS = 359;

  private static final int LAYOUT_FRAGMENTQUEUEBRANCHLISTING = 360;

  private static final int LAYOUT_FRAGMENTQUEUESELECTEDBRANCH = 361;

  private static final int LAYOUT_FRAGMENTQUEUESELECTEDBRANCHREVIEW = 362;

  private static final int LAYOUT_FRAGMENTQUEUETICKETLISTING = 363;

  private static final int LAYOUT_FRAGMENTRECEIVEMONEY = 364;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERINFO = 365;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERSELECTION = 366;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERSETUP = 367;

  private static final int LAYOUT_FRAGMENTREGISTERBILLERUPDATENOTIFY = 368;

  private static final int LAYOUT_FRAGMENTREGISTERVEHICLE = 369;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPMANAGER = 370;

  private static final int LAYOUT_FRAGMENTREQUESTS = 371;

  private static final int LAYOUT_FRAGMENTREQUESTSDETAILS = 372;

  private static final int LAYOUT_FRAGMENTREVIEWSPLIT = 373;

  private static final int LAYOUT_FRAGMENTRIAMONEYTRANSFER = 374;

  private static final int LAYOUT_FRAGMENTRIAORDERDETAIL = 375;

  private static final int LAYOUT_FRAGMENTRIARECEIVEMONEY = 376;

  private static final int LAYOUT_FRAGMENTRIARECENTTRANSACTIONS = 377;

  private static final int LAYOUT_FRAGMENTRIASUMMARY = 378;

  private static final int LAYOUT_FRAGMENTRIATRANSFERDETAILS = 379;

  private static final int LAYOUT_FRAGMENTROBOACCOUNT = 380;

  private static final int LAYOUT_FRAGMENTSCANQR = 381;

  private static final int LAYOUT_FRAGMENTSCANTOVALIDATE = 382;

  private static final int LAYOUT_FRAGMENTSENDMONEY = 383;

  private static final int LAYOUT_FRAGMENTSERVICESELECTION = 384;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 385;

  private static final int LAYOUT_FRAGMENTSHOWMOREBILLS = 386;

  private static final int LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSDETAIL = 387;

  private static final int LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSSUMMARY = 388;

  private static final int LAYOUT_FRAGMENTSMARTPOSDETAIL = 389;

  private static final int LAYOUT_FRAGMENTSMARTPOSLIST = 390;

  private static final int LAYOUT_FRAGMENTSMARTPOSTRANSACTIONS = 391;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTNOACCOUNTSFRAGMENT = 392;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSELECTION = 393;

  private static final int LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSUMMARY = 394;

  private static final int LAYOUT_FRAGMENTSMARTPAYPROFILESETTINGS = 395;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRACCOUNTSETTINGS = 396;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERDETAILS = 397;

  private static final int LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERSUMMARY = 398;

  private static final int LAYOUT_FRAGMENTSMSWITHDRAWAL = 399;

  /**
   * Upper end of the range this mapper handles; an id of 401 or above falls through the switch and
   * yields null.
   */
  private static final int LAYOUT_FRAGMENTSOFTOTPCHANGEPIN = 400;

  /**
   * Returns the binding for one layout id in the range 351 to 400, or null when the id is outside
   * that range, so a caller can try this method and then others that cover other ranges. A known
   * id with a wrong tag throws IllegalArgumentException and never returns null.
   */
  private final ViewDataBinding createLayoutBinding7(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case checks the tag before constructing, so a binding constructor only ever sees a view
    // whose root tag matches its own layout.
    switch (layoutId) {
      case  LAYOUT_FRAGMENTQRACCOUNTDETAILS: {
        // The tag string is the layout's root tag, "layout/<name>_0"; a view inflated from a
        // different layout or without a tag fails here instead of being bound to the wrong fields.
        // String.equals on the literal also covers a null tag, which falls into the exception
        // rather than throwing a NullPointerException.
        if (!"layout/fragment_qr_account_details_0".equals(tag)) {
          // The message names the expected layout and includes the received tag, which may be null
          // or the tag of another layout.
          throw new IllegalArgumentException("The tag for fragment_qr_account_details is invalid. Received: " + tag);
        }
        return new FragmentQrAccountDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTSPECIFYAMOUNT: {
        if (!"layout/fragment_qr_account_specify_amount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_account_specify_amount is invalid. Received: " + tag);
        }
        return new FragmentQrAccountSpecifyAmountBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTSUCCESSQRGENERATED: {
        if (!"layout/fragment_qr_account_success_qr_generated_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_account_success_qr_generated is invalid. Received: " + tag);
        }
        return new FragmentQrAccountSuccessQrGeneratedBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRACCOUNTS: {
        if (!"layout/fragment_qr_accounts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_accounts is invalid. Received: " + tag);
        }
        return new FragmentQrAccountsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRBILLCONFIRMATION: {
        if (!"layout/fragment_qr_bill_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_bill_confirmation is invalid. Received: " + tag);
        }
        return new FragmentQrBillConfirmationBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRBILLDETAIL: {
        if (!"layout/fragment_qr_bill_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_bill_detail is invalid. Received: " + tag);
        }
        return new FragmentQrBillDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRDEACTIVATE: {
        if (!"layout/fragment_qr_deactivate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_deactivate is invalid. Received: " + tag);
        }
        return new FragmentQrDeactivateBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQRFISCALIZATIONTRANSACTIONS: {
        if (!"layout/fragment_qr_fiscalization_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_qr_fiscalization_transactions is invalid. Received: " + tag);
        }
        return new FragmentQrFiscalizationTransactionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUEBRANCHDIRECTIONS: {
        if (!"layout/fragment_queue_branch_directions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_branch_directions is invalid. Received: " + tag);
        }
        return new FragmentQueueBranchDirectionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUEBRANCHLISTING: {
        if (!"layout/fragment_queue_branch_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_branch_listing is invalid. Received: " + tag);
        }
        return new FragmentQueueBranchListingBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUESELECTEDBRANCH: {
        if (!"layout/fragment_queue_selected_branch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_selected_branch is invalid. Received: " + tag);
        }
        return new FragmentQueueSelectedBranchBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUESELECTEDBRANCHREVIEW: {
        if (!"layout/fragment_queue_selected_branch_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_selected_branch_review is invalid. Received: " + tag);
        }
        return new FragmentQueueSelectedBranchReviewBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTQUEUETICKETLISTING: {
        if (!"layout/fragment_queue_ticket_listing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_queue_ticket_listing is invalid. Received: " + tag);
        }
        return new FragmentQueueTicketListingBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRECEIVEMONEY: {
        if (!"layout/fragment_receive_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
        }
        return new FragmentReceiveMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERINFO: {
        if (!"layout/fragment_register_biller_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_info is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerInfoBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERSELECTION: {
        if (!"layout/fragment_register_biller_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_selection is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERSETUP: {
        if (!"layout/fragment_register_biller_setup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_setup is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerSetupBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERBILLERUPDATENOTIFY: {
        if (!"layout/fragment_register_biller_update_notify_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_biller_update_notify is invalid. Received: " + tag);
        }
        return new FragmentRegisterBillerUpdateNotifyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREGISTERVEHICLE: {
        if (!"layout/fragment_register_vehicle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_vehicle is invalid. Received: " + tag);
        }
        return new FragmentRegisterVehicleBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRELATIONSHIPMANAGER: {
        if (!"layout/fragment_relationship_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_relationship_manager is invalid. Received: " + tag);
        }
        return new FragmentRelationshipManagerBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREQUESTS: {
        if (!"layout/fragment_requests_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        return new FragmentRequestsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREQUESTSDETAILS: {
        if (!"layout/fragment_requests_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_requests_details is invalid. Received: " + tag);
        }
        return new FragmentRequestsDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTREVIEWSPLIT: {
        if (!"layout/fragment_review_split_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_split is invalid. Received: " + tag);
        }
        return new FragmentReviewSplitBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIAMONEYTRANSFER: {
        if (!"layout/fragment_ria_money_transfer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_money_transfer is invalid. Received: " + tag);
        }
        return new FragmentRiaMoneyTransferBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIAORDERDETAIL: {
        if (!"layout/fragment_ria_order_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_order_detail is invalid. Received: " + tag);
        }
        return new FragmentRiaOrderDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIARECEIVEMONEY: {
        if (!"layout/fragment_ria_receive_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_receive_money is invalid. Received: " + tag);
        }
        return new FragmentRiaReceiveMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIARECENTTRANSACTIONS: {
        if (!"layout/fragment_ria_recent_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_recent_transactions is invalid. Received: " + tag);
        }
        return new FragmentRiaRecentTransactionsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIASUMMARY: {
        if (!"layout/fragment_ria_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_summary is invalid. Received: " + tag);
        }
        return new FragmentRiaSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTRIATRANSFERDETAILS: {
        if (!"layout/fragment_ria_transfer_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ria_transfer_details is invalid. Received: " + tag);
        }
        return new FragmentRiaTransferDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTROBOACCOUNT: {
        if (!"layout/fragment_robo_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_robo_account is invalid. Received: " + tag);
        }
        return new FragmentRoboAccountBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSCANQR: {
        if (!"layout/fragment_scan_qr_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
        }
        return new FragmentScanQrBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSCANTOVALIDATE: {
        if (!"layout/fragment_scan_to_validate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scan_to_validate is invalid. Received: " + tag);
        }
        return new FragmentScanToValidateBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSENDMONEY: {
        if (!"layout/fragment_send_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
        }
        return new FragmentSendMoneyBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSERVICESELECTION: {
        if (!"layout/fragment_service_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_service_selection is invalid. Received: " + tag);
        }
        return new FragmentServiceSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if (!"layout/fragment_shopping_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        return new FragmentShoppingListBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSHOWMOREBILLS: {
        if (!"layout/fragment_show_more_bills_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_show_more_bills is invalid. Received: " + tag);
        }
        return new FragmentShowMoreBillsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSDETAIL: {
        if (!"layout/fragment_smart_pension_send_funds_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_detail is invalid. Received: " + tag);
        }
        return new FragmentSmartPensionSendFundsDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPENSIONSENDFUNDSSUMMARY: {
        if (!"layout/fragment_smart_pension_send_funds_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartPensionSendFundsSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSDETAIL: {
        if (!"layout/fragment_smart_pos_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_detail is invalid. Received: " + tag);
        }
        return new FragmentSmartPosDetailBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSLIST: {
        if (!"layout/fragment_smart_pos_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_list is invalid. Received: " + tag);
        }
        return new FragmentSmartPosListBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPOSTRANSACTIONS: {
        if (!"layout/fragment_smart_pos_transactions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smart_pos_transactions is invalid. Received: " + tag);
        }
        return new FragmentSmartPosTransactionsBindingImpl(bindingComponent, view);
      }
      // The layout name here ends in "_fragment", so its tag is
      // "layout/fragment_smartpay_create_account_no_accounts_fragment_0"; the suffix must stay in
      // the string or the check rejects every view of this layout.
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTNOACCOUNTSFRAGMENT: {
        if (!"layout/fragment_smartpay_create_account_no_accounts_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_no_accounts_fragment is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSELECTION: {
        if (!"layout/fragment_smartpay_create_account_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_selection is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountSelectionBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYCREATEACCOUNTSUMMARY: {
        if (!"layout/fragment_smartpay_create_account_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartpayCreateAccountSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYPROFILESETTINGS: {
        if (!"layout/fragment_smartpay_profile_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_profile_settings is invalid. Received: " + tag);
        }
        return new FragmentSmartpayProfileSettingsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRACCOUNTSETTINGS: {
        if (!"layout/fragment_smartpay_qr_account_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_account_settings is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrAccountSettingsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERDETAILS: {
        if (!"layout/fragment_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrScanTransferDetailsBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMARTPAYQRSCANTRANSFERSUMMARY: {
        if (!"layout/fragment_smartpay_qr_scan_transfer_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_summary is invalid. Received: " + tag);
        }
        return new FragmentSmartpayQrScanTransferSummaryBindingImpl(bindingComponent, view);
      }
      case  LAYOUT_FRAGMENTSMSWITHDRAWAL: {
        if (!"layout/fragment_sms_withdrawal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sms_withdrawal is invalid. Received: " + tag);
        }
        return new FragmentSmsWithdrawalBindingImpl(bindingComponent, view);
      }
      // Last case of the range; the id is 400, matching the upper bound given for this class.
      case  LAYOUT_FRAGMENTSOFTOTPCHANGEPIN: {
        if (!"layout/fragment_soft_otp_change_pin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_soft_otp_change_pin is invalid. Received: " + tag);
        }
        return new FragmentSoftOtpChangePinBindingImpl(bindingComponent, view);
      }
    }
    // Reached only when layoutId matches none of the cases above; null here means "not handled by
    // this range", not a failed inflation.
    return null;
  }

}
