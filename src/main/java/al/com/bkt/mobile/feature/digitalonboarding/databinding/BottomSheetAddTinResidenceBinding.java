/*
 * Exposes typed, non-null references to six views of the bottom_sheet_add_tin_residence layout: an
 * add button, a close ImageView, a SearchableDropDownPickerView, an AppTextField and two text
 * views, named for a tax id and a residence country. Callers get an instance from static factories
 * that either inflate the layout or wrap a view already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The protected
 * constructor is how a subclass fills the six fields, in the order its parameters list them.
 */
package al.com.bkt.mobile.feature.digitalonboarding.databinding;

import al.com.bkt.mobile.feature.digitalonboarding.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetAddTinResidenceBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnAdd;
    /**
     * Typed as a plain ImageView despite the btn prefix, so only ImageView and View methods are
     * available on it.
     */
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final SearchableDropDownPickerView dropDownResidenceCountry;
    @NonNull
    public final AppTextField etTaxId;
    @NonNull
    public final MaterialTextView tvResidenceCountryTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are assigned by position. Because MaterialTextView is a TextView, passing the two
     * title views swapped would still compile, so a subclass must keep this order.
     */
    protected BottomSheetAddTinResidenceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppButton btnAdd, ImageView btnClose, SearchableDropDownPickerView dropDownResidenceCountry, AppTextField etTaxId, MaterialTextView tvResidenceCountryTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.dropDownResidenceCountry = dropDownResidenceCountry;
        this.etTaxId = etTaxId;
        this.tvResidenceCountryTitle = tvResidenceCountryTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetAddTinResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetAddTinResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAddTinResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping R.layout.bottom_sheet_add_tin_residence to this
        // type; a mismatch throws ClassCastException.
        return (BottomSheetAddTinResidenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_tin_residence, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetAddTinResidenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetAddTinResidenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_tin_residence, null, false, component);
    }

    public static BottomSheetAddTinResidenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAddTinResidenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetAddTinResidenceBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_add_tin_residence);
    }
}
