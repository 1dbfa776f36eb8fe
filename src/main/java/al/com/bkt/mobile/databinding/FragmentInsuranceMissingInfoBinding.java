/*
 * Declares the typed binding for the missing-information insurance layout: a next button, a close
 * icon, an input container and two texts, plus a bindable ObservableBoolean for whether the button
 * is enabled. The static inflate and bind helpers all reach ViewDataBinding with this layout's
 * resource id, and the shorter ones fill in the default binding component from DataBindingUtil.
 * The setter is abstract, so the generated implementation decides how changes to the
 * ObservableBoolean reach the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentInsuranceMissingInfoBinding extends ViewDataBinding {

    /**
     * Holds the observable last passed to setButtonEnabled. It stays null until a value is set,
     * and getButtonEnabled returns it as is.
     */
    @Nullable
    @Bindable
    protected ObservableBoolean mButtonEnabled;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llInputContainer;
    @NonNull
    public final MaterialTextView tvInfo;
    @NonNull
    public final MaterialTextView tvTitle;

    protected FragmentInsuranceMissingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton btnNext
        , ImageView ivClose
        , LinearLayout llInputContainer
        , MaterialTextView tvInfo
        , MaterialTextView tvTitle
    ) {
        // The local field count tells the base class how many observables the implementation can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.llInputContainer = llInputContainer;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public ObservableBoolean getButtonEnabled() {
        return mButtonEnabled;
    }

    public abstract void setButtonEnabled(@Nullable ObservableBoolean ButtonEnabled);

    @NonNull
    public static FragmentInsuranceMissingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsuranceMissingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsuranceMissingInfoBinding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInsuranceMissingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on inflateInternal returning the binding generated for this layout's
        // resource id.
        return (FragmentInsuranceMissingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_missing_info, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInsuranceMissingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentInsuranceMissingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_insurance_missing_info, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInsuranceMissingInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FragmentInsuranceMissingInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_insurance_missing_info);
    }
}
