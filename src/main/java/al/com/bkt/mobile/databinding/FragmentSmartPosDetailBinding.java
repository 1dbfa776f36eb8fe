/*
 * Gives typed access to the views of the fragment_smart_pos_detail layout as public final fields,
 * and static inflate and bind entry points. Each overload without a component forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the resulting binding. The
 * protected constructor is the only place the fields are assigned, so a subclass must supply the
 * views in its parameter order.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSmartPosDetailBinding extends ViewDataBinding {

    @NonNull
    public final ButtonsWithTitle btnCancel;

    @NonNull
    public final ButtonsWithTitle btnShare;

    @NonNull
    public final AppButton btnSpecifyAmount;

    @NonNull
    public final ButtonsWithTitle btnTransactions;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final MaterialCardView qrContainer;

    @NonNull
    public final MaterialTextView tvAddPos;

    @NonNull
    public final MaterialTextView tvCorpName;

    /**
     * Stores each view once; the fields are final and marked non-null, so the subclass must pass a
     * view for every slot.
     */
    protected FragmentSmartPosDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonsWithTitle btnCancel, ButtonsWithTitle btnShare, AppButton btnSpecifyAmount, ButtonsWithTitle btnTransactions, View divider, ImageView ivQr, MaterialCardView qrContainer, MaterialTextView tvAddPos, MaterialTextView tvCorpName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnShare = btnShare;
        this.btnSpecifyAmount = btnSpecifyAmount;
        this.btnTransactions = btnTransactions;
        this.divider = divider;
        this.ivQr = ivQr;
        this.qrContainer = qrContainer;
        this.tvAddPos = tvAddPos;
        this.tvCorpName = tvCorpName;
    }

    @NonNull
    public static FragmentSmartPosDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartPosDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot follow the usual
        // LayoutInflater meaning.
        return ViewDataBinding.<FragmentSmartPosDetailBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartPosDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmartPosDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the returned root to
        // the caller.
        return ViewDataBinding.<FragmentSmartPosDetailBinding>inflateInternal(inflater, R.layout.fragment_smart_pos_detail, null, false, component);
    }

    public static FragmentSmartPosDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmartPosDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_smart_pos_detail; the layout id lets
        // ViewDataBinding pick the matching binding.
        return (FragmentSmartPosDetailBinding) bind(component, view, R.layout.fragment_smart_pos_detail);
    }
}
