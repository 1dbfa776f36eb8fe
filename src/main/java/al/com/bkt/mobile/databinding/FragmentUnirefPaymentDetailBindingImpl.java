/*
 * Fills the uniref payment detail screen. It writes fixed localized texts, shows the account
 * currency, and switches between the account picker and an included small error layout according
 * to an ErrorViewState. Two observable slots are tracked: slot 0 is the currency ObservableField
 * and slot 1 is the included error binding, and changes to either arrive through onFieldChange.
 * Setters and change handlers OR a bit into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes a snapshot of the bits, writes only the views whose masks match,
 * then runs the included binding's pending work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentUnirefPaymentDetailBindingImpl extends FragmentUnirefPaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 1, the ConstraintLayout, includes layout_error_small, whose binding lands in slot
        // 12 of the 18-slot array. That layout resource comes from the framework module's R
        // imported above, while the view ids below use the app's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"layout_error_small"}
            , new int[] {12}
            , new int[] {R.layout.layout_error_small});
        // Views that have only an id get slots 13 to 17. The constructor passes them to the base
        // class without clearing their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_uniref_details, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_overdraft_info, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_uniref_detail, 17);
    }

    private final NestedScrollView mboundView0;
    private final ConstraintLayout mboundView1;

    /**
     * Bits: 0x1 currency, 0x2 error layout, 0x4 error state, 0x8 static texts. The flags start as
     * all ones until the constructor's invalidateAll sets them to 8.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnirefPaymentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentUnirefPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slots 0 and 1, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2
                , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
                , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[9]
                , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[15]
                , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[10]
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
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.datePicker.setTag(null);
        this.edtDescription.setTag(null);
        // Registers the included binding as a child of this one, so its change notifications reach
        // onFieldChange through slot 1.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the static bit is set, but masks 0x9 and 0xc both contain 0x8, so a full
            // invalidation rewrites every view of this binding.
            mDirtyFlags = 8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would keep old content.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // also drives it.
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 11 map to the two setters. Any other id returns false and changes
        // nothing.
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

    @Override
    public void setAccountCurrency(@Nullable androidx.databinding.ObservableField<java.lang.String> AccountCurrency) {
        // updateRegistration ties slot 0 to this ObservableField in place of any earlier one, so a
        // later set() on it reaches onChangeAccountCurrency. Passing null leaves slot 0 with
        // nothing to observe.
        updateRegistration(0, AccountCurrency);
        this.mAccountCurrency = AccountCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // Nothing here listens for changes inside the ErrorViewState. Only a new call to this
        // setter marks bit 0x4.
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
        // The included binding receives the same lifecycle owner as this one.
        this.layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made by updateRegistration and setContainedBinding.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCurrency(androidx.databinding.ObservableField<java.lang.String> AccountCurrency, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Other property
        // ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        // Marks bit 0x2 when the included binding reports a whole-object change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountsErrorViewStateIsError = false;
        java.lang.String accountCurrencyGet = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        androidx.databinding.ObservableField<java.lang.String> accountCurrency = mAccountCurrency;

        // 0x9 means the currency bit (0x1) or the static bit (0x8). A null holder leaves
        // accountCurrencyGet null, which clears tvCurrencyType.
        if ((dirtyFlags & 0x9L) != 0) {



                if (accountCurrency != null) {
                    // read accountCurrency.get()
                    accountCurrencyGet = accountCurrency.get();
                }
        }
        // 0xc means the error-state bit (0x4) or the static bit (0x8). Example: a null state, or
        // an isError() of null, gives safeUnbox false, which is negated to true, so the picker is
        // shown. If isError() is true, the value becomes false and the picker is hidden.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(accountsErrorViewState.isError())
                androidxDatabindingViewDataBindingSafeUnboxAccountsErrorViewStateIsError = androidx.databinding.ViewDataBinding.safeUnbox(accountsErrorViewState != null ? accountsErrorViewState.isError() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(accountsErrorViewState.isError())
                androidxDatabindingViewDataBindingSafeUnboxAccountsErrorViewStateIsError = !androidxDatabindingViewDataBindingSafeUnboxAccountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                ViewKt.isVisible(this.accountPicker, androidxDatabindingViewDataBindingSafeUnboxAccountsErrorViewStateIsError);
                // The same state object is handed to the included error layout, which binds it
                // through its own setter.
                this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Runs only on full invalidation. Each call passes a fixed key to the matching
        // localization helper of its component.
        if ((dirtyFlags & 0x8L) != 0) {

                ExtensionKt.setLocalizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.setLocalizedTitleText(this.datePicker, "bill_date");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.edtDescription, "optional");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.edtDescription, "description");
                ExtensionKt.setLocalizedText(this.tvAmount, "amount");
                ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
                ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
                ExtensionKt.setLocalizedText(this.tvFundError, "error_not_enough_amount");
                ExtensionKt.setLocalizedText(this.tvPaymentDetailsTitle, "uniref_payment_details");
        }
        // Example: setAccountsErrorViewState alone leaves the flags at 0x4, and 0x4 & 0x9 = 0, so
        // the currency text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.tvCurrencyType, accountCurrencyGet);
        }
        // Runs after this binding's own views, so the included layout binds with the state just
        // passed to it.
        executeBindingsOn(layoutErrorAccounts);
    }
    /* flag mapping
        flag 0 (0x1L): accountCurrency
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): accountsErrorViewState
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
