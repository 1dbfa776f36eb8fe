/*
 * Gives typed access to the six views of the base OTP fragment layout and holds a bindable
 * BaseOtpViewModel in mVm. Static inflate and bind methods create the binding for
 * R.layout.fragment_base_otp, and the shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones. Subclasses must implement setVm to store the model and update the views
 * that depend on it; getVm only returns what was last stored.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;
import al.com.bkt.mobile.uicomponents.stepview.StageStepView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentBaseOtpBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnResend;

    @NonNull
    public final BoxedCharEditText etOtp;

    @NonNull
    public final StageStepView stageStepView;

    @NonNull
    public final MaterialTextView tvExpireSeconds;

    @NonNull
    public final MaterialTextView tvExpireTitle;

    @NonNull
    public final MaterialTextView tvTopInfo;

    /**
     * Protected so that a subclass's setVm can write it; it stays null until setVm is called.
     */
    @Bindable
    protected BaseOtpViewModel mVm;

    /**
     * mVm is not a constructor parameter, so a new binding has no view model until setVm is
     * called.
     */
    protected FragmentBaseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnResend, BoxedCharEditText etOtp, StageStepView stageStepView,
            MaterialTextView tvExpireSeconds, MaterialTextView tvExpireTitle,
            MaterialTextView tvTopInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnResend = btnResend;
        this.etOtp = etOtp;
        this.stageStepView = stageStepView;
        this.tvExpireSeconds = tvExpireSeconds;
        this.tvExpireTitle = tvExpireTitle;
        this.tvTopInfo = tvTopInfo;
    }

    @NonNull
    public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflated fragment view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentBaseOtpBinding bind(@NonNull View view) {
        // Returns a binding for a view already inflated from fragment_base_otp, or possibly null
        // as annotated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_base_otp and returns the binding created for it.
        return ViewDataBinding.<FragmentBaseOtpBinding>inflateInternal(inflater, R.layout.fragment_base_otp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentBaseOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Sets root to null and attachToRoot to false before delegating.
        return ViewDataBinding.<FragmentBaseOtpBinding>inflateInternal(inflater, R.layout.fragment_base_otp, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static FragmentBaseOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The unchecked cast assumes the view's layout is fragment_base_otp.
        return (FragmentBaseOtpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_base_otp);
    }

    @Nullable
    public BaseOtpViewModel getVm() {
        // Returns the stored model as is, including null before any setVm call.
        return mVm;
    }

    /**
     * An implementation must assign mVm and schedule a rebind so that expressions using the model
     * refresh; leaving out either step leaves getVm or the views stale.
     */
    public abstract void setVm(@Nullable BaseOtpViewModel vm);
}
