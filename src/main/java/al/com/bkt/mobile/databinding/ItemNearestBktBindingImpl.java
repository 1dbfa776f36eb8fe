/*
 * Fills a nearest-branch row from a TicketBranch. The image path goes to setImageUrl, and the
 * distance and the name go to two text views. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings refreshes the item views when either bit is set, but builds the root's
 * shadow and corner styling only when 0x2 is set. As a result the styling is applied once per full
 * invalidation, including the one the constructor triggers, and a plain setItem leaves it
 * untouched.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNearestBktBindingImpl extends ItemNearestBktBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id; all three bound views are found through their tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ItemNearestBktBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: the FrameLayout root at 0, then the image and the two text views at 1
    // to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNearestBktBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the field order: txtAmount comes from slot 3 and txtName from
    // slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
    );
    this.imgLocation.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtAmount.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that reaches the shadow setup in executeBindings.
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
    if (137 == variableId) {
      setItem((al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only 0x1 is set, so a new item refreshes the image and texts but does not redo the root
      // styling.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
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
    // localize variables for thread safety
    java.lang.String itemImagePath = null;
    java.lang.String itemDistance = null;
    java.lang.String itemName = null;
    // Reading the field once into a local gives the whole pass a single item, even if setItem runs
    // meanwhile.
    al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item all three values stay null: both texts are cleared and setImageUrl
      // receives a null path.
      if (item != null) {
        // read item.imagePath
        itemImagePath = item.getImagePath();
        // read item.name
        itemName = item.getName();
        // read item.distance
        itemDistance = item.getDistance();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgLocation, itemImagePath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemName);
    }
    // For example, the constructor leaves 0x2, so both blocks run. A later setItem leaves 0x1, and
    // 0x1 & 0x2 is 0, so the styling is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      // Dimensions and colors are read from resources at bind time, and their order must match the
      // parameters of ViewKt.setShadowAndCornerRadius.
      al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.space_large), this.rootLayout.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.rootLayout, R.color.white_transparent_shadow_color), getColorFromResource(this.rootLayout, R.color.silver_transparent_shadow_color), this.rootLayout.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.rootLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.rootLayout, R.color.white));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
