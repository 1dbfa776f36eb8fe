/*
 * Fills five labels of the cash advance confirmation layout with localized text. The constructor
 * collects the ten views into an array, hands nine of them to the base class, keeps the root
 * ConstraintLayout and calls invalidateAll. That sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then reads and clears the bits under the object lock and writes the labels.
 * There are no variables or observed fields, so only invalidateAll ever sets a bit.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCashAdvanceConfirmationBindingImpl extends FragmentCashAdvanceConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedCardView, 6);
        sViewsWithIds.put(R.id.selectedAccount, 7);
        sViewsWithIds.put(R.id.tv_amount_value, 8);
        sViewsWithIds.put(R.id.tv_transfer_date_value, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentCashAdvanceConfirmationBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCashAdvanceConfirmationBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (AppButton) bindings[5]
            , (SelectedAccountView) bindings[7]
            , (SelectedCardView) bindings[6]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find bound views, leaving the tag free for
        // other code.
        this.btnConfirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvFromCard.setTag(null);
        this.tvTo.setTag(null);
        this.tvTransferDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because 0x1 is the only bit this class uses.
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
        // Runs once per invalidation; each view gets its text from setLocalizedText, with the
        // string key passed here.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "cash_advance_amount");
            ExtensionKt.setLocalizedText(this.tvFromCard, "from_card");
            ExtensionKt.setLocalizedText(this.tvTo, "text_to");
            ExtensionKt.setLocalizedText(this.tvTransferDate, "title_transfer_date");
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
