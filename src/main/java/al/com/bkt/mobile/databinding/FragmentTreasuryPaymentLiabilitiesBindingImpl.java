/*
 * Binds a TreasuryInstitutionsItem to the liabilities screen's views and puts fixed localized
 * labels on its buttons and titles. The constructor maps the inflated hierarchy into an 11-slot
 * array, hands the typed views to the base class and calls invalidateAll so that the first pass
 * sets everything. Setters and invalidateAll record pending work as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem;
import al.com.bkt.mobile.uicomponents.AppButton;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class FragmentTreasuryPaymentLiabilitiesBindingImpl extends FragmentTreasuryPaymentLiabilitiesBinding  {

    /**
     * No included layouts, so no nested binding is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 8 to 10 in the bindings
        // array; the other views are found by their tags in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator_transactions, 8);
        sViewsWithIds.put(R.id.img_institution, 9);
        sViewsWithIds.put(R.id.rv_liabilities, 10);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTreasuryPaymentLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array and covers slots 0 through 10, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTreasuryPaymentLiabilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (AppButton) bindings[7]
            , (MaterialTextView) bindings[6]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.appBtnNext.setTag(null);
        this.btnAddAnotherBill.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyCode.setTag(null);
        this.tvEconomicAccountTitle.setTag(null);
        this.tvInstitutionTitle.setTag(null);
        this.txtInstitutionName.setTag(null);
        setRootTag(root);
        // Sets the labels bit, and the 0x3 mask in executeBindings includes that bit, so the first
        // pass also reads the institution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags; 0x2 alone is enough because both checks
                // in executeBindings test masks that contain it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit from a setter or from invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 118 is the same id that setInstitution passes to notifyPropertyChanged; any other id
        // returns false and the value is ignored.
        if (118 == variableId) {
            setInstitution((TreasuryInstitutionsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstitution(@Nullable TreasuryInstitutionsItem Institution) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // item.
        this.mInstitution = Institution;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll; this bit on its own refreshes only
            // the institution views, not the labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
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
            // Reading and zeroing the flags under the lock means a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreasuryInstitutionsItem institution = mInstitution;
        String InstitutionInstitutionName = null;
        String InstitutionInstitutionId = null;
        boolean InstitutionInstitutionIdNotEmpty = false;

        // Example: a setInstitution call alone gives 0x1. Since 0x1 & 0x3 is nonzero, the item is
        // read; since 0x1 & 0x2 is zero, the labels stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (institution != null) {
                // read institution.institutionName
                InstitutionInstitutionName = institution.getInstitutionName();
                // read institution.institutionId
                InstitutionInstitutionId = institution.getInstitutionId();
            }


            // read !TextUtils.isEmpty(institution.institutionId)
            InstitutionInstitutionIdNotEmpty = !TextUtils.isEmpty(InstitutionInstitutionId);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes fixed keys to setLocalizedText; this only runs on passes that carry 0x2,
            // which includes the one from the constructor's invalidateAll.
            ExtensionKt.setLocalizedText(this.appBtnNext, "next");
            ExtensionKt.setLocalizedText(this.btnAddAnotherBill, "add_another_bill");
            ExtensionKt.setLocalizedText(this.tvEconomicAccountTitle, "economic_account");
            ExtensionKt.setLocalizedText(this.tvInstitutionTitle, "institution");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null institution, both texts are set to null and isVisible gets false.
            ViewKt.isVisible(this.tvCompanyCode, InstitutionInstitutionIdNotEmpty);
            TextViewBindingAdapter.setText(this.tvCompanyCode, InstitutionInstitutionId);
            TextViewBindingAdapter.setText(this.txtInstitutionName, InstitutionInstitutionName);
        }
    }
    // dirty flags: 0x1 institution, 0x2 localized labels
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
