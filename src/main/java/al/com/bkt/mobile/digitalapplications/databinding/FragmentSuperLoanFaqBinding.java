/*
 * Declares the FAQ screen's binding: typed references to an included small error layout, a Lottie
 * progress view and the FAQ list, plus two bindable inputs, an ErrorViewState and an
 * ObservableBoolean loading flag. The setters for those inputs are abstract, so the concrete
 * binding can mark them dirty and schedule a rebind. The getters return whatever was last set, or
 * null before that. Every static bind and inflate overload resolves to
 * R.layout.fragment_super_loan_faq, and the ones without a component use DataBindingUtil's default
 * component.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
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

public abstract class FragmentSuperLoanFaqBinding extends ViewDataBinding {

    /**
     * A nested binding, not a view; its root view is what gets shown or hidden.
     */
    @NonNull
    public final LayoutErrorSmallBinding errorFaq;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final RecyclerView rvFaq;

    /**
     * Drives the error section and, through it, whether the progress view and the list may show.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    /**
     * Observable, so the concrete binding can react when the flag flips, not only when a new
     * instance is set.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;

    /**
     * The three view references are fixed here, while the two bindable inputs stay null until
     * their setters run.
     */
    protected FragmentSuperLoanFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutErrorSmallBinding errorFaq, LottieAnimationView nonBlockingProgress, RecyclerView rvFaq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorFaq = errorFaq;
        this.nonBlockingProgress = nonBlockingProgress;
        this.rvFaq = rvFaq;
    }

    public static FragmentSuperLoanFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable
    ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    public @Nullable
    ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    /**
     * Implementations must store the value in mErrorViewState for the getter to see it.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    /**
     * Implementations must store the value in mLoadingState for the getter to see it.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Deprecated
    public static FragmentSuperLoanFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSuperLoanFaqBinding) bind(component, view, R.layout.fragment_super_loan_faq);
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result, relying on the layout id to pick this binding
        // type.
        return (FragmentSuperLoanFaqBinding) inflateInternal(inflater, R.layout.fragment_super_loan_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSuperLoanFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSuperLoanFaqBinding) inflateInternal(inflater, R.layout.fragment_super_loan_faq, null, false, component);
    }
}
