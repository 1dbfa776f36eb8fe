/*
 * Gives typed access to the prelogin card item layout. The static inflate and bind methods create
 * or attach the binding, and the card background, type icon and name views are exposed as final
 * fields. The Card on display is held in the bindable mCard. It is read through getCard and
 * written through the abstract setCard, which the concrete subclass implements so that a change
 * also refreshes the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.dashboard.Card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreloginCardBinding extends ViewDataBinding {
    /**
     * Holds the last Card passed to setCard and may be null, in which case the name text is bound
     * to null.
     */
    @Bindable
    protected Card mCard;
    @NonNull
    public final ImageView ivCardBg;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes the three views already cast, in the order background, type icon, name.
     */
    protected ItemPreloginCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCardBg, ImageView ivType, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardBg = ivCardBg;
        this.ivType = ivType;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPreloginCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreloginCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPreloginCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreloginCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other factories end here, passing the prelogin card layout id so that inflation
        // yields this binding type.
        return ViewDataBinding.<ItemPreloginCardBinding>inflateInternal(inflater, R.layout.item_prelogin_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPreloginCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPreloginCardBinding>inflateInternal(inflater, R.layout.item_prelogin_card, null, false, component);
    }

    @Deprecated
    public static ItemPreloginCardBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemPreloginCardBinding)bind(component, root, R.layout.item_prelogin_card);
    }

    @Nullable
    public Card getCard() {
        return mCard;
    }

    /**
     * Implementations store the card, mark it dirty and request a rebind; writing mCard directly
     * sets no dirty bit, so tvName would not be refreshed.
     */
    public abstract void setCard(@Nullable Card card);
}
