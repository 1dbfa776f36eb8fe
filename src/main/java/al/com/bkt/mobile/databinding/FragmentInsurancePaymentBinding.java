/*
 * Declares the typed binding for the insurance payment layout: one public final field per mapped
 * view, including the included medium error layout, plus three bindable inputs (accounts error
 * state, category and offer). The setters for those inputs are abstract and left to a subclass.
 * Every static inflate and bind method ends in the data binding library with the
 * fragment_insurance_payment layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory;
import al.com.bkt.mobile.data.model.insurance.Quote;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInsurancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AccountPicker accountPicker;

  @NonNull
  public final Barrier barrierAccounts;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final AppButton btnNext;

  /**
   * The included error layout is exposed as its own binding, not a plain view, so its state can be
   * set through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorAccounts;

  @NonNull
  public final AppTextField etMail;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ProfileImageView ivOffer;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvAmountError;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  @NonNull
  public final MaterialTextView tvOffer;

  @NonNull
  public final MaterialTextView tvOfferAmount;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  @NonNull
  public final MaterialTextView tvOverdraftInfo;

  /**
   * The bound inputs are stored here for the getters; new values come in only through the abstract
   * setters below.
   */
  @Bindable
  protected ErrorViewState mAccountsErrorViewState;

  @Bindable
  protected InsuranceCategory mCategory;

  @Bindable
  protected Quote mOffer;

  /**
   * _localFieldCount is the number of observable slots the subclass can watch. The views arrive
   * already cast and are stored as they are.
   */
  protected FragmentInsurancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountPicker accountPicker, Barrier barrierAccounts,
      Barrier barrierAmount, AppButton btnNext, LayoutErrorMediumBinding errorAccounts,
      AppTextField etMail, ImageView ivCategory, ProfileImageView ivOffer, View separator,
      MaterialTextView tvAccountTitle, MaterialTextView tvAmountError, MaterialTextView tvCategory,
      MaterialTextView tvCategoryTitle, MaterialTextView tvOffer, MaterialTextView tvOfferAmount,
      MaterialTextView tvOfferTitle, MaterialTextView tvOverdraftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPicker = accountPicker;
    this.barrierAccounts = barrierAccounts;
    this.barrierAmount = barrierAmount;
    this.btnNext = btnNext;
    this.errorAccounts = errorAccounts;
    this.etMail = etMail;
    this.ivCategory = ivCategory;
    this.ivOffer = ivOffer;
    this.separator = separator;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmountError = tvAmountError;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvOffer = tvOffer;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOverdraftInfo = tvOverdraftInfo;
  }

  @Nullable
  public ErrorViewState getAccountsErrorViewState() {
    return mAccountsErrorViewState;
  }

  /**
   * The concrete binding decides how a new value reaches the views.
   */
  public abstract void setAccountsErrorViewState(@Nullable ErrorViewState accountsErrorViewState);

  @Nullable
  public InsuranceCategory getCategory() {
    return mCategory;
  }

  public abstract void setCategory(@Nullable InsuranceCategory category);

  @Nullable
  public Quote getOffer() {
    return mOffer;
  }

  public abstract void setOffer(@Nullable Quote offer);

  /**
   * Uses the default component and passes no parent and no attach.
   */
  @NonNull
  public static FragmentInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the returned root gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentInsurancePaymentBinding>inflateInternal(inflater, R.layout.fragment_insurance_payment, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentInsurancePaymentBinding>inflateInternal(inflater, R.layout.fragment_insurance_payment, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view should be the root inflated from fragment_insurance_payment, because the lookup below
   * is keyed on that layout id.
   */
  public static FragmentInsurancePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsurancePaymentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The library resolves the binding from the layout id; the cast narrows its result to this
    // type.
    return (FragmentInsurancePaymentBinding)bind(_bindingComponent, view, R.layout.fragment_insurance_payment);
  }
}
