/*
 * Declares the binding for the item_drop_down_string layout, which exposes one key text view as a
 * public field for callers to fill. It has no bindable variables. The static overloads inflate the
 * layout or attach to an existing view. The shorter ones supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDropDownStringBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtKey;

  protected ItemDropDownStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtKey) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is set from the view the subclass maps by id and is not null after construction.
    this.txtKey = txtKey;
  }

  @NonNull
  public static ItemDropDownStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownStringBinding>inflateInternal(inflater, R.layout.item_drop_down_string, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root to a container.
    return ViewDataBinding.<ItemDropDownStringBinding>inflateInternal(inflater, R.layout.item_drop_down_string, null, false, component);
  }

  public static ItemDropDownStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ItemDropDownStringBinding)bind(component, view, R.layout.item_drop_down_string);
  }
}
