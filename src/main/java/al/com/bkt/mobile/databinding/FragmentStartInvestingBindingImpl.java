/*
 * Fills the start-investing screen with fixed values: eight views get localized text keys or a set
 * visibility, and none of it depends on a variable or an observable. The constructor maps nine
 * views by slot, clears their tags and calls invalidateAll, which sets the single dirty bit 0x1.
 * executeBindings then writes every text and clears the bit. A later pass without a new
 * invalidateAll finds no bit set and changes nothing.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStartInvestingBindingImpl extends FragmentStartInvestingBinding {

    /**
     * Both are null: the layout has neither included layouts nor views mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentStartInvestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root ScrollView and slots 1 to 8 are the eight views passed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStartInvestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnDemo.setTag(null);
        this.btnDemoLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDemoRegister.setTag(null);
        this.tvReadContract.setTag(null);
        this.tvSignContract.setTag(null);
        this.tvSmartInvestEntry.setTag(null);
        this.tvVisitBranch.setTag(null);
        this.txtDemoSuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so an invalidateAll made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Every full pass shows btnDemo and hides tvDemoRegister, overriding any visibility
            // set on them in between.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnDemo, true);
            // The strings are keys handed to setLocalizedText, not the text that is shown.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDemo, "demo");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnDemoLogin, "register");
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDemoRegister, false);
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDemoRegister, "register_demo");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvReadContract, "read_contract");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSignContract, "not_signed_contract");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSmartInvestEntry, "are_you_ready_start_investing");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvVisitBranch, "start_invest_onboarding_message");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDemoSuggestion, "suggest_demo");
            // TextView.setAllCaps exists from API level 14, so older platforms skip the call.
            if (getBuildSdkInt() >= 14) {
                this.btnDemoLogin.setAllCaps(false);
            }
        }
    }
    // 0x1: rebind all static texts and visibilities
    private long mDirtyFlags = 0xffffffffffffffffL;
}
