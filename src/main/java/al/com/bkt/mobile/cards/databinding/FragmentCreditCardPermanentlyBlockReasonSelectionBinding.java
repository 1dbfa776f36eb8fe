/*
 * Declares the binding type for the permanent-block reason screen: typed references to its Next
 * button, reason drop-down, the nested binding of an included error layout and two text views,
 * plus the bindable view model. The static inflate and bind factories all resolve to the
 * fragment_credit_card_permanently_block_reason_selection layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. A concrete
 * subclass must supply setVm and the logic that pushes view-model state into these views.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason.CreditCardPermanentlyBlockReasonSelectionViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentCreditCardPermanentlyBlockReasonSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownSelectReason;

  /**
   * A binding object for an included layout, not a view; callers reach its own views and variables
   * through it.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorViewReasons;

  @NonNull
  public final MaterialTextView tvReasonInformation;

  @NonNull
  public final MaterialTextView tvSelectReasonTitle;

  /**
   * Holds the current view model for getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected CreditCardPermanentlyBlockReasonSelectionViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the view arguments come
   * already cast from the mapped view array.
   */
  protected FragmentCreditCardPermanentlyBlockReasonSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnNext, DropDownPickerView dropDownSelectReason,
      LayoutErrorMediumBinding errorViewReasons, MaterialTextView tvReasonInformation,
      MaterialTextView tvSelectReasonTitle) {
    // The superclass must be set up first, because it owns the root and the observer slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dropDownSelectReason = dropDownSelectReason;
    this.errorViewReasons = errorViewReasons;
    this.tvReasonInformation = tvReasonInformation;
    this.tvSelectReasonTitle = tvSelectReasonTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable CreditCardPermanentlyBlockReasonSelectionViewModel vm);

  @Nullable
  public CreditCardPermanentlyBlockReasonSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller adds it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCreditCardPermanentlyBlockReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_credit_card_permanently_block_reason_selection, null, false, component);
  }

  @NonNull
  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent gives the inflated root its layout parameters; attachToRoot decides whether the
    // root is also added to it.
    return ViewDataBinding.<FragmentCreditCardPermanentlyBlockReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_credit_card_permanently_block_reason_selection, root, attachToRoot, component);
  }

  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardPermanentlyBlockReasonSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FragmentCreditCardPermanentlyBlockReasonSelectionBinding)bind(component, view, R.layout.fragment_credit_card_permanently_block_reason_selection);
  }
}
