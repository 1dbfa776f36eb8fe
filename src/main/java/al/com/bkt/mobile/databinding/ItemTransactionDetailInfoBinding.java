package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The Class ItemTransactionDetailInfoBinding.
 */
public abstract class ItemTransactionDetailInfoBinding extends ViewDataBinding {
    /**
     * The tv key.
     */
    @NonNull
    public final MaterialTextView tvKey;
    /**
     * The tv value.
     */
    @NonNull
    public final MaterialTextView tvValue;

    /**
     * Instantiates a new item transaction detail info binding.
     *
     * @param _bindingComponent the binding component.
     * @param _root             the _root.
     * @param _localFieldCount  the _local field count.
     * @param tvKey             the tv key.
     * @param tvValue           the tv value.
     */
    protected ItemTransactionDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView tvKey
            , MaterialTextView tvValue
    ) {
        // The view references are stored once here; subclasses must pass them in the same order as
        // the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @return the item transaction detail info binding
     */
    @NonNull
    public static ItemTransactionDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls back to the process-wide default component when the caller supplies none.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @param bindingComponent the binding component
     * @return the item transaction detail info binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a container itself.
        return ViewDataBinding.<ItemTransactionDetailInfoBinding>inflateInternal(layoutInflater, al.com.bkt.mobile.R.layout.item_transaction_detail_info, null, false, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item transaction detail info binding
     */
    @NonNull
    public static ItemTransactionDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @param bindingComponent the binding component
     * @return the item transaction detail info binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to parent, and the caller must
        // not add it again.
        return ViewDataBinding.<ItemTransactionDetailInfoBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_transaction_detail_info, parent, attachToParent, bindingComponent);
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the item transaction detail info binding
     */
    public static ItemTransactionDetailInfoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view the view
     * @param bindingComponent the binding component
     * @return the item transaction detail info binding
     */
    @Deprecated
    public static ItemTransactionDetailInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_transaction_detail_info.
        return (ItemTransactionDetailInfoBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.item_transaction_detail_info);
    }
}
