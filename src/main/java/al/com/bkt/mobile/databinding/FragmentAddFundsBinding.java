/*
 * Declares the view references and bindable variables for the add-funds layout, while a generated
 * subclass implements the abstract setters and their change tracking. The static inflate methods
 * create the R.layout.fragment_add_funds hierarchy, and the bind methods attach to a view already
 * inflated from it. The forms without a component use DataBindingUtil's default component; the
 * deprecated forms take one explicitly. The getters return whatever the subclass setters last
 * stored in the protected m-fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds.AddFundsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentAddFundsBinding extends ViewDataBinding {
    @NonNull
    public final AccountPicker accountPicker;
    @NonNull
    public final AppBalanceInputComponent balanceInputComponent;
    @NonNull
    public final Barrier barrierInfo;
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final ConstraintLayout clFundOwner;
    @NonNull
    public final AppTextField edtDescription;
    @NonNull
    public final ImageView imgCompany;
    @NonNull
    public final ProfileImageView imgProfile;
    @NonNull
    public final KeyValueList kvOwnerDetailList;
    /**
     * This field holds the included small-error layout's own binding, not a plain view. Its views
     * are reached through that binding.
     */
    @NonNull
    public final LayoutErrorSmallBinding layoutErrorAccounts;
    @NonNull
    public final View separator;
    @NonNull
    public final MaterialTextView tvMinAmountInfo;
    @NonNull
    public final MaterialTextView txtFrom;
    @NonNull
    public final MaterialTextView txtFundOwner;
    @NonNull
    public final MaterialTextView txtSelectedCompany;
    @NonNull
    public final MaterialTextView txtSelectedCompanyName;
    /**
     * These fields are protected so the subclass setters can write them. The getters below read
     * them directly and never trigger a rebind.
     */
    @Bindable
    protected AddFundsViewModel mVm;
    @Bindable
    protected ErrorViewState mErrorViewState;
    @Bindable
    protected ObservableBoolean mLoadingState;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * Every view argument comes from the subclass's mapped bindings array, and each is stored
     * unchanged in its public final field.
     */
    protected FragmentAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountPicker accountPicker, AppBalanceInputComponent balanceInputComponent,
        Barrier barrierInfo, AppButton btnNext, ConstraintLayout clFundOwner,
        AppTextField edtDescription, ImageView imgCompany, ProfileImageView imgProfile,
        KeyValueList kvOwnerDetailList, LayoutErrorSmallBinding layoutErrorAccounts, View separator,
        MaterialTextView tvMinAmountInfo, MaterialTextView txtFrom, MaterialTextView txtFundOwner,
        MaterialTextView txtSelectedCompany, MaterialTextView txtSelectedCompanyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPicker = accountPicker;
        this.balanceInputComponent = balanceInputComponent;
        this.barrierInfo = barrierInfo;
        this.btnNext = btnNext;
        this.clFundOwner = clFundOwner;
        this.edtDescription = edtDescription;
        this.imgCompany = imgCompany;
        this.imgProfile = imgProfile;
        this.kvOwnerDetailList = kvOwnerDetailList;
        this.layoutErrorAccounts = layoutErrorAccounts;
        this.separator = separator;
        this.tvMinAmountInfo = tvMinAmountInfo;
        this.txtFrom = txtFrom;
        this.txtFundOwner = txtFundOwner;
        this.txtSelectedCompany = txtSelectedCompany;
        this.txtSelectedCompanyName = txtSelectedCompanyName;
    }

    public abstract void setVm(@Nullable AddFundsViewModel vm);

    @Nullable
    public AddFundsViewModel getVm() {
        return mVm;
    }

    public abstract void setErrorViewState(@Nullable ErrorViewState errorViewState);

    @Nullable
    public ErrorViewState getErrorViewState() {
        return mErrorViewState;
    }

    /**
     * The loading state is an ObservableBoolean rather than a plain boolean, so a later set() on
     * it can be observed, not only a new instance.
     */
    public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

    @Nullable
    public ObservableBoolean getLoadingState() {
        return mLoadingState;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_add_funds and returns the binding generated for that
        // layout. The generic type only fixes the return type to this class.
        return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAddFundsBinding>inflateInternal(inflater, R.layout.fragment_add_funds, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_add_funds, using the default component, instead
     * of inflating a new hierarchy.
     */
    public static FragmentAddFundsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here resolving to this binding type.
        return (FragmentAddFundsBinding)bind(component, view, R.layout.fragment_add_funds);
    }
}
