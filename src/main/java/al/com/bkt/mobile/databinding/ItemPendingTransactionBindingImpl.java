/*
 * Concrete binding for the pending-transaction row. Setters store a variable, set its bit in
 * mDirtyFlags (0x1 for source type, 0x2 for transaction), notify listeners and request a rebind.
 * executeBindings snapshots and clears the bits, derives the source type's string key and the
 * transaction's user name, amount value and currency, and updates only the views whose masks
 * match. Bit 0x4, set by invalidateAll, also styles the background view with shadow, corner and
 * color resources. That styling happens only on a full invalidation, such as the first pass after
 * construction.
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

public class ItemPendingTransactionBindingImpl extends ItemPendingTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view is found by its id at index 5; indices 0 to 4 hold the root, background,
    // name, action and amount, as the casts below show.
    sViewsWithIds.put(R.id.img_profile, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPendingTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, indices 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPendingTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtAction.setTag(null);
    this.txtAmount.setTag(null);
    this.txtName.setTag(null);
    this.viewBg.setTag(null);
    setRootTag(root);
    // The first pass runs with 0x4 set, so the background styling and all texts are applied once
    // even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still covers every section, because the masks 0x5, 0x6 and 0x4 all
        // include it.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false. A non-matching object for a known id throws on the cast.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }

  @Override
  public void setTransaction(@Nullable TransactionItem transaction) {
    this.mTransaction = transaction;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding is built with zero local fields, so only the setters, not changes inside the
    // variables, cause a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together lets a setter that runs mid-pass schedule another pass instead
    // of losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sourceTypeStringKey = null;
    al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType sourceType = mSourceType;
    java.lang.String stringUserName = null;
    al.com.bkt.mobile.data.model.base.Amount transactionAmount = null;
    java.lang.String transactionAmountCurrency = null;
    double transactionAmountValue = 0.0;
    al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem transaction = mTransaction;
    al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User transactionUser = null;

    // Example: setSourceType alone leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero, the action
    // text is refreshed; 0x1 & 0x6 is 0, so amount and name are untouched; 0x1 & 0x4 is 0, so the
    // background is not restyled.
    if ((dirtyFlags & 0x5L) != 0) {
      if(sourceType != null) {
        // read sourceType.stringKey
        sourceTypeStringKey = sourceType.getStringKey();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if(transaction != null) {
        // read transaction.user
        transactionUser = transaction.getUser();
        // read transaction.amount
        transactionAmount = transaction.getAmount();
      }


      // With a null transaction or user, the name is set to null. A null amount keeps 0.0 and a
      // null currency for setAmount.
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
    if ((dirtyFlags & 0x5L) != 0) {

      // The key goes through the localization helper rather than being shown directly; a null
      // source type passes null.
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtAction, sourceTypeStringKey);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtAmount, transactionAmountValue, transactionAmountCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, stringUserName);
    }
    // This branch depends only on resources, not on any variable, so the setters never reach it.
    // Resources.getDimension returns the sizes in pixels for the current display.
    if ((dirtyFlags & 0x4L) != 0) {

      al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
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
