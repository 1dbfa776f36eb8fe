/*
 * Concrete binding that fills in the deposit-product item. The image gets a fixed deposit
 * drawable, and the two text views show the product's title and description. Its state is one long
 * of dirty bits guarded by the object's lock: bit 0x1 means the product changed, and bit 0x2 means
 * a full refresh. setProduct, including when called through setVariable, sets 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits, then applies only the
 * parts those bits cover.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct;
import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemPendingApprovalDepositProductBindingImpl extends ItemPendingApprovalDepositProductBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view used here is reached through the bindings array by index, so no id table is
    // built.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1L;

  public ItemPendingApprovalDepositProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root at 0, image at 1, name text at 2, min-amount text at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPendingApprovalDepositProductBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Each bound view's tag is cleared once it has been mapped, and setRootTag then links the root
    // to this binding.
    this.imgProduct.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvProductMinAmount.setTag(null);
    this.tvProductName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; the 0x3 masks in executeBindings include it, so a full
        // invalidation also reads the product again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 187 is the binding id of the product variable
    if (187 == variableId) {
      setProduct((ApprovalDepositProduct) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ApprovalDepositProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      // The OR keeps any pending 0x2 refresh, so one pass can handle both changes.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this property are notified before the rebind is requested.
    notifyPropertyChanged(187);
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
    // title and desc stay null when the product is null, so the text views are cleared rather than
    // left showing an earlier product.
    ApprovalDepositProduct product = mProduct;
    java.lang.String title = null;
    java.lang.String desc = null;

    // 0x3 covers both a new product (0x1) and a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        if (product != null) {
          // read title
          title = product.getTitle();
          // read desc
          desc = product.getDescription();
        }
    }
    // Only a full refresh sets the drawable, because it does not depend on the product; a
    // setProduct call alone, with flags 0x1, leaves the image untouched.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgProduct, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProduct.getContext(), R.drawable.ic_deposit_product));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setProduct with title T and description D sets the flags to 0x1. The pass skips
      // the image, writes D to the min-amount view and T to the name view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMinAmount, desc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, title);
    }
  }
}
