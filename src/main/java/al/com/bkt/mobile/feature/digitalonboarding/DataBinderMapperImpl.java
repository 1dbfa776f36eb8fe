/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, and tags back to
 * layout ids. A layout resource id is first turned into a small index (1 to 18) through
 * layoutIndexes. getDataBinder switches on that index and checks the root view's tag before it
 * builds the matching binding. getLayoutId does the reverse lookup, from a tag string to a
 * resource id, through LayoutIdLookup. convertBrIdToString turns binding-property ids into names
 * through BrIdNames, and collectDependencies hands the data binding framework the mappers of the
 * other modules, which cover layouts this class does not know.
 */
package al.com.bkt.mobile.feature.digitalonboarding;

import al.com.bkt.mobile.feature.digitalonboarding.databinding.ActivityDigitalOnboardingBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ActivityEidBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.BottomSheetAddTinResidenceBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingConfirmationBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingCustomerDetailsInputBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingDataPreparationBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingEmailInputBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingGoToBranchInformativeBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingKycInformationBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingMenuBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingPasswordBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingPersonalInformationBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingTryAgainEidBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingTryAgainEidByCustomerRequestBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingWaitingBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentNondigitalUsersOnboardingDataPreparationBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ItemDigitalOnboardingMenuBindingImpl;
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ItemDigitalOnboardingTinResidenceBindingImpl;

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
 * Holds no instance state; every table is static and filled once, so one instance or many behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by a dense switch index; layouts of other modules are
   * absent and read back as 0.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    // The capacity of 18 matches the eighteen layouts put below. A new layout needs an entry here,
    // a case in getDataBinder and a tag in LayoutIdLookup, with the same index and name in all
    // three.
    layoutIndexes = new SparseIntArray(18);
    // Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats 0 as "not a layout of this module".
    layoutIndexes.put(R.layout.activity_digital_onboarding, 1);
    layoutIndexes.put(R.layout.activity_eid, 2);
    layoutIndexes.put(R.layout.bottom_sheet_add_tin_residence, 3);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_confirmation, 4);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_customer_details_input, 5);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_data_preparation, 6);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_email_input, 7);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_go_to_branch_informative, 8);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_kyc_information, 9);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_menu, 10);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_password, 11);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_personal_information, 12);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_try_again_eid, 13);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request, 14);
    layoutIndexes.put(R.layout.fragment_digital_onboarding_waiting, 15);
    // The resource name ends in an underscore, so its tag in getDataBinder and LayoutIdLookup ends
    // in a double underscore before the 0.
    layoutIndexes.put(R.layout.fragment_nondigital_users_onboarding_data_preparation_, 16);
    layoutIndexes.put(R.layout.item_digital_onboarding_menu, 17);
    layoutIndexes.put(R.layout.item_digital_onboarding_tin_residence, 18);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id this module does
   * not own, so the caller can try other mappers. It throws if the view has no tag or its tag does
   * not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, which is what sends control
    // straight to the final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read only after the layout is known to belong here, so views of
      // foreign layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against its expected
      // name, so this fails with a plain RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the layout name plus
      // "_0". For example, layoutId R.layout.activity_eid maps to 2, and a view tagged
      // "layout/activity_eid_0" yields an ActivityEidBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag of any type is accepted; a non-String tag
          // simply fails the match.
          if ("layout/activity_digital_onboarding_0".equals(tag)) {
            return new ActivityDigitalOnboardingBindingImpl(component, view);
          }
          // A mismatched tag, such as one from a different layout inflated under this id, ends
          // here with the received tag in the message, so there is no fallback to another binding
          // class.
          throw new IllegalArgumentException("The tag for activity_digital_onboarding is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_eid_0".equals(tag)) {
            return new ActivityEidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eid is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bottom_sheet_add_tin_residence_0".equals(tag)) {
            return new BottomSheetAddTinResidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_tin_residence is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_digital_onboarding_confirmation_0".equals(tag)) {
            return new FragmentDigitalOnboardingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_confirmation is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_digital_onboarding_customer_details_input_0".equals(tag)) {
            return new FragmentDigitalOnboardingCustomerDetailsInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_customer_details_input is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_digital_onboarding_data_preparation_0".equals(tag)) {
            return new FragmentDigitalOnboardingDataPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_data_preparation is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_digital_onboarding_email_input_0".equals(tag)) {
            return new FragmentDigitalOnboardingEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_email_input is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_digital_onboarding_go_to_branch_informative_0".equals(tag)) {
            return new FragmentDigitalOnboardingGoToBranchInformativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_go_to_branch_informative is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_digital_onboarding_kyc_information_0".equals(tag)) {
            return new FragmentDigitalOnboardingKycInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_kyc_information is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_digital_onboarding_menu_0".equals(tag)) {
            return new FragmentDigitalOnboardingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_menu is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_digital_onboarding_password_0".equals(tag)) {
            return new FragmentDigitalOnboardingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_password is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_digital_onboarding_personal_information_0".equals(tag)) {
            return new FragmentDigitalOnboardingPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_personal_information is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_digital_onboarding_try_again_eid_0".equals(tag)) {
            return new FragmentDigitalOnboardingTryAgainEidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_try_again_eid is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_digital_onboarding_try_again_eid_by_customer_request_0".equals(tag)) {
            return new FragmentDigitalOnboardingTryAgainEidByCustomerRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_try_again_eid_by_customer_request is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_digital_onboarding_waiting_0".equals(tag)) {
            return new FragmentDigitalOnboardingWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_onboarding_waiting is invalid. Received: " + tag);
        }
        case  16: {
          // The double underscore matches the trailing underscore in this layout's resource name;
          // with a single underscore the lookup would always fall through to the exception below.
          if ("layout/fragment_nondigital_users_onboarding_data_preparation__0".equals(tag)) {
            return new FragmentNondigitalUsersOnboardingDataPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nondigital_users_onboarding_data_preparation_ is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_digital_onboarding_menu_0".equals(tag)) {
            return new ItemDigitalOnboardingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_onboarding_menu is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_digital_onboarding_tin_residence_0".equals(tag)) {
            return new ItemDigitalOnboardingTinResidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_onboarding_tin_residence is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside layoutIndexes, because every case above either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views, where the first view carries the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it is treated as "no binding"
    // rather than an error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table as the single-view method, so the same 0-means-unknown rule applies.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; a missing tag still throws, as in the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a multi-view binding for any of the eighteen layouts, so after the tag check
    // every path ends in null.
    return null;
  }

   /**
    * Returns a fresh list on each call, so a caller may change it without affecting later calls.
    */
   @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below. Order follows the add calls,
    // and the last entry is the androidx base adapters mapper among the others.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.bkteid.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.consent.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.idnfcvalidation.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    result.add(new eu.wellevex.sdk.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root-view tag into the layout resource
   * id it names.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutIdLookup, so the nested class is not loaded for
    // that case.
    if (tag == null) {
      return 0;
    }
    // The first call to this line loads LayoutIdLookup, whose static block builds the map once;
    // later calls reuse it.
    final Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unknown tags give 0, the same "not found" value used elsewhere in this class. For example,
    // "layout/activity_eid_0" returns R.layout.activity_eid, and "layout/activity_eid" without the
    // suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into the property's name, or null when the id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the cast on a null reference succeeds,
    // so unknown ids come back as null rather than throwing.
    return (String) BrIdNames.brNames.get(localId);
  }

  /**
   * Declared abstract so it is never instantiated. As a nested holder, its table is built only
   * when convertBrIdToString first reads it, not when the outer class loads.
   */
  private abstract static class BrIdNames {
    /**
     * A raw SparseArray whose values are all Strings, which is why convertBrIdToString has to
     * cast.
     */
    static final SparseArray brNames;
    static {
      // The keys run from 0 to 57 without gaps, which makes 58 entries and matches the initial
      // capacity. Id 10, for example, reads back as "cardsErrorViewState".
      brNames = new SparseArray(58);
      // Id 0 is the catch-all "_all" entry; every named property starts at 1.
      brNames.put(0, "_all");
      brNames.put(1, "account");
      brNames.put(2, "accountPickerErrorViewState");
      brNames.put(3, "approvementType");
      brNames.put(4, "bonusPoints");
      brNames.put(5, "branchesErrorViewState");
      brNames.put(6, "buttonActive");
      brNames.put(7, "buttonEnabled");
      brNames.put(8, "card");
      brNames.put(9, "cardErrorViewState");
      brNames.put(10, "cardsErrorViewState");
      brNames.put(11, "civilStatusesErrorViewState");
      brNames.put(12, "companyDetailsErrorViewState");
      brNames.put(13, "consentsErrorState");
      brNames.put(14, "conversationMessage");
      brNames.put(15, "currencyStyle");
      brNames.put(16, "customerDetailsErrorViewState");
      brNames.put(17, "data");
      brNames.put(18, "date");
      brNames.put(19, "day");
      brNames.put(20, "documentType");
      brNames.put(21, "educationLevelsErrorViewState");
      brNames.put(22, "errorViewState");
      brNames.put(23, "eventErrorState");
      brNames.put(24, "flow");
      brNames.put(25, "header");
      brNames.put(26, "item");
      brNames.put(27, "jobPositionsErrorViewState");
      brNames.put(28, "jobProfessionsErrorViewState");
      brNames.put(29, "jobSectorsErrorViewState");
      brNames.put(30, "limitReview");
      brNames.put(31, "loadingState");
      brNames.put(32, "menuItem");
      brNames.put(33, "optionItem");
      brNames.put(34, "otherCardPaymentOptionActive");
      brNames.put(35, "pendingCardsErrorViewState");
      brNames.put(36, "pendingTransactionsErrorViewState");
      brNames.put(37, "progress");
      brNames.put(38, "residentStatusesErrorViewState");
      brNames.put(39, "selection");
      brNames.put(40, "settings");
      brNames.put(41, "showStepView");
      brNames.put(42, "statement");
      brNames.put(43, "statementsErrorViewState");
      brNames.put(44, "style");
      brNames.put(45, "summary");
      brNames.put(46, "summaryErrorState");
      brNames.put(47, "summaryLoadingState");
      brNames.put(48, "title");
      brNames.put(49, "transaction");
      brNames.put(50, "transactionItem");
      brNames.put(51, "transactionsErrorViewState");
      brNames.put(52, "type");
      brNames.put(53, "url");
      brNames.put(54, "validationItem");
      brNames.put(55, "vm");
      brNames.put(56, "workAlbanianCitiesErrorViewState");
      brNames.put(57, "workCountriesErrorViewState");
    }
  }

  /**
   * Abstract holder that is never instantiated; its map is built the first time getLayoutId looks
   * up a non-null tag.
   */
  private abstract static class LayoutIdLookup {
    /**
     * Keyed by the exact tag string getDataBinder expects on a root view, valued by that layout's
     * resource id, the same ids used as keys in layoutIndexes.
     */
    static final HashMap<String, Integer> layoutIdsByTag;
    static {
      // Sized for the eighteen tags below, one per layout in layoutIndexes. A layout added there
      // without a tag here would bind but could not be found by getLayoutId.
      layoutIdsByTag = new HashMap<String, Integer>(18);
      layoutIdsByTag.put("layout/activity_digital_onboarding_0", R.layout.activity_digital_onboarding);
      layoutIdsByTag.put("layout/activity_eid_0", R.layout.activity_eid);
      layoutIdsByTag.put("layout/bottom_sheet_add_tin_residence_0", R.layout.bottom_sheet_add_tin_residence);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_confirmation_0", R.layout.fragment_digital_onboarding_confirmation);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_customer_details_input_0", R.layout.fragment_digital_onboarding_customer_details_input);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_data_preparation_0", R.layout.fragment_digital_onboarding_data_preparation);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_email_input_0", R.layout.fragment_digital_onboarding_email_input);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_go_to_branch_informative_0", R.layout.fragment_digital_onboarding_go_to_branch_informative);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_kyc_information_0", R.layout.fragment_digital_onboarding_kyc_information);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_menu_0", R.layout.fragment_digital_onboarding_menu);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_password_0", R.layout.fragment_digital_onboarding_password);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_personal_information_0", R.layout.fragment_digital_onboarding_personal_information);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_try_again_eid_0", R.layout.fragment_digital_onboarding_try_again_eid);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_try_again_eid_by_customer_request_0", R.layout.fragment_digital_onboarding_try_again_eid_by_customer_request);
      layoutIdsByTag.put("layout/fragment_digital_onboarding_waiting_0", R.layout.fragment_digital_onboarding_waiting);
      // The key carries the double underscore that comes from the trailing underscore in the
      // resource name, mirroring the check in case 16 of getDataBinder.
      layoutIdsByTag.put("layout/fragment_nondigital_users_onboarding_data_preparation__0", R.layout.fragment_nondigital_users_onboarding_data_preparation_);
      layoutIdsByTag.put("layout/item_digital_onboarding_menu_0", R.layout.item_digital_onboarding_menu);
      layoutIdsByTag.put("layout/item_digital_onboarding_tin_residence_0", R.layout.item_digital_onboarding_tin_residence);
    }
  }
}
