/*
 * Exposes the four views of the wait-for-signing layout as final fields, filled once by the
 * concrete binding's constructor. Callers create it through an inflate overload, which resolves
 * the fixed layout resource through inflateInternal and the library's default component. Callers
 * use bind instead when the view is already inflated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the wait-for-signing screen: the animation, the please-wait title, the description
 * and the action button.
 */
public abstract class FragmentConsentQesWaitingSigningBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final MaterialTextView txtPleaseWait;

  protected FragmentConsentQesWaitingSigningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animation, AppButton btnAction,
      MaterialTextView txtDescription, MaterialTextView txtPleaseWait) {
    // The parent constructor records the binding component and root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.btnAction = btnAction;
    this.txtDescription = txtDescription;
    this.txtPleaseWait = txtPleaseWait;
  }

  @NonNull
  public static FragmentConsentQesWaitingSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesWaitingSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once; otherwise the caller
    // must add getRoot() itself.
    return ViewDataBinding.<FragmentConsentQesWaitingSigningBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_waiting_signing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsentQesWaitingSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsentQesWaitingSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<FragmentConsentQesWaitingSigningBinding>inflateInternal(inflater, R.layout.fragment_consent_qes_waiting_signing, null, false, component);
  }

  public static FragmentConsentQesWaitingSigningBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsentQesWaitingSigningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_consent_qes_waiting_signing, or the cast fails.
    return (FragmentConsentQesWaitingSigningBinding)bind(component, view, R.layout.fragment_consent_qes_waiting_signing);
  }
}
