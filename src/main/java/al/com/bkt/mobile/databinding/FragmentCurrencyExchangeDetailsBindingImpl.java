/*
 * Binds the currency exchange details screen to a view model and two error states. Setters,
 * observed fields and the two included layouts each OR one bit into mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and refreshes only the views each bit
 * guards. Bits 0x1 to 0x20 belong to local observable ids 0 to 5. Bits 0x40, 0x80 and 0x100 come
 * from the vm, to-error and from-error setters, and 0x200 comes from invalidateAll. The two
 * included error layouts are invalidated, given the lifecycle owner, checked for pending work and
 * executed from here, so this binding drives their updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.account.model.Currency;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCurrencyExchangeDetailsBindingImpl extends FragmentCurrencyExchangeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of view slots. Slot 1, the inner ConstraintLayout, hosts two
        // copies of the small error layout, and those copies land in slots 17 and 18 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
                new String[] {"layout_error_small", "layout_error_small"},
                new int[] {17, 18},
                new int[] {R.layout.layout_error_small, R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow icon has an id but no binding expression, so it is found by id and stored in
        // slot 19.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_arrow, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Every bit starts set, so the object counts as dirty while it is being built; the
     * constructor's invalidateAll then narrows the value to the single 0x200 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCurrencyExchangeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array indexed by the
        // slot numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyExchangeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 to 5, which match the cases in onFieldChange;
        // each array slot is cast to the typed field the superclass holds.
        super(bindingComponent, root, 6
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[11]
            , (al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clearing a tag removes the marker that data binding used to find the view, which leaves
        // the tag free for other use.
        this.accountFrom.setTag(null);
        this.accountTo.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.etDescription.setTag(null);
        this.icBuyCurrencyFlag.setTag(null);
        this.icSellCurrencyFlag.setTag(null);
        // Marks each included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutErrorAccountFrom);
        setContainedBinding(this.layoutErrorAccountTo);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExchangeLimit.setTag(null);
        this.txtBuyCurrencyCode.setTag(null);
        this.txtBuyCurrencyName.setTag(null);
        this.txtFrom.setTag(null);
        this.txtSellCurrencyCode.setTag(null);
        this.txtSellCurrencyName.setTag(null);
        this.txtSellingAmount.setTag(null);
        this.txtTo.setTag(null);
        // Tags the root view with this binding, so a later lookup on the view returns this object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x200, so this one bit makes the next pass refresh every bound view.
                mDirtyFlags = 0x200L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        layoutErrorAccountFrom.invalidateAll();
        layoutErrorAccountTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included error layout also counts, because executeBindings runs
        // those layouts too.
        if (layoutErrorAccountFrom.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAccountTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numeric ids are the ones the three setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type makes the cast throw.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel) variable);
        }
        else if (239 == variableId) {
            setToErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (109 == variableId) {
            setFromErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel Vm) {
        // The setter only stores the value, marks bit 0x40 and asks for a rebind; the actual reads
        // happen later in executeBindings, so several setter calls made before that pass runs
        // share a single pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setToErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ToErrorViewState) {
        // Bit 0x80 guards only the to-account visibility and its error layout.
        this.mToErrorViewState = ToErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setFromErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromErrorViewState) {
        // Bit 0x100 guards only the from-account visibility and its error layout.
        this.mFromErrorViewState = FromErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included layouts can observe lifecycle-aware data as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountFrom.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local observable id to its handler: ids 1, 3, 4 and 5 match the
        // updateRegistration calls in executeBindings, and ids 0 and 2 belong to the two included
        // layouts. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorAccountFromChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onShowExchangeLimitMessageChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLayoutErrorAccountToChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onNextEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onConversionAmountVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onExchangeLimitMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorAccountFromChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountFrom, int fieldId) {
        // Only field id 0, the whole-object change, is acted on; a change reported under any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowExchangeLimitMessageChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowExchangeLimitMessage, int fieldId) {
        // Observable fields report their changes under field id 0, so every set of
        // showExchangeLimitMessage arrives here and marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorAccountToChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNextEnabledChanged(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConversionAmountVisibleChanged(androidx.databinding.ObservableBoolean ConversionAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onExchangeLimitMessageChanged(androidx.databinding.ObservableField<java.lang.String> ExchangeLimitMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowExchangeLimitMessageGet = false;
        java.lang.String vmSellingCurrencyImagePath = null;
        boolean fromErrorViewStateIsError = false;
        boolean vmNextEnabledGet = false;
        java.lang.Boolean vmShowExchangeLimitMessageGetBoxed = null;
        Currency vmBuyingCurrency = null;
        java.lang.String vmSellingCurrencyCode = null;
        ExchangeDetailsViewModel vm = mVm;
        Currency vmSellingCurrency = null;
        boolean toErrorViewStateIsError = false;
        ErrorViewState toErrorViewState = mToErrorViewState;
        boolean vmConversionAmountVisibleGet = false;
        ErrorViewState fromErrorViewState = mFromErrorViewState;
        java.lang.String vmSellingCurrencyName = null;
        java.lang.String vmBuyingCurrencyImagePath = null;
        java.lang.String vmBuyingCurrencyName = null;
        java.lang.String vmExchangeLimitMessage = null;
        ObservableBoolean vmNextEnabled = null;
        java.lang.String vmBuyingCurrencyCode = null;
        ObservableBoolean vmConversionAmountVisible = null;
        ObservableField<java.lang.Boolean> vmShowExchangeLimitMessage = null;
        ObservableField<java.lang.String> vmExchangeLimitMessage1 = null;
        boolean fromErrorViewStateIsNotError = false;
        boolean toErrorViewStateIsNotError = false;

        // 0x27a is the union of the vm-derived masks below (0x40, 0x2, 0x8, 0x10, 0x20 and 0x200).
        // When only the error states changed, the view model is not read at all.
        if ((dirtyFlags & 0x27aL) != 0) {

                if ((dirtyFlags & 0x240L) != 0) {

                    // With a null vm both currencies stay null, so the six currency strings stay
                    // null and their views receive null.
                    if (vm != null) {
                        // read vm.sellingCurrency
                        vmSellingCurrency = vm.getSellingCurrency();
                        // read vm.buyingCurrency
                        vmBuyingCurrency = vm.getBuyingCurrency();
                    }

                    if (vmSellingCurrency != null) {
                            // read vm.sellingCurrency.imagePath
                            vmSellingCurrencyImagePath = vmSellingCurrency.getImagePath();
                            // read vm.sellingCurrency.code
                            vmSellingCurrencyCode = vmSellingCurrency.getCode();
                            // read vm.sellingCurrency.name
                            vmSellingCurrencyName = vmSellingCurrency.getName();
                    }

                    if (vmBuyingCurrency != null) {
                            // read vm.buyingCurrency.imagePath
                            vmBuyingCurrencyImagePath = vmBuyingCurrency.getImagePath();
                            // read vm.buyingCurrency.code
                            vmBuyingCurrencyCode = vmBuyingCurrency.getCode();
                            // read vm.buyingCurrency.name
                            vmBuyingCurrencyName = vmBuyingCurrency.getName();
                    }
                }
                // This mask also matches when only the showExchangeLimitMessage field changed (bit
                // 0x2); in that case the currency reads above are skipped.
                if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.showExchangeLimitMessage
                        vmShowExchangeLimitMessage = vm.getShowExchangeLimitMessage();
                    }
                    // Registers the listener for local id 1 on whatever field the current vm
                    // holds. Passing null drops the old listener, so swapping view models does not
                    // leave this binding observing the previous one.
                    updateRegistration(1, vmShowExchangeLimitMessage);

                    // If the field or its value is null, the boxed value stays null, and safeUnbox
                    // turns that into false, which hides the limit message.
                    if (vmShowExchangeLimitMessage != null) {
                        // read vm.showExchangeLimitMessage.get()
                        vmShowExchangeLimitMessageGetBoxed = vmShowExchangeLimitMessage.get();
                    }

                        // read safeUnbox(vm.showExchangeLimitMessage.get())
                        vmShowExchangeLimitMessageGet = ViewDataBinding.safeUnbox(vmShowExchangeLimitMessageGetBoxed);
                }
                // Example: after nextEnabled.set(true) only 0x8 is dirty. 0x8 & 0x27a is nonzero,
                // 0x8 & 0x240 is zero so the currency reads are skipped, and 0x8 & 0x248 is
                // nonzero, so this block reads true and btnNext is enabled below.
                if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.nextEnabled
                        vmNextEnabled = vm.getNextEnabled();
                    }
                    // Local id 3 is handled by onNextEnabledChanged.
                    updateRegistration(3, vmNextEnabled);

                    if (vmNextEnabled != null) {
                        // read vm.nextEnabled.get()
                        vmNextEnabledGet = vmNextEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.conversionAmountVisible
                        vmConversionAmountVisible = vm.getConversionAmountVisible();
                    }
                    // Local id 4; a null vm or a null field leaves the value false, which is what
                    // gets passed to isVisible.
                    updateRegistration(4, vmConversionAmountVisible);

                    if (vmConversionAmountVisible != null) {
                        // read vm.conversionAmountVisible.get()
                        vmConversionAmountVisibleGet = vmConversionAmountVisible.get();
                    }
                }
                if ((dirtyFlags & 0x260L) != 0) {

                    if (vm != null) {
                        // read vm.exchangeLimitMessage
                        vmExchangeLimitMessage1 = vm.getExchangeLimitMessage();
                    }
                    // Local id 5; the field's String value may be null, and that null is then
                    // passed to setText for tvExchangeLimit.
                    updateRegistration(5, vmExchangeLimitMessage1);

                    if (vmExchangeLimitMessage1 != null) {
                        // read vm.exchangeLimitMessage.get()
                        vmExchangeLimitMessage = vmExchangeLimitMessage1.get();
                    }
                }
        }
        // A null toErrorViewState counts as no error, so isVisible later receives true for the
        // to-account picker.
        if ((dirtyFlags & 0x280L) != 0) {

            if (toErrorViewState != null) {
                // read toErrorViewState.isError()
                toErrorViewStateIsError = toErrorViewState.isError();
            }

                // read !(toErrorViewState.isError())
                toErrorViewStateIsNotError = !(toErrorViewStateIsError);
        }
        // The same rule applies to the from side: a null state yields isError false and the
        // inverse true.
        if ((dirtyFlags & 0x300L) != 0) {

            if (fromErrorViewState != null) {
                // read fromErrorViewState.isError()
                fromErrorViewStateIsError = fromErrorViewState.isError();
            }

                // read !(fromErrorViewState.isError())
                fromErrorViewStateIsNotError = !(fromErrorViewStateIsError);
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Picker visibility is the inverse of isError, and the included error layout receives
            // the same state object.
            ViewKt.isVisible(this.accountFrom, fromErrorViewStateIsNotError);
            this.layoutErrorAccountFrom.setErrorViewState(fromErrorViewState);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ViewKt.isVisible(this.accountTo, toErrorViewStateIsNotError);
            this.layoutErrorAccountTo.setErrorViewState(toErrorViewState);
        }
        // This block is guarded by 0x200 alone, so the localized labels and the drop shadow are
        // applied only on a full invalidation, never on a data change; the string arguments are
        // localization keys passed to the adapters.
        if ((dirtyFlags & 0x200L) != 0) {
            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDescription, "optional");
            AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
            // The dimensions and the color are resolved from the view's own resources at bind
            // time.
            ViewKt.addDropShadow(this.tvExchangeLimit,
                    this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(this.tvExchangeLimit, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10),
                    this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    false, true);
            ExtensionKt.setLocalizedText(this.txtFrom, "text_from");
            ExtensionKt.setLocalizedText(this.txtTo, "text_to");
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.btnNext.setEnabled(vmNextEnabledGet);
        }
        // The currency flags, codes and names are refreshed whenever the vm changes or a full
        // refresh is pending.
        if ((dirtyFlags & 0x240L) != 0) {
            BindingAdaptersKt.setImageUrlCircular(this.icBuyCurrencyFlag, vmSellingCurrencyImagePath, null);
            BindingAdaptersKt.setImageUrlCircular(this.icSellCurrencyFlag, vmBuyingCurrencyImagePath, null);
            TextViewBindingAdapter.setText(this.txtBuyCurrencyCode, vmSellingCurrencyCode);
            TextViewBindingAdapter.setText(this.txtBuyCurrencyName, vmSellingCurrencyName);
            TextViewBindingAdapter.setText(this.txtSellCurrencyCode, vmBuyingCurrencyCode);
            TextViewBindingAdapter.setText(this.txtSellCurrencyName, vmBuyingCurrencyName);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Visibility and text of tvExchangeLimit use separate bits, so a message change alone
            // does not re-evaluate its visibility.
            ViewKt.isVisible(this.tvExchangeLimit, vmShowExchangeLimitMessageGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.tvExchangeLimit, vmExchangeLimitMessage);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            ViewKt.isVisible(this.txtSellingAmount, vmConversionAmountVisibleGet);
        }
        // The included layouts run after their error states were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(layoutErrorAccountFrom);
        executeBindingsOn(layoutErrorAccountTo);
    }
}
