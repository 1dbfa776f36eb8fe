/*
 * Concrete binding for the post-login deep-linking layout, with a scroll view root. The close
 * icon, progress animation and web view are reached through the id table at slots 3 to 5, while
 * the two tagged buttons fill slots 1 and 2. executeBindings gives the buttons fixed localized
 * texts once per invalidation, and no other view receives a binding.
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

public class FragmentDeeplinkingPostLoginBindingImpl extends FragmentDeeplinkingPostLoginBinding {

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
        // Slots 3 to 5 follow the tagged slots 0 to 2, so the mapBindings count of 6 equals the
        // highest slot plus one.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public FragmentDeeplinkingPostLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeeplinkingPostLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Only the buttons and the root, the views mapped by tag, have their tags cleared here.
        this.btnApprove.setTag(null);
        this.btnNotNow.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it requests reads btnApprove and
        // btnNotNow.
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
        // Reads and zeroes the flags under lock; an invalidateAll that races with this pass sets
        // the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit, so both buttons are always updated together.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnApprove = this.btnApprove;
            String localization = "approve";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnApprove, localization);
            al.com.bkt.mobile.uicomponents.AppButton btnNotNow = this.btnNotNow;
            String localization1 = "not_now";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnNotNow, localization1);
        }
    }
}
