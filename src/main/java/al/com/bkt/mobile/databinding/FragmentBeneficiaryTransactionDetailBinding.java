/*
 * Holds typed references to every view of the beneficiary transaction detail layout, plus the
 * transfer item shown on it. The static inflate and bind methods create the concrete binding for
 * R.layout.fragment_beneficiary_transaction_detail, or attach one to an existing view. Each
 * overload without a component uses DataBindingUtil.getDefaultComponent(). The subclass implements
 * setTransferItem and the actual writing of values into these views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBeneficiaryTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ButtonsWithTitle btnReexecute;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFromAccount;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToAccount;

  /**
   * This is the binding of an included layout, not a View; the subclass forwards invalidation,
   * lifecycle and binding passes to it.
   */
  @NonNull
  public final ItemTransferMessagesBinding transferMessagesLayout;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvFromAccountNumber;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvToAccount;

  @NonNull
  public final MaterialTextView tvToTitle;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @NonNull
  public final MaterialTextView tvTransferDateTitle;

  /**
   * Can be null; it is written only through the subclass's setTransferItem and read by
   * getTransferItem and the binding pass.
   */
  @Bindable
  protected TransferItem mTransferItem;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observed
   * slots to reserve.
   */
  protected FragmentBeneficiaryTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonsWithTitle btnReexecute, ImageView ivDownload,
      ImageView ivFromAccount, ImageView ivShare, ImageView ivToAccount,
      ItemTransferMessagesBinding transferMessagesLayout, MaterialTextView tvAmount,
      MaterialTextView tvDescription, MaterialTextView tvDescriptionTitle,
      MaterialTextView tvFromAccountNumber, MaterialTextView tvFromTitle,
      MaterialTextView tvToAccount, MaterialTextView tvToTitle, MaterialTextView tvTransferDate,
      MaterialTextView tvTransferDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReexecute = btnReexecute;
    this.ivDownload = ivDownload;
    this.ivFromAccount = ivFromAccount;
    this.ivShare = ivShare;
    this.ivToAccount = ivToAccount;
    this.transferMessagesLayout = transferMessagesLayout;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFromAccountNumber = tvFromAccountNumber;
    this.tvFromTitle = tvFromTitle;
    this.tvToAccount = tvToAccount;
    this.tvToTitle = tvToTitle;
    this.tvTransferDate = tvTransferDate;
    this.tvTransferDateTitle = tvTransferDateTitle;
  }

  /**
   * The implementation marks its dirty bit and requests a rebind, so views update on the next
   * binding pass, not inside this call.
   */
  public abstract void setTransferItem(@Nullable TransferItem transferItem);

  @Nullable
  public TransferItem getTransferItem() {
    return mTransferItem;
  }

  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null; attachToRoot behaves as it does for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeneficiaryTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding cast to this type.
    return ViewDataBinding.<FragmentBeneficiaryTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_transaction_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeneficiaryTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means no layout params come from a parent.
    return ViewDataBinding.<FragmentBeneficiaryTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_beneficiary_transaction_detail, null, false, component);
  }

  public static FragmentBeneficiaryTransactionDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeneficiaryTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id and its result is cast to this binding type.
    return (FragmentBeneficiaryTransactionDetailBinding)bind(component, view, R.layout.fragment_beneficiary_transaction_detail);
  }
}
