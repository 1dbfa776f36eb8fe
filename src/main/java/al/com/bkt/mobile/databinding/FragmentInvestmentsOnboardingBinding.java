/*
 * Declares the view references for the investments onboarding layout: a next button, a terms text
 * view and four included item bindings. All four items are ItemInvestmentOnboardingBinding
 * instances for the same item layout. Static inflate and bind methods create or attach an instance
 * for fragment_investments_onboarding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInvestmentsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * The item fields hold child bindings, not views. Their own views are reached through each
   * binding, and the subclass keeps them linked for invalidation and lifecycle.
   */
  @NonNull
  public final ItemInvestmentOnboardingBinding itemFirst;

  @NonNull
  public final ItemInvestmentOnboardingBinding itemFourth;

  @NonNull
  public final ItemInvestmentOnboardingBinding itemSecond;

  @NonNull
  public final ItemInvestmentOnboardingBinding itemThird;

  @NonNull
  public final MaterialTextView tvTermsConditions;

  /**
   * Parameters come in the order first, fourth, second, third, and the fields are assigned to
   * match. Callers must pass the items in that same order.
   */
  protected FragmentInvestmentsOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, ItemInvestmentOnboardingBinding itemFirst,
      ItemInvestmentOnboardingBinding itemFourth, ItemInvestmentOnboardingBinding itemSecond,
      ItemInvestmentOnboardingBinding itemThird, MaterialTextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.itemFirst = itemFirst;
    this.itemFourth = itemFourth;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static FragmentInvestmentsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return ViewDataBinding.<FragmentInvestmentsOnboardingBinding>inflateInternal(inflater, R.layout.fragment_investments_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvestmentsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvestmentsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvestmentsOnboardingBinding>inflateInternal(inflater, R.layout.fragment_investments_onboarding, null, false, component);
  }

  /**
   * bind expects a view inflated from fragment_investments_onboarding; the result is cast to this
   * class.
   */
  public static FragmentInvestmentsOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvestmentsOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInvestmentsOnboardingBinding)bind(component, view, R.layout.fragment_investments_onboarding);
  }
}
