/*
 * Binds a treasury detail model and an amount title onto a scroll-view layout that shows an
 * amount, a branch, an interest rate and a title. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them under the lock, and writes only the views whose inputs changed. Bit 0x4 marks a full pass,
 * and only a full pass writes the localized key labels.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTreasuryDetailBindingImpl extends FragmentTreasuryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry is a view with an id that takes part in no expression. The value is its slot
        // in the bindings array: 5 to 10. The bound views fill slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_treasury_start_date, 8);
        sViewsWithIds.put(R.id.tv_treasury_end_date, 9);
        sViewsWithIds.put(R.id.tv_treasury_interest_rate, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTreasuryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 11 slots, indexes 0 to 10, which
        // matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false. The array entries are cast and passed in the parent constructor's
        // parameter order, so slot numbers do not follow that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the bound views in slots 0 to 4 get their tags reset. The id-only views from
        // sViewsWithIds are left as they are.
        this.mboundView0.setTag(null);
        this.tvTreasuryAmount.setTag(null);
        this.tvTreasuryBranch.setTag(null);
        this.tvTreasuryRate.setTag(null);
        this.tvTreasuryTitle.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending bits are replaced by 0x4. That is
                // still a full pass, because 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so every block
                // in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Variable ids outside 250 and 14 are not applied, and the false result tells the caller
        // so.
        if (250 == variableId) {
            setTreasuryDetail((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail) variable);
        }
        else if (14 == variableId) {
            setAmountTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreasuryDetail(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail TreasuryDetail) {
        // Only the flag update is done under the lock. The field write comes first, so the next
        // executeBindings reads the new value.
        this.mTreasuryDetail = TreasuryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setAmountTitle(@Nullable java.lang.String amountTitle) {
        this.mAmountTitle = amountTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when treasuryDetail is null. The amount is then 0.0, the
        // branch and currency are null, and the rate text becomes "0.0%".
        double safeUnboxTreasuryDetailInterestRate = 0;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail treasuryDetail = mTreasuryDetail;
        java.lang.String amountTitle = mAmountTitle;
        java.lang.String treasuryDetailBranch = null;
        double treasuryDetailAmount = 0;
        java.lang.String treasuryDetailRateJavaLangStringJavaLangString = null;
        java.lang.String treasuryDetailCurrency = null;
        java.lang.Double treasuryDetailInterestRate = null;
        java.lang.Double treasuryDetailAmountJavaLangDouble = null;

        // Mask 0x5 is the treasuryDetail bit or the full-pass bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (treasuryDetail != null) {
                    // read treasuryDetail.branch
                    treasuryDetailBranch = treasuryDetail.getBranch();
                    // read treasuryDetail.amount
                    treasuryDetailAmountJavaLangDouble = treasuryDetail.getAmount();
                    // read treasuryDetail.interestRate
                    treasuryDetailInterestRate = treasuryDetail.getInterestRate();
                    // read treasuryDetail.currency
                    treasuryDetailCurrency = treasuryDetail.getCurrency();
                }


                // read safeUnbox(treasuryDetail.amount)
                treasuryDetailAmount = androidx.databinding.ViewDataBinding.safeUnbox(treasuryDetailAmountJavaLangDouble);
                // read safeUnbox(treasuryDetail.interestRate)
                safeUnboxTreasuryDetailInterestRate = androidx.databinding.ViewDataBinding.safeUnbox(treasuryDetailInterestRate);


                // read safeUnbox(treasuryDetail.interestRate) + "%"
                treasuryDetailRateJavaLangStringJavaLangString = (safeUnboxTreasuryDetailInterestRate) + "%";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvTreasuryAmount, 0.58f, treasuryDetailAmount, treasuryDetailCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.tvTreasuryBranch, treasuryDetailBranch);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.tvTreasuryRate, treasuryDetailRateJavaLangStringJavaLangString);
        }
        // Only a full pass sets 0x4, so these localized key labels are written once and not on
        // later model updates.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.tvTreasuryBranch, "branch");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.tvTreasuryRate, "interest_rate");
        }
        // Mask 0x6 is the amountTitle bit or the full-pass bit. A null title is passed through as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreasuryTitle, amountTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasuryDetail
        flag 1 (0x2L): amountTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
