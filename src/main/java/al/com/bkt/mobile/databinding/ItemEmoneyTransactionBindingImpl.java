/*
 * Shows an e-money transaction row. The amount text is built from the item's available amount and
 * currency, and the name text is a localized string that does not depend on the item.
 * setTransactionItem raises dirty bit 0x1 and requests a rebind; invalidateAll, called from the
 * constructor, raises 0x2. executeBindings takes and clears the flags under the lock. It refreshes
 * the amount on either bit but applies the localized text only on 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemEmoneyTransactionBindingImpl extends ItemEmoneyTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // img_profile has no bound expression and is found by id into slot 3; clRoot and the two text
    // views take slots 0 to 2.
    sViewsWithIds.put(R.id.img_profile, 3);
  }

  public ItemEmoneyTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root, two text views and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemEmoneyTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.clRoot.setTag(null);
    this.txtAmount.setTag(null);
    this.txtFullName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 243 is the id that setTransactionItem also notifies. Any other id returns false.
    if (243 == variableId) {
      setTransactionItem((EMoneyTransactionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransactionItem(@Nullable EMoneyTransactionItem TransactionItem) {
    this.mTransactionItem = TransactionItem;
    synchronized(this) {
      // OR adds the item bit without dropping a full-refresh bit that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(243);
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
    EMoneyTransactionItem transactionItem = mTransactionItem;
    String transactionItemCurrency = null;
    double transactionItemAvailableAmount = 0d;

    // Mask 0x3 refreshes the amount on either an item change or a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item the amount stays 0.0 and the currency stays null, and both are still
      // passed on below.
      if (transactionItem != null) {
        // read transactionItem.availableAmount
        transactionItemAvailableAmount = transactionItem.getAvailableAmount();
        // read transactionItem.currency
        transactionItemCurrency = transactionItem.getCurrency();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The amount view receives the signed amount and its currency, with null and 0.0 as the
      // remaining arguments.
      TextViewKt.setSignedAmountExponentResize(this.txtAmount, transactionItemAvailableAmount, transactionItemCurrency, null, (float)(0.0));
    }
    // This runs only on the full-refresh bit. For example, after setTransactionItem the flags are
    // 0x1, and 0x1 & 0x2 is 0, so only the amount is rebound and the name text is left as it was.
    if ((dirtyFlags & 0x2L) != 0) {

      ExtensionKt.setLocalizedText(this.txtFullName, "e_money_transaction_text");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transactionItem
      flag 1 (0x2L): android.databinding.tool.Expr._all
  flag mapping end*/
}
