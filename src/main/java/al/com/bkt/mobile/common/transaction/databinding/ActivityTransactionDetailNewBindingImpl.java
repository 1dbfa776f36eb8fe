/*
 * Concrete binding for the transaction detail layout: the constructor resolves views from the
 * inflated tree, and executeBindings copies fields of the current TransactionDetailUi into them. A
 * long bit set, mDirtyFlags, guarded by synchronized(this), records what must be redrawn.
 * setTransaction and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them in one locked step before reading the model. Every nested property read is
 * null-guarded, so a null transaction or merchant passes null text to the views instead of
 * throwing.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTransactionDetailNewBindingImpl extends ActivityTransactionDetailNewBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that have ids but no binding expression get fixed slots 11 to 13. Slots 0 to 10 hold
    // the root and the views found by their binding tags, 14 in all, matching the count passed to
    // mapBindings.
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.iv_to, 12);
    sViewsWithIds.put(R.id.iv_from, 13);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityTransactionDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object[14] indexed by those slots; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityTransactionDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because the layout observes no observable objects, which is also why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[12]
        , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
    // Clears the binding tags once the views are mapped, freeing them for other uses. The root tag
    // set afterwards links this binding to the root view.
    this.buttonContainer.setTag(null);
    // initialize components
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvCardInfo.setTag(null);
    this.tvCardName.setTag(null);
    this.tvFromTitle.setTag(null);
    this.tvMerchant.setTag(null);
    this.tvMerchantInfo.setTag(null);
    this.tvMerchantTitle.setTag(null);
    this.tvTransferDate.setTag(null);
    this.tvTransferDateTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills all views, including the static date
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. executeBindings treats it as covering the transaction fields
      // too, because its checks mask with 0x3.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings has consumed the flags, so callers can tell whether a rebind is
      // still pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.transaction is accepted. The cast throws ClassCastException if another type is
      // passed for it, and any other id returns false with nothing changed.
      if (BR.transaction == variableId) {
        setTransaction((al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      // Sets only the transaction bit, so the date title's localized text is not reapplied on this
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners of the bindable property; requestRebind then
    // schedules executeBindings rather than running it here.
    notifyPropertyChanged(BR.transaction);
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
      // Copying and resetting under the lock means a setTransaction that runs during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton> transactionActionButtons = null;
    al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo transactionToMerchant = null;
    al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi transaction = mTransaction;
    java.lang.String transactionCurrency = null;
    java.lang.String transactionTransactionTypeCode = null;
    java.lang.String transactionTransactionDate = null;
    al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo transactionFromMerchant = null;
    double transactionAmount = 0.0d;
    java.lang.String toMerchantTitle = null;
    java.lang.String toMerchantMerchantName = null;
    java.lang.String toMerchantMerchantDescription = null;
    java.lang.String fromMerchantTitle = null;
    java.lang.String fromMerchantMerchantName = null;
    java.lang.String fromMerchantMerchantDescription = null;

    boolean transactionActionButtonsNotNull = false;
    boolean transactionActionButtonsIsEmpty = false;
    boolean transactionActionButtonsNotEmpty = false;
    boolean buttonContainerVisible = false;
    al.com.bkt.mobile.common.transaction.data.transaction.TransactionType transactionTransactionType = null;

    // Runs when either the transaction bit or the full-refresh bit is set. With a null transaction
    // every local keeps its default: null strings and an amount of 0.0.
    if ((dirtyFlags & 0x3L) != 0) {



      if (transaction != null) {
        // read transaction.toMerchant
        transactionToMerchant = transaction.getToMerchant();
        // read transaction.fromMerchant
        transactionFromMerchant = transaction.getFromMerchant();
        // read transaction.currency
        transactionCurrency = transaction.getCurrency();
        // read transaction.transactionDate
        transactionTransactionDate = transaction.getTransactionDate();
        // read transaction.actionButtons
        transactionActionButtons = transaction.getActionButtons();
        // read transaction.transactionType
        transactionTransactionType = transaction.getTransactionType();
        // read transaction.amount
        transactionAmount = transaction.getAmount();
      }


      if (transactionToMerchant != null) {
        // read transaction.toMerchant.title
        toMerchantTitle = transactionToMerchant.getTitle();
        // read transaction.toMerchant.merchantName
        toMerchantMerchantName = transactionToMerchant.getMerchantName();
        // read transaction.toMerchant.merchantDescription
        toMerchantMerchantDescription = transactionToMerchant.getMerchantDescription();
      }
      if (transactionFromMerchant != null) {
        // read transaction.fromMerchant.merchantDescription
        fromMerchantMerchantDescription = transactionFromMerchant.getMerchantDescription();
        // read transaction.fromMerchant.title
        fromMerchantTitle = transactionFromMerchant.getTitle();
        // read transaction.fromMerchant.merchantName
        fromMerchantMerchantName = transactionFromMerchant.getMerchantName();
      }
      // read transaction.actionButtons != null
      transactionActionButtonsNotNull = (transactionActionButtons) != (null);
      // Records which branch of the visibility expression applies: 0x8 when the list exists and
      // its emptiness must be checked, 0x4 otherwise.
      if((dirtyFlags & 0x3L) != 0) {
        if(transactionActionButtonsNotNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      if (transactionTransactionType != null) {
        // read transaction.transactionType.code
        transactionTransactionTypeCode = transactionTransactionType.getCode();
      }
    }
    // Example: a non-null empty list sets 0x8, isEmpty gives true and NotEmpty becomes false, so
    // the container is hidden. A list of two buttons gives NotEmpty true.
    if ((dirtyFlags & 0x8L) != 0) {
      if (transactionActionButtons != null) {
        // read transaction.actionButtons.isEmpty()
        transactionActionButtonsIsEmpty = transactionActionButtons.isEmpty();
      }
      transactionActionButtonsNotEmpty = !transactionActionButtonsIsEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // the button container is shown only when there are action buttons
      buttonContainerVisible = transactionActionButtonsNotNull ? transactionActionButtonsNotEmpty : false;
    }

    // All views fed by the transaction are written together, so a change to any one field rewrites
    // every one of them.
    if ((dirtyFlags & 0x3L) != 0) {
      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.buttonContainer, buttonContainerVisible);
      al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, transactionAmount, transactionCurrency, transactionTransactionTypeCode, 0.5f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardInfo, fromMerchantMerchantDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, fromMerchantMerchantName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromTitle, fromMerchantTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchant, toMerchantMerchantName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantInfo, toMerchantMerchantDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantTitle, toMerchantTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDate, transactionTransactionDate);
    }
    // The title text does not depend on the transaction, so it is applied under a fixed
    // localization key only on a full refresh, such as the first pass after construction.
    if ((dirtyFlags & 0x2L) != 0) {

      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "transaction_date");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): null
      flag 2 (0x4L): transaction.actionButtons != null ? !transaction.actionButtons.isEmpty() : false
      flag 3 (0x8L): transaction.actionButtons != null ? !transaction.actionButtons.isEmpty() : false
    flag mapping end*/
}
