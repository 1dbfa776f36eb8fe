/*
 * Fills the offer detail layout from its view model. It reads the selected quote's name into the
 * category text view and its medium company icon path into the offer image, and on a full rebind
 * sets the select button's localized label. The view model is not observed, because the local
 * field count is 0 and onFieldChange always returns false. As a result, a change inside the view
 * model shows only after setVm is called again or the binding is invalidated. Bit 0x1 marks a new
 * view model and bit 0x2 marks a full rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Quote;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInsuranceOfferDetailBindingImpl extends FragmentInsuranceOfferDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression fill slots 4 to 7; slots 0 to 3 are the tagged
        // bound views.
        sViewsWithIds.put(R.id.top_bg_container, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.gaussian_tab_view, 6);
        sViewsWithIds.put(R.id.vp_offer_detail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInsuranceOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, and the casts in the private constructor index into
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.btnSelect.setTag(null);
        this.ivOfferImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping because they were only needed to locate the bound views.
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. The 0x3 test in executeBindings still re-reads
                // the view model.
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
        // Any other variable id returns false so the caller knows the variable was not handled.
        if (al.com.bkt.mobile.BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel Vm) {
        // The reference is stored without any listener, unlike the observable in the missing-info
        // binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing the flags under the lock lets a setVm that arrives
            // during binding queue a new pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel vm = mVm;
        java.lang.String vmSelectedQuoteName = null;
        java.lang.String vmSelectedQuoteMediumCompanyIconPath = null;
        Quote vmSelectedQuote = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.selectedQuote
                    vmSelectedQuote = vm.getSelectedQuote();
                }


                // A null view model or a null selected quote leaves the name and the icon path
                // null, and those nulls are passed to the adapters below.
                if (vmSelectedQuote != null) {
                    // read vm.selectedQuote.name
                    vmSelectedQuoteName = vmSelectedQuote.getName();
                    // read vm.selectedQuote.mediumCompanyIconPath
                    vmSelectedQuoteMediumCompanyIconPath = vmSelectedQuote.getMediumCompanyIconPath();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnSelect, "select_offer");
        }
        // For example, flags 0x1 refresh the image and the name only, while 0x2 also relabels the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageUrl(this.ivOfferImage, vmSelectedQuoteMediumCompanyIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, vmSelectedQuoteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
