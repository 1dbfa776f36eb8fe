/*
 * Gives typed access to the title row layout, R.layout.item_preferential_title. The static inflate
 * and bind methods create the binding or attach it to an existing view, and callers then reach the
 * single MaterialTextView through tvTitle. Each public overload passes the default component to a
 * deprecated variant, and that variant hands the layout id to the ViewDataBinding helpers.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPreferentialTitleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Only the subclass constructor calls this, passing the text view it has already located, so
     * tvTitle is set once.
     */
    protected ItemPreferentialTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPreferentialTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so that callers without one take the same path as
        // the overload that accepts a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreferentialTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPreferentialTitleBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreferentialTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ItemPreferentialTitleBinding>inflateInternal(inflater, R.layout.item_preferential_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPreferentialTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPreferentialTitleBinding>inflateInternal(inflater, R.layout.item_preferential_title, null, false, component);
    }

    @Deprecated
    public static ItemPreferentialTitleBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the helper choose the binding class for root, and the cast narrows
        // the generic result to this type.
        return (ItemPreferentialTitleBinding)bind(component, root, R.layout.item_preferential_title);
    }
}
