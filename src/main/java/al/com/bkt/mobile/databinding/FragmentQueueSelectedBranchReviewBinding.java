/*
 * Declares the view references and the view-model variable for the selected-branch review layout,
 * along with the static inflate and bind entry points that create its binding. The concrete
 * subclass implements setVm. That method stores mVm and schedules a rebind, which copies the
 * selected branch and service into the text views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQueueSelectedBranchReviewBinding extends ViewDataBinding {

    /**
     * Implementations store the view model and request a rebind; null is accepted and leaves the
     * bound texts null.
     */
    public abstract void setVm(@Nullable QueueTicketListingViewModel vm);

    @Nullable
    public QueueTicketListingViewModel getVm() { return this.mVm; }
    /**
     * Read by the subclass's executeBindings, and protected so that the subclass can assign it.
     */
    @Bindable
    protected QueueTicketListingViewModel mVm;
    @NonNull
    public final AppButton btnPrimary;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final MaterialTextView txtBranch;

    @NonNull
    public final MaterialTextView txtSelectedBranchAddress;

    @NonNull
    public final MaterialTextView txtSelectedBranchName;

    @NonNull
    public final MaterialTextView txtService;

    @NonNull
    public final MaterialTextView txtServiceName;

    @NonNull
    public final MaterialTextView txtTicketDate;

    @NonNull
    public final MaterialTextView txtTicketDateValue;

    /**
     * Views arrive already resolved from the inflated tree and stay fixed for the binding's life;
     * _localFieldCount sizes the base class's observer slots.
     */
    protected FragmentQueueSelectedBranchReviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnPrimary, ImageView imgLogo, MaterialTextView txtBranch,
        MaterialTextView txtSelectedBranchAddress, MaterialTextView txtSelectedBranchName,
        MaterialTextView txtService, MaterialTextView txtServiceName, MaterialTextView txtTicketDate,
        MaterialTextView txtTicketDateValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.imgLogo = imgLogo;
        this.txtBranch = txtBranch;
        this.txtSelectedBranchAddress = txtSelectedBranchAddress;
        this.txtSelectedBranchName = txtSelectedBranchName;
        this.txtService = txtService;
        this.txtServiceName = txtServiceName;
        this.txtTicketDate = txtTicketDate;
        this.txtTicketDateValue = txtTicketDateValue;
    }

    /**
     * Uses the default binding component, if one has been set.
     */
    @NonNull
    public static FragmentQueueSelectedBranchReviewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQueueSelectedBranchReviewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentQueueSelectedBranchReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_selected_branch_review, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentQueueSelectedBranchReviewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the root's layout parameters be resolved; attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQueueSelectedBranchReviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentQueueSelectedBranchReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_selected_branch_review, root, attachToRoot, bindingComponent);
    }

    /**
     * Creates a binding over a view tree that was already inflated from this layout.
     */
    public static FragmentQueueSelectedBranchReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueueSelectedBranchReviewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds when the view was inflated from fragment_queue_selected_branch_review,
        // whose binding is this type.
        return (FragmentQueueSelectedBranchReviewBinding)bind(bindingComponent, view, R.layout.fragment_queue_selected_branch_review);
    }
}
