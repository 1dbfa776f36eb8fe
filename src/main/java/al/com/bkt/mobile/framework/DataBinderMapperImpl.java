/*
 * Turns layout resource ids and view tags into binding objects for nine layouts of this module,
 * and lists five other modules' mappers for layouts it does not handle. getDataBinder converts an
 * R.layout id to a small index through layoutIndexes, then checks that the root view's tag is
 * exactly "layout/<name>_0" before building the matching binding class. getLayoutId does the
 * reverse, from a tag string to the R.layout id. convertBrIdToString turns a small variable id
 * into its name. All lookup tables are static and filled in static initializers, so they are
 * read-only once the class or nested class is loaded.
 */
package al.com.bkt.mobile.framework;

import al.com.bkt.mobile.framework.databinding.BottomSheetConnectionLostBindingImpl;
import al.com.bkt.mobile.framework.databinding.BottomSheetSessionExpireConfirmationBindingImpl;
import al.com.bkt.mobile.framework.databinding.DialogErrorBindingImpl;
import al.com.bkt.mobile.framework.databinding.FragmentBaseOtpBindingImpl;
import al.com.bkt.mobile.framework.databinding.ItemPasswordRequirementBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_BOTTOMSHEETCONNECTIONLOST = 1;

  private static final int LAYOUT_BOTTOMSHEETSESSIONEXPIRECONFIRMATION = 2;

  private static final int LAYOUT_DIALOGERROR = 3;

  private static final int LAYOUT_FRAGMENTBASEOTP = 4;

  private static final int LAYOUT_ITEMPASSWORDREQUIREMENT = 5;

  private static final int LAYOUT_LAYOUTERRORLARGE = 6;

  private static final int LAYOUT_LAYOUTERRORMEDIUM = 7;

  private static final int LAYOUT_LAYOUTERRORSMALL = 8;

  private static final int LAYOUT_LAYOUTSUCCESS = 9;

  /**
   * Keyed by R.layout id with the index constants as values; the initial capacity of nine matches
   * the nine entries put below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(9);

  static {
    // For example, R.layout.dialog_error maps to 3, which selects the DialogErrorBindingImpl case
    // in getDataBinder.
    layoutIndexes.put(R.layout.bottom_sheet_connection_lost, LAYOUT_BOTTOMSHEETCONNECTIONLOST);
    layoutIndexes.put(R.layout.bottom_sheet_session_expire_confirmation, LAYOUT_BOTTOMSHEETSESSIONEXPIRECONFIRMATION);
    layoutIndexes.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutIndexes.put(R.layout.fragment_base_otp, LAYOUT_FRAGMENTBASEOTP);
    layoutIndexes.put(R.layout.item_password_requirement, LAYOUT_ITEMPASSWORDREQUIREMENT);
    layoutIndexes.put(R.layout.layout_error_large, LAYOUT_LAYOUTERRORLARGE);
    layoutIndexes.put(R.layout.layout_error_medium, LAYOUT_LAYOUTERRORMEDIUM);
    layoutIndexes.put(R.layout.layout_error_small, LAYOUT_LAYOUTERRORSMALL);
    layoutIndexes.put(R.layout.layout_success, LAYOUT_LAYOUTSUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added; each is a new instance on every call, and
    // none of them is shown holding state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout not in the table this is 0, so the method skips the switch and returns null
    // instead of throwing.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module without a tag on its root view fails hard here, before any tag is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name with the "_0" suffix. Any other
      // non-null tag throws IllegalArgumentException that includes the tag received. For example,
      // layout_success with tag "layout/layout_success_0" builds a LayoutSuccessBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONNECTIONLOST: {
          if ("layout/bottom_sheet_connection_lost_0".equals(tag)) {
            return new BottomSheetConnectionLostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_connection_lost is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSESSIONEXPIRECONFIRMATION: {
          if ("layout/bottom_sheet_session_expire_confirmation_0".equals(tag)) {
            return new BottomSheetSessionExpireConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_session_expire_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEOTP: {
          if ("layout/fragment_base_otp_0".equals(tag)) {
            return new FragmentBaseOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSWORDREQUIREMENT: {
          if ("layout/item_password_requirement_0".equals(tag)) {
            return new ItemPasswordRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_password_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORLARGE: {
          if ("layout/layout_error_large_0".equals(tag)) {
            return new LayoutErrorLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORMEDIUM: {
          if ("layout/layout_error_medium_0".equals(tag)) {
            return new LayoutErrorMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORSMALL: {
          if ("layout/layout_error_small_0".equals(tag)) {
            return new LayoutErrorSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUCCESS: {
          if ("layout/layout_success_0".equals(tag)) {
            return new LayoutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIndexes, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 rather than reaching the HashMap, which would otherwise look up null as
    // a key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, turned into 0 below; "layout/dialog_error_0" gives
    // R.layout.dialog_error.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so it cannot index past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // This switch has no cases, so for a known layout with a tagged first view the method still
    // ends at return null; an untagged first view throws first.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 7 and null for any other id, since SparseArray.get returns
    // null for a missing key; for example, 3 gives "errorViewState".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the name table in a nested class, so the table is built only when convertBrIdToString
   * first touches it; the class is abstract and is never instantiated.
   */
  private abstract static class InnerBrLookup {
    /**
     * These ids are local to this table and differ from BR's constants for the same names; for
     * example, "vm" is 7 here and 263 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currencyStyle");
      sKeys.put(2, "day");
      sKeys.put(3, "errorViewState");
      sKeys.put(4, "item");
      sKeys.put(5, "selection");
      sKeys.put(6, "validationItem");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Lists the same nine tags that getDataBinder accepts, each mapped to its R.layout id, so a tag
   * that getDataBinder accepts also resolves through getLayoutId.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bottom_sheet_connection_lost_0", al.com.bkt.mobile.framework.R.layout.bottom_sheet_connection_lost);
      sKeys.put("layout/bottom_sheet_session_expire_confirmation_0", al.com.bkt.mobile.framework.R.layout.bottom_sheet_session_expire_confirmation);
      sKeys.put("layout/dialog_error_0", al.com.bkt.mobile.framework.R.layout.dialog_error);
      sKeys.put("layout/fragment_base_otp_0", al.com.bkt.mobile.framework.R.layout.fragment_base_otp);
      sKeys.put("layout/item_password_requirement_0", al.com.bkt.mobile.framework.R.layout.item_password_requirement);
      sKeys.put("layout/layout_error_large_0", al.com.bkt.mobile.framework.R.layout.layout_error_large);
      sKeys.put("layout/layout_error_medium_0", al.com.bkt.mobile.framework.R.layout.layout_error_medium);
      sKeys.put("layout/layout_error_small_0", al.com.bkt.mobile.framework.R.layout.layout_error_small);
      sKeys.put("layout/layout_success_0", al.com.bkt.mobile.framework.R.layout.layout_success);
    }
  }
}
