/*
 * Abstract binding for the insurance offers layout. It exposes the layout's views as final fields
 * and holds the bindable InsuranceOffersViewModel in mVm, which a subclass sets through setVm.
 * Instances come from the inflate overloads, which inflate fragment_insurance_offers through
 * ViewDataBinding, or from the bind overloads, which attach to a view that is already inflated.
 * Each overload without a component delegates to the overload that takes DataBindingUtil's default
 * component. The fields are final and non-null, so every view listed must exist in the layout for
 * the cast-and-assign constructor to work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOffersViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentInsuranceOffersBinding extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers that position against the farthest edge of their
   * referenced views, so moving those views shifts whatever is constrained to the barrier.
   */
  @NonNull
  public final Barrier barrierFilter;

  @NonNull
  public final Barrier barrierTo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Toggling it
   * hides or shows those views together, so setting their visibility one by one can be overridden
   * by the group.
   */
  @NonNull
  public final Group groupFamilyMembers;

  @NonNull
  public final ProfileImageView imgInsuranceCustomer;

  @NonNull
  public final ImageView imgSubcategory;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds the key-value list widget from its own UI components package.
   */
  @NonNull
  public final KeyValueList kvlQuoteParameters;

  /**
   * A Lottie animation view, which is animated through the Lottie library rather than through
   * plain view calls.
   */
  @NonNull
  public final LottieAnimationView loadingInsured;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The three RecyclerViews get their adapters and layout managers from outside this class,
   * because none are set here.
   */
  @NonNull
  public final RecyclerView rvFamilyMembers;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final ConstraintLayout toSection;

  @NonNull
  public final MaterialTextView tvInsuranceCustomerName;

  @NonNull
  public final MaterialTextView tvInsuranceFamilyMembersTitle;

  @NonNull
  public final MaterialTextView tvInsuranceInfoTitle;

  @NonNull
  public final MaterialTextView tvSubcategoryName;

  @NonNull
  public final MaterialTextView tvSubcategoryTitle;

  /**
   * Written only by the subclass's setVm; getVm returns the last value, including null.
   */
  @Bindable
  protected InsuranceOffersViewModel mVm;

  /**
   * The subclass supplies these views in this exact order from its mapped array. Adding or
   * removing a view changes both this parameter list and the subclass casts.
   */
  protected FragmentInsuranceOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFilter, Barrier barrierTo, View divider, View divider2,
      Group groupFamilyMembers, ProfileImageView imgInsuranceCustomer, ImageView imgSubcategory,
      ImageView ivEdit, KeyValueList kvlQuoteParameters, LottieAnimationView loadingInsured,
      NestedScrollView nestedScrollView, RecyclerView rvFamilyMembers, RecyclerView rvFilters,
      RecyclerView rvOffers, SearchBarWithButtons searchBar, ConstraintLayout toSection,
      MaterialTextView tvInsuranceCustomerName, MaterialTextView tvInsuranceFamilyMembersTitle,
      MaterialTextView tvInsuranceInfoTitle, MaterialTextView tvSubcategoryName,
      MaterialTextView tvSubcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFilter = barrierFilter;
    this.barrierTo = barrierTo;
    this.divider = divider;
    this.divider2 = divider2;
    this.groupFamilyMembers = groupFamilyMembers;
    this.imgInsuranceCustomer = imgInsuranceCustomer;
    this.imgSubcategory = imgSubcategory;
    this.ivEdit = ivEdit;
    this.kvlQuoteParameters = kvlQuoteParameters;
    this.loadingInsured = loadingInsured;
    this.nestedScrollView = nestedScrollView;
    this.rvFamilyMembers = rvFamilyMembers;
    this.rvFilters = rvFilters;
    this.rvOffers = rvOffers;
    this.searchBar = searchBar;
    this.toSection = toSection;
    this.tvInsuranceCustomerName = tvInsuranceCustomerName;
    this.tvInsuranceFamilyMembersTitle = tvInsuranceFamilyMembersTitle;
    this.tvInsuranceInfoTitle = tvInsuranceInfoTitle;
    this.tvSubcategoryName = tvSubcategoryName;
    this.tvSubcategoryTitle = tvSubcategoryTitle;
  }

  public abstract void setVm(@Nullable InsuranceOffersViewModel vm);

  @Nullable
  public InsuranceOffersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceOffersBinding>inflateInternal(inflater, R.layout.fragment_insurance_offers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentInsuranceOffersBinding>inflateInternal(inflater, R.layout.fragment_insurance_offers, null, false, component);
  }

  @Deprecated
  public static FragmentInsuranceOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the cast assumes view is
    // this layout's root.
    return (FragmentInsuranceOffersBinding)bind(component, view, R.layout.fragment_insurance_offers);
  }

  public static FragmentInsuranceOffersBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
