/*
 * Exposes the approval landing layout's button and description view as final fields, which the
 * concrete binding fills once in its constructor. Every inflate overload funnels into
 * inflateInternal with the fixed layout resource, using the library's default component when none
 * is given. The two-argument form inflates with no parent and does not attach. The bind methods
 * wrap an already inflated view instead of inflating a new one.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the qualified e-signature approval landing screen: the description and the action
 * button.
 */
public abstract class FragmentConsentQesEventApprovalLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final MaterialTextView txtDescription;

  protected FragmentConsentQesEventApprovalLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAction, MaterialTextView txtDescription) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentConsentQesEventApprovalLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; with attachToRoot false the parent only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesEventApprovalLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentQesEventApprovalLandingBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_event_approval_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentQesEventApprovalLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesEventApprovalLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsentQesEventApprovalLandingBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_event_approval_landing, null, false, component);
  }

  public static FragmentConsentQesEventApprovalLandingBinding bind(@NonNull View view) {
    // Creates a binding over a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentQesEventApprovalLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_consent_qes_event_approval_landing, or the cast fails.
    return (FragmentConsentQesEventApprovalLandingBinding)bind(component, view, R.layout.fragment_consent_qes_event_approval_landing);
  }
}
