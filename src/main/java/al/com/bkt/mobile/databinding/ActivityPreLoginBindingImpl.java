/*
 * Connects the pre-login layout to its binding. The constructor maps seventeen views into slots,
 * gives fifteen of them to the parent's fields, keeps the scroll root and content container
 * privately, and registers the included marketing binding as a child. The bit mask in dirtyFlags
 * uses 0x4 for a full refresh and 0x1 for a change reported by the child. executeBindings takes
 * and clears the mask under the lock. It applies the localized texts and the language icon's
 * shadow only on a full refresh, and it lets the child run its own bindings on every pass.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndices;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    static {
        // The array has seventeen slots in all. The include is declared inside slot 1, the content
        // container, and its binding goes in slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(1
                , new String[] {"item_marketing"}
                , new int[] {6}
                , new int[] {al.com.bkt.mobile.R.layout.item_marketing});
        // These views have no binding tag, so they are found by id and placed in slots 7 to 16.
        // Slots 0 to 5 are found by their binding tags instead.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(al.com.bkt.mobile.R.id.guide_middle, 7);
        viewIdIndices.put(al.com.bkt.mobile.R.id.cl_background_container, 8);
        viewIdIndices.put(al.com.bkt.mobile.R.id.cl_rounded_bg_container, 9);
        viewIdIndices.put(al.com.bkt.mobile.R.id.iv_bkt, 10);
        viewIdIndices.put(al.com.bkt.mobile.R.id.storyly_view, 11);
        viewIdIndices.put(al.com.bkt.mobile.R.id.vp_buttons, 12);
        viewIdIndices.put(al.com.bkt.mobile.R.id.cl_tablayout, 13);
        viewIdIndices.put(al.com.bkt.mobile.R.id.tab_layout, 14);
        viewIdIndices.put(al.com.bkt.mobile.R.id.cl_edit, 15);
        viewIdIndices.put(al.com.bkt.mobile.R.id.img_edit, 16);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public ActivityPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdIndices));
    }
    private ActivityPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (al.com.bkt.mobile.databinding.ItemMarketingBinding) bindings[6]
            , (com.fentavio.storyly.StorylyView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.imgLanguage.setTag(null);
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.layoutMarketing);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; bit 0x1 is set only by onFieldChange.
                dirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also reaches the included marketing
        // views.
        layoutMarketing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here, even when this binding's
        // own mask is zero.
        if (layoutMarketing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle owner.
        layoutMarketing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 263 is the binding variable id of "vm"
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.PreLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.PreLoginViewModel Vm) {
        // Stores the model and does nothing else: no dirty bit is raised, no rebind is requested,
        // and executeBindings does not read mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included marketing binding, the only field this binding observes.
        switch (localFieldId) {
            case 0 :
                return onLayoutMarketingChanged((al.com.bkt.mobile.databinding.ItemMarketingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutMarketingChanged(al.com.bkt.mobile.databinding.ItemMarketingBinding LayoutMarketing, int fieldId) {
        // Field id 0 means the whole child changed. In that case bit 0x1 is set and true reports
        // that the change was accepted. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set while the work below runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x4, and 0x4 & 0x4 is nonzero, so this block
        // runs. If only the child reported a change, the mask is 0x1, and 0x1 & 0x4 is 0, so the
        // block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnLogin, "login");
            com.google.android.material.button.MaterialButton registerButton = this.btnRegister;

            al.com.bkt.localization.ExtensionKt.setLocalizedText(registerButton, "register_new_user");
            android.view.View languageView = this.imgLanguage;

            // Passes three dimensions and four colors, all resolved from the icon's own resources.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(languageView, languageView.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgLanguage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.imgLanguage, al.com.bkt.mobile.uicomponents.R.color.dark_indigo_transparent_10), getColorFromResource(this.imgLanguage, al.com.bkt.mobile.framework.R.color.black_alpha_20), this.imgLanguage.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.imgLanguage, al.com.bkt.mobile.framework.R.color.black_alpha_20), getColorFromResource(this.imgLanguage, al.com.bkt.mobile.uicomponents.R.color.black));
            com.google.android.material.textview.MaterialTextView infoText = this.tvInfo;

            al.com.bkt.localization.ExtensionKt.setLocalizedText(infoText, "edit");
        }
        // Sits outside the mask check, so the child's pending bindings run on every pass.
        executeBindingsOn(layoutMarketing);
    }
}
