/*
 * Holds the views of the fragment_super_loan_offers layout: the offers list, the info text, a
 * Lottie progress animation and a nested binding for the included large error layout. Its bind and
 * inflate factories pass DataBindingUtil's default component down to ViewDataBinding.bind or
 * inflateInternal. It also keeps two bindable inputs, an ErrorViewState and an ObservableBoolean
 * loading flag. Their setters are abstract so the subclass can mark itself dirty and rebind, while
 * the getters only return the stored fields.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSuperLoanOffersBinding extends ViewDataBinding {
    /**
     * This is a child binding, not a view; its root view is reached through getRoot().
     */
    @NonNull
    public final LayoutErrorLargeBinding errorOffers;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final RecyclerView rvOffers;
    @NonNull
    public final MaterialTextView tvInfo;
    /**
     * The subclass reads this to choose which of the list, the error view and the progress
     * animation is visible, and passes it on to errorOffers; null counts as no error.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    /**
     * The subclass observes this, so changing its value triggers a rebind without calling the
     * setter again; null counts as not loading.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;

    protected FragmentSuperLoanOffersBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutErrorLargeBinding errorOffers,
            LottieAnimationView nonBlockingProgress, RecyclerView rvOffers,
            MaterialTextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorOffers = errorOffers;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvOffers = rvOffers;
        this.tvInfo = tvInfo;
    }

    public static FragmentSuperLoanOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuperLoanOffersBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (FragmentSuperLoanOffersBinding) ViewDataBinding.bind(component, view, R.layout.fragment_super_loan_offers);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return (FragmentSuperLoanOffersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_offers, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (FragmentSuperLoanOffersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_loan_offers, null, false, component);
    }

    /**
     * The subclass stores the value, flags it dirty and schedules a rebind, so writing the field
     * directly would not refresh the views.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        // Returns the stored instance itself, so a change made through this reference is seen by
        // the binding.
        return mLoadingState;
    }
}
