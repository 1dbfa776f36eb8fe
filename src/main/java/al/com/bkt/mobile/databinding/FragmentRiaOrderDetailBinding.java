/*
 * Declares typed references to the views of fragment_ria_order_detail and the order variable, plus
 * static factories that inflate or bind that layout. Every view field is final and is set once in
 * the protected constructor from arguments supplied by a subclass. mOrder is mutable and is
 * changed through the abstract setOrder. The factory overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that do. Those call
 * ViewDataBinding.inflateInternal or bind with the same layout id and cast the result to this
 * type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A subclass supplies the concrete views and implements setOrder. Callers reach views through the
 * public fields and the order through getOrder.
 */
public abstract class FragmentRiaOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnSave;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final MaterialCardView cvFromInfo;

  @NonNull
  public final ProfileImageView ivProfile;

  /**
   * This holds the binding of a nested included layout rather than a view, so it carries its own
   * invalidation and lifecycle.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccount;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final View seperator;

  @NonNull
  public final StageStepView stateProgressBar;

  @NonNull
  public final StatusInfoView statusInfoView;

  @NonNull
  public final MaterialTextView tvAccountTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityTitle;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvCountryTitle;

  @NonNull
  public final MaterialTextView tvDetailsTitle;

  @NonNull
  public final MaterialTextView tvDetailsValue;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvOrderDate;

  @NonNull
  public final MaterialTextView tvOrderDateTitle;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvOrderIdTitle;

  @NonNull
  public final MaterialTextView tvTransrefIdTitle;

  @NonNull
  public final MaterialTextView tvTransrefIdValue;

  @Bindable
  protected RiaOrderDetailDomain mOrder;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The other
   * arguments are stored as given, so a subclass must pass them in exactly this order.
   */
  protected FragmentRiaOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsWithTitle btnSave, ButtonsWithTitle btnShare, MaterialCardView cvFromInfo,
      ProfileImageView ivProfile, LayoutErrorSmallBinding layoutErrorAccount,
      SelectedAccountView selectedAccountView, View seperator, StageStepView stateProgressBar,
      StatusInfoView statusInfoView, MaterialTextView tvAccountTitle, MaterialTextView tvAmount,
      MaterialTextView tvAmountTitle, MaterialTextView tvAmountValue, MaterialTextView tvCity,
      MaterialTextView tvCityTitle, MaterialTextView tvCountry, MaterialTextView tvCountryTitle,
      MaterialTextView tvDetailsTitle, MaterialTextView tvDetailsValue,
      MaterialTextView tvFromTitle, MaterialTextView tvName, MaterialTextView tvOrderDate,
      MaterialTextView tvOrderDateTitle, MaterialTextView tvOrderId,
      MaterialTextView tvOrderIdTitle, MaterialTextView tvTransrefIdTitle,
      MaterialTextView tvTransrefIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.cvFromInfo = cvFromInfo;
    this.ivProfile = ivProfile;
    this.layoutErrorAccount = layoutErrorAccount;
    this.selectedAccountView = selectedAccountView;
    this.seperator = seperator;
    this.stateProgressBar = stateProgressBar;
    this.statusInfoView = statusInfoView;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsValue = tvDetailsValue;
    this.tvFromTitle = tvFromTitle;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvTransrefIdTitle = tvTransrefIdTitle;
    this.tvTransrefIdValue = tvTransrefIdValue;
  }

  /**
   * An implementation must store the value in mOrder and schedule a rebind. A null order is
   * allowed.
   */
  public abstract void setOrder(@Nullable RiaOrderDetailDomain order);

  @Nullable
  public RiaOrderDetailDomain getOrder() {
    // Returns the last value stored by setOrder, or null if none.
    return mOrder;
  }

  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ria_order_detail and casts its binding to this type. root supplies layout
    // parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentRiaOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_ria_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRiaOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentRiaOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_ria_order_detail, null, false, component);
  }

  public static FragmentRiaOrderDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiaOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_ria_order_detail, the layout id passed to
    // bind.
    return (FragmentRiaOrderDetailBinding)bind(component, view, R.layout.fragment_ria_order_detail);
  }
}
