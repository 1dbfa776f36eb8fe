/*
 * Declares the fine details screen's views and three bindable values: a FineDetailsViewModel, an
 * ErrorViewState and an owner name. The view fields are fixed at construction. The values live in
 * protected fields that a subclass writes through the abstract setters and that the public getters
 * read back. Static inflate and bind overloads produce the binding for
 * R.layout.fragment_fine_details. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balancelabel.AppBalanceLabelComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails.FineDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFineDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AccountPicker accountPicker;
    @NonNull
    public final AppBalanceLabelComponent balanceLabelComponent;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final AppTextField edtDetails;
    @NonNull
    public final ImageView ivCar;
    /**
     * This is the binding of an included layout, not a view itself. Its views are reached through
     * it, and its top view through getRoot().
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDateTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFineInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFineNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFineNumberTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvFrom;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLaw;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLawTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNameMark;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPaymentDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPaymentDateTxt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPenaltyAmountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPenaltyAmountValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPlace;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPlaceTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPlateNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSavedAmountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvSavedAmountValue;
    @Bindable
    protected FineDetailsViewModel mVm;
    @Bindable
    protected ErrorViewState mErrorViewState;
    @Bindable
    protected String mOwnerName;

    /**
     * Only stores the view and included-binding references; no bindable value is set here.
     * _localFieldCount is handed to ViewDataBinding to size its observed-field slots.
     */
    protected FragmentFineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountPicker accountPicker
            , AppBalanceLabelComponent balanceLabelComponent
            , Barrier barrier
            , AppButton btnNext
            , AppTextField edtDetails
            , ImageView ivCar
            , LayoutErrorSmallBinding layoutErrorAccount
            , com.google.android.material.textview.MaterialTextView tvDate
            , com.google.android.material.textview.MaterialTextView tvDateTitle
            , com.google.android.material.textview.MaterialTextView tvFineInfo
            , com.google.android.material.textview.MaterialTextView tvFineNumber
            , com.google.android.material.textview.MaterialTextView tvFineNumberTitle
            , com.google.android.material.textview.MaterialTextView tvFrom
            , com.google.android.material.textview.MaterialTextView tvLaw
            , com.google.android.material.textview.MaterialTextView tvLawTitle
            , com.google.android.material.textview.MaterialTextView tvNameMark
            , com.google.android.material.textview.MaterialTextView tvPaymentDate
            , com.google.android.material.textview.MaterialTextView tvPaymentDateTxt
            , com.google.android.material.textview.MaterialTextView tvPenaltyAmountTitle
            , com.google.android.material.textview.MaterialTextView tvPenaltyAmountValue
            , com.google.android.material.textview.MaterialTextView tvPlace
            , com.google.android.material.textview.MaterialTextView tvPlaceTitle
            , com.google.android.material.textview.MaterialTextView tvPlateNumber
            , com.google.android.material.textview.MaterialTextView tvSavedAmountTitle
            , com.google.android.material.textview.MaterialTextView tvSavedAmountValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceLabelComponent = balanceLabelComponent;
        this.barrier = barrier;
        this.btnNext = btnNext;
        this.edtDetails = edtDetails;
        this.ivCar = ivCar;
        this.layoutErrorAccount = layoutErrorAccount;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvFineInfo = tvFineInfo;
        this.tvFineNumber = tvFineNumber;
        this.tvFineNumberTitle = tvFineNumberTitle;
        this.tvFrom = tvFrom;
        this.tvLaw = tvLaw;
        this.tvLawTitle = tvLawTitle;
        this.tvNameMark = tvNameMark;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentDateTxt = tvPaymentDateTxt;
        this.tvPenaltyAmountTitle = tvPenaltyAmountTitle;
        this.tvPenaltyAmountValue = tvPenaltyAmountValue;
        this.tvPlace = tvPlace;
        this.tvPlaceTitle = tvPlaceTitle;
        this.tvPlateNumber = tvPlateNumber;
        this.tvSavedAmountTitle = tvSavedAmountTitle;
        this.tvSavedAmountValue = tvSavedAmountValue;
    }

    /**
     * Passes the default component. attachToRoot decides whether the inflated view is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the overload that passes null and
     * false.
     */
    @NonNull
    public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_fine_details, using the default component.
     */
    public static FragmentFineDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id given here and returns the binding created for
        // it, cast to this type.
        return androidx.databinding.ViewDataBinding.<FragmentFineDetailsBinding>inflateInternal(inflater, R.layout.fragment_fine_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFineDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFineDetailsBinding>inflateInternal(inflater, R.layout.fragment_fine_details, null, false, component);
    }

    @Deprecated
    public static FragmentFineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The bind helper resolves the binding for this layout id. The cast holds only for a view
        // inflated from fragment_fine_details.
        return (FragmentFineDetailsBinding) bind(component, view, R.layout.fragment_fine_details);
    }

    /**
     * Abstract, so the subclass decides how a new state is stored and when the views update.
     * getErrorViewState reads mErrorViewState, so the subclass's setter must store the value there
     * for the two to agree.
     */
    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    /**
     * Returns the value last stored in mErrorViewState, or null before any state is set.
     */
    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * getOwnerName reads mOwnerName, so the subclass has to store ownerName there for the getter
     * to return it.
     */
    public abstract void setOwnerName(@Nullable String ownerName);

    /**
     * Returns the stored owner name, or null before setOwnerName has stored one.
     */
    @Nullable
    public String getOwnerName() {
        return mOwnerName;
    }

    /**
     * Returns the view model held in mVm, or null until one is stored.
     */
    @Nullable
    public FineDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * getVm reads mVm, so the subclass's setVm has to store vm there for the getter to return it.
     */
    public abstract void setVm(@Nullable FineDetailsViewModel vm);
}
