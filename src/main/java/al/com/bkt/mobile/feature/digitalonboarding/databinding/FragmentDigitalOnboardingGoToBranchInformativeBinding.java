/*
 * Declares the typed binding for the branch-informative layout, which exposes the
 * see-nearest-branches button and the illustration view as fields. It also provides static inflate
 * and bind helpers. Each helper ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_digital_onboarding_go_to_branch_informative layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). No bindable variable is declared,
 * so the binding only fills fixed view content.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentDigitalOnboardingGoToBranchInformativeBinding extends ViewDataBinding {
  // Both view fields are final and set once in the constructor, so callers reach the views
  // directly.
  @NonNull
  public final AppButton btnSeeNearestBranches;

  @NonNull
  public final IllustrationView ivBranch;

  protected FragmentDigitalOnboardingGoToBranchInformativeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnSeeNearestBranches, IllustrationView ivBranch) {
    // _localFieldCount tells the base class how many observable slots to reserve; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeNearestBranches = btnSeeNearestBranches;
    this.ivBranch = ivBranch;
  }

  @NonNull
  public static FragmentDigitalOnboardingGoToBranchInformativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingGoToBranchInformativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalOnboardingGoToBranchInformativeBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_go_to_branch_informative, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalOnboardingGoToBranchInformativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalOnboardingGoToBranchInformativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDigitalOnboardingGoToBranchInformativeBinding>inflateInternal(inflater, R.layout.fragment_digital_onboarding_go_to_branch_informative, null, false, component);
  }

  public static FragmentDigitalOnboardingGoToBranchInformativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalOnboardingGoToBranchInformativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (FragmentDigitalOnboardingGoToBranchInformativeBinding)bind(component, view, R.layout.fragment_digital_onboarding_go_to_branch_informative);
  }
}
