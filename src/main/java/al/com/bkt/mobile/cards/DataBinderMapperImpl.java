/*
 * Turns Android layout resource ids and root view tags into data binding objects for this module's
 * card screens, and answers the reverse lookups the binding library asks for. getDataBinder maps a
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 53. It then
 * reads the view's tag and passes both to one of two switch methods, split at 50, which check the
 * tag text and construct the matching binding class. getLayoutId works the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps binding
 * variable ids to names through InnerBrLookup. All tables are static, filled once when their class
 * is initialized and only read afterwards.
 */
package al.com.bkt.mobile.cards;

import al.com.bkt.mobile.cards.databinding.ActivityCardPaymentBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityCashAdvanceBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardApplicationBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardAutomaticPaymentBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityDebitCardBindingImpl;
import al.com.bkt.mobile.cards.databinding.ActivityDivideInstallmentBindingImpl;
import al.com.bkt.mobile.cards.databinding.BottomSheetActiveCreditCardWarningBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentAmountBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentSelectionBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCashAdvanceBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCashAdvanceConfirmationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationCardTypesBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationIncomeBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationNoAccountBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationSettingsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardAutomaticPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardAutomaticPaymentDetailBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardDetailsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardInstallmentOffersBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardInstallmentPaymentSettingsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardOnlineLimitConfirmationBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardPermanentlyBlockReasonSelectionBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentCurrentStatementBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentDebitCardDetailsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentDebitCardPermanentlyBlockReasonSelectionBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentInstallmentTransactionsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentLinkAccountBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentPreviousStatementTransactionsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentPreviousStatementsBindingImpl;
import al.com.bkt.mobile.cards.databinding.FragmentTransactionListBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemCardLinkedAccountBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemCardOptionButtonBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemCreditCardApplicationCardTypeBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemCreditCardBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemCreditCardOptionButtonBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemDebitCardBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemDebitPendingBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemDropDownCreditCardBranchBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemInstallmentHeaderBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemInstallmentOfferBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemInstallmentTransactionBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemPreviousStatementBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemStatementTransactionsBindingImpl;
import al.com.bkt.mobile.cards.databinding.ItemTransactionSummaryBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every lookup goes through static tables shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 with no gaps, one per layout in this module. 0 stays free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any result
   * of 0 or less as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYCASHADVANCE = 2;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 3;

  private static final int LAYOUT_ACTIVITYCREDITCARDAPPLICATION = 4;

  private static final int LAYOUT_ACTIVITYCREDITCARDAUTOMATICPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYCREDITCARDONLINELIMIT = 6;

  private static final int LAYOUT_ACTIVITYDEBITCARD = 7;

  private static final int LAYOUT_ACTIVITYDIVIDEINSTALLMENT = 8;

  /**
   * Numbers follow the alphabetical order of the layout file names across all kinds. A layout
   * inserted in the middle shifts the numbers after it, but the cases and table entries use these
   * constants rather than literals, so only the constants need editing.
   */
  private static final int LAYOUT_BOTTOMSHEETACTIVECREDITCARDWARNING = 9;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATION = 10;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAIL = 11;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAILCHILD = 12;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATIONORDERCONFIRMATION = 13;

  private static final int LAYOUT_FRAGMENTCARDAPPLICATIONPERSONALINFORMATION = 14;

  private static final int LAYOUT_FRAGMENTCARDPAYMENTAMOUNT = 15;

  private static final int LAYOUT_FRAGMENTCARDPAYMENTCONFIRMATION = 16;

  private static final int LAYOUT_FRAGMENTCARDPAYMENTSELECTION = 17;

  private static final int LAYOUT_FRAGMENTCASHADVANCE = 18;

  private static final int LAYOUT_FRAGMENTCASHADVANCECONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTCREDITCARDAPPLICATIONCARDTYPES = 20;

  private static final int LAYOUT_FRAGMENTCREDITCARDAPPLICATIONINCOME = 21;

  private static final int LAYOUT_FRAGMENTCREDITCARDAPPLICATIONNOACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTCREDITCARDAPPLICATIONSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTCONFIRMATION = 24;

  private static final int LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTCREDITCARDDETAILS = 26;

  private static final int LAYOUT_FRAGMENTCREDITCARDINSTALLMENTOFFERS = 27;

  private static final int LAYOUT_FRAGMENTCREDITCARDINSTALLMENTPAYMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTCREDITCARDONLINELIMIT = 29;

  private static final int LAYOUT_FRAGMENTCREDITCARDONLINELIMITCONFIRMATION = 30;

  private static final int LAYOUT_FRAGMENTCREDITCARDPERMANENTLYBLOCKREASONSELECTION = 31;

  private static final int LAYOUT_FRAGMENTCURRENTSTATEMENT = 32;

  private static final int LAYOUT_FRAGMENTDEBITCARDDETAILS = 33;

  private static final int LAYOUT_FRAGMENTDEBITCARDPERMANENTLYBLOCKREASONSELECTION = 34;

  private static final int LAYOUT_FRAGMENTINSTALLMENTTRANSACTIONS = 35;

  private static final int LAYOUT_FRAGMENTLINKACCOUNT = 36;

  private static final int LAYOUT_FRAGMENTPREVIOUSSTATEMENTTRANSACTIONS = 37;

  private static final int LAYOUT_FRAGMENTPREVIOUSSTATEMENTS = 38;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 39;

  /**
   * Numbers 40 to 50 still fall in the first range, since getDataBinder sends every internal
   * number from 1 to 50 to createBindingForFirstRange.
   */
  private static final int LAYOUT_ITEMCARDLINKEDACCOUNT = 40;

  private static final int LAYOUT_ITEMCARDOPTIONBUTTON = 41;

  private static final int LAYOUT_ITEMCREDITCARD = 42;

  private static final int LAYOUT_ITEMCREDITCARDAPPLICATIONCARDTYPE = 43;

  private static final int LAYOUT_ITEMCREDITCARDOPTIONBUTTON = 44;

  private static final int LAYOUT_ITEMDEBITCARD = 45;

  private static final int LAYOUT_ITEMDEBITPENDING = 46;

  private static final int LAYOUT_ITEMDROPDOWNCREDITCARDBRANCH = 47;

  private static final int LAYOUT_ITEMINSTALLMENTHEADER = 48;

  private static final int LAYOUT_ITEMINSTALLMENTOFFER = 49;

  private static final int LAYOUT_ITEMINSTALLMENTTRANSACTION = 50;

  /**
   * 51 opens the second range: (51 - 1) / 50 is 1, so this layout and the two after it are built
   * in createBindingForSecondRange.
   */
  private static final int LAYOUT_ITEMPREVIOUSSTATEMENT = 51;

  private static final int LAYOUT_ITEMSTATEMENTTRANSACTIONS = 52;

  /**
   * 53 is the highest internal number and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMTRANSACTIONSUMMARY = 53;

  /**
   * Keyed by R.layout resource id, holding the internal number. Resource ids are arbitrary large
   * ints, and this table turns them into the dense 1 to 53 range the switch methods use. A missing
   * key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each layout is entered once. A layout left out here is never bound by this mapper, because
    // getDataBinder returns null before any switch is reached, even if a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_payment, LAYOUT_ACTIVITYCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_advance, LAYOUT_ACTIVITYCASHADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_application, LAYOUT_ACTIVITYCREDITCARDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_automatic_payment, LAYOUT_ACTIVITYCREDITCARDAUTOMATICPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_online_limit, LAYOUT_ACTIVITYCREDITCARDONLINELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debit_card, LAYOUT_ACTIVITYDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_divide_installment, LAYOUT_ACTIVITYDIVIDEINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_active_credit_card_warning, LAYOUT_BOTTOMSHEETACTIVECREDITCARDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_application, LAYOUT_FRAGMENTCARDAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_application_landing_detail, LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_application_landing_detail_child, LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_application_order_confirmation, LAYOUT_FRAGMENTCARDAPPLICATIONORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_application_personal_information, LAYOUT_FRAGMENTCARDAPPLICATIONPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment_amount, LAYOUT_FRAGMENTCARDPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment_confirmation, LAYOUT_FRAGMENTCARDPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_payment_selection, LAYOUT_FRAGMENTCARDPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_advance, LAYOUT_FRAGMENTCASHADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_advance_confirmation, LAYOUT_FRAGMENTCASHADVANCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_application_card_types, LAYOUT_FRAGMENTCREDITCARDAPPLICATIONCARDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_application_income, LAYOUT_FRAGMENTCREDITCARDAPPLICATIONINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_application_no_account, LAYOUT_FRAGMENTCREDITCARDAPPLICATIONNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_application_settings, LAYOUT_FRAGMENTCREDITCARDAPPLICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_automatic_payment_confirmation, LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_automatic_payment_detail, LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_details, LAYOUT_FRAGMENTCREDITCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_installment_offers, LAYOUT_FRAGMENTCREDITCARDINSTALLMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_installment_payment_settings, LAYOUT_FRAGMENTCREDITCARDINSTALLMENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_online_limit, LAYOUT_FRAGMENTCREDITCARDONLINELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_online_limit_confirmation, LAYOUT_FRAGMENTCREDITCARDONLINELIMITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_permanently_block_reason_selection, LAYOUT_FRAGMENTCREDITCARDPERMANENTLYBLOCKREASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_statement, LAYOUT_FRAGMENTCURRENTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debit_card_details, LAYOUT_FRAGMENTDEBITCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debit_card_permanently_block_reason_selection, LAYOUT_FRAGMENTDEBITCARDPERMANENTLYBLOCKREASONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_transactions, LAYOUT_FRAGMENTINSTALLMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_account, LAYOUT_FRAGMENTLINKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_statement_transactions, LAYOUT_FRAGMENTPREVIOUSSTATEMENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_statements, LAYOUT_FRAGMENTPREVIOUSSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_linked_account, LAYOUT_ITEMCARDLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_option_button, LAYOUT_ITEMCARDOPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_application_card_type, LAYOUT_ITEMCREDITCARDAPPLICATIONCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_option_button, LAYOUT_ITEMCREDITCARDOPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_card, LAYOUT_ITEMDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_pending, LAYOUT_ITEMDEBITPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_credit_card_branch, LAYOUT_ITEMDROPDOWNCREDITCARDBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_header, LAYOUT_ITEMINSTALLMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_offer, LAYOUT_ITEMINSTALLMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_installment_transaction, LAYOUT_ITEMINSTALLMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_statement, LAYOUT_ITEMPREVIOUSSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statement_transactions, LAYOUT_ITEMSTATEMENTTRANSACTIONS);
    // This entry and the InnerLayoutIdLookup entry for the same layout must stay in step. The
    // resource id that getLayoutId returns for a tag is the key getDataBinder then has to find
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_summary, LAYOUT_ITEMTRANSACTIONSUMMARY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only one exact tag string,
   * the layout path plus the _0 suffix, and throws IllegalArgumentException naming the received
   * tag for anything else, so a view from a different layout is not bound to the wrong class. A
   * number with no case gives null. The tag is never null here because getDataBinder checks it
   * first.
   */
  private final ViewDataBinding createBindingForFirstRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the constants, so renumbering a constant moves its case with it. Each
    // case either returns or throws, so none falls through into the next.
    switch(internalId) {
          // For example, a view inflated from activity_card_payment reaches here with internal
          // number 1 and, if its tag is the matching string, gets an
          // ActivityCardPaymentBindingImpl.
          case  LAYOUT_ACTIVITYCARDPAYMENT: {
            // The literal is the receiver of equals, so a tag that is not a String, or a String
            // for another layout, simply fails the check; no cast is attempted.
            if ("layout/activity_card_payment_0".equals(tag)) {
              return new ActivityCardPaymentBindingImpl(component, view);
            }
            // Concatenating the tag prints its toString(), so a tag of another type shows up in
            // the message as that type's text.
            throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCASHADVANCE: {
            if ("layout/activity_cash_advance_0".equals(tag)) {
              return new ActivityCashAdvanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_cash_advance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREDITCARD: {
            if ("layout/activity_credit_card_0".equals(tag)) {
              return new ActivityCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREDITCARDAPPLICATION: {
            if ("layout/activity_credit_card_application_0".equals(tag)) {
              return new ActivityCreditCardApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_credit_card_application is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREDITCARDAUTOMATICPAYMENT: {
            if ("layout/activity_credit_card_automatic_payment_0".equals(tag)) {
              return new ActivityCreditCardAutomaticPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_credit_card_automatic_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCREDITCARDONLINELIMIT: {
            if ("layout/activity_credit_card_online_limit_0".equals(tag)) {
              return new ActivityCreditCardOnlineLimitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_credit_card_online_limit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEBITCARD: {
            if ("layout/activity_debit_card_0".equals(tag)) {
              return new ActivityDebitCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_debit_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDIVIDEINSTALLMENT: {
            if ("layout/activity_divide_installment_0".equals(tag)) {
              return new ActivityDivideInstallmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_divide_installment is invalid. Received: " + tag);
          }
          // Internal number 9, the only bottom sheet layout, goes through the same
          // check-then-construct path as the activities and fragments.
          case  LAYOUT_BOTTOMSHEETACTIVECREDITCARDWARNING: {
            if ("layout/bottom_sheet_active_credit_card_warning_0".equals(tag)) {
              return new BottomSheetActiveCreditCardWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_active_credit_card_warning is invalid. Received: " + tag);
          }
          // The fragment layouts take 10 to 39, and each case keeps the same pattern: one exact
          // tag, one binding class.
          case  LAYOUT_FRAGMENTCARDAPPLICATION: {
            if ("layout/fragment_card_application_0".equals(tag)) {
              return new FragmentCardApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_application is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAIL: {
            if ("layout/fragment_card_application_landing_detail_0".equals(tag)) {
              return new FragmentCardApplicationLandingDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail is invalid. Received: " + tag);
          }
          // The landing detail layout and its _child layout are separate entries with separate
          // tags. The shorter tag does not match this case, since equals compares the whole
          // string.
          case  LAYOUT_FRAGMENTCARDAPPLICATIONLANDINGDETAILCHILD: {
            if ("layout/fragment_card_application_landing_detail_child_0".equals(tag)) {
              return new FragmentCardApplicationLandingDetailChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail_child is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDAPPLICATIONORDERCONFIRMATION: {
            if ("layout/fragment_card_application_order_confirmation_0".equals(tag)) {
              return new FragmentCardApplicationOrderConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_application_order_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDAPPLICATIONPERSONALINFORMATION: {
            if ("layout/fragment_card_application_personal_information_0".equals(tag)) {
              return new FragmentCardApplicationPersonalInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_application_personal_information is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDPAYMENTAMOUNT: {
            if ("layout/fragment_card_payment_amount_0".equals(tag)) {
              return new FragmentCardPaymentAmountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_payment_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDPAYMENTCONFIRMATION: {
            if ("layout/fragment_card_payment_confirmation_0".equals(tag)) {
              return new FragmentCardPaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_payment_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDPAYMENTSELECTION: {
            if ("layout/fragment_card_payment_selection_0".equals(tag)) {
              return new FragmentCardPaymentSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_card_payment_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHADVANCE: {
            if ("layout/fragment_cash_advance_0".equals(tag)) {
              return new FragmentCashAdvanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_advance is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCASHADVANCECONFIRMATION: {
            if ("layout/fragment_cash_advance_confirmation_0".equals(tag)) {
              return new FragmentCashAdvanceConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cash_advance_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAPPLICATIONCARDTYPES: {
            if ("layout/fragment_credit_card_application_card_types_0".equals(tag)) {
              return new FragmentCreditCardApplicationCardTypesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_application_card_types is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAPPLICATIONINCOME: {
            if ("layout/fragment_credit_card_application_income_0".equals(tag)) {
              return new FragmentCreditCardApplicationIncomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_application_income is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAPPLICATIONNOACCOUNT: {
            if ("layout/fragment_credit_card_application_no_account_0".equals(tag)) {
              return new FragmentCreditCardApplicationNoAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_application_no_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAPPLICATIONSETTINGS: {
            if ("layout/fragment_credit_card_application_settings_0".equals(tag)) {
              return new FragmentCreditCardApplicationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_application_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTCONFIRMATION: {
            if ("layout/fragment_credit_card_automatic_payment_confirmation_0".equals(tag)) {
              return new FragmentCreditCardAutomaticPaymentConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_automatic_payment_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDAUTOMATICPAYMENTDETAIL: {
            if ("layout/fragment_credit_card_automatic_payment_detail_0".equals(tag)) {
              return new FragmentCreditCardAutomaticPaymentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_automatic_payment_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDDETAILS: {
            if ("layout/fragment_credit_card_details_0".equals(tag)) {
              return new FragmentCreditCardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDINSTALLMENTOFFERS: {
            if ("layout/fragment_credit_card_installment_offers_0".equals(tag)) {
              return new FragmentCreditCardInstallmentOffersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_installment_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDINSTALLMENTPAYMENTSETTINGS: {
            if ("layout/fragment_credit_card_installment_payment_settings_0".equals(tag)) {
              return new FragmentCreditCardInstallmentPaymentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_installment_payment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDONLINELIMIT: {
            if ("layout/fragment_credit_card_online_limit_0".equals(tag)) {
              return new FragmentCreditCardOnlineLimitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDONLINELIMITCONFIRMATION: {
            if ("layout/fragment_credit_card_online_limit_confirmation_0".equals(tag)) {
              return new FragmentCreditCardOnlineLimitConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREDITCARDPERMANENTLYBLOCKREASONSELECTION: {
            if ("layout/fragment_credit_card_permanently_block_reason_selection_0".equals(tag)) {
              return new FragmentCreditCardPermanentlyBlockReasonSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_credit_card_permanently_block_reason_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCURRENTSTATEMENT: {
            if ("layout/fragment_current_statement_0".equals(tag)) {
              return new FragmentCurrentStatementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_current_statement is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBITCARDDETAILS: {
            if ("layout/fragment_debit_card_details_0".equals(tag)) {
              return new FragmentDebitCardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debit_card_details is invalid. Received: " + tag);
          }
          // The credit card and debit card versions of this screen are distinct layouts with
          // numbers 31 and 34, and each case accepts only its own tag.
          case  LAYOUT_FRAGMENTDEBITCARDPERMANENTLYBLOCKREASONSELECTION: {
            if ("layout/fragment_debit_card_permanently_block_reason_selection_0".equals(tag)) {
              return new FragmentDebitCardPermanentlyBlockReasonSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debit_card_permanently_block_reason_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSTALLMENTTRANSACTIONS: {
            if ("layout/fragment_installment_transactions_0".equals(tag)) {
              return new FragmentInstallmentTransactionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_installment_transactions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLINKACCOUNT: {
            if ("layout/fragment_link_account_0".equals(tag)) {
              return new FragmentLinkAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREVIOUSSTATEMENTTRANSACTIONS: {
            if ("layout/fragment_previous_statement_transactions_0".equals(tag)) {
              return new FragmentPreviousStatementTransactionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_previous_statement_transactions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREVIOUSSTATEMENTS: {
            if ("layout/fragment_previous_statements_0".equals(tag)) {
              return new FragmentPreviousStatementsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_previous_statements is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
            if ("layout/fragment_transaction_list_0".equals(tag)) {
              return new FragmentTransactionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
          }
          // The item layouts from 40 to 50 close this method, and each still needs its own exact
          // tag.
          case  LAYOUT_ITEMCARDLINKEDACCOUNT: {
            if ("layout/item_card_linked_account_0".equals(tag)) {
              return new ItemCardLinkedAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_linked_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCARDOPTIONBUTTON: {
            if ("layout/item_card_option_button_0".equals(tag)) {
              return new ItemCardOptionButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_option_button is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCREDITCARD: {
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCREDITCARDAPPLICATIONCARDTYPE: {
            if ("layout/item_credit_card_application_card_type_0".equals(tag)) {
              return new ItemCreditCardApplicationCardTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card_application_card_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCREDITCARDOPTIONBUTTON: {
            if ("layout/item_credit_card_option_button_0".equals(tag)) {
              return new ItemCreditCardOptionButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card_option_button is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDEBITCARD: {
            if ("layout/item_debit_card_0".equals(tag)) {
              return new ItemDebitCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDEBITPENDING: {
            if ("layout/item_debit_pending_0".equals(tag)) {
              return new ItemDebitPendingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_pending is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDROPDOWNCREDITCARDBRANCH: {
            if ("layout/item_drop_down_credit_card_branch_0".equals(tag)) {
              return new ItemDropDownCreditCardBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_credit_card_branch is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINSTALLMENTHEADER: {
            if ("layout/item_installment_header_0".equals(tag)) {
              return new ItemInstallmentHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_installment_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMINSTALLMENTOFFER: {
            if ("layout/item_installment_offer_0".equals(tag)) {
              return new ItemInstallmentOfferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_installment_offer is invalid. Received: " + tag);
          }
          // Internal number 50 is the last case this method handles. Number 51 and up go to
          // createBindingForSecondRange instead, because (50 - 1) / 50 is 0 while (51 - 1) / 50 is
          // 1.
          case  LAYOUT_ITEMINSTALLMENTTRANSACTION: {
            if ("layout/item_installment_transaction_0".equals(tag)) {
              return new ItemInstallmentTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_installment_transaction is invalid. Received: " + tag);
          }
    }
    // Reached only by an internal number without a case here. getDataBinder passes this null on to
    // its caller, meaning this mapper has no binding for the layout.
    return null;
  }

  /**
   * Same check-then-construct pattern for internal numbers 51 to 53. With the split, neither
   * switch has more than 50 cases.
   */
  private final ViewDataBinding createBindingForSecondRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // Internal number 51: getDataBinder computes (51 - 1) / 50 = 1 and routes it here.
          case  LAYOUT_ITEMPREVIOUSSTATEMENT: {
            if ("layout/item_previous_statement_0".equals(tag)) {
              return new ItemPreviousStatementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_previous_statement is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTATEMENTTRANSACTIONS: {
            if ("layout/item_statement_transactions_0".equals(tag)) {
              return new ItemStatementTransactionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_statement_transactions is invalid. Received: " + tag);
          }
          // Internal number 53, the last layout. A layout numbered 54 would also be routed to this
          // method, since (54 - 1) / 50 is 1.
          case  LAYOUT_ITEMTRANSACTIONSUMMARY: {
            if ("layout/item_transaction_summary_0".equals(tag)) {
              return new ItemTransactionSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transaction_summary is invalid. Received: " + tag);
          }
    }
    // Returned for any number this switch has no case for, such as 1 to 50, which getDataBinder
    // never sends here.
    return null;
  }

  /**
   * Returns one new instance of each of seven mappers from other packages on every call. The data
   * binding library keeps them alongside this mapper, so ids this one does not know can be looked
   * up in theirs.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below, so the list does not reallocate.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.transaction.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    // The base adapters mapper from the androidx data binding library itself. The other entries
    // come from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout with a single root view: resource id to internal number, tag check, then the
   * range method. Returns null when the layout is not one of this module's 53. Throws
   * RuntimeException when the view has no tag, and IllegalArgumentException from the range method
   * when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The parameter is copied and then overwritten with the looked-up number. From the next line
    // on, internalId holds 1 to 53 or 0, never a resource id.
    int internalId = layoutId;
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // A 0 means the resource id was not entered in the static block, as happens with a layout id
    // from another module.
    if (internalId <= 0) {
      // Return early, no need for further checks if the layout id was not found
      return null;
    }
    // The tag is read only after the id is known, so views of foreign layouts are never required
    // to carry a tag.
    Object tag = view.getTag();
    // Every layout this mapper knows must be inflated with its root tag set. An untagged view is a
    // hard error rather than a missing binding.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer division picks the range. Internal numbers 1 to 50 give 0 and go to the first
    // method, for example (50 - 1) / 50 = 49 / 50 = 0. Numbers 51 to 53 give 1, for example (53 -
    // 1) / 50 = 1.
    if ((internalId - 1) / 50 == 0) {
      return createBindingForFirstRange(component, view, internalId, tag);
    }
    if ((internalId - 1) / 50 == 1) {
      return createBindingForSecondRange(component, view, internalId, tag);
    }
    // Only a number of 101 or more would reach here, since (101 - 1) / 50 is 2; the highest number
    // in the table is 53.
    return null;
  }

  /**
   * Maps a root view tag string, the layout path with the _0 suffix, back to its R.layout id.
   * Returns 0 for a null tag or one missing from InnerLayoutIdLookup, the same 0 that means not
   * found in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so a tag that differs in case or suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 before unboxing. Unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id from 0 to 41 into its name through InnerBrLookup. Any other id has
   * no entry and gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout whose content has several root views. It validates the array and the id like
   * the single-view method, but checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Do not even try to compute viewDataBinders, just return null.
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same mapping as the single-view method: an unknown resource id gives 0, and the method
    // returns null.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId <= 0) {
      // Return early, no need for further checks if the layout id was not found
      return null;
    }
    // Only check the tag for the first view.
    Object tag = views[0].getTag();
    // Same rule as for a single view: a known layout whose first view lacks a tag throws.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike, so
    // callers get no binding from this overload.
    return null;
  }

  /**
   * Holds the names of binding variable ids. It is abstract with only a static field, so it is
   * never instantiated, and its table is filled the first time convertBrIdToString touches it.
   */
  private abstract static class InnerBrLookup {
    /**
     * Capacity 42 matches the keys 0 to 41 below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 maps to _all, the name the data binding library uses for the id that stands for every
      // property at once.
      sKeys.put(0, "_all");
      // From id 1 the names run in alphabetical order up to id 41.
      sKeys.put(1, "account");
      sKeys.put(2, "accountPickerErrorViewState");
      sKeys.put(3, "bonusPoints");
      sKeys.put(4, "branchesErrorViewState");
      sKeys.put(5, "card");
      sKeys.put(6, "cardsErrorViewState");
      sKeys.put(7, "civilStatusesErrorViewState");
      sKeys.put(8, "conversationMessage");
      sKeys.put(9, "currencyStyle");
      sKeys.put(10, "data");
      sKeys.put(11, "date");
      sKeys.put(12, "day");
      sKeys.put(13, "educationLevelsErrorViewState");
      sKeys.put(14, "errorViewState");
      sKeys.put(15, "item");
      sKeys.put(16, "jobPositionsErrorViewState");
      sKeys.put(17, "jobProfessionsErrorViewState");
      sKeys.put(18, "jobSectorsErrorViewState");
      sKeys.put(19, "limitReview");
      sKeys.put(20, "otherCardPaymentOptionActive");
      sKeys.put(21, "pendingCardsErrorViewState");
      sKeys.put(22, "pendingTransactionsErrorViewState");
      sKeys.put(23, "progress");
      sKeys.put(24, "residentStatusesErrorViewState");
      sKeys.put(25, "selection");
      sKeys.put(26, "settings");
      sKeys.put(27, "statement");
      sKeys.put(28, "statementsErrorViewState");
      sKeys.put(29, "summary");
      sKeys.put(30, "summaryErrorState");
      sKeys.put(31, "summaryLoadingState");
      sKeys.put(32, "title");
      sKeys.put(33, "transaction");
      sKeys.put(34, "transactionItem");
      sKeys.put(35, "transactionsErrorViewState");
      sKeys.put(36, "type");
      sKeys.put(37, "url");
      sKeys.put(38, "validationItem");
      sKeys.put(39, "vm");
      sKeys.put(40, "workAlbanianCitiesErrorViewState");
      // 41 is the highest id, so convertBrIdToString(42) finds no entry and returns null.
      sKeys.put(41, "workCountriesErrorViewState");
    }
  }

  /**
   * Table behind getLayoutId, and the reverse of the tag checks in the range methods. Each key is
   * the exact tag string a case accepts, and each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP takes as a key. Like InnerBrLookup, it is filled on first use.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 53 in all. The HashMap is written only in the static block below and
     * only read after that.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // For example, this tag gives getLayoutId the activity_card_payment resource id.
      // getDataBinder maps that id to internal number 1, whose case accepts the same tag.
      sKeys.put("layout/activity_card_payment_0", R.layout.activity_card_payment);
      sKeys.put("layout/activity_cash_advance_0", R.layout.activity_cash_advance);
      sKeys.put("layout/activity_credit_card_0", R.layout.activity_credit_card);
      sKeys.put("layout/activity_credit_card_application_0", R.layout.activity_credit_card_application);
      sKeys.put("layout/activity_credit_card_automatic_payment_0", R.layout.activity_credit_card_automatic_payment);
      sKeys.put("layout/activity_credit_card_online_limit_0", R.layout.activity_credit_card_online_limit);
      sKeys.put("layout/activity_debit_card_0", R.layout.activity_debit_card);
      sKeys.put("layout/activity_divide_installment_0", R.layout.activity_divide_installment);
      sKeys.put("layout/bottom_sheet_active_credit_card_warning_0", R.layout.bottom_sheet_active_credit_card_warning);
      sKeys.put("layout/fragment_card_application_0", R.layout.fragment_card_application);
      sKeys.put("layout/fragment_card_application_landing_detail_0", R.layout.fragment_card_application_landing_detail);
      sKeys.put("layout/fragment_card_application_landing_detail_child_0", R.layout.fragment_card_application_landing_detail_child);
      sKeys.put("layout/fragment_card_application_order_confirmation_0", R.layout.fragment_card_application_order_confirmation);
      sKeys.put("layout/fragment_card_application_personal_information_0", R.layout.fragment_card_application_personal_information);
      sKeys.put("layout/fragment_card_payment_amount_0", R.layout.fragment_card_payment_amount);
      sKeys.put("layout/fragment_card_payment_confirmation_0", R.layout.fragment_card_payment_confirmation);
      sKeys.put("layout/fragment_card_payment_selection_0", R.layout.fragment_card_payment_selection);
      sKeys.put("layout/fragment_cash_advance_0", R.layout.fragment_cash_advance);
      sKeys.put("layout/fragment_cash_advance_confirmation_0", R.layout.fragment_cash_advance_confirmation);
      sKeys.put("layout/fragment_credit_card_application_card_types_0", R.layout.fragment_credit_card_application_card_types);
      sKeys.put("layout/fragment_credit_card_application_income_0", R.layout.fragment_credit_card_application_income);
      sKeys.put("layout/fragment_credit_card_application_no_account_0", R.layout.fragment_credit_card_application_no_account);
      sKeys.put("layout/fragment_credit_card_application_settings_0", R.layout.fragment_credit_card_application_settings);
      sKeys.put("layout/fragment_credit_card_automatic_payment_confirmation_0", R.layout.fragment_credit_card_automatic_payment_confirmation);
      sKeys.put("layout/fragment_credit_card_automatic_payment_detail_0", R.layout.fragment_credit_card_automatic_payment_detail);
      sKeys.put("layout/fragment_credit_card_details_0", R.layout.fragment_credit_card_details);
      sKeys.put("layout/fragment_credit_card_installment_offers_0", R.layout.fragment_credit_card_installment_offers);
      sKeys.put("layout/fragment_credit_card_installment_payment_settings_0", R.layout.fragment_credit_card_installment_payment_settings);
      sKeys.put("layout/fragment_credit_card_online_limit_0", R.layout.fragment_credit_card_online_limit);
      sKeys.put("layout/fragment_credit_card_online_limit_confirmation_0", R.layout.fragment_credit_card_online_limit_confirmation);
      sKeys.put("layout/fragment_credit_card_permanently_block_reason_selection_0", R.layout.fragment_credit_card_permanently_block_reason_selection);
      sKeys.put("layout/fragment_current_statement_0", R.layout.fragment_current_statement);
      sKeys.put("layout/fragment_debit_card_details_0", R.layout.fragment_debit_card_details);
      sKeys.put("layout/fragment_debit_card_permanently_block_reason_selection_0", R.layout.fragment_debit_card_permanently_block_reason_selection);
      sKeys.put("layout/fragment_installment_transactions_0", R.layout.fragment_installment_transactions);
      sKeys.put("layout/fragment_link_account_0", R.layout.fragment_link_account);
      sKeys.put("layout/fragment_previous_statement_transactions_0", R.layout.fragment_previous_statement_transactions);
      sKeys.put("layout/fragment_previous_statements_0", R.layout.fragment_previous_statements);
      sKeys.put("layout/fragment_transaction_list_0", R.layout.fragment_transaction_list);
      sKeys.put("layout/item_card_linked_account_0", R.layout.item_card_linked_account);
      sKeys.put("layout/item_card_option_button_0", R.layout.item_card_option_button);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_credit_card_application_card_type_0", R.layout.item_credit_card_application_card_type);
      sKeys.put("layout/item_credit_card_option_button_0", R.layout.item_credit_card_option_button);
      sKeys.put("layout/item_debit_card_0", R.layout.item_debit_card);
      sKeys.put("layout/item_debit_pending_0", R.layout.item_debit_pending);
      sKeys.put("layout/item_drop_down_credit_card_branch_0", R.layout.item_drop_down_credit_card_branch);
      sKeys.put("layout/item_installment_header_0", R.layout.item_installment_header);
      sKeys.put("layout/item_installment_offer_0", R.layout.item_installment_offer);
      sKeys.put("layout/item_installment_transaction_0", R.layout.item_installment_transaction);
      sKeys.put("layout/item_previous_statement_0", R.layout.item_previous_statement);
      sKeys.put("layout/item_statement_transactions_0", R.layout.item_statement_transactions);
      // Last of the 53 entries. A layout added to this module needs a line here, a constant, a put
      // in the outer static block and a case in the right range method; without all four, one of
      // the lookups returns 0 or null for it.
      sKeys.put("layout/item_transaction_summary_0", R.layout.item_transaction_summary);
    }
  }
}
