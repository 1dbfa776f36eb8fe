/*
 * Concrete binding for the registration menu that maps the inflated view tree into an array and
 * hands the views to the parent constructor. It also sets four localized texts once. The layout
 * declares no variables or observables, so one dirty bit (0x1) covers all of them. invalidateAll
 * sets the bit and requests a rebind, and executeBindings clears it under the lock before applying
 * the texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUserRegistrationMenuBindingImpl extends ActivityUserRegistrationMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to array slots for views that carry an id but no expression. Slots 0 to 4 are not
   * listed; they hold the root and the four views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.top_bg_container, 6);
    sViewsWithIds.put(R.id.bg_top_curved, 7);
    sViewsWithIds.put(R.id.btn_back, 8);
    sViewsWithIds.put(R.id.gl_buttons, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private  long mDirtyFlags = -1L;
  public ActivityUserRegistrationMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size, slots 0 to 9: the root, four texted views and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds
     ));
  }
  private ActivityUserRegistrationMenuBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
      , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
      , (android.widget.GridLayout) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.view.View) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    // Clears the tags used to locate these views while mapping, so they do not remain on the
    // views.
    this.btnBktCustomer.setTag(null);
    this.btnNotBktCustomer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSelectionInfo.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks the bit dirty so the texts are applied on the first rebind.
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
    // Always reports success, since there is nothing to assign; any id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so there is no change to handle and the
    // result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a concurrent invalidateAll sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each call resolves a fixed localization key into visible text. This runs only when bit
        // 0x1 is set, at construction or after invalidateAll.
        al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnBktCustomer, "doc_im_bkt_customer");
        al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnNotBktCustomer, "doc_new_bkt_customer");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectionInfo, "doc_onboarding_info");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitle, "title_register_new_user");
    }
  }
}
