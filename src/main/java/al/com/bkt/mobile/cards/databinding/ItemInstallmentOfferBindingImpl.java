/*
 * Concrete offer-row binding that turns an Offer into on-screen values. setItem, or setVariable
 * with BR.item, stores the offer, raises dirty bit 0x1 and requests a rebind, while invalidateAll
 * raises bit 0x2. executeBindings snapshots and clears the flags. When either bit is set, it
 * derives strings and a visibility flag from the offer. It applies the fixed localized labels only
 * on bit 0x2, then pushes the derived values to the views. A null offer leaves the derived values
 * at their defaults.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.localization.R;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemInstallmentOfferBindingImpl extends ItemInstallmentOfferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;
  public ItemInstallmentOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0 and the nine child views at 1 to 9, all found by binding tag since
    // no id table is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemInstallmentOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppButton) bindings[9]
        , (ImageView) bindings[1]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[2]
        );
    // Each child's tag is cleared after mapping so that the binding markers do not stay on the
    // views.
    this.btnPay.setTag(null);
    this.imgOffer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTransactionCount.setTag(null);
    this.tvTransactionCountValue.setTag(null);
    this.txtInstallments.setTag(null);
    this.txtInstallmentsValue.setTag(null);
    this.txtInterest.setTag(null);
    this.txtInterestValue.setTag(null);
    this.txtOfferDescription.setTag(null);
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
    if (BR.item == variableId) {
      setItem((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Offer item) {
    this.mItem = item;
    synchronized(this) {
      // Only bit 0x1 is raised, so the localized labels guarded by 0x2 are not reapplied when a
      // new offer is set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean tvTransactionCountVisibleGone = false;
    int itemTotalTransactionsNumber = 0;
    String itemImagePath = null;
    String itemInstalmentsNumberInt = null;
    int itemInstalmentsNumber = 0;
    String txtInterestValueText = null;
    float itemFeeRate = 0;
    String itemTotalTransactionsNumberInt = null;
    String itemDescription = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Offer item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null offer the defaults apply: installments and transaction count both become
        // "0", the count row is hidden, and the interest text is formatted from 0.
        if (item != null) {
            // read item.instalmentsNumber
            itemInstalmentsNumber = item.getInstalmentsNumber();
            // read item.imagePath
            itemImagePath = item.getImagePath();
            // read item.description
            itemDescription = item.getDescription();
            // read item.totalTransactionsNumber
            itemTotalTransactionsNumber = item.getTotalTransactionsNumber();
            // read item.feeRate
            itemFeeRate = item.getFeeRate();
        }

        itemInstalmentsNumberInt = String.valueOf(itemInstalmentsNumber);
        // read item.totalTransactionsNumber > 1
        tvTransactionCountVisibleGone = (itemTotalTransactionsNumber) > (1);
        itemTotalTransactionsNumberInt = Integer.toString(itemTotalTransactionsNumber);
        // Formats the float fee rate with the pattern from the localization module's interes_value
        // string, using the view's resources and the default locale.
        txtInterestValueText = String.format(txtInterestValue.getResources().getString(R.string.interes_value), itemFeeRate);
    }
    // Bit 0x2 is set only by invalidateAll, including the call in the constructor, so these keys
    // are applied on the first pass and after each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionKt.setLocalizedText(this.btnPay, "select");
        ExtensionKt.setLocalizedText(this.tvTransactionCount, "transaction_count");
        ExtensionKt.setLocalizedText(this.txtInstallments, "installments");
        ExtensionKt.setLocalizedText(this.txtInterest, "interest");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image path is null when no offer is set, and it is passed on unchanged.
        BindingAdaptersKt.setImageUrl(this.imgOffer, itemImagePath);
        ViewKt.isVisible(this.tvTransactionCount, tvTransactionCountVisibleGone);
        ViewKt.isVisible(this.tvTransactionCountValue, tvTransactionCountVisibleGone);
        TextViewBindingAdapter.setText(this.tvTransactionCountValue, itemTotalTransactionsNumberInt);
        TextViewBindingAdapter.setText(this.txtInstallmentsValue, itemInstalmentsNumberInt);
        TextViewBindingAdapter.setText(this.txtInterestValue, txtInterestValueText);
        TextViewBindingAdapter.setText(this.txtOfferDescription, itemDescription);
    }
  }
}
