/*
 * Binds a header row by copying MyApplicationHeaderItem.getName into one MaterialTextView. setData
 * stores the item, sets bit 0x1, notifies property 71 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and writes the text when
 * either bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.applications.MyApplicationHeaderItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemMyApplicationHeaderBindingImpl extends ItemMyApplicationHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ItemMyApplicationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots come back: slot 0 is the root FrameLayout and slot 1 the header text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMyApplicationHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x2; the initial all-ones value set by the field
        // initialiser is overwritten here during construction.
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
    // Only id 71 is routed to setData; other ids return false.
    if (71 == variableId) {
      setData((MyApplicationHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MyApplicationHeaderItem Data) {
    this.mData = Data;
    synchronized(this) {
        // OR so an invalidate already pending (0x2) is not dropped.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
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
      // Null when no item is set, so the text view is then given null text.
      String dataName = null;
      MyApplicationHeaderItem data = mData;

      // Mask 0x3 covers both triggers. Example: setData alone gives 0x1 & 0x3 = 0x1, so the name
      // is read; flags 0 skip both the read and the write.
      if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
      }
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses the data binding TextView adapter rather than calling setText directly.
        TextViewBindingAdapter.setText(this.tvHeader, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
