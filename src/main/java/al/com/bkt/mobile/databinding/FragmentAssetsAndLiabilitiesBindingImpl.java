/*
 * Binds the assets-and-liabilities screen layout to an AssetsAndLiabilitiesViewModel. It reads the
 * model's errorViewState, pageType and data LiveData into an included large error layout, a group
 * shown only when there is no error, the alpha of two labels and a chart title. Setting vm, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * groups whose bits are set, and then writes the views. The bits are 0x1 errorViewState, 0x2
 * included layout, 0x4 pageType, 0x8 data, 0x10 vm and 0x20 full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAssetsAndLiabilitiesBindingImpl extends FragmentAssetsAndLiabilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots, 0 to 8, with slot 0 the root. Inside the root, the view at slot 5 is
        // the included layout_error_large, which becomes its own nested binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_error_large"},
                new int[]{5}, new int[]{R.layout.layout_error_large});
        // Views with ids but no binding expressions still need slots so the base class gets typed
        // references: chart progress at 6, chart amount text at 7 and item list at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.chart_progress, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_chart_amount, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_items, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentAssetsAndLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // mapBindings walks the root once and fills an Object[9] indexed by slot, and the private
        // constructor below casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAssetsAndLiabilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching onFieldChange ids 0 to 3. Slots 1 to
        // 4 hold the views that carry expressions.
        super(bindingComponent, root, 4
                , (al.com.bkt.mobile.uicomponents.ChartProgress) bindings[6]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[4]
        );
        // Links the included error binding to this one as its container.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvAssets.setTag(null);
        this.tvChartTitle.setTag(null);
        this.tvLiabilities.setTag(null);
        this.viewGroupByError.setTag(null);
        setRootTag(root);
        // Starts with every field dirty so the first executeBindings fills all views, including
        // the localized labels that only the 0x20 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask executeBindings tests (0x31, 0x34, 0x38 and 0x20),
            // so this one assignment forces every group to recompute. The nested error layout
            // keeps its own flags and is invalidated separately.
            mDirtyFlags = 0x20L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the vm id is accepted, and any other id returns false so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 263 is the id of the "vm" variable
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel Vm) {
        // Stores the model and then sets bit 0x10, which all three value masks contain, so
        // errorViewState, pageType and data are all re-read from the new model on the next pass.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // errorViewState, 2 pageType, 3 data, and 1 for the included layout. Returning true asks
        // the base class for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmErrorViewState((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 2:
                return onChangeVmPageType((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeVmData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmErrorViewState(androidx.lifecycle.LiveData object, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports. Only
        // then is bit 0x1 set, and mask 0x31 picks it up to refresh the error views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPageType(androidx.lifecycle.LiveData object, int fieldId) {
        // Bit 0x4 is read by mask 0x34, the group that sets the two label alphas.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData(androidx.lifecycle.LiveData object, int fieldId) {
        // Bit 0x8 is read by mask 0x38, the group that sets the chart title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding so its LiveData observers follow the
        // same lifecycle as this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.errorViewState
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorViewState = null;
        // vm.errorViewState.getValue()
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorViewStateGetValue = null;
        // viewModelPageTypeLIABILITIESViewModelPageTypeASSETS
        boolean viewModelPageTypeLIABILITIESViewModelPageTypeASSETS = false;
        // viewModelPageTypeASSETSViewModelPageTypeASSETS1Float
        float viewModelPageTypeASSETSViewModelPageTypeASSETS1Float = 0f;
        // viewModelPageTypeLIABILITIESViewModelPageTypeASSETS1Float
        float viewModelPageTypeLIABILITIESViewModelPageTypeASSETS1Float = 0f;
        // vmErrorViewStateIsError
        boolean vmErrorViewStateIsError = false;
        // vmErrorViewStateIsErrorBoolean
        boolean vmErrorViewStateIsErrorBoolean = false;
        // vm.pageType
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType> vmPageType = null;
        // vm.pageType.getValue()
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType vmPageTypeGetValue = null;
        // vmData.chartTitle
        java.lang.String vmDataChartTitle = null;
        // viewModelPageTypeASSETSViewModelPageTypeASSETS
        boolean viewModelPageTypeASSETSViewModelPageTypeASSETS = false;
        // vmData
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData> vmData = null;
        // vmDataValue
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData vmDataValue = null;
        // vm
        al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesViewModel vm = mVm;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, every bit whose group needs a value read from the model.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a new errorViewState value sets only 0x1, and 0x1 & 0x31 is nonzero while
            // 0x1 & 0x34 and 0x1 & 0x38 are zero, so only this group runs and the other views keep
            // their values.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.errorViewState
                    vmErrorViewState = vm.getErrorViewState();
                }
                // Re-registers slot 0 on every pass through this group, with null when vm is null,
                // so observation follows the current model.
                updateLiveDataRegistration(0, vmErrorViewState);


                if (vmErrorViewState != null) {
                    // read vm.errorViewState.value
                    vmErrorViewStateGetValue = vmErrorViewState.getValue();
                }


                // With no vm, no LiveData or no value, isError stays false, so the negation makes
                // viewGroupByError visible while the error layout receives null.
                if (vmErrorViewStateGetValue != null) {
                    // read vm.errorViewState.value.isError
                    vmErrorViewStateIsError = vmErrorViewStateGetValue.isError();
                }
                // read !vm.errorViewState.value.isError
                vmErrorViewStateIsErrorBoolean = !vmErrorViewStateIsError;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.pageType
                    vmPageType = vm.getPageType();
                }
                // Slot 2 tracks the page type in the same way as slot 0 above.
                updateLiveDataRegistration(2, vmPageType);


                // A null page type equals neither enum constant, so both labels end up at 0.4
                // alpha.
                if (vmPageType != null) {
                    // read vm.pageType.getValue()
                    vmPageTypeGetValue = vmPageType.getValue();
                }


                // read vm.pageType.getValue() == AssetsAndLiabilitiesPageType.LIABILITIES
                viewModelPageTypeLIABILITIESViewModelPageTypeASSETS = (vmPageTypeGetValue) == (al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType.LIABILITIES);
                // read vm.pageType.getValue() == AssetsAndLiabilitiesPageType.ASSETS
                viewModelPageTypeASSETSViewModelPageTypeASSETS = (vmPageTypeGetValue) == (al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesPageType.ASSETS);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelPageTypeLIABILITIESViewModelPageTypeASSETS) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelPageTypeASSETSViewModelPageTypeASSETS) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModelPageTypeLIABILITIESViewModelPageTypeASSETS ? 1f : 0.4f
                viewModelPageTypeLIABILITIESViewModelPageTypeASSETS1Float = viewModelPageTypeLIABILITIESViewModelPageTypeASSETS ? 1f : 0.4f;
                // read viewModelPageTypeASSETSViewModelPageTypeASSETS ? 1f : 0.4f
                viewModelPageTypeASSETSViewModelPageTypeASSETS1Float = viewModelPageTypeASSETSViewModelPageTypeASSETS ? 1f : 0.4f;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
                // Slot 3 tracks the data LiveData, so a new value sets bit 0x8 through
                // onChangeVmData.
                updateLiveDataRegistration(3, vmData);


                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataValue = vmData.getValue();
                }


                // The title stays null when vm, data or its value is missing, and setText then
                // receives null.
                if (vmDataValue != null) {
                    // read vm.data.getValue().chartTitle
                    vmDataChartTitle = vmDataValue.getChartTitle();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when one of its
        // sources or vm changed, or on a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutError.setErrorViewState(vmErrorViewStateGetValue);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.viewGroupByError, vmErrorViewStateIsErrorBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The localization keys are constants, so these labels are written only on the
            // full-refresh bit and not on vm or LiveData changes.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAssets, "assets");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLiabilities, "liabilities");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: page type ASSETS gives tvAssets alpha 1 and tvLiabilities 0.4, and
            // LIABILITIES swaps them. Alpha is applied only when getBuildSdkInt() is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.tvAssets.setAlpha(viewModelPageTypeASSETSViewModelPageTypeASSETS1Float);
                this.tvLiabilities.setAlpha(viewModelPageTypeLIABILITIESViewModelPageTypeASSETS1Float);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartTitle, vmDataChartTitle);
        }
        // Runs the included error layout's pending bindings after this layout's writes, so the
        // state passed to setErrorViewState above is applied in the same pass.
        executeBindingsOn(layoutError);
    }
}
