/*
 * Declares the views and the FinePaymentViewModel variable for the fine payment layout, leaving
 * the vm setter and the watching of its observables to a subclass. The static inflate and bind
 * helpers each end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_fine_payment layout id. When no component is given they use DataBindingUtil's default
 * component, and they return the result as this type. Callers reach views through the public final
 * fields, which the constructor fills once.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment.FinePaymentViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFinePaymentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FinePaymentViewModel mVm;

    // views
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField etChassisNumber;
    @NonNull
    public final AppTextField etFineNumber;
    @NonNull
    public final BoxedCharEditText etPlateNumber;
    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCarInfoType;
    @NonNull
    public final RadioButtonsGroupView rbFineInfoType;
    @NonNull
    public final RadioButtonsGroupView rbVehicleType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPlateNumber;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches; each
     * view argument is stored once, and the fields never change afterwards.
     */
    protected FragmentFinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppButton btnNext
        , AppTextField etChassisNumber
        , AppTextField etFineNumber
        , BoxedCharEditText etPlateNumber
        , androidx.constraintlayout.widget.Group groupCarInfoType
        , RadioButtonsGroupView rbFineInfoType
        , RadioButtonsGroupView rbVehicleType
        , com.google.android.material.textview.MaterialTextView tvPlateNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etChassisNumber = etChassisNumber;
        this.etFineNumber = etFineNumber;
        this.etPlateNumber = etPlateNumber;
        this.groupCarInfoType = groupCarInfoType;
        this.rbFineInfoType = rbFineInfoType;
        this.rbVehicleType = rbVehicleType;
        this.tvPlateNumber = tvPlateNumber;
    }
    //getters
    @Nullable
    public FinePaymentViewModel getVm() {
        // Holds whatever the subclass setter last stored, or null before any vm is set.
        return mVm;
    }

    //setters
    public abstract void setVm(@Nullable FinePaymentViewModel vm);

    /**
     * Uses the default component; with attachToRoot true the new tree is added to root, otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentFinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_fine_payment, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentFinePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentFinePaymentBinding)ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_fine_payment, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds an already inflated fragment_fine_payment tree using the default component.
     */
    public static FragmentFinePaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFinePaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFinePaymentBinding) ViewDataBinding.bind(bindingComponent, view, al.com.bkt.mobile.R.layout.fragment_fine_payment);
    }
}
