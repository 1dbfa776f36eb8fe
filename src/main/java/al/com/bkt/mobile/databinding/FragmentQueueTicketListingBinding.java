/*
 * Declares the ticket listing layout's views, including the binding of an included large error
 * layout. It also declares two bindable variables, the tickets error view state and the view
 * model, and provides the static inflate and bind factories. A concrete subclass implements both
 * setters and decides how those variables reach the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQueueTicketListingBinding extends ViewDataBinding {

    /**
     * The setter is left to the concrete binding; the getter below reads mTicketsErrorViewState
     * directly.
     */
    public abstract void setTicketsErrorViewState(@Nullable ErrorViewState ticketsErrorViewState);

    @Nullable
    public ErrorViewState getTicketsErrorViewState() { return this.mTicketsErrorViewState; }
    @Bindable
    protected ErrorViewState mTicketsErrorViewState;
    public abstract void setVm(@Nullable QueueTicketListingViewModel vm);

    @Nullable
    public QueueTicketListingViewModel getVm() { return this.mVm; }
    /**
     * Holds the view model for the listing; it is read through getVm and assigned by the
     * subclass's setVm.
     */
    @Bindable
    protected QueueTicketListingViewModel mVm;
    @NonNull
    public final View bgTopCurved;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final AppButton btnPrimary;

    /**
     * This is the included large error layout's binding, not a plain view; its root view is
     * reached with getRoot.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorTickets;

    @NonNull
    public final LottieAnimationView nonBlockingProgress;

    @NonNull
    public final RecyclerView rvTickets;

    @NonNull
    public final View topBgContainer;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Receives views already resolved from the inflated tree; each reference is final and set
     * once.
     */
    protected FragmentQueueTicketListingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgTopCurved, ImageView btnBack, AppButton btnPrimary,
        LayoutErrorLargeBinding layoutErrorTickets, LottieAnimationView nonBlockingProgress,
        RecyclerView rvTickets, View topBgContainer, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopCurved = bgTopCurved;
        this.btnBack = btnBack;
        this.btnPrimary = btnPrimary;
        this.layoutErrorTickets = layoutErrorTickets;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvTickets = rvTickets;
        this.topBgContainer = topBgContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentQueueTicketListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, if one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQueueTicketListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentQueueTicketListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_ticket_listing, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentQueueTicketListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the root's layout parameters be resolved; attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQueueTicketListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentQueueTicketListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queue_ticket_listing, root, attachToRoot, bindingComponent);
    }

    /**
     * Creates a binding over a view tree that was already inflated from
     * fragment_queue_ticket_listing.
     */
    public static FragmentQueueTicketListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueueTicketListingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds when the view came from that layout, whose binding is this type.
        return (FragmentQueueTicketListingBinding)bind(bindingComponent, view, R.layout.fragment_queue_ticket_listing);
    }
}
