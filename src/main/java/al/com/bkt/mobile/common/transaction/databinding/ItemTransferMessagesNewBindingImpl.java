/*
 * Binds the transfer messages row: it maps six views, passes them to the parent constructor and
 * keeps one dirty bit that is set at construction. When that bit is set, executeBindings styles
 * the container with a shadow and corner helper, using dimensions and colors read from resources,
 * and sets the title from the localization key transfer_messages. The flags are read and cleared
 * under a lock before the views change, so an invalidation that arrives mid-pass is kept for the
 * next pass.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemTransferMessagesNewBindingImpl extends ItemTransferMessagesNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Four views found by id take slots 2 to 5. Slot 0 is the root container and slot 1 the title,
    // both found by binding tags, so the array size is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_box_messages, 2);
    sViewsWithIds.put(R.id.iv_green_status, 3);
    sViewsWithIds.put(R.id.tv_message_number, 4);
    sViewsWithIds.put(R.id.iv_right, 5);
  }

  private long dirtyFlags = -1;

  public ItemTransferMessagesNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTransferMessagesNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow parameter order: ivRight comes from slot 5 and tvMessageNumber from slot
    // 4, matching the id map. Swapping them would cast an image to MaterialTextView and throw
    // ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]
        );
    // The two views found by tag have their tags cleared before setRootTag stores this binding on
    // the root.
    this.clTransferMessages.setTag(null);
    this.tvTransferMessagesTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // The flags are copied and reset under the lock, so an invalidation during the view updates
    // below is kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Set to 1 by the constructor's invalidateAll, so the first pass always styles the container
    // and sets the title; later passes skip both until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
      // Dimensions and colors are read from the container's own resources each time this runs, so
      // they follow the current configuration. The ids come from the R classes of two other
      // modules, and getColorFromResource resolves each color id through the container's context.
      ViewKt.setShadowAndCornerRadius(this.clTransferMessages, this.clTransferMessages.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clTransferMessages.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clTransferMessages, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clTransferMessages, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clTransferMessages.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clTransferMessages, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clTransferMessages, al.com.bkt.mobile.uicomponents.R.color.white));
      // Guarded by the same dirty bit as the styling, so the title and the container styling are
      // applied together in one pass.
      ExtensionKt.setLocalizedText(this.tvTransferMessagesTitle, "transfer_messages");
    }
  }
}
