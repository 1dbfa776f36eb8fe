/*
 * Declares the view fields and static entry points for the activity_incoming_details layout, which
 * shows QR transfer details. Callers get an instance through inflate or bind, which pass the
 * layout resource to the data-binding library and cast the result. The concrete subclass supplies
 * the view lookup and setVm. The view fields are assigned once in the constructor, and mVm holds
 * the QrTransferDetailViewModel that the subclass reads when binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ActivityIncomingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ProfileImageView ivFromIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToIcon;

  @NonNull
  public final KeyValueLabel kvQrDate;

  @NonNull
  public final KeyValueLabel kvTransactionDate;

  @NonNull
  public final KeyValueLabel kvTransactionNumber;

  @NonNull
  public final KeyValueLabel kvTransactionStatus;

  @NonNull
  public final KeyValueList kvlFromInfo;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvFromName;

  @NonNull
  public final MaterialTextView tvMerchantTitle;

  @NonNull
  public final MaterialTextView tvQrAccountName;

  @NonNull
  public final MaterialTextView tvToIbanAndCurrency;

  @NonNull
  public final MaterialTextView tvToTitle;

  /**
   * Marked bindable so its changes can be announced with notifyPropertyChanged. It is set only
   * through setVm and stays null until then.
   */
  @Bindable
  protected QrTransferDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. Every
   * view argument is stored as given, in the order given.
   */
  protected ActivityIncomingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownload, ProfileImageView ivFromIcon, ImageView ivShare, ImageView ivToIcon,
      KeyValueLabel kvQrDate, KeyValueLabel kvTransactionDate, KeyValueLabel kvTransactionNumber,
      KeyValueLabel kvTransactionStatus, KeyValueList kvlFromInfo,
      CustomizedNavigationBar toolbar, MaterialTextView tvAmount, MaterialTextView tvFromName,
      MaterialTextView tvMerchantTitle, MaterialTextView tvQrAccountName,
      MaterialTextView tvToIbanAndCurrency, MaterialTextView tvToTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivFromIcon = ivFromIcon;
    this.ivShare = ivShare;
    this.ivToIcon = ivToIcon;
    this.kvQrDate = kvQrDate;
    this.kvTransactionDate = kvTransactionDate;
    this.kvTransactionNumber = kvTransactionNumber;
    this.kvTransactionStatus = kvTransactionStatus;
    this.kvlFromInfo = kvlFromInfo;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFromName = tvFromName;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvQrAccountName = tvQrAccountName;
    this.tvToIbanAndCurrency = tvToIbanAndCurrency;
    this.tvToTitle = tvToTitle;
  }

  /**
   * The subclass stores the model, marks its dirty bit and schedules a rebind.
   */
  public abstract void setVm(@Nullable QrTransferDetailViewModel vm);

  @Nullable
  public QrTransferDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityIncomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates
    // R.layout.activity_incoming_details and returns its binding.
    return ViewDataBinding.<ActivityIncomingDetailsBinding>inflateInternal(inflater, R.layout.activity_incoming_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingDetailsBinding>inflateInternal(inflater, R.layout.activity_incoming_details, null, false, component);
  }

  public static ActivityIncomingDetailsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_incoming_details.
    return (ActivityIncomingDetailsBinding)bind(component, view, R.layout.activity_incoming_details);
  }
}
