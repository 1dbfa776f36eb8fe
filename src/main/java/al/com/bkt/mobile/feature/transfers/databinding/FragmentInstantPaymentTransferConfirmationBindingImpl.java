/*
 * Implements the transfer confirmation binding: it locates the layout's views, clears their lookup
 * tags and, on each rebind, copies fields of the confirmation model into text, image, visibility
 * and amount adapters. Two dirty bits drive the work. 0x1 is set by setConfirmationData and
 * refreshes the model-driven views; 0x2 is set by invalidateAll and also applies the fixed
 * localized labels. Setters and invalidateAll only update mDirtyFlags under the object lock and
 * call requestRebind. executeBindings later snapshots and clears the flags, reads the model once
 * and applies every derived value.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstantPaymentTransferConfirmationBindingImpl extends FragmentInstantPaymentTransferConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator is mapped by id, to slot 17, because it has no binding expression;
        // the other views are found by tag in slots 1 to 16, with slot 0 for the root.
        sViewsWithIds.put(R.id.seperator, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInstantPaymentTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInstantPaymentTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clearing each tag removes the marker used to locate the view, so later getTag calls on
        // it return null.
        this.btnConfirm.setTag(null);
        this.cbSaveBeneficiary.setTag(null);
        this.imgFromAccountType.setTag(null);
        this.imgProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvDomesticReceiverIban.setTag(null);
        this.tvDomesticReceiverName.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        this.tvTransferDateValue.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones initial flags with 0x2, so the first
        // executeBindings runs both the label block and the model block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; the model views still
                // refresh because executeBindings tests them with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the confirmationData id is accepted; any other id returns false and changes
        // nothing, and a value of another type fails the cast with ClassCastException.
        if (BR.confirmationData == variableId) {
            setConfirmationData((al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationData(@Nullable al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel ConfirmationData) {
        this.mConfirmationData = ConfirmationData;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 is kept. Example: flags 0 become 0x1, so
            // executeBindings passes the 0x3 test but fails the 0x2 test, refreshing the model
            // values and leaving the labels as they are.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified before the views change; the view update itself
        // is deferred by requestRebind.
        notifyPropertyChanged(BR.confirmationData);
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
            // Snapshot and reset happen together under the lock, so a racing setter either lands
            // in this snapshot or sets a fresh bit that triggers another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String confirmationDataAccountDescription = null;
        al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue confirmationDataRegistrationValue = null;
        kotlin.Pair<java.lang.Double, java.lang.String> confirmationDataAmount = null;
        java.lang.String confirmationDataAmountSecond = null;
        // The field is read once into a local, so every view in this pass comes from the same
        // model object.
        al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel confirmationData = mConfirmationData;
        java.lang.Double confirmationDataAmountFirst = null;
        double confirmationDataAmountValue = 0.0;
        java.lang.String confirmationDataAccountBalance = null;
        java.lang.String confirmationDataAccountIconUrl = null;
        boolean detailsIsNotNull = false;
        java.lang.String confirmationDataTransferDateString = null;
        java.lang.String confirmationDataDetails = null;
        java.lang.String confirmationDataReceiverName = null;
        java.lang.String confirmationDataRegistrationValueToString = null;

        // With a null model every local keeps its default: the texts become null, the details
        // views are hidden and the amount falls back to 0.0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (confirmationData != null) {
                confirmationDataAccountDescription = confirmationData.getAccountDescription();
                confirmationDataRegistrationValue = confirmationData.getRegistrationValue();
                confirmationDataAmount = confirmationData.getAmount();
                confirmationDataDetails = confirmationData.getDetails();
                confirmationDataAccountBalance = confirmationData.getAccountBalance();
                confirmationDataAccountIconUrl = confirmationData.getAccountIconUrl();
                confirmationDataTransferDateString = confirmationData.getTransferDateString();
                confirmationDataReceiverName = confirmationData.getReceiverName();
            }

            // The receiver IBAN view shows the registration value through its toString.
            if (confirmationDataRegistrationValue != null) {
                // read confirmationData.getRegistrationValue().toString()
                confirmationDataRegistrationValueToString = confirmationDataRegistrationValue.toString();
            }
            // The pair supplies a Double first and a String second; both stay null when the pair
            // is null.
            if (confirmationDataAmount != null) {
                // read confirmationData.getAmount().getFirst()
                confirmationDataAmountFirst = confirmationDataAmount.getFirst();
                // read confirmationData.getAmount().getSecond()
                confirmationDataAmountSecond = confirmationDataAmount.getSecond();
            }
                // read confirmationData.getDetails() != null
                detailsIsNotNull = confirmationDataDetails != null;
                // safeUnbox turns a null Double into 0.0, so a missing amount is shown as zero
                // instead of throwing on unboxing.
                confirmationDataAmountValue = ViewDataBinding.safeUnbox(confirmationDataAmountFirst);
        }
        // The fixed labels come from localization keys and are set only when 0x2 is on, that is
        // after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbSaveBeneficiary, "save_beneficiary_message");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDetailsTitle, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "to");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "title_transfer_date");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The receiver name feeds both the profile image and the receiver name text.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgFromAccountType, confirmationDataAccountIconUrl);
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.imgProfile, "", confirmationDataReceiverName, java.lang.Integer.valueOf(0));
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvAmountValue, 0.58F, confirmationDataAmountValue, confirmationDataAmountSecond);
            // The details title and value show only when details is non-null; an empty string
            // still counts as present.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetailsTitle, detailsIsNotNull);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDetailsValue, detailsIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, confirmationDataDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDomesticReceiverIban, confirmationDataRegistrationValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDomesticReceiverName, confirmationDataReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountBalance, confirmationDataAccountBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, confirmationDataAccountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDateValue, confirmationDataTransferDateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmationData
        flag 1 (0x2L): null
    flag mapping end*/
}
