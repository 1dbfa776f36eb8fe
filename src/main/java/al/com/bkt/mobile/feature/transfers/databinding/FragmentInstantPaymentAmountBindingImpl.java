/*
 * Keeps a few views of an inflated payment layout in step with three bound values. An error state
 * is handed to an included small error layout, an address result supplies the full name shown in
 * tvToName, and a search string is shown in tvToDescription. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later clears the bits under the lock, updates
 * only the views whose bit or the full-rebind bit is set, and then runs the included binding,
 * which is also sent invalidation, pending-work checks and lifecycle owner changes.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included errorAccounts, 0x2 is accountErrorViewState, 0x4 is easyAddress,
 * 0x8 is searchAddress, 0x10 is a full rebind.
 */
public class FragmentInstantPaymentAmountBindingImpl extends FragmentInstantPaymentAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots cover views 0 to 21; the LinearLayout at slot 3 holds one include of
        // layout_error_small, whose binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3
            , new String[] {"layout_error_small"}
            , new int[] {6}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Slots 0 to 3 and 6 are absent from this id table: the root, the views at 1 to 3 and the
        // include are resolved by mapBindings itself while walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.account_picker, 5);
        sViewsWithIds.put(R.id.barrier_accounts, 7);
        sViewsWithIds.put(R.id.tv_to, 8);
        sViewsWithIds.put(R.id.iv_user, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.edt_amount, 11);
        sViewsWithIds.put(R.id.tv_amount_error, 12);
        sViewsWithIds.put(R.id.tv_amount_conversion_info, 13);
        sViewsWithIds.put(R.id.tv_overdraft_info, 14);
        sViewsWithIds.put(R.id.barrier_amount_info, 15);
        sViewsWithIds.put(R.id.tv_currency, 16);
        sViewsWithIds.put(R.id.tv_currency_value, 17);
        sViewsWithIds.put(R.id.tv_transfer_date, 18);
        sViewsWithIds.put(R.id.date_picker, 19);
        sViewsWithIds.put(R.id.edt_details, 20);
        sViewsWithIds.put(R.id.btn_next, 21);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentInstantPaymentAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentInstantPaymentAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included error binding, which
        // is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[21]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[19]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[20]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Makes the include a child of this binding, so its rebind requests are routed through
        // this binding's pass.
        setContainedBinding(this.errorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // These views receive bound values, so the marker tags that located them are cleared
        // before the first pass.
        this.tvToDescription.setTag(null);
        this.tvToName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so the next pass refreshes
                // the error layout and both text views.
                mDirtyFlags = 0x10L;
        }
        // The include is reset as well, so it has fresh work when executeBindingsOn reaches it.
        errorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include still counts even when this binding's own flags are zero.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accountErrorViewState == variableId) {
            // A value of the wrong type throws ClassCastException on the cast; an id not matched
            // below returns false so the caller can tell it was ignored.
            setAccountErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.easyAddress == variableId) {
            setEasyAddress((al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult) variable);
        }
        else if (BR.searchAddress == variableId) {
            setSearchAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountErrorViewState) {
        this.mAccountErrorViewState = AccountErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setEasyAddress(@Nullable al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult EasyAddress) {
        this.mEasyAddress = EasyAddress;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x4; in executeBindings 0x4 & 0x14 is
            // nonzero while 0x4 & 0x12 and 0x4 & 0x18 are zero, so only tvToName is touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.easyAddress);
        super.requestRebind();
    }

    @Override
    public void setSearchAddress(@Nullable String SearchAddress) {
        this.mSearchAddress = SearchAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it observes follows this
        // binding's owner.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorAccounts, int fieldId) {
        // Only a change to the whole include (BR._all) marks bit 0x1; any other field id is
        // reported as unhandled.
        if (fieldId == BR._all) {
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
            // Snapshot and reset share the lock, so a setter running during the pass sets its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountErrorViewState = mAccountErrorViewState;
        al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult easyAddress = mEasyAddress;
        String searchAddress = mSearchAddress;
        // 0x12 joins the accountErrorViewState bit 0x2 with the full-rebind bit 0x10; 0x14 and
        // 0x18 pair 0x10 with the easyAddress and searchAddress bits the same way.
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorAccounts.setErrorViewState(accountErrorViewState);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null address gives null text, which TextView shows as empty;
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToName, easyAddress != null ? easyAddress.getFullName() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDescription, searchAddress);
        }
        // Runs after the error state was passed to the include above, so that state is applied
        // within this same pass.
        executeBindingsOn(errorAccounts);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
