/*
 * Implements the online limit binding. It maps the inflated views into fields, records which
 * inputs changed as bits in mDirtyFlags, and in executeBindings pushes only the affected values
 * into the views. Setting vm or errorViewState, a whole-object change of the view model's
 * percentageType, or a call to invalidateAll each set a bit and request a rebind; executeBindings
 * then snapshots and clears the bits under a lock. The included error layout binding is kept in
 * step throughout: it is invalidated with this one, receives the same lifecycle owner, counts
 * toward pending work, and is executed at the end of every pass.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCreditCardOnlineLimitBindingImpl extends FragmentCreditCardOnlineLimitBinding  {

    /**
     * There are 23 binding slots in all. The container in slot 1 includes layout_error_small, and
     * the binding of that included layout lands in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {15},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that have ids but no bound expressions are given slots 16 to 22, so they can still
        // be exposed as fields of the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_credit_card, 16);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.title_credit_card_name, 17);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_credit_card_no, 18);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_card_owner_name, 19);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.ic_barcode_title, 20);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.percentage_container, 21);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.ic_info, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container in slot 1, which hosts the included error layout; it has no expression of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility is set to VISIBLE only when percentageType equals 1, and to GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;

    /**
     * Locates all 23 slots in the hierarchy under root, then hands the resulting array to the
     * private constructor.
     */
    public FragmentCreditCardOnlineLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardOnlineLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slot 0 for the included error binding and slot 1 for
        // the view model's percentageType. Every cast below relies on the slot positions fixed by
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clears the tags that were used to locate these bound views during mapping.
        this.btnNext.setTag(null);
        this.clLimitInfo.setTag(null);
        this.etPercentageNumber.setTag(null);
        this.hcvPercentage.setTag(null);
        this.kvOnlineLimit.setTag(null);
        this.kvTotalLimit.setTag(null);
        // Marks the included error binding as contained by this binding.
        setContainedBinding(this.layoutErrorLimitInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.rbOnlineLimitType.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvLimitRatioInfo.setTag(null);
        this.tvPercentage.setTag(null);
        // Tags the root with this binding so a later bind call on the same view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in, because every branch of
     * executeBindings tests that bit. The next pass therefore rebinds everything, including the
     * constant localized texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutErrorLimitInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's own bits is set or if the included binding
        // still has work. The lock keeps this read consistent with the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLimitInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare leaves all state untouched
        // and returns false, so the caller can tell the value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read percentageType and re-register slot 1. Replacing the
     * view model therefore moves the change listener onto the new observable.
     */
    public void setVm(@Nullable al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-evaluate the button, the info block and the included error
     * layout.
     */
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    /**
     * Forwarded so the included error binding observes lifecycle-aware data under the same owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLimitInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. Returning true tells the base class to schedule
     * a rebind; unknown slot ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorLimitInfoChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onPercentageTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) from the included binding sets bit 0x1. Any other
     * field id returns false and marks nothing.
     */
    private boolean onLayoutErrorLimitInfoChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorLimitInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt reports its changes as BR._all, so a change of percentageType sets bit 0x2,
     * which the 0x16 mask then picks up.
     */
    private boolean onPercentageTypeChanged(androidx.databinding.ObservableInt PercentageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitViewModel vm = mVm;
        int vmPercentageTypeInt0View0View8 = 0;
        int vmPercentageTypeInt1View0View8 = 0;
        boolean errorViewStateIsError = false;
        boolean notErrorViewStateIsError = false;
        androidx.databinding.ObservableInt vmPercentageType = null;
        int vmPercentageTypeInt0 = 0;
        boolean vmPercentageTypeInt11 = false;
        boolean vmPercentageTypeInt00 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;

        // Mask 0x16 covers a percentageType change (0x2), a new view model (0x4) and a full
        // invalidate (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

            if (vm != null) {
                    // read vm.percentageType
                    vmPercentageType = vm.getPercentageType();
            }
            // Points slot 1 at the current observable, or clears it when vm is null, so that later
            // changes reach onPercentageTypeChanged.
            updateRegistration(1, vmPercentageType);
            // read vm.percentageType.int
            vmPercentageTypeInt0 = vmPercentageType != null ? vmPercentageType.get() : 0;

            // read vm.percentageType.int == 1
            vmPercentageTypeInt11 = vmPercentageTypeInt0 == 1;
            // read vm.percentageType.int == 0
            vmPercentageTypeInt00 = vmPercentageTypeInt0 == 0;
            if(vmPercentageTypeInt11) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(vmPercentageTypeInt00) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // read vm.percentageType.int == 1 ? View.VISIBLE : View.GONE
            vmPercentageTypeInt1View0View8 = ((vmPercentageTypeInt11) ? (View.VISIBLE) : (View.GONE));
            // read vm.percentageType.int == 0 ? View.VISIBLE : View.GONE
            vmPercentageTypeInt0View0View8 = ((vmPercentageTypeInt00) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x18 covers a new error state (0x8) or a full invalidate. A null errorViewState
        // counts as no error.
        if ((dirtyFlags & 0x18L) != 0) {

            if (errorViewState != null) {
                    // read errorViewState.isError
                    errorViewStateIsError = errorViewState.isError();
            }
            if(errorViewStateIsError) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read !errorViewState.isError
            notErrorViewStateIsError = !(errorViewStateIsError);
        }
        // The localized keys are constants, so they are applied only when invalidateAll has set
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etPercentageNumber, "title_percentage");
            BindingAdaptersKt.setLocalizedKeyText(this.kvOnlineLimit, "actual_online_limit");
            BindingAdaptersKt.setLocalizedKeyText(this.kvTotalLimit, "total_limit");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbOnlineLimitType, "new_online_limit");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCardOwner, "card_owner");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLimitInformation, "limit_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLimitRatioInfo, "online_limit_warning_message");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPercentage, "percentage");
        }
        // The negated error flag enables btnNext and is passed to the visibility helper for
        // clLimitInfo. The included layout receives the error state object itself.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnNext.setEnabled(notErrorViewStateIsError);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clLimitInfo, notErrorViewStateIsError);
            this.layoutErrorLimitInfo.setErrorViewState(errorViewState);
        }
        // Worked cases: a type of 0 or a null vm shows hcvPercentage and hides mboundView10, and a
        // type of 1 does the reverse. Any other value, for example 2, hides both.
        if ((dirtyFlags & 0x16L) != 0) {

            this.hcvPercentage.setVisibility(vmPercentageTypeInt0View0View8);
            this.mboundView10.setVisibility(vmPercentageTypeInt1View0View8);
        }
        // Runs the included binding last, after it has received the new error state, so it updates
        // in the same pass.
        executeBindingsOn(layoutErrorLimitInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
