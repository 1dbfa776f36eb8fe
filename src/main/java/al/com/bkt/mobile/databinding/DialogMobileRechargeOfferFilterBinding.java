/*
 * Declares the typed view references of the mobile recharge offer filter dialog, along with static
 * factories for R.layout.dialog_mobile_recharge_offer_filter. The ten views cover a category
 * section, a sort picker, a clear control and the apply and close buttons. The constructor only
 * stores what a subclass found in the inflated tree. Every public inflate or bind call supplies
 * the default binding component and ends in ViewDataBinding, which returns the binding built for
 * that layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMobileRechargeOfferFilterBinding extends ViewDataBinding {

    protected DialogMobileRechargeOfferFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , com.google.android.material.textview.MaterialTextView btnClear
        , android.widget.ImageView btnClose
        , android.widget.LinearLayout dropDownCategory
        , al.com.bkt.mobile.uicomponents.DropDownPickerView dropDownSortType
        , android.widget.ImageView imgExpand
        , com.google.android.material.textview.MaterialTextView txtCategoriesTitle
        , android.widget.TextView txtSelectedCategories
        , com.google.android.material.textview.MaterialTextView txtSortingTitle
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        // The base class receives the component, root and count of observed fields before the view
        // references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClear = btnClear;
        this.btnClose = btnClose;
        this.dropDownCategory = dropDownCategory;
        this.dropDownSortType = dropDownSortType;
        this.imgExpand = imgExpand;
        this.txtCategoriesTitle = txtCategoriesTitle;
        this.txtSelectedCategories = txtSelectedCategories;
        this.txtSortingTitle = txtSortingTitle;
        this.txtTitle = txtTitle;
    }

    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;

    public final com.google.android.material.textview.MaterialTextView btnClear;

    public final android.widget.ImageView btnClose;

    /**
     * dropDownCategory is a plain LinearLayout, not a DropDownPickerView like dropDownSortType, so
     * picker methods are not available on it.
     */
    public final android.widget.LinearLayout dropDownCategory;

    public final al.com.bkt.mobile.uicomponents.DropDownPickerView dropDownSortType;

    public final android.widget.ImageView imgExpand;

    public final com.google.android.material.textview.MaterialTextView txtCategoriesTitle;

    /**
     * txtSelectedCategories is a plain TextView, unlike the MaterialTextView title fields.
     */
    public final android.widget.TextView txtSelectedCategories;

    public final com.google.android.material.textview.MaterialTextView txtSortingTitle;

    public final com.google.android.material.textview.MaterialTextView txtTitle;

    @NonNull
    public static DialogMobileRechargeOfferFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers of this overload pass no component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobileRechargeOfferFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters. If attachToRoot is true, the inflated tree is also
        // added to root.
        return ViewDataBinding.<DialogMobileRechargeOfferFilterBinding>inflateInternal(inflater, R.layout.dialog_mobile_recharge_offer_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMobileRechargeOfferFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so parent layout parameters apply only once the root view is
        // placed in a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobileRechargeOfferFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false keeps the new tree detached.
        return ViewDataBinding.<DialogMobileRechargeOfferFilterBinding>inflateInternal(inflater, R.layout.dialog_mobile_recharge_offer_filter, null, false, component);
    }

    public static DialogMobileRechargeOfferFilterBinding bind(@NonNull View view) {
        // view must be the root of a dialog_mobile_recharge_offer_filter layout, because the cast
        // below expects that binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMobileRechargeOfferFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this layout on the given view, then narrows the
        // result to this type.
        return (DialogMobileRechargeOfferFilterBinding)bind(component, view, R.layout.dialog_mobile_recharge_offer_filter);
    }
}
