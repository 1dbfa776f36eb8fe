/*
 * Binds the session-expired confirmation sheet: it maps seven view slots, removes lookup tags, and
 * on rebind writes localized strings for fixed keys into the confirm and logout buttons, the
 * description and the title. One dirty bit controls this. invalidateAll sets it and requests a
 * rebind, executeBindings clears it and applies the texts, and hasPendingBindings reports whether
 * it is still set. The close image and the animation are only exposed as views and get no text. No
 * variables are bound, so setVariable and onFieldChange cause no updates.
 */
package al.com.bkt.mobile.framework.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetSessionExpireConfirmationBindingImpl extends BottomSheetSessionExpireConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // btn_close takes slot 5 and animation_session_expire slot 6; both are found by id, which
        // is why the constructor never clears their tags.
        viewIdIndexMap.put(R.id.btn_close, 5);
        viewIdIndexMap.put(R.id.animation_session_expire, 6);
    }

    /**
     * The all-bits value -1 keeps the binding pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public BottomSheetSessionExpireConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots cover indices 0 to 6; adding a view with a higher index needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private BottomSheetSessionExpireConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots map as 6 animation, 5 close, 3 confirm, 4 logout, 2 description, 1 title; slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[6], (ImageView) bindings[5], (AppButton) bindings[3],
              (AppButton) bindings[4], (MaterialTextView) bindings[2], (TextView) bindings[1]);
        this.btnConfirm.setTag(null);
        this.btnLogout.setTag(null);
        // The root is kept in a private field because the parent class exposes only the six child
        // views.
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0 = 0;
        // The bits are taken and cleared together under the lock, so an invalidation that arrives
        // during the text writes survives for the next pass.
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0;
        }
        // When bit 0x1 is set, all four localized texts are written again in one pass.
        if((dirtyFlags0 & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            ExtensionKt.setLocalizedText(this.btnLogout, "logout");
            ExtensionKt.setLocalizedText(this.tvDescription, "session_expired_description");
            ExtensionKt.setLocalizedText(this.txtTitle, "session_expired");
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
        requestRebind();
    }
}
