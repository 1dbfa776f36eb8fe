/*
 * Exposes the five views of the pension offer filter dialog as public final fields: the title, the
 * company heading, the company list, the close icon and the apply button. It also offers inflate
 * and bind factories for layout dialog_pension_offer_filter. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which perform the
 * inflation or attachment and cast. It declares no clear action, unlike the two filter bindings
 * above it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPensionOfferFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompanies;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCurrencyTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;
  /**
   * The parameters arrive in a fixed positional order from the subclass and are assigned directly
   * to the matching fields.
   */
  protected DialogPensionOfferFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , al.com.bkt.mobile.uicomponents.AppButton btnApplyFilters
        , android.widget.ImageView btnClose
        , androidx.recyclerview.widget.RecyclerView rvCompanies
        , com.google.android.material.textview.MaterialTextView txtCurrencyTitle
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnClose = btnClose;
        this.rvCompanies = rvCompanies;
        this.txtCurrencyTitle = txtCurrencyTitle;
        this.txtTitle = txtTitle;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated tree is added to it.
     */
    public static @NonNull al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the concrete binding for R.layout.dialog_pension_offer_filter,
        // which is why the cast to this type holds.
        return (DialogPensionOfferFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pension_offer_filter, root, attachToRoot, component);
    }
    @Deprecated
    public static @NonNull al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogPensionOfferFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pension_offer_filter, null, false, component);
    }
    /**
     * Attaches to an already inflated tree of this layout with the default component.
     */
    public static al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed so the view tree is mapped against this dialog's layout before
        // the cast.
        return (DialogPensionOfferFilterBinding)bind(component, view, R.layout.dialog_pension_offer_filter);
    }
}
