/*
 * Abstract binding for a top-transaction row, holding a profile image view, two text views and the
 * TransactionItem variable, with setTransaction left to the implementation. The static inflate and
 * bind overloads all end in ViewDataBinding calls with the item_top_transaction layout. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTopTransactionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TransactionItem mTransaction;

    // views
    @NonNull
    public final ProfileImageView imgProfile;
    @NonNull
    public final MaterialTextView txtAction;
    @NonNull
    public final MaterialTextView txtAmount;

    /**
     * The views arrive already located by the subclass; this constructor only keeps them and
     * passes the field count on to ViewDataBinding.
     */
    protected ItemTopTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileImageView imgProfile, MaterialTextView txtAction, MaterialTextView txtAmount) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgProfile = imgProfile;
        this.txtAction = txtAction;
        this.txtAmount = txtAmount;
    }

    public abstract void setTransaction(@Nullable TransactionItem transactionItem);

    @Nullable
    public TransactionItem getTransaction() {
        return this.mTransaction;
    }


    @Deprecated
    @NonNull
    public static ItemTopTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root right away; root may
        // be null.
        return (ItemTopTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemTopTransactionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemTopTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_top_transaction, null, false, component);
    }

    @NonNull
    public static ItemTopTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopTransactionBinding bind(@NonNull View view) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopTransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTopTransactionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_top_transaction);
    }
}
