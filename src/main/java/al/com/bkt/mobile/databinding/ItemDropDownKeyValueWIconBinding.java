/*
 * Holds typed references to the icon, key and value views of the item_drop_down_key_value_w_icon
 * layout, with static factories to inflate the layout or bind an existing view. All inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, filling in the default
 * component where the caller gives none. The bind overloads cast the result of the base bind call.
 * Callers fill imgIcon, txtKey and txtValue themselves, as no bindable variables are declared.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDropDownKeyValueWIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView txtKey;

  @NonNull
  public final MaterialTextView txtValue;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected ItemDropDownKeyValueWIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, MaterialTextView txtKey, MaterialTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemDropDownKeyValueWIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownKeyValueWIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownKeyValueWIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownKeyValueWIconBinding>inflateInternal(inflater, R.layout.item_drop_down_key_value_w_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownKeyValueWIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownKeyValueWIconBinding>inflateInternal(inflater, R.layout.item_drop_down_key_value_w_icon, null, false, component);
  }

  public static ItemDropDownKeyValueWIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownKeyValueWIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemDropDownKeyValueWIconBinding)bind(component, view, R.layout.item_drop_down_key_value_w_icon);
  }
}
