/*
 * Binds a loading row by driving a Lottie animation view's visibility from
 * MyApplicationLoadingItem.isProgress through ViewKt.isVisible. setData stores the item, sets bit
 * 0x1, notifies property 71 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and applies the visibility when either
 * bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.applications.MyApplicationLoadingItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ItemMyApplicationLoadingBindingImpl extends ItemMyApplicationLoadingBinding {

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
  @NonNull
  private final LottieAnimationView progressAnimation;

  public ItemMyApplicationLoadingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root FrameLayout and slot 1 the animation view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMyApplicationLoadingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressAnimation = (LottieAnimationView) bindings[1];
    this.progressAnimation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: a full invalidate replaces any pending bits, including the all-ones
        // initial value, with 0x2.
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
    if (71 == variableId) {
      setData((MyApplicationLoadingItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MyApplicationLoadingItem Data) {
    this.mData = Data;
    synchronized(this) {
        // OR keeps a pending invalidate bit while marking the new item.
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
      MyApplicationLoadingItem data = mData;
      // Defaults to false, so with no item the view is passed false.
      boolean dataProgress = false;

      // Mask 0x3 covers setData (0x1) and invalidateAll (0x2). Example: flags 0x2 give 0x2 & 0x3 =
      // 0x2, so progress is read again; flags 0 leave the view untouched.
      if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.progress
                    dataProgress = data.isProgress();
                }
      }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewKt.isVisible(this.progressAnimation, dataProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
