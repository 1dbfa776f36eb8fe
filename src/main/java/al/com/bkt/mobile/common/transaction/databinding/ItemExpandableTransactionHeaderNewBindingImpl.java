/*
 * Binds the date string to the header's only view, a TextView that is also the layout root. Bit
 * 0x1 marks a new date and 0x2 a full refresh. setDate and invalidateAll set a bit and request a
 * rebind, and executeBindings clears the flags and writes the text when either bit is present.
 * Nothing is observed, so onFieldChange always returns false.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemExpandableTransactionHeaderNewBindingImpl extends ItemExpandableTransactionHeaderNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views, so mapping needs just one slot.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView dateText;

  public ItemExpandableTransactionHeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root TextView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemExpandableTransactionHeaderNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields because the date is a plain String with nothing to register for changes.
    super(bindingComponent, root, 0
      );
    // initialize components
    this.dateText = (TextView) bindings[0];
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 test in executeBindings, so the text is reapplied from mDate.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.date == variableId) {
      setDate((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String date) {
    this.mDate = date;
    synchronized(this) {
      // Example: a date set before the first pass ORs 0x1 into the initial 0x2, giving 0x3, and a
      // single pass writes the text once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.date);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setDate during the pass leaves 0x1 for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String date = mDate;

    if ((dirtyFlags & 0x3L) != 0) {
      // The text is written only when the date or a full refresh is pending.
      TextViewBindingAdapter.setText(this.dateText, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
