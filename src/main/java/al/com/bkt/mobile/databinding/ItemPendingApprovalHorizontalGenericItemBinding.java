/*
 * Declares the binding for the horizontal key/value row, exposing a barrier and two text views but
 * no bindable variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind for R.layout.item_pending_approval_horizontal_generic_item. The shorter overloads add the
 * default component. Since there is no variable, the binding itself writes no text into these
 * views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalHorizontalGenericItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialTextView tvKey;

    @NonNull
    public final MaterialTextView tvValue;

    /**
     * Views arrive from the subclass mapping in the order barrier, key, value; _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected ItemPendingApprovalHorizontalGenericItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrier, MaterialTextView tvKey, MaterialTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemPendingApprovalHorizontalGenericItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPendingApprovalHorizontalGenericItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalHorizontalGenericItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPendingApprovalHorizontalGenericItemBinding>inflateInternal(inflater, R.layout.item_pending_approval_horizontal_generic_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalHorizontalGenericItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ItemPendingApprovalHorizontalGenericItemBinding>inflateInternal(inflater, R.layout.item_pending_approval_horizontal_generic_item, null, false, component);
    }

    public static ItemPendingApprovalHorizontalGenericItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingApprovalHorizontalGenericItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library for this layout's binding on the given view and casts it to this type.
        return (ItemPendingApprovalHorizontalGenericItemBinding)bind(component, view, R.layout.item_pending_approval_horizontal_generic_item);
    }
}
