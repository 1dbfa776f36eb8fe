package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

/**
 * This class extends the abstract class BottomSheetInfoImageBinding
 * and binds the image url to the payment date image.
 */
public class BottomSheetInfoImageBindingImpl extends BottomSheetInfoImageBinding  {

    /**
     * Included layouts, none for this layout
     */
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their index in the bindings array
     */
    @NonNull
    private final static SparseIntArray sViewsWithIds;

    /**
     * The root constraint layout
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Dirty flags; all bits set until the first binding
     */
    private long mDirtyFlags = -1L;

    static {
        // No layouts are included, so there is nothing for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression. The numbers are their slots in the
        // bindings array: btn_close uses 2 and tv_title uses 3.
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * Constructor to make a BottomSheetInfoImageBindingImpl with the data
     * @param component The binding component to use, may be null.
     * @param view    The root view, not null
     */
    public BottomSheetInfoImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View view){
        // Four slots hold root 0, image 1, close 2 and title 3. This count must match the highest
        // index used in the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    /*
    * Constructor to make a BottomSheetInfoImageBinding object
    * */
    private BottomSheetInfoImageBindingImpl(DataBindingComponent component, View root, Object[] bindings){
        // imgPaymentDate sits at slot 1 because its binding tag fixes that index rather than
        // sViewsWithIds.
        super(component, root, 0, (ImageView) bindings[2], (ZoomageView) bindings[1], (TextView) bindings[3]);
        // Tags are cleared only after mapBindings has read them, so the views no longer carry
        // binding markers.
        this.imgPaymentDate.setTag((String)null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((String)null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass applies the image URL even when it is null.
        this.invalidateAll();
    }

    /**
     * Invalidates all flags.
     * This causes this binding to schedule rebinding, and a call to executeBindings() on the next pulse.
     */
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 1 means invalidate everything and bit 0 means the image URL changed.
            // executeBindings tests both bits with the mask 0x3.
            this.mDirtyFlags = 2L;
        }
        // Rebinding is scheduled for the next frame rather than run here.
        this.requestRebind();
    }

    /**
     * @return true if any binding is pending
     */
    @Override
    public boolean hasPendingBindings() {
        // lock mDirtyFlags and sync everything
        synchronized(this){
            // return true if the dirty flags is diff from 0 so if any binding has changed
            // else false
            return 0L != mDirtyFlags;
        }
    }

    /**
     * Applies the pending bindings to the views.
     */
    @Override
    protected void executeBindings(){
        final long mDirtyFlags;
        synchronized(this){
            // Flags are copied and cleared under the lock, so a setter that runs during the view
            // update marks a new pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Declare a string that will hold the image url of class
        final String vmImageUrl = mImageUrl;

        // Image url changed or everything was invalidated
        if((mDirtyFlags & 0x3L) != 0){
            //Set the image url from vmImageUrl
            BindingAdaptersKt.setImageUrl(this.imgPaymentDate, vmImageUrl);
        }
    }

    /**
     * Sets the imageUrl variable of `BottomSheetInfoImageBinding`
     *
     * @param imageUrl  Value of `ImageUrl` field
     */
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        // The field is written before the flag is set. Any pass that sees bit 0 will therefore
        // also see the new value.
        this.mImageUrl = imageUrl;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // BR id of imageUrl
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * No observable fields in this layout.
     *
     * @param localFieldId The local id of the field.
     * @param object       The object provided.
     * @param i            The BR id of the field that changed.
     * @return Always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i){
        return false;
    }

    /**
     * Sets a value of a variable, so the UI can react to it on rebind.
     *
     * @param variableId The BR id of the variable
     * @param value      The value to set that variable to.
     * @return Return {@code true} if the variable was set (has an identifier). {@code false} if the
     * variable could not be resolved.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value){
        boolean variableSet = true;
        // BR id of imageUrl
        if(113  == variableId){
            // A value that is not a String throws ClassCastException here instead of being
            // ignored.
            setImageUrl((String)value);
            return  variableSet;
        }
        // Any other id is rejected, so callers can tell that the variable is not part of this
        // layout.
        return false;
    }
}
