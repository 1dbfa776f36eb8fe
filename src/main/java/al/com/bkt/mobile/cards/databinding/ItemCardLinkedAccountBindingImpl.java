/*
 * Shows a LinkedBankAccount in one row. The account name goes into the text view, and the image
 * path goes to the circular account image together with the ic_default_account drawable. setItem
 * stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings
 * applies both views whenever either bit is set. The remove button is only located and kept, never
 * bound here.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardLinkedAccountBindingImpl extends ItemCardLinkedAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the remove button is found by id, into slot 3; the image and name views in slots 1 and
    // 2 are found through tags, and the root is slot 0 of four.
    sViewsWithIds.put(R.id.btn_remove, 3);
  }

  /**
   * Bit 0x1 means the item changed and 0x2 means a full refresh; the constructor's invalidateAll
   * replaces the -1 start value.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ItemCardLinkedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCardLinkedAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tags used to locate the tagged views; btnRemove was found by id and is left as it
    // is.
    this.ivAccount.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAccountName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, because it falls inside the 0x3 mask that executeBindings
        // checks.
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
    // Other ids return false, telling the caller the value was not taken.
    if (BR.item == variableId) {
      setItem((LinkedBankAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LinkedBankAccount Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next pass re-apply both the name and the image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Bits are read and cleared under the lock, so a setItem during binding is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LinkedBankAccount item = mItem;
    java.lang.String itemName = null;
    java.lang.String itemImagePath = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both values stay null and are still passed to the adapters below.
        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.imagePath
            itemImagePath = item.getImagePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The drawable is resolved from the image view's context on every pass and handed to the
        // adapter along with the path.
        al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivAccount, itemImagePath, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAccount.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_default_account));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, itemName);
    }
  }
}
