/*
 * Concrete binding for the select-contact-number sheet. It maps views from the root, observes
 * nothing, and sets two localized texts on the first pass. invalidateAll sets bit 0x1 and requests
 * a rebind. executeBindings then swaps the mask to zero under the lock and, if 0x1 was set,
 * applies the keys for the choose button and the title.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetSelectContactNumberBindingImpl extends BottomSheetSelectContactNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 hold views found by id with no expressions: iv_close, lottie_animation and
    // rv_contact_numbers.
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.lottie_animation, 4);
    sViewsWithIds.put(R.id.rv_contact_numbers, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomSheetSelectContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are mapped (0 to 5), with the ConstraintLayout root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomSheetSelectContactNumberBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields are registered, consistent with onFieldChange returning false for every
    // change.
    super(bindingComponent, root, 0
        , (AppButton) bindings[2]
        , (ImageView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (RecyclerView) bindings[5]
        , (MaterialTextView) bindings[1]
        );
    // Tags are cleared only on the root and on the two views that receive texts.
    this.btnChoose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial all-ones mask is replaced by the single bit this binding tests.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When 0x1 is clear, executeBindings makes no view changes.
    if ((dirtyFlags & 0x1L) != 0) {

      ExtensionKt.setLocalizedText(this.btnChoose, "select_number");
      ExtensionKt.setLocalizedText(this.tvTitle, "select_phone_number");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
