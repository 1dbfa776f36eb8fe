/*
 * Concrete binding for the detail-from item: it maps the root, title and account views, then on
 * its first binding pass sets the title from the localization key from. invalidateAll sets the
 * single dirty bit 0x1 and asks for a rebind. executeBindings takes and clears that bit under the
 * object's lock before applying the text. There are no variables and no observed fields, so
 * setVariable and onFieldChange do no work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemPendingApprovalDetailFromBindingImpl extends ItemPendingApprovalDetailFromBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the account view is found by id, at slot 2; slot 1 is the title and slot 0 is the root.
    sViewsWithIds.put(R.id.selectedAccountView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemPendingApprovalDetailFromBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, for slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPendingApprovalDetailFromBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root and title tags are cleared once mapped, and setRootTag then links the root to this
    // binding.
    this.tvFromTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The one flag: set here, including during construction, and cleared by executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy and the reset happen together under the lock, so a rebind requested meanwhile is
    // not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs on the first pass and after each invalidateAll; a pass with flags 0 leaves the title
      // alone.
      ExtensionKt.setLocalizedText(this.tvFromTitle, "from");
    }
  }
}
