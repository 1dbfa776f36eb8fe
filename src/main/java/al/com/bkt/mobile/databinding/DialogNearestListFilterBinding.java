/*
 * Declares typed references to the six views of the nearest-list filter dialog, plus static entry
 * points that create or attach a binding for layout dialog_nearest_list_filter. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. They forward to
 * the deprecated component-taking overloads, which call ViewDataBinding.inflateInternal or bind
 * with the layout id and cast the result. Callers use the returned object's public fields to reach
 * the views directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogNearestListFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnClear;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterType;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCurrencyTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;
  /**
   * Each field is final and assigned once here. A subclass must pass the views in exactly this
   * parameter order, because the parameters are matched by position, not by name.
   */
  protected DialogNearestListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , com.google.android.material.textview.MaterialTextView btnClear
        , android.widget.ImageView btnClose
        , androidx.recyclerview.widget.RecyclerView rvFilterType
        , com.google.android.material.textview.MaterialTextView txtCurrencyTitle
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.rvFilterType = rvFilterType;
        this.txtCurrencyTitle = txtCurrencyTitle;
        this.txtTitle = txtTitle;
    }
    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, false uses
     * root only for layout parameters. root may be null.
     */
    public static @NonNull al.com.bkt.mobile.databinding.DialogNearestListFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull al.com.bkt.mobile.databinding.DialogNearestListFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload below, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogNearestListFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal builds the binding class tied to
        // R.layout.dialog_nearest_list_filter.
        return (DialogNearestListFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nearest_list_filter, root, attachToRoot, component);
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogNearestListFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogNearestListFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nearest_list_filter, null, false, component);
    }
    /**
     * Attaches a binding to a view tree already inflated from this layout, using the default
     * component.
     */
    public static al.com.bkt.mobile.databinding.DialogNearestListFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static al.com.bkt.mobile.databinding.DialogNearestListFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogNearestListFilterBinding)bind(component, view, R.layout.dialog_nearest_list_filter);
    }
}
