/*
 * Locates the summary screen's views, clears their binding tags and writes a localized caption on
 * each of them. The public constructor gathers seven slots through mapBindings, and the private
 * one assigns them and finishes with invalidateAll. That call records bit 0 and requests a rebind,
 * which executeBindings carries out. Every read and write of the shared mDirtyFlags happens under
 * the instance lock.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBudgetPlannedSpendingSummaryBindingImpl extends FragmentBudgetPlannedSpendingSummaryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every child view here is found by its binding tag, so none needs an id lookup.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBudgetPlannedSpendingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, 1 is kvCategory, 2 kvAmount, 3 kvSpendingType, 4 kvDate, 5 kvDescription
    // and 6 btnConfirm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBudgetPlannedSpendingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
      );
    // These tags were used only to find the views; clearing them leaves View tags available to
    // other code.
    this.btnConfirm.setTag(null);
    this.kvAmount.setTag(null);
    this.kvCategory.setTag(null);
    this.kvDate.setTag(null);
    this.kvDescription.setTag(null);
    this.kvSpendingType.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Triggers the first rebind, so all six captions are set without a caller request.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0, the only flag declared below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variable fields, so any id is accepted, nothing is stored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and zeroed in one locked step, so an invalidateAll arriving while the
    // texts are written re-arms the bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: the constructor leaves mDirtyFlags at 0x1, so this block runs once; a repeat call
    // without invalidateAll reads 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged = this.kvAmount;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged, "amount");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged1 = this.kvCategory;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged1, "category");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged2 = this.kvDate;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged2, "planned_day");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged3 = this.kvDescription;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged3, "description");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged4 = this.kvSpendingType;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged4, "spending_type_title");

      al.com.bkt.mobile.uicomponents.AppButton localizationKeyAttrChanged5 = this.btnConfirm;
        // The button takes its caption through a text setter of its own, while the labels above
        // use the key-text setter.
        al.com.bkt.localization.ExtensionKt.setLocalizedText(localizationKeyAttrChanged5, "confirm");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
