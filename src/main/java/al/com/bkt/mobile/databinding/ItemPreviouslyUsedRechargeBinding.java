/*
 * Gives typed access to the item layout for a previously used recharge. The static inflate and
 * bind factories produce the binding, and the institution logo, description text and large number
 * text views are exposed as final fields. The PreviouslyUsedRecharge on display is held in the
 * bindable mRecharge. getRecharge reads it, and the abstract setRecharge, implemented by the
 * concrete subclass, stores it and also marks the views for refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge;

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

public abstract class ItemPreviouslyUsedRechargeBinding extends ViewDataBinding {
    /**
     * Null until setRecharge is first called; a null value passes null for the logo URL and both
     * texts.
     */
    @Bindable
    protected PreviouslyUsedRecharge mRecharge;
    @NonNull
    public final ImageView ivInstitutionLogo;
    @NonNull
    public final MaterialTextView tvRechargerDescription;
    @NonNull
    public final MaterialTextView tvRechargerNumberBig;

    /**
     * Fields are filled in declaration order from views the subclass has already cast.
     */
    protected ItemPreviouslyUsedRechargeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivInstitutionLogo,
            MaterialTextView tvRechargerDescription, MaterialTextView tvRechargerNumberBig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInstitutionLogo = ivInstitutionLogo;
        this.tvRechargerDescription = tvRechargerDescription;
        this.tvRechargerNumberBig = tvRechargerNumberBig;
    }

    @NonNull
    public static ItemPreviouslyUsedRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so that this overload behaves like the
        // four-argument one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviouslyUsedRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPreviouslyUsedRechargeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPreviouslyUsedRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPreviouslyUsedRechargeBinding>inflateInternal(inflater, R.layout.item_previously_used_recharge, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPreviouslyUsedRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller decides where to add the resulting root view.
        return ViewDataBinding.<ItemPreviouslyUsedRechargeBinding>inflateInternal(inflater, R.layout.item_previously_used_recharge, null, false, component);
    }

    @Deprecated
    public static ItemPreviouslyUsedRechargeBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemPreviouslyUsedRechargeBinding)bind(component, root, R.layout.item_previously_used_recharge);
    }

    @Nullable
    public PreviouslyUsedRecharge getRecharge() {
        return mRecharge;
    }

    /**
     * Writing mRecharge without this setter would set no dirty bit, so no view would be refreshed.
     */
    public abstract void setRecharge(@Nullable PreviouslyUsedRecharge recharge);
}
