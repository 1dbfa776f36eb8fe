/*
 * Binds the customs information layout: a root constraint layout, a personal-id text field and a
 * next button, with no variables to observe. The constructor maps the three views, clears their
 * binding tags and calls invalidateAll, which sets one dirty bit and asks for a rebind.
 * executeBindings later consumes that bit once and applies three fixed localization strings to the
 * field and the button. hasPendingBindings reports true until that run has cleared the bit.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomsInformationBindingImpl extends FragmentCustomsInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // List of changed states
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCustomsInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 2. With no includes and no id table, only views carrying binding tags
        // are found, so slot 0 is the root, slot 1 the text field and slot 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCustomsInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[1]
            );
        this.btnNext.setTag(null);
        this.etPersonalId.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because the rebind it schedules reads btnNext and etPersonalId, which are set
        // only by the super call above.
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
        // Copies and clears the flags under the same lock invalidateAll uses, so an invalidation
        // that arrives during this run sets the bit again and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x1 is ever set, so this block runs once after each invalidateAll and does nothing
        // on a repeated call with no new invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnNext = this.btnNext;
            String localization = "next";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnNext, localization);
            al.com.bkt.mobile.uicomponents.AppTextField etPersonalId = this.etPersonalId;
            String localization1 = "custom_payment_info_message";
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedBottomInfoText(etPersonalId, localization1);
            al.com.bkt.mobile.uicomponents.AppTextField etPersonalId1 = this.etPersonalId;
            String localization2 = "id_personal";
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(etPersonalId1, localization2);
        }
    }
}
