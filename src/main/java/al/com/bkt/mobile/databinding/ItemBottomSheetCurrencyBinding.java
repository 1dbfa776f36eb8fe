/*
 * Abstract data-binding base for item_bottom_sheet_currency, exposing a flag image and a currency
 * text view and declaring no bindable variables. Its static factories inflate or bind the layout
 * through the data-binding runtime, which creates the concrete subclass. That subclass never
 * writes to either view, so their content is whatever the layout defines or other code sets.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomSheetCurrencyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final TextView txtCurrency;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them.
     */
    protected ItemBottomSheetCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgFlag
        , TextView txtCurrency
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlag = imgFlag;
        this.txtCurrency = txtCurrency;
    }

    @NonNull
    public static ItemBottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding from R.layout.item_bottom_sheet_currency, so
        // the layout id must match this class.
        return androidx.databinding.ViewDataBinding.<ItemBottomSheetCurrencyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_currency, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomSheetCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return androidx.databinding.ViewDataBinding.<ItemBottomSheetCurrencyBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_currency, null, false, component);
    }
    public static ItemBottomSheetCurrencyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBottomSheetCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_bottom_sheet_currency layout.
        return (ItemBottomSheetCurrencyBinding)bind(component, view, R.layout.item_bottom_sheet_currency);
    }
}
