/*
 * Holds the views and bindable variables of the mobile recharge phone-number layout for a fragment
 * to use. Each view in fragment_mobile_recharge_phone_number is exposed as a public final field,
 * and the two included sub-layouts are exposed as their own binding objects. Two variables can be
 * bound: the screen's view model and an error view state for the previously used numbers list.
 * Every static inflate and bind method ends in ViewDataBinding, which picks the concrete subclass
 * that implements the two abstract setters. Callers change the variables through those setters;
 * the getters only return the protected fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.MobileRechargePhoneNumberViewModel;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMobileRechargePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final BoxedCharEditText betNumber;

  /**
   * The included contact-picker layout is exposed as its own binding, so its views are reached
   * through this object and not directly.
   */
  @NonNull
  public final ItemSelectFromContactBinding contact;

  @NonNull
  public final ImageView ivInstitutionLogo;

  /**
   * The included large error layout is also a nested binding; it receives the previously-used
   * error state when the bindings run.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorInstitutions;

  @NonNull
  public final RecyclerView rvPreviouslyUsed;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvInstitutionDescription;

  @NonNull
  public final MaterialTextView tvInstitutionName;

  @NonNull
  public final MaterialTextView tvMobileRechargeNumberTitle;

  @NonNull
  public final MaterialTextView tvNoPreviouslyUsed;

  @NonNull
  public final MaterialTextView tvNumberPrefix;

  @NonNull
  public final MaterialTextView tvPreviouslyUsedTitle;

  /**
   * Written only by the subclass setter, and null until a state is set; the getter returns it
   * unchanged.
   */
  @Bindable
  protected ErrorViewState mPreviouslyUsedErrorViewState;

  @Bindable
  protected MobileRechargePhoneNumberViewModel mVm;

  /**
   * Stores the view references in the order the subclass passes them; _localFieldCount goes to the
   * base class, which uses it to size its table of observed fields.
   */
  protected FragmentMobileRechargePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxedCharEditText betNumber, ItemSelectFromContactBinding contact,
      ImageView ivInstitutionLogo, LayoutErrorLargeBinding layoutErrorInstitutions,
      RecyclerView rvPreviouslyUsed, View separator, MaterialTextView tvInstitutionDescription,
      MaterialTextView tvInstitutionName, MaterialTextView tvMobileRechargeNumberTitle,
      MaterialTextView tvNoPreviouslyUsed, MaterialTextView tvNumberPrefix,
      MaterialTextView tvPreviouslyUsedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betNumber = betNumber;
    this.contact = contact;
    this.ivInstitutionLogo = ivInstitutionLogo;
    this.layoutErrorInstitutions = layoutErrorInstitutions;
    this.rvPreviouslyUsed = rvPreviouslyUsed;
    this.separator = separator;
    this.tvInstitutionDescription = tvInstitutionDescription;
    this.tvInstitutionName = tvInstitutionName;
    this.tvMobileRechargeNumberTitle = tvMobileRechargeNumberTitle;
    this.tvNoPreviouslyUsed = tvNoPreviouslyUsed;
    this.tvNumberPrefix = tvNumberPrefix;
    this.tvPreviouslyUsedTitle = tvPreviouslyUsedTitle;
  }

  @Nullable
  public ErrorViewState getPreviouslyUsedErrorViewState() {
    return mPreviouslyUsedErrorViewState;
  }

  /**
   * A subclass must store the value and schedule a rebind so the error layout picks up the new
   * state.
   */
  public abstract void setPreviouslyUsedErrorViewState(@Nullable ErrorViewState previouslyUsedErrorViewState);

  @Nullable
  public MobileRechargePhoneNumberViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MobileRechargePhoneNumberViewModel vm);

  /**
   * Uses DataBindingUtil's default binding component; root and attachToRoot work as they do for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentMobileRechargePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileRechargePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentMobileRechargePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMobileRechargePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileRechargePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge_phone_number, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMobileRechargePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMobileRechargePhoneNumberBinding)bind(component, view, R.layout.fragment_mobile_recharge_phone_number);
  }
}
