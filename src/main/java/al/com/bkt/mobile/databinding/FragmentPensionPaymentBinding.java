/*
 * Declares the typed binding for the pension payment layout: one final field per bound view or
 * included error layout, each set once by the constructor. It also keeps four bindable variables
 * (error state, loading flag, selected plan and view model) in protected fields. Each variable is
 * read through its getter, while each setter is abstract and left to a subclass. The static
 * inflate and bind methods create instances for the fragment_pension_payment layout and use the
 * default binding component when the caller supplies none.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPensionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final AppBalanceInputComponent balanceInputComponent;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAccount;

  @NonNull
  public final Barrier barrierAmountInfo;

  @NonNull
  public final ButtonsWithTitle btnCloseAutoDeposit;

  @NonNull
  public final AppButton btnNext;

  /**
   * An included error layout, held as its own binding rather than as a view; layoutErrorMinAmount
   * below is a second instance of the same binding type.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorAccounts;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final InformationView infoView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LayoutErrorSmallBinding layoutErrorMinAmount;

  @NonNull
  public final LottieAnimationView loadingMinAmount;

  @NonNull
  public final RadioButtonsGroupView rbgPaymentMethod;

  @NonNull
  public final View seperator;

  @NonNull
  public final MaterialTextView tvCompanyPlanName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvMinimumAmountInfo;

  @NonNull
  public final MaterialTextView tvPaymentMethodTitle;

  @NonNull
  public final MaterialTextView tvSelectedPlanTitle;

  /**
   * These four fields are protected and have no setter body here, so only a subclass assigns them;
   * the getters return them as they are, which is null until a setter runs.
   */
  @Bindable
  protected ErrorViewState mErrorViewState;

  @Bindable
  protected ObservableBoolean mLoadingState;

  @Bindable
  protected PensionOffer mSelectedPlan;

  @Bindable
  protected PensionPaymentViewModel mVm;

  protected FragmentPensionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent, Barrier barrier,
      Barrier barrierAccount, Barrier barrierAmountInfo,
      ButtonsWithTitle btnCloseAutoDeposit, AppButton btnNext, LayoutErrorSmallBinding errorAccounts,
      Guideline guideline, InformationView infoView, ImageView ivCompanyLogo,
      LayoutErrorSmallBinding layoutErrorMinAmount, LottieAnimationView loadingMinAmount,
      RadioButtonsGroupView rbgPaymentMethod, View seperator, MaterialTextView tvCompanyPlanName,
      MaterialTextView tvFromTitle, MaterialTextView tvMinimumAmountInfo,
      MaterialTextView tvPaymentMethodTitle, MaterialTextView tvSelectedPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.balanceInputComponent = balanceInputComponent;
    this.barrier = barrier;
    this.barrierAccount = barrierAccount;
    this.barrierAmountInfo = barrierAmountInfo;
    this.btnCloseAutoDeposit = btnCloseAutoDeposit;
    this.btnNext = btnNext;
    this.errorAccounts = errorAccounts;
    this.guideline = guideline;
    this.infoView = infoView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.layoutErrorMinAmount = layoutErrorMinAmount;
    this.loadingMinAmount = loadingMinAmount;
    this.rbgPaymentMethod = rbgPaymentMethod;
    this.seperator = seperator;
    this.tvCompanyPlanName = tvCompanyPlanName;
    this.tvFromTitle = tvFromTitle;
    this.tvMinimumAmountInfo = tvMinimumAmountInfo;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvSelectedPlanTitle = tvSelectedPlanTitle;
  }

  /**
   * Abstract: storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

  @Nullable
  public ErrorViewState getErrorViewState() {
    return mErrorViewState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setSelectedPlan(@Nullable PensionOffer selectedPlan);

  @Nullable
  public PensionOffer getSelectedPlan() {
    return mSelectedPlan;
  }

  public abstract void setVm(@Nullable PensionPaymentViewModel vm);

  @Nullable
  public PensionPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience overload that uses the default binding component; attachToRoot works as in
   * LayoutInflater and adds the view to root when true.
   */
  @NonNull
  public static FragmentPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPensionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<FragmentPensionPaymentBinding>inflateInternal(inflater, R.layout.fragment_pension_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPensionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are used and nothing is attached.
    return ViewDataBinding.<FragmentPensionPaymentBinding>inflateInternal(inflater, R.layout.fragment_pension_payment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view should come
   * from fragment_pension_payment.
   */
  public static FragmentPensionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPensionPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id and returns a general ViewDataBinding, which is why
    // the result is cast.
    return (FragmentPensionPaymentBinding)bind(component, view, R.layout.fragment_pension_payment);
  }
}
