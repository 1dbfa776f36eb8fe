/*
 * Holds typed references to every view of the overdraft order confirmation layout, plus one
 * bindable view model, and builds instances by inflating that layout or by binding a view that is
 * already inflated. The constructor receives each view in a fixed order and stores it in a public
 * final field, so screen code can reach the views directly. The view model is supplied afterwards
 * through setVm, whose body belongs to a concrete subclass. The interest error area is held as its
 * own binding, not as a plain view.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.ui.overdraft.application.orderconfirmation.OverdraftApplicationOrderConfirmationViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

@SuppressWarnings("unchecked")
public abstract class FragmentOverdraftApplicationOrderConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnConfirm;
    @NonNull
    public final AppCheckboxWithoutClick cbCrkHistory;
    @NonNull
    public final Group groupAl;
    @NonNull
    public final Group groupKs;
    @NonNull
    public final InformationView informationViewPersonal;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivOrderConfirmationDescription;
    @NonNull
    public final KeyValueLabel kvBktBranch;
    @NonNull
    public final KeyValueLabel kvCivilStatus;
    @NonNull
    public final KeyValueLabel kvCurrentWorkTime;
    @NonNull
    public final KeyValueLabel kvEffectiveInterestRate;
    @NonNull
    public final KeyValueLabel kvEmail;
    @NonNull
    public final KeyValueLabel kvEmploymentType;
    @NonNull
    public final KeyValueLabel kvHomeResidentType;
    @NonNull
    public final KeyValueLabel kvInterestRate;
    @NonNull
    public final KeyValueLabel kvJob;
    @NonNull
    public final KeyValueLabel kvNumberOfKids;
    @NonNull
    public final KeyValueLabel kvOverdraftLimit;
    @NonNull
    public final KeyValueLabel kvSalaryIncome;
    @NonNull
    public final KeyValueLabel kvTotalWorkTime;
    @NonNull
    public final KeyValueLabel kvWorkPosition;
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorInterest;
    @NonNull
    public final LottieAnimationView nonBlockingProgress;
    @NonNull
    public final SelectedAccountView savCreditAccount;
    @NonNull
    public final View separatorCenterTitle;
    @NonNull
    public final View separatorCreditAccount;
    @NonNull
    public final View separatorInfoView;
    @NonNull
    public final View separatorPersonalInfo;
    @NonNull
    public final View separatorWorkInfo;
    @NonNull
    public final MaterialTextView tvCenterTitle;
    @NonNull
    public final MaterialTextView tvCreditAccountTitle;
    @NonNull
    public final MaterialTextView tvOrderConfirmationDescription;
    @NonNull
    public final AppCheckboxWithoutClick tvTermsConditions;
    @Bindable
    protected OverdraftApplicationOrderConfirmationViewModel mVm;

    protected FragmentOverdraftApplicationOrderConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnConfirm, AppCheckboxWithoutClick cbCrkHistory, Group groupAl,
        Group groupKs, InformationView informationViewPersonal, ImageView ivBanner,
        ImageView ivOrderConfirmationDescription, KeyValueLabel kvBktBranch, KeyValueLabel kvCivilStatus,
        KeyValueLabel kvCurrentWorkTime, KeyValueLabel kvEffectiveInterestRate, KeyValueLabel kvEmail,
        KeyValueLabel kvEmploymentType, KeyValueLabel kvHomeResidentType, KeyValueLabel kvInterestRate,
        KeyValueLabel kvJob, KeyValueLabel kvNumberOfKids, KeyValueLabel kvOverdraftLimit,
        KeyValueLabel kvSalaryIncome, KeyValueLabel kvTotalWorkTime, KeyValueLabel kvWorkPosition,
        LayoutErrorSmallBinding layoutErrorInterest, LottieAnimationView nonBlockingProgress,
        SelectedAccountView savCreditAccount, View separatorCenterTitle, View separatorCreditAccount,
        View separatorInfoView, View separatorPersonalInfo, View separatorWorkInfo, MaterialTextView tvCenterTitle,
        MaterialTextView tvCreditAccountTitle, MaterialTextView tvOrderConfirmationDescription,
        AppCheckboxWithoutClick tvTermsConditions) {
        // The local field count is chosen by the concrete subclass; this class only stores the
        // views handed to it.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched to fields only by position, so a caller must follow this signature
        // exactly. Many neighbouring arguments share a type, such as KeyValueLabel, View and
        // Group, and would still compile if they were swapped.
        this.btnConfirm = btnConfirm;
        this.cbCrkHistory = cbCrkHistory;
        this.groupAl = groupAl;
        this.groupKs = groupKs;
        this.informationViewPersonal = informationViewPersonal;
        this.ivBanner = ivBanner;
        this.ivOrderConfirmationDescription = ivOrderConfirmationDescription;
        this.kvBktBranch = kvBktBranch;
        this.kvCivilStatus = kvCivilStatus;
        this.kvCurrentWorkTime = kvCurrentWorkTime;
        this.kvEffectiveInterestRate = kvEffectiveInterestRate;
        this.kvEmail = kvEmail;
        this.kvEmploymentType = kvEmploymentType;
        this.kvHomeResidentType = kvHomeResidentType;
        this.kvInterestRate = kvInterestRate;
        this.kvJob = kvJob;
        this.kvNumberOfKids = kvNumberOfKids;
        this.kvOverdraftLimit = kvOverdraftLimit;
        this.kvSalaryIncome = kvSalaryIncome;
        this.kvTotalWorkTime = kvTotalWorkTime;
        this.kvWorkPosition = kvWorkPosition;
        this.layoutErrorInterest = layoutErrorInterest;
        this.nonBlockingProgress = nonBlockingProgress;
        this.savCreditAccount = savCreditAccount;
        this.separatorCenterTitle = separatorCenterTitle;
        this.separatorCreditAccount = separatorCreditAccount;
        this.separatorInfoView = separatorInfoView;
        this.separatorPersonalInfo = separatorPersonalInfo;
        this.separatorWorkInfo = separatorWorkInfo;
        this.tvCenterTitle = tvCenterTitle;
        this.tvCreditAccountTitle = tvCreditAccountTitle;
        this.tvOrderConfirmationDescription = tvOrderConfirmationDescription;
        this.tvTermsConditions = tvTermsConditions;
    }

    @Nullable
    public OverdraftApplicationOrderConfirmationViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract so that the concrete binding can react to a new view model, not only store it.
     */
    public abstract void setVm(@Nullable OverdraftApplicationOrderConfirmationViewModel vm);

    @NonNull
    public static FragmentOverdraftApplicationOrderConfirmationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with the default binding component through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOverdraftApplicationOrderConfirmationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters, and the caller
        // must add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOverdraftApplicationOrderConfirmationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The deprecated overloads take an explicit component; the non-deprecated ones reach this
        // code with the default component.
        return ViewDataBinding.<FragmentOverdraftApplicationOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_order_confirmation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOverdraftApplicationOrderConfirmationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view starts out detached.
        return ViewDataBinding.<FragmentOverdraftApplicationOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_overdraft_application_order_confirmation, null, false, component);
    }

    public static FragmentOverdraftApplicationOrderConfirmationBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from this layout, with the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOverdraftApplicationOrderConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of this layout resource.
        return (FragmentOverdraftApplicationOrderConfirmationBinding)bind(component, view, R.layout.fragment_overdraft_application_order_confirmation);
    }
}
