/*
 * Holds the views of one unpaid-bill list row and the bill shown in it, and offers static ways to
 * inflate that row or attach to one that is already inflated. Each public inflate and bind
 * overload without a component argument fills in the default binding component. It then calls the
 * deprecated overload that names R.layout.item_unpaid_bill. The concrete subclass supplies the
 * views through the protected constructor and implements setUnpaidBill, which stores the bill that
 * getUnpaidBill returns.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so callers can hold this type while a subclass performs the view updates; each view
 * field is final and assigned once in the constructor.
 */
public abstract class ItemUnpaidBillBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnPay;

    @NonNull
    public final ProfileImageView imgBillerLogo;

    @NonNull
    public final MaterialTextView tvAmountTitle;

    @NonNull
    public final MaterialTextView tvAmountValue;

    @NonNull
    public final MaterialTextView tvContractNumber;

    @NonNull
    public final MaterialTextView tvContractNumberTitle;

    @NonNull
    public final MaterialTextView tvCustomerName;

    @NonNull
    public final MaterialTextView tvCustomerNameTitle;

    @NonNull
    public final MaterialTextView tvDueDate;

    @NonNull
    public final MaterialTextView tvDueDateTitle;

    @NonNull
    public final MaterialTextView tvInstitutionName;

    /**
     * Marked bindable so a new bill can be announced to listeners by property ID; only the
     * subclass setter writes it.
     */
    @Bindable
    protected UnpaidBill mUnpaidBill;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; each view argument
     * must already be found in the inflated row, since the fields are declared non-null.
     */
    protected ItemUnpaidBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnPay, ProfileImageView imgBillerLogo, MaterialTextView tvAmountTitle,
            MaterialTextView tvAmountValue, MaterialTextView tvContractNumber,
            MaterialTextView tvContractNumberTitle, MaterialTextView tvCustomerName,
            MaterialTextView tvCustomerNameTitle, MaterialTextView tvDueDate,
            MaterialTextView tvDueDateTitle, MaterialTextView tvInstitutionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.imgBillerLogo = imgBillerLogo;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvContractNumber = tvContractNumber;
        this.tvContractNumberTitle = tvContractNumberTitle;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNameTitle = tvCustomerNameTitle;
        this.tvDueDate = tvDueDate;
        this.tvDueDateTitle = tvDueDateTitle;
        this.tvInstitutionName = tvInstitutionName;
    }

    /**
     * Implementations store the bill, mark it as changed and schedule a rebind; null is accepted
     * and leaves the data views bound to null values.
     */
    public abstract void setUnpaidBill(@Nullable UnpaidBill unpaidBill);

    @Nullable
    public UnpaidBill getUnpaidBill() {
        // Returns the last bill stored by setUnpaidBill, or null before one is set.
        return mUnpaidBill;
    }

    @NonNull
    public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil; with attachToRoot true the new row
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row comes back unattached and the caller must add it to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUnpaidBillBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_unpaid_bill layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; inflateInternal inflates this layout ID and returns the
        // binding created for it, typed as this class.
        return ViewDataBinding.<ItemUnpaidBillBinding>inflateInternal(inflater, R.layout.item_unpaid_bill, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemUnpaidBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemUnpaidBillBinding>inflateInternal(inflater, R.layout.item_unpaid_bill, null, false, component);
    }

    @Deprecated
    public static ItemUnpaidBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because this layout ID selects a binding of this type.
        return (ItemUnpaidBillBinding)bind(component, view, R.layout.item_unpaid_bill);
    }
}
