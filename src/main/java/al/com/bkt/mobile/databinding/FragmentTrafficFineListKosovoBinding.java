/*
 * Holds the view references and two bindable variables for the fragment_traffic_fine_list_kosovo
 * layout on top of the Data Binding library's ViewDataBinding. A subclass passes in views it has
 * already found through the constructor and implements both setters. The getters here only return
 * the protected fields that those setters fill. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the same layout id. The shorter overloads supply
 * DataBindingUtil's default component and, for inflate without a parent, a null root with no
 * attaching.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTrafficFineListKosovoBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnNewPayment;

    @NonNull
    public final ImageView btnScan;

    @NonNull
    public final MaterialButton btnShowMore;

    @NonNull
    public final View fineListDivider;

    @NonNull
    public final LottieAnimationView illFinePayment;

    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view, so
     * its child views are reached through that binding.
     */
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorTransactions;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LottieAnimationView nonBlockingProgressTransactions;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final MaterialTextView tvNoTransaction;

    @NonNull
    public final MaterialTextView tvTransactions;

    /**
     * Only the subclass's setter writes this field. It stays null until
     * setTransactionsErrorViewState is called, and getTransactionsErrorViewState returns it as
     * last set.
     */
    @Bindable
    protected ErrorViewState mTransactionsErrorViewState;

    @Bindable
    protected TrafficFineListViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding for its observable-field tracking. Each view
     * argument is stored, unchecked, into the field of the same name, so the caller's argument
     * order decides which view lands in which field.
     */
    protected FragmentTrafficFineListKosovoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppButton btnNewPayment, ImageView btnScan,
            MaterialButton btnShowMore, View fineListDivider,
            LottieAnimationView illFinePayment, LayoutErrorMediumBinding layoutErrorTransactions,
            NestedScrollView nestedScrollView,
            LottieAnimationView nonBlockingProgressTransactions, RecyclerView rvTransactions,
            MaterialTextView tvNoTransaction, MaterialTextView tvTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewPayment = btnNewPayment;
        this.btnScan = btnScan;
        this.btnShowMore = btnShowMore;
        this.fineListDivider = fineListDivider;
        this.illFinePayment = illFinePayment;
        this.layoutErrorTransactions = layoutErrorTransactions;
        this.nestedScrollView = nestedScrollView;
        this.nonBlockingProgressTransactions = nonBlockingProgressTransactions;
        this.rvTransactions = rvTransactions;
        this.tvNoTransaction = tvNoTransaction;
        this.tvTransactions = tvTransactions;
    }

    /**
     * An implementation has to write mTransactionsErrorViewState, or the getter keeps returning
     * the old value; null is accepted.
     */
    public abstract void setTransactionsErrorViewState(@Nullable ErrorViewState transactionsErrorViewState);

    @Nullable
    public ErrorViewState getTransactionsErrorViewState() {
        return mTransactionsErrorViewState;
    }

    public abstract void setVm(@Nullable TrafficFineListViewModel vm);

    @Nullable
    public TrafficFineListViewModel getVm() {
        return mVm;
    }

    /**
     * The view passed in must be the root of an already inflated fragment_traffic_fine_list_kosovo
     * layout; it is bound with DataBindingUtil's default component.
     */
    public static FragmentTrafficFineListKosovoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrafficFineListKosovoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id, which is why the cast
        // holds.
        return (FragmentTrafficFineListKosovoBinding)bind(component, view, R.layout.fragment_traffic_fine_list_kosovo);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFineListKosovoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one step; root and attachToRoot behave as
        // in LayoutInflater.inflate.
        return (FragmentTrafficFineListKosovoBinding)ViewDataBinding.<FragmentTrafficFineListKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_list_kosovo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrafficFineListKosovoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficFineListKosovoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, so the caller
        // must add it to a container itself.
        return (FragmentTrafficFineListKosovoBinding)ViewDataBinding.<FragmentTrafficFineListKosovoBinding>inflateInternal(inflater, R.layout.fragment_traffic_fine_list_kosovo, null, false, component);
    }

    @NonNull
    public static FragmentTrafficFineListKosovoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
