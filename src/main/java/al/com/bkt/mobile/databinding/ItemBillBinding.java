package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

/**
 * Binding for the item_bill layout exposing its eight views and one bindable BillItem.
 */
public abstract class ItemBillBinding extends ViewDataBinding {

  /**
   * The Btn Pay.
   */
  @NonNull
  public final AppButton btnPay;

  /**
   * The Img Biller Logo.
   */
  @NonNull
  public final ProfileImageView imgBillerLogo;

  /**
   * The Kv List Bill Info.
   */
  @NonNull
  public final KeyValueList kvListBillInfo;

  /**
   * The Tv Info.
   */
  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * The Txt Auto Payment Date.
   */
  @NonNull
  public final MaterialTextView txtAutoPaymentDate;

  /**
   * The Txt Bill Amount.
   */
  @NonNull
  public final MaterialTextView txtBillAmount;

  /**
   * The Txt Biller Name.
   */
  @NonNull
  public final MaterialTextView txtBillerName;

  /**
   * The Txt Payment Status.
   */
  @NonNull
  public final MaterialTextView txtPaymentStatus;

  /**
   * Stored for getItem; the concrete setter is responsible for scheduling any view update.
   */
  @Bindable
  protected BillItem mItem;

  /**
   * Instantiates a new Item bill binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param btnPay the btn pay
   * @param imgBillerLogo the img biller logo
   * @param kvListBillInfo the kv list bill info
   * @param tvInfo the tv info
   * @param txtAutoPaymentDate the txt auto payment date
   * @param txtBillAmount the txt bill amount
   * @param txtBillerName the txt biller name
   * @param txtPaymentStatus the txt payment status
   */
  protected ItemBillBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppButton btnPay, final ProfileImageView imgBillerLogo,
      final KeyValueList kvListBillInfo, final MaterialTextView tvInfo,
      final MaterialTextView txtAutoPaymentDate, final MaterialTextView txtBillAmount,
      final MaterialTextView txtBillerName, final MaterialTextView txtPaymentStatus) {
    // The local field count sets how many observable fields the base class can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.imgBillerLogo = imgBillerLogo;
    this.kvListBillInfo = kvListBillInfo;
    this.tvInfo = tvInfo;
    this.txtAutoPaymentDate = txtAutoPaymentDate;
    this.txtBillAmount = txtBillAmount;
    this.txtBillerName = txtBillerName;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  /**
   * Bind item bill binding.
   *
   * @param view the view
   * @return the item bill binding
   */
  public static ItemBillBinding bind(@NonNull final View view) {
    // Binds using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item bill binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the item bill binding
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the root view is added to root and root becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets item.
   *
   * @return the item
   */
  @Nullable
  public BillItem getItem() {
    // Null until setItem is called, or after null is set.
    return mItem;
  }

  /**
   * Sets item.
   *
   * @param item the item
   */
  public abstract void setItem(@Nullable BillItem item);

  /**
   * Bind item bill binding.
   *
   * @param view the view
   * @param component the component
   * @return the item bill binding
   */
  @Deprecated
  public static ItemBillBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast fails if the view was not inflated from item_bill.
    return (ItemBillBinding) bind(component, view, R.layout.item_bill);
  }

  /**
   * Inflate item bill binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the item bill binding
   */
  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Every public view field is non-null once this returns.
    return (ItemBillBinding) inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  /**
   * Inflate item bill binding.
   *
   * @param inflater the inflater
   * @return the item bill binding
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item bill binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the item bill binding
   */
  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return (ItemBillBinding) inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }
}
