/*
 * Binds the fast-login confirmation bottom sheet, whose only dynamic work is putting localized
 * text on two buttons and three text views. The public constructor maps the view tree into a
 * ten-slot array, and the private one hands the typed slots to the parent and marks everything
 * dirty. mDirtyFlags is the shared state: invalidateAll sets 0x1 under the object lock,
 * hasPendingBindings reads it, and executeBindings takes and clears it before applying the texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppSwitch;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class BottomSheetFastLoginConfirmationBindingImpl extends BottomSheetFastLoginConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_logout, 7);
        sViewsWithIds.put(R.id.ll_smartfnp_login, 8);
        // Views found by id take slots 6 to 9; slots 0 to 5 hold the root, the title, two info
        // texts and two buttons, as the casts below show.
        sViewsWithIds.put(R.id.sw_smart_fnp_login, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetFastLoginConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetFastLoginConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[4]
            , (AppButton) bindings[5]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (LinearLayout) bindings[8]
            , (AppSwitch) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags only on the views this class writes to; the views found by id keep
        // theirs, and the root receives the binding's own tag through setRootTag.
        this.btnDoNow.setTag(null);
        this.btnLater.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginFastInfo.setTag(null);
        this.tvSignInWithSmartFnp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts appear without any variable being set.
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
        // Stores nothing and returns true for any id or value.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets an invalidateAll that arrives
            // mid-pass schedule a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so all five texts are reapplied together and only
        // after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                ExtensionKt.setLocalizedText(this.btnDoNow, "do_it_now");
                ExtensionKt.setLocalizedText(this.btnLater, "later_on_settings");
                ExtensionKt.setLocalizedText(this.tvLoginFastInfo, "fast_login_message");
                ExtensionKt.setLocalizedText(this.tvSignInWithSmartFnp, "title_smart_fnp_login");
                ExtensionKt.setLocalizedText(this.tvTitle, "fast_login_title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
