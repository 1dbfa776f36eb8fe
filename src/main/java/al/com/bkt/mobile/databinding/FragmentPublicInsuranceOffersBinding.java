/*
 * Gives typed access to the views of the fragment_public_insurance_offers layout: a search bar, a
 * subcategory header, the insured customer section with its quote parameters, and three
 * RecyclerViews for family members, filters and offers. Inflate overloads without a component
 * fetch DataBindingUtil's default component and delegate onward until
 * ViewDataBinding.inflateInternal inflates the layout. bind goes through ViewDataBinding.bind with
 * the same layout id. The protected constructor is the only place the final fields are set, so a
 * subclass must pass all twenty-one views in the declared order.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentPublicInsuranceOffersBinding extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers that position against the farthest edge of the views
   * they reference; they hold no content of their own.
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
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on it
   * shows or hides all of them together.
   */
  @NonNull
  public final Group groupFamilyMembers;

  @NonNull
  public final ProfileImageView imgInsuranceCustomer;

  @NonNull
  public final ImageView imgSubcategory;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final KeyValueList kvlQuoteParameters;

  @NonNull
  public final LottieAnimationView loadingInsured;

  /**
   * The Impl subclass passes slot 0, the layout's root view, for this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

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
   * Argument order must match the Impl subclass's super call. Several parameters share a type
   * (three RecyclerViews, five MaterialTextViews, two Barriers), so a swap would still compile but
   * put the wrong view in a field.
   */
  protected FragmentPublicInsuranceOffersBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentPublicInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached; this resolves to the two-argument
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublicInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when root is non-null it still
    // supplies layout params if not attached.
    return ViewDataBinding.<FragmentPublicInsuranceOffersBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_offers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicInsuranceOffersBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_offers, null, false, component);
  }

  public static FragmentPublicInsuranceOffersBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInsuranceOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublicInsuranceOffersBinding)bind(component, view, R.layout.fragment_public_insurance_offers);
  }
}
