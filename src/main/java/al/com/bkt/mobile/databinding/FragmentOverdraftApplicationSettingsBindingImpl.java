/*
 * Keeps the overdraft application settings screen's views in step with a view model and two
 * included error layouts. setVm, invalidateAll and every observed change only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads from the view model only the values whose bits are set, and pushes them
 * into the views. It also re-registers each LiveData under a numbered slot, and onFieldChange uses
 * that slot to map a later change back to its bit. Every access to mDirtyFlags synchronizes on
 * this, so bits set during a pass are kept for the next one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentOverdraftApplicationSettingsBindingImpl extends FragmentOverdraftApplicationSettingsBinding  {

    /**
     * Lists the 19 bound views. The entry for view 1 says that it contains two included layouts,
     * stored at binding indexes 14 and 15, both inflated from the same medium error layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium"},
            new int[] {14, 15},
            new int[] {R.layout.layout_error_medium,
                R.layout.layout_error_medium});
        // Views that have ids but no bound expressions, mapped to the indexes where mapBindings
        // stores them: 13, 16, 17 and 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_banner, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_banner, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_limits, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_email, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentOverdraftApplicationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 19 entries, one per bound
        // view, ready for the private constructor to pick from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOverdraftApplicationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed slots, matching cases 0 to 7 in onFieldChange. Each
        // array index selects the view for one superclass field, in constructor order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[14]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[15]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags are free
        // again.
        this.btnNext.setTag(null);
        this.edtLimit.setTag(null);
        // Links the two included bindings to this one, so that their changes reach onFieldChange
        // as slots 0 and 1.
        setContainedBinding(this.errorLimits);
        setContainedBinding(this.errorSalaryCustomer);
        this.group.setTag(null);
        this.hcvLimits.setTag(null);
        this.ivLimitDescription.setTag(null);
        this.kvCurrency.setTag(null);
        this.kvMaturity.setTag(null);
        this.loadingLimits.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbgLimitType.setTag(null);
        this.tvLimitDescription.setTag(null);
        this.tvLimitTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x200 alone. Bit
                // 0x200 falls inside every mask tested in executeBindings. So the next pass
                // re-reads all six LiveData values and also sets the fixed texts and visibilities
                // that only a full pass applies.
                mDirtyFlags = 0x200L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        errorLimits.invalidateAll();
        errorSalaryCustomer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included layout still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLimits.hasPendingBindings()) {
            return true;
        }
        if (errorSalaryCustomer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 263, the same id setVm notifies. Any other id returns false so
        // that the caller knows the variable was not taken.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.overdraft.application.settings.OverdraftApplicationSettingsViewModel Vm) {
        // Bit 0x100 is inside the mask of every LiveData block but not the 0x200 full-bind block.
        // A new view model therefore re-reads and re-registers all six LiveData values, but leaves
        // the fixed texts alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so that LiveData observed inside the included layouts also follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLimits.setLifecycleOwner(lifecycleOwner);
        errorSalaryCustomer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. A true result means a bit was set,
        // which makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorLimitsBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onErrorSalaryCustomerBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 2 :
                return onErrorSalaryCustomerStateChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 3 :
                return onLimitsResponseChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse>) object, fieldId);
            case 4 :
                return onErrorLimitsStateChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 5 :
                return onCurrencyChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLoadingLimitsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSelectedLimitInputOptionChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, a whole-object change. Any other
     * field id is ignored and returns false, so no rebind follows.
     */
    private boolean onErrorLimitsBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorLimitsBinding, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorSalaryCustomerBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorSalaryCustomerBinding, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorSalaryCustomerStateChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorSalaryCustomerState, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLimitsResponseChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.model.overdraft.application.LimitsResponse> LimitsResponse, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorLimitsStateChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorLimitsState, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrencyChanged(androidx.lifecycle.LiveData<java.lang.String> Currency, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingLimitsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLimits, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedLimitInputOptionChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option> SelectedLimitInputOption, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // mid-pass sets fresh bits and is handled next time instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once. When it is null, every LiveData is registered as null
        // (dropping old observers) and every value keeps its default of null or false.
        OverdraftApplicationSettingsViewModel vm = mVm;
        LiveData<Option> vmSelectedLimitInputOption = null;
        ErrorViewState vmErrorSalaryCustomerValue = null;
        ErrorViewState vmErrorLimitsValue = null;
        String vmCurrencyValue = null;
        Option vmSelectedLimitInputOptionValue = null;
        Object selectedOptionCode = null;
        boolean showLimitTitle = false;
        boolean hasOverdraftLimits = false;
        boolean vmLoadingLimitsValue = false;
        boolean showLimitDescriptionViews = false;
        boolean isOtherLimit = false;

        // 0x3fc covers bits 2 to 9: the six LiveData sources, vm and the full bind. A pass caused
        // only by an included layout (bits 0 or 1) skips all view-model reads.
        if ((dirtyFlags & 0x3fcL) != 0) {
            // 0x304 means the salary-customer error changed, vm changed, or a full bind is
            // running.
            if ((dirtyFlags & 0x304L) != 0) {
                // read vm.errorSalaryCustomer
                LiveData<ErrorViewState> vmErrorSalaryCustomer = null;
                if (vm != null) {
                    vmErrorSalaryCustomer = vm.getErrorSalaryCustomer();
                }
                // Registering slot 2 replaces any earlier LiveData in that slot, so after a
                // view-model swap the old source no longer triggers rebinds.
                updateLiveDataRegistration(2, vmErrorSalaryCustomer);
                if (vmErrorSalaryCustomer != null) {
                    vmErrorSalaryCustomerValue = vmErrorSalaryCustomer.getValue();
                }
                boolean isError = false;
                // A null state counts as no error. The limit description views are then shown, and
                // are hidden only while isError() returns true.
                if (vmErrorSalaryCustomerValue != null) {
                    isError = vmErrorSalaryCustomerValue.isError();
                }
                showLimitDescriptionViews = !isError;
                dirtyFlags |= !isError ? 0x2000L : 0x1000L;
                showLimitTitle = showLimitDescriptionViews;
            }
            // 0x388 includes bit 0x80 for the selected option. A change of selected option
            // therefore also re-reads the limits response, because the specific-limit list depends
            // on both values.
            if ((dirtyFlags & 0x388L) != 0) {
                // read vm.limitsResponseLiveData.overdraftLimits.size() > 0
                LiveData<LimitsResponse> vmLimitsResponseLiveData = null;
                if (vm != null) {
                    vmLimitsResponseLiveData = vm.getLimitsResponseLiveData();
                }
                updateLiveDataRegistration(3, vmLimitsResponseLiveData);
                LimitsResponse vmLimitsResponse = null;
                if (vmLimitsResponseLiveData != null) {
                    vmLimitsResponse = vmLimitsResponseLiveData.getValue();
                }
                List<Double> vmLimitsResponseOverdraftLimits = null;
                if (vmLimitsResponse != null) {
                    vmLimitsResponseOverdraftLimits = vmLimitsResponse.getOverdraftLimits();
                }
                // A null response, null list or empty list gives size 0, so the result is false
                // and bit 0x400 is set. A list of three limits gives true and bit 0x800, which
                // enables the block at 350.
                hasOverdraftLimits = (vmLimitsResponseOverdraftLimits != null ? vmLimitsResponseOverdraftLimits.size() : 0) > 0;
                if (hasOverdraftLimits) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read vm.errorLimits
                LiveData<ErrorViewState> vmErrorLimits = null;
                if (vm != null) {
                    vmErrorLimits = vm.getErrorLimits();
                }
                // Slot 4; the value read here feeds the errorLimits include at 379.
                updateLiveDataRegistration(4, vmErrorLimits);
                if (vmErrorLimits != null) {
                    vmErrorLimitsValue = vmErrorLimits.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read vm.currency
                LiveData<String> vmCurrency = null;
                if (vm != null) {
                    vmCurrency = vm.getCurrency();
                }
                // Slot 5; a null LiveData or value leaves vmCurrencyValue null, which is passed as
                // is to kvCurrency at 392.
                updateLiveDataRegistration(5, vmCurrency);
                if (vmCurrency != null) {
                    vmCurrencyValue = vmCurrency.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read vm.loadingLimits
                LiveData<Boolean> vmLoadingLimits = null;
                if (vm != null) {
                    vmLoadingLimits = vm.getLoadingLimits();
                }
                updateLiveDataRegistration(6, vmLoadingLimits);
                // safeUnbox turns a null Boolean into false, so a missing value hides the loading
                // animation.
                vmLoadingLimitsValue = ViewDataBinding.safeUnbox(vmLoadingLimits != null ? vmLoadingLimits.getValue() : null);
            }
            // 0x380 means the selected option, vm or a full bind changed. isOtherLimit stays false
            // when the view model, the LiveData or its value is null.
            if ((dirtyFlags & 0x380L) != 0) {
                // read vm.selectedLimitInputOption.getValue().getCode() == "INPUT_TYPE_OTHER_LIMIT"
                if (vm != null) {
                    vmSelectedLimitInputOption = vm.getSelectedLimitInputOption();
                }
                updateLiveDataRegistration(7, vmSelectedLimitInputOption);
                if (vmSelectedLimitInputOption != null) {
                    vmSelectedLimitInputOptionValue = vmSelectedLimitInputOption.getValue();
                }
                if (vmSelectedLimitInputOptionValue != null) {
                    selectedOptionCode = vmSelectedLimitInputOptionValue.getCode();
                }
                isOtherLimit = selectedOptionCode == "INPUT_TYPE_OTHER_LIMIT";
            }
        }
        boolean showSpecificLimitViews = false;
        // Bit 0x800 is set only at 298 in this same pass. The constructor's invalidateAll has
        // already replaced the all-ones start value, so this block runs only when limits were
        // re-read and found non-empty.
        if ((dirtyFlags & 0x800L) != 0) {
            // read vm.selectedLimitInputOption.getValue().getCode() == "INPUT_TYPE_SPECIFIC_LIMIT"
            if (vm != null) {
                vmSelectedLimitInputOption = vm.getSelectedLimitInputOption();
            }
            // Registers the same LiveData again in slot 7, so a block that runs even when 334 did
            // not still observes the option.
            updateLiveDataRegistration(7, vmSelectedLimitInputOption);
            if (vmSelectedLimitInputOption != null) {
                vmSelectedLimitInputOptionValue = vmSelectedLimitInputOption.getValue();
            }
            // The result is true only when the selected option's code is the specific-limit code.
            // A null option yields the earlier code, which is also null in that case, so the
            // result is false.
            showSpecificLimitViews = (vmSelectedLimitInputOptionValue != null ? vmSelectedLimitInputOptionValue.getCode() : selectedOptionCode) == "INPUT_TYPE_SPECIFIC_LIMIT";
        }
        // The mask leaves out bits 0x400 and 0x800 that were added during this pass. limitsFlags
        // is therefore non-zero only when the limits block at 281 actually ran.
        long limitsFlags = dirtyFlags & 0x388L;
        // the specific limit list is only shown when there are limits to pick from
        if (limitsFlags == 0 || !hasOverdraftLimits) {
            showSpecificLimitViews = false;
        }
        // Runs only on a full bind. It sets localized keys on the button, labels and texts, always
        // shows group and always hides rbgLimitType.
        if ((dirtyFlags & 0x200L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            ViewKt.isVisible(this.group, true);
            BindingAdaptersKt.setLocalizedKeyText(this.kvCurrency, "currency");
            BindingAdaptersKt.setLocalizedKeyText(this.kvMaturity, "overdraft_maturity");
            ViewKt.isVisible(this.rbgLimitType, false);
            ExtensionKt.setLocalizedText(this.tvLimitDescription, "overdraft_application_settings_limit_description");
            ExtensionKt.setLocalizedText(this.tvLimitTitle, "overdraft_limit");
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // edtLimit is visible only while the other-limit option is selected.
            ViewKt.isVisible(this.edtLimit, isOtherLimit);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.errorLimits.setErrorViewState(vmErrorLimitsValue);
        }
        // The salary-customer error drives four visibilities. An error hides the limit icon,
        // currency label, description and title together.
        if ((dirtyFlags & 0x304L) != 0) {
            this.errorSalaryCustomer.setErrorViewState(vmErrorSalaryCustomerValue);
            ViewKt.isVisible(this.ivLimitDescription, showLimitDescriptionViews);
            ViewKt.isVisible(this.kvCurrency, showLimitDescriptionViews);
            ViewKt.isVisible(this.tvLimitDescription, showLimitDescriptionViews);
            ViewKt.isVisible(this.tvLimitTitle, showLimitTitle);
        }
        if (limitsFlags != 0) {
            ViewKt.isVisible(this.hcvLimits, showSpecificLimitViews);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdaptersKt.setValueText(this.kvCurrency, vmCurrencyValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewKt.isVisible(this.loadingLimits, vmLoadingLimitsValue);
        }
        // Runs the included layouts' own passes after their error states were set above, so they
        // show the new state in this same frame.
        executeBindingsOn(errorLimits);
        executeBindingsOn(errorSalaryCustomer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLimits
        flag 1 (0x2L): errorSalaryCustomer
        flag 2 (0x4L): vm.errorSalaryCustomer
        flag 3 (0x8L): vm.limitsResponseLiveData
        flag 4 (0x10L): vm.errorLimits
        flag 5 (0x20L): vm.currency
        flag 6 (0x40L): vm.loadingLimits
        flag 7 (0x80L): vm.selectedLimitInputOption
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): overdraftLimits.size() > 0 is false
        flag 11 (0x800L): overdraftLimits.size() > 0 is true
    flag mapping end*/
}
