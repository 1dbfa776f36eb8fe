/*
 * Concrete binding for the ATM picker layout: it locates the layout's views, keeps one dirty flag,
 * and on each binding pass hands the key "search" to the search bar's localized-hint setter.
 * Construction maps the view tree into a seven-slot array, passes the slots to the parent
 * constructor, clears the binding tags and calls invalidateAll, which sets the flag and schedules
 * a rebind. executeBindings consumes the flag, so the hint is applied once per invalidation.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.HorizontalCollectionView;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class AtmDialogBottomSheetPickerBindingImpl extends AtmDialogBottomSheetPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.hcv_distance_range, 4);
    sViewsWithIds.put(R.id.non_blocking_progress_atm_list, 5);
    sViewsWithIds.put(R.id.rv_items, 6);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public AtmDialogBottomSheetPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the bindings array length, one more than the highest slot used (6).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AtmDialogBottomSheetPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (HorizontalCollectionView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (RecyclerView) bindings[6]
        , (SearchBarWithButtons) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.searchBar.setTag(null);
    setRootTag(root);
    // Requests the first binding pass; without it the search hint would stay unset until something
    // else triggered a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock because executeBindings reads and clears it
    // under the same lock.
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
    // The local field count is 0, so no observed object exists and every change notification is
    // ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means an invalidateAll that arrives during the pass
    // sets the flag again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x1, so the hint is set; a second pass with
    // no invalidateAll in between sees 0 and does nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
    }
  }
}
