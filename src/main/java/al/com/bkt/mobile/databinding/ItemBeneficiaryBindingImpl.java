/*
 * Binds one BeneficiaryItem to a list row. The title shows the nickname, or the full name when the
 * nickname is empty. The IBAN-formatted account number, the international badge and the currency
 * label come from the first entry of the item's detail list. Setting the item or invalidating sets
 * bits in mDirtyFlags under the lock and requests a rebind; executeBindings snapshots the mask,
 * derives values, then writes four views. The barrier, type icon and profile image are only
 * located by id and get no data.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ItemBeneficiaryBindingImpl extends ItemBeneficiaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without binding expressions are found by id; the values are their slots in the
    // bindings array (5 to 7), after the tagged views at 0 to 4.
    sViewsWithIds.put(R.id.iv_user, 5);
    sViewsWithIds.put(R.id.barrier_iban_info, 6);
    sViewsWithIds.put(R.id.iv_type, 7);
  }

  // bit 0x1: beneficiary changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemBeneficiaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // 8 slots: 0 to 4 for the tagged views, 5 to 7 from the id map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBeneficiaryBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // Argument order follows the parent constructor, not array order: bindings[1] is the name, [3]
    // the currency and [4] the account info.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Tags are cleared only on the tagged views; the three id-mapped views are left as they are.
    this.clContainer.setTag(null);
    this.ivInternational.setTag(null);
    this.tvCurrency.setTag(null);
    this.tvInfo.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // The constructor ends with a full rebind, so a row renders even before an item is set.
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
    // Only id 17 is handled; any other id returns false with no change.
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
      // Bit 0x1 marks the item as changed; executeBindings treats it the same as a full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change callbacks always report no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed under one lock, so a set that arrives during the view updates
      // schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BeneficiaryItem Beneficiary = mBeneficiary;
    boolean currencyVisible = false;
    String Nickname = null;
    boolean NicknameEmpty = false;
    BeneficiaryDetail FirstDetail = null;
    boolean DetailNotEmpty = false;
    boolean International = false;
    String AccountNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {
      List<BeneficiaryDetail> Detail = null;
      if (Beneficiary != null) {
        Nickname = Beneficiary.getNickname();
        Detail = Beneficiary.getDetail();
      }
      // TextUtils.isEmpty treats null and "" alike, so a null item also counts as having no
      // nickname.
      NicknameEmpty = TextUtils.isEmpty(Nickname);
      if((dirtyFlags & 0x3L) != 0) {
        // Bit 0x20 is read again below to decide whether the full name must be fetched.
        if(NicknameEmpty) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      boolean DetailEmpty = false;
      if (Detail != null) {
        // getFromList returns null for an index out of range, so an empty list gives a null first
        // detail instead of throwing.
        FirstDetail = ViewDataBinding.getFromList(Detail, 0);
        DetailEmpty = Detail.isEmpty();
      }
      if (FirstDetail != null) {
        International = FirstDetail.isInternational();
        AccountNumber = FirstDetail.getAccountNumber();
      }
      DetailNotEmpty = !DetailEmpty;
      if((dirtyFlags & 0x3L) != 0) {
        // Bit 0x8 gates the mobile check on the first detail below.
        if(!DetailEmpty) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }

    // the full name is only needed when there is no nickname
    String Name = (dirtyFlags & 0x20L) != 0 && Beneficiary != null ? Beneficiary.getNameSurname() : null;
    // Example: a first detail with isMobile false gives true, so the currency shows; isMobile
    // true, or bit 0x8 clear, gives false.
    boolean FirstDetailNotMobile = (dirtyFlags & 0x8L) != 0
        ? !(FirstDetail != null ? FirstDetail.isMobile() : false) : false;
    if ((dirtyFlags & 0x3L) != 0) {
      if (DetailNotEmpty) {
        currencyVisible = FirstDetailNotMobile;
      }
      // A non-empty nickname overrides the full name fetched above: nickname "Mom" shows "Mom"
      // even if a full name exists.
      if (!NicknameEmpty) {
        Name = Nickname;
      }
    }
    else {
      // With neither bit set, no view is written below, so clearing Name has no visible effect.
      Name = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Badge visibility follows the first detail's international flag; with no first detail it
      // stays false.
      ViewKt.isVisible(this.ivInternational, International);
      ViewKt.isVisible(this.tvCurrency, currencyVisible);
      // A null account number (no item or no first detail) is passed on to the formatter
      // unchanged.
      TextViewKt.formatAsIban(this.tvInfo, AccountNumber);
      TextViewBindingAdapter.setText(this.tvName, Name);
    }
  }
}
