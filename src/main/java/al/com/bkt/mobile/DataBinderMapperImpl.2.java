package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyNetworkBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyPrefRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationWidgetConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBindingImpl;
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginLanraliaBindingImpl;
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQueueTicketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartInvestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPayBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplashBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplitBillBindingImpl;
import al.com.bkt.mobile.databinding.ActivityStoriesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUserRegistrationMenuBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout's internal id to its binding class. Each case makes the binding only when the
 * view's tag names the same layout. The tag check is what stops a binding from being built over a
 * view tree from another layout. Without it, the binding's field lookups would be made against the
 * wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids in this part of the table run from 51 to 100 with no gaps, one per layout. Each
   * id must be unique, because it is the case label in internalGetViewDataBinding. If two layouts
   * shared an id, the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYMYAPPLICATIONS = 51;

  private static final int LAYOUT_ACTIVITYMYNETWORK = 52;

  private static final int LAYOUT_ACTIVITYMYPREFREQUESTS = 53;

  private static final int LAYOUT_ACTIVITYNEWINSURANCE = 54;

  private static final int LAYOUT_ACTIVITYNEWTRANSFERDOMESTICINTERNATIONAL = 55;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMESSAGES = 56;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONWIDGETCONFIGURATION = 57;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 58;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSMESSAGESCONSENTSMENU = 59;

  private static final int LAYOUT_ACTIVITYOVERDRAFTAPPLICATION = 60;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 61;

  private static final int LAYOUT_ACTIVITYPAYMENTTRANSFER = 62;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 63;

  private static final int LAYOUT_ACTIVITYPENDINGAPPROVAL = 64;

  private static final int LAYOUT_ACTIVITYPENDINGMONEYREQUEST = 65;

  private static final int LAYOUT_ACTIVITYPENDINGTRANSACTIONLIST = 66;

  private static final int LAYOUT_ACTIVITYPENSIONDETAILS = 67;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 68;

  private static final int LAYOUT_ACTIVITYPRELOGINPISANO = 69;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 70;

  private static final int LAYOUT_ACTIVITYQRACCOUNTDETAILS = 71;

  private static final int LAYOUT_ACTIVITYQRBILLPAYMENT = 72;

  private static final int LAYOUT_ACTIVITYQRDEACTIVATE = 73;

  private static final int LAYOUT_ACTIVITYQRSOFTOTP = 74;

  private static final int LAYOUT_ACTIVITYQUEUETICKET = 75;

  private static final int LAYOUT_ACTIVITYREQUEST = 76;

  private static final int LAYOUT_ACTIVITYSMARTINVEST = 77;

  private static final int LAYOUT_ACTIVITYSMARTPAY = 78;

  private static final int LAYOUT_ACTIVITYSMARTPENSIONPAYMENT = 79;

  private static final int LAYOUT_ACTIVITYSMARTPENSIONSENDFUNDS = 80;

  private static final int LAYOUT_ACTIVITYSMARTPOS = 81;

  private static final int LAYOUT_ACTIVITYSMARTPOSONBOARDING = 82;

  private static final int LAYOUT_ACTIVITYSMARTPAYONBOARDING = 83;

  private static final int LAYOUT_ACTIVITYSMARTPAYPROFILESETTINGS = 84;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRACCOUNTCREATE = 85;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRACCOUNTSETTINGS = 86;

  private static final int LAYOUT_ACTIVITYSMARTPAYQRSCANTRANSFERDETAILS = 87;

  private static final int LAYOUT_ACTIVITYSOFTOTPPRELOGIN = 88;

  private static final int LAYOUT_ACTIVITYSPLASH = 89;

  private static final int LAYOUT_ACTIVITYSPLITBILL = 90;

  private static final int LAYOUT_ACTIVITYSTORIES = 91;

  private static final int LAYOUT_ACTIVITYTAXPAYMENTS = 92;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 93;

  private static final int LAYOUT_ACTIVITYTRANSFERTOMOBILEREGISTRATION = 94;

  private static final int LAYOUT_ACTIVITYTREASURY = 95;

  private static final int LAYOUT_ACTIVITYUPDATEAVAILABLE = 96;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 97;

  private static final int LAYOUT_ACTIVITYUSERREGISTRATIONMENU = 98;

  private static final int LAYOUT_BOTTOMSHEETADDFAMILYMEMBER = 99;

  private static final int LAYOUT_BOTTOMSHEETBENEFICIARYIMAGE = 100;

  // Builds the binding for an internal layout id, after checking that the view's tag matches the layout.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag is compared with equals on the string literal, not on the tag. So a null tag never
    // throws a NullPointerException. It fails the match and ends in the IllegalArgumentException
    // of its case.
    switch(internalId) {
      // Every case follows the same pattern. On a matching tag it returns a new binding. Otherwise
      // it throws, and the message carries the layout name and the tag it received. No case falls
      // through to the next, because each branch either returns or throws.
      case  LAYOUT_ACTIVITYMYAPPLICATIONS: {
        // The trailing "_0" in each expected tag names the first layout variant. A tag that names
        // a layout variant other than "_0" is rejected here, the same as an unrelated tag.
        if ("layout/activity_my_applications_0".equals(tag)) {
          return new ActivityMyApplicationsBindingImpl(component, view);
        }
        // This throws rather than returning null. A null result from this method means only that
        // the internal id is unknown, not that the tag was wrong.
        throw new IllegalArgumentException("The tag for activity_my_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNETWORK: {
        if ("layout/activity_my_network_0".equals(tag)) {
          return new ActivityMyNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPREFREQUESTS: {
        if ("layout/activity_my_pref_requests_0".equals(tag)) {
          return new ActivityMyPrefRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pref_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWINSURANCE: {
        if ("layout/activity_new_insurance_0".equals(tag)) {
          return new ActivityNewInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_insurance is invalid. Received: " + tag);
      }
      // As in the other cases, the tag string, the binding class and the layout name in the error
      // message must all name the same layout. If one is renamed without the others, this case
      // throws for views that inflated correctly.
      case  LAYOUT_ACTIVITYNEWTRANSFERDOMESTICINTERNATIONAL: {
        if ("layout/activity_new_transfer_domestic_international_0".equals(tag)) {
          return new ActivityNewTransferDomesticInternationalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_transfer_domestic_international is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONMESSAGES: {
        if ("layout/activity_notification_messages_0".equals(tag)) {
          return new ActivityNotificationMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONWIDGETCONFIGURATION: {
        if ("layout/activity_notification_widget_configuration_0".equals(tag)) {
          return new ActivityNotificationWidgetConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_widget_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSMESSAGESCONSENTSMENU: {
        if ("layout/activity_notifications_messages_consents_menu_0".equals(tag)) {
          return new ActivityNotificationsMessagesConsentsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_messages_consents_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERDRAFTAPPLICATION: {
        if ("layout/activity_overdraft_application_0".equals(tag)) {
          return new ActivityOverdraftApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overdraft_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
        if ("layout/activity_password_change_0".equals(tag)) {
          return new ActivityPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTRANSFER: {
        if ("layout/activity_payment_transfer_0".equals(tag)) {
          return new ActivityPaymentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTS: {
        if ("layout/activity_payments_0".equals(tag)) {
          return new ActivityPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGAPPROVAL: {
        if ("layout/activity_pending_approval_0".equals(tag)) {
          return new ActivityPendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGMONEYREQUEST: {
        if ("layout/activity_pending_money_request_0".equals(tag)) {
          return new ActivityPendingMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_money_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGTRANSACTIONLIST: {
        // This tag spells the layout as "pendingtransaction_list", with no separator in
        // "pendingtransaction". The class is named ActivityPendingtransactionListBindingImpl to
        // match. The tag must equal that spelling exactly, because equals does no normalisation of
        // separators or case.
        if ("layout/activity_pendingtransaction_list_0".equals(tag)) {
          return new ActivityPendingtransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pendingtransaction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENSIONDETAILS: {
        if ("layout/activity_pension_details_0".equals(tag)) {
          return new ActivityPensionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pension_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRELOGIN: {
        if ("layout/activity_pre_login_0".equals(tag)) {
          return new ActivityPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
      }
      // This layout and the one above differ only by the "_lanralia" suffix. The equals check is
      // exact, so one tag never matches the other's case.
      case  LAYOUT_ACTIVITYPRELOGINPISANO: {
        if ("layout/activity_pre_login_lanralia_0".equals(tag)) {
          return new ActivityPreLoginLanraliaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login_lanralia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTINGS: {
        if ("layout/activity_profile_settings_0".equals(tag)) {
          return new ActivityProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRACCOUNTDETAILS: {
        if ("layout/activity_qr_account_details_0".equals(tag)) {
          return new ActivityQrAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRBILLPAYMENT: {
        if ("layout/activity_qr_bill_payment_0".equals(tag)) {
          return new ActivityQrBillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_bill_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRDEACTIVATE: {
        if ("layout/activity_qr_deactivate_0".equals(tag)) {
          return new ActivityQrDeactivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_deactivate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSOFTOTP: {
        if ("layout/activity_qr_soft_otp_0".equals(tag)) {
          return new ActivityQrSoftOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_soft_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUEUETICKET: {
        if ("layout/activity_queue_ticket_0".equals(tag)) {
          return new ActivityQueueTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_queue_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUEST: {
        if ("layout/activity_request_0".equals(tag)) {
          return new ActivityRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTINVEST: {
        if ("layout/activity_smart_invest_0".equals(tag)) {
          return new ActivitySmartInvestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_invest is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYSMARTPAY and the ids that follow it use the "smartpay" form in their tags,
      // with no separator. This case alone uses "smart_pay". Each case keeps its own spelling, so
      // the two forms must not be merged when editing a tag.
      case  LAYOUT_ACTIVITYSMARTPAY: {
        if ("layout/activity_smart_pay_0".equals(tag)) {
          return new ActivitySmartPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPENSIONPAYMENT: {
        if ("layout/activity_smart_pension_payment_0".equals(tag)) {
          return new ActivitySmartPensionPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pension_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPENSIONSENDFUNDS: {
        if ("layout/activity_smart_pension_send_funds_0".equals(tag)) {
          return new ActivitySmartPensionSendFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pension_send_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPOS: {
        if ("layout/activity_smart_pos_0".equals(tag)) {
          return new ActivitySmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPOSONBOARDING: {
        if ("layout/activity_smart_pos_onboarding_0".equals(tag)) {
          return new ActivitySmartPosOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_pos_onboarding is invalid. Received: " + tag);
      }
      // The id constant is named SMARTPAYONBOARDING, but it sits after the SMARTPOS ids and is
      // numbered 83. The order of the ids is simply the order of the cases. Nothing here depends
      // on the ids being sorted by name.
      case  LAYOUT_ACTIVITYSMARTPAYONBOARDING: {
        if ("layout/activity_smartpay_onboarding_0".equals(tag)) {
          return new ActivitySmartpayOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYPROFILESETTINGS: {
        if ("layout/activity_smartpay_profile_settings_0".equals(tag)) {
          return new ActivitySmartpayProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRACCOUNTCREATE: {
        if ("layout/activity_smartpay_qr_account_create_0".equals(tag)) {
          return new ActivitySmartpayQrAccountCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRACCOUNTSETTINGS: {
        if ("layout/activity_smartpay_qr_account_settings_0".equals(tag)) {
          return new ActivitySmartpayQrAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTPAYQRSCANTRANSFERDETAILS: {
        if ("layout/activity_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          return new ActivitySmartpayQrScanTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOFTOTPPRELOGIN: {
        if ("layout/activity_soft_otp_prelogin_0".equals(tag)) {
          return new ActivitySoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_otp_prelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLITBILL: {
        if ("layout/activity_split_bill_0".equals(tag)) {
          return new ActivitySplitBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_split_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORIES: {
        if ("layout/activity_stories_0".equals(tag)) {
          return new ActivityStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAXPAYMENTS: {
        if ("layout/activity_tax_payments_0".equals(tag)) {
          return new ActivityTaxPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERTOMOBILEREGISTRATION: {
        if ("layout/activity_transfer_to_mobile_registration_0".equals(tag)) {
          return new ActivityTransferToMobileRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_mobile_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREASURY: {
        if ("layout/activity_treasury_0".equals(tag)) {
          return new ActivityTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treasury is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEAVAILABLE: {
        if ("layout/activity_update_available_0".equals(tag)) {
          return new ActivityUpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_available is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILE: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGISTRATIONMENU: {
        if ("layout/activity_user_registration_menu_0".equals(tag)) {
          return new ActivityUserRegistrationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_registration_menu is invalid. Received: " + tag);
      }
      // Bottom sheet layouts use the same tag scheme as activity layouts, with the "layout/"
      // prefix and the "_0" suffix. They are checked the same way.
      case  LAYOUT_BOTTOMSHEETADDFAMILYMEMBER: {
        if ("layout/bottom_sheet_add_family_member_0".equals(tag)) {
          return new BottomSheetAddFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBENEFICIARYIMAGE: {
        if ("layout/bottom_sheet_beneficiary_image_0".equals(tag)) {
          return new BottomSheetBeneficiaryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_beneficiary_image is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases in this table. Callers must treat
    // null as "no binding for this id", not as an error for a known layout.
    return null;
  }

}
