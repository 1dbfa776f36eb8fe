/*
 * Declares the typed data-binding handle for the item_transaction_summary layout. Public final
 * fields expose the profile icon and the amount and category text views, and the protected
 * mSummary holds the bound TransactionSummary. The static inflate overloads build a new view tree
 * from that layout, and the bind overloads wrap a view that was already inflated. Both end in
 * ViewDataBinding helpers and use the default binding component unless the caller supplies one. A
 * concrete subclass implements setSummary and decides how the summary reaches the views, while
 * getSummary only reads back the stored value.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary;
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

public abstract class ItemTransactionSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ProfileImageView ivItemIcon;

    @NonNull
    public final MaterialTextView txtAmount;

    @NonNull
    public final MaterialTextView txtCategory;

    /**
     * Written only by the subclass's setSummary and null until then; getSummary returns it
     * unchanged.
     */
    @Bindable
    protected TransactionSummary mSummary;

    /**
     * The concrete binding calls this after it has mapped the layout's views, so the three view
     * fields stay fixed for the binding's lifetime.
     */
    protected ItemTransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileImageView ivItemIcon, MaterialTextView txtAmount, MaterialTextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemIcon = ivItemIcon;
        this.txtAmount = txtAmount;
        this.txtCategory = txtCategory;
    }

    @NonNull
    public static ItemTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new root gets no parent layout params and stays
        // detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_summary, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTransactionSummaryBinding>inflateInternal(inflater, R.layout.item_transaction_summary, root, attachToRoot, component);
    }

    public static ItemTransactionSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransactionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited bind for this layout id, so the view must have been
        // inflated from item_transaction_summary.
        return (ItemTransactionSummaryBinding)bind(component, view, R.layout.item_transaction_summary);
    }

    public abstract void setSummary(@Nullable TransactionSummary summary);

    @Nullable
    public TransactionSummary getSummary() {
        return mSummary;
    }
}
