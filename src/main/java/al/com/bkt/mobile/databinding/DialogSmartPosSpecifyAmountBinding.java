/*
 * Declares the typed view holder for the specify-amount dialog layout. Its public final fields
 * expose the layout's button, amount input, included error layout, item group, close icon,
 * progress animation and text views. Two bindable variables hold the error state and an observable
 * loading flag. Every inflate and bind overload resolves against
 * R.layout.dialog_smart_pos_specify_amount, and the concrete subclass assigns the fields and turns
 * setter calls into view updates. Variables should be changed through the abstract setters rather
 * than the protected fields, because only the setters mark the binding dirty and schedule a
 * rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * @Derived_File : {@link DialogSmartPosSpecifyAmountBindingImpl}
 */
public abstract class DialogSmartPosSpecifyAmountBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnCreate;
    @NonNull
    public final AppAmountInputView edtAmount;
    /**
     * A binding for an included layout rather than a View; the subclass pushes mErrorViewState
     * into it during each bind.
     */
    @NonNull
    public final LayoutErrorMediumBinding errorSpecify;
    /**
     * A ConstraintLayout Group, so one visibility call shows or hides all views it references; the
     * subclass shows it only when not loading and without an error.
     */
    @NonNull
    public final Group groupItems;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final MaterialTextView tvAmountTitle;
    @NonNull
    public final MaterialTextView tvCurrency;
    @NonNull
    public final MaterialTextView tvCurrencyTitle;
    @NonNull
    public final MaterialTextView tvTitle;
    /**
     * Backing field for getErrorViewState; assigning it directly leaves the views stale until
     * something else triggers a rebind.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    /**
     * An ObservableBoolean instead of a plain boolean, so later set() calls on the same instance
     * refresh the views without calling setLoadingState again.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable slots the base class tracks, which the subclass passes as two.
     */
    protected DialogSmartPosSpecifyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnCreate, AppAmountInputView edtAmount,
            LayoutErrorMediumBinding errorSpecify, Group groupItems, ImageView ivClose,
            LottieAnimationView nonBlockingProgress, MaterialTextView tvAmountTitle,
            MaterialTextView tvCurrency, MaterialTextView tvCurrencyTitle,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.edtAmount = edtAmount;
        this.errorSpecify = errorSpecify;
        this.groupItems = groupItems;
        this.ivClose = ivClose;
        this.nonBlockingProgress = nonBlockingProgress;
        this.tvAmountTitle = tvAmountTitle;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; null is accepted and
     * counts as no error.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * The subclass also re-registers its change listener on the new instance; null counts as not
     * loading.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogSmartPosSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSmartPosSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartPosSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating the specify-amount layout and returning the
        // binding created for it.
        return ViewDataBinding.<DialogSmartPosSpecifyAmountBinding>inflateInternal(inflater, R.layout.dialog_smart_pos_specify_amount, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSmartPosSpecifyAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSmartPosSpecifyAmountBinding>inflateInternal(inflater, R.layout.dialog_smart_pos_specify_amount, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of the specify-amount layout, using
     * the default component.
     */
    public static DialogSmartPosSpecifyAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartPosSpecifyAmountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmartPosSpecifyAmountBinding)bind(component, view, R.layout.dialog_smart_pos_specify_amount);
    }
}
