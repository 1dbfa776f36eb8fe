/*
 * Binds the change-photo sheet by locating its views in a seven-slot array and passing them to the
 * parent. On a full rebind it sets the sheet title from the localized key change_photo. With no
 * variables, the only dirty bit is 0x1, set by invalidateAll. The constructor calls invalidateAll
 * so the title is applied on the first executeBindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetChangeProfilePhotoBindingImpl extends BottomSheetChangeProfilePhotoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These five views are found by id. Slots 0 (root) and 1 (title) come from binding tags, which
    // the constructor clears.
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.btn_remove_photo, 3);
    sViewsWithIds.put(R.id.btn_take_photo, 4);
    sViewsWithIds.put(R.id.btn_choose_library, 5);
    sViewsWithIds.put(R.id.btn_choose_avatar, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetChangeProfilePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BottomSheetChangeProfilePhotoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observer slots, since the layout has no observable variables.
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[6]
        , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[5]
        , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[3]
        , (al.com.bkt.mobile.uicomponents.ProfileBottomSheetButton) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSheetTitle.setTag(null);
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
    // No observers are ever registered, so no field change can schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll, so the title is rewritten only on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSheetTitle, "change_photo");
    }
  }
}
