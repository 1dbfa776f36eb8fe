/*
 * Abstract data-binding base for the item_biller_selection layout. It exposes the layout's image
 * view and two text views, holds the bound BillerInstitution, and offers static factories that
 * inflate the layout or bind to an existing view. The concrete subclass supplies setItem and the
 * actual view updates, and the factories return whichever implementation the data-binding runtime
 * creates for the layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBillerSelectionBinding extends ViewDataBinding {

    @Bindable
    protected BillerInstitution mItem;

    @NonNull
    public final ProfileImageView ivUser;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;

    /**
     * The views arrive already resolved by the subclass; this constructor only stores them, and
     * the Impl passes 0 for _localFieldCount.
     */
    protected ItemBillerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProfileImageView ivUser
        , com.google.android.material.textview.MaterialTextView tvInfo
        , com.google.android.material.textview.MaterialTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable BillerInstitution Item);
    @Nullable
    public BillerInstitution getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBillerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBillerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.item_biller_selection decides which binding inflateInternal
        // builds, and root and attachToRoot are forwarded unchanged.
        return androidx.databinding.ViewDataBinding.<ItemBillerSelectionBinding>inflateInternal(inflater, R.layout.item_biller_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBillerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBillerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is created without parent layout params and is not
        // attached.
        return androidx.databinding.ViewDataBinding.<ItemBillerSelectionBinding>inflateInternal(inflater, R.layout.item_biller_selection, null, false, component);
    }
    public static ItemBillerSelectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBillerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_biller_selection layout, because the layout id
        // passed here selects the binding class.
        return (ItemBillerSelectionBinding)bind(component, view, R.layout.item_biller_selection);
    }
}
