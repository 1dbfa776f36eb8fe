package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The Class ItemTransactionDoubleLineBinding.
 */
public abstract class ItemTransactionDoubleLineBinding extends ViewDataBinding {
    /**
     * The cl root.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * The img profile.
     */
    @NonNull
    public final ProfileImageView imgProfile;
    /**
     * The tv amount local.
     */
    @NonNull
    public final MaterialTextView tvAmountLocal;
    /**
     * The txt action.
     */
    @NonNull
    public final MaterialTextView txtAction;
    /**
     * The txt amount.
     */
    @NonNull
    public final MaterialTextView txtAmount;
    /**
     * The txt description.
     */
    @NonNull
    public final MaterialTextView txtDescription;

    /**
     * Bindable, so a change to this field can be announced through notifyPropertyChanged.
     */
    @Bindable
    protected TransactionDoubleLineItem mTransaction;

    /**
     * Instantiates a new item transaction double line binding.
     *
     * @param _bindingComponent the binding component.
     * @param _root             the _root.
     * @param _localFieldCount  the _local field count.
     * @param clRoot            the cl root.
     * @param imgProfile        the img profile.
     * @param tvAmountLocal     the tv amount local.
     * @param txtAction         the txt action.
     * @param txtAmount         the txt amount.
     * @param txtDescription    the txt description.
     */
    protected ItemTransactionDoubleLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , ProfileImageView imgProfile
            , MaterialTextView tvAmountLocal
            , MaterialTextView txtAction
            , MaterialTextView txtAmount
            , MaterialTextView txtDescription
    ) {
        // Each view is stored under the name that matches its layout id; the subclass decides
        // which binding slot feeds which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.imgProfile = imgProfile;
        this.tvAmountLocal = tvAmountLocal;
        this.txtAction = txtAction;
        this.txtAmount = txtAmount;
        this.txtDescription = txtDescription;
    }

    /**
     * Gets the transaction.
     *
     * @return the transaction
     */
    @Nullable
    public TransactionDoubleLineItem getTransaction() {
        // Returns null until setTransaction has been called.
        return mTransaction;
    }

    /**
     * Sets the transaction.
     *
     * @param transaction the new transaction
     */
    public abstract void setTransaction(@Nullable TransactionDoubleLineItem transaction);

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @return the item transaction double line binding
     */
    @NonNull
    public static ItemTransactionDoubleLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls back to the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param layoutInflater the layout inflater
     * @param bindingComponent the binding component
     * @return the item transaction double line binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionDoubleLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left unattached.
        return ViewDataBinding.<ItemTransactionDoubleLineBinding>inflateInternal(layoutInflater, al.com.bkt.mobile.R.layout.item_transaction_double_line, null, false, bindingComponent);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item transaction double line binding
     */
    @NonNull
    public static ItemTransactionDoubleLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
     * @return the item transaction double line binding
     */
    @NonNull
    @Deprecated
    public static ItemTransactionDoubleLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to parent during inflation.
        return ViewDataBinding.<ItemTransactionDoubleLineBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_transaction_double_line, parent, attachToParent, bindingComponent);
    }

    /**
     * Bind.
     *
     * @param view the view
     * @return the item transaction double line binding
     */
    public static ItemTransactionDoubleLineBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind.
     *
     * @param view the view
     * @param bindingComponent the binding component
     * @return the item transaction double line binding
     */
    @Deprecated
    public static ItemTransactionDoubleLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_transaction_double_line.
        return (ItemTransactionDoubleLineBinding)bind(bindingComponent, view, al.com.bkt.mobile.R.layout.item_transaction_double_line);
    }
}
