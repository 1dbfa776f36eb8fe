/*
 * Applies fixed styling and text to an economic account item. The layout has no data variable, so
 * the only dirty bit is 0x1, set by invalidateAll. The constructor maps five views, clears the two
 * binding tags and calls invalidateAll. The first executeBindings therefore gives clRoot its
 * shadow, corner radius and colors and sets tvDeleteTitle's localized text. Afterwards the flags
 * are zero, and nothing is rebound until invalidateAll runs again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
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
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public class ItemEconomicAccountBindingImpl extends ItemEconomicAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // kvl_amount, kvl_economic_account_parameters and iv_edit are found by id into slots 2 to 4;
    // clRoot and tvDeleteTitle take slots 0 and 1.
    sViewsWithIds.put(R.id.kvl_amount, 2);
    sViewsWithIds.put(R.id.kvl_economic_account_parameters, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
  }

  public ItemEconomicAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemEconomicAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (KeyValueLabel) bindings[2]
        , (KeyValueList) bindings[3]
        , (MaterialTextView) bindings[1]
        );
    // clRoot and tvDeleteTitle were located by their binding tags, which are cleared once the
    // views are mapped.
    this.clRoot.setTag(null);
    this.tvDeleteTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, so setting it marks everything for rebinding.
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
      // The binding has no variable field, so any id is reported as accepted and the value is
      // discarded.
      return true;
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
    // Runs only after invalidateAll. For example, the constructor leaves 0x1, so the styling runs
    // once; a later pass with flags 0 skips it.
    if ((dirtyFlags & 0x1L) != 0) {

        // Three dimensions and four colors are read from the view's resources at bind time and
        // passed to setShadowAndCornerRadius in this order.
        ViewKt.setShadowAndCornerRadius(this.clRoot, this.clRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clRoot, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), ViewDataBinding.getColorFromResource(this.clRoot, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clRoot, al.com.bkt.mobile.framework.R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clRoot, al.com.bkt.mobile.uicomponents.R.color.white));
        // The title text comes from setLocalizedText with the key delete_account, not from a
        // string resource.
        ExtensionKt.setLocalizedText(this.tvDeleteTitle, "delete_account");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): android.databinding.tool.Expr._all
  flag mapping end*/
}
