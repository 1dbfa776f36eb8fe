/*
 * Binds the connection-lost bottom sheet: it finds the layout's views, removes their lookup tags,
 * and on each rebind writes localized strings for fixed keys into two buttons and two text views.
 * The dirtyFlags field holds one bit that says whether that text still has to be written.
 * invalidateAll sets the bit and asks for a rebind, executeBindings consumes it, and
 * hasPendingBindings reports it. No variables or observable fields are bound, so onFieldChange
 * always returns false and setVariable does no work.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetConnectionLostBindingImpl extends BottomSheetConnectionLostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        // Views found by id rather than by tag get a fixed slot here; iv_animation takes slot 5,
        // and the constructor reads slots 0 to 4 for the other views.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iv_animation, 5);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ScrollView rootScrollView;

    public BottomSheetConnectionLostBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count 6 must be the highest index used (5) plus one, or bindings[5] would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private BottomSheetConnectionLostBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots map as 0 root ScrollView, 1 title, 2 description, 3 OK button, 4 settings button,
        // 5 animation.
        super(bindingComponent, root, 0,
              (AppButton) bindings[4],
              (AppButton) bindings[3],
              (LottieAnimationView) bindings[5],
              (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1]);
        // Tags are cleared only on views that mapBindings found by tag; the animation, found by
        // id, is left alone.
        this.btnGoSettings.setTag(null);
        this.btnOk.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        // Links this binding to the root view so that a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0 = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives while the texts
        // are being written sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 0x1 exists, so all four texts always refresh together.
        if((dirtyFlags0 & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnGoSettings, "go_phone_settings");
            ExtensionKt.setLocalizedText(this.btnOk, "ok");
            ExtensionKt.setLocalizedText(this.txtDescription, "network_not_available");
            ExtensionKt.setLocalizedText(this.txtTitle, "connection_lost");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling never runs while this
        // object is held.
        requestRebind();
    }
}
