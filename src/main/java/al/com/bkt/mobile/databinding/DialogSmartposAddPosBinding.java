/*
 * Declares the typed view holder for the add-pos dialog layout. It exposes the create button, two
 * text fields, the included error layout, the item group, close icon, progress animation and
 * title. Two bindable variables hold the error state and an observable loading flag. Instances
 * come from the inflate and bind overloads, which all target R.layout.dialog_smartpos_add_pos,
 * while the subclass assigns the fields and implements the setters that schedule view updates.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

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
 * @Derived_File : {@link DialogSmartposAddPosBindingImpl}
 */
public abstract class DialogSmartposAddPosBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnCreate;
    @NonNull
    public final AppTextField edtNipt;
    @NonNull
    public final AppTextField edtUniqueCode;
    /**
     * A binding of an included layout, not a View; the subclass forwards mErrorViewState to it on
     * each bind.
     */
    @NonNull
    public final LayoutErrorMediumBinding errorCreate;
    /**
     * A Group, so its referenced views share one visibility; the subclass shows it only while not
     * loading and without an error.
     */
    @NonNull
    public final Group groupItems;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final MaterialTextView tvTitle;
    /**
     * Read by the subclass during binding; writing it directly, without setErrorViewState, leaves
     * the views stale.
     */
    @Bindable
    protected ErrorViewState mErrorViewState;
    /**
     * Observable, so set() on the same instance refreshes the views once setLoadingState has
     * registered it.
     */
    @Bindable
    protected ObservableBoolean mLoadingState;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass passes
     * two.
     */
    protected DialogSmartposAddPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnCreate, AppTextField edtNipt,
            AppTextField edtUniqueCode, LayoutErrorMediumBinding errorCreate, Group groupItems,
            ImageView ivClose, LottieAnimationView nonBlockingProgress,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.edtNipt = edtNipt;
        this.edtUniqueCode = edtUniqueCode;
        this.errorCreate = errorCreate;
        this.groupItems = groupItems;
        this.ivClose = ivClose;
        this.nonBlockingProgress = nonBlockingProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind; null means no
     * error.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * The implementation re-registers the change listener on the new instance; null means not
     * loading.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; the default binding
     * component is used.
     */
    @NonNull
    public static DialogSmartposAddPosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view receives no layout parameters from a container.
     */
    @NonNull
    public static DialogSmartposAddPosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSmartposAddPosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here and returns the binding created for the add-pos layout.
        return ViewDataBinding.<DialogSmartposAddPosBinding>inflateInternal(inflater, R.layout.dialog_smartpos_add_pos, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSmartposAddPosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSmartposAddPosBinding>inflateInternal(inflater, R.layout.dialog_smartpos_add_pos, null, false, component);
    }

    /**
     * The view must be the root of an inflated add-pos layout; the default component is used.
     */
    public static DialogSmartposAddPosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSmartposAddPosBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmartposAddPosBinding)bind(component, view, R.layout.dialog_smartpos_add_pos);
    }
}
