/*
 * Binds the ATK payment detail screen's views to one variable, the accounts error view state, and
 * to fixed localized texts. The constructor maps 17 view slots from the root, including the small
 * error layout at slot 12. It clears the views' tags, then calls invalidateAll so the first pass
 * applies everything. setAccountsErrorViewState marks flag 0x2 and requests a rebind.
 * executeBindings takes and clears the dirty flags under a lock, shows or hides the account picker
 * from the error state and hands that state to the included error layout. Localized texts and the
 * drop shadow are applied only under flag 0x4, which invalidateAll sets.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAtkPaymentDetailBindingImpl extends FragmentAtkPaymentDetailBinding {

    /**
     * One included layout: inside the view at slot 1, layout_error_small is bound into slot 12.
     * The 17 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views found by resource id rather than by binding tag, each given a fixed slot (13 to
        // 16) in the bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_atk, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_atk_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_default_currency, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root and fills a 17-entry array by slot number, which the private
     * constructor then casts view by view.
     */
    public FragmentAtkPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAtkPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included error layout, handled as
        // field 0 in onFieldChange. Each cast's slot index must match the view registered for that
        // slot, and the order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Setting each tag to null clears the layout tag that mapBindings used to locate the view.
        this.accountFrom.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.etDescription.setTag(null);
        // Registers the included error binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutErrorAccountFrom);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmountError.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAtkPaymentDetailsTitle.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvOverdraftInfo.setTag(null);
        this.txtFrom.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, so texts and error state are applied before first
        // display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. This is harmless
        // because executeBindings tests the error state with mask 0x6, which 0x4 also satisfies.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so both are fully rebound in the next pass.
        layoutErrorAccountFrom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included error layout counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccountFrom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 maps to the accounts error view state. Any other id returns false so the
        // caller knows it was not taken.
        if (11 == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        // The field is assigned before the flag is set, so a rebind started by another thread sees
        // the new value. A null state is treated as no error.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe on the same
        // lifecycle.
        this.layoutErrorAccountFrom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error layout. No other local field exists.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // Only field id 0 marks flag 0x1 and reports a change. Other field ids are ignored.
        switch (fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a flag set during this pass triggers a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean layErrInvZr = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;

        // Mask 0x6 covers both a new error state and full invalidation. For example, a null state
        // gives isError false and visibility true, so the picker shows. A state whose isError is
        // true gives false, so the picker is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            layErrInvZr = !(accountsErrorViewState != null ? accountsErrorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewKt.isVisible(this.accountFrom, layErrInvZr);
            // The included layout receives the same state object, null included, in the same pass.
            this.layoutErrorAccountFrom.setErrorViewState(accountsErrorViewState);
        }
        // These values depend on no variable, so they are set only on full invalidation and not on
        // each error-state change.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "issue_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAtkPaymentDetailsTitle, "atk_payment_details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");

            // The three dimensions are read through getDimension, which returns pixel values. The
            // colour is resolved from a resource against the text view's context.
            ViewKt.addDropShadow(this.tvOverdraftInfo, this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(tvOverdraftInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
        }
        // Runs the included layout's pending bindings after it received the new state, so it
        // updates in this same pass.
        executeBindingsOn(layoutErrorAccountFrom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): accountsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
