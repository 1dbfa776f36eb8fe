/*
 * Declares the abstract binding for the transaction detail screen: it holds every view of the
 * fragment_transaction_detail layout as a public final field and keeps two bound variables, the
 * transaction detail data and its view model. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the data binding library
 * returns a concrete subclass that fills these fields. Callers inflate or bind first, then call
 * setTransactionDetail and setVm. The subclass turns those values into view state when bindings
 * execute.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain;
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is final and is set once by the constructor, so the references stay fixed for
 * the life of this binding.
 */
public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnDivide;

  @NonNull
  public final ButtonsWithTitle btnDownload;

  @NonNull
  public final ButtonsWithTitle btnReport;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final ButtonsWithTitle btnSplit;

  @NonNull
  public final ButtonsWithTitle btnTransferMessages;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ProfileImageView ivMerchantIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llListExtraFields;

  @NonNull
  public final LottieAnimationView nonBlockingExtraFieldsLoading;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCardInfo;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvMerchant;

  @NonNull
  public final MaterialTextView tvMerchantInfo;

  @NonNull
  public final MaterialTextView tvMerchantTitle;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  /**
   * Last value passed to setTransactionDetail. It is null until the subclass setter runs, and
   * getTransactionDetail returns it as is.
   */
  @Bindable
  protected TransactionDetailDomain mTransactionDetail;

  /**
   * Last view model passed to setVm. The subclass reads its LiveData from here when bindings
   * execute.
   */
  @Bindable
  protected TransactionDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The remaining arguments are views the subclass has already located in the inflated tree, and
   * they are stored in the same order.
   */
  protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnDivide, ButtonsWithTitle btnDownload,
      ButtonsWithTitle btnReport, ButtonsWithTitle btnShare, ButtonsWithTitle btnSplit,
      ButtonsWithTitle btnTransferMessages, ImageView ivCardIcon, ProfileImageView ivMerchantIcon,
      LinearLayout llButtons, LinearLayout llListExtraFields,
      LottieAnimationView nonBlockingExtraFieldsLoading, View separator, MaterialTextView tvAmount,
      MaterialTextView tvCardInfo, MaterialTextView tvCardName, MaterialTextView tvFromTitle,
      MaterialTextView tvMerchant, MaterialTextView tvMerchantInfo,
      MaterialTextView tvMerchantTitle, MaterialTextView tvTransferDate,
      MaterialTextView tvTransferDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivide = btnDivide;
    this.btnDownload = btnDownload;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.btnSplit = btnSplit;
    this.btnTransferMessages = btnTransferMessages;
    this.ivCardIcon = ivCardIcon;
    this.ivMerchantIcon = ivMerchantIcon;
    this.llButtons = llButtons;
    this.llListExtraFields = llListExtraFields;
    this.nonBlockingExtraFieldsLoading = nonBlockingExtraFieldsLoading;
    this.separator = separator;
    this.tvAmount = tvAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvFromTitle = tvFromTitle;
    this.tvMerchant = tvMerchant;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTitle = tvTransferDateTitle;
  }

  /**
   * Abstract so the subclass can both store the value and flag the bindings that depend on it for
   * a rebind.
   */
  public abstract void setTransactionDetail(@Nullable TransactionDetailDomain transactionDetail);

  @Nullable
  public TransactionDetailDomain getTransactionDetail() {
    return mTransactionDetail;
  }

  public abstract void setVm(@Nullable TransactionDetailViewModel vm);

  @Nullable
  public TransactionDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Convenience form that passes the default binding component to the four-argument inflate.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates fragment_transaction_detail into
    // root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
  }

  @Deprecated
  public static FragmentTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for this view, and casts the
    // result to this type.
    return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
  }
}
