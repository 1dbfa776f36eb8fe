/*
 * Concrete binding for the no-accounts layout. It maps six views, clears their binding tags and,
 * when flag 0x1 is set, applies three localized texts by fixed key. Nothing is observed and no
 * variables exist, so after the constructor's first pass only another invalidateAll sets a flag
 * again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl extends FragmentSmartpayCreateAccountNoAccountsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. image_view and btn_close have no expressions, so they are mapped by
        // id at indexes 4 and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, message 2, return button 3, then the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound in this layout.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (AppButton) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the views that carry expressions.
        this.btnReturn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it means the localized texts must be applied.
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
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to dispatch, so every change reports false and
        // asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock before use.
            mDirtyFlags = 0;
        }

        // The texts are set only when 0x1 is set, so later passes with no bits set leave them
        // alone.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnReturn, "return_to_qr_accounts");
            ExtensionKt.setLocalizedText(this.tvMessage, "add_qr_account_no_accounts_available_message");
            ExtensionKt.setLocalizedText(this.tvTitle, "add_qr_account_no_accounts_available_title");
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
