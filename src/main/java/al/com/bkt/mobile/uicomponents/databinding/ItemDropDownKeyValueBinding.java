/*
 * Declares the binding for the item_drop_down_key_value layout. It exposes a key text view and a
 * value text view as public fields that callers fill directly, since there are no bindable
 * variables. The factory overloads either inflate the layout or attach to an existing view. The
 * shorter ones pass DataBindingUtil's default component on to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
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

public abstract class ItemDropDownKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtKey;

  @NonNull
  public final MaterialTextView txtValue;

  protected ItemDropDownKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtKey, MaterialTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapping by id and are not null once constructed.
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemDropDownKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With it false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownKeyValueBinding>inflateInternal(inflater, R.layout.item_drop_down_key_value, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemDropDownKeyValueBinding>inflateInternal(inflater, R.layout.item_drop_down_key_value, null, false, component);
  }

  public static ItemDropDownKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (ItemDropDownKeyValueBinding)bind(component, view, R.layout.item_drop_down_key_value);
  }
}
