/*
 * Binds a transfer confirmation layout to a view model by copying fields of the view model's
 * transfer domain object into text views, key-value labels and a profile image. mapBindings first
 * collects the layout's 13 views into an array, and the private constructor hands its slots to the
 * superclass. The constructor ends with invalidateAll, so the first pass fills every view. setVm
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views those bits cover. Nothing
 * inside the view model is observed, so new domain values appear only after setVm or invalidateAll
 * runs again.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Adds a private reference to the root ConstraintLayout to the superclass's view fields, and
 * implements the variable setter and the rebinding pass.
 */
public class FragmentVisaPlusTransferConfirmationBindingImpl extends FragmentVisaPlusTransferConfirmationBinding {

    /**
     * No layouts are included, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by resource id rather than by binding tag; iv_card goes to slot
     * 12, which the constructor passes as the ImageView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 13 passed to mapBindings is the array size, covering the slots 0 to 12 that the private
     * constructor reads.
     */
    public FragmentVisaPlusTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVisaPlusTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching the empty switch in onFieldChange.
        // The casts must follow the superclass parameter order, so slot 11 becomes the confirm
        // button and slot 2 the profile image.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate views; the ImageView in slot 12 was
        // found by id and is not cleared here.
        this.btnConfirm.setTag(null);
        this.ivProfile.setTag(null);
        this.kvlAmount.setTag(null);
        this.kvlDetails.setTag(null);
        this.kvlTransferDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardType.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFrom.setTag(null);
        this.tvName.setTag(null);
        this.tvTo.setTag(null);
        // Attaches this binding to the root view, so a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Guarantees a first pass even if setVm is never called: the localized texts are set and
        // every data view receives null or 0.0.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 instead of ORing it in. That single bit still passes the 0x3
     * test in executeBindings (0x2 & 0x3 = 0x2), so a full pass rereads the view model as well as
     * setting the localized texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the initial all-ones value before the
     * first pass.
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
     * Accepts only the BR.vm id and returns false for any other id, so callers can tell the
     * variable was not used; a value of another type for BR.vm fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so all data views are refreshed but the localized texts are left as they
     * are. A null view model is allowed and clears the data views to null or 0.0. The property
     * notification reaches listeners on this binding before the rebind request schedules the pass.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * No fields are registered for observation, so no change callback can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setVm that arrives during the pass
     * sets fresh bits and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation.VisaPlusTransferConfirmationViewModel vm = mVm;
        // vm.transferDomain.fullName
        java.lang.String vmTransferDomainFullName = null;
        // vm.transferDomain.identifier
        java.lang.String vmTransferDomainIdentifier = null;
        // vm.transferDomain.amount.second
        java.lang.String vmTransferDomainAmountSecond = null;
        // vm.transferDomain
        al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain vmTransferDomain = null;
        // vm.transferDomain.amount.first
        java.lang.Double vmTransferDomainAmountFirst = null;
        // vm.transferDomain.selectedTransferCard
        al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard vmTransferDomainSelectedTransferCard = null;
        // vm.transferDomain.amount
        kotlin.Pair<java.lang.Double,java.lang.String> vmTransferDomainAmount = null;
        java.lang.String vmTransferDomainSelectedTransferCardMaskedCardNumber = null;
        java.lang.String vmTransferDomainTransferDate = null;
        // Stays 0.0 through safeUnbox when the amount pair or its first element is null; kvlAmount
        // then receives 0.0 alongside whatever second value is present, possibly null.
        double boxVmTransferDomainAmountFirst = 0.0;
        boolean vmTransferDomainTransferDetailsIsEmpty = false;
        // vm.transferDomain.transferDetails
        java.lang.String vmTransferDomainOnTransferDetails = null;
        java.lang.String vmTransferDomainSelectedTransferCardCardDescription = null;
        boolean vmTransferDomainOnTransferDetailsNotVmTransferDetailsIsEmpty = false;

        // 0x3 covers a new view model (0x1) and a full invalidation (0x2). Each getter below is
        // guarded, so a null vm, domain, amount or card leaves the matching values at their
        // defaults instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.transferDomain
                    vmTransferDomain = vm.getTransferDomain();
                }


                if (vmTransferDomain != null) {
                    // read vm.transferDomain.amount
                    vmTransferDomainAmount = vmTransferDomain.getAmount();
                    // read vm.transferDomain.transferDetails
                    vmTransferDomainOnTransferDetails = vmTransferDomain.getTransferDetails();
                    // read vm.transferDomain.identifier
                    vmTransferDomainIdentifier = vmTransferDomain.getIdentifier();
                    // read vm.transferDomain.selectedTransferCard
                    vmTransferDomainSelectedTransferCard = vmTransferDomain.getSelectedTransferCard();
                    // read vm.transferDomain.transferDate
                    vmTransferDomainTransferDate = vmTransferDomain.getTransferDate();
                    // read vm.transferDomain.fullName
                    vmTransferDomainFullName = vmTransferDomain.getFullName();
                }


                if (vmTransferDomainAmount != null) {
                    // read vm.transferDomain.amount.first
                    vmTransferDomainAmountFirst = vmTransferDomainAmount.getFirst();
                    // read vm.transferDomain.amount.second
                    vmTransferDomainAmountSecond = vmTransferDomainAmount.getSecond();
                }


                // isEmpty stays false when transferDetails is null, so the negation below makes
                // kvlDetails visible for null details; only an empty string, e.g. "" with isEmpty
                // true, hides it.
                if (vmTransferDomainOnTransferDetails != null) {
                    // read vm.transferDomain.transferDetails.isEmpty()
                    vmTransferDomainTransferDetailsIsEmpty = vmTransferDomainOnTransferDetails.isEmpty();
                }


                if (vmTransferDomainSelectedTransferCard != null) {
                    // read vm.transferDomain.selectedTransferCard.maskedCardNumber
                    vmTransferDomainSelectedTransferCardMaskedCardNumber = vmTransferDomainSelectedTransferCard.getMaskedCardNumber();
                    // read vm.transferDomain.selectedTransferCard.cardDescription
                    vmTransferDomainSelectedTransferCardCardDescription = vmTransferDomainSelectedTransferCard.getCardDescription();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.transferDomain.amount.first)
            boxVmTransferDomainAmountFirst = androidx.databinding.ViewDataBinding.safeUnbox(vmTransferDomainAmountFirst);
            // read !vm.transferDomain.transferDetails.isEmpty()
            vmTransferDomainOnTransferDetailsNotVmTransferDetailsIsEmpty = !vmTransferDomainTransferDetailsIsEmpty;
        }

        // Localized keys are applied only on a full invalidation (bit 0x2), never after setVm
        // alone, because they do not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "visa_plus_from_card");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "visa_plus_to_beneficiary");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setUser receives null and 0 as fixed arguments beside the full name, which is also
            // written to tvName below.
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivProfile, null, vmTransferDomainFullName, (java.lang.Integer)0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvlAmount, boxVmTransferDomainAmountFirst, vmTransferDomainAmountSecond);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlDetails, vmTransferDomainOnTransferDetails);
            // Shows the details label for any non-empty details and for null details, and hides it
            // for an empty string.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlDetails, vmTransferDomainOnTransferDetailsNotVmTransferDetailsIsEmpty);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlTransferDate, vmTransferDomainTransferDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, vmTransferDomainSelectedTransferCardMaskedCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, vmTransferDomainSelectedTransferCardCardDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmTransferDomainIdentifier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmTransferDomainFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
