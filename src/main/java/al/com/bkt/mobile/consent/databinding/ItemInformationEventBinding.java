/*
 * Declares the binding for the information row of the consent overview: a title text view and a
 * key-value list view, both exposed as public fields. The layout binds no variable, so callers
 * fill the two views themselves after inflating the row with an inflate overload or after wrapping
 * an existing view with bind. All inflate overloads go through ViewDataBinding.inflateInternal
 * with item_information_event.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import com.seldalia.uicomponents.list.KeyValueList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the information row of the consent overview: an optional title and the key-value
 * details.
 */
public abstract class ItemInformationEventBinding extends ViewDataBinding {
  /**
   * Public because no binding expression fills the list; callers set its content directly.
   */
  @NonNull
  public final KeyValueList kvlDetails;

  /**
   * Public for the same reason: callers set the title text, or leave it as the layout defines it.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  protected ItemInformationEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyValueList kvlDetails, MaterialTextView tvTitle) {
    // Both views are already resolved when the base class is constructed, so the fields are usable
    // as soon as inflate or bind returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.kvlDetails = kvlDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInformationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component; attachToRoot decides whether the row joins root or only
    // takes its layout params.
    return ViewDataBinding.<ItemInformationEventBinding>inflateInternal(inflater, R.layout.item_information_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformationEventBinding>inflateInternal(inflater, R.layout.item_information_event, null, false, component);
  }

  public static ItemInformationEventBinding bind(@NonNull View view) {
    // Resolves the binding for an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_information_event, or the cast fails.
    return (ItemInformationEventBinding)bind(component, view, R.layout.item_information_event);
  }
}
