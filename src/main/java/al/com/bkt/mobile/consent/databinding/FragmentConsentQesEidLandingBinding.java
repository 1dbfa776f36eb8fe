/*
 * A typed handle for the fragment_consent_qes_eid_landing layout that exposes its AppButton as
 * btnAction. The non-deprecated inflate and bind overloads pass the default DataBindingComponent
 * on to their deprecated twins. Those twins do the work through ViewDataBinding, so every path
 * resolves the same layout id and returns the generated subclass.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the qualified e-signature landing screen that asks for the eID, with its action
 * button.
 */
public abstract class FragmentConsentQesEidLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The button reference is set
   * once here and is final.
   */
  protected FragmentConsentQesEidLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  @NonNull
  public static FragmentConsentQesEidLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. When it is false, root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesEidLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentQesEidLandingBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_eid_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentQesEidLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesEidLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentQesEidLandingBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_eid_landing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one a fragment inflated itself.
   */
  public static FragmentConsentQesEidLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentQesEidLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_consent_qes_eid_landing, or the cast fails.
    return (FragmentConsentQesEidLandingBinding)bind(component, view, R.layout.fragment_consent_qes_eid_landing);
  }
}
