/*
 * Concrete binding for the offer waiting layout, whose only work is putting localized labels on
 * its two buttons. The view tree is mapped into four slots and cast into the parent's fields.
 * executeBindings sets both texts while dirty bit 0x1 is on, and only invalidateAll sets it,
 * because the class has no variables or observed fields.
 */
package al.com.bkt.mobile.digitalapplications.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.digitalapplications.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSuperLoanOfferWaitingBindingImpl extends FragmentSuperLoanOfferWaitingBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the illustration is found by id, at slot 3. The root layout (slot 0) and the two
        // buttons (slots 1 and 2), which carry expressions, are found by tag.
        viewsWithIds.put(R.id.iv_info, 3);
    }
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    public FragmentSuperLoanOfferWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentSuperLoanOfferWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to btnApplications and slot 1 to btnProducts, following the parent
        // constructor's argument order; the zero means no observed fields.
        super(bindingComponent, root, 0
            , (AppButton) bindings[2]
            , (AppButton) bindings[1]
            , (IllustrationView) bindings[3]
            );
        this.btnApplications.setTag(null);
        this.btnProducts.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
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
        // Accepts every id and ignores the value, since this class has no variable to keep.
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
            // Copying and clearing under the lock keeps any invalidation that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both labels are set from localization keys in the same pass, so they refresh together.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnApplications, "go_to_my_applications");
            ExtensionKt.setLocalizedText(this.btnProducts, "return_to_products");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
