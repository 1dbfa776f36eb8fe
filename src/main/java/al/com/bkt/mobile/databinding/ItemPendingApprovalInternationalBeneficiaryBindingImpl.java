/*
 * Binds one ApprovalInternationalBeneficiary to a row of eight views: a profile image, a circular
 * bank logo, and six text views for the title, name, IBAN, bank name and two formatted addresses.
 * Setting the beneficiary, directly or through setVariable, sets bit 0x1 in mDirtyFlags and asks
 * for a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the object lock, reads each getter once, formats the two address strings from string
 * resources and pushes every value to its view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPendingApprovalInternationalBeneficiaryBindingImpl extends ItemPendingApprovalInternationalBeneficiaryBinding  {

    /**
     * Both lookup tables are null: this layout includes no other layouts and maps no view by id
     * alone, so all nine slots come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root is slot 0 and is held privately, while the base class exposes the eight child
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new beneficiary and bit 0x2 a full refresh. The -1 start value is replaced
     * with 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemPendingApprovalInternationalBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 9 slots, one for the root layout and
        // one per bound child, then hands it to the private constructor; if the layout gains a
        // bound view, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slots map as 0 root, 1 tvToTitle, 2 imgProfile, 3 name, 4 address, 5 IBAN, 6 bank logo, 7
     * bank, 8 bank address. A cast throws ClassCastException if a view's type in the layout
     * changes. The 0 passed on means no observable fields are watched.
     */
    private ItemPendingApprovalInternationalBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so no view keeps
        // a stale tag.
        this.imgProfile.setTag(null);
        this.ivInternationalTransferBankLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInternationalReceiverAddress.setTag(null);
        this.tvInternationalReceiverBank.setTag(null);
        this.tvInternationalReceiverBankAddress.setTag(null);
        this.tvInternationalReceiverIban.setTag(null);
        this.tvInternationalReceiverName.setTag(null);
        this.tvToTitle.setTag(null);
        // setRootTag links the root view to this binding so a later bind() on the same view can
        // find it. invalidateAll then schedules a first bind before any beneficiary is set, which
        // clears every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, then schedules executeBindings. Because 0x2
     * falls inside the 0x3 mask, every view is rewritten, with nulls if no beneficiary is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit still waits for executeBindings, reading under the same lock
     * the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 126 and casts the value to ApprovalInternationalBeneficiary, so an
     * object of another type throws ClassCastException. Any other id returns false, and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setInternationalBeneficiary((al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so the scheduled bind reads the new object.
     * notifyPropertyChanged(126) tells listeners on this binding, then the rebind is requested.
     * Null is allowed and blanks all views on the next bind.
     */
    @Override
    public void setInternationalBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary InternationalBeneficiary) {
        this.mInternationalBeneficiary = InternationalBeneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a setter that runs while binding sets
     * a fresh bit and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null beneficiary still reaches the view setters below and
        // clears each view.
        java.lang.String internationalBeneficiaryTitle = null;
        java.lang.String internationalBeneficiaryBankDistrict = null;
        java.lang.String internationalBeneficiaryBankName = null;
        java.lang.String internationalBeneficiaryBeneficiaryCountry = null;
        java.lang.String internationalBeneficiaryBankCountry = null;
        java.lang.String internationalBeneficiaryBeneficiaryZipCode = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary internationalBeneficiary = mInternationalBeneficiary;
        java.lang.String stringFormattedStringTvInternationalReceiverAddressResourcesGetStringRInternationalTransferBeneficiaryAddressInternationalBeneficiaryBeneficiaryStreetInternationalBeneficiaryBeneficiaryDistrictInternationalBeneficiaryBeneficiaryZipCodeInternationalBeneficiaryBeneficiaryCountry = null;
        java.lang.String internationalBeneficiaryBeneficiaryIcon = null;
        java.lang.String internationalBeneficiaryBeneficiaryName = null;
        java.lang.String internationalBeneficiaryBankIcon = null;
        java.lang.String internationalBeneficiaryBeneficiaryStreet = null;
        java.lang.String internationalBeneficiaryBankCode = null;
        java.lang.String stringFormattedStringTvInternationalReceiverBankAddressResourcesGetStringRInternationalTransferBankAddressInternationalBeneficiaryBankCodeInternationalBeneficiaryBankStreetInternationalBeneficiaryBankDistrictInternationalBeneficiaryBankZipCodeInternationalBeneficiaryBankCountry = null;
        java.lang.String internationalBeneficiaryBankZipCode = null;
        java.lang.String internationalBeneficiaryIban = null;
        java.lang.String internationalBeneficiaryBeneficiaryDistrict = null;
        java.lang.String internationalBeneficiaryBankStreet = null;

        // Mask 0x3 covers both bits: flags 0x1 after setInternationalBeneficiary or 0x2 after
        // invalidateAll both enter, and flags 0 skip all work. The two address strings are
        // formatted from the text views' own resources even when the beneficiary is null, with the
        // null parts passed to the format as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are read only for a non-null beneficiary; otherwise all fifteen strings
                // stay null.
                if (internationalBeneficiary != null) {
                    // read internationalBeneficiary.title
                    internationalBeneficiaryTitle = internationalBeneficiary.getTitle();
                    // read internationalBeneficiary.bankDistrict
                    internationalBeneficiaryBankDistrict = internationalBeneficiary.getBankDistrict();
                    // read internationalBeneficiary.bankName
                    internationalBeneficiaryBankName = internationalBeneficiary.getBankName();
                    // read internationalBeneficiary.beneficiaryCountry
                    internationalBeneficiaryBeneficiaryCountry = internationalBeneficiary.getBeneficiaryCountry();
                    // read internationalBeneficiary.bankCountry
                    internationalBeneficiaryBankCountry = internationalBeneficiary.getBankCountry();
                    // read internationalBeneficiary.beneficiaryZipCode
                    internationalBeneficiaryBeneficiaryZipCode = internationalBeneficiary.getBeneficiaryZipCode();
                    // read internationalBeneficiary.beneficiaryIcon
                    internationalBeneficiaryBeneficiaryIcon = internationalBeneficiary.getBeneficiaryIcon();
                    // read internationalBeneficiary.beneficiaryName
                    internationalBeneficiaryBeneficiaryName = internationalBeneficiary.getBeneficiaryName();
                    // read internationalBeneficiary.bankIcon
                    internationalBeneficiaryBankIcon = internationalBeneficiary.getBankIcon();
                    // read internationalBeneficiary.beneficiaryStreet
                    internationalBeneficiaryBeneficiaryStreet = internationalBeneficiary.getBeneficiaryStreet();
                    // read internationalBeneficiary.bankCode
                    internationalBeneficiaryBankCode = internationalBeneficiary.getBankCode();
                    // read internationalBeneficiary.bankZipCode
                    internationalBeneficiaryBankZipCode = internationalBeneficiary.getBankZipCode();
                    // read internationalBeneficiary.iban
                    internationalBeneficiaryIban = internationalBeneficiary.getIban();
                    // read internationalBeneficiary.beneficiaryDistrict
                    internationalBeneficiaryBeneficiaryDistrict = internationalBeneficiary.getBeneficiaryDistrict();
                    // read internationalBeneficiary.bankStreet
                    internationalBeneficiaryBankStreet = internationalBeneficiary.getBankStreet();
                }


                // read tvInternationalReceiverAddress.getResources().getString(R.string.international_transfer_beneficiary_address, internationalBeneficiary.beneficiaryStreet, internationalBeneficiary.beneficiaryDistrict, internationalBeneficiary.beneficiaryZipCode, internationalBeneficiary.beneficiaryCountry)
                stringFormattedStringTvInternationalReceiverAddressResourcesGetStringRInternationalTransferBeneficiaryAddressInternationalBeneficiaryBeneficiaryStreetInternationalBeneficiaryBeneficiaryDistrictInternationalBeneficiaryBeneficiaryZipCodeInternationalBeneficiaryBeneficiaryCountry = tvInternationalReceiverAddress.getResources().getString(R.string.international_transfer_beneficiary_address, internationalBeneficiaryBeneficiaryStreet, internationalBeneficiaryBeneficiaryDistrict, internationalBeneficiaryBeneficiaryZipCode, internationalBeneficiaryBeneficiaryCountry);
                // read tvInternationalReceiverBankAddress.getResources().getString(R.string.international_transfer_bank_address, internationalBeneficiary.bankCode, internationalBeneficiary.bankStreet, internationalBeneficiary.bankDistrict, internationalBeneficiary.bankZipCode, internationalBeneficiary.bankCountry)
                stringFormattedStringTvInternationalReceiverBankAddressResourcesGetStringRInternationalTransferBankAddressInternationalBeneficiaryBankCodeInternationalBeneficiaryBankStreetInternationalBeneficiaryBankDistrictInternationalBeneficiaryBankZipCodeInternationalBeneficiaryBankCountry = tvInternationalReceiverBankAddress.getResources().getString(R.string.international_transfer_bank_address, internationalBeneficiaryBankCode, internationalBeneficiaryBankStreet, internationalBeneficiaryBankDistrict, internationalBeneficiaryBankZipCode, internationalBeneficiaryBankCountry);
        }
        // This uses the same mask as the read step, so reading and writing always happen together.
        // setUser gets the beneficiary icon and name with 0 as its last argument, and
        // setImageUrlCircular gets the bank icon with null as its third argument.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, internationalBeneficiaryBeneficiaryIcon, internationalBeneficiaryBeneficiaryName, 0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInternationalTransferBankLogo, internationalBeneficiaryBankIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalReceiverAddress, stringFormattedStringTvInternationalReceiverAddressResourcesGetStringRInternationalTransferBeneficiaryAddressInternationalBeneficiaryBeneficiaryStreetInternationalBeneficiaryBeneficiaryDistrictInternationalBeneficiaryBeneficiaryZipCodeInternationalBeneficiaryBeneficiaryCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalReceiverBank, internationalBeneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalReceiverBankAddress, stringFormattedStringTvInternationalReceiverBankAddressResourcesGetStringRInternationalTransferBankAddressInternationalBeneficiaryBankCodeInternationalBeneficiaryBankStreetInternationalBeneficiaryBankDistrictInternationalBeneficiaryBankZipCodeInternationalBeneficiaryBankCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalReceiverIban, internationalBeneficiaryIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInternationalReceiverName, internationalBeneficiaryBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToTitle, internationalBeneficiaryTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): internationalBeneficiary
        flag 1 (0x2L): null
    flag mapping end*/
}
