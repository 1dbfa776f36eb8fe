/*
 * Declares the typed view holder for a bottom sheet that shows a phone number and a linked-card
 * picker, with each view of bottom_sheet_visa_plus_modify_alias as a final field and one bindable
 * view model slot. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the concrete binding and fills these fields through the protected constructor. The
 * abstract setVm is where the concrete binding starts pushing view model state into the views.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusModifyAliasViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetVisaPlusModifyAliasBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierCard;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMobile;

  /**
   * Binding of the included small error layout; the concrete subclass forwards the view model's
   * error state to it.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorCards;

  /**
   * Card picker, shown only while cards exist and no error is reported.
   */
  @NonNull
  public final DropDownPickerView pickerLinkedCard;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvLinkedCardTitle;

  @NonNull
  public final MaterialTextView tvNoCardInfo;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvPhoneNumberTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Current view model; it may be null, and then every bound value falls back to null or false.
   */
  @Bindable
  protected VisaPlusModifyAliasViewModel mVm;

  /**
   * _localFieldCount is the number of observable sources the concrete binding tracks, passed to
   * the base class so it can size its listener table.
   */
  protected BottomSheetVisaPlusModifyAliasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierCard, AppButton btnNext, ImageView ivClose,
      ImageView ivMobile, LayoutErrorSmallBinding layoutErrorCards,
      DropDownPickerView pickerLinkedCard, View separator,
      MaterialTextView tvLinkedCardTitle, MaterialTextView tvNoCardInfo,
      MaterialTextView tvPhoneNumber, MaterialTextView tvPhoneNumberTitle,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierCard = barrierCard;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivMobile = ivMobile;
    this.layoutErrorCards = layoutErrorCards;
    this.pickerLinkedCard = pickerLinkedCard;
    this.separator = separator;
    this.tvLinkedCardTitle = tvLinkedCardTitle;
    this.tvNoCardInfo = tvNoCardInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Each implementation must store the view model and schedule a rebind.
   */
  public abstract void setVm(@Nullable VisaPlusModifyAliasViewModel vm);

  @Nullable
  public VisaPlusModifyAliasViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static BottomSheetVisaPlusModifyAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the inflate overloads that take a parent; the layout resource id fixes which
   * binding class is created.
   */
  @Deprecated
  @NonNull
  public static BottomSheetVisaPlusModifyAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVisaPlusModifyAliasBinding>inflateInternal(inflater, R.layout.bottom_sheet_visa_plus_modify_alias, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static BottomSheetVisaPlusModifyAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking overload, but with a null parent and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static BottomSheetVisaPlusModifyAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVisaPlusModifyAliasBinding>inflateInternal(inflater, R.layout.bottom_sheet_visa_plus_modify_alias, null, false, component);
  }

  /**
   * Binds an already inflated view; it must have been inflated from this layout.
   */
  public static BottomSheetVisaPlusModifyAliasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout matches bottom_sheet_visa_plus_modify_alias.
   */
  @Deprecated
  public static BottomSheetVisaPlusModifyAliasBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetVisaPlusModifyAliasBinding)bind(component, view, R.layout.bottom_sheet_visa_plus_modify_alias);
  }
}
