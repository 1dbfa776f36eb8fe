package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * This abstract binding for the loan next-payments layout holds the view references and one
 * bindable ErrorViewState. The generated Impl supplies the setter and the binding logic.
 */
public abstract class FragmentLoanNextPaymentsBinding extends ViewDataBinding {

    /**
     * This value is bindable and is forwarded to the included error layout when bound. It stays
     * null until setErrorViewState is called.
     */
    @Bindable
    protected  ErrorViewState mErrorViewState;

    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final LayoutErrorLargeBinding layoutError;
    @NonNull
    public final RecyclerView rvFilters;
    @NonNull
    public final RecyclerView rvNextPayments;
    @NonNull
    public final SearchBarWithButtons searchBarWithButtons;
    @NonNull
    public final MaterialTextView tvNoNextPayment;

    /**
     * The int i is the count of observed local fields, passed on to ViewDataBinding. Every view
     * argument must come from the same inflated fragment_loan_next_payments layout.
     */
    protected FragmentLoanNextPaymentsBinding(Object bindingComponent, View root, int i, @NonNull ImageView ivDownload, @NonNull LayoutErrorLargeBinding layoutError, @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvNextPayments, @NonNull SearchBarWithButtons searchBarWithButtons, @NonNull MaterialTextView tvNoNextPayment ){
        super(bindingComponent, root, i);
        this.ivDownload = ivDownload;
        this.layoutError = layoutError;
        this.rvFilters = rvFilters;
        this.rvNextPayments = rvNextPayments;
        this.searchBarWithButtons = searchBarWithButtons;
        this.tvNoNextPayment = tvNoNextPayment;
    }

    /**
     * This method receives the specified view, internally calls
     * {@link DataBindingUtil#getDefaultComponent()} to get the default binding component and pass
     * it in to {@link #bind(View, Object)}.
     *
     * @param view The view elements inside the layout.
     * @return The generated binding used to access the widgets.
     */
    @NonNull
    public static FragmentLoanNextPaymentsBinding bind(@NonNull View view) {
        // This overload only supplies the default DataBindingComponent. It behaves like the
        // deprecated two-argument bind with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater, internally calls
     * {@link DataBindingUtil#getDefaultComponent()} to get the default binding component and pass
     * it in to {@link #inflate(LayoutInflater, Object)}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The generated binding used to access the widgets.
     */
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified inflater, internally calls
     * {@link DataBindingUtil#getDefaultComponent()} to get the default binding component and pass
     * it in to {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The parent view group of the inflated layout.
     * @param attachToRoot Sets whether the layout should be attached to the root.
     * @return The generated binding used to access the widgets.
     */
    @NonNull
    public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the root must be non-null, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations must store the value and schedule a rebind, which then pushes it into
     * layoutError.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState mErrorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

        /**
        * This method receives the specified view and a binding component, and internally calls
        * {@link ViewDataBinding#bind(Object, View, int)} with the provided binding component.
        *
        * @param view The view elements inside the layout.
        * @param component The binding component to be used in this layout.
        *
        * @return The generated binding used to access the widgets.
        * @deprecated Use {@link #bind(View)}.
        */
        @Deprecated
        @NonNull
        public static FragmentLoanNextPaymentsBinding bind(@NonNull View view,
          @Nullable Object component) {
            // The cast holds only when the view was inflated from fragment_loan_next_payments. A
            // view from another layout yields a different binding class.
            return (FragmentLoanNextPaymentsBinding)bind(component, view, R.layout.fragment_loan_next_payments);
        }

        /**
        * This method inflates the layout with the provided binding component.
        *
        * @param inflater The LayoutInflater used to inflate the binding.
        * @param root The parent view group of the inflated layout.
        * @param attachToRoot Sets whether the layout should be attached to the root.
        * @param component The binding component to be used in this layout.
        * @return The generated binding used to access the widgets.
        * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
        */
        @Deprecated
        @NonNull
        public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The layout id here fixes which Impl class is created, so it must stay in step with
            // the cast.
            return (FragmentLoanNextPaymentsBinding)inflateInternal(inflater, R.layout.fragment_loan_next_payments,
            root, attachToRoot, component);
        }

        /**
        * This method inflates the layout without a parent, using the provided binding component.
        *
        * @param inflater The LayoutInflater used to inflate the view.
        * @param component The binding component to be used in this layout.
        * @return The generated binding used to access the widgets.
        * @deprecated Use {@link #inflate(LayoutInflater)}.
        */
        @Deprecated
        @NonNull
        public static FragmentLoanNextPaymentsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
            return (FragmentLoanNextPaymentsBinding)inflateInternal(inflater, R.layout.fragment_loan_next_payments, null, false, component);
        }
    }
