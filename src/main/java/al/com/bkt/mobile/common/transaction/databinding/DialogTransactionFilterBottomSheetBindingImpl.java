/*
 * Concrete binding for the filter bottom sheet that sets two fixed localized strings and nothing
 * else. The constructor takes six views from the array mapBindings builds, clears the binding tags
 * of the views it writes to, and calls invalidateAll. That sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and, when 0x1 was set, applies the
 * title and clear labels.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogTransactionFilterBottomSheetBindingImpl extends DialogTransactionFilterBottomSheetBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views used only by id get slots 3 to 5. Slots 1 and 2 are the title and clear text found by
    // binding tag, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.ll_filter_container, 4);
    sViewsWithIds.put(R.id.btn_apply, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogTransactionFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogTransactionFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Removes the binding tag once mapping is done, freeing the view's tag; the root and title get
    // the same treatment.
    this.btnClear.setTag(null);
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Labels come from fixed localization keys and are reapplied only when this bit is set. After
    // construction, that happens again only through invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnClear, "clear");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtTitle, "filter");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
