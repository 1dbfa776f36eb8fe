/*
 * Builds the concrete binding for the NFC unsuccessful-attempt layout. mapBindings collects eight
 * views into slots, and the constructor hands them to the parent's fields. A single dirty bit then
 * drives executeBindings, which writes localized text keys into the action button and the three
 * ButtonsWithTitle rows. The layout has no variables and no observed fields, so the text is set
 * after the constructor's invalidateAll and again only when something calls invalidateAll.
 */
package al.com.bkt.mobile.idnfcvalidation.databinding;

import al.com.bkt.mobile.idnfcvalidation.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNfcUnsuccessfulAttemptBindingImpl extends FragmentNfcUnsuccessfulAttemptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views known only by their id get fixed slots 5 to 7. Slots 1 to 4 go to the four buttons and
     * slot 0 to the root ScrollView, eight slots in all, which matches the 8 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_info, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNfcUnsuccessfulAttemptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNfcUnsuccessfulAttemptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers after construction.
        this.btnAction.setTag(null);
        this.btnAnotherRecovery.setTag(null);
        this.btnCustomerSupport.setTag(null);
        this.btnTelephone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * The layout declares no variable, so the id and value are ignored and true is returned for
     * every call.
     */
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
        // The flags are read and zeroed under the same lock that invalidateAll uses. An
        // invalidation arriving while bindings run therefore sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call passes a string key to the localization helpers rather than display text.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnAction, "nfc_scan_again");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnAnotherRecovery, "nfc_informative_password");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCustomerSupport, "nfc_informative_location");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnTelephone, "nfc_informative_phone");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
