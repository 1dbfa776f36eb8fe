/*
 * Abstract binding for the receive-money layout. It holds the tab view and the ViewPager2, keeps
 * the current ReceiveMoneyViewModel, and provides static inflate and bind factories that all
 * resolve to fragment_receive_money. A concrete subclass supplies setVm and the binding logic.
 */
package al.com.bkt.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReceiveMoneyBinding extends ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.GaussianTabView gaussianTabView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pagerTab;
    /**
     * mVm is written by the subclass setter; getVm returns its latest value, which is null before
     * any call.
     */
    @Bindable
    protected al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel mVm;
    protected FragmentReceiveMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.GaussianTabView gaussianTabView, androidx.viewpager2.widget.ViewPager2 pagerTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gaussianTabView = gaussianTabView;
        this.pagerTab = pagerTab;
    }
    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel Vm);
    @Nullable
    public al.com.bkt.mobile.ui.prelogin.smartpay.receive.ReceiveMoneyViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories pass DataBindingUtil's default component to the deprecated
        // overloads, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so no parent layout params are applied.
        return ViewDataBinding.<FragmentReceiveMoneyBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_receive_money, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReceiveMoneyBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_receive_money, root, attachToRoot, component);
    }
    public static FragmentReceiveMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReceiveMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes that
        // the view was inflated from fragment_receive_money.
        return (FragmentReceiveMoneyBinding) ViewDataBinding.bind(component, view, al.com.bkt.mobile.R.layout.fragment_receive_money);
    }
}
