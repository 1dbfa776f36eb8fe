/*
 * Holds the views of the fragment_super_loan_offer_waiting layout and exposes its two buttons and
 * the info illustration as public final fields. Each short bind or inflate overload passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result. A subclass
 * supplies the three views through the protected constructor.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSuperLoanOfferWaitingBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnApplications;
    @NonNull
    public final AppButton btnProducts;
    @NonNull
    public final IllustrationView ivInfo;

    /**
     * Stores the views in the order the subclass passes them; btnApplications comes before
     * btnProducts, so swapped arguments would quietly cross the two buttons.
     */
    protected FragmentSuperLoanOfferWaitingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppButton btnApplications, AppButton btnProducts,
            IllustrationView ivInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplications = btnApplications;
        this.btnProducts = btnProducts;
        this.ivInfo = ivInfo;
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentSuperLoanOfferWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanOfferWaitingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanOfferWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperLoanOfferWaitingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSuperLoanOfferWaitingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_super_loan_offer_waiting);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanOfferWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSuperLoanOfferWaitingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_offer_waiting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanOfferWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with attachToRoot false: the root comes back detached, and the caller adds
        // it to a container.
        return (FragmentSuperLoanOfferWaitingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_offer_waiting, null, false, component);
    }
}
