/*
 * Ties the money-request row layout to a nullable beneficiary item. setBeneficiary, called
 * directly or through setVariable, stores the item, sets a dirty bit and requests a rebind;
 * executeBindings later puts the user's name in tvName and passes the phone number to
 * formatAsMobileNo for tvPhone. The dirty bits in mDirtyFlags are the only shared state and are
 * read and written under the instance lock. ivUser and tvStatus are exposed as fields, but these
 * bindings never give them values.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBeneficiaryMoneyRequestBindingImpl extends ItemBeneficiaryMoneyRequestBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views found by id need entries here: iv_user goes to slot 3 and tv_status to slot 4 of
    // the five-slot bindings array, while slots 0 to 2 hold the root, tvName and tvPhone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemBeneficiaryMoneyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBeneficiaryMoneyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvPhone.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones start value with just the 0x2 bit, so the first pass
    // runs and binds null text even if no beneficiary has been set yet.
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
    // 17 is the only variable id this layout accepts. Any other id returns false, so the caller
    // can tell the variable does not belong here.
    if (17 == variableId) {
        setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem Beneficiary) {
    this.mBeneficiary = Beneficiary;
    synchronized(this) {
        // Bit 0x1 marks a beneficiary change. OR-ing it in keeps any pending 0x2 invalidate bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed in one locked step. A setBeneficiary that arrives during
    // this pass then sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem Beneficiary = mBeneficiary;
    java.lang.String BeneficiaryUserName = null;
    java.lang.String BeneficiaryPhoneNumber = null;
    al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User BeneficiaryUser = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null beneficiary, or one whose user is null, leaves the name and phone null. Both
        // views are then given null instead of the code throwing.
        if (Beneficiary != null) {
            // read Beneficiary.user
            BeneficiaryUser = Beneficiary.getUser();
            // read Beneficiary.phoneNumber
            BeneficiaryPhoneNumber = Beneficiary.getPhoneNumber();
        }


        if (BeneficiaryUser != null) {
            // read Beneficiary.user.name
            BeneficiaryUserName = BeneficiaryUser.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, BeneficiaryUserName);
        // The raw phone string goes to formatAsMobileNo, and it may be null.
        al.com.bkt.mobile.extensions.TextViewKt.formatAsMobileNo(this.tvPhone, BeneficiaryPhoneNumber, "KS");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Beneficiary
      flag 1 (0x2L): null
    flag mapping end*/
}
