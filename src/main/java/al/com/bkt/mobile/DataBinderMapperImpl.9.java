package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMapViewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyPrefRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktRequireLocationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNoAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationsBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251..300 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The internalId values are contiguous from 251 to 300, one per layout, in the same order as
    // the imports. Each id must pair with exactly one tag string and one binding class. If an id
    // is renumbered, the tag literal and the constructor in that case must move with it, or a
    // valid view will be rejected as invalid.
    switch(internalId) {
      case 251: {
        // The literal is on the left of equals, so a null tag returns false instead of throwing
        // NullPointerException. A view with no tag therefore reaches the IllegalArgumentException
        // below with "Received: null". The match is exact and case-sensitive. A tag that differs
        // only in its trailing "_0" suffix, such as one ending "_1", is rejected even though the
        // layout name matches.
        if ("layout/fragment_investment_fund_summary_0".equals(tag)) {
          // The binding is built from the component and view exactly as passed in; nothing here
          // checks either for null. A new instance is returned on every call, so no binding is
          // shared between two views.
          return new FragmentInvestmentFundSummaryBindingImpl(component, view);
        }
        // An id that maps to this layout but whose tag does not match means the view was inflated
        // from something other than the expected layout. Failing here stops the binding class from
        // assigning fields to views of the wrong shape. The message keeps the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for fragment_investment_fund_summary is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/fragment_investment_login_0".equals(tag)) {
          return new FragmentInvestmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/fragment_investment_login_register_0".equals(tag)) {
          return new FragmentInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login_register is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/fragment_investment_my_market_0".equals(tag)) {
          return new FragmentInvestmentMyMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_my_market is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_investment_questionnaire_0".equals(tag)) {
          return new FragmentInvestmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_questionnaire is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/fragment_investment_register_0".equals(tag)) {
          return new FragmentInvestmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register is invalid. Received: " + tag);
      }
      case 257: {
        // This layout is a separate entry from fragment_investment_register under id 256. Each has
        // its own tag and its own binding class, so a view inflated from one is rejected when
        // looked up under the other's id.
        if ("layout/fragment_investment_register_kosovo_0".equals(tag)) {
          return new FragmentInvestmentRegisterKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register_kosovo is invalid. Received: " + tag);
      }
      case 258: {
        // Unlike its neighbours, this layout name is plural ("investments"). The tag must match
        // the layout as it is named, not the pattern of the cases around it.
        if ("layout/fragment_investments_onboarding_0".equals(tag)) {
          return new FragmentInvestmentsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investments_onboarding is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/fragment_invoice_payment_confirmation_0".equals(tag)) {
          return new FragmentInvoicePaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_confirmation is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/fragment_invoice_payment_detail_0".equals(tag)) {
          return new FragmentInvoicePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_detail is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/fragment_invoice_payment_information_0".equals(tag)) {
          return new FragmentInvoicePaymentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_information is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/fragment_invoice_payment_settings_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings is invalid. Received: " + tag);
      }
      case 263: {
        // This name starts with the full text of fragment_invoice_payment_settings under id 262.
        // Because equals compares the whole string, neither tag can match the other's case.
        if ("layout/fragment_invoice_payment_settings_onboarding_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings_onboarding is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/fragment_loan_calculator_0".equals(tag)) {
          return new FragmentLoanCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_calculator is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/fragment_loan_detail_0".equals(tag)) {
          return new FragmentLoanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_detail is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_loan_next_payments_0".equals(tag)) {
          return new FragmentLoanNextPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_next_payments is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_map_view_0".equals(tag)) {
          return new FragmentMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_mobile_beneficiary_details_0".equals(tag)) {
          return new FragmentMobileBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_beneficiary_details is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_mobile_recharge_details_0".equals(tag)) {
          return new FragmentMobileRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_details is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_mobile_recharge_list_0".equals(tag)) {
          return new FragmentMobileRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_list is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_mobile_recharge_phone_number_0".equals(tag)) {
          return new FragmentMobileRechargePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_phone_number is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_mobile_recharge_review_0".equals(tag)) {
          return new FragmentMobileRechargeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_review is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_mobile_recharge_select_provider_0".equals(tag)) {
          return new FragmentMobileRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_recharge_select_provider is invalid. Received: " + tag);
      }
      case 275: {
        // This layout is fragment_money_request with no further suffix. The longer
        // fragment_money_request_* tags in the following cases never match it, since the
        // comparison is on the complete tag.
        if ("layout/fragment_money_request_0".equals(tag)) {
          return new FragmentMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_money_request_beneficiary_list_0".equals(tag)) {
          return new FragmentMoneyRequestBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_beneficiary_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_money_request_confirmation_0".equals(tag)) {
          return new FragmentMoneyRequestConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_confirmation is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_money_request_invitation_landing_page_0".equals(tag)) {
          return new FragmentMoneyRequestInvitationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_invitation_landing_page is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_money_request_list_0".equals(tag)) {
          return new FragmentMoneyRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_list is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_money_request_select_contact_0".equals(tag)) {
          return new FragmentMoneyRequestSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_select_contact is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_money_request_settings_0".equals(tag)) {
          return new FragmentMoneyRequestSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_request_settings is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/fragment_my_applications_0".equals(tag)) {
          return new FragmentMyApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_applications is invalid. Received: " + tag);
      }
      case 283: {
        // Ids 283 and 284 share the prefix fragment_my_finance. Only a tag ending in exactly
        // "_empty_state_0" reaches the empty-state binding.
        if ("layout/fragment_my_finance_0".equals(tag)) {
          return new FragmentMyFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_finance is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_my_finance_empty_state_0".equals(tag)) {
          return new FragmentMyFinanceEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_finance_empty_state is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_my_network_contact_list_invitation_0".equals(tag)) {
          return new FragmentMyNetworkContactListInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_contact_list_invitation is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_my_network_contact_selection_0".equals(tag)) {
          return new FragmentMyNetworkContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_contact_selection is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_my_network_menu_0".equals(tag)) {
          return new FragmentMyNetworkMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_network_menu is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_my_pref_requests_0".equals(tag)) {
          return new FragmentMyPrefRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_pref_requests is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_my_smart_pension_details_0".equals(tag)) {
          return new FragmentMySmartPensionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_smart_pension_details is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_nearest_bkt_directions_0".equals(tag)) {
          return new FragmentNearestBktDirectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_directions is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_nearest_bkt_list_0".equals(tag)) {
          return new FragmentNearestBktListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_list is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_nearest_bkt_require_location_0".equals(tag)) {
          return new FragmentNearestBktRequireLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_require_location is invalid. Received: " + tag);
      }
      case 293: {
        // Ids 290 to 293 all share the prefix fragment_nearest_bkt. The suffix after it
        // (directions, list, require_location, viewpager) is the only part that tells the four
        // apart.
        if ("layout/fragment_nearest_bkt_viewpager_0".equals(tag)) {
          return new FragmentNearestBktViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_bkt_viewpager is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_new_cardless_deposit_0".equals(tag)) {
          return new FragmentNewCardlessDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cardless_deposit is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_new_cardless_withdrawal_0".equals(tag)) {
          return new FragmentNewCardlessWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cardless_withdrawal is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_new_transfer_international_0".equals(tag)) {
          return new FragmentNewTransferInternationalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_transfer_international is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_new_transfer_other_bank_0".equals(tag)) {
          return new FragmentNewTransferOtherBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_transfer_other_bank is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_no_account_0".equals(tag)) {
          return new FragmentNoAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_account is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_notification_messages_0".equals(tag)) {
          return new FragmentNotificationMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_messages is invalid. Received: " + tag);
      }
      case 300: {
        // This tag and the one in case 299 share the prefix fragment_notification. The plural
        // "notifications" here is what the view's tag must carry, character for character.
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
    }
    // An id outside 251..300 falls out of the switch and returns null rather than throwing. The
    // caller can treat null as "not this group" and try another range, so the two outcomes must
    // stay distinct. A case added here without its own return or throw would fall through into the
    // next case's tag check. It would then report that layout's name in the error instead of its
    // own.
    return null;
  }

}
