/*
 * Concrete binding for the pre-login deep-linking layout, under a scroll view root. Six views
 * without binding tags are reached through the id table at slots 3 to 8, and the two buttons
 * through tags at slots 1 and 2. The constructor distributes the nine slots to the parent's
 * fields, clears tags and requests a first rebind. After that, executeBindings sets fixed
 * localized texts on the two buttons.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDeeplinkingPreLoginBindingImpl extends FragmentDeeplinkingPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ScrollView rootLayout;

    // List of changed states
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is not field order: guide_middle takes slot 3 while the two containers take 4
        // and 5, so the constructor's casts must use these same numbers.
        sViewsWithIds.put(R.id.guide_middle, 3);
        sViewsWithIds.put(R.id.cl_background_container, 4);
        sViewsWithIds.put(R.id.cl_rounded_bg_container, 5);
        sViewsWithIds.put(R.id.iv_bkt, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.web_view, 8);
    }

    public FragmentDeeplinkingPreLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the buttons at 1 and 2, and the id-table views at 3 through
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDeeplinkingPreLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        this.btnApprove.setTag(null);
        this.btnNotNow.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after the fields are assigned so that the requested rebind can read both buttons.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under lock; a later invalidateAll dirties them again for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnApprove = this.btnApprove;
            // Unlike the post-login binding, btnApprove here receives the string "continue_text".
            String localization = "continue_text";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnApprove, localization);
            al.com.bkt.mobile.uicomponents.AppButton btnNotNow = this.btnNotNow;
            String localization1 = "not_now";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnNotNow, localization1);
        }
    }
}
