/*
 * Holds references to the six views of the bottom_sheet_my_network_searcher layout plus a bindable
 * view model, and offers static factories that inflate that layout or bind an existing root of it.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and those
 * without a component take DataBindingUtil.getDefaultComponent(). The view model is read through
 * getVm from the protected field mVm, while setVm is abstract, so storing the value and reacting
 * to it belong to a subclass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract: a subclass maps the views, passes them to the constructor and implements setVm.
 */
public abstract class BottomSheetMyNetworkSearcherBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAddNewContact;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvMobileBeneficiaries;

    @NonNull
    public final SearchBarWithButtons searchBar;

    @NonNull
    public final MaterialTextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so a subclass can assign it; it is null until one does, and getVm returns it as
     * is.
     */
    @Bindable
    protected MyNetworkSearcherViewModel mVm;

    /**
     * A subclass supplies the views by position, so the parameter order here must match what it
     * passes.
     */
    protected BottomSheetMyNetworkSearcherBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton btnAddNewContact,
        ImageView ivClose,
        RecyclerView rvMobileBeneficiaries,
        SearchBarWithButtons searchBar,
        MaterialTextView tvInfo,
        TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddNewContact = btnAddNewContact;
        this.ivClose = ivClose;
        this.rvMobileBeneficiaries = rvMobileBeneficiaries;
        this.searchBar = searchBar;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Deprecated overload taking an explicit component; the view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static BottomSheetMyNetworkSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomSheetMyNetworkSearcherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_my_network_searcher, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a root already inflated from this layout, using the default component.
     */
    public static BottomSheetMyNetworkSearcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Preferred form for inflating under a parent; delegates to the four-argument form with the
     * default component.
     */
    @NonNull
    public static BottomSheetMyNetworkSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever mVm currently holds, which is null until a subclass stores a view model.
     */
    @Nullable
    public MyNetworkSearcherViewModel getVm() {
        return mVm;
    }

    @Deprecated
    public static BottomSheetMyNetworkSearcherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomSheetMyNetworkSearcherBinding)bind(bindingComponent, view, R.layout.bottom_sheet_my_network_searcher);
    }

    /**
     * Inflates without a parent via the deprecated two-argument form and the default component.
     */
    @NonNull
    public static BottomSheetMyNetworkSearcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetMyNetworkSearcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (BottomSheetMyNetworkSearcherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_my_network_searcher, null, false, bindingComponent);
    }

    /**
     * getVm reads only mVm, so unless an implementation writes mVm here, getVm keeps returning
     * null.
     */
    public abstract void setVm(@Nullable MyNetworkSearcherViewModel vm);

}
