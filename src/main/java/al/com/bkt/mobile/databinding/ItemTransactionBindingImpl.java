/*
 * Fills a transaction row from a TransactionItem. The name view shows the other party name, or
 * falls back to the item's own name when that is empty. setTransaction and invalidateAll set a bit
 * and request a rebind. executeBindings copies and clears the mask under the lock and derives all
 * values from the item. It adds two local branch flags so that getName is called only when the
 * fallback is needed, then writes all four text views. imgProfile is reached by id and is not
 * written here.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemTransactionBindingImpl extends ItemTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgProfile is found by resource id into slot 5, outside the tag-based slots.
    sViewsWithIds.put(R.id.img_profile, 5);
  }

  public ItemTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The six slots are 0 for root, 1 for name, 2 for amount, 3 for description, 4 for date and 5
    // for the profile image, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProfileImageView) bindings[5]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[1]
        );
    this.clRoot.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    // Tags are cleared on the root and the four text views this class writes. The profile image
    // was found by id and keeps its tag.
    this.tvName.setTag(null);
    setRootTag(root);
    // Invalidation comes after every field is assigned, so the first pass can use all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit is set, and since executeBindings tests 0x3, the whole row is
        // recomputed.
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
    // Matches the id that setTransaction reports through notifyPropertyChanged. Any other id
    // returns false.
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
      // Clearing under the lock means a setter running during the pass leaves a new bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    double transactionAmountValue = 0D;
    String transactionDate = null;
    String transactionDescription = null;
    String transactionTransactionOtherPartyName = null;
    String transactionAction = null;
    Amount transactionAmount = null;
    TransactionItem transaction = mTransaction;
    String transactionAmountCurrency = null;
    boolean transactionTransactionOtherPartyNameBoolean = false;
    String transactionName = null;
    String transactionTransactionOtherPartyNameJavaLangObjectNullJavaLangStringTransactionName = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null transaction, date, description, other party name, action and amount
                // all stay null.
                if (transaction != null) {
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.transactionOtherPartyName
                    transactionTransactionOtherPartyName = transaction.getTransactionOtherPartyName();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                }

                // read TextUtils.isEmpty(transaction.transactionOtherPartyName)
                transactionTransactionOtherPartyNameBoolean = TextUtils.isEmpty(transactionTransactionOtherPartyName);
                // Bits 0x4 and 0x8 are added only to the local copy, never to mDirtyFlags. They
                // record which branch of the name choice applies, so the next block reads getName
                // only for the empty case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(transactionTransactionOtherPartyNameBoolean) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null Amount leaves value at 0.0 and currency at null, and those go to the
                // amount formatter.
                if (transactionAmount != null) {
                    // read transaction.amount.value
                    transactionAmountValue = transactionAmount.getValue();
                    // read transaction.amount.currency
                    transactionAmountCurrency = transactionAmount.getCurrency();
                }
    }
    // the name is only read when the other party name is empty
    if ((dirtyFlags & 0x4L) != 0) {

                if (transaction != null) {
                    // read transaction.name
                    transactionName = transaction.getName();
                }
    }
    // Example: other party name "" gives isEmpty true, bit 0x4 is set, getName is read, and tvName
    // shows that name. Other party name "Shop" gives bit 0x8, the name stays null, and tvName
    // shows "Shop". A null transaction gives isEmpty true but a null name.
    if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(transaction.transactionOtherPartyName) ? transaction.name : transaction.transactionOtherPartyName
                transactionTransactionOtherPartyNameJavaLangObjectNullJavaLangStringTransactionName = transactionTransactionOtherPartyNameBoolean ? transactionName : transactionTransactionOtherPartyName;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Value, currency and action go to the formatter together with 0f. A null transaction
        // sends 0.0 with a null currency and a null action.
        TextViewKt.setSignedAmountExponentResize(this.tvAmount, transactionAmountValue, transactionAmountCurrency, transactionAction, 0f);
        TextViewBindingAdapter.setText(this.tvDate, transactionDate);
        TextViewBindingAdapter.setText(this.tvDescription, transactionDescription);
        TextViewBindingAdapter.setText(this.tvName, transactionTransactionOtherPartyNameJavaLangObjectNullJavaLangStringTransactionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(transaction.transactionOtherPartyName) is true
      flag 3 (0x8L): TextUtils.isEmpty(transaction.transactionOtherPartyName) is false
    flag mapping end*/
}
