/*
 * Fills the pension details binding from a 14-slot view array and pushes view model data into the
 * views. The constructor maps the layout, clears the mapping tags, registers the included
 * transactions binding and calls invalidateAll, which leaves only the initial-pass bit set.
 * Setters and changes in the included binding set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the views whose
 * bits are set and finishes with the included binding.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMySmartPensionDetailsBindingImpl extends FragmentMySmartPensionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, includes layout_base_transactions, and that binding
        // lands in slot 8 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_transactions"},
            new int[] {8},
            new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
        // Views found by id rather than by tag, each with the array slot it fills; slots 0 to 6
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_pension_information, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_settings, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_amount, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_detail_list, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_summary, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMySmartPensionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns one entry per slot, 0 to 13, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMySmartPensionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included transactions binding, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[7]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // These tags were needed only to find the views during mapping, so they are cleared once
        // the views are captured.
        this.btnAddFunds.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so its change notifications reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.transactionsView);
        this.tvSummaryTitle.setTag(null);
        this.txtCompanyName.setTag(null);
        this.txtPensionAccountTransactions.setTag(null);
        setRootTag(root);
        // Sets bit 3 and queues the first binding pass, which applies the localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by bit 3, and
                // under mask 0xa that bit still rebinds the view model fields.
                mDirtyFlags = 0x8L;
        }
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings runs that
        // binding as part of this pass.
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two listed gives false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 56: contributionsErrorViewState, 263: vm
        if (56 == variableId) {
            setContributionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContributionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ContributionsErrorViewState) {
        this.mContributionsErrorViewState = ContributionsErrorViewState;
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel Vm) {
        // Example: with no other bits pending, mDirtyFlags becomes 0x2. 0x2 & 0xa is non-zero, so
        // the next pass rebinds the logo and company name, while 0x2 & 0x8 is zero, so the
        // localized texts are skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes data with the same owner as this one.
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsView((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactionsView(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        // Only a whole-binding invalidation of the included layout marks bit 0, and returning true
        // makes the base class schedule a rebind; other field ids are ignored.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPensionItemCompanyImageBigImage = null;
        java.lang.String vmPensionItemPensionNameTitle = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsViewModel vm = mVm;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem vmPensionItem = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.ImageUrl vmPensionItemCompanyImage = null;

        // Mask 0xa is bit 1 (vm) plus bit 3 (initial pass), so both a new view model and the first
        // pass reach these reads.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each step of vm.pensionItem.companyImage.bigImage is read only when the step
                // before is non-null, so any missing link leaves the URL or title null and the
                // adapters below receive null.
                if (vm != null) {
                    // read vm.pensionItem
                    vmPensionItem = vm.getPensionItem();
                }


                if (vmPensionItem != null) {
                    // read vm.pensionItem.companyImage
                    vmPensionItemCompanyImage = vmPensionItem.getCompanyImage();
                    // read vm.pensionItem.pensionNameTitle
                    vmPensionItemPensionNameTitle = vmPensionItem.getPensionNameTitle();
                }


                if (vmPensionItemCompanyImage != null) {
                    // read vm.pensionItem.companyImage.bigImage
                    vmPensionItemCompanyImageBigImage = vmPensionItemCompanyImage.getBigImage();
                }
        }
        // Only invalidateAll sets bit 3, so the localization keys are applied on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnAddFunds, "add_funds");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSummaryTitle, "quotas");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtPensionAccountTransactions, "pension_account_transactions");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, vmPensionItemCompanyImageBigImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCompanyName, vmPensionItemPensionNameTitle);
        }
        // Hands the pass to the included transactions binding on every call, even when no bit of
        // this binding was set.
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
