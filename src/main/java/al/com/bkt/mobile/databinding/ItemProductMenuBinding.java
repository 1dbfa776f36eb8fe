/*
 * Gives typed access to the product menu item layout. The static inflate and bind factories
 * produce the binding, which exposes an icon image, a description text view, a title text view and
 * a background view as final fields. The ProductMenuItem on display is held in the bindable
 * mMenuItem. It is read through getMenuItem and changed through the abstract setMenuItem, which
 * the concrete subclass implements so that the views are refreshed.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.products.ProductMenuItem;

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

public abstract class ItemProductMenuBinding extends ViewDataBinding {
    /**
     * Null until setMenuItem runs; a null item binds a null title and description and icon
     * resource 0.
     */
    @Bindable
    protected ProductMenuItem mMenuItem;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialTextView menuDescription;
    @NonNull
    public final MaterialTextView menuTitle;
    /**
     * A plain View whose shadow and corners are styled by the concrete binding, independent of the
     * menu item.
     */
    @NonNull
    public final View viewBg;

    /**
     * Takes the four views the subclass has already cast, in the order icon, description, title,
     * background.
     */
    protected ItemProductMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, MaterialTextView menuDescription, MaterialTextView menuTitle,
            View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.menuDescription = menuDescription;
        this.menuTitle = menuTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductMenuBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other factories end here with the product menu layout id, so inflation yields this
        // binding type.
        return ViewDataBinding.<ItemProductMenuBinding>inflateInternal(inflater, R.layout.item_product_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemProductMenuBinding>inflateInternal(inflater, R.layout.item_product_menu, null, false, component);
    }

    @Deprecated
    public static ItemProductMenuBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemProductMenuBinding)bind(component, root, R.layout.item_product_menu);
    }

    @Nullable
    public ProductMenuItem getMenuItem() {
        return mMenuItem;
    }

    public abstract void setMenuItem(@Nullable ProductMenuItem menuItem);
}
