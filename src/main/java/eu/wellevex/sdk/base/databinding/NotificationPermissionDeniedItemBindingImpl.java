/*
 * Binds a StepPermission step and a NotificationFullScreenStyle to a ConstraintLayout root holding
 * two text views: step1 shows the step text and textView3 shows the formatted step number. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed:
 * style drives the color and typeface of step1, and data drives the text of both views. The
 * constructor marks everything dirty, so the first pass writes all of it.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.wellevex.sdk.base.BR;
import eu.wellevex.sdk.base.R;

public class NotificationPermissionDeniedItemBindingImpl extends NotificationPermissionDeniedItemBinding {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings finds the three views
     * through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1L style, 0x2L data, 0x4L rebind all
    private long mDirtyFlags = -1L;
    /**
     * Three bound views are mapped into the bindings array: index 0 is the root layout, 1 is step1
     * and 2 is textView3, matching the casts in the private constructor.
     */
    public NotificationPermissionDeniedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationPermissionDeniedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.step1.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The rebind-all bit makes the first executeBindings run both the style branch and the
        // data branch, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 falls inside both the 0x5 and the 0x6 masks in
            // executeBindings, so any earlier bits are already covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the rebind-all bit the constructor sets, which stays until
            // the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than style and data return false and leave both fields untouched.
        if (BR.style == variableId) {
            setStyle((eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle) variable);
        }
        else if (BR.data == variableId) {
            setData((eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle Style) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 reads
        // the new style. A null style is accepted, and the next pass then applies color 0 and a
        // null typeface.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission Data) {
        // Bit 0x2 reaches only the text branch. For example, after setData alone the flags are 0x2
        // and 0x2 & 0x5 is 0, so step1 keeps its current color and font.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter called while views are being updated
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.wellevex.sdk.base.ui.custom_notification.NotificationFullScreenStyle Style = mStyle;
        java.lang.String TextViewStepTextNumeration = null;
        eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission Data = mData;
        int stepTextTextColor = 0;
        java.lang.String stepTextText = null;
        android.graphics.Typeface StyleDescriptionFont = null;

        // Mask 0x5 means style changed or rebind-all.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Style != null) {
                // read style.descriptionColor
                stepTextTextColor = Style.getDescriptionColor();
                // read style.descriptionFont
                StyleDescriptionFont = Style.getDescriptionFont();

            }
        }
        // Mask 0x6 means data changed or rebind-all. The number goes through numeration_format
        // even when data is null, and in that case the format receives a null argument.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Data != null) {
                // read data.text
                stepTextText = Data.getText();
                // read data.number
                TextViewStepTextNumeration = Data.getNumber();
            }


                // read @string/numeration_format(data.number)
                TextViewStepTextNumeration = this.textView3.getResources().getString(R.string.numeration_format, TextViewStepTextNumeration);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The binding adapter compares the new text with the current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.step1, stepTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, TextViewStepTextNumeration);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When style was null this still runs, with the defaults 0 and null.
            this.step1.setTextColor(stepTextTextColor);
            this.step1.setTypeface(StyleDescriptionFont);
        }
    }
}
