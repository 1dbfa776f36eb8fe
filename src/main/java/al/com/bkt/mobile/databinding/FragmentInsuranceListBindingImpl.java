/*
 * Drives the insurance list screen's visibility and text from an InsuranceListViewModel and a
 * shared ErrorViewState. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads the view model's ObservableBoolean values, combines them
 * with the error state, and shows or hides the active and expired lists, their empty states,
 * progress indicators and buttons. Two included error layouts receive the same error state, and
 * their bindings are invalidated, given a lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceListViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class FragmentInsuranceListBindingImpl extends FragmentInsuranceListBinding {

    /**
     * Records that the view at binding slot 1 holds two layout_error_medium includes, stored in
     * slots 15 and 16. This is how mapBindings knows to create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions (divider, barriers, empty-state animation),
     * mapped to the slots the constructor reads them from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x40 match the local observable fields 0 to 6, 0x80 is the view model, 0x100 is
     * the error state and 0x200 is a full invalidation. Starting at -1 marks everything dirty
     * before invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        // 20 slots, matching the array size passed to mapBindings and the highest index read, 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_medium", "layout_error_medium"},
                new int[]{15, 16},
                new int[]{R.layout.layout_error_medium, R.layout.layout_error_medium});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_active_insurances, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_no_active_insurance, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_expired_insurances, 19);
    }

    public FragmentInsuranceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The private
        // constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentInsuranceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[19]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[15]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
        // mapBindings finds bound views through their tags. Resetting the tags to null after
        // mapping leaves them free for other use.
        this.btnNewInsurance.setTag(null);
        this.btnShowAllHistory.setTag(null);
        this.btnShowMore.setTag(null);
        this.groupEmptyActiveInsurances.setTag(null);
        // Links the included error bindings to this one, so their changes reach onFieldChange as
        // local fields 2 and 3.
        setContainedBinding(this.layoutErrorActiveInsurances);
        setContainedBinding(this.layoutErrorExpiredInsurances);
        // The ConstraintLayout in slot 1, directly inside the NestedScrollView root, is the parent
        // that holds both included error layouts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.nonBlockingProgressActiveInsurances.setTag(null);
        this.nonBlockingProgressExpiredInsurances.setTag(null);
        this.rvActiveInsurances.setTag(null);
        this.rvExpiredInsurances.setTag(null);
        this.tvNoActiveInsurance.setTag(null);
        this.tvNoExpiredInsurance.setTag(null);
        this.txtActiveInsurancesLabel.setTag(null);
        this.txtExpiredInsurancesLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every view gets its initial text and
        // visibility even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. The included bindings are checked
        // too, because their own pending work also runs during this binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorActiveInsurances.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorExpiredInsurances.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is included in every mask tested in executeBindings. A full invalidation
            // therefore recomputes everything, and it is the only bit that reapplies the localized
            // texts and the shadow styling.
            mDirtyFlags = 512L;
        }
        layoutErrorActiveInsurances.invalidateAll();
        layoutErrorExpiredInsurances.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included error bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorActiveInsurances.setLifecycleOwner(lifecycleOwner);
        layoutErrorExpiredInsurances.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those that setVm and setInsurancesErrorViewState pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (263 == variableId) {
            setVm((InsuranceListViewModel) variable);
        } else if (122 == variableId) {
            setInsurancesErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable InsuranceListViewModel Vm) {
        // The field is assigned before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new view model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setInsurancesErrorViewState(@Nullable ErrorViewState InsurancesErrorViewState) {
        // Setting the state marks bit 0x100. The next pass pushes it to both error layouts and
        // recomputes every visibility that depends on whether an error is shown.
        this.mInsurancesErrorViewState = InsurancesErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots used in executeBindings: 0 for
        // hasExpiredInsurances, 1 for hasActiveInsurances, 4 to 6 for the three other view-model
        // observables, and 2 and 3 for the included layouts.
        switch (localFieldId) {
            case 0:
                return onChangeHasExpiredInsurances((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHasActiveInsurances((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLayoutErrorActiveInsurances((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 3:
                return onChangeLayoutErrorExpiredInsurances((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 4:
                return onChangeShowAllActiveInsurancesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangePoliciesLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeShowAllExpiredInsurancesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHasExpiredInsurances(androidx.databinding.ObservableBoolean observable, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableBoolean reports on set. Only
        // then is the bit marked and true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasActiveInsurances(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutErrorActiveInsurances(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutErrorExpiredInsurances(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowAllActiveInsurancesVisible(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoliciesLoadingState(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowAllExpiredInsurancesVisible(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while binding is in progress sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceListViewModel vm = mVm;
        ErrorViewState insurancesErrorViewState = mInsurancesErrorViewState;
        boolean showAllActiveInsurancesVisibleValue = false;
        boolean policiesLoadingStateGet = false;
        boolean nonBlockingProgressVisible = false;
        boolean showAllExpiredInsurancesVisibleValue = false;
        ObservableBoolean policiesLoadingState = null;

        // Bits above 0x200 are set only locally in this method. They record which branch of each
        // condition was taken, so later blocks read only the observables whose values can affect a
        // result.
        if ((dirtyFlags & 0x3f2L) != 0) {
            if ((dirtyFlags & 0x3b2L) != 0) {
                ObservableBoolean vmShowAllActiveInsurancesVisible = null;
                if (vm != null) {
                    vmShowAllActiveInsurancesVisible = vm.getShowAllActiveInsurancesVisible();
                }
                // Re-registering on every pass moves the listener to whatever observable the
                // current view model returns. When the view model is null, the slot is registered
                // with null.
                updateRegistration(4, vmShowAllActiveInsurancesVisible);
                if (vmShowAllActiveInsurancesVisible != null) {
                    showAllActiveInsurancesVisibleValue = vmShowAllActiveInsurancesVisible.get();
                }
                if (showAllActiveInsurancesVisibleValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (vm != null) {
                    policiesLoadingState = vm.getPoliciesLoadingState();
                }
                updateRegistration(5, policiesLoadingState);
                if (policiesLoadingState != null) {
                    policiesLoadingStateGet = policiesLoadingState.get();
                }
                // Both progress indicators simply mirror the loading flag. For example, loading
                // true shows both indicators and, through notLoading below, hides both lists.
                nonBlockingProgressVisible = policiesLoadingStateGet;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableBoolean vmShowAllExpiredInsurancesVisible = null;
                if (vm != null) {
                    vmShowAllExpiredInsurancesVisible = vm.getShowAllExpiredInsurancesVisible();
                }
                updateRegistration(6, vmShowAllExpiredInsurancesVisible);
                if (vmShowAllExpiredInsurancesVisible != null) {
                    showAllExpiredInsurancesVisibleValue = vmShowAllExpiredInsurancesVisible.get();
                }
            }
        }

        boolean insurancesErrorViewStateError = false;
        boolean noError = false;
        // A null error state counts as no error. noError gates every list and empty-state
        // visibility below, so an error hides all of them and leaves only the error layouts to
        // show the state.
        if ((dirtyFlags & 0x3a3L) != 0) {
            if (insurancesErrorViewState != null) {
                insurancesErrorViewStateError = insurancesErrorViewState.isError();
            }
            noError = !insurancesErrorViewStateError;
            if ((dirtyFlags & 0x3a1L) != 0) {
                if (noError) {
                    dirtyFlags |= 0x208000L;
                } else {
                    dirtyFlags |= 0x104000L;
                }
            }
            if ((dirtyFlags & 0x3a2L) != 0) {
                if (noError) {
                    dirtyFlags |= 0x8020000L;
                } else {
                    dirtyFlags |= 0x4010000L;
                }
            }
        }
        // This block is reached when show-all-active was true, and it recomputes noError the same
        // way as the previous block.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (insurancesErrorViewState != null) {
                insurancesErrorViewStateError = insurancesErrorViewState.isError();
            }
            noError = !insurancesErrorViewStateError;
            if ((dirtyFlags & 0x3a1L) != 0) {
                if (noError) {
                    dirtyFlags |= 0x208000L;
                } else {
                    dirtyFlags |= 0x104000L;
                }
            }
            if ((dirtyFlags & 0x3a2L) != 0) {
                if (noError) {
                    dirtyFlags |= 0x8020000L;
                } else {
                    dirtyFlags |= 0x4010000L;
                }
            }
        }

        // "show more" is only considered when there is no error
        boolean showMoreAndNoError = false;
        // Example: show-all true and no error set bit 0x20000000, which forces hasActiveInsurances
        // to be read for the show-more button.
        if ((dirtyFlags & 0x3b2L) != 0) {
            showMoreAndNoError = showAllActiveInsurancesVisibleValue ? noError : false;
            if (showMoreAndNoError) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }

        boolean hasExpiredInsurancesValue = false;
        boolean noExpiredInsurances = false;
        boolean hasActiveInsurancesValue = false;
        boolean noActiveInsurances = false;
        // hasExpiredInsurances is read only when no error was found for the expired section, and
        // hasActiveInsurances only when the active section or the show-more button needs it.
        // Otherwise the values stay false and those slots are not re-registered.
        if ((dirtyFlags & 0x28228000L) != 0) {
            if ((dirtyFlags & 0x208000L) != 0) {
                ObservableBoolean hasExpiredInsurances = null;
                if (vm != null) {
                    hasExpiredInsurances = vm.getHasExpiredInsurances();
                }
                updateRegistration(0, hasExpiredInsurances);
                if (hasExpiredInsurances != null) {
                    hasExpiredInsurancesValue = hasExpiredInsurances.get();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    noExpiredInsurances = !hasExpiredInsurancesValue;
                }
            }
            if ((dirtyFlags & 0x28020000L) != 0) {
                ObservableBoolean hasActiveInsurances = null;
                if (vm != null) {
                    hasActiveInsurances = vm.getHasActiveInsurances();
                }
                updateRegistration(1, hasActiveInsurances);
                if (hasActiveInsurances != null) {
                    hasActiveInsurancesValue = hasActiveInsurances.get();
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    noActiveInsurances = !hasActiveInsurancesValue;
                }
            }
        }

        // When an error is shown, both expired outcomes are forced false. When this section is not
        // dirty, they are reset to false, so the expired views are left untouched.
        if ((dirtyFlags & 0x3a1L) != 0) {
            if (!noError) {
                hasExpiredInsurancesValue = false;
            }
            if (!noError) {
                noExpiredInsurances = false;
            }
            if (hasExpiredInsurancesValue) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            if (noExpiredInsurances) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            hasExpiredInsurancesValue = false;
            noExpiredInsurances = false;
        }

        boolean activeInsurancesAndNoError = false;
        if ((dirtyFlags & 0x3a2L) != 0) {
            // Example: no error and hasActive true give true, which shows the list and the label.
            // With an error, the result is false whatever the view model says.
            activeInsurancesAndNoError = noError ? hasActiveInsurancesValue : false;
            if (!noError) {
                noActiveInsurances = false;
            }
            if (activeInsurancesAndNoError) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (noActiveInsurances) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        } else {
            noActiveInsurances = false;
        }

        // hasActiveInsurancesValue is reused here to mean "show more applies and there are active
        // insurances", which is why it is cleared when showMoreAndNoError is false.
        if ((dirtyFlags & 0x3b2L) != 0) {
            if (!showMoreAndNoError) {
                hasActiveInsurancesValue = false;
            }
            if (hasActiveInsurancesValue) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        } else {
            hasActiveInsurancesValue = false;
        }

        boolean notLoading = false;
        // The loading flag is read again only when at least one visibility was found to be true
        // before the loading check. If every candidate is already false, notLoading stays false
        // and does not change any result.
        if ((dirtyFlags & 0x82802800L) != 0) {
            if (vm != null) {
                policiesLoadingState = vm.getPoliciesLoadingState();
            }
            updateRegistration(5, policiesLoadingState);
            notLoading = !(policiesLoadingState != null ? policiesLoadingState.get() : policiesLoadingStateGet);
        }

        boolean rvExpiredInsurancesVisible = false;
        boolean tvNoExpiredInsuranceVisible = false;
        if ((dirtyFlags & 0x3a1L) != 0) {
            // Example: hasExpired true, no error and not loading show the expired list. The same
            // values with loading true hide both the list and the "no history" text, while the
            // progress indicators show.
            rvExpiredInsurancesVisible = hasExpiredInsurancesValue ? notLoading : false;
            tvNoExpiredInsuranceVisible = noExpiredInsurances ? notLoading : false;
        }

        boolean groupEmptyActiveInsurancesVisible = false;
        boolean rvActiveInsurancesVisible = false;
        if ((dirtyFlags & 0x3a2L) != 0) {
            groupEmptyActiveInsurancesVisible = noActiveInsurances ? notLoading : false;
            rvActiveInsurancesVisible = activeInsurancesAndNoError ? notLoading : false;
        }

        // The show-more button needs show-all-active true, no error, at least one active insurance
        // and no loading.
        boolean btnShowMoreVisible = (dirtyFlags & 0x3b2L) != 0 && hasActiveInsurancesValue ? notLoading : false;

        // Runs only after invalidateAll. Static texts are resolved by localization key, and the
        // empty-history text is given its shadow and corner styling from dimension and color
        // resources.
        if ((dirtyFlags & 0x200L) != 0) {
            ExtensionKt.setLocalizedText(btnNewInsurance, "new_insurance");
            ExtensionKt.setLocalizedText(btnShowAllHistory, "show_all_history");
            ExtensionKt.setLocalizedText(btnShowMore, "show_more");
            ExtensionKt.setLocalizedText(tvNoActiveInsurance, "do_not_have_insurance");
            ExtensionKt.setLocalizedText(tvNoExpiredInsurance, "no_insurance_history");
            ViewKt.setShadowAndCornerRadius(tvNoExpiredInsurance,
                    tvNoExpiredInsurance.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    tvNoExpiredInsurance.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                    getColorFromResource(tvNoExpiredInsurance, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color),
                    getColorFromResource(tvNoExpiredInsurance, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color),
                    tvNoExpiredInsurance.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(tvNoExpiredInsurance, R.color.dusty_white),
                    getColorFromResource(tvNoExpiredInsurance, al.com.bkt.mobile.uicomponents.R.color.white));
            ExtensionKt.setLocalizedText(txtActiveInsurancesLabel, "active_insurances");
            ExtensionKt.setLocalizedText(txtExpiredInsurancesLabel, "expired_insurances");
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The history button depends only on its own view-model flag; it is not hidden on
            // error or while loading.
            ViewKt.isVisible(btnShowAllHistory, showAllExpiredInsurancesVisibleValue);
        }
        if ((dirtyFlags & 0x3b2L) != 0) {
            ViewKt.isVisible(btnShowMore, btnShowMoreVisible);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
            ViewKt.isVisible(groupEmptyActiveInsurances, groupEmptyActiveInsurancesVisible);
            ViewKt.isVisible(rvActiveInsurances, rvActiveInsurancesVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both error layouts receive the same state, so an error is shown in the active and
            // the expired section at once.
            layoutErrorActiveInsurances.setErrorViewState(insurancesErrorViewState);
            layoutErrorExpiredInsurances.setErrorViewState(insurancesErrorViewState);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ViewKt.isVisible(nonBlockingProgressActiveInsurances, nonBlockingProgressVisible);
            ViewKt.isVisible(nonBlockingProgressExpiredInsurances, nonBlockingProgressVisible);
        }
        if ((dirtyFlags & 0x3a1L) != 0) {
            ViewKt.isVisible(rvExpiredInsurances, rvExpiredInsurancesVisible);
            ViewKt.isVisible(tvNoExpiredInsurance, tvNoExpiredInsuranceVisible);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            // The label uses the active-list condition without the loading check, so it stays
            // visible while the list is loading.
            ViewKt.isVisible(txtActiveInsurancesLabel, activeInsurancesAndNoError);
        }
        // Runs the included bindings inside this pass, so the error state they were just given
        // appears in the same frame.
        executeBindingsOn(layoutErrorActiveInsurances);
        executeBindingsOn(layoutErrorExpiredInsurances);
    }
}
