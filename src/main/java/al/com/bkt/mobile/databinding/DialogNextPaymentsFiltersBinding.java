/*
 * Holds typed handles to the eleven views of the next-payments filter dialog. These are the title,
 * the clear and apply actions, a period date picker, minimum and maximum amount inputs with a
 * separator, a status list, and the section headings. Static inflate and bind methods for layout
 * dialog_next_payments_filters default the component to DataBindingUtil.getDefaultComponent. They
 * funnel into the deprecated component-taking overloads, which do the inflation or attachment and
 * cast to this type. The constructor is protected, so instances come from a subclass reached
 * through these factories.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogNextPaymentsFiltersBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnClear;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datePeriodPicker;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMax;
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStatuses;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtAmountTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtStatus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;
    @NonNull
    public final android.view.View viewAmountSeparator;
  /**
   * _localFieldCount is forwarded to the superclass as the number of observable fields tracked.
   * Each view parameter is stored unchanged in its public final field.
   */
  protected DialogNextPaymentsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , com.google.android.material.textview.MaterialTextView btnClear
        , android.widget.ImageView btnClose
        , al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker datePeriodPicker
        , al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMax
        , al.com.bkt.mobile.uicomponents.AppAmountInputView edtAmountMin
        , androidx.recyclerview.widget.RecyclerView rvStatuses
        , com.google.android.material.textview.MaterialTextView txtAmountTitle
        , com.google.android.material.textview.MaterialTextView txtStatus
        , com.google.android.material.textview.MaterialTextView txtTitle
        , android.view.View viewAmountSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        // The parameter list orders edtAmountMax before edtAmountMin. The subclass passes its
        // views in that same order, so reordering only one side would swap the two amount inputs.
        this.datePeriodPicker = datePeriodPicker;
        this.edtAmountMax = edtAmountMax;
        this.edtAmountMin = edtAmountMin;
        this.rvStatuses = rvStatuses;
        this.txtAmountTitle = txtAmountTitle;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.viewAmountSeparator = viewAmountSeparator;
    }
    /**
     * Use this when a parent is known. Passing attachToRoot false still lets root supply layout
     * parameters.
     */
    public static @NonNull al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached tree with the default component.
     */
    public static @NonNull al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object. The cast succeeds because the layout id
        // R.layout.dialog_next_payments_filters selects this binding type.
        return (DialogNextPaymentsFiltersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_next_payments_filters, root, attachToRoot, component);
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogNextPaymentsFiltersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_next_payments_filters, null, false, component);
    }
    /**
     * Binds a view tree that was already inflated from this layout, using the default component.
     */
    public static al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogNextPaymentsFiltersBinding)bind(component, view, R.layout.dialog_next_payments_filters);
    }
}
