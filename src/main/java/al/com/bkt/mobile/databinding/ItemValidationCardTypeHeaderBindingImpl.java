/*
 * Concrete binding that writes a CardHeader's name into tvHeader, which is both the layout's root
 * and its only mapped view. setHeader stores the header, sets bit 0x1 under the object lock,
 * notifies observers with id 111 and requests a rebind. invalidateAll, called from the
 * constructor, sets bit 0x2 instead. executeBindings takes and clears the bits and rewrites the
 * text when either is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardHeader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemValidationCardTypeHeaderBindingImpl extends ItemValidationCardTypeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemValidationCardTypeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view is mapped, so bindings[0] is the root itself, cast to the text view below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemValidationCardTypeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
    this.tvHeader.setTag(null);
    setRootTag(root);
    // The first pass writes null text if no header has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask covers.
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
    // 111 matches the id setHeader passes to notifyPropertyChanged; any other id returns false.
    if (111 == variableId) {
      setHeader((CardHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable CardHeader Header) {
    this.mHeader = Header;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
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
        // Copying and clearing under the lock keeps a bit set by a concurrent setHeader for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardHeader header = mHeader;
    java.lang.String headerName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null header leaves headerName null, so tvHeader is set to null rather than keeping its
        // old text.
        if (header != null) {
            // read header.name
            headerName = header.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
    flag mapping end*/
}
