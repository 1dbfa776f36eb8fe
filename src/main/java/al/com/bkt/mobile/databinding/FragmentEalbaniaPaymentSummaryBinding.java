/*
 * Declares the abstract base of a binding for a payment-summary layout. It exposes the layout's
 * views as final public fields and holds a bindable view-model reference, which a concrete
 * subclass writes through setVm. Static inflate methods create the binding by inflating the layout
 * resource. The bind methods attach a binding to a view that has already been inflated. The
 * overloads without a component argument delegate to DataBindingUtil's default component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary.EAlbaniaPaymentSummaryViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.InformationView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentEalbaniaPaymentSummaryBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from the subclass's mapped slots and is
     * declared non-null.
     */
    @NonNull
    public final AppButton btnConfirm;
    @NonNull
    public final ExpandableDropDownView expandableLiabilities;
    @NonNull
    public final InformationView infoViewOrder;
    @NonNull
    public final KeyValueLabel kvAmount;
    @NonNull
    public final KeyValueLabel kvCommission;
    @NonNull
    public final KeyValueLabel kvDescription;
    @NonNull
    public final KeyValueLabel kvTotalAmountWithCommission;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final SelectedAccountView selectedAccountView;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorCommission;
    @NonNull
    public final MaterialTextView tvAccountFromTitle;
    /**
     * Read by getVm and by the subclass's binding pass; only setVm in a subclass assigns it.
     */
    @Bindable
    protected EAlbaniaPaymentSummaryViewModel mVm;

    /**
     * The subclass must pass the views in exactly this parameter order, because the fields are
     * assigned positionally.
     */
    protected FragmentEalbaniaPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    AppButton btnConfirm, ExpandableDropDownView expandableLiabilities,
                                                    InformationView infoViewOrder, KeyValueLabel kvAmount,
                                                    KeyValueLabel kvCommission, KeyValueLabel kvDescription,
                                                    KeyValueLabel kvTotalAmountWithCommission, NestedScrollView nestedScrollView,
                                                    SelectedAccountView selectedAccountView, View separator,
                                                    View separatorCommission, MaterialTextView tvAccountFromTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.expandableLiabilities = expandableLiabilities;
        this.infoViewOrder = infoViewOrder;
        this.kvAmount = kvAmount;
        this.kvCommission = kvCommission;
        this.kvDescription = kvDescription;
        this.kvTotalAmountWithCommission = kvTotalAmountWithCommission;
        this.nestedScrollView = nestedScrollView;
        this.selectedAccountView = selectedAccountView;
        this.separator = separator;
        this.separatorCommission = separatorCommission;
        this.tvAccountFromTitle = tvAccountFromTitle;
    }

    /**
     * The implementation is expected to store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable EAlbaniaPaymentSummaryViewModel vm);

    @Nullable
    public EAlbaniaPaymentSummaryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the summary layout resource into root and adds the result only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentEalbaniaPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_summary, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEalbaniaPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Inflates with no parent, so the returned root view is not attached to any container.
        return ViewDataBinding.<FragmentEalbaniaPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_ealbania_payment_summary, null, false, component);
    }
    public static FragmentEalbaniaPaymentSummaryBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEalbaniaPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the summary layout; a view from another
        // layout makes the cast fail.
        return (FragmentEalbaniaPaymentSummaryBinding)bind(component, view, R.layout.fragment_ealbania_payment_summary);
    }
}
