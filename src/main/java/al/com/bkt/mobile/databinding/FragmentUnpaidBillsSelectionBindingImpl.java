/*
 * Fills the unpaid bills selection views from one UnpaidBillsViewModel. executeBindings registers
 * the view model's hasUnpaidBills ObservableBoolean as local field 0. A later change to it reaches
 * onFieldChange, sets a dirty bit and schedules another pass. From that boolean it shows either
 * the bill list or the no-bill group, the bill count and total always receive false, and the
 * new-payment button text is localized on a full refresh. Setters only record bits in mDirtyFlags,
 * and executeBindings takes and clears them under the lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUnpaidBillsSelectionBindingImpl extends FragmentUnpaidBillsSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6 to 8, after the
        // tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_bill_info, 6);
        sViewsWithIds.put(R.id.iv_no_bill, 7);
        sViewsWithIds.put(R.id.btn_scan, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnpaidBillsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 from layout tags, 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUnpaidBillsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index and superclass parameter position must stay matched; slots 6, 7 and 8 are
        // the id-only views.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only views found through tags have a tag to clear; the three id-only views are left
        // alone.
        this.btnNewPayment.setTag(null);
        this.groupNoBill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUnpaidBills.setTag(null);
        this.tvNumberOfBills.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces pending bits, because every mask tested
                // in executeBindings contains it.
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
        // 263 is the generated id routed to setVm; any other id returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm as replaced, so the next pass re-reads hasUnpaidBills and moves the
            // observer to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.hasUnpaidBills observable registered in executeBindings.
                return onChangeVmHasUnpaidBills((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasUnpaidBills(androidx.databinding.ObservableBoolean vmHasUnpaidBills, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids report no change.
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step lets bits set during this pass trigger a
            // pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasUnpaidBillsGet = false;
        int AndroidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGetViewGoneViewVisible = 0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasUnpaidBills = null;

        // 0x7 covers all three bits, so a flip of hasUnpaidBills, a new vm or a full refresh each
        // recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.hasUnpaidBills
                    vmHasUnpaidBills = vm.getHasUnpaidBills();
                }
                // Runs on every pass through this block, even with null, so slot 0 always follows
                // the current vm's field rather than an earlier one.
                updateRegistration(0, vmHasUnpaidBills);


                // A null vm or null field leaves the flag false, which is treated as having no
                // unpaid bills.
                if (vmHasUnpaidBills != null) {
                    // read vm.hasUnpaidBills.get()
                    vmHasUnpaidBillsGet = vmHasUnpaidBills.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmHasUnpaidBillsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the "no bill" group is hidden while there are unpaid bills
                AndroidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGetViewGoneViewVisible = ((vmHasUnpaidBillsGet) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh; setVm alone (0x2) leaves the button text untouched.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNewPayment, "new_payment");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.groupNoBill.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxVmHasUnpaidBillsGetViewGoneViewVisible);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUnpaidBills, vmHasUnpaidBillsGet);
            // Count and total always receive false, whatever the view model holds.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNumberOfBills, false);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTotalAmount, false);
        }
    }
}
