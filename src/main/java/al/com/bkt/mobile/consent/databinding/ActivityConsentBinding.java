/*
 * Gives typed access to the views of the activity_consent layout: a fragment container and a
 * CustomizedNavigationBar, held as public final fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_consent. The
 * concrete subclass hands the views in through the protected constructor.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Declares no bindable variables, only the two view references, so callers get views without
 * findViewById lookups.
 */
public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because it
   * observes nothing.
   */
  protected ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with a null
    // parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones delegate here
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of R.layout.activity_consent, the id passed to bind
    // here.
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
