/*
 * Declares the typed view handles for the edit-buttons bottom sheet and static entry points that
 * inflate or bind that layout. The layout has no bindable variables: the concrete subclass only
 * fills these final fields from its bindings array. Every inflate overload ends in inflateInternal
 * with the same layout resource, and every bind overload ends in ViewDataBinding.bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetEditButtonsBinding extends ViewDataBinding {

    @NonNull
    public final AppButton btnSave;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvButtons;
    @NonNull
    public final MaterialTextView tvInfo;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Receives the views the subclass pulls from its bindings array; they are final and cannot be
     * replaced after construction.
     */
    protected BottomSheetEditButtonsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppButton btnSave, ImageView ivClose, RecyclerView rvButtons,
        MaterialTextView tvInfo, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.rvButtons = rvButtons;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetEditButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEditButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload it reaches passes a null parent and
        // false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and is not sized against any
        // container's layout parameters.
        return ViewDataBinding.<BottomSheetEditButtonsBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_buttons, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in this call or the one above, so both must name the same layout
        // resource.
        return ViewDataBinding.<BottomSheetEditButtonsBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_buttons, root, attachToRoot, component);
    }

    public static BottomSheetEditButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetEditButtonsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this same layout.
        return (BottomSheetEditButtonsBinding)bind(component, view, R.layout.bottom_sheet_edit_buttons);
    }
}
