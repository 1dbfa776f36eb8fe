/*
 * Declares the single text view handle of a dropdown row layout, which has no bindable variables.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_auto_complete_text_drop_down, and every bind overload ends in ViewDataBinding.bind with
 * that layout. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAutoCompleteTextDropDownBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvName;

  /**
   * In the implementation, tvName comes from slot 1 of the bindings array.
   */
  protected ItemAutoCompleteTextDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAutoCompleteTextDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoCompleteTextDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteTextDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied.
    return ViewDataBinding.<ItemAutoCompleteTextDropDownBinding>inflateInternal(inflater, R.layout.item_auto_complete_text_drop_down, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoCompleteTextDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoCompleteTextDropDownBinding>inflateInternal(inflater, R.layout.item_auto_complete_text_drop_down, root, attachToRoot, component);
  }

  public static ItemAutoCompleteTextDropDownBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoCompleteTextDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind call pick the matching binding class.
    return (ItemAutoCompleteTextDropDownBinding)bind(component, view, R.layout.item_auto_complete_text_drop_down);
  }
}
