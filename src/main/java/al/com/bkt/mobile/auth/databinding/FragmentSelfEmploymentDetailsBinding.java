/*
 * Declares the self-employment details screen's binding. It holds references to the screen's
 * views, including two included error layouts kept as nested bindings, plus three bindable values:
 * error states for the company and customer sections and the view model. The constructor only
 * stores the views it is handed. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and those overloads work
 * through ViewDataBinding with R.layout.fragment_self_employment_details. The three setters are
 * abstract, so storing values and scheduling rebinds is left to a subclass.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.auth.ui.userregister.selfemployment.details.SelfEmploymentDetailsViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentSelfEmploymentDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnConfirm;
    @NonNull
    public final AppCheckboxWithoutClick cbTermsConditions;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView image;
    @NonNull
    public final KeyValueList kvCompanyDetails;
    @NonNull
    public final KeyValueList kvCustomerDetails;
    /**
     * This is a nested binding for an included layout rather than a View; the views inside it are
     * reached through this object.
     */
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorCompanyDetails;
    @NonNull
    public final LayoutErrorMediumBinding layoutErrorCustomerDetails;
    @NonNull
    public final LottieAnimationView nonBlockingProgressCompanyDetails;
    @NonNull
    public final LottieAnimationView nonBlockingProgressCustomerDetails;
    @NonNull
    public final MaterialTextView tvCompanyDetails;
    @NonNull
    public final MaterialTextView tvCustomerDetails;
    /**
     * Holds the company section's error state. It may be null and is changed only through
     * setCompanyDetailsErrorViewState, which a subclass implements.
     */
    @Bindable
    protected ErrorViewState mCompanyDetailsErrorViewState;
    /**
     * Holds the customer section's error state. It may be null and is changed only through
     * setCustomerDetailsErrorViewState.
     */
    @Bindable
    protected ErrorViewState mCustomerDetailsErrorViewState;
    /**
     * Holds the view model. It may be null and is changed only through setVm.
     */
    @Bindable
    protected SelfEmploymentDetailsViewModel mVm;

    /**
     * The views arrive already located and cast by the subclass, so the parameter order here must
     * match the order in the subclass's super call.
     */
    protected FragmentSelfEmploymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppButton btnConfirm
            , AppCheckboxWithoutClick cbTermsConditions
            , View divider
            , View divider1
            , View divider2
            , ImageView image
            , KeyValueList kvCompanyDetails
            , KeyValueList kvCustomerDetails
            , LayoutErrorMediumBinding layoutErrorCompanyDetails
            , LayoutErrorMediumBinding layoutErrorCustomerDetails
            , LottieAnimationView nonBlockingProgressCompanyDetails
            , LottieAnimationView nonBlockingProgressCustomerDetails
            , MaterialTextView tvCompanyDetails
            , MaterialTextView tvCustomerDetails
    ) {
        // The base class receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cbTermsConditions = cbTermsConditions;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.image = image;
        this.kvCompanyDetails = kvCompanyDetails;
        this.kvCustomerDetails = kvCustomerDetails;
        this.layoutErrorCompanyDetails = layoutErrorCompanyDetails;
        this.layoutErrorCustomerDetails = layoutErrorCustomerDetails;
        this.nonBlockingProgressCompanyDetails = nonBlockingProgressCompanyDetails;
        this.nonBlockingProgressCustomerDetails = nonBlockingProgressCustomerDetails;
        this.tvCompanyDetails = tvCompanyDetails;
        this.tvCustomerDetails = tvCustomerDetails;
    }

    @NonNull
    public static FragmentSelfEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is currently set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelfEmploymentDetailsBinding bind(@NonNull View view) {
        // Binds an existing view with the current default component; the view is expected to come
        // from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ErrorViewState getCompanyDetailsErrorViewState() {
        // Returns null until setCompanyDetailsErrorViewState is called.
        return mCompanyDetailsErrorViewState;
    }

    @Nullable
    public ErrorViewState getCustomerDetailsErrorViewState() {
        // Returns null until setCustomerDetailsErrorViewState is called.
        return mCustomerDetailsErrorViewState;
    }

    @Nullable
    public SelfEmploymentDetailsViewModel getVm() {
        // Returns null until setVm is called.
        return mVm;
    }

    @Deprecated
    @NonNull
    public static FragmentSelfEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot carry the same meaning they have for LayoutInflater.inflate, and
        // the component is forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_employment_details, root, attachToRoot, component);
    }

    /**
     * A subclass implements this to store the company error state and schedule a rebind.
     */
    public abstract void setCompanyDetailsErrorViewState(@Nullable ErrorViewState CompanyDetailsErrorViewState);

    @Deprecated
    @NonNull
    public static FragmentSelfEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_employment_details, null, false, component);
    }

    /**
     * A subclass implements this to store the customer error state and schedule a rebind.
     */
    public abstract void setCustomerDetailsErrorViewState(@Nullable ErrorViewState CustomerDetailsErrorViewState);

    @Deprecated
    public static FragmentSelfEmploymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_self_employment_details;
        // ViewDataBinding resolves the concrete binding from the layout id.
        return (FragmentSelfEmploymentDetailsBinding) bind(component, view, R.layout.fragment_self_employment_details);
    }

    /**
     * A subclass implements this to store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable SelfEmploymentDetailsViewModel vm);
}
