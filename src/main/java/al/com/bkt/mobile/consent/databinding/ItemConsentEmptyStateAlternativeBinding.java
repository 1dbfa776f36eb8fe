/*
 * Adds no fields beyond the base binding and only ties the item_consent_empty_state_alternative
 * resource to typed inflate and bind entry points. Each inflate overload reaches inflateInternal,
 * using the library's default component when none is passed. bind wraps a view that was already
 * inflated from the layout.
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
 * Binding for the alternative empty state row of the consent list, which binds no data.
 */
public abstract class ItemConsentEmptyStateAlternativeBinding extends ViewDataBinding {
  protected ItemConsentEmptyStateAlternativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConsentEmptyStateAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves layout parameters without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentEmptyStateAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentEmptyStateAlternativeBinding>inflateInternal(inflater, R.layout.item_consent_empty_state_alternative, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentEmptyStateAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentEmptyStateAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ItemConsentEmptyStateAlternativeBinding>inflateInternal(inflater, R.layout.item_consent_empty_state_alternative, null, false, component);
  }

  public static ItemConsentEmptyStateAlternativeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentEmptyStateAlternativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_empty_state_alternative, or the cast fails.
    return (ItemConsentEmptyStateAlternativeBinding)bind(component, view, R.layout.item_consent_empty_state_alternative);
  }
}
