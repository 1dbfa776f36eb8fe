/*
 * Binds the show-more row and writes its label through a localization helper with the key
 * show_more_transaction whenever the dirty bit is set. The constructor calls invalidateAll, so the
 * first executeBindings pass writes the label; later passes skip it until invalidateAll runs
 * again. Flags are read and cleared under a lock before any view is touched.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.localization.ExtensionKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemTransactionShowMoreBindingImpl extends ItemTransactionShowMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id map because the text view is found by its binding tag; mapBindings puts it in
    // slot 1, and the constructor later clears that tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ItemTransactionShowMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTransactionShowMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag the text view was found by, as is done for the root.
    this.tvShowMoreTransactions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so an invalidation that arrives while views
    // are updated sets a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // For example, after construction the flags are 1, and 1 & 0x1 is 1, so the label is written;
    // after this pass they are 0 and the block is skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      ExtensionKt.setLocalizedText(this.tvShowMoreTransactions, "show_more_transaction");
    }
  }
}
