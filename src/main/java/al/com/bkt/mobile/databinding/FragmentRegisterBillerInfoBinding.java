/*
 * Abstract binding for the biller registration info layout. The constructor assigns fields for the
 * next button, two text fields, the logo, a radio group of customer information types and two text
 * views once, and the class also holds the bindable RegisterBillerInfoViewModel. Static inflate
 * and bind factories all resolve to fragment_register_biller_info, and setVm is left to a concrete
 * subclass that performs the binding.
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

public abstract class FragmentRegisterBillerInfoBinding extends ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnNext;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppTextField etExtraFieldName;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppTextField etIdentifier;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivLogo;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView rbgCustomerInformationTypes;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @Bindable
    protected al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel mVm;
    /**
     * The view parameters are positional, so a subclass must pass its casted bindings in exactly
     * this order; _localFieldCount sets how many observable slots the base class tracks.
     */
    protected FragmentRegisterBillerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton btnNext, al.com.bkt.mobile.uicomponents.AppTextField etExtraFieldName, al.com.bkt.mobile.uicomponents.AppTextField etIdentifier, al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivLogo, al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView rbgCustomerInformationTypes, com.google.android.material.textview.MaterialTextView tvInfo, com.google.android.material.textview.MaterialTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etExtraFieldName = etExtraFieldName;
        this.etIdentifier = etIdentifier;
        this.ivLogo = ivLogo;
        this.rbgCustomerInformationTypes = rbgCustomerInformationTypes;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
    public abstract void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel Vm);
    @Nullable
    public al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.RegisterBillerInfoViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentRegisterBillerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBillerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterBillerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentRegisterBillerInfoBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_register_biller_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterBillerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of the call.
        return ViewDataBinding.<FragmentRegisterBillerInfoBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_register_biller_info, root, attachToRoot, component);
    }
    public static FragmentRegisterBillerInfoBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBillerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, and the cast assumes that the view came from
        // fragment_register_biller_info.
        return (FragmentRegisterBillerInfoBinding) ViewDataBinding.bind(component, view, al.com.bkt.mobile.R.layout.fragment_register_biller_info);
    }
}
