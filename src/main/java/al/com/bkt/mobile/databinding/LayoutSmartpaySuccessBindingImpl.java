/*
 * A concrete binding for the smartpay success layout that locates views and binds no data. The
 * static table maps five view ids to slots 1 to 5. mapBindings fills a six-slot array with the
 * root scroll view at slot 0, and the constructor passes the views to the base class. The single
 * dirty bit is set by invalidateAll and simply cleared by executeBindings, since there are no
 * variables or expressions to apply.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSmartpaySuccessBindingImpl extends LayoutSmartpaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // app_btn_primary at slot 5 becomes appBtnPrimary.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_success, 1);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_info_title, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_info_description, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.action_button_container, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.app_btn_primary, 5);
    }
    @NonNull
    private final ScrollView rootScrollView;

    private long mDirtyFlags = -1L;

    public LayoutSmartpaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSmartpaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, as this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, which makes hasPendingBindings return false after the
            // first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
