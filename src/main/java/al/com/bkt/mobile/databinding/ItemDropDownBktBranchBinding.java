/*
 * Gives typed access to the name and address text views of the item_drop_down_bkt_branch layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in the base bind call. Either way the concrete subclass locates the
 * views. Callers then read tvName and tvAddress directly, since the class declares no bindable
 * variables.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDropDownBktBranchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * The subclass passes in the views it has already located, so both fields are set once here and
   * never reassigned.
   */
  protected ItemDropDownBktBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAddress, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDropDownBktBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout parameters, so use the
    // three-argument form when the item goes into a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownBktBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownBktBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownBktBranchBinding>inflateInternal(inflater, R.layout.item_drop_down_bkt_branch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownBktBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownBktBranchBinding>inflateInternal(inflater, R.layout.item_drop_down_bkt_branch, null, false, component);
  }

  public static ItemDropDownBktBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownBktBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ItemDropDownBktBranchBinding)bind(component, view, R.layout.item_drop_down_bkt_branch);
  }
}
