/*
 * Holds typed references to the views of R.layout.fragment_corp_deposit_landing, including two
 * Barriers, two Groups, two error-layout bindings and one nested deposit-item binding. It also
 * holds one bindable CorpDepositLandingViewModel. Instances come from the static inflate and bind
 * factories, and all of them pass that layout id to ViewDataBinding. The view model is written
 * through an abstract setter and read through getVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.CorpDepositLandingViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCorpDepositLandingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierDeposits;

  @NonNull
  public final Barrier barrierDepositsHistory;

  /**
   * This is a MaterialTextView, not a button class, even though it is named like a button.
   */
  @NonNull
  public final MaterialTextView btnHideDeposits;

  @NonNull
  public final AppButton btnNewDeposit;

  @NonNull
  public final MaterialButton btnShowAllHistory;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call shows or hides the whole set.
   */
  @NonNull
  public final Group groupActiveDeposits;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LottieAnimationView imgDepositsEmpty;

  /**
   * There are two separate LayoutErrorLargeBinding instances, this one and layoutErrorMyDeposits,
   * so each section shows its error state on its own.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorDeposits;

  @NonNull
  public final LayoutErrorLargeBinding layoutErrorMyDeposits;

  /**
   * A nested binding for an included deposit-item layout. Its views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final ItemCorpCardlessDepositBinding nonActiveDepositLayout;

  /**
   * nonBlockingProgress and nonBlockingProgressDeposit are two independent progress animations, so
   * each needs its own visibility handling.
   */
  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final LottieAnimationView nonBlockingProgressDeposit;

  @NonNull
  public final RecyclerView rvDeposits;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvNoDeposits;

  @NonNull
  public final MaterialTextView txtDepositsCount;

  @NonNull
  public final MaterialTextView txtDepositsEmpty;

  @NonNull
  public final MaterialTextView txtMyDeposits;

  /**
   * Null until a setVm implementation assigns it.
   */
  @Bindable
  protected CorpDepositLandingViewModel mVm;

  /**
   * Takes nineteen view or binding references after the three ViewDataBinding arguments. The order
   * of the parameters must match the assignments below, because several share a type and a swap
   * would compile without error.
   */
  protected FragmentCorpDepositLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierDeposits, Barrier barrierDepositsHistory,
      MaterialTextView btnHideDeposits, AppButton btnNewDeposit, MaterialButton btnShowAllHistory,
      Group groupActiveDeposits, Group groupEmpty, LottieAnimationView imgDepositsEmpty,
      LayoutErrorLargeBinding layoutErrorDeposits,
      LayoutErrorLargeBinding layoutErrorMyDeposits,
      ItemCorpCardlessDepositBinding nonActiveDepositLayout,
      LottieAnimationView nonBlockingProgress, LottieAnimationView nonBlockingProgressDeposit,
      RecyclerView rvDeposits, View separator, MaterialTextView tvNoDeposits,
      MaterialTextView txtDepositsCount, MaterialTextView txtDepositsEmpty,
      MaterialTextView txtMyDeposits) {
    // Passes the binding component, root view and local field count to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDeposits = barrierDeposits;
    this.barrierDepositsHistory = barrierDepositsHistory;
    this.btnHideDeposits = btnHideDeposits;
    this.btnNewDeposit = btnNewDeposit;
    this.btnShowAllHistory = btnShowAllHistory;
    this.groupActiveDeposits = groupActiveDeposits;
    this.groupEmpty = groupEmpty;
    this.imgDepositsEmpty = imgDepositsEmpty;
    this.layoutErrorDeposits = layoutErrorDeposits;
    this.layoutErrorMyDeposits = layoutErrorMyDeposits;
    this.nonActiveDepositLayout = nonActiveDepositLayout;
    this.nonBlockingProgress = nonBlockingProgress;
    this.nonBlockingProgressDeposit = nonBlockingProgressDeposit;
    this.rvDeposits = rvDeposits;
    this.separator = separator;
    this.tvNoDeposits = tvNoDeposits;
    this.txtDepositsCount = txtDepositsCount;
    this.txtDepositsEmpty = txtDepositsEmpty;
    this.txtMyDeposits = txtMyDeposits;
  }

  public abstract void setVm(@Nullable CorpDepositLandingViewModel vm);

  @Nullable
  public CorpDepositLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCorpDepositLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component. attachToRoot
    // decides whether the new root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorpDepositLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorpDepositLandingBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCorpDepositLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id.
    return ViewDataBinding.<FragmentCorpDepositLandingBinding>inflateInternal(inflater, R.layout.fragment_corp_deposit_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCorpDepositLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCorpDepositLandingBinding>inflateInternal(inflater, R.layout.fragment_corp_deposit_landing, null, false, component);
  }

  @Deprecated
  public static FragmentCorpDepositLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this binding type for the given layout id.
    return (FragmentCorpDepositLandingBinding)bind(component, view, R.layout.fragment_corp_deposit_landing);
  }
}
