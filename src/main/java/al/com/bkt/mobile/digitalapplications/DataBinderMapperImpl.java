/*
 * Maps this module's Android layout resources to their generated data-binding classes, so the
 * binding runtime can build the right binding for an inflated view. A layout resource id is first
 * turned into a small local code through layoutCodes. getDataBinder then switches on that code and
 * checks the root view's tag before constructing the matching binding. getLayoutId goes the other
 * way, from a tag string to a resource id, through LayoutIds. convertBrIdToString looks up
 * binding-variable names in BrIds, and collectDependencies supplies the mappers of other modules
 * so that their layouts can also be resolved.
 */
package al.com.bkt.mobile.digitalapplications;

import al.com.bkt.mobile.digitalapplications.databinding.ActivitySuperLoanApplicationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.ActivitySuperLoanOffersBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.DialogSuperLoanOffersBackConfirmationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanApplicationConfirmationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanDescriptionBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanFaqBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanInformationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanLandingBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanLandingDetailBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanOfferWaitingBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanOffersBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanPersonalInformationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanSalaryInformationBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.ItemLoanOfferBindingImpl;
import al.com.bkt.mobile.digitalapplications.databinding.ItemSuperLoanFaqBindingImpl;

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
 * Instances carry no fields of their own; every lookup table is static and filled once when its
 * class is initialised, so any number of instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run densely from 1 to 15 and never use 0, because SparseIntArray.get returns 0 for
   * a missing key; getDataBinder treats 0 as "not a layout of this module", so a new layout must
   * get a fresh positive code.
   */
  private static final int LAYOUT_ACTIVITYSUPERLOANAPPLICATION = 1;

  private static final int LAYOUT_ACTIVITYSUPERLOANOFFERS = 2;

  private static final int LAYOUT_DIALOGSUPERLOANOFFERSBACKCONFIRMATION = 3;

  private static final int LAYOUT_FRAGMENTSUPERLOANAPPLICATIONCONFIRMATION = 4;

  private static final int LAYOUT_FRAGMENTSUPERLOANDESCRIPTION = 5;

  private static final int LAYOUT_FRAGMENTSUPERLOANFAQ = 6;

  private static final int LAYOUT_FRAGMENTSUPERLOANINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTSUPERLOANLANDING = 8;

  private static final int LAYOUT_FRAGMENTSUPERLOANLANDINGDETAIL = 9;

  private static final int LAYOUT_FRAGMENTSUPERLOANOFFERWAITING = 10;

  private static final int LAYOUT_FRAGMENTSUPERLOANOFFERS = 11;

  private static final int LAYOUT_FRAGMENTSUPERLOANPERSONALINFORMATION = 12;

  private static final int LAYOUT_FRAGMENTSUPERLOANSALARYINFORMATION = 13;

  private static final int LAYOUT_ITEMLOANOFFER = 14;

  private static final int LAYOUT_ITEMSUPERLOANFAQ = 15;

  /**
   * Keys are R.layout resource ids and values are the local codes above; for example
   * R.layout.activity_super_loan_application, 2131558546 in R, maps to 1. The initial capacity of
   * 15 equals the number of entries put below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(15);

  static {
    // R.layout fields are plain static ints, not final constants, so these keys are read from R
    // when this block runs. A layout added here also needs a case in getDataBinder and a tag entry
    // in LayoutIds, or its lookups will not line up.
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.activity_super_loan_application, LAYOUT_ACTIVITYSUPERLOANAPPLICATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.activity_super_loan_offers, LAYOUT_ACTIVITYSUPERLOANOFFERS);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.dialog_super_loan_offers_back_confirmation, LAYOUT_DIALOGSUPERLOANOFFERSBACKCONFIRMATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_application_confirmation, LAYOUT_FRAGMENTSUPERLOANAPPLICATIONCONFIRMATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_description, LAYOUT_FRAGMENTSUPERLOANDESCRIPTION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_faq, LAYOUT_FRAGMENTSUPERLOANFAQ);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_information, LAYOUT_FRAGMENTSUPERLOANINFORMATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_landing, LAYOUT_FRAGMENTSUPERLOANLANDING);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_landing_detail, LAYOUT_FRAGMENTSUPERLOANLANDINGDETAIL);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offer_waiting, LAYOUT_FRAGMENTSUPERLOANOFFERWAITING);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offers, LAYOUT_FRAGMENTSUPERLOANOFFERS);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_personal_information, LAYOUT_FRAGMENTSUPERLOANPERSONALINFORMATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_salary_information, LAYOUT_FRAGMENTSUPERLOANSALARYINFORMATION);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.item_loan_offer, LAYOUT_ITEMLOANOFFER);
    layoutCodes.put(al.com.bkt.mobile.digitalapplications.R.layout.item_super_loan_faq, LAYOUT_ITEMSUPERLOANFAQ);
  }

  /**
   * Builds a new list on every call holding seven mappers from other modules and from the base
   * adapters library; the capacity of 7 matches the number of add calls, so the list does not
   * grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable id to its name through BrIds. For example, 28 gives "vm" and 0
   * gives "_all". Any id with no entry returns null, because SparseArray.get yields null for a
   * missing key; the initial null assignment is always overwritten by the lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    tmpBrId = BrIds.brNames.get(localId);
    return tmpBrId;
  }

  /**
   * Creates the binding for one inflated root view. A layout unknown here yields null. A known
   * layout whose view has no tag throws RuntimeException, and one with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in layoutCodes, such as one from a dependency module, comes back as
    // 0, so the method skips the tag check and returns null instead of throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails for every layout of this module,
      // whatever its code.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<layout name>_0", compared with equals.
      // For example, R.layout.item_loan_offer maps to 14, and a view tagged
      // "layout/item_loan_offer_0" yields a new ItemLoanOfferBindingImpl. Any other tag on that
      // view, including a tag that is not a String, throws an IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUPERLOANAPPLICATION: {
          if ("layout/activity_super_loan_application_0".equals(tag)) {
            return new ActivitySuperLoanApplicationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_loan_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERLOANOFFERS: {
          if ("layout/activity_super_loan_offers_0".equals(tag)) {
            return new ActivitySuperLoanOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_loan_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPERLOANOFFERSBACKCONFIRMATION: {
          if ("layout/dialog_super_loan_offers_back_confirmation_0".equals(tag)) {
            return new DialogSuperLoanOffersBackConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_super_loan_offers_back_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANAPPLICATIONCONFIRMATION: {
          if ("layout/fragment_super_loan_application_confirmation_0".equals(tag)) {
            return new FragmentSuperLoanApplicationConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_application_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANDESCRIPTION: {
          if ("layout/fragment_super_loan_description_0".equals(tag)) {
            return new FragmentSuperLoanDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANFAQ: {
          if ("layout/fragment_super_loan_faq_0".equals(tag)) {
            return new FragmentSuperLoanFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANINFORMATION: {
          if ("layout/fragment_super_loan_information_0".equals(tag)) {
            return new FragmentSuperLoanInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANLANDING: {
          if ("layout/fragment_super_loan_landing_0".equals(tag)) {
            return new FragmentSuperLoanLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANLANDINGDETAIL: {
          if ("layout/fragment_super_loan_landing_detail_0".equals(tag)) {
            return new FragmentSuperLoanLandingDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_landing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANOFFERWAITING: {
          if ("layout/fragment_super_loan_offer_waiting_0".equals(tag)) {
            return new FragmentSuperLoanOfferWaitingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_offer_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANOFFERS: {
          if ("layout/fragment_super_loan_offers_0".equals(tag)) {
            return new FragmentSuperLoanOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANPERSONALINFORMATION: {
          if ("layout/fragment_super_loan_personal_information_0".equals(tag)) {
            return new FragmentSuperLoanPersonalInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLOANSALARYINFORMATION: {
          if ("layout/fragment_super_loan_salary_information_0".equals(tag)) {
            return new FragmentSuperLoanSalaryInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_loan_salary_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOANOFFER: {
          if ("layout/item_loan_offer_0".equals(tag)) {
            return new ItemLoanOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loan_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERLOANFAQ: {
          if ("layout/item_super_loan_faq_0".equals(tag)) {
            return new ItemSuperLoanFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_super_loan_faq is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes had no entry for layoutId, since every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * The reverse of getDataBinder's lookup: turns a root-view tag into a layout resource id. Both a
   * null tag and an unknown tag give 0, and the null check on tmpVal keeps the unboxing from
   * throwing. For example, "layout/fragment_super_loan_faq_0" returns
   * R.layout.fragment_super_loan_faq, 2131559030 in R.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this method
      // returns null. For a known layout whose first view has no tag, it throws before reaching
      // the switch.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the table of binding-variable names. As a nested static class, it is initialised only on
   * first access, that is, on the first convertBrIdToString call, not when the mapper class loads.
   */
  private static class BrIds {
    /**
     * The capacity of 31 equals the number of entries, whose ids run contiguously from 0 to 30.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(31);

    static {
      // Id 0 is "_all". The names after it are in alphabetical order, with ids assigned
      // consecutively, so inserting a name shifts every id that follows it.
      brNames.put(0, "_all");
      brNames.put(1, "civilStatusErrorViewState");
      brNames.put(2, "civilStatusLoadingState");
      brNames.put(3, "currencyStyle");
      brNames.put(4, "day");
      brNames.put(5, "educationLevelErrorViewState");
      brNames.put(6, "educationLevelLoadingState");
      brNames.put(7, "errorViewState");
      brNames.put(8, "faq");
      brNames.put(9, "installmentDateErrorViewState");
      brNames.put(10, "installmentDateLoadingState");
      brNames.put(11, "interestTypeErrorViewState");
      brNames.put(12, "interestTypeLoadingState");
      brNames.put(13, "isBusinessIncomeVisible");
      brNames.put(14, "isRentIncomeVisible");
      brNames.put(15, "item");
      brNames.put(16, "jobTitleErrorViewState");
      brNames.put(17, "jobTitleLoadingState");
      brNames.put(18, "loadingState");
      brNames.put(19, "loanPurposeErrorViewState");
      brNames.put(20, "loanPurposeLoadingState");
      brNames.put(21, "residentTypeErrorViewState");
      brNames.put(22, "residentTypeLoadingState");
      brNames.put(23, "salaryCustomerLoadingState");
      brNames.put(24, "saleChannelErrorViewState");
      brNames.put(25, "saleChannelLoadingState");
      brNames.put(26, "selection");
      brNames.put(27, "validationItem");
      brNames.put(28, "vm");
      brNames.put(29, "workingSectorErrorViewState");
      brNames.put(30, "workingSectorLoadingState");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. Like BrIds, it is initialised on first
   * access, and the map is only read after its static block fills it.
   */
  private static class LayoutIds {
    /**
     * The 15 entries mirror layoutCodes one for one, and the initial capacity is set to that
     * count.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(15);

    static {
      // Each key must be exactly the tag string that getDataBinder compares against for the same
      // layout. If one is changed without the other, a tag resolved by getLayoutId would no longer
      // be accepted when the binding is created.
      layoutIds.put("layout/activity_super_loan_application_0", al.com.bkt.mobile.digitalapplications.R.layout.activity_super_loan_application);
      layoutIds.put("layout/activity_super_loan_offers_0", al.com.bkt.mobile.digitalapplications.R.layout.activity_super_loan_offers);
      layoutIds.put("layout/dialog_super_loan_offers_back_confirmation_0", al.com.bkt.mobile.digitalapplications.R.layout.dialog_super_loan_offers_back_confirmation);
      layoutIds.put("layout/fragment_super_loan_application_confirmation_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_application_confirmation);
      layoutIds.put("layout/fragment_super_loan_description_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_description);
      layoutIds.put("layout/fragment_super_loan_faq_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_faq);
      layoutIds.put("layout/fragment_super_loan_information_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_information);
      layoutIds.put("layout/fragment_super_loan_landing_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_landing);
      layoutIds.put("layout/fragment_super_loan_landing_detail_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_landing_detail);
      layoutIds.put("layout/fragment_super_loan_offer_waiting_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offer_waiting);
      layoutIds.put("layout/fragment_super_loan_offers_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offers);
      layoutIds.put("layout/fragment_super_loan_personal_information_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_personal_information);
      layoutIds.put("layout/fragment_super_loan_salary_information_0", al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_salary_information);
      layoutIds.put("layout/item_loan_offer_0", al.com.bkt.mobile.digitalapplications.R.layout.item_loan_offer);
      layoutIds.put("layout/item_super_loan_faq_0", al.com.bkt.mobile.digitalapplications.R.layout.item_super_loan_faq);
    }
  }
}
