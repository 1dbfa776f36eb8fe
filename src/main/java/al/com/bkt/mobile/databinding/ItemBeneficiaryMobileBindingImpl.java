/*
 * Shows a mobile beneficiary as a name and a formatted phone number. Construction locates four
 * views, keeps the root container privately and requests a full rebind; setBeneficiary stores the
 * item, sets bit 0x1 and requests another rebind. executeBindings snapshots and clears the dirty
 * mask under the lock, reads the phone number and the nested user's name, and writes both text
 * views. The profile image is found by id but never written.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBeneficiaryMobileBindingImpl extends ItemBeneficiaryMobileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The profile image has no binding expression, so it is located by id into slot 3, after the
    // tagged views at 0 to 2.
    sViewsWithIds.put(R.id.iv_user, 3);
  }

  /**
   * The root ConstraintLayout comes from slot 0; the parent declares no field for it, so this
   * class keeps its own reference.
   */
  private final ConstraintLayout mboundView0;

  // bit 0x1: beneficiary changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemBeneficiaryMobileBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
    // 4 slots: the tagged root, name and phone views at 0 to 2, and the profile image at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBeneficiaryMobileBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvPhone.setTag(null);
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
    // Only id 17 is accepted and routes to setBeneficiary; any other id returns false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    // The rebind is only requested; the text views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is cleared inside the lock, so a setBeneficiary that races with this pass sets a
      // new bit and triggers another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MobileBeneficiaryItem Beneficiary = mBeneficiary;
    String Name = null;
    String PhoneNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {
      ProfileImageView.User User = null;
      if (Beneficiary != null) {
        PhoneNumber = Beneficiary.getPhoneNumber();
        User = Beneficiary.getUser();
      }
      // Name stays null when either the item or its user is null, so tvName is cleared rather than
      // left with old text.
      if (User != null) {
        Name = User.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, Name);
      // The phone number goes through the mobile formatter with a fixed "KS" argument instead of
      // plain setText; a null number is passed on as is.
      TextViewKt.formatAsMobileNo(this.tvPhone, PhoneNumber, "KS");
    }
  }
}
