/*
 * Binds a notification template row by writing only the template's status, as the checked state of
 * the AppSwitch. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears these bits under the lock, then applies the status when either bit is set. The template
 * text view is located by id and is not filled by this binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The text view has an id but no binding expression, so it is found by id and placed in slot
    // 2.
    sViewsWithIds.put(R.id.tv_template_text, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three slots: the root at 0, the switch at 1 found through its tag, and the text
    // view at 2 found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only tagged views have their tags cleared; the text view was found by id instead.
    this.swTemplateStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any pending 0x1 bit, but 0x2 alone passes the 0x3 mask, so the
        // status is still applied.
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
    // Only this id is handled, and any other id returns false.
    if (137 == variableId) {
      setItem((al.com.bkt.mobile.data.model.notifications.Template) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable al.com.bkt.mobile.data.model.notifications.Template Item) {
    this.mItem = Item;
    synchronized(this) {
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
      // Clearing the flags inside the lock means a setItem that arrives mid-pass sets a fresh bit
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    al.com.bkt.mobile.data.model.notifications.Template item = mItem;
    // With a null item this stays false, so the switch is shown unchecked.
    boolean itemStatus = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.status
          itemStatus = item.getStatus();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // CompoundButtonBindingAdapter.setChecked changes the state only when it differs, so an
      // unchanged status fires no checked-change listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swTemplateStatus, itemStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
