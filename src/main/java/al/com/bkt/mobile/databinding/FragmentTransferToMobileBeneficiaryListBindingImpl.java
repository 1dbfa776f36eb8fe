/*
 * Binds the seven slots of the beneficiary list layout and turns loading and error state into view
 * visibility. The loading and error setters store the value, raise a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. The included error panel is a nested binding: invalidation,
 * pending checks, lifecycle owner and binding passes are forwarded to it. The empty-state and
 * view-model setters only store their value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileBeneficiaryListViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class FragmentTransferToMobileBeneficiaryListBindingImpl extends FragmentTransferToMobileBeneficiaryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 1 includes layout_error_large, and that included binding lands
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        // No extra views are mapped by id; every slot is filled from tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public FragmentTransferToMobileBeneficiaryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileBeneficiaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 means only the included error binding, local field 0, is observed. Slot 0, the
        // swipe container, is the root view.
        super(bindingComponent, root, 1
            , (LayoutErrorLargeBinding) bindings[6]
            , (LottieAnimationView) bindings[4]
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[5]
            , (SearchBarWithButtons) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Links the included error binding to this one as its container.
        setContainedBinding(this.beneficiariesErrorView);
        // Clears the tags mapBindings used to locate each view.
        this.beneficiariesLoadingView.setTag(null);
        this.btnAddContact.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.rvBeneficiaries.setTag(null);
        this.searchBarWithButtons.setTag(null);
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch in executeBindings tests 0x20, so this single bit forces every view
                // update, including the localized texts. Assigning rather than OR-ing drops other
                // pending bits, but all of their branches are already covered by 0x20.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the nested error binding so it redraws in the same pass.
        beneficiariesErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the nested binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (beneficiariesErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to setters: 154 is the empty state, 156 loading, 263 view model and 155 error
        // state. Any other id returns false; a value of the wrong type throws ClassCastException
        // at the cast.
        if (154 == variableId) {
            setMobileBeneficiariesEmptyViewState((Boolean) variable);
        }
        else if (156 == variableId) {
            setMobileBeneficiariesLoadingViewState((Boolean) variable);
        }
        else if (263 == variableId) {
            setVm((TransferToMobileBeneficiaryListViewModel) variable);
        }
        else if (155 == variableId) {
            setMobileBeneficiariesErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileBeneficiariesEmptyViewState(@Nullable Boolean MobileBeneficiariesEmptyViewState) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads neither this field nor mVm (see setVm).
        this.mMobileBeneficiariesEmptyViewState = MobileBeneficiariesEmptyViewState;
    }
    @Override
    public void setMobileBeneficiariesLoadingViewState(@Nullable Boolean MobileBeneficiariesLoadingViewState) {
        this.mMobileBeneficiariesLoadingViewState = MobileBeneficiariesLoadingViewState;
        synchronized(this) {
            // Bit 0x4 drives the loading view and, together with the error state, the list
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        // Schedules executeBindings rather than running it immediately, so several setter calls
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setMobileBeneficiariesErrorViewState(@Nullable ErrorViewState MobileBeneficiariesErrorViewState) {
        this.mMobileBeneficiariesErrorViewState = MobileBeneficiariesErrorViewState;
        synchronized(this) {
            // Bit 0x10 drives the error panel and the list visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TransferToMobileBeneficiaryListViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any LiveData it binds is observed on the same
        // lifecycle.
        beneficiariesErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBeneficiariesErrorView((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeneficiariesErrorView(LayoutErrorLargeBinding BeneficiariesErrorView, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 and reports that the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass marks a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mobileBeneficiariesLoadingViewState = mMobileBeneficiariesLoadingViewState;
        ErrorViewState mobileBeneficiariesErrorViewState = mMobileBeneficiariesErrorViewState;
        boolean androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewState = false;
        boolean mobileBeneficiariesErrorViewStateIsError = false;
        boolean mobileBeneficiariesErrorViewStateIsError_1 = false;
        boolean notMobileBeneficiariesLoadingViewState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewStateMobileBeneficiariesErrorViewStateIsError = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox maps a null Boolean to false, so a null loading state hides the loading
            // view.
            androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewState = androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
        }
        // A null error state counts as no error. The pass then picks helper bit 0x80 when there is
        // no error and 0x40 otherwise; these bits exist only in the local copy.
        if ((dirtyFlags & 0x34L) != 0) {

                if (mobileBeneficiariesErrorViewState != null) {
                    mobileBeneficiariesErrorViewStateIsError = mobileBeneficiariesErrorViewState.isError();
                }
                mobileBeneficiariesErrorViewStateIsError_1 = !mobileBeneficiariesErrorViewStateIsError;
                if (mobileBeneficiariesErrorViewStateIsError_1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // the loading state only matters for the list when there is no error
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: error state null and loading null. isError is false, so 0x80 is set, the
            // unboxed loading value is false and its negation true, so the list is shown. With
            // loading TRUE the list is hidden.
            androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewState = androidx.databinding.ViewDataBinding.safeUnbox(mobileBeneficiariesLoadingViewState);
            notMobileBeneficiariesLoadingViewState = !androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewState;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // the list is visible only when there is neither an error nor loading
            androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewStateMobileBeneficiariesErrorViewStateIsError = ((mobileBeneficiariesErrorViewStateIsError_1) ? (notMobileBeneficiariesLoadingViewState) : (false));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // Passes the state, possibly null, to the nested binding, which applies it in
            // executeBindingsOn below.
            this.beneficiariesErrorView.setErrorViewState(mobileBeneficiariesErrorViewState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewKt.isVisible(this.beneficiariesLoadingView, androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewState);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Guarded only by the invalidate-all bit, so these localized keys are applied on full
            // invalidation, not on state changes.
            ExtensionKt.setLocalizedText(this.btnAddContact, "add_new_contact");
            SearchBarWithButtonsKt.setLocalizedHintText(this.searchBarWithButtons, "search");
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewKt.isVisible(this.rvBeneficiaries, androidxDatabindingViewDataBindingSafeUnboxMobileBeneficiariesLoadingViewStateMobileBeneficiariesErrorViewStateIsError);
        }
        // Runs the nested binding's pending work after this pass, so the error state set above
        // shows in the same frame.
        executeBindingsOn(beneficiariesErrorView);
    }
    // bit flags of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
