package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.CurrencyItem;
import al.com.bkt.mobile.uicomponents.FilterItemBackground;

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

/**
 * The Class ItemTransactionFilterCurrencyBinding.
 */
public abstract class ItemTransactionFilterCurrencyBinding extends ViewDataBinding {
    /**
     * The iv currency flag.
     */
    @NonNull
    public final ImageView ivCurrencyFlag;
    /**
     * The txt currency name.
     */
    @NonNull
    public final TextView txtCurrencyName;
    /**
     * The view bg.
     */
    @NonNull
    public final FilterItemBackground viewBg;

    /**
     * Bindable, so assigning it can be announced to observers.
     */
    @Bindable
    protected CurrencyItem mItem;

    /**
     * Instantiates a new item transaction filter currency binding.
     *
     * @param _bindingComponent the binding component.
     * @param _root             the _root.
     * @param _localFieldCount  the _local field count.
     * @param ivCurrencyFlag    the iv currency flag.
     * @param txtCurrencyName   the txt currency name.
     * @param viewBg            the view bg.
     */
    protected ItemTransactionFilterCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCurrencyFlag
            , TextView txtCurrencyName
            , FilterItemBackground viewBg
    ) {
        // Views are stored in parameter order; the subclass maps each binding slot to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCurrencyFlag = ivCurrencyFlag;
        this.txtCurrencyName = txtCurrencyName;
        this.viewBg = viewBg;
    }

    /**
     * Gets the item.
     *
     * @return the item
     */
    @Nullable
    public CurrencyItem getItem() {
        // Returns null until setItem is called.
        return mItem;
    }

    /**
     * Sets the item.
     *
     * @param item the new item
     */
    public abstract void setItem(@Nullable CurrencyItem item);

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @return the item transaction filter currency binding
     */
    @NonNull
    public static ItemTransactionFilterCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls back to the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @param bindingComponent the binding component
     * @return the item transaction filter currency binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionFilterCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and left unattached.
        return ViewDataBinding.<ItemTransactionFilterCurrencyBinding>inflateInternal(layoutInflater, al.com.bkt.mobile.R.layout.item_transaction_filter_currency, null, false, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item transaction filter currency binding
     */
    @NonNull
    public static ItemTransactionFilterCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @param bindingComponent the binding component
     * @return the item transaction filter currency binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionFilterCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent during inflation.
        return ViewDataBinding.<ItemTransactionFilterCurrencyBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_transaction_filter_currency, parent, attachToParent, bindingComponent);
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the item transaction filter currency binding
     */
    public static ItemTransactionFilterCurrencyBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view the view
     * @param bindingComponent the binding component
     * @return the item transaction filter currency binding
     */
    @Deprecated
    public static ItemTransactionFilterCurrencyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_transaction_filter_currency.
        return (ItemTransactionFilterCurrencyBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.item_transaction_filter_currency);
    }
}
