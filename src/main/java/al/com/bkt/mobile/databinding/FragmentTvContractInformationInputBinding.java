/*
 * Declares the typed view and nested-binding references and two bindable variables for the TV
 * contract information input screen, plus static factories that inflate or bind
 * fragment_tv_contract_information_input. A concrete subclass maps the views, passes them to the
 * protected constructor and implements setPreviouslyUsedErrorViewState and setVm. The getters here
 * only return what those setters stored. Overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal or in the base bind with that same layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.contractinformation.TvContractInformationInputViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come from inflate or bind; every view and nested binding field is final and set once
 * in the constructor.
 */
public abstract class FragmentTvContractInformationInputBinding extends ViewDataBinding {
  @NonNull
  public final BoxedCharEditText betNumber;

  @NonNull
  public final AppButton btnNext;

  /**
   * This is the binding of an included layout rather than a plain view, so the contact row's own
   * views are reached through it.
   */
  @NonNull
  public final ItemSelectFromContactBinding contact;

  @NonNull
  public final AppTextField etContractNumber;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group grContacts;

  @NonNull
  public final ImageView ivInstitutionLogo;

  /**
   * This is also an included layout's binding, typed by the framework module's
   * LayoutErrorLargeBinding.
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
   * Written by the subclass's setter and read back through getPreviouslyUsedErrorViewState.
   */
  @Bindable
  protected ErrorViewState mPreviouslyUsedErrorViewState;

  /**
   * The view model the layout binds against; it is null until setVm runs.
   */
  @Bindable
  protected TvContractInformationInputViewModel mVm;

  /**
   * Each argument is stored unchanged; the included bindings arrive already built, alongside the
   * plain views.
   */
  protected FragmentTvContractInformationInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoxedCharEditText betNumber, AppButton btnNext,
      ItemSelectFromContactBinding contact, AppTextField etContractNumber, Group grContacts,
      ImageView ivInstitutionLogo, LayoutErrorLargeBinding layoutErrorInstitutions,
      RecyclerView rvPreviouslyUsed, View separator, MaterialTextView tvInstitutionDescription,
      MaterialTextView tvInstitutionName, MaterialTextView tvMobileRechargeNumberTitle,
      MaterialTextView tvNoPreviouslyUsed, MaterialTextView tvNumberPrefix,
      MaterialTextView tvPreviouslyUsedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betNumber = betNumber;
    this.btnNext = btnNext;
    this.contact = contact;
    this.etContractNumber = etContractNumber;
    this.grContacts = grContacts;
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

  /**
   * The subclass decides whether storing this value also schedules a rebind.
   */
  public abstract void setPreviouslyUsedErrorViewState(
      @Nullable ErrorViewState previouslyUsedErrorViewState);

  @Nullable
  public ErrorViewState getPreviouslyUsedErrorViewState() {
    return mPreviouslyUsedErrorViewState;
  }

  /**
   * The subclass implementation decides which dirty bit is set and whether a rebind follows.
   */
  public abstract void setVm(@Nullable TvContractInformationInputViewModel vm);

  @Nullable
  public TvContractInformationInputViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTvContractInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvContractInformationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvContractInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tv_contract_information_input and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentTvContractInformationInputBinding>inflateInternal(inflater, R.layout.fragment_tv_contract_information_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTvContractInformationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and no container
    // supplies layout params.
    return ViewDataBinding.<FragmentTvContractInformationInputBinding>inflateInternal(inflater, R.layout.fragment_tv_contract_information_input, null, false, component);
  }

  public static FragmentTvContractInformationInputBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvContractInformationInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_tv_contract_information_input, which is the id passed to the base bind.
    return (FragmentTvContractInformationInputBinding)bind(component, view, R.layout.fragment_tv_contract_information_input);
  }
}
