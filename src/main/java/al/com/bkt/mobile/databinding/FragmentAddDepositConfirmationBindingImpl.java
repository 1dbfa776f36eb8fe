/*
 * Connects the add-deposit confirmation screen's views to an AddDepositViewModel and an
 * AddDepositConfirmationModel through Android data binding. The constructor gets the layout's
 * views from mapBindings and hands most of them to the superclass. It keeps the root and three
 * Group views for itself, clears their tags, and then calls invalidateAll. Each setter stores its
 * variable, sets one bit in mDirtyFlags under the lock and requests a rebind. executeBindings then
 * reads only the values whose bits are set and writes text, images and visibility into the views,
 * so the setters can be called in any order before the next pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddDepositConfirmationBindingImpl extends FragmentAddDepositConfirmationBinding {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put at array slots
        // 18 to 22. The tagged, bound views fill slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_maturity_date, 18);
        sViewsWithIds.put(R.id.tv_product_min_amount, 19);
        sViewsWithIds.put(R.id.img_from_account_type, 20);
        sViewsWithIds.put(R.id.tv_from_account_balance, 21);
        sViewsWithIds.put(R.id.tv_amount_value, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group productGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group maturityGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group renewalGroup;

    public FragmentAddDepositConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: slots 0 to 17 for tagged views plus the five
        // id-mapped slots 18 to 22. Adding a view to either group means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddDepositConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order exactly, or views get assigned to the wrong fields.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags on bound views leaves their tag slots free once they are mapped. View
        // tags are not used for anything else afterwards.
        this.btnNext.setTag(null);
        this.imgProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productGroup = (androidx.constraintlayout.widget.Group) bindings[15];
        this.productGroup.setTag(null);
        this.maturityGroup = (androidx.constraintlayout.widget.Group) bindings[16];
        this.maturityGroup.setTag(null);
        this.renewalGroup = (androidx.constraintlayout.widget.Group) bindings[17];
        this.renewalGroup.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAutomaticRenewalTitle.setTag(null);
        this.tvAutomaticRenewalValue.setTag(null);
        this.tvDepositSummaryDescription.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInterestRateTitle.setTag(null);
        this.tvInterestRateValue.setTag(null);
        this.tvMaturityDateTitle.setTag(null);
        this.tvMaturityDateValue.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductTitle.setTag(null);
        // Storing this binding on the root view lets it be looked up again from that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, including the localized static
        // titles that only the invalidate bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value and any
                // pending bits with bit 2 alone. Because the 0x5 and 0x6 masks both include 0x4,
                // every block still runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll call and the
            // executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setVm and setConfirmationModel pass to
        // notifyPropertyChanged. An id not known to this layout returns false, so callers can tell
        // the variable was not applied.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel) variable);
        }
        else if (50 == variableId) {
            setConfirmationModel((al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel Vm) {
        // The field is written outside the lock and only the flag update is synchronized. The next
        // pass reads mVm after taking its own snapshot of the flags.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next frame collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setConfirmationModel(@Nullable al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel ConfirmationModel) {
        this.mConfirmationModel = ConfirmationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass instead of having them wiped at the end of this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel vm = mVm;
        al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel confirmationModel = mConfirmationModel;
        java.lang.String confirmationModelAccDescr = null;
        boolean confirmationModelSelectedMaturityNotNull = false;
        java.lang.String interestRateText = null;
        boolean confirmationModelSelectedProductNotNull = false;
        al.com.bkt.mobile.data.model.deposit.DepositMaturity confirmationModelSelectedMaturity = null;
        double confirmationModelInterestRate = 0.0;
        java.lang.String confirmationModelMaturityPeriodMaturityDate = null;
        boolean vmIsRenewalActive = false;
        int confirmationModelSelectedProductProductImage = 0;
        al.com.bkt.mobile.data.model.deposit.DepositProduct confirmationModelSelectedProduct1 = null;
        boolean confirmationModelRenewalTypeNotNull = false;
        al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option confirmationModelRenewalType1 = null;
        java.lang.String confirmationModelSelectedProductName = null;
        java.lang.String confirmationModelRenewalTypeText = null;
        java.lang.String automaticRenewalText = null;
        al.com.bkt.mobile.data.model.deposit.DepositAccount confirmationModelSelectedAccount = null;

        // 0x5 matches the vm bit or the invalidate bit. For example, after only
        // setConfirmationModel the flags are 0x2, and 0x2 & 0x5 is 0, so renewal visibility is
        // left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.isRenewalActive
                    vmIsRenewalActive = vm.isRenewalActive();
                }
        }
        // 0x6 matches the confirmationModel bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // If confirmationModel is null, every derived value keeps its default. The strings
                // stay null, the image id stays 0 and the three NotNull checks are false, and the
                // interest text is still formatted, using 0.0.
                if (confirmationModel != null) {
                    // read confirmationModel.selectedMaturity
                    confirmationModelSelectedMaturity = confirmationModel.getSelectedMaturity();
                    // read confirmationModel.selectedProduct
                    confirmationModelSelectedProduct1 = confirmationModel.getSelectedProduct();
                    // read confirmationModel.selectedAccount
                    confirmationModelSelectedAccount = confirmationModel.getSelectedAccount();
                    // read confirmationModel.interestRate
                    confirmationModelInterestRate = confirmationModel.getInterestRate();
                    // read confirmationModel.renewalType
                    confirmationModelRenewalType1 = confirmationModel.getRenewalType();
                }

                // read confirmationModel.selectedMaturity != null
                confirmationModelSelectedMaturityNotNull = (confirmationModelSelectedMaturity) != (null);
                // read confirmationModel.selectedProduct != null
                confirmationModelSelectedProductNotNull = (confirmationModelSelectedProduct1) != (null);
                // read @string/add_new_deposit_interest_rate formatted with confirmationModel.interestRate
                interestRateText = tvInterestRateValue.getResources().getString(al.com.bkt.localization.R.string.add_new_deposit_interest_rate, confirmationModelInterestRate);
                // read confirmationModel.renewalType != null
                confirmationModelRenewalTypeNotNull = (confirmationModelRenewalType1) != (null);

            // These bits go only into the local copy of the flags, not mDirtyFlags. They carry the
            // renewal-type null check forward to the 0x10 block below within this same pass.
            if((dirtyFlags & 0x6L) != 0) {
                if(confirmationModelRenewalTypeNotNull) {
                        // Bit 4 (0x10) makes the block below read renewalType.text. That text is
                        // needed only on the non-null side of the automatic renewal choice.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // With no selected maturity the date stays null, and maturityGroup is hidden
                // further down by the false NotNull flag.
                if (confirmationModelSelectedMaturity != null) {
                    // read confirmationModel.selectedMaturity.maturityDate
                    confirmationModelMaturityPeriodMaturityDate = confirmationModelSelectedMaturity.getMaturityDate();
                }
                // With no selected product the name stays null and the image id stays 0. That 0 is
                // still passed to setImageResource, and productGroup is hidden.
                if (confirmationModelSelectedProduct1 != null) {
                    // read confirmationModel.selectedProduct.name
                    confirmationModelSelectedProductName = confirmationModelSelectedProduct1.getName();
                    // read confirmationModel.selectedProduct.productImage
                    confirmationModelSelectedProductProductImage = confirmationModelSelectedProduct1.getProductImage();
                }
                // The account description stays null when no account is selected, so
                // tvFromAccountName gets null text.
                if (confirmationModelSelectedAccount != null) {
                    // read confirmationModel.selectedAccount.description
                    confirmationModelAccDescr = confirmationModelSelectedAccount.getDescription();
                }
        }

        // Runs only when this pass found a non-null renewal type, so getText is never called on a
        // missing option.
        if ((dirtyFlags & 0x10L) != 0) {

                if (confirmationModelRenewalType1 != null) {
                    // read confirmationModel.renewalType.text
                    confirmationModelRenewalTypeText = confirmationModelRenewalType1.getText();
                }
        }

        // The fallback is a resource string. For example, a model whose getRenewalType() returns
        // null shows the automatic_renewal_no text, while a non-null option shows its own
        // getText() value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read confirmationModel.renewalType != null ? confirmationModel.renewalType.text : @string/automatic_renewal_no
                automaticRenewalText = confirmationModelRenewalTypeNotNull ? confirmationModelRenewalTypeText : tvAutomaticRenewalValue.getResources().getString(al.com.bkt.localization.R.string.automatic_renewal_no);
        }
        // Only the invalidate bit (0x4) reaches this block, and the setters never set it. The
        // localized titles are therefore applied on the first pass and again only after another
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each title is looked up by a localization key at bind time rather than from a fixed
            // string resource.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAutomaticRenewalTitle, "automatic_renewal");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDepositSummaryDescription, "deposit_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "selected_account");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInterestRateTitle, "interest_rate");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMaturityDateTitle, "maturity_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProductTitle, "product");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Renewal rows follow vm.isRenewalActive(). When vm is null the value stays false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.renewalGroup, vmIsRenewalActive);
        }
        // All confirmation-model outputs are written together, so a new model replaces every
        // field's text, image and group visibility at once, even for values that did not change.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.imgProduct, confirmationModelSelectedProductProductImage);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.productGroup, confirmationModelSelectedProductNotNull);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.maturityGroup, confirmationModelSelectedMaturityNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutomaticRenewalValue, automaticRenewalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, confirmationModelAccDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRateValue, interestRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaturityDateValue, confirmationModelMaturityPeriodMaturityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, confirmationModelSelectedProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        0: vm
        1: confirmationModel
        2: invalidate all
        3: confirmationModel.renewalType == null
        4: confirmationModel.renewalType != null
     flag mapping end*/
}
