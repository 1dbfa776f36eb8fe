/*
 * Implements the account-item binding. It locates five views at construction, tracks pending work
 * in a dirty bit mask, and copies beneficiary data into the views when the framework runs
 * executeBindings. setBeneficiary and invalidateAll set bits under the object lock and request a
 * rebind. executeBindings snapshots and clears the mask under the same lock, then reads the fields
 * and updates the views outside it. With a null beneficiary, the views get null text and a null
 * icon URL, the bank drawable, and a GONE international badge.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemBeneficiaryAccountBindingImpl extends ItemBeneficiaryAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With a null id map, mapBindings finds views only through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0x1: beneficiary changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemBeneficiaryAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array; the private constructor below reads indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBeneficiaryAccountBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
    // Array order differs from argument order: index 3 becomes the bank icon and index 1 the
    // international badge, so a change to the layout tags means changing these indexes.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.clBackgroundContainer.setTag(null);
    this.ivBank.setTag(null);
    this.ivInternational.setTag(null);
    this.ivType.setTag(null);
    this.tvInfo.setTag(null);
    // Records this binding on the root view, so DataBindingUtil can find it again from the root.
    setRootTag(root);
    // Starts with a full-rebind request, so the first executeBindings fills every view even if
    // setBeneficiary is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 0x2 alone passes the 0x3 check in executeBindings, so other
      // pending bits add nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the only variable id accepted; any other id returns false and leaves state unchanged.
    if (17 == variableId) {
      setBeneficiary((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail Beneficiary) {
    // The field is stored outside the lock; executeBindings reads it after clearing the mask.
    this.mBeneficiary = Beneficiary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 17 before scheduling the view update.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setBeneficiary that arrives during the view updates
      // sets a fresh bit and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BeneficiaryDetail Beneficiary = mBeneficiary;
    // These defaults matter only when a bit is set; otherwise no view is touched.
    int internationalVisibility = View.VISIBLE;
    String AccountNumber = null;
    String BankIcon = null;
    Drawable drawableValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean BeneficiaryIsMobile = false;
      boolean BeneficiaryIsInternational = false;
      if (Beneficiary != null) {
        AccountNumber = Beneficiary.getAccountNumber();
        BankIcon = Beneficiary.getBankIcon();
        BeneficiaryIsMobile = Beneficiary.isMobile();
        BeneficiaryIsInternational = Beneficiary.isInternational();
      }

      if((dirtyFlags & 0x3L) != 0) {
        if(BeneficiaryIsMobile) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(BeneficiaryIsInternational) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

      // isMobile true picks ic_mobile; false, including a null beneficiary, picks ic_bank. Both
      // resources come from the uicomponents R, not the app R.
      drawableValue = AppCompatResources.getDrawable(ivType.getContext(),
          BeneficiaryIsMobile ? R.drawable.ic_mobile : R.drawable.ic_bank);
      // Only an international beneficiary shows the badge; any other case, including null, sets it
      // GONE so it takes no space.
      if (!BeneficiaryIsInternational) {
        internationalVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The raw icon string goes to the circular image adapter even when it is null, with null as
      // the third argument.
      BindingAdaptersKt.setImageUrlCircular(this.ivBank, BankIcon, null);
      this.ivInternational.setVisibility(internationalVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.ivType, drawableValue);
      // The account number goes through the IBAN formatter rather than plain setText.
      TextViewKt.formatAsIban(this.tvInfo, AccountNumber);
    }
  }
}
