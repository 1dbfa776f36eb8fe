/*
 * Concrete binding for the deposit-info item: it finds the layout's views, then on its first
 * binding pass sets the header text from the localization key deposit_information. The constructor
 * maps the views by index, stores them, clears their tags and calls invalidateAll. invalidateAll
 * marks the single dirty bit and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock and applies the text only when that bit was set. There are no
 * variables or observed fields, so setVariable and onFieldChange do nothing with their input.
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

public class ItemPendingApprovalDepositInfoBindingImpl extends ItemPendingApprovalDepositInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots in the bindings array: icon to 2, title to 3, list to 4. Slot 0 (the root)
    // and slot 1 (the header) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_current_balance_icon, 2);
    sViewsWithIds.put(R.id.kv_deposit_title, 3);
    sViewsWithIds.put(R.id.kvl_details, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemPendingApprovalDepositInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, one slot for each index from 0 to 4 that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPendingApprovalDepositInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, because nothing here is observed; bindings[1] becomes the header text
    // view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.seldalia.uicomponents.list.KeyValueList) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root and header tags are cleared once mapped, and setRootTag then links the root view to
    // this binding.
    this.mboundView0.setTag(null);
    this.tvInformationHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; it means the header text must be applied again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between an invalidateAll and the next executeBindings, which resets the flags to
      // zero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id, even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a concurrent invalidateAll is either
    // handled now or kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Example: after construction the flags are 0x1, so the first pass sets the header from
      // deposit_information; a later pass with flags 0 skips this.
      ExtensionKt.setLocalizedText(this.tvInformationHeader, "deposit_information");
    }
  }
}
