/*
 * Declares the typed view fields and the two bindable variables for the queue branch directions
 * layout, and offers static factories that inflate or attach that layout. The constructor only
 * stores views that the concrete subclass has already located. The setters for the view model and
 * for the branch coordinate error state are abstract, so a subclass decides how each new value
 * reaches the views. The getters return whatever was last stored in the protected fields. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketListingViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQueueBranchDirectionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MaterialButton btnDirectionsCar;

    @NonNull
    public final MaterialButton btnDirectionsFoot;

    @NonNull
    public final MaterialButton btnDirectionsMyLocation;

    @NonNull
    public final MaterialButtonToggleGroup btnDirectionsZoomContainer;

    @NonNull
    public final MaterialButton btnDirectionsZoomIn;

    @NonNull
    public final MaterialButton btnDirectionsZoomOut;

    @NonNull
    public final CardView cvBranchDirectionsDetails;

    @NonNull
    public final ImageView imgBranch;

    /**
     * Binding of an included error layout rather than a plain view; it has its own variables and
     * pending state.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorBranchDetails;

    @NonNull
    public final View mapBottomAnchorView;

    @NonNull
    public final CardView mapContainer;

    @NonNull
    public final View topBgContainer;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView txtBranchAddress;

    @NonNull
    public final MaterialTextView txtBranchName;

    @NonNull
    public final MaterialTextView txtDirectionsDistance;

    @NonNull
    public final MaterialTextView txtDirectionsTime;

    /**
     * Stored by the subclass's setVm and returned unchanged by getVm; null until set.
     */
    @Bindable
    protected QueueTicketListingViewModel mVm;

    /**
     * Error state for the branch coordinates, stored by the subclass setter and returned unchanged
     * by its getter; null until set.
     */
    @Bindable
    protected ErrorViewState mBranchCoordinateErrorViewState;

    protected FragmentQueueBranchDirectionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnBack, ImageView btnClose,
        MaterialButton btnDirectionsCar, MaterialButton btnDirectionsFoot,
        MaterialButton btnDirectionsMyLocation,
        MaterialButtonToggleGroup btnDirectionsZoomContainer, MaterialButton btnDirectionsZoomIn,
        MaterialButton btnDirectionsZoomOut, CardView cvBranchDirectionsDetails,
        ImageView imgBranch, LayoutErrorSmallBinding layoutErrorBranchDetails,
        View mapBottomAnchorView, CardView mapContainer, View topBgContainer,
        MaterialTextView tvTitle, MaterialTextView txtBranchAddress,
        MaterialTextView txtBranchName, MaterialTextView txtDirectionsDistance,
        MaterialTextView txtDirectionsTime) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnDirectionsCar = btnDirectionsCar;
        this.btnDirectionsFoot = btnDirectionsFoot;
        this.btnDirectionsMyLocation = btnDirectionsMyLocation;
        this.btnDirectionsZoomContainer = btnDirectionsZoomContainer;
        this.btnDirectionsZoomIn = btnDirectionsZoomIn;
        this.btnDirectionsZoomOut = btnDirectionsZoomOut;
        this.cvBranchDirectionsDetails = cvBranchDirectionsDetails;
        this.imgBranch = imgBranch;
        this.layoutErrorBranchDetails = layoutErrorBranchDetails;
        this.mapBottomAnchorView = mapBottomAnchorView;
        this.mapContainer = mapContainer;
        this.topBgContainer = topBgContainer;
        this.tvTitle = tvTitle;
        this.txtBranchAddress = txtBranchAddress;
        this.txtBranchName = txtBranchName;
        this.txtDirectionsDistance = txtDirectionsDistance;
        this.txtDirectionsTime = txtDirectionsTime;
    }

    public abstract void setVm(@Nullable QueueTicketListingViewModel vm);

    @Nullable
    public QueueTicketListingViewModel getVm() {
        return mVm;
    }

    public abstract void setBranchCoordinateErrorViewState(
        @Nullable ErrorViewState branchCoordinateErrorViewState);

    @Nullable
    public ErrorViewState getBranchCoordinateErrorViewState() {
        return mBranchCoordinateErrorViewState;
    }

    @NonNull
    public static FragmentQueueBranchDirectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the returned root is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQueueBranchDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQueueBranchDirectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_queue_branch_directions and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<FragmentQueueBranchDirectionsBinding>inflateInternal(inflater, R.layout.fragment_queue_branch_directions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentQueueBranchDirectionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentQueueBranchDirectionsBinding>inflateInternal(inflater, R.layout.fragment_queue_branch_directions, null, false, component);
    }

    public static FragmentQueueBranchDirectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQueueBranchDirectionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id selects which binding type
        // is created for it.
        return (FragmentQueueBranchDirectionsBinding)bind(component, view, R.layout.fragment_queue_branch_directions);
    }
}
