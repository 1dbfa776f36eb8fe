/*
 * Fills the fine payment row from a FinePaymentItem. The constructor maps the inflated views and
 * starts a first pass. setFine and invalidateAll each set one bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears that mask under the lock, and when either bit is
 * set it writes amount with currency, date and details. No observable fields are tracked, so edits
 * inside an item already set show only after setFine or invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemTrafficFinePaymentBindingImpl extends ItemTrafficFinePaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null, so mapBindings finds views only through their binding tags, with no included
    // layouts and no id lookups.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemTrafficFinePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four-slot array holds the root at 0, then date at 1, description at 2 and amount at 3,
    // as the casts below show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTrafficFinePaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that marked these views for mapping, now that each one is held in a field.
    this.rootLayout.setTag(null);
    this.tvAmount.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    // Called last, so the first pass runs only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones mask with just the invalidate bit. executeBindings tests
        // 0x1 and 0x2 together, so this forces a full rewrite of all three views.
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
    // Accepts only the id that setFine reports through notifyPropertyChanged. Any other id returns
    // false and leaves the binding unchanged.
    if (104 == variableId) {
      setFine((FinePaymentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFine(@Nullable FinePaymentItem Fine) {
    this.mFine = Fine;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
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
      // Clearing inside the lock means a setFine that arrives during a pass sets a fresh bit and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    Double fineAmount = null;
    double safeUnboxFineAmount = 0D;
    String fineCurrency = null;
    FinePaymentItem fine = mFine;
    String fineDetails = null;
    String fineDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, and safeUnbox turns the null amount
                // into 0.0. tvAmount then gets 0.0 with a null currency, and the other two views
                // get null text.
                if (fine != null) {
                    // read fine.amount
                    fineAmount = fine.getAmount();
                    // read fine.details
                    fineDetails = fine.getDetails();
                    // read fine.currency
                    fineCurrency = fine.getCurrency();
                    // read fine.date
                    fineDate = fine.getDate();
                }

                // read safeUnbox(fine.amount)
                safeUnboxFineAmount = ViewDataBinding.safeUnbox(fineAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewKt.setAmount(this.tvAmount, safeUnboxFineAmount, fineCurrency);
        TextViewBindingAdapter.setText(this.tvDate, fineDate);
        TextViewBindingAdapter.setText(this.tvDescription, fineDetails);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fine
      flag 1 (0x2L): null
    flag mapping end*/
}
