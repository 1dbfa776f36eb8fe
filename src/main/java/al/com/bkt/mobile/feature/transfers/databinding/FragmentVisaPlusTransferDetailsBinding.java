/*
 * Declares the public view fields and the inflate and bind factories for a transfer details
 * layout, leaving the view model setter abstract. Each overload that takes no component supplies
 * DataBindingUtil's default component and delegates to the deprecated overload with the same view
 * arguments. That overload calls ViewDataBinding with this layout's resource id. The constructor
 * stores the view references it is handed, and mVm holds the view model that setVm assigns.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details.VisaPlusTransferDetailsViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentVisaPlusTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView cardPicker;

  @NonNull
  public final AppDatePicker datePicker;

  @NonNull
  public final AppAmountInputView edtAmount;

  @NonNull
  public final AppTextField edtDetails;

  /**
   * Holds the binding of an included layout rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final LayoutErrorSmallBinding errorCards;

  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvCurrencyTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvFrom;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNoCardInfo;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final MaterialTextView tvTransferDate;

  @Bindable
  protected VisaPlusTransferDetailsViewModel mVm;

  /**
   * _localFieldCount is passed to the superclass, which sizes its table of observed fields from
   * it; every other argument is stored unchanged in the public field of the same name.
   */
  protected FragmentVisaPlusTransferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppButton btnNext, DropDownPickerView cardPicker,
      AppDatePicker datePicker, AppAmountInputView edtAmount, AppTextField edtDetails,
      LayoutErrorSmallBinding errorCards, ProfileImageView ivProfile,
      MaterialTextView tvAmountTitle, MaterialTextView tvCurrency,
      MaterialTextView tvCurrencyTitle, MaterialTextView tvDescription, MaterialTextView tvFrom,
      MaterialTextView tvName, MaterialTextView tvNoCardInfo, MaterialTextView tvTo,
      MaterialTextView tvTransferDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.cardPicker = cardPicker;
    this.datePicker = datePicker;
    this.edtAmount = edtAmount;
    this.edtDetails = edtDetails;
    this.errorCards = errorCards;
    this.ivProfile = ivProfile;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvNoCardInfo = tvNoCardInfo;
    this.tvTo = tvTo;
    this.tvTransferDate = tvTransferDate;
  }

  /**
   * The subclass in this document stores the view model in mVm, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable VisaPlusTransferDetailsViewModel vm);

  @Nullable
  public VisaPlusTransferDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentVisaPlusTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentVisaPlusTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal unchanged, with a null root and no
   * attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentVisaPlusTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisaPlusTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_transfer_details, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of this layout, since the lookup is done by this layout's
   * id.
   */
  public static FragmentVisaPlusTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaPlusTransferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentVisaPlusTransferDetailsBinding)bind(component, view, R.layout.fragment_visa_plus_transfer_details);
  }
}
