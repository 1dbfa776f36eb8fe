/*
 * Concrete binding for the customs summary layout, held inside a scroll view root. The static id
 * table lets view lookup reach four views that carry ids but no binding tags. The constructor
 * sorts the resulting ten slots into the parent's fields, clears tags and requests a first rebind.
 * That rebind sets fixed localized texts on the confirm button, three key-value labels and the
 * account title, while the guidelines, the information view and the selected-account view get no
 * bindings here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomsSummaryBindingImpl extends FragmentCustomsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    // List of changed states
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        // Slots 6 to 9 are reserved for views found by id, slots 1 to 5 are the tagged views bound
        // in executeBindings, and slot 0 is the root. The mapBindings count of 10 must cover the
        // highest slot, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.info_view, 8);
        sViewsWithIds.put(R.id.selectedAccountView, 9);
    }

    public FragmentCustomsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCustomsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot numbers do not follow parameter order: guidelineEnd takes slot 7 and guidelineStart
        // takes slot 6, matching the id table. A change to the table must be mirrored in these
        // casts.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[8]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags on the five tagged views and on the root, after their slots have
        // been read.
        this.btnConfirm.setTag(null);
        this.kvAmount.setTag(null);
        this.kvDescription.setTag(null);
        this.kvTransferDate.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, since the executeBindings it schedules reads
        // them.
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
        // Swaps the flags out under lock so that a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x1, so this block runs once; a second
        // executeBindings without a new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnConfirm = this.btnConfirm;
            String localization = "confirm";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(btnConfirm, localization);
            com.seldalia.uicomponents.label.KeyValueLabel kvAmount = this.kvAmount;
            String localization1 = "amount";
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(kvAmount, localization1);
            com.seldalia.uicomponents.label.KeyValueLabel kvDescription = this.kvDescription;
            String localization2 = "description";
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(kvDescription, localization2);
            com.seldalia.uicomponents.label.KeyValueLabel kvTransferDate = this.kvTransferDate;
            String localization3 = "title_transfer_date";
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(kvTransferDate, localization3);
            com.google.android.material.textview.MaterialTextView tvSelectedAccountTitle = this.tvSelectedAccountTitle;
            String localization4 = "selected_account";
            al.com.bkt.localization.ExtensionKt.setLocalizedText(tvSelectedAccountTitle, localization4);
        }
    }
}
