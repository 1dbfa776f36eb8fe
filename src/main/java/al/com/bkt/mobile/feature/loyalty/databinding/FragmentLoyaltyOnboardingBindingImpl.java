/*
 * Concrete binding for the onboarding layout: it locates seven views, then on a binding pass fills
 * the button and three text views with localized text. With no variables, invalidateAll is the
 * only source of a pass, and the constructor calls it once. Flags are copied and cleared under a
 * lock, and the text calls run outside it.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentLoyaltyOnboardingBindingImpl extends FragmentLoyaltyOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cv_background and iv_banner have no binding expressions, so they are found by id and
        // placed in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_background, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentLoyaltyOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 covers slots 0 to 6: the root NestedScrollView at 0, the text views at 1 to 3,
        // the button at 4, and the id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppButton) bindings[4]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Only the root and the views filled from layout tags have their tags cleared; the two
        // id-mapped views are not touched.
        this.btnApply.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText1.setTag(null);
        this.tvText2.setTag(null);
        this.tvText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction this bit is set, so the first pass sets all four texts.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call gets a lookup key, not display text; setLocalizedText decides what is
            // shown.
            ExtensionKt.setLocalizedText(this.btnApply, "continue_text");
            ExtensionKt.setLocalizedText(this.tvText1, "loyalty_card_landing_message_1");
            ExtensionKt.setLocalizedText(this.tvText2, "loyalty_card_landing_message_2");
            ExtensionKt.setLocalizedText(this.tvText3, "loyalty_card_landing_message_3");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
