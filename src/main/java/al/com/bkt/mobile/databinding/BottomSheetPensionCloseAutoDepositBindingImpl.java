/*
 * Concrete binding for the pension close-auto-deposit sheet. It maps the views from the root,
 * watches no observable fields, and uses its dirty mask only to set four localized texts. The
 * constructor ends with invalidateAll, which sets bit 0x1 and requests a rebind. The next
 * executeBindings then clears the mask and passes fixed keys to ExtensionKt.setLocalizedText.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetPensionCloseAutoDepositBindingImpl extends BottomSheetPensionCloseAutoDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_close goes to slot 5 and iv_animation to slot 6. These views have ids but no expressions,
    // so they are located by id and their tags are left as they are.
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.iv_animation, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomSheetPensionCloseAutoDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots (0 to 6); slot 0 is the ConstraintLayout root and slots 1 to 4 are the
    // tagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BottomSheetPensionCloseAutoDepositBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppButton) bindings[4]
        , (AppButton) bindings[3]
        , (LottieAnimationView) bindings[6]
        , (ImageView) bindings[5]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.btnClose.setTag(null);
    this.btnReturn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the views that carry texts have their tags cleared, along with the root.
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask is nonzero from invalidateAll until the next executeBindings clears it.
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
      // The mask is taken and cleared under the lock, so a later invalidateAll sets a fresh bit
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Without a pending 0x1, executeBindings leaves every view untouched.
    if ((dirtyFlags & 0x1L) != 0) {

      ExtensionKt.setLocalizedText(this.btnClose, "close");
      ExtensionKt.setLocalizedText(this.btnReturn, "go_to_my_finance");
      ExtensionKt.setLocalizedText(this.tvMessage, "pension_close_auto_deposit_confirmation_message");
      ExtensionKt.setLocalizedText(this.tvTitle, "close_auto_deposit");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
