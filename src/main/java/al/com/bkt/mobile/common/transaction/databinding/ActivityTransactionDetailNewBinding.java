/*
 * Holds typed references to the views of the transaction detail layout and one bindable
 * TransactionDetailUi, and offers static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. Those counterparts ask ViewDataBinding to build the binding for
 * R.layout.activity_transaction_detail_new and cast the result to this type. The subclass supplies
 * setTransaction, which writes mTransaction and schedules the rebind that copies its fields into
 * the views; getTransaction reads the same field.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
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

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityTransactionDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ProfileImageView ivTo;

  @NonNull
  public final CustomizedNavigationBar toolbar;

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
   * Last value passed to setTransaction. It is null until one is set, and the subclass reads it
   * when it rebinds the views.
   */
  @Bindable
  protected TransactionDetailUi mTransaction;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy and keeps each in
   * a final field, so a binding never points at a different view later. _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  protected ActivityTransactionDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, ImageView ivFrom, ProfileImageView ivTo,
      CustomizedNavigationBar toolbar, MaterialTextView tvAmount, MaterialTextView tvCardInfo,
      MaterialTextView tvCardName, MaterialTextView tvFromTitle, MaterialTextView tvMerchant,
      MaterialTextView tvMerchantInfo, MaterialTextView tvMerchantTitle,
      MaterialTextView tvTransferDate, MaterialTextView tvTransferDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.toolbar = toolbar;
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
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than inside this call. Null is accepted.
   */
  public abstract void setTransaction(@Nullable TransactionDetailUi transaction);

  @Nullable
  public TransactionDetailUi getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ActivityTransactionDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for it. The cast
    // holds as long as this layout id maps to this binding type.
    return (ActivityTransactionDetailNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_detail_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransactionDetailNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_detail_new, null, false, component);
  }

  public static ActivityTransactionDetailNewBinding bind(@NonNull View view) {
    // Binds an already inflated root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransactionDetailNewBinding)bind(component, view, R.layout.activity_transaction_detail_new);
  }
}
