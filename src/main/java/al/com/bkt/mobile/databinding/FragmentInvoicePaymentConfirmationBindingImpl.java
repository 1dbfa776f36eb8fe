/*
 * Binds the invoice payment confirmation layout to its views and fills in fixed localized texts.
 * The constructor resolves six view slots, passes five of them to the superclass and keeps the
 * root ScrollView itself, then calls invalidateAll. That sets the single dirty flag and requests a
 * rebind. executeBindings then clears the flag and writes the localized texts for the confirm
 * button, the information view title, the amount label key and the "from" title. The binding
 * declares no variables and no observed fields, so setVariable and onFieldChange ignore their
 * arguments.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoicePaymentConfirmationBindingImpl extends FragmentInvoicePaymentConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the selected account view is located by its id, in slot 5; mapBindings fills slots
        // 0 to 4 from the layout, and the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_account_view, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInvoicePaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indexes 0 to 5, and the casting constructor below relies on
        // each slot holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so nothing outside
        // invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The selected account view in slot 5 is not cleared here, because it was found by its id
        // rather than by a tag.
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.kvlAmount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFromTitle.setTag(null);
        setRootTag(root);
        // Setting the only flag here makes the first executeBindings pass apply every localized
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x1 is the only flag this
                // binding uses.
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
        // The flags are copied and reset under the lock, so an invalidateAll that runs during the
        // view updates sets a fresh flag for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are written only when flag 0x1 is set, which happens only through
        // invalidateAll, so they are not rewritten on later rebinds.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvlAmount, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
