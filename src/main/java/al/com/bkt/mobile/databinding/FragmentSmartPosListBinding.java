/*
 * Gives typed access to the views of the fragment_smart_pos_list layout and holds a bindable
 * SmartPosListViewModel. Its setter is abstract, so a subclass decides how setting it schedules a
 * rebind. The fields include two Group widgets, two Lottie animation views and an included error
 * layout exposed as its own binding rather than a View. Each inflate and bind overload without a
 * component forwards with DataBindingUtil.getDefaultComponent() to one that passes the layout id
 * to ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSmartPosListBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationNoPos;

    @NonNull
    public final AppButton btnAddPos;

    /**
     * Holds the binding of an included layout, so its views are reached through this object.
     */
    @NonNull
    public final LayoutErrorLargeBinding errorPosAccounts;

    @NonNull
    public final Group groupHasPosState;

    @NonNull
    public final Group groupNoPosState;

    @NonNull
    public final LottieAnimationView imageNonBlockingProgress;

    @NonNull
    public final RecyclerView rvPos;

    @NonNull
    public final MaterialTextView tvAddPos;

    @NonNull
    public final MaterialTextView tvNoPosInfo;

    /**
     * Marked bindable and written by the subclass's setVm; it is null until a view model is set.
     */
    @Bindable
    protected SmartPosListViewModel mVm;

    /**
     * Fields are assigned once here, in the order the subclass passes them.
     */
    protected FragmentSmartPosListBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationNoPos, AppButton btnAddPos, LayoutErrorLargeBinding errorPosAccounts, Group groupHasPosState, Group groupNoPosState, LottieAnimationView imageNonBlockingProgress, RecyclerView rvPos, MaterialTextView tvAddPos, MaterialTextView tvNoPosInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationNoPos = animationNoPos;
        this.btnAddPos = btnAddPos;
        this.errorPosAccounts = errorPosAccounts;
        this.groupHasPosState = groupHasPosState;
        this.groupNoPosState = groupNoPosState;
        this.imageNonBlockingProgress = imageNonBlockingProgress;
        this.rvPos = rvPos;
        this.tvAddPos = tvAddPos;
        this.tvNoPosInfo = tvNoPosInfo;
    }

    @NonNull
    public static FragmentSmartPosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartPosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout inflateInternal inflates and binds.
        return ViewDataBinding.<FragmentSmartPosListBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartPosListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartPosListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return ViewDataBinding.<FragmentSmartPosListBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_list, null, false, component);
    }

    public static FragmentSmartPosListBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmartPosListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_smart_pos_list.
        return (FragmentSmartPosListBinding) bind(component, view, R.layout.fragment_smart_pos_list);
    }

    @Nullable
    public SmartPosListViewModel getVm() {
        // Returns null until setVm has been called.
        return mVm;
    }

    /**
     * The subclass stores the view model in mVm and requests a rebind so that views reflect it.
     */
    public abstract void setVm(@Nullable SmartPosListViewModel vm);
}
