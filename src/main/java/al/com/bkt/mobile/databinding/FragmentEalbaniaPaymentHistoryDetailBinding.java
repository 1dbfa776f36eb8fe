/*
 * Declares the typed view holder for the e-Albania payment history detail layout. Its public final
 * fields reference the views located in the inflated tree, and mVm holds the
 * EAlbaniaPaymentHistoryDetailViewModel bound to it. Instances come from inflate or bind, and a
 * concrete subclass supplies setVm and any view updates that follow from it. Every field is
 * assigned once in the constructor and cannot be reassigned.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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

public abstract class FragmentEalbaniaPaymentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableDropDownView expandableLiabilities;

  @NonNull
  public final InformationView infoViewOrder;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final KeyValueLabel kvAccountNumber;

  @NonNull
  public final KeyValueLabel kvAmountWithCommission;

  @NonNull
  public final KeyValueLabel kvCommission;

  @NonNull
  public final KeyValueLabel kvDate;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvReferenceNumber;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  /**
   * Typed only as View, so only the methods View itself offers are available on it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvAccountFromTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @Bindable
  protected EAlbaniaPaymentHistoryDetailViewModel mVm;

  /**
   * The subclass locates the views and passes them in this parameter order, so reordering
   * parameters without changing its call would attach the wrong view to a field. _localFieldCount
   * sizes the base class's slots for observed fields.
   */
  protected FragmentEalbaniaPaymentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableDropDownView expandableLiabilities,
      InformationView infoViewOrder, ImageView ivDownload, ImageView ivShare,
      KeyValueLabel kvAccountNumber, KeyValueLabel kvAmountWithCommission,
      KeyValueLabel kvCommission, KeyValueLabel kvDate, KeyValueLabel kvDescription,
      KeyValueLabel kvReferenceNumber, SelectedAccountView selectedAccountView, View separator,
      MaterialTextView tvAccountFromTitle, MaterialTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLiabilities = expandableLiabilities;
    this.infoViewOrder = infoViewOrder;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.kvAccountNumber = kvAccountNumber;
    this.kvAmountWithCommission = kvAmountWithCommission;
    this.kvCommission = kvCommission;
    this.kvDate = kvDate;
    this.kvDescription = kvDescription;
    this.kvReferenceNumber = kvReferenceNumber;
    this.selectedAccountView = selectedAccountView;
    this.separator = separator;
    this.tvAccountFromTitle = tvAccountFromTitle;
    this.tvAmount = tvAmount;
  }

  /**
   * The concrete subclass decides what a new or null view model does to the views.
   */
  public abstract void setVm(@Nullable EAlbaniaPaymentHistoryDetailViewModel vm);

  /**
   * Returns the last value passed to setVm, or null if it was never called.
   */
  @Nullable
  public EAlbaniaPaymentHistoryDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_ealbania_payment_history_detail with the default binding component. When
   * attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout attributes on the root element that depend on a parent are
   * not applied.
   */
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, where inflateInternal inflates the layout and builds its
   * concrete binding.
   */
  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_history_detail, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentEalbaniaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEalbaniaPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_history_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must be the root
   * of this layout.
   */
  public static FragmentEalbaniaPaymentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed along so the binding built matches this layout; the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentEalbaniaPaymentHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEalbaniaPaymentHistoryDetailBinding)bind(component, view, R.layout.fragment_ealbania_payment_history_detail);
  }
}
