/*
 * Declares the binding for the previous-statement transactions layout. It holds references to the
 * guideline, the download and share icons and the list, a nested binding for the included large
 * error layout, one bindable ErrorViewState, and static inflate and bind factories over
 * fragment_previous_statement_transactions. The setter is abstract; the subclass passes the state
 * into the nested binding and shows or hides the other views.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentPreviousStatementTransactionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivShare;
    /**
     * This is a binding, not a view. The subclass forwards its lifecycle owner, invalidation and
     * pending-binding checks to it.
     */
    @NonNull
    public final al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorTransactions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;
    @Bindable
    protected ErrorViewState mErrorViewState;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the arguments
     * arrive in the order the subclass casts them out of its bindings array.
     */
    protected FragmentPreviousStatementTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivDownload
        , android.widget.ImageView ivShare
        , al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding layoutErrorTransactions
        , androidx.recyclerview.widget.RecyclerView rvTransactions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.layoutErrorTransactions = layoutErrorTransactions;
        this.rvTransactions = rvTransactions;
    }

    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    @NonNull
    public static FragmentPreviousStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPreviousStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPreviousStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPreviousStatementTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_previous_statement_transactions, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPreviousStatementTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPreviousStatementTransactionsBinding)ViewDataBinding.<FragmentPreviousStatementTransactionsBinding>inflateInternal(inflater, R.layout.fragment_previous_statement_transactions, root, attachToRoot, bindingComponent);
    }
    /**
     * The view is expected to be the root of an inflated fragment_previous_statement_transactions
     * layout.
     */
    public static FragmentPreviousStatementTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPreviousStatementTransactionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPreviousStatementTransactionsBinding)bind(bindingComponent, view, R.layout.fragment_previous_statement_transactions);
    }
}
