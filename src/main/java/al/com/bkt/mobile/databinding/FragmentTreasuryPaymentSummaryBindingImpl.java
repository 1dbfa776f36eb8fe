/*
 * Fills the treasury payment summary screen from a TreasuryPaymentDetailsItem and its nested
 * TreasuryInstitutionsItem, and puts fixed localized labels on the titles and the next button. The
 * constructor maps the inflated views into a 17-slot array, passes the typed views to the base
 * class, clears their lookup tags and calls invalidateAll. setTreasuryPaymentDetails and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the item chain with a null check at each level, and
 * writes only the views whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentTreasuryPaymentSummaryBindingImpl extends FragmentTreasuryPaymentSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 16 hold views that are reached by id because they carry no bound expression;
        // slots 0 to 12 are found by tag.
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.img_institution, 14);
        sViewsWithIds.put(R.id.expandable_liabilities, 15);
        sViewsWithIds.put(R.id.selected_account, 16);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTreasuryPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryPaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[12]
            , (ExpandableDropDownView) bindings[15]
            , (ImageView) bindings[14]
            , (SelectedAccountView) bindings[16]
            , (View) bindings[13]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[8]
            );
        // Only the views that mapBindings located by tag have their tags cleared here, once each
        // is held in a field.
        this.appBtnNext.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyCode.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInstitutionTitle.setTag(null);
        this.tvTreasuryBranch.setTag(null);
        this.tvTreasuryBranchCode.setTag(null);
        this.txtDescriptionTitle.setTag(null);
        this.txtInstitutionName.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.txtTotalAmountTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, and the 0x6 mask also matches it, so the first pass reads the details as
        // well as setting the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any bits set earlier; that is harmless because 0x4 alone
                // triggers both branches of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 251 are the only ids this class accepts, and 251 is also the id that
        // setTreasuryPaymentDetails notifies. An unmatched id returns false without any cast.
        if (11 == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        }
        else if (251 == variableId) {
            setTreasuryPaymentDetails((TreasuryPaymentDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
    }
    @Override
    public void setTreasuryPaymentDetails(@Nullable TreasuryPaymentDetailsItem TreasuryPaymentDetails) {
        // The field is assigned before the bit is set, so the rebind reads the new item.
        this.mTreasuryPaymentDetails = TreasuryPaymentDetails;
        synchronized(this) {
            // The OR preserves a pending 0x4; 0x2 on its own refreshes the detail texts but leaves
            // the labels untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can be handled in one pass.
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
            // Reading and clearing the flags together under the lock means a bit set by a
            // concurrent setter lands either in this pass or in the next, never in neither.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String treasuryPaymentDetailsDescription = null;
        String treasuryPaymentDetailsTotalAmountAndCurrency = null;
        String treasuryPaymentDetailsInstitutionItemTreasuryDescAndCode = null;
        String treasuryPaymentDetailsInstitutionItemInstitutionName = null;
        TreasuryInstitutionsItem treasuryPaymentDetailsInstitutionItem = null;
        TreasuryPaymentDetailsItem treasuryPaymentDetails = mTreasuryPaymentDetails;
        boolean treasuryPaymentDetailsInstitutionItemInstitutionIdNotEmpty = false;
        String treasuryPaymentDetailsInstitutionItemInstitutionId = null;

        // Example: after only setTreasuryPaymentDetails, the flags are 0x2. Since 0x2 & 0x6 is
        // nonzero, the details are read; since 0x2 & 0x4 is zero, the labels are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null details item leaves every derived string null and the company code flag
                // false.
                if (treasuryPaymentDetails != null) {
                    // read treasuryPaymentDetails.description
                    treasuryPaymentDetailsDescription = treasuryPaymentDetails.getDescription();
                    // read treasuryPaymentDetails.totalAmountAndCurrency
                    treasuryPaymentDetailsTotalAmountAndCurrency = treasuryPaymentDetails.getTotalAmountAndCurrency();
                    // read treasuryPaymentDetails.institutionItem
                    treasuryPaymentDetailsInstitutionItem = treasuryPaymentDetails.getInstitutionItem();
                }


                // This is also reached when the details exist but have no institution item; then
                // the institution name, branch code and id all stay null.
                if (treasuryPaymentDetailsInstitutionItem != null) {
                    // read treasuryPaymentDetails.institutionItem.treasuryDescAndCode
                    treasuryPaymentDetailsInstitutionItemTreasuryDescAndCode = treasuryPaymentDetailsInstitutionItem.getTreasuryDescAndCode();
                    // read treasuryPaymentDetails.institutionItem.institutionName
                    treasuryPaymentDetailsInstitutionItemInstitutionName = treasuryPaymentDetailsInstitutionItem.getInstitutionName();
                    // read treasuryPaymentDetails.institutionItem.institutionId
                    treasuryPaymentDetailsInstitutionItemInstitutionId = treasuryPaymentDetailsInstitutionItem.getInstitutionId();
                }


                // read !TextUtils.isEmpty(treasuryPaymentDetails.institutionItem.institutionId)
                treasuryPaymentDetailsInstitutionItemInstitutionIdNotEmpty = !TextUtils.isEmpty(treasuryPaymentDetailsInstitutionItemInstitutionId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The label keys are applied only on passes that carry 0x4, that is, after
            // invalidateAll.
            ExtensionKt.setLocalizedText(this.appBtnNext, "next");
            ExtensionKt.setLocalizedText(this.tvFrom, "from");
            ExtensionKt.setLocalizedText(this.tvInstitutionTitle, "institution");
            ExtensionKt.setLocalizedText(this.tvTreasuryBranch, "treasury_branch");
            ExtensionKt.setLocalizedText(this.txtDescriptionTitle, "description");
            ExtensionKt.setLocalizedText(this.txtTotalAmountTitle, "amount");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an institution id of "A1" gives true and the text "A1"; a null id gives
            // false and clears the text.
            ViewKt.isVisible(this.tvCompanyCode, treasuryPaymentDetailsInstitutionItemInstitutionIdNotEmpty);
            TextViewBindingAdapter.setText(this.tvCompanyCode, treasuryPaymentDetailsInstitutionItemInstitutionId);
            TextViewBindingAdapter.setText(this.tvDescription, treasuryPaymentDetailsDescription);
            TextViewBindingAdapter.setText(this.tvTreasuryBranchCode, treasuryPaymentDetailsInstitutionItemTreasuryDescAndCode);
            TextViewBindingAdapter.setText(this.txtInstitutionName, treasuryPaymentDetailsInstitutionItemInstitutionName);
            TextViewBindingAdapter.setText(this.txtTotalAmount, treasuryPaymentDetailsTotalAmountAndCurrency);
        }
    }
    // dirty flags: 0x2 treasuryPaymentDetails, 0x4 localized labels
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
