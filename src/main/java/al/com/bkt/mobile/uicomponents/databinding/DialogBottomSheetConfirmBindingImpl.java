/*
 * Concrete binding for the confirmation layout: it locates the root and eight child views and
 * keeps a dirty flag, but the layout has no expressions, so a binding pass has nothing to write.
 * The constructor maps the view tree into a nine-slot array, passes slots 1 to 8 to the parent,
 * clears the root tag and calls invalidateAll. The flag still lets hasPendingBindings report a
 * scheduled pass until executeBindings resets it.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class DialogBottomSheetConfirmBindingImpl extends DialogBottomSheetConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.img_payment_date, 3);
    sViewsWithIds.put(R.id.txt_date_info, 4);
    sViewsWithIds.put(R.id.txt_extra_info, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.app_btn_confirm, 7);
    sViewsWithIds.put(R.id.app_btn_tertiary, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public DialogBottomSheetConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length: root slot 0 plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogBottomSheetConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppButton) bindings[7]
        , (AppButton) bindings[8]
        , (Barrier) bindings[6]
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a binding pass even though it writes no views, so hasPendingBindings reports true
    // until that pass clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same lock that executeBindings uses to reset the flag.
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
    // Only resets the flag, under the same lock as invalidateAll; the flag is never tested, so
    // invalidating causes no view change.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
