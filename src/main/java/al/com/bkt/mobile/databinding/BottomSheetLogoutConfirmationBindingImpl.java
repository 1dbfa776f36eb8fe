/*
 * Concrete logout-confirmation binding that maps the layout's seven views, passes six to the
 * parent, and on the first binding pass writes the localized "logout" text into the logout button
 * and the title. The constructor clears the tags on the three bound views, sets the root tag and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then applies the text only if that bit is set. No variables or
 * observable fields exist, so later passes change nothing unless invalidateAll runs again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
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

public class BottomSheetLogoutConfirmationBindingImpl extends BottomSheetLogoutConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 6 hold views found by id; slots 0 to 2 are the root, btnLogout and tvTitle,
        // which carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_logout, 4);
        sViewsWithIds.put(R.id.tv_logout_info, 5);
        sViewsWithIds.put(R.id.btn_return, 6);
    }

    public BottomSheetLogoutConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length: the root, two bound views and four id-keyed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetLogoutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is btnLogout and bindings[6] is btnReturn; both are AppButton, so a swapped
        // index would still cast without error.
        super(bindingComponent, root, 0
            , (AppButton) bindings[2]
            , (AppButton) bindings[6]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.btnLogout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag tested, so 1 marks every binding of this layout dirty.
            mDirtyFlags = 1L;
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
        // Snapshot and reset under the lock so a concurrent invalidateAll leaves a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With dirtyFlags 1 from construction, 1 & 0x1 is nonzero, so both views get the "logout"
        // key; a later pass with 0 leaves them unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnLogout, "logout");
            ExtensionKt.setLocalizedText(this.tvTitle, "logout");
        }
    }

}
