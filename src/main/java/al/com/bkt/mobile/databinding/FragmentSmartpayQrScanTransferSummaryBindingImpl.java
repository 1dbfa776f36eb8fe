/*
 * Fills the transfer summary screen from a QrScanTransferSummary and a SelectedAccountModel. Each
 * setter records its input as a bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits under the lock and updates the description label, the selected-account view or the
 * fixed localized texts as those bits require. The included debited/credited amount layout is a
 * child binding: it is registered as local field 0, invalidated, given the lifecycle owner and
 * executed together with this one on every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartpayQrScanTransferSummaryBindingImpl extends FragmentSmartpayQrScanTransferSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; slot 1, the ConstraintLayout, includes layout_debited_credited_amount,
        // whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_debited_credited_amount"},
            new int[] {8},
            new int[] {R.layout.layout_debited_credited_amount});
        // Views found only by id take slots 9 to 12, after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_to_icon, 9);
        sViewsWithIds.put(R.id.tv_to_name, 10);
        sViewsWithIds.put(R.id.kvl_to_info, 11);
        sViewsWithIds.put(R.id.tv_value_amount, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSmartpayQrScanTransferSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayQrScanTransferSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layout at id 0; the slot casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[11]
            , (al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.btnConfirm.setTag(null);
        this.kvDescription.setTag(null);
        // Makes the amount layout a child binding so it is rebound along with this one.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccount.setTag(null);
        this.tvFromAccount.setTag(null);
        this.tvTitleAmount.setTag(null);
        this.tvToTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes everything, because both masks tested in executeBindings
                // (0xc and 0xa) contain it.
                mDirtyFlags = 0x8L;
        }
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 214 goes to setSelectedAccountData and 232 to setSummaryModel; any other id
        // returns false and changes nothing.
        if (214 == variableId) {
            setSelectedAccountData((al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel) variable);
        }
        else if (232 == variableId) {
            setSummaryModel((al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAccountData(@Nullable al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel SelectedAccountData) {
        this.mSelectedAccountData = SelectedAccountData;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, which redraws only the selected-account view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setSummaryModel(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary SummaryModel) {
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which recomputes the description's text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutDebitedCreditedAmountChanged((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutDebitedCreditedAmountChanged(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        // The child's BR._all change sets bit 0x1, which no mask in executeBindings tests; it only
        // marks this binding pending.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel selectedAccountData = mSelectedAccountData;
        al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferSummary summaryModel = mSummaryModel;
        java.lang.String summaryModelGetDescription = null;
        boolean summaryModelGetDescriptionIsEmpty = false;
        boolean summaryModelGetDescriptionIsEmptyBoolean1 = false;

        // 0xc is summaryModel (0x4) plus constants (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (summaryModel != null) {
                    // read summaryModel.getDescription()
                    summaryModelGetDescription = summaryModel.getDescription();
                }

                // With a null model or description, isEmpty stays false, so the label is shown
                // with a null value; an empty description gives isEmpty true and hides the label.
                if (summaryModelGetDescription != null) {
                    // read summaryModel.getDescription().isEmpty()
                    summaryModelGetDescriptionIsEmpty = summaryModelGetDescription.isEmpty();
                }

                // read !(summaryModel.getDescription().isEmpty())
                summaryModelGetDescriptionIsEmptyBoolean1 = !(summaryModelGetDescriptionIsEmpty);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            // The description label takes its key through the BindingAdaptersKt helper rather than
            // the localization extension used for the text views.
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromAccount, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitleAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvToTitle, "text_to");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, summaryModelGetDescriptionIsEmptyBoolean1);
            // The value is set even when the label is hidden.
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, summaryModelGetDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null account model is passed to the view as it is.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccount, selectedAccountData);
        }
        // Executes the child binding at the end of every pass.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDebitedCreditedAmount
        flag 1 (0x2L): selectedAccountData
        flag 2 (0x4L): summaryModel
        flag 3 (0x8L): constant bindings
    flag mapping end*/
}
