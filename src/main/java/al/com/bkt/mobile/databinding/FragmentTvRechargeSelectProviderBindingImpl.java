/*
 * Binds the TV recharge provider selection screen: a NestedScrollView root with a ConstraintLayout
 * holding two included large-error layouts, two RecyclerViews, a separator and three text views.
 * Setting the view model or the shared error view state sets a dirty bit and requests a rebind.
 * executeBindings then pushes the error state into both included layouts, sets the three localized
 * texts on a full pass, and passes the negation of the view model's hasRechargeHistory to the
 * visibility helper for the no-previous text. Observed fields report changes through
 * onFieldChange, which maps local ids 0 to 2 onto dirty bits. The included bindings are
 * invalidated, given the lifecycle owner and executed in the same pass as this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTvRechargeSelectProviderBindingImpl extends FragmentTvRechargeSelectProviderBinding  {

    /**
     * Slot table for mapBindings: slot 1, the ConstraintLayout, contains two layout_error_large
     * includes that land in slots 6 and 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the number of binding slots (0 to 9) and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large", "layout_error_large"},
            new int[] {6, 7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views that have ids but no binding expressions, mapped to slots 5, 8 and 9 so
        // mapBindings can still find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_instutitions, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_last_recharges, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root once and fills an Object[10] using the two static tables, and the
     * private constructor casts each slot to its view type.
     */
    public FragmentTvRechargeSelectProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private FragmentTvRechargeSelectProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 and 1 for the included bindings and 2 for
        // hasRechargeHistory, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Registers both included error bindings as children of this binding.
        setContainedBinding(this.layoutErrorInstitutions);
        setContainedBinding(this.layoutErrorLastRecharges);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that marked each bound view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMyMobileRechargesTitle.setTag(null);
        this.tvNewRechargeTitle.setTag(null);
        this.tvNoLastCharges.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Seeds the first full bind, so the localized texts and visibility are set before any
        // variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the full-pass flag: 0x20 &
                // 0x2c and 0x20 & 0x30 are both nonzero, so every block in executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        layoutErrorInstitutions.invalidateAll();
        layoutErrorLastRecharges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorInstitutions.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorLastRecharges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel) variable);
        }
        else if (119 == variableId) {
            setInstitutionsAndRechargesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel Vm) {
        // The view model object itself is not registered as an observable; only its
        // hasRechargeHistory field is, when executeBindings next runs.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3. Because 0x8 falls inside mask 0x2c, a new view model makes the next pass
            // reread hasRechargeHistory.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setInstitutionsAndRechargesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InstitutionsAndRechargesErrorViewState) {
        this.mInstitutionsAndRechargesErrorViewState = InstitutionsAndRechargesErrorViewState;
        synchronized(this) {
            // Flag 4. 0x10 & 0x30 is nonzero, so the error state is pushed. 0x10 & 0x2c is zero,
            // so visibility is not recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner _lifecycleOwner) {
        super.setLifecycleOwner(_lifecycleOwner);
        this.layoutErrorInstitutions.setLifecycleOwner(_lifecycleOwner);
        this.layoutErrorLastRecharges.setLifecycleOwner(_lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorInstitutions((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorLastRecharges((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeHasRechargeHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorInstitutions(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorInstitutions, int fieldId) {
        // Only field id 0 is treated as a change; any other field id of the included binding is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorLastRecharges(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorLastRecharges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasRechargeHistory(androidx.databinding.ObservableBoolean HasRechargeHistory, int fieldId) {
        // Flag 2 lies inside mask 0x2c, so toggling hasRechargeHistory recomputes the no-previous
        // text visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasRechargeHistoryNot = false;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection.TvRechargeSelectProviderViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState institutionsAndRechargesErrorViewState = mInstitutionsAndRechargesErrorViewState;
        androidx.databinding.ObservableBoolean hasRechargeHistory = null;

        // Mask 0x2c covers flags 2, 3 and 5: the observed field changed, a new view model was set,
        // or everything was invalidated.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.hasRechargeHistory
                    hasRechargeHistory = vm.getHasRechargeHistory();
                }
                // Points local field 2 at the current view model's ObservableBoolean, replacing
                // any earlier listener, so only the current field triggers
                // onChangeHasRechargeHistory.
                updateRegistration(2, hasRechargeHistory);


                // With a null view model or a null field the value stays false, so the negation
                // below is true. For example, with no view model set, the no-previous text is
                // passed true.
                if (hasRechargeHistory != null) {
                    // read vm.hasRechargeHistory.get()
                    hasRechargeHistoryNot = hasRechargeHistory.get();
                }


                // read !vm.hasRechargeHistory.get()
                hasRechargeHistoryNot = !hasRechargeHistoryNot;
        }
        // Mask 0x30 covers a new error state (flag 4) or a full pass (flag 5). Both included
        // layouts receive the same state object, null included.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutErrorInstitutions.setErrorViewState(institutionsAndRechargesErrorViewState);
            this.layoutErrorLastRecharges.setErrorViewState(institutionsAndRechargesErrorViewState);
        }
        // Runs only on a full pass; the strings are localization keys handed to setLocalizedText,
        // not the displayed text.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvMyMobileRechargesTitle, "my_tv_subscriptions");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNewRechargeTitle, "new_tv_recharge");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoLastCharges, "no_previous_subscriptions_message");
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoLastCharges, hasRechargeHistoryNot);
        }
        // Runs the included bindings' pending work in this same pass, after their error state has
        // been set above.
        executeBindingsOn(layoutErrorInstitutions);
        executeBindingsOn(layoutErrorLastRecharges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorInstitutions
        flag 1 (0x2L): layoutErrorLastRecharges
        flag 2 (0x4L): hasRechargeHistory
        flag 3 (0x8L): vm
        flag 4 (0x10L): institutionsAndRechargesErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
