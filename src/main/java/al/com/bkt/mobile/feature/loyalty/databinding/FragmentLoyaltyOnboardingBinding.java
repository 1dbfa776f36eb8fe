/*
 * Public type for the fragment_loyalty_onboarding layout, exposing a button, a CardView, an
 * ImageView and three MaterialTextViews as final fields. Short inflate and bind overloads supply
 * DataBindingUtil's default component. They delegate to deprecated overloads that pass the layout
 * id to ViewDataBinding. A subclass supplies the six views through the protected constructor.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class FragmentLoyaltyOnboardingBinding extends ViewDataBinding {
  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component filled in; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyOnboardingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyOnboardingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent is used for the new view's layout parameters.
    return ViewDataBinding.<FragmentLoyaltyOnboardingBinding>inflateInternal(inflater, R.layout.fragment_loyalty_onboarding, null, false, component);
  }

  @Deprecated
  public static FragmentLoyaltyOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the helper returns the base binding type.
    return (FragmentLoyaltyOnboardingBinding)bind(component, view, R.layout.fragment_loyalty_onboarding);
  }

  /**
   * AppButton comes from the app's uicomponents package; its text is set by the subclass during a
   * binding pass.
   */
  @NonNull
  public final AppButton btnApply;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MaterialTextView tvText1;

  @NonNull
  public final MaterialTextView tvText2;

  @NonNull
  public final MaterialTextView tvText3;

  protected FragmentLoyaltyOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnApply, CardView cvBackground, ImageView ivBanner,
      MaterialTextView tvText1, MaterialTextView tvText2, MaterialTextView tvText3) {
    // Each view is stored once, and the fields stay fixed for the binding's lifetime.
    super( _bindingComponent,  _root,  _localFieldCount);
    this.btnApply = btnApply;
    this.cvBackground = cvBackground;
    this.ivBanner = ivBanner;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }
}
