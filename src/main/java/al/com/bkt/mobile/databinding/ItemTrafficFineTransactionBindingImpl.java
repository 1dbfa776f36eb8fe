/*
 * Fills the fine transaction row from a FineTransaction. The constructor maps five views and
 * starts a first pass. setTransaction and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the mask under the lock, then writes amount with
 * currency and description whenever either bit is set. ivIcon and tvDate are reached only by id
 * and are never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemTrafficFineTransactionBindingImpl extends ItemTrafficFineTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivIcon and tvDate are looked up by resource id into slots 3 and 4 of the array that
    // mapBindings returns.
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
  }

  public ItemTrafficFineTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slots are 0 for clRoot, 1 for description, 2 for amount, 3 for the icon and 4 for the
    // date, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTrafficFineTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProfileImageView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        );
    // Only the views that executeBindings writes, plus the root, have their tags cleared. The
    // views found by id are left alone.
    this.clRoot.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass sees every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate bit. Because executeBindings tests 0x3, this rewrites amount
        // and description even when no transaction was set.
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
    // Matches the id that setTransaction reports through notifyPropertyChanged. Other ids return
    // false.
    if (241 == variableId) {
      setTransaction((FineTransaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable FineTransaction Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(241);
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
      // Snapshotting and clearing under the lock lets a setter running during the pass set a new
      // bit and trigger another pass.
      mDirtyFlags = 0;
    }
    double transactionAmount = 0D;
    String transactionDescription = null;
    String transactionCurrency = null;
    FineTransaction transaction = mTransaction;

    if ((dirtyFlags & 0x3L) != 0) {

                // Amount is read as a primitive double, so no unboxing is needed. A null
                // transaction leaves it at 0.0, with a null currency and a null description.
                if (transaction != null) {
                    // read transaction.currency
                    transactionCurrency = transaction.getCurrency();
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewKt.setAmount(this.tvAmount, transactionAmount, transactionCurrency);
        TextViewBindingAdapter.setText(this.tvDescription, transactionDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): null
    flag mapping end*/
}
