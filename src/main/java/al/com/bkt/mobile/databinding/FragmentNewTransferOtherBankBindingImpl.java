/*
 * Binds AddBeneficiaryIbanViewModel to the other-bank transfer layout with a dirty-flag scheme:
 * bit 0x1 marks a new view model and bit 0x2 marks a full refresh. setVm and invalidateAll set
 * bits under the object lock and request a rebind. executeBindings later takes and clears the
 * bits, applies the fixed labels only on a full refresh, and recomputes the IBAN title key and
 * nickname visibility when either bit is set. No observable fields are watched, so view model
 * changes reach the views only through another setVm or invalidateAll call.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewTransferOtherBankBindingImpl extends FragmentNewTransferOtherBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Collects the six views into an array, root at index 0, then the information text, nickname,
     * name, IBAN field and button at 1 to 5, and hands it to the private constructor.
     */
    public FragmentNewTransferOtherBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewTransferOtherBankBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.IbanTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags that the layout mapping relied on; setRootTag then tags the root with
        // this binding.
        this.btnNext.setTag(null);
        this.etIban.setTag(null);
        this.etName.setTag(null);
        this.etNickname.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInformation.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the labels are filled even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x2; the 0x3 checks in executeBindings
                // still match, so the view-model-derived values are recomputed too.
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
        // Only id 263 is the view model variable; any other id leaves the binding untouched and
        // returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 263, then schedules the rebind that applies the new view
        // model.
        notifyPropertyChanged(263);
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
            // Copies and clears the flags under the lock, so a setVm arriving during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddBeneficiaryIbanViewModel vm = mVm;
        String ibanTitleKey = null;
        boolean nicknameVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean vmWillBeneficiaryToBeAddedForDomesticAndKS = false;
            BeneficiaryFlow beneficiaryFlow = null;
            // With a null view model both inputs keep their defaults: the title key becomes
            // "iban", and because a null flow is not TRANSFER, the nickname field is shown.
            if (vm != null) {
                vmWillBeneficiaryToBeAddedForDomesticAndKS = vm.willBeneficiaryToBeAddedForDomesticAndKS();
                beneficiaryFlow = vm.getBeneficiaryFlow();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmWillBeneficiaryToBeAddedForDomesticAndKS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A true result from willBeneficiaryToBeAddedForDomesticAndKS gives the key
            // "ks_iban_example"; false gives "iban".
            ibanTitleKey = vmWillBeneficiaryToBeAddedForDomesticAndKS ? "ks_iban_example" : "iban";
            // the nickname field is hidden only in the transfer flow
            nicknameVisible = beneficiaryFlow != BeneficiaryFlow.TRANSFER;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // These localized keys do not depend on the view model, so they are applied only when
            // bit 0x2 is set.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etName, "beneficiary_name");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etNickname, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etNickname, "nickname");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInformation, "beneficiary_information");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etIban, ibanTitleKey);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.etNickname, nicknameVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
