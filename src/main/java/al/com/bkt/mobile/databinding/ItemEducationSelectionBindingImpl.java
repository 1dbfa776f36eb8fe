/*
 * Shows a SelectionItem's name and description in two text views. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll, called once from the constructor, sets the
 * full-refresh bit 0x2. executeBindings takes and clears the flags under the lock. For either bit
 * it reads both strings and writes them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemEducationSelectionBindingImpl extends ItemEducationSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_image has no bound expression and is found by id into slot 3; the root and the two text
    // views take slots 0 to 2.
    sViewsWithIds.put(R.id.iv_image, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemEducationSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root, two text views and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEducationSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags used to locate the root and the two text views are cleared once the views are
    // mapped.
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 137 is the id that setItem also notifies. Any other id returns false.
    if (137 == variableId) {
      setItem((SelectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SelectionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR adds the item bit without dropping a full-refresh bit that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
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
    SelectionItem item = mItem;
    String itemName = null;
    String itemDescription = null;

    // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both strings are
    // read and written again.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item both strings stay null, and the writes below clear whatever text the
      // views held before.
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.description
        itemDescription = item.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
      TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): android.databinding.tool.Expr._all
  flag mapping end*/
}
