/*
 * Concrete binding for the landing detail layout, whose only expression puts localized text on the
 * apply button. The public constructor gathers the layout's views into a six-slot array. The
 * private constructor casts the slots into the parent's fields and schedules a first pass.
 * executeBindings then applies the text while dirty bit 0x1 is set; with no variables or observed
 * fields, only invalidateAll sets that bit.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class FragmentSuperLoanLandingDetailBindingImpl extends FragmentSuperLoanLandingDetailBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * These views are found by id, each at its own slot. Slot 0 (the root scroll view) and slot 1
     * (the button, which carries an expression) are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_banner, 2);
        viewsWithIds.put(R.id.gaussian_tab_view, 3);
        viewsWithIds.put(R.id.bg_top_curved, 4);
        viewsWithIds.put(R.id.vp_overdraft_application, 5);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public FragmentSuperLoanLandingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentSuperLoanLandingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (AppButton) bindings[1]
            , (GaussianTabView) bindings[3]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[5]
            );
        // Clears the tag that was used to find the view once the view has been matched.
        this.btnApplyNow.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding reads.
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
        // Accepts every id and ignores the value, since this class has no variable to store it in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidateAll that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApplyNow, "apply_now");
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
