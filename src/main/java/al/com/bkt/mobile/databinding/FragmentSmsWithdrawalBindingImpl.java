/*
 * Binds the SMS withdrawal screen's views to an SmsWithdrawalViewModel and an ErrorViewState, and
 * decides which groups, lists, progress indicators, buttons and included layouts are shown.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * fields whose bits are set, and writes only the views whose inputs changed. Low bits mark inputs:
 * the observable fields, the two variables, and a full invalidation at 0x400. Higher bits are
 * added during a pass to record which side of a condition was taken, so later steps know which
 * further values they must read. Three included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmsWithdrawalBindingImpl extends FragmentSmsWithdrawalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the layouts included inside this one: the view in slot 1 holds three includes,
        // whose bindings land in slots 15, 16 and 17 of the 22-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large", "item_sms_withdrawal", "layout_error_large"},
            new int[] {15, 16, 17},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large, al.com.bkt.mobile.R.layout.item_sms_withdrawal,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views that have an id but no binding tag, mapped to the slot in the bindings array where
        // mapBindings stores them; slot 14 and slots 18 to 21 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_withdrawals_empty, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_withdrawals_count, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_withdrawals_history, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_withdrawals, 21);
    }
    /**
     * Root scroll view and its inner ConstraintLayout (slots 0 and 1); the base class has no field
     * for them, and they are kept here so their tags can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view tree once and returns an array of 22 entries, with views by
     * slot and included bindings at 15 to 17; the private constructor then casts that array into
     * the base class fields.
     */
    public FragmentSmsWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSmsWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching cases 0 to 7 in onFieldChange;
        // the casts must follow the parameter order of the base constructor, so reordering either
        // side breaks the cast.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[15]
            , (al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clears the tags mapBindings used to find these views; the id-mapped views in slots 14
        // and 18 to 21 are not touched here.
        this.btnHideWithdrawals.setTag(null);
        this.btnNewWithdrawal.setTag(null);
        this.btnShowAllHistory.setTag(null);
        this.groupEmpty.setTag(null);
        this.groupWithdrawals.setTag(null);
        // Ties each included binding to this one as its container.
        setContainedBinding(this.layoutErrorMyWithdrawals);
        setContainedBinding(this.layoutErrorWithdrawals);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nonActiveWithdrawalLayout);
        this.nonBlockingProgress.setTag(null);
        this.nonBlockingProgressWithdrawals.setTag(null);
        this.rvWithdrawals.setTag(null);
        this.tvNoWithdrawals.setTag(null);
        this.txtMyWithdrawals.setTag(null);
        this.txtTotalAmount.setTag(null);
        this.txtWithdrawalEmpty.setTag(null);
        // invalidateAll must come last, after every field is assigned, because it touches the
        // included bindings and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single full-invalidation bit 0x400, which every
     * condition mask in executeBindings includes, so the next pass recomputes everything; the
     * included bindings are invalidated too, and the rebind is requested only after the flags are
     * set so the pass sees them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutErrorWithdrawals.invalidateAll();
        nonActiveWithdrawalLayout.invalidateAll();
        layoutErrorMyWithdrawals.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if any of the three included
     * bindings still has its own pending bindings; the lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorWithdrawals.hasPendingBindings()) {
            return true;
        }
        if (nonActiveWithdrawalLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorMyWithdrawals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 264 goes to the error view state and 262 to the view
     * model. Any other id returns false so the caller knows this layout does not take it, and a
     * value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (264 == variableId) {
            setWithdrawalsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (262 == variableId) {
            setViewModel((al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state, then sets bit 0x100, which every mask that depends on the error state
     * contains (for example 0x704, 0x720 and 0x500), notifies property 264 and asks for a rebind;
     * views change on the next executeBindings pass, not here.
     */
    @Override
    public void setWithdrawalsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState WithdrawalsErrorViewState) {
        this.mWithdrawalsErrorViewState = WithdrawalsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x200, which every view-model-backed mask (0x602, 0x680, 0x704 and the
     * rest) includes, so a new view model causes all its observable fields to be fetched and
     * re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorWithdrawals.setLifecycleOwner(lifecycleOwner);
        nonActiveWithdrawalLayout.setLifecycleOwner(lifecycleOwner);
        layoutErrorMyWithdrawals.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration in executeBindings (1, 2, 5, 6 and 7 for the view-model fields). Each
     * handler sets one input bit, and returning true lets the library schedule a rebind; an
     * unknown slot returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalsErrorWithdrawalsBinding((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeWithdrawalsLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShowWithdrawals((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutErrorMyWithdrawals((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onChangeItemSmsWithdrawal((al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding) object, fieldId);
            case 5 :
                return onChangeWithdrawalsExists((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeExpiredWithdrawalsExist((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeTotalAmountOfWithdrawals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, the id used for a whole-object change, marks bit
     * 0x1; other field ids are ignored. The handlers below follow the same rule, each with its own
     * bit from 0x2 up to 0x80.
     */
    private boolean onChangeWithdrawalsErrorWithdrawalsBinding(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding WithdrawalsErrorWithdrawalsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of masks 0x602, 0x722, 0x742 and 0x642, so a loading change updates the
     * progress views, the empty group, the no-withdrawals text and the show-all-history button.
     */
    private boolean onChangeWithdrawalsLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> WithdrawalsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x704 (and the outer 0x7e6), so it refreshes just the hide/show
     * button text and the list visibility.
     */
    private boolean onChangeShowWithdrawals(androidx.databinding.ObservableField<java.lang.Boolean> ShowWithdrawals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorMyWithdrawals(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorMyWithdrawals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSmsWithdrawal(al.com.bkt.mobile.databinding.ItemSmsWithdrawalBinding ItemSmsWithdrawal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0x722 and 0x720, which drive the empty group and the withdrawals group.
     */
    private boolean onChangeWithdrawalsExists(androidx.databinding.ObservableField<java.lang.Boolean> WithdrawalsExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds masks 0x742, 0x740 and 0x642, which drive the no-withdrawals text, the
     * non-active withdrawal layout and the show-all-history button.
     */
    private boolean onChangeExpiredWithdrawalsExist(androidx.databinding.ObservableField<java.lang.Boolean> ExpiredWithdrawalsExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears only in 0x680, so a new total changes just txtTotalAmount.
     */
    private boolean onChangeTotalAmountOfWithdrawals(androidx.databinding.ObservableField<java.lang.String> TotalAmountOfWithdrawals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change that arrives during the
     * pass sets fresh bits and triggers another pass instead of being lost. The pass then reads
     * the view-model fields named by the bits, adds branch bits for the outcomes, computes the
     * derived visibilities, writes the views and finally executes the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one view model and
        // one error state even if a setter runs meanwhile.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState withdrawalsErrorViewState = mWithdrawalsErrorViewState;
        al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWithdrawalsLoadingState;
        java.lang.Boolean viewModelWithdrawalsLoadingStateGet;
        boolean viewModelIsShowWithdrawals;
        boolean viewModelIsWithdrawalsExists;
        boolean viewModelNoWithdrawalsExist;
        boolean viewModelIsExpiredWithdrawalsExist;
        boolean viewModelNoExpiredWithdrawalsExist;
        java.lang.String viewModelTotalAmountOfWithdrawals;
        boolean viewModelWithdrawalsLoadingStateGetBoolean;

        // 0x7e6 gathers every input bit that leads to a view-model read, including both variables
        // and 0x400; when none is set, the else branch gives every read value its default.
        if ((dirtyFlags & 0x7e6L) != 0) {
            // updateRegistration(1, …) moves the listener in slot 1 to the current field, or drops
            // it on null, so later set calls reach onFieldChange case 1; a null view model or null
            // value unboxes to false.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelWithdrawalsLoadingState = viewModel.getWithdrawalsLoadingState();
                }
                else {
                    viewModelWithdrawalsLoadingState = null;
                }
                updateRegistration(1, viewModelWithdrawalsLoadingState);
                if (viewModelWithdrawalsLoadingState != null) {
                    viewModelWithdrawalsLoadingStateGet = viewModelWithdrawalsLoadingState.get();
                }
                else {
                    viewModelWithdrawalsLoadingStateGet = null;
                }
                viewModelWithdrawalsLoadingStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawalsLoadingStateGet);
            }
            else {
                viewModelWithdrawalsLoadingState = null;
                viewModelWithdrawalsLoadingStateGet = null;
                viewModelWithdrawalsLoadingStateGetBoolean = false;
            }
            if ((dirtyFlags & 0x704L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowWithdrawals;
                if (viewModel != null) {
                    viewModelShowWithdrawals = viewModel.getShowWithdrawals();
                }
                else {
                    viewModelShowWithdrawals = null;
                }
                updateRegistration(2, viewModelShowWithdrawals);
                // A null field or null value gives false through safeUnbox.
                viewModelIsShowWithdrawals = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWithdrawals != null ? viewModelShowWithdrawals.get() : null);
                if ((dirtyFlags & 0x704L) != 0) {
                    // Branch bit 0x10000 (shown) or 0x8000 (not shown) records the outcome;
                    // 0x10000 is one of the bits that later causes the error state to be read.
                    dirtyFlags |= viewModelIsShowWithdrawals ? 0x10000L : 0x8000L;
                }
            }
            else {
                viewModelIsShowWithdrawals = false;
            }
            if ((dirtyFlags & 0x722L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelWithdrawalsExists;
                if (viewModel != null) {
                    viewModelWithdrawalsExists = viewModel.getWithdrawalsExists();
                }
                else {
                    viewModelWithdrawalsExists = null;
                }
                updateRegistration(5, viewModelWithdrawalsExists);
                viewModelIsWithdrawalsExists = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawalsExists != null ? viewModelWithdrawalsExists.get() : null);
                if ((dirtyFlags & 0x720L) != 0) {
                    // 0x40000000 (withdrawals exist) later causes the error state to be read for
                    // the withdrawals group; 0x20000000 marks the other case.
                    dirtyFlags |= viewModelIsWithdrawalsExists ? 0x40000000L : 0x20000000L;
                }
                viewModelNoWithdrawalsExist = !viewModelIsWithdrawalsExists;
                if ((dirtyFlags & 0x722L) != 0) {
                    // 0x100000 marks that no withdrawals exist, which is one of the bits that
                    // makes the loading state be read again for the not-loading step.
                    dirtyFlags |= !viewModelIsWithdrawalsExists ? 0x100000L : 0x80000L;
                }
            }
            else {
                viewModelIsWithdrawalsExists = false;
                viewModelNoWithdrawalsExist = false;
            }
            if ((dirtyFlags & 0x742L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpiredWithdrawalsExist;
                if (viewModel != null) {
                    viewModelExpiredWithdrawalsExist = viewModel.getExpiredWithdrawalsExist();
                }
                else {
                    viewModelExpiredWithdrawalsExist = null;
                }
                updateRegistration(6, viewModelExpiredWithdrawalsExist);
                viewModelIsExpiredWithdrawalsExist = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiredWithdrawalsExist != null ? viewModelExpiredWithdrawalsExist.get() : null);
                if ((dirtyFlags & 0x740L) != 0) {
                    // 0x1000 (expired withdrawals exist) requests the error state for the
                    // non-active layout, 0x4000 requests the loading state for the
                    // show-all-history button, and 0x40000 (none expired) requests it for the
                    // no-withdrawals text.
                    dirtyFlags |= viewModelIsExpiredWithdrawalsExist ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x642L) != 0) {
                    dirtyFlags |= viewModelIsExpiredWithdrawalsExist ? 0x4000L : 0x2000L;
                }
                viewModelNoExpiredWithdrawalsExist = !viewModelIsExpiredWithdrawalsExist;
                if ((dirtyFlags & 0x742L) != 0) {
                    dirtyFlags |= !viewModelIsExpiredWithdrawalsExist ? 0x40000L : 0x20000L;
                }
            }
            else {
                viewModelIsExpiredWithdrawalsExist = false;
                viewModelNoExpiredWithdrawalsExist = false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmountOfWithdrawals1;
                if (viewModel != null) {
                    viewModelTotalAmountOfWithdrawals1 = viewModel.getTotalAmountOfWithdrawals();
                }
                else {
                    viewModelTotalAmountOfWithdrawals1 = null;
                }
                // String field in slot 7; a null view model, field or value leaves the total as
                // null.
                updateRegistration(7, viewModelTotalAmountOfWithdrawals1);
                if (viewModelTotalAmountOfWithdrawals1 != null) {
                    viewModelTotalAmountOfWithdrawals = viewModelTotalAmountOfWithdrawals1.get();
                }
                else {
                    viewModelTotalAmountOfWithdrawals = null;
                }
            }
            else {
                viewModelTotalAmountOfWithdrawals = null;
            }
        }
        else {
            viewModelWithdrawalsLoadingState = null;
            viewModelWithdrawalsLoadingStateGet = null;
            viewModelIsExpiredWithdrawalsExist = false;
            viewModelIsShowWithdrawals = false;
            viewModelIsWithdrawalsExists = false;
            viewModelNoWithdrawalsExist = false;
            viewModelNoExpiredWithdrawalsExist = false;
            viewModelTotalAmountOfWithdrawals = null;
            viewModelWithdrawalsLoadingStateGetBoolean = false;
        }
        // read !safeUnbox(viewModel.withdrawalsLoadingState.get())
        boolean viewModelIsNotLoading;
        // Runs only when branch bit 0x4000, 0x40000 or 0x100000 shows the value is needed. The
        // field is fetched again because the earlier loading block may have been skipped: if only
        // expired withdrawals changed (0x40) and they exist, 0x4000 is set while the field local
        // is still null, so this step reads it and registers slot 1. With no field at all the
        // value is false, so isNotLoading is true.
        if ((dirtyFlags & 0x144000L) != 0) {
            if (viewModel != null) {
                viewModelWithdrawalsLoadingState = viewModel.getWithdrawalsLoadingState();
            }
            updateRegistration(1, viewModelWithdrawalsLoadingState);
            viewModelWithdrawalsLoadingStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawalsLoadingState != null ? viewModelWithdrawalsLoadingState.get() : viewModelWithdrawalsLoadingStateGet);
            viewModelIsNotLoading = !viewModelWithdrawalsLoadingStateGetBoolean;
        }
        else {
            viewModelIsNotLoading = false;
        }
        // read !withdrawalsErrorViewState.isError()
        boolean withdrawalsErrorViewStateIsError;
        boolean withdrawalsErrorViewStateNoError;
        // The error state is read only when bit 0x40000000, 0x10000 or 0x1000 shows that a
        // show-when-no-error decision depends on it; a null state counts as no error.
        if ((dirtyFlags & 0x40011000L) != 0) {
            if (withdrawalsErrorViewState != null) {
                withdrawalsErrorViewStateIsError = withdrawalsErrorViewState.isError();
            }
            else {
                withdrawalsErrorViewStateIsError = false;
            }
            withdrawalsErrorViewStateNoError = !withdrawalsErrorViewStateIsError;
        }
        else {
            withdrawalsErrorViewStateIsError = false;
            withdrawalsErrorViewStateNoError = false;
        }
        // The non-active withdrawal layout shows when expired withdrawals exist and there is no
        // error; it is computed and applied under the same mask 0x740.
        boolean showNonActiveWithdrawal = (dirtyFlags & 0x740L) != 0 ? viewModelIsExpiredWithdrawalsExist ? withdrawalsErrorViewStateNoError : false : false;
        // The show-all-history button is visible only when expired withdrawals exist and loading
        // is off, and branch bit 0x100000000 or 0x80000000 records the result; the view itself is
        // only updated under the same 0x642 mask.
        long showAllHistoryFlags = dirtyFlags & 0x642L;
        int btnShowAllHistoryVisibility;
        if (showAllHistoryFlags != 0) {
            boolean showAllHistory;
            if (viewModelIsExpiredWithdrawalsExist) {
                showAllHistory = viewModelIsNotLoading;
            }
            else {
                showAllHistory = false;
            }
            if (showAllHistoryFlags != 0) {
                dirtyFlags |= showAllHistory ? 0x100000000L : 0x80000000L;
            }
            if (!showAllHistory) {
                btnShowAllHistoryVisibility = View.GONE;
            }
            else {
                btnShowAllHistoryVisibility = View.VISIBLE;
            }
        }
        else {
            btnShowAllHistoryVisibility = View.VISIBLE;
        }
        // The list is shown when the view model asks for it and there is no error; the button text
        // key follows the same result, hide_withdrawals while shown and show_withdrawals
        // otherwise, and setLocalizedText turns it into text.
        long showWithdrawalsFlags = dirtyFlags & 0x704L;
        boolean showWithdrawalList;
        java.lang.String btnHideWithdrawalsText;
        if (showWithdrawalsFlags != 0) {
            if (viewModelIsShowWithdrawals) {
                showWithdrawalList = withdrawalsErrorViewStateNoError;
            }
            else {
                showWithdrawalList = false;
            }
            if (showWithdrawalsFlags != 0) {
                dirtyFlags |= showWithdrawalList ? 0x10000000L : 0x8000000L;
            }
            btnHideWithdrawalsText = showWithdrawalList ? "hide_withdrawals" : "show_withdrawals";
        }
        else {
            btnHideWithdrawalsText = null;
            showWithdrawalList = false;
        }
        // True when no expired withdrawals exist and loading is off; 0x1000000 then requests the
        // error state below for the no-withdrawals text.
        long noWithdrawalsFlags = dirtyFlags & 0x742L;
        boolean noExpiredAndNotLoading;
        if (noWithdrawalsFlags != 0) {
            if (viewModelNoExpiredWithdrawalsExist) {
                noExpiredAndNotLoading = viewModelIsNotLoading;
            }
            else {
                noExpiredAndNotLoading = false;
            }
            if (noWithdrawalsFlags != 0) {
                dirtyFlags |= noExpiredAndNotLoading ? 0x1000000L : 0x800000L;
            }
        }
        else {
            noExpiredAndNotLoading = false;
        }
        // From here viewModelIsNotLoading is reused to mean no withdrawals and not loading, and it
        // is forced to false when withdrawals exist. This step must stay after the
        // show-all-history and no-expired steps, which need the plain not-loading value; moving it
        // earlier would feed them the combined value. A true result sets 0x4000000, which requests
        // the error state for the empty group.
        long emptyGroupFlags = dirtyFlags & 0x722L;
        if (emptyGroupFlags != 0) {
            if (!viewModelNoWithdrawalsExist) {
                viewModelIsNotLoading = false;
            }
            if (emptyGroupFlags != 0) {
                dirtyFlags |= viewModelIsNotLoading ? 0x4000000L : 0x2000000L;
            }
        }
        else {
            viewModelIsNotLoading = false;
        }
        // The withdrawals group is visible when withdrawals exist and there is no error.
        long withdrawalGroupFlags = dirtyFlags & 0x720L;
        int groupWithdrawalsVisibility;
        if (withdrawalGroupFlags != 0) {
            boolean showWithdrawalGroup;
            if (viewModelIsWithdrawalsExists) {
                showWithdrawalGroup = withdrawalsErrorViewStateNoError;
            }
            else {
                showWithdrawalGroup = false;
            }
            if (withdrawalGroupFlags != 0) {
                dirtyFlags |= showWithdrawalGroup ? 0x400000L : 0x200000L;
            }
            groupWithdrawalsVisibility = showWithdrawalGroup ? View.VISIBLE : View.GONE;
        }
        else {
            groupWithdrawalsVisibility = View.VISIBLE;
        }
        // 0x5000000 combines 0x4000000 and 0x1000000: if the empty group or the no-withdrawals
        // text may show, the error state is read here even when none of the earlier bits asked for
        // it; a null state again counts as no error.
        if ((dirtyFlags & 0x5000000L) != 0) {
            withdrawalsErrorViewStateNoError = !(withdrawalsErrorViewState != null ? withdrawalsErrorViewState.isError() : withdrawalsErrorViewStateIsError);
        }
        long tvNoWithdrawalsFlags = dirtyFlags & 0x742L;
        // Worked case: a view model with no withdrawals, none expired, loading false and a null
        // error state. isNotLoading is true, noExpiredAndNotLoading is true, the reused flag stays
        // true and noError is true, so the no-withdrawals text and the empty group show. The
        // withdrawals group, the show-all-history button and the non-active layout are hidden.
        boolean showNoWithdrawals = tvNoWithdrawalsFlags != 0 && noExpiredAndNotLoading ? withdrawalsErrorViewStateNoError : false;
        long groupEmptyFlags = dirtyFlags & 0x722L;
        boolean showEmptyGroup = groupEmptyFlags != 0 ? viewModelIsNotLoading ? withdrawalsErrorViewStateNoError : false : false;

        // Each view write is guarded by the mask of the inputs it depends on, so a pass caused by
        // a single input touches only the matching views.
        if ((dirtyFlags & 0x704L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnHideWithdrawals, btnHideWithdrawalsText);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvWithdrawals, showWithdrawalList);
        }
        // These text keys depend on no input, so they are set only on a full invalidation (0x400).
        if ((dirtyFlags & 0x400L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNewWithdrawal, "new_withdrawal");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnShowAllHistory, "show_all_history");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoWithdrawals, "no_withdrawal_found");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtMyWithdrawals, "my_withdrawal_list");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtWithdrawalEmpty, "no_active_withdrawal");
        }
        if ((dirtyFlags & 0x642L) != 0) {
            this.btnShowAllHistory.setVisibility(btnShowAllHistoryVisibility);
        }
        if (groupEmptyFlags != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupEmpty, showEmptyGroup);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            this.groupWithdrawals.setVisibility(groupWithdrawalsVisibility);
        }
        // Both error layouts receive the same error state whenever it changes or everything is
        // invalid.
        if ((dirtyFlags & 0x500L) != 0) {
            this.layoutErrorMyWithdrawals.setErrorViewState(withdrawalsErrorViewState);
            this.layoutErrorWithdrawals.setErrorViewState(withdrawalsErrorViewState);
        }
        if ((dirtyFlags & 0x740L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonActiveWithdrawalLayout.getRoot(), showNonActiveWithdrawal);
        }
        // Both progress indicators follow the raw loading value, which is false when there is no
        // view model or field.
        if ((dirtyFlags & 0x602L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, viewModelWithdrawalsLoadingStateGetBoolean);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgressWithdrawals, viewModelWithdrawalsLoadingStateGetBoolean);
        }
        if (tvNoWithdrawalsFlags != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoWithdrawals, showNoWithdrawals);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAmount, viewModelTotalAmountOfWithdrawals);
        }
        // Included bindings run their pending bindings last, after the error state has been passed
        // to them above, so they show the new state in this same pass.
        executeBindingsOn(layoutErrorWithdrawals);
        executeBindingsOn(nonActiveWithdrawalLayout);
        executeBindingsOn(layoutErrorMyWithdrawals);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to 0x400; after construction it is read and written only under the
     * lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
