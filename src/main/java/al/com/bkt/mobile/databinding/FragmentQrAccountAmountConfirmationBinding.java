/*
 * Gives typed access to the views of the fragment_qr_account_amount_confirmation layout, with one
 * final reference per view that other code uses, plus a bindable QrTicketModel. A concrete
 * subclass turns that model into text. The static inflate overloads build the view hierarchy from
 * this layout id through ViewDataBinding.inflateInternal. The bind overloads wrap a view that was
 * already inflated from the same layout. Callers then pass a model to setItem, which the subclass
 * stores before scheduling a rebind that fills the account name and account number views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel;
import al.com.bkt.mobile.uicomponents.AppButton;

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

public abstract class FragmentQrAccountAmountConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgQrAccount;

  @NonNull
  public final MaterialTextView tvAccountName;

  @NonNull
  public final MaterialTextView tvAccountNo;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAmountValue;

  @NonNull
  public final MaterialTextView tvQrAccountTitle;

  /**
   * Holds the model the layout currently shows. The subclass's setItem writes it and also marks
   * the binding dirty, so assigning the field directly would leave the views showing old text.
   */
  @Bindable
  protected QrTicketModel mItem;

  /**
   * Receives views the subclass has already pulled out of the mapped bindings array.
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes zero.
   */
  protected FragmentQrAccountAmountConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgQrAccount,
      MaterialTextView tvAccountName, MaterialTextView tvAccountNo, MaterialTextView tvAmountTitle,
      MaterialTextView tvAmountValue, MaterialTextView tvQrAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgQrAccount = imgQrAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvQrAccountTitle = tvQrAccountTitle;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable QrTicketModel item);

  /**
   * Returns the last value passed to setItem, or null if it has never been called.
   */
  @Nullable
  public QrTicketModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. As with LayoutInflater,
   * root supplies layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentQrAccountAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this inflation to this binding type.
    return ViewDataBinding.<FragmentQrAccountAmountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_qr_account_amount_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and has no parent layout params.
   */
  @NonNull
  public static FragmentQrAccountAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrAccountAmountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrAccountAmountConfirmationBinding>inflateInternal(inflater, R.layout.fragment_qr_account_amount_confirmation, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_qr_account_amount_confirmation. The cast in the
   * overload below relies on the library mapping that layout id to this type.
   */
  public static FragmentQrAccountAmountConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrAccountAmountConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQrAccountAmountConfirmationBinding)bind(component, view, R.layout.fragment_qr_account_amount_confirmation);
  }
}
