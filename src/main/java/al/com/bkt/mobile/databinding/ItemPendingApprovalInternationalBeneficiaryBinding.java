/*
 * Declares the binding for the international-beneficiary row: a profile image, a bank-logo image,
 * six text views and a bindable ApprovalInternationalBeneficiary. Nothing here reads the
 * beneficiary. This class only stores the views and the item, and setInternationalBeneficiary is
 * left to a subclass. Every inflate and bind overload resolves to the library's inflateInternal or
 * bind with R.layout.item_pending_approval_international_beneficiary, and the shorter ones add the
 * default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPendingApprovalInternationalBeneficiaryBinding extends ViewDataBinding {
    @NonNull
    public final ProfileImageView imgProfile;

    @NonNull
    public final ImageView ivInternationalTransferBankLogo;

    @NonNull
    public final MaterialTextView tvInternationalReceiverAddress;

    @NonNull
    public final MaterialTextView tvInternationalReceiverBank;

    @NonNull
    public final MaterialTextView tvInternationalReceiverBankAddress;

    @NonNull
    public final MaterialTextView tvInternationalReceiverIban;

    @NonNull
    public final MaterialTextView tvInternationalReceiverName;

    @NonNull
    public final MaterialTextView tvToTitle;

    /**
     * Holds the last beneficiary stored through the subclass setter, returned unchanged by
     * getInternationalBeneficiary; null until one is set or when null is passed.
     */
    @Bindable
    protected ApprovalInternationalBeneficiary mInternationalBeneficiary;

    /**
     * The parameter order fixes how a subclass must pass the views: the profile image, the logo,
     * then the address, bank, bank-address, IBAN, name and title texts. Swapping two of the
     * same-typed texts would still compile.
     */
    protected ItemPendingApprovalInternationalBeneficiaryBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ProfileImageView imgProfile,
            ImageView ivInternationalTransferBankLogo,
            MaterialTextView tvInternationalReceiverAddress,
            MaterialTextView tvInternationalReceiverBank,
            MaterialTextView tvInternationalReceiverBankAddress,
            MaterialTextView tvInternationalReceiverIban,
            MaterialTextView tvInternationalReceiverName, MaterialTextView tvToTitle) {
        // _localFieldCount tells the parent how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.ivInternationalTransferBankLogo = ivInternationalTransferBankLogo;
        this.tvInternationalReceiverAddress = tvInternationalReceiverAddress;
        this.tvInternationalReceiverBank = tvInternationalReceiverBank;
        this.tvInternationalReceiverBankAddress = tvInternationalReceiverBankAddress;
        this.tvInternationalReceiverIban = tvInternationalReceiverIban;
        this.tvInternationalReceiverName = tvInternationalReceiverName;
        this.tvToTitle = tvToTitle;
    }

    public abstract void setInternationalBeneficiary(
            @Nullable ApprovalInternationalBeneficiary internationalBeneficiary);

    @Nullable
    public ApprovalInternationalBeneficiary getInternationalBeneficiary() {
        return mInternationalBeneficiary;
    }

    @NonNull
    public static ItemPendingApprovalInternationalBeneficiaryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPendingApprovalInternationalBeneficiaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalInternationalBeneficiaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPendingApprovalInternationalBeneficiaryBinding>inflateInternal(inflater, R.layout.item_pending_approval_international_beneficiary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPendingApprovalInternationalBeneficiaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must add it to a hierarchy.
        return ViewDataBinding.<ItemPendingApprovalInternationalBeneficiaryBinding>inflateInternal(inflater, R.layout.item_pending_approval_international_beneficiary, null, false, component);
    }

    public static ItemPendingApprovalInternationalBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPendingApprovalInternationalBeneficiaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the library for this layout's binding on the given view and casts it to this type.
        return (ItemPendingApprovalInternationalBeneficiaryBinding)bind(component, view, R.layout.item_pending_approval_international_beneficiary);
    }
}
