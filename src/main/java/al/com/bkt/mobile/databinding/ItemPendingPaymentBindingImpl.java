/*
 * Concrete binding for the pending-payment row. It maps the layout's views, records changed
 * bindable variables as bits in mDirtyFlags, and writes derived text into the views in
 * executeBindings. Each setter writes its field, sets its bit, notifies listeners and requests a
 * rebind. executeBindings takes and clears the bits under the lock, reads the source type's string
 * key and the transaction's user name and amount, then updates only the views whose bits are set.
 * A null variable or null nested value leaves the derived values null, or 0.0 for the amount.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPendingPaymentBindingImpl extends ItemPendingPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 4 of the bindings array is reserved for the view with id img_profile; the root and the
    // three text views take indices 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_profile, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPendingPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, indices 0 through 4, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPendingPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAmount.setTag(null);
    this.txtDescription.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so every bound view is filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but both masks in executeBindings (0x5 and 0x6) include it, so a
        // full invalidation rebinds all three text views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included or child bindings, so pending work means only a nonzero flag word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable. A wrong
    // object type for a known id fails the cast.
    if (224 == variableId) {
      setSourceType((MoneyRequestSourceType) variable);
    }
    else if (241 == variableId) {
      setTransaction((TransactionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSourceType(@Nullable MoneyRequestSourceType sourceType) {
    this.mSourceType = sourceType;
    synchronized(this) {
      // The bit is set under the lock because executeBindings reads and clears the flags under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }

  @Override
  public void setTransaction(@Nullable TransactionItem transaction) {
    this.mTransaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding is built with zero local fields, so no observed field ever triggers a rebind. A
    // change inside a TransactionItem shows only after setTransaction is called again.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one step means a setter that runs during this pass sets a
    // fresh bit and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sourceTypeTxtDescription = null;
    al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType sourceType = mSourceType;
    java.lang.String stringUserName = null;
    al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
    java.lang.String transactionAmountCurrency = null;
    double transactionAmountValue = 0.0;
    java.lang.String transactionAmountCurrencyValueCurrencyAmount = null;
    al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
    al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;

    // Example: after setTransaction alone the flags are 0x2. Since 0x2 & 0x5 is 0, the description
    // is left as it was; since 0x2 & 0x6 is 2, the amount and name are rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      if(sourceType != null) {
        // read sourceType.stringKey
        sourceTypeTxtDescription = sourceType.getStringKey();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if(transaction != null) {
        // read transaction.user
        transactionUser = transaction.getUser();
        // read transaction.amount
        transactionAmount = transaction.getAmount();
      }


      // With a null transaction, user and amount stay null, so the name is set to null and the
      // amount is bound as 0.0 with a null currency.
      if(transactionUser != null) {
        // read transaction.user.name
        stringUserName = transactionUser.getName();
      }
      if(transactionAmount != null) {
        // read transaction.amount.value
        transactionAmountValue = transactionAmount.getValue();
        // read transaction.amount.currency
        transactionAmountCurrency = transactionAmount.getCurrency();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.txtAmount, transactionAmountValue, transactionAmountCurrency, transactionAmountCurrencyValueCurrencyAmount, 0.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, stringUserName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The string key is passed to the localization helper as a key rather than shown as is; a
      // null source type passes null.
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDescription, sourceTypeTxtDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sourceType
      flag 1 (0x2L): transaction
      flag 2 (0x4L): null
    flag mapping end*/
}
