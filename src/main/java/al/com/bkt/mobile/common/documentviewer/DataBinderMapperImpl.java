/*
 * Turns the two document-viewer layouts into their binding objects for androidx data binding.
 * getDataBinder reduces a layout resource id to a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, then builds the matching binding class; unknown layouts get null.
 * getLayoutId and convertBrIdToString do reverse lookups in the nested tables. collectDependencies
 * supplies mappers for the layouts of other packages.
 */
package al.com.bkt.mobile.common.documentviewer;

import al.com.bkt.mobile.common.documentviewer.databinding.ActivityDocumentViewerBindingImpl;
import al.com.bkt.mobile.common.documentviewer.databinding.FragmentDocumentViewerBindingImpl;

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
  private static final int LAYOUT_ACTIVITYDOCUMENTVIEWER = 1;

  private static final int LAYOUT_FRAGMENTDOCUMENTVIEWER = 2;

  /**
   * Maps an R.layout id to local code 1 or 2. SparseIntArray.get returns 0 for any other id, which
   * the > 0 checks below treat as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_viewer, LAYOUT_ACTIVITYDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_viewer, LAYOUT_FRAGMENTDOCUMENTVIEWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCUMENTVIEWER: {
          // The root view's tag must equal this exact string. A view inflated from
          // activity_document_viewer that carries any other tag throws here instead of returning
          // null.
          if ("layout/activity_document_viewer_0".equals(tag)) {
            return new ActivityDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTVIEWER: {
          if ("layout/fragment_document_viewer_0".equals(tag)) {
            return new FragmentDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check: "layout/fragment_document_viewer_0" yields
    // R.layout.fragment_document_viewer. A tag missing from the table yields 0, just as a null tag
    // does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 7, because SparseArray.get is called without a default.
    // These eight ids are numbered within this table in name order.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts of the six listed packages are bound by those mappers rather than this one; the
    // initial capacity matches the six entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_document_viewer_0", R.layout.activity_document_viewer);
      sKeys.put("layout/fragment_document_viewer_0", R.layout.fragment_document_viewer);
    }
  }
}
