/*
 * Maps the inflated money request tree into an indexed array, hands the typed views to the parent
 * constructor and keeps the screen in step with the accounts error state. Pending work is kept as
 * bits in mDirtyFlags under the object's lock: setters and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the bits and updates only the views those
 * bits cover. The included error layout is a child binding, and invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestBindingImpl extends FragmentMoneyRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, indices 0 to 13; the view in slot 1 contains the included
        // layout_error_small, whose binding goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no expressions, placed in slots 10 to 13 so they can still be
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cs_beneficiary, 10);
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.tv_beneficiary_name, 12);
        sViewsWithIds.put(R.id.tv_customer_number, 13);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMoneyRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 14-entry array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included error binding handled as field
        // 0 in onFieldChange; every other argument is a slot cast to its type, such as slot 4 for
        // accountPicker and slot 2 for tvTo.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[11]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags only served to locate these views while mapping, so they are cleared once the
        // views are captured.
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.datepicker.setTag(null);
        this.edtDetails.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes both branches of
                // executeBindings run; the 0x6 test and the 0x4 test both match it.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are also filled on the next pass.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included error binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the accountsErrorViewState variable, the same id passed to
        // notifyPropertyChanged; any other id leaves the state untouched and returns false.
        if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // The value is stored before the flag is set, so a pass that sees bit 0x2 also reads the
        // new value.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the whole child binding; the 0x1 bit is recorded and true is
            // returned so a rebind follows, although executeBindings has no branch testing 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its lifecycle-aware bindings follow this screen.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accountsErrorViewStateIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean accountsErrorViewStateIsErrorInversePojoCanShowScreen = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null state counts as no error: isError stays false and the account picker is
                // shown. With a state whose isError is true, the computed value is false and the
                // picker is hidden.
                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.error
                    accountsErrorViewStateIsError = accountsErrorViewState.isError();
                }


                // read !(accountsErrorViewState.error)
                accountsErrorViewStateIsErrorInversePojoCanShowScreen = !(accountsErrorViewStateIsError);
        }
        // 0x6 matches either 0x2, a new error state, or 0x4, a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateIsErrorInversePojoCanShowScreen);
            // The error layout receives the state unchanged, null included.
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Runs only on full invalidation; the text keys are constants, so a change to the error
        // state alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datepicker, "title_transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDetails, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTo, "text_to");
        }
        // The child's pending bindings run after this binding's own updates.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccounts
        flag 1 (0x2L): accountsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
