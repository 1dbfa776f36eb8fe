/*
 * Carries one bindable variable, the EmptyStateItem. setItem is left to the concrete binding, and
 * getItem returns whatever is in mItem, which is null before anything assigns it. Inflate
 * overloads resolve item_consent_empty_state through inflateInternal, using the default component
 * when none is passed. bind wraps an already inflated view.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.list.EmptyStateItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state row of the consent list: the bound item's animation and text.
 */
public abstract class ItemConsentEmptyStateBinding extends ViewDataBinding {
  @Bindable
  protected EmptyStateItem mItem;

  protected ItemConsentEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; the abstract class only declares the setter.
   */
  public abstract void setItem(@Nullable EmptyStateItem item);

  @Nullable
  public EmptyStateItem getItem() {
    // Null until something assigns mItem.
    return mItem;
  }

  @NonNull
  public static ItemConsentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentEmptyStateBinding>inflateInternal(inflater, R.layout.item_consent_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemConsentEmptyStateBinding>inflateInternal(inflater, R.layout.item_consent_empty_state, null, false, component);
  }

  public static ItemConsentEmptyStateBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_empty_state, or the cast fails.
    return (ItemConsentEmptyStateBinding)bind(component, view, R.layout.item_consent_empty_state);
  }
}
