/*
 * Binding base for a pending-liability row, holding two text views and two bindable inputs that
 * are set separately: a currency string and an EconomicAccount. The inflate and bind overloads
 * without a component fill in the default binding component. They then call the deprecated ones
 * that name R.layout.item_unpaid_pending_liabilities. A subclass supplies the views and implements
 * both setters, and the getters return what those setters stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.profile.business.EconomicAccount;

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
 * Abstract base; the subclass decides which view each input feeds.
 */
public abstract class ItemUnpaidPendingLiabilitiesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView txtAmount;

    @NonNull
    public final MaterialTextView txtCode;

    /**
     * Kept apart from the account, so the currency can change without replacing the account.
     */
    @Bindable
    protected String mCurrency;

    /**
     * Bindable by property ID like mCurrency; only setAccount in the subclass writes it.
     */
    @Bindable
    protected EconomicAccount mAccount;

    /**
     * Both views must be present in the inflated row, since the fields are non-null.
     */
    protected ItemUnpaidPendingLiabilitiesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView txtAmount, MaterialTextView txtCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAmount = txtAmount;
        this.txtCode = txtCode;
    }

    /**
     * The implementation marks only the currency as changed, so only the amount view is redrawn.
     */
    public abstract void setCurrency(@Nullable String currency);

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    /**
     * The implementation marks the account as changed, which redraws both the amount and the code.
     */
    public abstract void setAccount(@Nullable EconomicAccount account);

    @Nullable
    public EconomicAccount getAccount() {
        // Null until setAccount is called.
        return mAccount;
    }

    @NonNull
    public static ItemUnpaidPendingLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnpaidPendingLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnpaidPendingLiabilitiesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_unpaid_pending_liabilities layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidPendingLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this layout's ID.
        return ViewDataBinding.<ItemUnpaidPendingLiabilitiesBinding>inflateInternal(inflater, R.layout.item_unpaid_pending_liabilities, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidPendingLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUnpaidPendingLiabilitiesBinding>inflateInternal(inflater, R.layout.item_unpaid_pending_liabilities, null, false, component);
    }

    @Deprecated
    public static ItemUnpaidPendingLiabilitiesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because this layout ID maps to a binding of this type.
        return (ItemUnpaidPendingLiabilitiesBinding)bind(component, view, R.layout.item_unpaid_pending_liabilities);
    }
}
