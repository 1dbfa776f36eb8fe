/*
 * Tracks which inputs have changed in a bit mask and applies only the matching view updates on the
 * next binding pass. Setters and observable callbacks OR bits into mDirtyFlags under the object
 * lock and then request a rebind. executeBindings takes and clears the mask in one locked step,
 * reads the current inputs and updates the views bit by bit. The included error layout is a
 * contained binding: its invalidation, pending state, lifecycle owner and execution are forwarded
 * along with this binding's own. Localized static labels are applied only when the full-refresh
 * bit is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPolicePaymentDetailBindingImpl extends FragmentPolicePaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // The table has 18 slots. Indexes 0 to 11 hold views tagged in the layout, index 12 holds
        // the included error layout, which sits under container index 1, and indexes 13 to 17 are
        // filled from the id lookup below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {12},
            new int[] {R.layout.layout_error_small});
        // These views are found by id rather than by tag, and each is mapped to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_uniref_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_uniref_detail, 17);
    }

    public FragmentPolicePaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPolicePaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed slots. Slot 0 is the account currency observable
        // and slot 1 is the included error binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that were used to find the bound views, so the views do not keep them.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.edtDescription.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutErrorAccounts);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCurrencyType.setTag(null);
        this.tvFrom.setTag(null);
        this.tvFundError.setTag(null);
        this.tvPaymentDetailsTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit, so the first pass applies
        // every label and value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock, then asks the nested binding outside the
        // lock; either one being dirty counts as pending.
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 (0x8) alone rather than OR-ing it in. That is enough, because 0x8 is
                // part of the 0x9 and 0xc masks in executeBindings, so every block runs.
                mDirtyFlags = 8L;
        }
        // Invalidates the nested layout too, so both bindings fully refresh in the same pass.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter. An id that is not handled leaves the state unchanged
        // and returns false.
        if (3 == variableId) {
            setAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountCurrency(@Nullable androidx.databinding.ObservableField<java.lang.String> AccountCurrency) {
        // Drops the listener on any previous observable in slot 0 and listens on the new one, so a
        // later set() on it reaches onChangeAccountCurrency. A null value only unregisters.
        updateRegistration(0, AccountCurrency);
        this.mAccountCurrency = AccountCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed. The rebind is only scheduled
        // here; the views are not updated until executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // No listener is registered, so only replacing the object sets bit 0x4.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested layout uses the same lifecycle owner as this binding.
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The returned value tells the base
        // class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCurrency(androidx.databinding.ObservableField<java.lang.String> AccountCurrency, int fieldId) {
        // fieldId 0 means the whole observable changed, such as a set() call; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        // Bit 0x2 is not among the masks tested in executeBindings. A true return still makes the
        // base class schedule a pass, and that pass runs the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask together under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> accountCurrency = mAccountCurrency;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean accountsErrorViewStateHasError = false;
        java.lang.String accountCurrencyGet = null;

        // The mask 0x9 covers the currency bit and the full-refresh bit. A null observable leaves
        // the text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (accountCurrency != null) {
                    // read accountCurrency.get()
                    accountCurrencyGet = accountCurrency.get();
                }
        }
        // The mask 0xc covers the error-state bit 0x4 and the full-refresh bit. A null state
        // counts as no error: the flag stays false, becomes true after the negation, and the
        // picker is shown. If isError() is true, the flag ends up false and the picker is hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                if (accountsErrorViewState != null) {
                    // read accountsErrorViewState.isError()
                    accountsErrorViewStateHasError = accountsErrorViewState.isError();
                }


                // read !accountsErrorViewState.isError()
                accountsErrorViewStateHasError = !accountsErrorViewStateHasError;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountsErrorViewStateHasError);
            // The nested binding receives the state even when it is null.
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These label keys are applied only when bit 0x8 is set, that is after invalidateAll;
            // calling the setters never applies them again.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "payment_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDescription, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFundError, "error_not_enough_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentDetailsTitle, "vehicle_insurance_kosova_tpl_payment_details");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyType, accountCurrencyGet);
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own views.
        executeBindingsOn(layoutErrorAccounts);
    }
    /**
     * Starts with every bit set, so every block would run. The constructor's invalidateAll narrows
     * the mask to 0x8 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountCurrency
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): accountsErrorViewState
        flag 3 (0x8L): null
    flag mapping end*/
}
