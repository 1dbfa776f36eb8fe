/*
 * Declares the typed binding for the selected-branch layout. It exposes three service card
 * buttons, a grid, a location image, an included small error layout, a progress animation and two
 * text views for the branch name and address. Two bindable variables, a branch-details error state
 * and the queue ticket listing view model, are stored in protected fields, and a concrete subclass
 * supplies their setters. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_queue_selected_branch.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;
import al.com.bkt.mobile.uicomponents.AppCardButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQueueSelectedBranchBinding extends ViewDataBinding {

    @NonNull
    public final AppCardButton btnCashDesk;
    @NonNull
    public final AppCardButton btnCustomerService;
    @NonNull
    public final AppCardButton btnLoanService;
    @NonNull
    public final GridLayout gridContainer;
    @NonNull
    public final ImageView imgLocation;
    /**
     * The included error layout is held as its own binding, so its error state is set through that
     * binding.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorBranchDetails;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final MaterialTextView txtSelectedBranchAddress;
    @NonNull
    public final MaterialTextView txtSelectedBranchName;
    /**
     * Written only by the subclass setters; the getters return these values directly, and they
     * stay null until set.
     */
    @Bindable
    protected ErrorViewState mBranchDetailsErrorViewState;
    @Bindable
    protected QueueTicketListingViewModel mVm;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields. Each view
     * reference is assigned once here and never changes.
     */
    protected FragmentQueueSelectedBranchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCardButton btnCashDesk
            , AppCardButton btnCustomerService
            , AppCardButton btnLoanService
            , GridLayout gridContainer
            , ImageView imgLocation
            , LayoutErrorSmallBinding layoutErrorBranchDetails
            , LottieAnimationView nonBlockingProgress
            , MaterialTextView txtSelectedBranchAddress
            , MaterialTextView txtSelectedBranchName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCashDesk = btnCashDesk;
        this.btnCustomerService = btnCustomerService;
        this.btnLoanService = btnLoanService;
        this.gridContainer = gridContainer;
        this.imgLocation = imgLocation;
        this.layoutErrorBranchDetails = layoutErrorBranchDetails;
        this.nonBlockingProgress = nonBlockingProgress;
        this.txtSelectedBranchAddress = txtSelectedBranchAddress;
        this.txtSelectedBranchName = txtSelectedBranchName;
    }

    /**
     * Implemented by the concrete binding, which stores the state and schedules the affected views
     * for rebinding.
     */
    public abstract void setBranchDetailsErrorViewState(@Nullable ErrorViewState branchDetailsErrorViewState);

    @Nullable
    public ErrorViewState getBranchDetailsErrorViewState() {
        return mBranchDetailsErrorViewState;
    }

    /**
     * Implemented by the concrete binding; the view model is the source for anything in this
     * layout bound to vm.
     */
    public abstract void setVm(@Nullable QueueTicketListingViewModel vm);

    @Nullable
    public QueueTicketListingViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentQueueSelectedBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is not attached.
     */
    @NonNull
    public static FragmentQueueSelectedBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards a null root and attachToRoot false, keeping the new view detached and using the
     * given component.
     */
    @Deprecated
    @NonNull
    public static FragmentQueueSelectedBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentQueueSelectedBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // fragment_queue_selected_branch.
        return (FragmentQueueSelectedBranchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_selected_branch, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static FragmentQueueSelectedBranchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueueSelectedBranchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from fragment_queue_selected_branch; the result is cast to
        // this binding type.
        return (FragmentQueueSelectedBranchBinding) bind(component, view, R.layout.fragment_queue_selected_branch);
    }
}
