/*
 * Declares the typed view handles and the bindable view-model slot for the eAlbania new-payment
 * bottom sheet, plus static entry points that inflate or bind that layout. Each inflate overload
 * ends in inflateInternal with the same layout resource, and each bind overload ends in
 * ViewDataBinding.bind, so callers get this abstract type while the concrete binding does the
 * work. Views are fixed at construction, and the view model is set afterwards through setVm.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetEalbaniaNewPaymentBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField edtCustomerId;
    @NonNull
    public final AppTextField edtOrderId;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by the subclass's setVm and read back by getVm; it stays null until a view
     * model is set.
     */
    @Bindable
    protected EAlbaniaNewPaymentViewModel mVm;

    /**
     * Stores the view references the subclass pulls from its bindings array; the local field count
     * tells the parent how many observable fields to track.
     */
    protected BottomSheetEalbaniaNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppButton btnNext, AppTextField edtCustomerId, AppTextField edtOrderId, ImageView ivClose,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtCustomerId = edtCustomerId;
        this.edtOrderId = edtOrderId;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the view model and schedule a rebind so the views pick up its
     * state.
     */
    public abstract void setVm(@Nullable EAlbaniaNewPaymentViewModel vm);

    @Nullable
    public EAlbaniaNewPaymentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BottomSheetEalbaniaNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEalbaniaNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload it reaches passes a null parent and
        // false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEalbaniaNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached anywhere nor sized against a
        // container's layout parameters.
        return ViewDataBinding.<BottomSheetEalbaniaNewPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_ealbania_new_payment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetEalbaniaNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here or in the overload above, so a change of layout resource
        // only has to be made in these two calls.
        return ViewDataBinding.<BottomSheetEalbaniaNewPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_ealbania_new_payment, root, attachToRoot, component);
    }

    public static BottomSheetEalbaniaNewPaymentBinding bind(@NonNull View view) {
        // Wraps an already-inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEalbaniaNewPaymentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (BottomSheetEalbaniaNewPaymentBinding)bind(component, view, R.layout.bottom_sheet_ealbania_new_payment);
    }
}
