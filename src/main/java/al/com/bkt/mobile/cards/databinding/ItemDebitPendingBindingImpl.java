/*
 * Concrete binding for the pending-debit row. The constructor collects the row's views through
 * mapBindings, hands them to the abstract parent and schedules a first rebind. The layout binds no
 * variables, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * a single dirty bit.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemDebitPendingBindingImpl extends ItemDebitPendingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the three view ids to binding slots 1 to 3; slot 0 is the root FrameLayout, which is
    // why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_profile, 1);
    sViewsWithIds.put(R.id.txt_name, 2);
    sViewsWithIds.put(R.id.txt_amount, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;
  public ItemDebitPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemDebitPendingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes views in field order, so the slots are reordered here: txtAmount sits in
    // slot 3 and txtName in slot 2.
    super(bindingComponent, root, 0
        , (ProfileImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later bind calls on the same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
