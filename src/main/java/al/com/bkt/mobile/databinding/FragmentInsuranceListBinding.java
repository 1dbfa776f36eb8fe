/*
 * Declares the views and the two bindable variables of the insurance list screen, plus the static
 * methods that create an instance from the fragment_insurance_list layout. The constructor fills
 * each view field once. The view model and error state live in protected fields: a subclass
 * implements their abstract setters, and the getters return the fields. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Being abstract, it is obtained only through inflate or bind, which get the concrete subclass
 * through ViewDataBinding.
 */
public abstract class FragmentInsuranceListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierActiveInsurances;

  @NonNull
  public final Barrier barrierExpiredInsurances;

  @NonNull
  public final AppButton btnNewInsurance;

  @NonNull
  public final MaterialButton btnShowAllHistory;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupEmptyActiveInsurances;

  @NonNull
  public final LottieAnimationView ivNoActiveInsurance;

  /**
   * The two error areas are bindings of an included layout rather than plain views, so their own
   * views are reached through these objects.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorActiveInsurances;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorExpiredInsurances;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView nonBlockingProgressActiveInsurances;

  @NonNull
  public final LottieAnimationView nonBlockingProgressExpiredInsurances;

  /**
   * Active and expired insurances are shown in two separate recycler views, each with its own
   * progress animation and error layout.
   */
  @NonNull
  public final RecyclerView rvActiveInsurances;

  @NonNull
  public final RecyclerView rvExpiredInsurances;

  @NonNull
  public final MaterialTextView tvNoActiveInsurance;

  @NonNull
  public final MaterialTextView tvNoExpiredInsurance;

  @NonNull
  public final MaterialTextView txtActiveInsurancesLabel;

  @NonNull
  public final MaterialTextView txtExpiredInsurancesLabel;

  /**
   * Read by getVm and getInsurancesErrorViewState; both stay null until the matching setter runs.
   */
  @androidx.databinding.Bindable
  protected InsuranceListViewModel mVm;

  @androidx.databinding.Bindable
  protected ErrorViewState mInsurancesErrorViewState;

  /**
   * Only stores the arguments; _localFieldCount goes to ViewDataBinding, which uses it for
   * observable-field tracking.
   */
  protected FragmentInsuranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierActiveInsurances, Barrier barrierExpiredInsurances, AppButton btnNewInsurance,
      MaterialButton btnShowAllHistory, MaterialButton btnShowMore, View divider,
      Group groupEmptyActiveInsurances, LottieAnimationView ivNoActiveInsurance,
      LayoutErrorMediumBinding layoutErrorActiveInsurances,
      LayoutErrorMediumBinding layoutErrorExpiredInsurances, NestedScrollView nestedScrollView,
      LottieAnimationView nonBlockingProgressActiveInsurances,
      LottieAnimationView nonBlockingProgressExpiredInsurances, RecyclerView rvActiveInsurances,
      RecyclerView rvExpiredInsurances, MaterialTextView tvNoActiveInsurance,
      MaterialTextView tvNoExpiredInsurance, MaterialTextView txtActiveInsurancesLabel,
      MaterialTextView txtExpiredInsurancesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierActiveInsurances = barrierActiveInsurances;
    this.barrierExpiredInsurances = barrierExpiredInsurances;
    this.btnNewInsurance = btnNewInsurance;
    this.btnShowAllHistory = btnShowAllHistory;
    this.btnShowMore = btnShowMore;
    this.divider = divider;
    this.groupEmptyActiveInsurances = groupEmptyActiveInsurances;
    this.ivNoActiveInsurance = ivNoActiveInsurance;
    this.layoutErrorActiveInsurances = layoutErrorActiveInsurances;
    this.layoutErrorExpiredInsurances = layoutErrorExpiredInsurances;
    this.nestedScrollView = nestedScrollView;
    this.nonBlockingProgressActiveInsurances = nonBlockingProgressActiveInsurances;
    this.nonBlockingProgressExpiredInsurances = nonBlockingProgressExpiredInsurances;
    this.rvActiveInsurances = rvActiveInsurances;
    this.rvExpiredInsurances = rvExpiredInsurances;
    this.tvNoActiveInsurance = tvNoActiveInsurance;
    this.tvNoExpiredInsurance = tvNoExpiredInsurance;
    this.txtActiveInsurancesLabel = txtActiveInsurancesLabel;
    this.txtExpiredInsurancesLabel = txtExpiredInsurancesLabel;
  }

  /**
   * Implemented by the subclass; getVm only returns what that implementation stored in mVm.
   */
  public abstract void setVm(@Nullable InsuranceListViewModel Vm);

  @Nullable
  public InsuranceListViewModel getVm() {
    return mVm;
  }

  /**
   * Also implemented by the subclass; getInsurancesErrorViewState returns
   * mInsurancesErrorViewState.
   */
  public abstract void setInsurancesErrorViewState(
      @Nullable ErrorViewState insurancesErrorViewState);

  @Nullable
  public ErrorViewState getInsurancesErrorViewState() {
    return mInsurancesErrorViewState;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent view.
   */
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses R.layout.fragment_insurance_list; the component argument may be null.
    return ViewDataBinding.<FragmentInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_insurance_list, null, false, component);
  }

  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceListBinding>inflateInternal(inflater, R.layout.fragment_insurance_list, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a fragment_insurance_list layout, since the layout id passed
   * below is fixed.
   */
  public static FragmentInsuranceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (FragmentInsuranceListBinding)bind(component, view, R.layout.fragment_insurance_list);
  }
}
