/*
 * Locates the delete screen's views, clears their binding tags and fills in the localized
 * captions. The public constructor has mapBindings collect seven view slots, and the private one
 * casts them into the base fields and calls invalidateAll. invalidateAll marks bit 0 and schedules
 * a rebind, and executeBindings later consumes that bit and writes the texts. mDirtyFlags is the
 * state these methods share, and each access to it holds the instance lock.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBudgetPlannedSpendingDeleteBindingImpl extends FragmentBudgetPlannedSpendingDeleteBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_deletion_information receives no expression here, so mapBindings finds it by id and puts it
   * in slot 6 of the bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_deletion_information, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBudgetPlannedSpendingDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root ConstraintLayout, slots 1 to 5 are kvCategory, kvAmount, kvDate,
    // kvDescription and btnDelete, and slot 6 is the id-mapped text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBudgetPlannedSpendingDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      );
    // The binding tags were needed only to locate the views; clearing them leaves View tags free
    // for other code.
    this.btnDelete.setTag(null);
    this.kvAmount.setTag(null);
    this.kvCategory.setTag(null);
    this.kvDate.setTag(null);
    this.kvDescription.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass of executeBindings, so the captions appear without any action from
    // the caller.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; assigning 0x1L replaces the all-ones start value, so exactly one
        // pending change is recorded.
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
    // This class has no variable fields, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so an invalidateAll that lands during the
    // text updates sets the bit again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after construction mDirtyFlags is 0x1, so this block runs once; a later call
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

      al.com.bkt.mobile.uicomponents.AppButton localizationKeyAttrChanged4 = this.btnDelete;
        al.com.bkt.localization.ExtensionKt.setLocalizedText(localizationKeyAttrChanged4, "delete");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
