/*
 * Gives typed access to the views of fragment_insurance_confirmation. These include barriers, a
 * group and a separator, a button, two AppCheckboxWithoutClick views, three InformationView
 * panels, images, key-value labels, a RecyclerView, a SelectedAccountView and several text views.
 * Two bindable variables feed the layout: an ObservableBoolean and an InsurancePaymentDomain. The
 * concrete subclass implements the abstract setters. This class stores the views, returns the
 * variables from its getters, and sends every bind and inflate overload to
 * R.layout.fragment_insurance_confirmation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentInsuranceConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final Barrier barrierFamilyMembers;

  @NonNull
  public final Barrier barrierInsuredUsers;

  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppCheckboxWithoutClick cbClauseConfirm;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * once shows or hides that whole set together.
   */
  @NonNull
  public final Group groupFamilyMembers;

  @NonNull
  public final InformationView informationFirstUser;

  @NonNull
  public final InformationView informationOwner;

  @NonNull
  public final InformationView informationSecondUser;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ProfileImageView ivOffer;

  @NonNull
  public final KeyValueLabel kvlAmount;

  @NonNull
  public final KeyValueLabel kvlStartDate;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  @NonNull
  public final MaterialTextView tvFamilyMembersTitle;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvOffer;

  @NonNull
  public final MaterialTextView tvOfferAmount;

  @NonNull
  public final MaterialTextView tvOfferTitle;

  /**
   * Its type is AppCheckboxWithoutClick, the same as cbClauseConfirm, so it is handled as a
   * checkbox view.
   */
  @NonNull
  public final AppCheckboxWithoutClick tvTermsConditions;

  @Bindable
  protected ObservableBoolean mIsNextButtonEnabled;

  @Bindable
  protected InsurancePaymentDomain mPaymentData;

  protected FragmentInsuranceConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAmount, Barrier barrierFamilyMembers,
      Barrier barrierInsuredUsers, AppButton btnConfirm, AppCheckboxWithoutClick cbClauseConfirm,
      Group groupFamilyMembers, InformationView informationFirstUser,
      InformationView informationOwner, InformationView informationSecondUser, ImageView ivCategory,
      ProfileImageView ivOffer, KeyValueLabel kvlAmount, KeyValueLabel kvlStartDate,
      RecyclerView rvFamilyMembers, SelectedAccountView selectedAccountView, View separator,
      MaterialTextView tvCategory, MaterialTextView tvCategoryTitle,
      MaterialTextView tvFamilyMembersTitle, MaterialTextView tvFrom, MaterialTextView tvOffer,
      MaterialTextView tvOfferAmount, MaterialTextView tvOfferTitle,
      AppCheckboxWithoutClick tvTermsConditions) {
    // The constructor only stores the views it is given. Many parameters share a type, such as the
    // three Barriers, the three InformationViews and the seven MaterialTextViews. If the concrete
    // subclass passes two of them in the wrong order, the code still compiles but the fields point
    // at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAmount = barrierAmount;
    this.barrierFamilyMembers = barrierFamilyMembers;
    this.barrierInsuredUsers = barrierInsuredUsers;
    this.btnConfirm = btnConfirm;
    this.cbClauseConfirm = cbClauseConfirm;
    this.groupFamilyMembers = groupFamilyMembers;
    this.informationFirstUser = informationFirstUser;
    this.informationOwner = informationOwner;
    this.informationSecondUser = informationSecondUser;
    this.ivCategory = ivCategory;
    this.ivOffer = ivOffer;
    this.kvlAmount = kvlAmount;
    this.kvlStartDate = kvlStartDate;
    this.rvFamilyMembers = rvFamilyMembers;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFamilyMembersTitle = tvFamilyMembersTitle;
    this.tvFrom = tvFrom;
    this.tvOffer = tvOffer;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTermsConditions = tvTermsConditions;
  }

  /**
   * Abstract: storing the value and any rebind it triggers happen in the concrete subclass.
   */
  public abstract void setIsNextButtonEnabled(@Nullable ObservableBoolean isNextButtonEnabled);

  @Nullable
  public ObservableBoolean getIsNextButtonEnabled() {
    // Null until setIsNextButtonEnabled has run, so callers that read it early must handle null.
    return mIsNextButtonEnabled;
  }

  public abstract void setPaymentData(@Nullable InsurancePaymentDomain paymentData);

  @Nullable
  public InsurancePaymentDomain getPaymentData() {
    return mPaymentData;
  }

  public static FragmentInsuranceConfirmationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceConfirmationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells the base class which binding to create, so the view must
    // come from fragment_insurance_confirmation for the cast to hold.
    return (FragmentInsuranceConfirmationBinding)bind(bindingComponent, view, R.layout.fragment_insurance_confirmation);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent right away or
    // only takes that parent's layout params.
    return (FragmentInsuranceConfirmationBinding)inflateInternal(inflater, R.layout.fragment_insurance_confirmation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInsuranceConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout params until it is added to a container.
    return (FragmentInsuranceConfirmationBinding)inflateInternal(inflater, R.layout.fragment_insurance_confirmation, null, false, bindingComponent);
  }
}
