/*
 * Locates the detail screen's views, clears their binding tags and writes localized key texts and
 * button titles. The public constructor has mapBindings fill eight slots, and the private
 * constructor casts them into the base fields and ends with invalidateAll. That call sets bit 0
 * and requests a rebind, and executeBindings then takes the bit and applies every caption. The
 * methods coordinate only through mDirtyFlags, read and written under the instance lock.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBudgetPlannedSpendingDetailBindingImpl extends FragmentBudgetPlannedSpendingDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The divider has no expression, so it is mapped by id to slot 7, and it keeps its tag because
    // none was cleared for it.
    sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBudgetPlannedSpendingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slots 1 to 4 are kvCategory, kvAmount, kvDate and kvDescription, 5 is
    // btnModify, 6 is btnDelete and 7 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentBudgetPlannedSpendingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
      , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
      , (android.view.View) bindings[7]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
      , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
      );
    // These tags existed only to locate the bound views; clearing them frees View tags for other
    // code.
    this.btnDelete.setTag(null);
    this.btnModify.setTag(null);
    this.kvAmount.setTag(null);
    this.kvCategory.setTag(null);
    this.kvDate.setTag(null);
    this.kvDescription.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag and schedules the pass that writes the captions, so the screen is
    // labelled without a caller request.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0, the only flag this class defines.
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
    // No variable fields exist here, so the value is discarded and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll from being
    // lost; it re-arms the bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: with mDirtyFlags at 0x1 from the constructor, all six captions are written once; a
    // second call without invalidateAll sees 0 and does nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged = this.kvAmount;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged, "amount");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged1 = this.kvCategory;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged1, "category");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged2 = this.kvDate;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged2, "planned_day");

      com.seldalia.uicomponents.label.KeyValueLabel localizationKeyAttrChanged3 = this.kvDescription;
        al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(localizationKeyAttrChanged3, "description");

      al.com.bkt.mobile.uicomponents.ButtonsWithTitle localizationKeyAttrChanged4 = this.btnDelete;
        // The titled buttons use a different text setter from the key-value labels above, one that
        // takes the same kind of string key.
        al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(localizationKeyAttrChanged4, "delete");

      al.com.bkt.mobile.uicomponents.ButtonsWithTitle localizationKeyAttrChanged5 = this.btnModify;
        al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(localizationKeyAttrChanged5, "modify");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
