/*
 * Answers androidx data binding's lookups for bindings, layout ids and property names, using
 * tables that are all empty except for one reverse entry for property id 0. No layout is listed,
 * so both binder lookups return null and getLayoutId returns 0 for any tag. collectDependencies
 * names the base adapters mapper from the same library as this mapper's only dependency.
 */
package com.seldalia.core;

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
  public static final SparseIntArray tagRequirements;
  
  static {
    tagRequirements = new SparseIntArray(0);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and the table is empty, so this is 0 for
    // every layout and the tag check below is skipped.
    int localizedLayoutId = tagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, so any other BR id gives null from SparseArray.get.
    String tmpVal = BrIdNames.idToName.get(id);
    return tmpVal;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> nameToLayoutId;
    static {
      nameToLayoutId = new HashMap<>(0); 
    }
  }
  public static class BrIdNames {
    public static final SparseArray<String> idToName;
    static {
      idToName = new SparseArray<>(1);
      idToName.put(0, "_all");
    }
  }
}
