/*
 * Gives typed access to the views of the permanent-block reason selection layout and to the
 * bindable view model that the layout reads. The views are a next button, a reason drop-down, an
 * included medium error layout and two text views. A concrete subclass looks the views up, passes
 * them to the constructor, and implements setVm so that assigning the view model schedules a
 * rebind. The static inflate and bind overloads resolve to
 * fragment_debit_card_permanently_block_reason_selection, using the default binding component
 * unless one is supplied.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.debit.ui.permanentblock.DebitCardPermanentlyBlockReasonSelectionViewModel;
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

public abstract class FragmentDebitCardPermanentlyBlockReasonSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final DropDownPickerView dropDownSelectReason;

  /**
   * This is an included layout's binding, not a view; its error state is set through this object.
   */
  @NonNull
  public final LayoutErrorMediumBinding errorViewReasons;

  @NonNull
  public final MaterialTextView tvReasonInformation;

  @NonNull
  public final MaterialTextView tvSelectReasonTitle;

  /**
   * Null until setVm is called; getVm returns the stored value unchanged.
   */
  @Bindable
  protected DebitCardPermanentlyBlockReasonSelectionViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the remaining
   * arguments are views already found in the inflated hierarchy.
   */
  protected FragmentDebitCardPermanentlyBlockReasonSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppButton btnNext, DropDownPickerView dropDownSelectReason,
      LayoutErrorMediumBinding errorViewReasons, MaterialTextView tvReasonInformation,
      MaterialTextView tvSelectReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dropDownSelectReason = dropDownSelectReason;
    this.errorViewReasons = errorViewReasons;
    this.tvReasonInformation = tvReasonInformation;
    this.tvSelectReasonTitle = tvSelectReasonTitle;
  }

  public abstract void setVm(@Nullable DebitCardPermanentlyBlockReasonSelectionViewModel vm);

  @Nullable
  public DebitCardPermanentlyBlockReasonSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentDebitCardPermanentlyBlockReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_debit_card_permanently_block_reason_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitCardPermanentlyBlockReasonSelectionBinding>inflateInternal(inflater, R.layout.fragment_debit_card_permanently_block_reason_selection, root, attachToRoot, component);
  }

  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebitCardPermanentlyBlockReasonSelectionBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view, and the cast assumes it is of this
    // type.
    return (FragmentDebitCardPermanentlyBlockReasonSelectionBinding)bind(component, view, R.layout.fragment_debit_card_permanently_block_reason_selection);
  }
}
