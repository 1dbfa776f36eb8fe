/*
 * Wires the deposit transaction layout to a DepositListDetail, using two dirty bits.
 * setDepositItem sets 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock, and if either bit is set it reads the reference number, description, amount, currency and
 * debit/credit flag from the item. It then writes the signed amount and the two text views. Only
 * when 0x2 is set does it also apply the localized titles. The constructor maps 11 slots, clears
 * the tags and calls invalidateAll, so the first pass fills in both the item views and the titles.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.deposit.DepositListDetail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDepositTransactionBindingImpl extends FragmentDepositTransactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so a bind is reported pending before the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ScrollView mboundView0;

  static {
    final SparseIntArray viewIdValues$ = new SparseIntArray();
    sViewsWithIds=viewIdValues$;
    // Maps ids to slots 7–10. For example, R.id.tv_deposit_date goes to bindings[10], which
    // becomes tvDepositDate. Slots 0–6 are the views whose tags are cleared below.
    viewIdValues$.put(R.id.iv_description_icon, 7);
    viewIdValues$.put(R.id.iv_account_icon, 8);
    viewIdValues$.put(R.id.tv_card_info, 9);
    viewIdValues$.put(R.id.tv_deposit_date, 10);
  }

  public FragmentDepositTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, indices 0–10, matching the highest index 10 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDepositTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters. For example, bindings[1] becomes tvAmount and
    // bindings[3] becomes tvName.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvCardName.setTag(null);
    this.tvDepositDateTitle.setTag(null);
    this.tvDescriptionTitle.setTag(null);
    this.tvFromTitle.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass applies both the titles and the item fields, which may still
    // be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, but executeBindings tests 0x3 for the item views, so a full invalidate
        // also rebinds the item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means pending, whether from 0x1, 0x2 or the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 77 is the same id that setDepositItem passes to notifyPropertyChanged. Any other id leaves
    // state unchanged and returns false.
    if (77 == variableId) {
      setDepositItem((al.com.bkt.mobile.data.model.deposit.DepositListDetail) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDepositItem(@Nullable DepositListDetail DepositItem) {
    // Stores the item before marking it dirty, so the pass that follows reads the new value.
    this.mDepositItem = DepositItem;
    synchronized(this) {
      // OR keeps a pending 0x2. For example, an invalidateAll followed by setDepositItem before
      // binding gives 0x3, and both blocks run.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners registered on this binding using id 77, then requests a rebind.
    notifyPropertyChanged(77);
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
    // The defaults null and 0.0 remain in effect when the item is null, so the views are still
    // written in that case.
    java.lang.String depositItemReferenceNumber = null;
    java.lang.String depositItemDescription = null;
    double depositItemAmountGetAmount = 0.0;
    java.lang.String depositItemCurrency = null;
    java.lang.String depositItemDebitCreditFlag = null;
    // Reads the field once, so every getter call in this pass uses the same item.
    al.com.bkt.mobile.data.model.deposit.DepositListDetail depositItem = mDepositItem;
    float exponentRatio = 0;

    // Entered for either bit. A null item leaves all the strings null and the amount 0.0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (depositItem != null) {
          // read depositItem.referenceNumber
          depositItemReferenceNumber = depositItem.getReferenceNumber();
          // read depositItem.description
          depositItemDescription = depositItem.getDescription();
          // read depositItem.amount
          depositItemAmountGetAmount = depositItem.getAmount();
          // read depositItem.currency
          depositItemCurrency = depositItem.getCurrency();
          // read depositItem.debitCreditFlag
          depositItemDebitCreditFlag = depositItem.getDebitCreditFlag();
        }
        // Set whenever this block runs, including for a null item, and passed as the last argument
        // to setSignedAmountExponentResize.
        exponentRatio = 0.58f;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the amount, currency, debit/credit flag and ratio to the amount formatter in one
        // call.
        al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, depositItemAmountGetAmount, depositItemCurrency, depositItemDebitCreditFlag, exponentRatio);
        // The reference number goes to tvCardName and the description goes to tvName. A null item
        // sets both to null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, depositItemReferenceNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, depositItemDescription);
    }
    // Only invalidateAll sets 0x2. A setDepositItem call alone gives flags 0x1, so the item views
    // update but the titles are not applied again.
    if ((dirtyFlags & 0x2L) != 0) {
      // read ExtensionKt.setLocalizedText(tvDepositDateTitle, "transaction_date")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDepositDateTitle, "transaction_date");
      // read ExtensionKt.setLocalizedText(tvDescriptionTitle, "description")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDescriptionTitle, "description");
      // read ExtensionKt.setLocalizedText(tvFromTitle, "from_account")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "from_account");
    }
  }
}
