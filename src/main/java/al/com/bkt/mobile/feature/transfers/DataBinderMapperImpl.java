/*
 * Resolves this module's layout resources to their data-binding classes for the Android Data
 * Binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a dense code from 1 to 25. getDataBinder then switches on that code, checks the root view's tag
 * string and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. collectDependencies hands the runtime mappers for other
 * modules, so layouts and ids this class does not know can be resolved elsewhere; all tables here
 * are static, filled once, and the class keeps no per-instance state.
 */
package al.com.bkt.mobile.feature.transfers;

import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentAddressBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentListBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusAddCardBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusHomeBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusSetupBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityVisaPlusTransferBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.BottomSheetVisaPlusModifyAliasBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAccountDetailBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAddressInfoBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAmountBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentInformationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentLandingBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentListBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentOtpValidationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentRegisterSuccessBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferConfirmationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferSuccessBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusHomeBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusLandingBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusSetupCardBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferConfirmationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferDetailsBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusTransferInformationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ItemIpsAccountBindingImpl;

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
 * Extends the library's abstract mapper without adding instance fields, so one instance can serve
 * any number of inflations and every answer depends only on the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private codes used only as switch labels inside this class. They run from 1 to 25 with no gaps
   * and none is 0, because 0 is what a missed lookup in INTERNAL_LAYOUT_ID_LOOKUP returns. Adding
   * a layout means taking the next free code, registering it in the static block below, adding a
   * switch case in getDataBinder and adding a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYINSTANTPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS = 2;

  private static final int LAYOUT_ACTIVITYINSTANTPAYMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYVISAPLUSADDCARD = 4;

  private static final int LAYOUT_ACTIVITYVISAPLUSHOME = 5;

  private static final int LAYOUT_ACTIVITYVISAPLUSSETUP = 6;

  private static final int LAYOUT_ACTIVITYVISAPLUSTRANSFER = 7;

  private static final int LAYOUT_BOTTOMSHEETVISAPLUSMODIFYALIAS = 8;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL = 9;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO = 10;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT = 11;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION = 12;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTLANDING = 13;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTLIST = 14;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION = 15;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS = 16;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION = 17;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS = 18;

  private static final int LAYOUT_FRAGMENTVISAPLUSHOME = 19;

  private static final int LAYOUT_FRAGMENTVISAPLUSLANDING = 20;

  private static final int LAYOUT_FRAGMENTVISAPLUSSETUPCARD = 21;

  private static final int LAYOUT_FRAGMENTVISAPLUSTRANSFERCONFIRMATION = 22;

  private static final int LAYOUT_FRAGMENTVISAPLUSTRANSFERDETAILS = 23;

  private static final int LAYOUT_FRAGMENTVISAPLUSTRANSFERINFORMATION = 24;

  /**
   * Highest code; 25 also matches the entry count and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMIPSACCOUNT = 25;

  /**
   * Translates R.layout ids into the compact codes above. SparseIntArray stores int pairs without
   * boxing and returns 0 for an absent key, and getDataBinder reads that 0 as a layout that does
   * not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each line pairs one layout resource with its code. A layout left out of this block is never
    // bound here, even if it has a switch case, because getDataBinder returns null before it
    // reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_payment, LAYOUT_ACTIVITYINSTANTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_payment_address, LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_payment_list, LAYOUT_ACTIVITYINSTANTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visa_plus_add_card, LAYOUT_ACTIVITYVISAPLUSADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visa_plus_home, LAYOUT_ACTIVITYVISAPLUSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visa_plus_setup, LAYOUT_ACTIVITYVISAPLUSSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visa_plus_transfer, LAYOUT_ACTIVITYVISAPLUSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_visa_plus_modify_alias, LAYOUT_BOTTOMSHEETVISAPLUSMODIFYALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_account_detail, LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_address_info, LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_amount, LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_information, LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_landing, LAYOUT_FRAGMENTINSTANTPAYMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_list, LAYOUT_FRAGMENTINSTANTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_otp_validation, LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_register_success, LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_transfer_confirmation, LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instant_payment_transfer_success, LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_home, LAYOUT_FRAGMENTVISAPLUSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_landing, LAYOUT_FRAGMENTVISAPLUSLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_setup_card, LAYOUT_FRAGMENTVISAPLUSSETUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_transfer_confirmation, LAYOUT_FRAGMENTVISAPLUSTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_transfer_details, LAYOUT_FRAGMENTVISAPLUSTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_plus_transfer_information, LAYOUT_FRAGMENTVISAPLUSTRANSFERINFORMATION);
    // After this block the table holds exactly 25 pairs, one per code, and no code appears twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ips_account, LAYOUT_ITEMIPSACCOUNT);
  }

  /**
   * Returns the mappers of nine other modules, each newly constructed on every call, in a mutable
   * ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    // This entry comes from the data binding library's own base adapters package rather than from
    // an application module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name. For example, 50 gives "vm" and 0 gives "_all". Any
   * id outside 0 to 52 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys runs that class's static initializer, so the 53-name
    // table is built only when this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for a layout id this
   * module does not own. It throws when the root view has no tag or when the tag does not match
   * the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_instant_payment_amount gives 11, while a layout from another
    // module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 result means the layout is not this module's, so control skips to return null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; it is not read from any of that view's
      // children.
      final Object tag = view.getTag();
      // A view without a tag fails here, before the switch, with a RuntimeException rather than
      // the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The comparison calls equals on the string
      // literal, so a null-safe match is made and a tag of any other type simply fails to match.
      // On a match, the case constructs its binding class with the given component and view.
      // Otherwise it throws an IllegalArgumentException that quotes the received tag, so a view
      // inflated from an unexpected layout variant fails at once instead of producing a binding
      // for the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSTANTPAYMENT: {
          // For example, activity_instant_payment maps to code 1, and only the exact tag
          // "layout/activity_instant_payment_0" reaches ActivityInstantPaymentBindingImpl. The
          // trailing _0 is part of the expected text, so a tag that differs only in that suffix is
          // rejected.
          if ("layout/activity_instant_payment_0".equals(tag)) {
            return new ActivityInstantPaymentBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag through string concatenation, which
          // calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_instant_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS: {
          if ("layout/activity_instant_payment_address_0".equals(tag)) {
            return new ActivityInstantPaymentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_payment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANTPAYMENTLIST: {
          if ("layout/activity_instant_payment_list_0".equals(tag)) {
            return new ActivityInstantPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISAPLUSADDCARD: {
          if ("layout/activity_visa_plus_add_card_0".equals(tag)) {
            return new ActivityVisaPlusAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visa_plus_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISAPLUSHOME: {
          if ("layout/activity_visa_plus_home_0".equals(tag)) {
            return new ActivityVisaPlusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visa_plus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISAPLUSSETUP: {
          if ("layout/activity_visa_plus_setup_0".equals(tag)) {
            return new ActivityVisaPlusSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visa_plus_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISAPLUSTRANSFER: {
          if ("layout/activity_visa_plus_transfer_0".equals(tag)) {
            return new ActivityVisaPlusTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visa_plus_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVISAPLUSMODIFYALIAS: {
          if ("layout/bottom_sheet_visa_plus_modify_alias_0".equals(tag)) {
            return new BottomSheetVisaPlusModifyAliasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_visa_plus_modify_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL: {
          if ("layout/fragment_instant_payment_account_detail_0".equals(tag)) {
            return new FragmentInstantPaymentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO: {
          if ("layout/fragment_instant_payment_address_info_0".equals(tag)) {
            return new FragmentInstantPaymentAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT: {
          if ("layout/fragment_instant_payment_amount_0".equals(tag)) {
            return new FragmentInstantPaymentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION: {
          if ("layout/fragment_instant_payment_information_0".equals(tag)) {
            return new FragmentInstantPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTLANDING: {
          if ("layout/fragment_instant_payment_landing_0".equals(tag)) {
            return new FragmentInstantPaymentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTLIST: {
          if ("layout/fragment_instant_payment_list_0".equals(tag)) {
            return new FragmentInstantPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION: {
          if ("layout/fragment_instant_payment_otp_validation_0".equals(tag)) {
            return new FragmentInstantPaymentOtpValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_otp_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS: {
          if ("layout/fragment_instant_payment_register_success_0".equals(tag)) {
            return new FragmentInstantPaymentRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION: {
          if ("layout/fragment_instant_payment_transfer_confirmation_0".equals(tag)) {
            return new FragmentInstantPaymentTransferConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS: {
          if ("layout/fragment_instant_payment_transfer_success_0".equals(tag)) {
            return new FragmentInstantPaymentTransferSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_transfer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSHOME: {
          if ("layout/fragment_visa_plus_home_0".equals(tag)) {
            return new FragmentVisaPlusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSLANDING: {
          if ("layout/fragment_visa_plus_landing_0".equals(tag)) {
            return new FragmentVisaPlusLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSSETUPCARD: {
          if ("layout/fragment_visa_plus_setup_card_0".equals(tag)) {
            return new FragmentVisaPlusSetupCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_setup_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSTRANSFERCONFIRMATION: {
          if ("layout/fragment_visa_plus_transfer_confirmation_0".equals(tag)) {
            return new FragmentVisaPlusTransferConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSTRANSFERDETAILS: {
          if ("layout/fragment_visa_plus_transfer_details_0".equals(tag)) {
            return new FragmentVisaPlusTransferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_transfer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISAPLUSTRANSFERINFORMATION: {
          if ("layout/fragment_visa_plus_transfer_information_0".equals(tag)) {
            return new FragmentVisaPlusTransferInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_plus_transfer_information is invalid. Received: " + tag);
        }
        // This is the last case. Every code from 1 to 25 has a case, and each case either returns
        // or throws, so no code found in the lookup can fall out of the switch.
        case  LAYOUT_ITEMIPSACCOUNT: {
          if ("layout/item_ips_account_0".equals(tag)) {
            return new ItemIpsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ips_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup above returned 0, which is the case for layouts owned by
    // another module.
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id. For example,
   * "layout/item_ips_account_0" gives R.layout.item_ips_account. An unknown tag, or a name without
   * its _0 suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked for null before the conditional unboxes it, because unboxing a null
    // Integer would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns
   * null. For a layout of this module, it checks only the first view's tag and throws if that tag
   * is missing. No case here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; it gives 0 for layouts owned by other
    // modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for foreign layouts and for this module's layouts whose first view does have a
    // tag.
    return null;
  }

  /**
   * Holder class that is abstract and has only static members, so it is never instantiated. Its
   * table is built the first time sKeys is accessed, which happens only from convertBrIdToString.
   */
  private abstract static class InnerBrLookup {
    /**
     * Indexed by binding variable id from 0 to 52; the initial capacity of 53 equals the number of
     * entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is "_all", and ids 1 to 52 follow the alphabetical order of their names, from
      // "account" up to "workCountriesErrorViewState". Each id appears once, so the table has no
      // gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountErrorViewState");
      sKeys.put(3, "accountPickerErrorViewState");
      sKeys.put(4, "bonusPoints");
      sKeys.put(5, "branchesErrorViewState");
      sKeys.put(6, "card");
      sKeys.put(7, "cardErrorViewState");
      sKeys.put(8, "cardsErrorViewState");
      sKeys.put(9, "civilStatusesErrorViewState");
      sKeys.put(10, "companyDetailsErrorViewState");
      sKeys.put(11, "confirmationData");
      sKeys.put(12, "conversationMessage");
      sKeys.put(13, "currencyStyle");
      sKeys.put(14, "customerDetailsErrorViewState");
      sKeys.put(15, "data");
      sKeys.put(16, "date");
      sKeys.put(17, "day");
      sKeys.put(18, "documentType");
      sKeys.put(19, "easyAddress");
      sKeys.put(20, "educationLevelsErrorViewState");
      sKeys.put(21, "errorViewState");
      sKeys.put(22, "flow");
      sKeys.put(23, "header");
      sKeys.put(24, "item");
      sKeys.put(25, "jobPositionsErrorViewState");
      sKeys.put(26, "jobProfessionsErrorViewState");
      sKeys.put(27, "jobSectorsErrorViewState");
      sKeys.put(28, "limitReview");
      sKeys.put(29, "optionItem");
      sKeys.put(30, "otherCardPaymentOptionActive");
      sKeys.put(31, "pendingCardsErrorViewState");
      sKeys.put(32, "pendingTransactionsErrorViewState");
      sKeys.put(33, "progress");
      sKeys.put(34, "residentStatusesErrorViewState");
      sKeys.put(35, "searchAddress");
      sKeys.put(36, "selection");
      sKeys.put(37, "settings");
      sKeys.put(38, "statement");
      sKeys.put(39, "statementsErrorViewState");
      sKeys.put(40, "summary");
      sKeys.put(41, "summaryErrorState");
      sKeys.put(42, "summaryLoadingState");
      sKeys.put(43, "title");
      sKeys.put(44, "transaction");
      sKeys.put(45, "transactionItem");
      sKeys.put(46, "transactionsErrorViewState");
      sKeys.put(47, "type");
      sKeys.put(48, "url");
      sKeys.put(49, "validationItem");
      sKeys.put(50, "vm");
      sKeys.put(51, "workAlbanianCitiesErrorViewState");
      sKeys.put(52, "workCountriesErrorViewState");
    }
  }

  /**
   * Holder for the tag-to-resource table, used only by getLayoutId. Like InnerBrLookup, it is
   * filled on first access and is never instantiated.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * The keys are the same 25 tag strings that the switch in getDataBinder tests. Renaming a tag
     * in one place without the other would leave getLayoutId and getDataBinder disagreeing about
     * that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // The values are raw R.layout ids rather than the compact codes. A result of getLayoutId can
      // therefore be passed straight back into getDataBinder, which looks it up in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_instant_payment_0", R.layout.activity_instant_payment);
      sKeys.put("layout/activity_instant_payment_address_0", R.layout.activity_instant_payment_address);
      sKeys.put("layout/activity_instant_payment_list_0", R.layout.activity_instant_payment_list);
      sKeys.put("layout/activity_visa_plus_add_card_0", R.layout.activity_visa_plus_add_card);
      sKeys.put("layout/activity_visa_plus_home_0", R.layout.activity_visa_plus_home);
      sKeys.put("layout/activity_visa_plus_setup_0", R.layout.activity_visa_plus_setup);
      sKeys.put("layout/activity_visa_plus_transfer_0", R.layout.activity_visa_plus_transfer);
      sKeys.put("layout/bottom_sheet_visa_plus_modify_alias_0", R.layout.bottom_sheet_visa_plus_modify_alias);
      sKeys.put("layout/fragment_instant_payment_account_detail_0", R.layout.fragment_instant_payment_account_detail);
      sKeys.put("layout/fragment_instant_payment_address_info_0", R.layout.fragment_instant_payment_address_info);
      sKeys.put("layout/fragment_instant_payment_amount_0", R.layout.fragment_instant_payment_amount);
      sKeys.put("layout/fragment_instant_payment_information_0", R.layout.fragment_instant_payment_information);
      sKeys.put("layout/fragment_instant_payment_landing_0", R.layout.fragment_instant_payment_landing);
      sKeys.put("layout/fragment_instant_payment_list_0", R.layout.fragment_instant_payment_list);
      sKeys.put("layout/fragment_instant_payment_otp_validation_0", R.layout.fragment_instant_payment_otp_validation);
      sKeys.put("layout/fragment_instant_payment_register_success_0", R.layout.fragment_instant_payment_register_success);
      sKeys.put("layout/fragment_instant_payment_transfer_confirmation_0", R.layout.fragment_instant_payment_transfer_confirmation);
      sKeys.put("layout/fragment_instant_payment_transfer_success_0", R.layout.fragment_instant_payment_transfer_success);
      sKeys.put("layout/fragment_visa_plus_home_0", R.layout.fragment_visa_plus_home);
      sKeys.put("layout/fragment_visa_plus_landing_0", R.layout.fragment_visa_plus_landing);
      sKeys.put("layout/fragment_visa_plus_setup_card_0", R.layout.fragment_visa_plus_setup_card);
      sKeys.put("layout/fragment_visa_plus_transfer_confirmation_0", R.layout.fragment_visa_plus_transfer_confirmation);
      sKeys.put("layout/fragment_visa_plus_transfer_details_0", R.layout.fragment_visa_plus_transfer_details);
      sKeys.put("layout/fragment_visa_plus_transfer_information_0", R.layout.fragment_visa_plus_transfer_information);
      sKeys.put("layout/item_ips_account_0", R.layout.item_ips_account);
    }
  }
}
