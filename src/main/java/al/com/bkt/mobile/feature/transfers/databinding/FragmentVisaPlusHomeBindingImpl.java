/*
 * Keeps the Visa Plus home screen in step with VisaPlusHomeViewModel: it observes the model's
 * loading, empty and error LiveData, toggles the loading animation, the empty-state group, the
 * alias group and the nested error layout, and sets localized texts. setVm, invalidateAll and the
 * change callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and recomputes only the affected views.
 * The alias group is shown only with no error, no loading and a false empty flag, checked in that
 * order. LiveData is observed only once a lifecycle owner has been set.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.feature.transfers.BR;
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeViewModel;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.DebitCardView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentVisaPlusHomeBindingImpl extends FragmentVisaPlusHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; slot 1, the ConstraintLayout, contains the included
        // layout_error_large, whose binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {10},
            new int[] {
                R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // Views found by id use slots 9 and 11 to 15; the other slots are located through binding
        // tags.
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.separator, 9);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.bg_add_card, 11);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.iv_add_card, 12);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.helper_add_card_click, 13);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.view_card, 14);
        sViewsWithIds.put(al.com.bkt.mobile.feature.transfers.R.id.barrier, 15);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final Group mboundView3;

    public FragmentVisaPlusHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVisaPlusHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields: slot 0 the error include, slots 1 to 3 the
        // loading, empty and error LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 4
            , (Barrier) bindings[15]
            , (View) bindings[11]
            , (ButtonsWithTitle) bindings[5]
            , (ButtonsWithTitle) bindings[4]
            , (AppButton) bindings[8]
            , (Group) bindings[7]
            , (View) bindings[13]
            , (ImageView) bindings[12]
            , (LayoutErrorLargeBinding) bindings[10]
            , (LottieAnimationView) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (DebitCardView) bindings[14]
            );
        this.btnDelete.setTag(null);
        this.btnModify.setTag(null);
        this.btnNewTransfer.setTag(null);
        this.groupAlias.setTag(null);
        // Registers the include as a child binding, so its pending state and execution are tied to
        // this binding.
        setContainedBinding(this.layoutErrorAlias);
        this.loadingAlias.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x3e, 0x32, 0x34, 0x38),
                // so this one bit forces a full recompute as well as the static texts.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        layoutErrorAlias.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings finishes by running it.
        if (layoutErrorAlias.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected and reported as not set.
        if (BR.vm == variableId) {
            setVm((VisaPlusHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VisaPlusHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in masks 0x32, 0x34, 0x38 and 0x3e, so a new model makes every getter be
            // re-read and each observer slot move to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include can observe its own LiveData with the same owner.
        layoutErrorAlias.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit; returning true tells the base class a rebind is needed,
        // and any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onLoadingAliasChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onEmptyAliasChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onErrorAliasChanged((LiveData<ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(LayoutErrorLargeBinding LayoutErrorAlias, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lies in masks 0x32 and 0x3e, so the loading view and the alias group are
     * recomputed.
     */
    private boolean onLoadingAliasChanged(LiveData<Boolean> vmLoadingAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which lies in masks 0x34 and 0x3e, so the empty group and the alias group are
     * recomputed.
     */
    private boolean onEmptyAliasChanged(LiveData<Boolean> vmEmptyAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which lies in masks 0x38 and 0x3e, so the error include and the alias group
     * are recomputed.
     */
    private boolean onErrorAliasChanged(LiveData<ErrorViewState> vmErrorAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Read once so the whole pass works on a single model reference.
        VisaPlusHomeViewModel vm = mVm;
        LiveData<Boolean> vmLoadingAlias = null;
        Boolean vmLoadingAliasGetValue = null;
        boolean loadingVisible = false;
        LiveData<Boolean> vmEmptyAlias = null;
        Boolean vmEmptyAliasGetValue = null;
        boolean emptyVisible = false;
        ErrorViewState vmErrorAliasGetValue = null;
        boolean isErrorNot = false;
        boolean isLoadingNot = false;
        boolean isEmptyNot = false;
        boolean groupVisible = false;

        // 0x3e covers every stored bit except the include's own 0x1; a pass caused only by 0x1
        // skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    vmLoadingAlias = vm.getLoadingAliasLiveData();
                }
                // Called even with null, so the observer in slot 1 is dropped when there is no
                // model or no LiveData.
                updateLiveDataRegistration(1, vmLoadingAlias);
                if (vmLoadingAlias != null) {
                    vmLoadingAliasGetValue = vmLoadingAlias.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // hides the loading view.
                loadingVisible = safeUnbox(vmLoadingAliasGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    vmEmptyAlias = vm.getEmptyAliasLiveData();
                }
                updateLiveDataRegistration(2, vmEmptyAlias);
                if (vmEmptyAlias != null) {
                    vmEmptyAliasGetValue = vmEmptyAlias.getValue();
                }
                emptyVisible = safeUnbox(vmEmptyAliasGetValue);
            }
            // The error LiveData is read whenever this block runs, because its result decides
            // which of the later branches run.
            LiveData<ErrorViewState> vmErrorAlias = null;
            if (vm != null) {
                vmErrorAlias = vm.getErrorAliasLiveData();
            }
            updateLiveDataRegistration(3, vmErrorAlias);
            if (vmErrorAlias != null) {
                vmErrorAliasGetValue = vmErrorAlias.getValue();
            }
            boolean isError = false;
            if (vmErrorAliasGetValue != null) {
                isError = vmErrorAliasGetValue.isError();
            }
            isErrorNot = !isError;
            // 0x100 and 0x200 are local bits above the six stored ones; they only steer this pass
            // and are never written back to mDirtyFlags.
            if (isError) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // the loading state is only read when there is no error
        if ((dirtyFlags & 0x200L) != 0) {
            if (vm != null) {
                vmLoadingAlias = vm.getLoadingAliasLiveData();
            }
            updateLiveDataRegistration(1, vmLoadingAlias);
            // Falls back to the value read above when the LiveData is null, and safeUnbox then
            // yields false, so with no error and no loader isLoadingNot becomes true.
            loadingVisible = safeUnbox(vmLoadingAlias != null ? vmLoadingAlias.getValue() : vmLoadingAliasGetValue);
            isLoadingNot = !loadingVisible;
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            // An error forces isLoadingNot false, which routes to 0x40 and skips the empty check;
            // example: error true, so isLoadingNot false, 0x40 set, isEmptyNot stays false, group
            // hidden.
            if (!isErrorNot) {
                isLoadingNot = false;
            }
            if (isLoadingNot) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // the empty state is only read when neither error nor loading is shown
        if ((dirtyFlags & 0x80L) != 0) {
            if (vm != null) {
                vmEmptyAlias = vm.getEmptyAliasLiveData();
            }
            updateLiveDataRegistration(2, vmEmptyAlias);
            emptyVisible = safeUnbox(vmEmptyAlias != null ? vmEmptyAlias.getValue() : vmEmptyAliasGetValue);
            isEmptyNot = !emptyVisible;
        }

        if ((dirtyFlags & 0x3eL) != 0) {
            // Example: no error and loading false give isLoadingNot true, so empty true hides the
            // alias group and empty false shows it.
            groupVisible = isLoadingNot ? isEmptyNot : false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, which happens on invalidateAll, so the localized texts
            // are not rewritten on each state change.
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnDelete, "delete");
            ButtonsWithTitleKt.setLocalizedTitleText(this.btnModify, "modify");
            ExtensionKt.setLocalizedText(this.btnNewTransfer, "visa_plus_new_transfer");
            ExtensionKt.setLocalizedText(this.tvAddCard, "visa_plus_add_card");
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            ViewKt.isVisible(this.groupAlias, groupVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null state is passed through when there is no model or no value yet.
            this.layoutErrorAlias.setErrorViewState(vmErrorAliasGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The loading and empty views follow their own LiveData directly, regardless of the
            // error state; only the alias group combines all three.
            ViewKt.isVisible(this.loadingAlias, loadingVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewKt.isVisible(this.mboundView3, emptyVisible);
        }
        // Runs the include's pending bindings last, after its error state has been set above.
        executeBindingsOn(layoutErrorAlias);
    }
    // 0x1 layoutErrorAlias, 0x2 loading, 0x4 empty, 0x8 error, 0x10 vm, 0x20 static texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
