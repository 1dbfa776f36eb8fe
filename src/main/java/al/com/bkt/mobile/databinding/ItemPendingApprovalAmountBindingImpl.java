/*
 * Fills a pending-approval amount row. On a full refresh it sets the title from the localized
 * "amount" key and leaves the value view untouched. invalidateAll is the only method that sets the
 * dirty bit, so the title is written after construction or after a later invalidateAll.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemPendingApprovalAmountBindingImpl extends ItemPendingApprovalAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value view is found by id into slot 2. The root and the title come from binding tags
    // into slots 0 and 1, which is why mapBindings is sized 3.
    sViewsWithIds.put(R.id.tv_amount_value, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemPendingApprovalAmountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPendingApprovalAmountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags are cleared only on the two views found through binding tags; tvAmountValue was found
    // by id.
    this.rootLayout.setTag(null);
    this.tvAmountTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single refresh bit under the lock and schedules a rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and zeroing under the lock means that a repeated executeBindings with no new
      // invalidateAll writes nothing.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
    }
  }
}
