/*
 * Resolves the layout ids of this module's three bound layouts into binding objects for the
 * data-binding runtime. getDataBinder turns a resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout tag and builds
 * the matching BindingImpl; for a layout it does not know, it returns null. getLayoutId works the
 * other way, from tag to resource id, and convertBrIdToString gives the name for a local variable
 * id. collectDependencies lists seven further mappers for the runtime to consult.
 */
package al.com.bkt.mobile.common.bkteid;

import al.com.bkt.mobile.common.bkteid.databinding.ActivityEidContainerBindingImpl;
import al.com.bkt.mobile.common.bkteid.databinding.FragmentEidDocumentViewerBindingImpl;
import al.com.bkt.mobile.common.bkteid.databinding.FragmentPhoneNumberInvalidBindingImpl;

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
  private static final int LAYOUT_ACTIVITYEIDCONTAINER = 1;

  private static final int LAYOUT_FRAGMENTEIDDOCUMENTVIEWER = 2;

  private static final int LAYOUT_FRAGMENTPHONENUMBERINVALID = 3;

  /**
   * Maps this module's layout resource ids to the local numbers 1 to 3. SparseIntArray.get returns
   * 0 for a missing key, so 0 means the layout does not belong here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.common.bkteid.R.layout.activity_eid_container, LAYOUT_ACTIVITYEIDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.common.bkteid.R.layout.fragment_eid_document_viewer, LAYOUT_FRAGMENTEIDDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.common.bkteid.R.layout.fragment_phone_number_invalid, LAYOUT_FRAGMENTPHONENUMBERINVALID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout is matched by the tag on the inflated root, so a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEIDCONTAINER: {
          // Only the exact tag ending in _0 is accepted; any other tag for a known layout raises
          // IllegalArgumentException carrying the received value.
          if ("layout/activity_eid_container_0".equals(tag)) {
            return new ActivityEidContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eid_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEIDDOCUMENTVIEWER: {
          if ("layout/fragment_eid_document_viewer_0".equals(tag)) {
            return new FragmentEidDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eid_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBERINVALID: {
          if ("layout/fragment_phone_number_invalid_0".equals(tag)) {
            return new FragmentPhoneNumberInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number_invalid is invalid. Received: " + tag);
        }
      }
    }
    // Returning null for an unknown layout id lets another mapper handle that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is read. For every layout id the method ends in null, after
    // throwing if a known layout's first view lacks a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unregistered tag gives 0, which the caller reads as no layout. The keys are the
    // same strings that getDataBinder compares against.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    result.add(new eu.wellevex.sdk.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These local ids 0 to 10 differ from the values in this package's BR class, where for example
     * data is 71 and style is 227, not 2 and 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currencyStyle");
      sKeys.put(2, "data");
      sKeys.put(3, "day");
      sKeys.put(4, "errorViewState");
      sKeys.put(5, "item");
      sKeys.put(6, "selection");
      sKeys.put(7, "showStepView");
      sKeys.put(8, "style");
      sKeys.put(9, "validationItem");
      sKeys.put(10, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is exactly the tag that getDataBinder expects, so a tag found here also passes
      // that method's equality check.
      sKeys.put("layout/activity_eid_container_0", al.com.bkt.mobile.common.bkteid.R.layout.activity_eid_container);
      sKeys.put("layout/fragment_eid_document_viewer_0", al.com.bkt.mobile.common.bkteid.R.layout.fragment_eid_document_viewer);
      sKeys.put("layout/fragment_phone_number_invalid_0", al.com.bkt.mobile.common.bkteid.R.layout.fragment_phone_number_invalid);
    }
  }
}
