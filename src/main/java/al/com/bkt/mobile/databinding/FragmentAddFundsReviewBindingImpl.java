/*
 * Binds the add-funds review screen to an AddFundsReviewViewModel. setVm and four observable
 * fields on the model (selected account currency, entered description, fund item and entered
 * amount) each set a bit in mDirtyFlags and ask for a rebind. executeBindings then reruns only the
 * blocks whose masks hit those bits. The fields are re-registered on every pass that reads them,
 * so the listeners follow whatever the current model returns. Labels with fixed localization keys
 * are written only on a full pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddFundsReviewBindingImpl extends FragmentAddFundsReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. The 14 slots are the bound views (0 to 10) plus
        // three views that have ids only (11 to 13).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.kv_owner_detail_list, 12);
        sViewsWithIds.put(R.id.selected_account_view, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddFundsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared only on the bound views in slots 0 to 10. The id-only views in slots 11
        // to 13 are left as they are.
        this.btnConfirm.setTag(null);
        this.imgCompany.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionTitle.setTag(null);
        this.txtFrom.setTag(null);
        this.txtFundOwner.setTag(null);
        this.txtSelectedCompany.setTag(null);
        this.txtSelectedCompanyName.setTag(null);
        setRootTag(root);
        // Marks a full pass so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so one pass after this rewrites
                // all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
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
        // Only the vm variable is accepted; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 reruns the three vm blocks (masks 0x39, 0x32 and 0x34) but not the fixed
            // labels. A new model therefore refreshes the amount, description and fund item
            // together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps the slot passed to updateRegistration to its flag: slot 0 is currency
        // (0x1), 1 is description (0x2), 2 is fund item (0x4) and 3 is amount (0x8). Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnteredDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddFundItem((androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem>) object, fieldId);
            case 3 :
                return onChangeEnteredAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedAccountCurrency(androidx.databinding.ObservableField<java.lang.String> vmSelectedAccountCurrency, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Other ids cause
        // no rebind; the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnteredDescription(androidx.databinding.ObservableField<java.lang.String> vmEnteredDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFundItem(androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem> vmAddFundItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnteredAmount(androidx.databinding.ObservableField<java.lang.Double> vmEnteredAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock before any read, so changes made during the
        // pass raise flags for the next one. Example: enteredAmount.set(150.0) sets 0x8, which
        // hits only mask 0x39, so just tvAmount is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEnteredDescriptionGetValue = null;
        androidx.databinding.ObservableField<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem> vmAddFundItem = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem vmAddFundItemGetValue = null;
        boolean vmEnteredDescriptionIsEmpty = false;
        java.lang.String vmAddFundItemCompanyImage = null;
        java.lang.String vmSelectedAccountCurrencyGetValue = null;
        java.lang.String vmAddFundItemPensionNameTitle = null;
        boolean descriptionVisible = false;
        androidx.databinding.ObservableField<java.lang.Double> vmEnteredAmount = null;
        java.lang.Double vmEnteredAmountGetValue = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsReviewViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmEnteredDescription = null;
        double amount = 0.0;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedAccountCurrency = null;

        // Mask 0x39 covers currency, amount, vm and a full pass. Currency and amount are read
        // together because both feed the single amount view.
        if ((dirtyFlags & 0x39L) != 0) {



                if (vm != null) {
                    // read vm.selectedAccountCurrency
                    vmSelectedAccountCurrency = vm.getSelectedAccountCurrency();
                    // read vm.enteredAmount
                    vmEnteredAmount = vm.getEnteredAmount();
                }
            // Registers both fields as local slots 0 and 3 on the current model, so their later
            // set calls raise 0x1 or 0x8.
            updateRegistration(0, vmSelectedAccountCurrency);
            updateRegistration(3, vmEnteredAmount);


                if (vmSelectedAccountCurrency != null) {
                    // read vm.selectedAccountCurrency.get()
                    vmSelectedAccountCurrencyGetValue = vmSelectedAccountCurrency.get();
                }
                if (vmEnteredAmount != null) {
                    // read vm.enteredAmount.get()
                    vmEnteredAmountGetValue = vmEnteredAmount.get();
                }


                // safeUnbox turns a null Double into 0.0, so a missing amount reaches the view as
                // zero rather than as a null.
                amount = androidx.databinding.ViewDataBinding.safeUnbox(vmEnteredAmountGetValue);
        }
        // Mask 0x32 covers the description, vm and a full pass.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.enteredDescription
                    vmEnteredDescription = vm.getEnteredDescription();
                }
            updateRegistration(1, vmEnteredDescription);


                if (vmEnteredDescription != null) {
                    // read vm.enteredDescription.get()
                    vmEnteredDescriptionGetValue = vmEnteredDescription.get();
                }


                // isEmpty is checked only on a non-null string. A null description leaves the flag
                // false, so both description views are shown with null text. An empty string sets
                // it true and hides them.
                if (vmEnteredDescriptionGetValue  != null) {
                    // read vm.enteredDescription.get().isEmpty()
                    vmEnteredDescriptionIsEmpty = vmEnteredDescriptionGetValue.isEmpty();
                }


                // the description is shown unless it is empty
                descriptionVisible = !vmEnteredDescriptionIsEmpty;
        }
        // Mask 0x34 covers the fund item, vm and a full pass. Because the item is an
        // ObservableField here, both its own set and a new vm refresh the image and company name.
        // A null item leaves both values null.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.addFundItem
                    vmAddFundItem = vm.getAddFundItem();
                }
            updateRegistration(2, vmAddFundItem);


                if (vmAddFundItem != null) {
                    // read vm.addFundItem.get()
                    vmAddFundItemGetValue = vmAddFundItem.get();
                }


                if (vmAddFundItemGetValue != null) {
                    // read vm.addFundItem.get().companyImage
                    vmAddFundItemCompanyImage = vmAddFundItemGetValue.getCompanyImage();
                    // read vm.addFundItem.get().pensionNameTitle
                    vmAddFundItemPensionNameTitle = vmAddFundItemGetValue.getPensionNameTitle();
                }
        }
        // Only a full pass (0x20) writes these fixed localized labels.
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDescriptionTitle, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFundOwner, "pension_fund_owner");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtSelectedCompany, "selected_company_plan");
        }
        if ((dirtyFlags & 0x34L) != 0) {
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgCompany, vmAddFundItemCompanyImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedCompanyName, vmAddFundItemPensionNameTitle);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The amount and the currency are written in one call, so a change to either one
            // redraws the whole amount text.
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvAmount, 0.58f, amount, vmSelectedAccountCurrencyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same value drives the visibility of the description and its title, so both
            // appear or hide together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescription, descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmEnteredDescriptionGetValue);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDescriptionTitle, descriptionVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedAccountCurrency
        flag 1 (0x2L): vm.enteredDescription
        flag 2 (0x4L): vm.addFundItem
        flag 3 (0x8L): vm.enteredAmount
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
