/*
 * Exposes no view fields, because the divider layout has no id-tagged views and the binding only
 * wraps the root. Inflate overloads resolve the item_consent_divider resource through
 * inflateInternal, using the library's default component when none is given. Bind overloads wrap a
 * view already inflated from that layout.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a divider row of the consent list; the adapter sets its padding.
 */
public abstract class ItemConsentDividerBinding extends ViewDataBinding {
  protected ItemConsentDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConsentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentDividerBinding>inflateInternal(inflater, R.layout.item_consent_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemConsentDividerBinding>inflateInternal(inflater, R.layout.item_consent_divider, null, false, component);
  }

  public static ItemConsentDividerBinding bind(@NonNull View view) {
    // Creates a binding over an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_divider, or the cast fails.
    return (ItemConsentDividerBinding)bind(component, view, R.layout.item_consent_divider);
  }
}
