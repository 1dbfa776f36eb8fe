/*
 * Declares typed references to the QR accounts screen, a create button, an empty-state container,
 * a list, a progress animation, two texts and an included error layout, together with two bindable
 * values: the screen's QRAccountsViewModel and an ErrorViewState. Callers obtain an instance
 * through the static inflate or bind factories, each ending in ViewDataBinding with the
 * fragment_qr_accounts layout. Both setters are abstract, so storing the values and pushing them
 * to the views is left to a subclass, and the getters return whatever was last stored.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QRAccountsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentQrAccountsBinding extends ViewDataBinding {

    /**
     * getErrorQrAccountsLiveData returns this unchanged, so it yields null when no error state has
     * been stored.
     */
    @Bindable
    protected ErrorViewState mErrorQrAccountsLiveData;

    @NonNull
    public final AppButton btnCreate;

    @NonNull
    public final ConstraintLayout clEmptyViewContainer;

    @NonNull
    public final ImageView imageView;

    /**
     * A nested binding for the included error layout rather than a view; the widgets of that
     * layout are reached through it.
     */
    @NonNull
    public final LayoutErrorLargeBinding layoutErrorQrAccounts;

    @NonNull
    public final LottieAnimationView progressAccounts;

    @NonNull
    public final RecyclerView rvQrAccounts;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * All eight references are final and assigned exactly once here, in the order the parameters
     * are declared.
     */
    protected FragmentQrAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppButton btnCreate, ConstraintLayout clEmptyViewContainer, ImageView imageView, LayoutErrorLargeBinding layoutErrorQrAccounts, LottieAnimationView progressAccounts,
                                        RecyclerView rvQrAccounts, MaterialTextView tvDescription, MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.clEmptyViewContainer = clEmptyViewContainer;
        this.imageView = imageView;
        this.layoutErrorQrAccounts = layoutErrorQrAccounts;
        this.progressAccounts = progressAccounts;
        this.rvQrAccounts = rvQrAccounts;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared after the constructor but handled like the error field: a subclass's setVm writes
     * it and getVm returns it as is.
     */
    @Bindable
    protected QRAccountsViewModel mVm;

    public abstract void setVm(@Nullable QRAccountsViewModel viewModel);

    @Nullable
    public QRAccountsViewModel getVm() {
        return mVm;
    }

    /**
     * Takes a plain ErrorViewState value, which may be null.
     */
    public abstract void setErrorQrAccountsLiveData(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorQrAccountsLiveData() {
        return mErrorQrAccountsLiveData;
    }

    /**
     * Passing null for root inflates a detached hierarchy; attachToRoot only matters when root is
     * non-null.
     */
    @NonNull
    public static FragmentQrAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQrAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_qr_accounts; the result is cast to this binding type.
     */
    public static FragmentQrAccountsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_qr_accounts,
                root, attachToRoot, component);
    }

    /**
     * Always inflates without a parent and without attaching, using the given component instead of
     * the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentQrAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_accounts, null, false, component);
    }

    /**
     * Explicit-component form of bind; the other bind overload forwards here with the default
     * component.
     */
    @Deprecated
    public static FragmentQrAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentQrAccountsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_accounts);
    }
}
