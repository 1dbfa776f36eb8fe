/*
 * Concrete binding for the beneficiary sheet that locates its views and sets the localized labels
 * of the details and send money buttons once. No variables or observables exist, so one dirty bit
 * drives everything. Construction calls invalidateAll, which sets the bit and requests a rebind.
 * executeBindings clears the bit under the lock before applying the two texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBeneficiaryImageBindingImpl extends BottomSheetBeneficiaryImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists only id-only views, slots 3 to 5. Slots 1 and 2 are the two buttons and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_user, 4);
    sViewsWithIds.put(R.id.tv_beneficiary_name, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private  long mDirtyFlags = -1L;
  public BottomSheetBeneficiaryImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: root, two buttons and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
     ));
  }
  private BottomSheetBeneficiaryImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      );
    // Clears the tags used to find these views while mapping.
    this.btnDetails.setTag(null);
    this.btnSendMoney.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Always true, since there are no variables; any id is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so there is no change to handle and the result is false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Fixed keys resolved to localized text; applied only when bit 0x1 is set, at construction
        // or after invalidateAll.
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDetails, "go_to_detail");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSendMoney, "send_money");
    }
  }
}
