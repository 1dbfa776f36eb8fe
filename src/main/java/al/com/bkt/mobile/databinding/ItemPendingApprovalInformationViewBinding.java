/*
 * Declares the binding for a row holding a single InformationView and no bindable variables. Every
 * inflate and bind overload passes R.layout.item_pending_approval_information_view to the
 * library's inflateInternal or bind. The overloads without a component argument substitute the
 * default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.InformationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPendingApprovalInformationViewBinding extends ViewDataBinding {
    @NonNull
    public final InformationView informationView;

    /**
     * The InformationView arrives from the subclass mapping; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ItemPendingApprovalInformationViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, InformationView informationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informationView = informationView;
    }

    @NonNull
    public static ItemPendingApprovalInformationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalInformationViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPendingApprovalInformationViewBinding>inflateInternal(inflater, R.layout.item_pending_approval_information_view, root, attachToRoot, component);
    }

    public static ItemPendingApprovalInformationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingApprovalInformationViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library for this layout's binding on the view and casts it to this type.
        return (ItemPendingApprovalInformationViewBinding)bind(component, view, R.layout.item_pending_approval_information_view);
    }

    @NonNull
    public static ItemPendingApprovalInformationViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalInformationViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemPendingApprovalInformationViewBinding>inflateInternal(inflater, R.layout.item_pending_approval_information_view, null, false, component);
    }
}
