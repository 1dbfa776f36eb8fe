/*
 * Concrete binding for the hologram help layout: it maps the layout's views into the abstract
 * binding's fields and applies the style and data variables to them. Each setter stores its value,
 * sets a dirty bit under the object's lock and requests a rebind. executeBindings later takes and
 * clears the bits in one step and updates only the views those bits concern. The constructor ends
 * with invalidateAll, so the first pass writes every view even before any variable is set, leaving
 * the texts null and the colors 0.
 */
package eu.wellevex.sdk.base.databinding;

import eu.wellevex.sdk.base.R;
import eu.wellevex.sdk.base.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is style, 0x2 is data, 0x4 is a full rebind.
 */
public class NotificationMultimediaHologramHelpBindingImpl extends NotificationMultimediaHologramHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the animation view is found by its id, at index 5. The views with binding
        // expressions are found by their generated binding tags at indexes 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hologram_animation, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationMultimediaHologramHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the private constructor's casts read them: the root layout at 0, title at
        // 1, subtitle at 2, description at 3, action at 4, and the animation at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationMultimediaHologramHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags the layout used for bound views, once mapBindings has found them.
        this.hologramMediaAction.setTag(null);
        this.hologramMediaDescription.setTag(null);
        this.hologramMediaSubtitle.setTag(null);
        this.hologramMediaTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone makes both tests in executeBindings pass,
                // since 0x6 and 0x5 each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((eu.wellevex.sdk.base.ui.HologramMediaStyle) variable);
        }
        else if (BR.data == variableId) {
            setData((eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable eu.wellevex.sdk.base.ui.HologramMediaStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Setting only the style leaves bit 0x2 clear, so the next pass recolors the views but
            // does not rewrite their text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding for BR.style that the value changed, before
        // the rebind runs.
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 watched fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // sets fresh bits and requests another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        eu.wellevex.sdk.base.ui.HologramMediaStyle style = mStyle;
        eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia data = mData;
        // 0x6 matches data (0x2) or a full rebind (0x4). For example, flags of 0x1 from setStyle
        // alone give 0x1 & 0x6 = 0, so this block is skipped. A null data object sets all three
        // texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hologramMediaTitle, data != null ? data.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hologramMediaSubtitle, data != null ? data.getSubtitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hologramMediaDescription, data != null ? data.getDescription() : null);
        }
        // 0x5 matches style (0x1) or a full rebind (0x4). Without a style every color becomes 0,
        // which as an ARGB value is fully transparent, and every typeface becomes null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.hologramMediaTitle.setTextColor(style!=null?style.getTitleColor():0);
            this.hologramMediaTitle.setTypeface(style!=null?style.getTitleFont():null);
            // The subtitle takes the description's color and font, not the title's.
            this.hologramMediaSubtitle.setTextColor(style!=null?style.getDescriptionColor():0);
            this.hologramMediaSubtitle.setTypeface(style!=null?style.getDescriptionFont():null);
            this.hologramMediaDescription.setTextColor(style!=null?style.getDescriptionColor():0);
            this.hologramMediaDescription.setTypeface(style!=null?style.getDescriptionFont():null);
            this.hologramMediaAction.setTextColor(style!=null?style.getTextFooterActionColor():0);
            this.hologramMediaAction.setTypeface(style!=null?style.getTextFooterActionFont():null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
