/*
 * Resolves layout ids, layout tags and binding-id names for the androidx data binding library, and
 * lists the base adapters mapper and the core package's mapper as dependencies. Its lookup tables
 * are static and filled once when each class loads. bindableIds and layoutIds start empty and
 * brIdNames holds only id 0, so both getDataBinder overloads return null, getLayoutId returns 0,
 * and convertBrIdToString resolves only BR._all.
 */
package com.seldalia.network;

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
   * Both getDataBinder overloads look up layoutId here. Nothing adds to the table after it is
   * created, so each lookup returns SparseIntArray's default of 0 and the tag checks are not
   * reached.
   */
  public static final SparseIntArray bindableIds;

  static  {
    bindableIds = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.seldalia.core.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(bindableIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Any non-null tag misses the empty map and yields 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so only id 0 maps to a name ("_all",
    // matching BR._all) and every other BR id gives null.
    String tmpVal = BrIdNames.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The checks short-circuit left to right, so view[0] is read only when the array is non-null
    // and non-empty.
    if(view != null && view.length != 0 && bindableIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static  {
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static  {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
