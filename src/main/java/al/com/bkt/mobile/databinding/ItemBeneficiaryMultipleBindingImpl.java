/*
 * Ties the multiple-accounts beneficiary row to a nullable BeneficiaryItem. tvName shows the
 * nickname, or the nameSurname when the nickname is null or empty. setBeneficiary and setVariable
 * set a dirty bit and request a rebind, and executeBindings reads those bits under the instance
 * lock and sets the text. ivUser and rvAccounts are only looked up by id and get no values from
 * these bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBeneficiaryMultipleBindingImpl extends ItemBeneficiaryMultipleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_user and rv_accounts fill slots 2 and 3 of the four-slot bindings array. Slot 0 is the
    // root and slot 1 is tvName.
    sViewsWithIds.put(R.id.iv_user, 2);
    sViewsWithIds.put(R.id.rv_accounts, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemBeneficiaryMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBeneficiaryMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // invalidateAll leaves only the 0x2 bit set, so the first pass runs and binds text even before
    // a beneficiary arrives.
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
    // Id 17 is the only id handled. Any other id returns false.
    if (17 == variableId) {
        setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem Beneficiary) {
    this.mBeneficiary = Beneficiary;
    synchronized(this) {
        // OR-ing in 0x1 keeps a pending 0x2 bit, and the beneficiary is read again in the next
        // pass.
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
    synchronized(this) {
        // Copying and clearing the flags together under the lock means a change made during the
        // pass triggers a new pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String beneficiaryNickname = null;
    java.lang.String beneficiaryNameSurname = null;
    boolean beneficiaryNicknameIsEmptyJavaLangStringNull = false;
    al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem Beneficiary = mBeneficiary;
    java.lang.String tvNameAndroidStringEmptyBeneficiaryNicknameFromNameSurname = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (Beneficiary != null) {
            // read Beneficiary.nickname
            beneficiaryNickname = Beneficiary.getNickname();
        }


        // TextUtils.isEmpty is true for both null and "", so a null beneficiary or a null nickname
        // falls back to nameSurname.
        beneficiaryNicknameIsEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(beneficiaryNickname);
        // The bits 0x4 and 0x8 record which side of the nickname-or-name choice applies. They live
        // only in the local dirtyFlags and are never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(beneficiaryNicknameIsEmptyJavaLangStringNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // getNameSurname is called only on the 0x8 path. With nickname "" it is read and shown; with
    // nickname "ab" the 0x4 path skips it and "ab" is shown.
    if ((dirtyFlags & 0x8L) != 0) {



            // When the beneficiary is null, the 0x8 path still runs but reads nothing, so tvName
            // is set to null.
            if (Beneficiary != null) {
                // read Beneficiary.nameSurname
                beneficiaryNameSurname = Beneficiary.getNameSurname();
            }
    }

    if ((dirtyFlags & 0x3L) != 0) {



        // read android.text.TextUtils.isEmpty(Beneficiary.nickname) ? Beneficiary.nameSurname : Beneficiary.nickname
        tvNameAndroidStringEmptyBeneficiaryNicknameFromNameSurname = beneficiaryNicknameIsEmptyJavaLangStringNull ? beneficiaryNameSurname : beneficiaryNickname;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringEmptyBeneficiaryNicknameFromNameSurname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Beneficiary
      flag 1 (0x2L): null
      flag 2 (0x4L): android.text.TextUtils.isEmpty(Beneficiary.nickname) ? Beneficiary.nameSurname : Beneficiary.nickname
      flag 3 (0x8L): android.text.TextUtils.isEmpty(Beneficiary.nickname) ? Beneficiary.nameSurname : Beneficiary.nickname
    flag mapping end*/
}
