/*
 * Fills one transaction row from a TransactionItem. The action text view shows the other party's
 * name, or the item's name when that is empty. The amount view gets the amount's value and
 * currency along with the item's action. A long of dirty bits links the steps: setTransaction and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them
 * under the instance lock before touching any view. Bit 0x1 marks a new transaction, bit 0x2 a
 * full refresh, and bits 0x4 and 0x8 record which name source was chosen.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemPaginatedTransactionBindingImpl extends ItemPaginatedTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the profile image is found by id, into slot 3. Slots 0 to 2 come from the layout's
    // binding tags, which is why mapBindings is sized 4.
    sViewsWithIds.put(R.id.img_profile, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ItemPaginatedTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPaginatedTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ProfileImageView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags the layout used to locate these three views, leaving the views' tags free
    // for other use.
    this.rootLayout.setTag(null);
    this.txtAction.setTag(null);
    this.txtAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 test in
      // executeBindings still redraws both views.
      dirtyFlags = 0x2L;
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
    // Only id 241 is recognised, and any other id returns false. The value is cast without a
    // check, so a non-null object of another type throws ClassCastException.
    if (241 == variableId) {
      setTransaction((TransactionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable TransactionItem Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      // The bit is set under the lock so that a concurrent executeBindings cannot clear it between
      // the read and the write.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and zeroed in one locked step, so a setTransaction arriving during the
    // bind schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TransactionItem transaction = mTransaction;
    String stringNameCondition = null;
    String transactionOtherPartyName = null;
    Amount amountTransaction = null;
    String transactionAction = null;
    double amountTransactionValue = 0.0;
    boolean emptyTransactionOtherPartyName = false;
    String transactionName = null;
    String amountTransactionCurrency = null;

    // With a null transaction every read is skipped: the action text is set to null, and the
    // amount call gets 0.0, a null currency and a null action.
    if ((dirtyFlags & 0x3L) != 0) {

          if (transaction != null) {
            // read transaction.transactionOtherPartyName
            transactionOtherPartyName = transaction.getTransactionOtherPartyName();
            // read transaction.action
            transactionAction = transaction.getAction();
            // read transaction.amount
            amountTransaction = transaction.getAmount();
          }

          // read !TextUtils.isEmpty(transaction.transactionOtherPartyName)
          emptyTransactionOtherPartyName = !TextUtils.isEmpty(transactionOtherPartyName);
        // For example, an other-party name "X" makes the flag true and sets 0x8, so getName is
        // never called and "X" is shown. An empty or null name sets 0x4 instead, and the item's
        // name is read.
        if((dirtyFlags & 0x3L) != 0) {
          if(emptyTransactionOtherPartyName) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

          // A null amount leaves the value at 0.0 and the currency at null.
          if (amountTransaction != null) {
            // read transaction.amount.value
            amountTransactionValue = amountTransaction.getValue();
            // read transaction.amount.currency
            amountTransactionCurrency = amountTransaction.getCurrency();
          }

          // the name is only read when there is no other party name
          if ((dirtyFlags & 0x4L) != 0) {
            if (transaction != null) {
              // read transaction.name
              transactionName = transaction.getName();
            }
          }

          // read (!TextUtils.isEmpty(transaction.transactionOtherPartyName) ? transaction.transactionOtherPartyName : transaction.name)
          stringNameCondition = ((emptyTransactionOtherPartyName) ? (transactionOtherPartyName) : (transactionName));
    }
    // Both views are written on either a new item or a full refresh; bits 0x4 and 0x8 only steer
    // which values are read above.
    if ((dirtyFlags & 0x3L) != 0) {

          TextViewBindingAdapter.setText(this.txtAction, stringNameCondition);
          TextViewKt.setSignedAmountExponentResize(this.txtAmount, amountTransactionValue, amountTransactionCurrency, transactionAction, 0.0f);
    }
  }
}
