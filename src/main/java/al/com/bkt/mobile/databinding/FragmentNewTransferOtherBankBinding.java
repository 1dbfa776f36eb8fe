/*
 * Exposes the views of the fragment_new_transfer_other_bank layout as final fields: a next button,
 * an IBAN field, name and nickname fields and an information text. It also holds a bindable
 * AddBeneficiaryIbanViewModel slot. Static inflate and bind factories build instances from the
 * layout resource, and the overloads without a component pass DataBindingUtil's default component
 * on to the ones that take one. The subclass implements setVm and decides how the view model
 * drives the views, while getVm only reads the stored field.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.IbanTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNewTransferOtherBankBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnNext;
    @NonNull
    public final IbanTextField etIban;
    @NonNull
    public final AppTextField etName;
    @NonNull
    public final AppTextField etNickname;
    @NonNull
    public final MaterialTextView tvInformation;
    /**
     * Holds the current view model, which the subclass's setVm writes; it may stay null, and then
     * getVm returns null.
     */
    @Bindable
    protected AddBeneficiaryIbanViewModel mVm;

    /**
     * Receives the views that the subclass has already pulled out of its bindings array and stores
     * them unchanged; _localFieldCount goes to ViewDataBinding as is.
     */
    protected FragmentNewTransferOtherBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnNext, IbanTextField etIban, AppTextField etName, AppTextField etNickname,
            MaterialTextView tvInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etIban = etIban;
        this.etName = etName;
        this.etNickname = etNickname;
        this.tvInformation = tvInformation;
    }

    public abstract void setVm(@Nullable AddBeneficiaryIbanViewModel vm);

    @Nullable
    public AddBeneficiaryIbanViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewTransferOtherBankBinding>inflateInternal(inflater, R.layout.fragment_new_transfer_other_bank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewTransferOtherBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentNewTransferOtherBankBinding>inflateInternal(inflater, R.layout.fragment_new_transfer_other_bank, null, false, component);
    }

    public static FragmentNewTransferOtherBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewTransferOtherBankBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id.
        return (FragmentNewTransferOtherBankBinding)bind(component, view, R.layout.fragment_new_transfer_other_bank);
    }
}
