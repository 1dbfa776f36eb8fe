/*
 * Concrete binding for layout_success_with_step that finds its views once at construction and
 * hands them to the abstract parent. The root ScrollView sits at slot 0 of the view array. The
 * layout declares no variables and no observed fields, so the dirty-flag cycle only ever handles
 * one bit. invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class LayoutSuccessWithStepBindingImpl extends LayoutSuccessWithStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids start
   * at 1, and the 13 passed to mapBindings is the highest slot plus one.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.state_progress_bar, 1);
    sViewsWithIds.put(R.id.iv_success, 2);
    sViewsWithIds.put(R.id.txt_info, 3);
    sViewsWithIds.put(R.id.cv_warning_info, 4);
    sViewsWithIds.put(R.id.iv_warning_info, 5);
    sViewsWithIds.put(R.id.tv_warning_title, 6);
    sViewsWithIds.put(R.id.tv_warning_description, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.extra_info_container, 9);
    sViewsWithIds.put(R.id.action_button_container, 10);
    sViewsWithIds.put(R.id.app_btn_primary, 11);
    sViewsWithIds.put(R.id.app_btn_tertiary, 12);
  }
  @NonNull
  private final ScrollView mboundView0;

  public LayoutSuccessWithStepBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root tree once and fills the slots from sViewsWithIds; sIncludes is
    // null because nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutSuccessWithStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices must match sViewsWithIds: app_btn_primary was put at 11, so bindings[11] is cast
    // to AppButton. Changing one without the other gives the wrong view or a ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (AppButton) bindings[11]
        , (AppButton) bindings[12]
        , (Barrier) bindings[8]
        , (CardView) bindings[4]
        , (LinearLayout) bindings[9]
        , (IllustrationView) bindings[2]
        , (ImageView) bindings[5]
        , (StageStepView) bindings[1]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[3]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so nothing is stored for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flags is the whole rebind, and
      // hasPendingBindings becomes false.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
   * narrows them to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
