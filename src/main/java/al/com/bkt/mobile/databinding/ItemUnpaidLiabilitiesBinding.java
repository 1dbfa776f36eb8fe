/*
 * Defines the row binding for an unpaid liability: two text views for amount and code, plus the
 * EconomicAccountItem shown. The inflate and bind overloads without a component use the default
 * binding component and call the deprecated ones, which name R.layout.item_unpaid_liabilities. A
 * subclass passes in the views and implements setAccount, and getAccount returns the value it
 * stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base; callers hold this type while the subclass decides how account values reach the
 * two views.
 */
public abstract class ItemUnpaidLiabilitiesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView txtAmount;

    @NonNull
    public final MaterialTextView txtCode;

    /**
     * Bindable so a new account can be announced by property ID; only the subclass setter writes
     * it.
     */
    @Bindable
    protected EconomicAccountItem mAccount;

    /**
     * Both text views must already be found in the inflated row, since the fields are declared
     * non-null.
     */
    protected ItemUnpaidLiabilitiesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView txtAmount, MaterialTextView txtCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtCode = txtCode;
    }

    /**
     * Null is accepted; the implementation then binds a zero amount and a null code.
     */
    public abstract void setAccount(@Nullable EconomicAccountItem account);

    @Nullable
    public EconomicAccountItem getAccount() {
        // Null until setAccount has been called.
        return mAccount;
    }

    @NonNull
    public static ItemUnpaidLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnpaidLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned row is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnpaidLiabilitiesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_unpaid_liabilities layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout's ID.
        return ViewDataBinding.<ItemUnpaidLiabilitiesBinding>inflateInternal(inflater, R.layout.item_unpaid_liabilities, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUnpaidLiabilitiesBinding>inflateInternal(inflater, R.layout.item_unpaid_liabilities, null, false, component);
    }

    @Deprecated
    public static ItemUnpaidLiabilitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this layout ID maps to a binding of this type.
        return (ItemUnpaidLiabilitiesBinding)bind(component, view, R.layout.item_unpaid_liabilities);
    }
}
