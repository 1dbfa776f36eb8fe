/*
 * Binds the fragment_add_loyalty_card layout to a typed object exposing its store picker, text
 * fields, next button, progress animation, label, barrier and an included small error layout.
 * Besides views, it carries two bindable variables, an error view state and an observable loading
 * flag. Their getters live here and their setters are left to the concrete subclass. The
 * argument-free inflate and bind overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass this layout's id to ViewDataBinding.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierStore;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownStore;

  /**
   * Holds a nested binding for an included layout, not a plain view, so the error views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorStoreList;

  @NonNull
  public final AppTextField etCardholderName;

  @NonNull
  public final AppTextField etStoreName;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final MaterialTextView tvChooseStore;

  @Bindable
  protected ErrorViewState mErrorViewState;

  /**
   * An ObservableBoolean can itself report changes. Replacing the object goes through
   * setLoadingState, while flipping its value is seen only if the subclass observes it.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The eight views arrive already located by the subclass; _localFieldCount sizes the parent's
   * tracking of observable fields such as the loading flag.
   */
  protected FragmentAddLoyaltyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierStore, AppButton btnNext,
      DropDownPickerView dropDownStore, LayoutErrorSmallBinding errorStoreList,
      AppTextField etCardholderName, AppTextField etStoreName,
      LottieAnimationView nonBlockingProgress, MaterialTextView tvChooseStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStore = barrierStore;
    this.btnNext = btnNext;
    this.dropDownStore = dropDownStore;
    this.errorStoreList = errorStoreList;
    this.etCardholderName = etCardholderName;
    this.etStoreName = etStoreName;
    this.nonBlockingProgress = nonBlockingProgress;
    this.tvChooseStore = tvChooseStore;
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentAddLoyaltyCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyalty_card, null, false, component);
  }

  @Deprecated
  public static FragmentAddLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding belongs to a different layout.
    return (FragmentAddLoyaltyCardBinding)bind(component, view, R.layout.fragment_add_loyalty_card);
  }

  @Nullable
  public ErrorViewState getErrorViewState() {
    // Returns the last value passed to the setter, or null before any is set.
    return mErrorViewState;
  }

  /**
   * Left abstract so the subclass can store the value and schedule a rebind of whatever depends on
   * it.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    // Returns the object last given to setLoadingState, or null if none has been set.
    return mLoadingState;
  }

  /**
   * Abstract so that the subclass can register or unregister observation of the ObservableBoolean
   * when it is replaced.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);
}
