/*
 * Concrete quick-selection row binding that maps a four-slot array: root at 0, title at 1,
 * description at 2 and radio button at 3. setSelection stores the QuickSelection, sets bit 0x1,
 * notifies observers and requests a rebind. invalidateAll sets bit 0x2 instead. Either bit makes
 * executeBindings read the title and description, set both texts and hide the description with
 * GONE when it is an empty string. A null selection or null description leaves the description
 * VISIBLE with no text, because isEmpty is only evaluated on a non-null string.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.BR;
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDatePickerQuickSelectionBindingImpl extends ItemDatePickerQuickSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is looked up by id, into slot 3. The title and description are
        // bound views and fill slots 1 and 2 through their binding tags.
        sViewsWithIds.put(al.com.bkt.mobile.uicomponents.R.id.btn_radio, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDatePickerQuickSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDatePickerQuickSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        // These tags were only needed to locate the bound views during mapping.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Mask 0x3 in executeBindings treats it like a
                // selection change.
                mDirtyFlags = 0x2L;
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
        if (BR.selection == variableId) {
            setSelection((QuickSelection) variable);
        }
        else {
            // Only BR.selection is accepted. A false return signals an unknown variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable QuickSelection Selection) {
        // The field is written before the flag is set, so a triggered rebind reads the new
        // selection.
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change made mid-pass sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectionDescription = null;
        al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection selection = mSelection;
        java.lang.String selectionTitle = null;
        boolean selectionDescriptionIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selection leaves both strings null, so both text views are cleared.
                if (selection != null) {
                    // read selection.description
                    selectionDescription = selection.getDescription();
                    // read selection.title
                    selectionTitle = selection.getTitle();
                }


                // A null description keeps selectionDescriptionIsEmpty false. For example, with a
                // description of "" the view is hidden, but with null it stays visible and empty.
                if (selectionDescription != null) {
                    // read selection.description.isEmpty()
                    selectionDescriptionIsEmpty = selectionDescription.isEmpty();
                }
            // Only the local copy is marked: 0x8 for the empty branch and 0x4 otherwise, matching
            // flags 3 and 2 of the mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(selectionDescriptionIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, selectionDescription);
            // Description text is set first, then its visibility. GONE also removes the
            // description's space from the layout.
            this.txtDescription.setVisibility(((selectionDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, selectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
        flag 2 (0x4L): selection.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): selection.description.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
