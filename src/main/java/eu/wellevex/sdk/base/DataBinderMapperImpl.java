/*
 * Maps four notification layouts to their binding classes for the data binding framework.
 * getDataBinder turns a layout resource id into a local index from 1 to 4 and, after checking the
 * root view's tag, builds the matching binding. getLayoutId runs the other way, from a tag string
 * to a layout id, and convertBrIdToString turns a small variable id into its name. The lookup
 * tables are static and filled once, and collectDependencies adds the library's base-adapter
 * mapper alongside this one.
 */
package eu.wellevex.sdk.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eu.wellevex.sdk.base.databinding.NotificationMultimediaHologramHelpBindingImpl;
import eu.wellevex.sdk.base.databinding.NotificationMultimediaHologramIntroBindingImpl;
import eu.wellevex.sdk.base.databinding.NotificationPermissionDeniedEventBindingImpl;
import eu.wellevex.sdk.base.databinding.NotificationPermissionDeniedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case labels 1 to 4 used below;
   * SparseIntArray.get returns 0 for an absent key, so 0 is never a label.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_multimedia_hologram_help, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_multimedia_hologram_intro, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_permission_denied_event, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_permission_denied_item, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table yields 0 and falls through to return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string, so a root whose tag ends in a different suffix
          // throws instead of being bound.
          if("layout/notification_multimedia_hologram_help_0".equals(tag)) {
            return new NotificationMultimediaHologramHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_multimedia_hologram_help is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/notification_multimedia_hologram_intro_0".equals(tag)) {
            return new NotificationMultimediaHologramIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_multimedia_hologram_intro is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/notification_permission_denied_event_0".equals(tag)) {
            return new NotificationPermissionDeniedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_permission_denied_event is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/notification_permission_denied_item_0".equals(tag)) {
            return new NotificationPermissionDeniedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_permission_denied_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still ends in null; only a
      // missing tag throws.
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
    // An unknown tag gives null from the map; the null check keeps unboxing from throwing and
    // turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, e.g. 3, so callers receive a null name
    // for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when it is first used, on the first convertBrIdToString call,
   * not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "style");
    }
  }

  /**
   * Holder class built on the first getLayoutId call with a non-null tag; its values match the
   * keys of INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here maps back to a layout id getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/notification_multimedia_hologram_help_0", R.layout.notification_multimedia_hologram_help);
      sKeys.put("layout/notification_multimedia_hologram_intro_0", R.layout.notification_multimedia_hologram_intro);
      sKeys.put("layout/notification_permission_denied_event_0", R.layout.notification_permission_denied_event);
      sKeys.put("layout/notification_permission_denied_item_0", R.layout.notification_permission_denied_item);
    }
  }
}
