/*
 * Declares the binding for the generic pending-approval row: two text views and a bindable
 * ApprovalGenericItem. Every factory funnels into the library's inflateInternal or bind with
 * R.layout.item_pending_approval_generic. The shorter overloads fill in the default binding
 * component. setGenericItem is left to a subclass, and getGenericItem returns whatever sits in
 * mGenericItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalGenericBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvGenericTitle;

    @NonNull
    public final MaterialTextView tvGenericValue;

    /**
     * Holds the last item stored by the subclass setter; null until one is set or when null is
     * passed.
     */
    @Bindable
    protected ApprovalGenericItem mGenericItem;

    /**
     * _localFieldCount tells the parent how many observable fields the subclass watches; the two
     * views come from the subclass's view mapping.
     */
    protected ItemPendingApprovalGenericBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView tvGenericTitle, MaterialTextView tvGenericValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGenericTitle = tvGenericTitle;
        this.tvGenericValue = tvGenericValue;
    }

    public abstract void setGenericItem(@Nullable ApprovalGenericItem genericItem);

    @Nullable
    public ApprovalGenericItem getGenericItem() {
        return mGenericItem;
    }

    @NonNull
    public static ItemPendingApprovalGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPendingApprovalGenericBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalGenericBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPendingApprovalGenericBinding>inflateInternal(inflater, R.layout.item_pending_approval_generic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalGenericBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached, with a null parent and attachToRoot false, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<ItemPendingApprovalGenericBinding>inflateInternal(inflater, R.layout.item_pending_approval_generic, null, false, component);
    }

    public static ItemPendingApprovalGenericBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingApprovalGenericBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library for this layout's binding on the given view and casts it to this type.
        return (ItemPendingApprovalGenericBinding)bind(component, view, R.layout.item_pending_approval_generic);
    }
}
