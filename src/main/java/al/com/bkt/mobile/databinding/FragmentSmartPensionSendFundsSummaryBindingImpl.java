/*
 * Fills a pension send-funds summary screen from a SendFundsSummaryViewModel. The constructor
 * finds ten views in the inflated tree by index, clears their tags and marks everything dirty.
 * executeBindings then reads account and plan data from the view model and writes them into the
 * views. setVm and invalidateAll meet executeBindings through the dirty bits in mDirtyFlags,
 * guarded by synchronizing on this: setVm adds bit 0x1 and invalidateAll sets bit 0x2. Fixed
 * localized labels are written only when bit 0x2 is set, while values taken from the view model
 * are written when either bit is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSmartPensionSendFundsSummaryBindingImpl extends FragmentSmartPensionSendFundsSummaryBinding {

    /**
     * Passed as null to mapBindings, so no included layouts are expanded for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ScrollView at binding index 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSmartPensionSendFundsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array, covering indices 0 to 9 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSmartPensionSendFundsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. Each bindings index
        // is cast to the type the parent constructor expects, in its parameter order; a wrong
        // index would fail with a ClassCastException here.
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
                , (al.com.bkt.mobile.uicomponents.InformationView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
                , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.savFrom.setTag(null);
        this.tvCompanyPlanName.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        this.tvSelectedPlanTitle.setTag(null);
        // Ties the root view to this binding, so a later lookup from that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; no update is lost, because the
            // 0x3 mask in executeBindings still matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setVm also announces is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel Vm) {
        // A null view model is allowed. The next pass then writes null into every
        // view-model-driven view.
        this.mVm = Vm;
        synchronized (this) {
            // ORed so that a pending 0x2 from invalidateAll survives and the labels still get
            // written.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear under the lock. A setVm that runs during this pass sets fresh bits
        // and schedules another pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAccountIconUrl = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryViewModel vm = mVm;
        java.lang.String vmDomainDataDescription = null;
        java.lang.String vmDomainDataPlanName = null;
        java.lang.String tvCompanyPlanNameAndroidStringCompanyPlanVmDomainDataCompanyNameVmDomainDataPlanName = null;
        java.lang.String vmAccountAvailableBalance = null;
        boolean vmDomainDataDescriptionIsNullOrEmptyBoolean1BooleanFalse = false;
        java.lang.String vmDomainDataCompanyName = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryDomainData vmDomainData = null;
        java.lang.String vmDomainDataCompanyImage = null;
        java.lang.String vmAccountName = null;
        boolean vmDomainDataDescriptionIsNullOrEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm, every local stays null and domain data is skipped, so the views
            // receive null values.
            if (vm != null) {
                // read vm.accountIconUrl
                vmAccountIconUrl = vm.getAccountIconUrl();
                // read vm.accountAvailableBalance
                vmAccountAvailableBalance = vm.getAccountAvailableBalance();
                // read vm.domainData
                vmDomainData = vm.getDomainData();
                // read vm.accountName
                vmAccountName = vm.getAccountName();
            }


            if (vmDomainData != null) {
                // read vm.domainData.companyImage
                vmDomainDataCompanyImage = vmDomainData.getCompanyImage();
                // read vm.domainData.planName
                vmDomainDataPlanName = vmDomainData.getPlanName();
                // read vm.domainData.description
                vmDomainDataDescription = vmDomainData.getDescription();
                // read vm.domainData.companyName
                vmDomainDataCompanyName = vmDomainData.getCompanyName();
            }


            // read vm.domainData.description.isNullOrEmpty()
            vmDomainDataDescriptionIsNullOrEmpty = android.text.TextUtils.isEmpty(vmDomainDataDescription);
            // True only for a non-empty description. For example, null or "" leaves it false and
            // hides kvDescription, while "x" shows it.
            if (!vmDomainDataDescriptionIsNullOrEmpty) {
                vmDomainDataDescriptionIsNullOrEmptyBoolean1BooleanFalse = true;
            }

            // read (vm.domainData.companyName + " - ") + (vm.domainData.planName)
            tvCompanyPlanNameAndroidStringCompanyPlanVmDomainDataCompanyNameVmDomainDataPlanName = ((vmDomainDataCompanyName) + (" - ")) + (vmDomainDataPlanName);
        }
        // Reached only after invalidateAll, since setVm alone sets just 0x1. The strings are
        // localization keys handed to the helpers, not display text.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "pension_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedAccountTitle, "from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedPlanTitle, "selected_company_plan");
        }
        // Runs after the labels block, so the view-model values are applied on every pass that the
        // labels pass also covers.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, vmDomainDataCompanyImage);
            // read vm.domainData.description.isNullOrEmpty().boolean1 ? false : true
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, vmDomainDataDescriptionIsNullOrEmptyBoolean1BooleanFalse);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmDomainDataDescription);
            // The last two arguments are always null from this binding.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.savFrom, vmAccountIconUrl, vmAccountName, vmAccountAvailableBalance, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyPlanName, tvCompanyPlanNameAndroidStringCompanyPlanVmDomainDataCompanyNameVmDomainDataPlanName);
        }
    }
}
