/*
 * Declares the binding for a key and value row of the consent overview. It has no public view
 * fields; its only state is the bound KeyValueItem, which setItem, supplied by the implementing
 * class, stores. The inflate overloads inflate item_consent_vertical_key_label through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.ui.overview.KeyValueItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a key and value row of the consent overview, shown one above the other.
 */
public abstract class ItemConsentVerticalKeyLabelBinding extends ViewDataBinding {
  @Bindable
  protected KeyValueItem mItem;

  protected ItemConsentVerticalKeyLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up; the text views are held only by the implementing class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KeyValueItem item);

  @Nullable
  public KeyValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConsentVerticalKeyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the row to root and only
    // taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentVerticalKeyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentVerticalKeyLabelBinding>inflateInternal(inflater, R.layout.item_consent_vertical_key_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentVerticalKeyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentVerticalKeyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is returned without container layout params.
    return ViewDataBinding.<ItemConsentVerticalKeyLabelBinding>inflateInternal(inflater, R.layout.item_consent_vertical_key_label, null, false, component);
  }

  public static ItemConsentVerticalKeyLabelBinding bind(@NonNull View view) {
    // Resolves the binding for an inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentVerticalKeyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_vertical_key_label, or the cast fails.
    return (ItemConsentVerticalKeyLabelBinding)bind(component, view, R.layout.item_consent_vertical_key_label);
  }
}
