/*
 * Sets the fixed look of a payment plan row. On a full refresh it gives the root layout a shadow
 * and corner radius and fills the four title views with localized text looked up by key.
 * setVariable stores nothing and onFieldChange always returns false, so invalidateAll is the only
 * method that sets a dirty bit. As a result, executeBindings does its work only when bit 0x1 is
 * set, that is, after construction or after a later invalidateAll. The value views are found by id
 * and are not written here.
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

public class ItemPaymentPlanBindingImpl extends ItemPaymentPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_index, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_amount, 7);
    sViewsWithIds.put(R.id.img_expand, 8);
    sViewsWithIds.put(R.id.cl_content, 9);
    sViewsWithIds.put(R.id.tv_principal, 10);
    sViewsWithIds.put(R.id.tv_period, 11);
    // The eight views registered by id fill slots 5 to 12. Slots 0 to 4 (the root and the four
    // title views) come from binding tags, so mapBindings is sized 13.
    sViewsWithIds.put(R.id.tv_interest, 12);
  }

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemPaymentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemPaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 0 is cvRoot, 1 tvDateTitle, 2 tvPrincipalTitle, 3 tvPeriodTitle and 4
    // tvInterestTitle. Slots 5 to 12 follow the id order above, with clContent at 9 and imgExpand
    // at 8.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[8], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[12], (MaterialTextView) bindings[4], (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[10], (MaterialTextView) bindings[2]);
    // Tags are cleared only on the views found through binding tags; the views found by id keep
    // theirs.
    this.cvRoot.setTag(null);
    this.tvDateTitle.setTag(null);
    this.tvInterestTitle.setTag(null);
    this.tvPeriodTitle.setTag(null);
    this.tvPrincipalTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces whatever bits were pending with the single refresh bit and schedules a rebind.
      dirtyFlags = 0x1L;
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing the bits under the lock means that a second executeBindings without a new
      // invalidateAll changes nothing.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // The two dimensions and the colors are resolved from cvRoot's resources each time this
      // branch runs, so they follow the current configuration.
      ViewKt.setShadowAndCornerRadius(this.cvRoot, this.cvRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.cvRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.cvRoot, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.cvRoot, al.com.bkt.mobile.uicomponents.R.color.silver), this.cvRoot.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.cvRoot, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.cvRoot, al.com.bkt.mobile.uicomponents.R.color.white));
      // Each title is looked up by key through the localization extension. The period title uses
      // the key "ending_balance", and the principal title uses "amount".
      ExtensionKt.setLocalizedText(this.tvDateTitle, "date");
      ExtensionKt.setLocalizedText(this.tvInterestTitle, "digital_loan_annual_interest");
      ExtensionKt.setLocalizedText(this.tvPeriodTitle, "ending_balance");
      ExtensionKt.setLocalizedText(this.tvPrincipalTitle, "amount");
    }
  }
}
