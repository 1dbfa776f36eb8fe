package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

/**
 * This class holds the UI components from bottom_sheet_info_image.xml
 *
 * Each UI component from the layout that is bound has a public final field
 * holding a reference to it.
 */
public abstract class BottomSheetInfoImageBinding extends ViewDataBinding {

    /**
     * Reference to the close button
     */
    @NonNull
    public final ImageView btnClose;

    /**
     * Strong reference to payment date image view
     */
    @NonNull
    public final ZoomageView imgPaymentDate;

    /**
     * Strong reference to text view title
     */
    @NonNull
    public final TextView tvTitle;

    /*
    * Constructor to make a BottomSheetInfoImageBinding object
    * */
    protected BottomSheetInfoImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, ZoomageView imgPaymentDate, TextView tvTitle) {
        // The base constructor runs first, so the view fields below are only assigned after the
        // superclass is set up.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.imgPaymentDate = imgPaymentDate;
        this.tvTitle = tvTitle;
    }


    /**
     * The bound image URL. It may be null, and the Impl pushes it to imgPaymentDate on the next
     * binding pass.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * Inflates the layout of the class
     *
     * @param inflater         The LayoutInflater used to inflate the view. Not null
     * @param root             The optional parent of the inflated view. May be null.
     * @param attachToRoot     Whether the inflated view is attached to root
     * @param bindingComponent The binding component to use, may be null.
     * @return The binding BottomSheetInfoImageBinding, not null
     */
    @Deprecated
    @NonNull
    public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates bottom_sheet_info_image and casts the result. The cast holds only while that
        // layout is declared as a data binding layout for this class.
        return (BottomSheetInfoImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_info_image, root, attachToRoot, bindingComponent);
    }

    /**
     * @return the bound image url
     */
    @Nullable
    public String getImageUrl() {
        // Returns the last value passed to setImageUrl, even if that value has not yet been
        // applied to the view.
        return mImageUrl;
    }

    /**
     * @param imageUrl the image url to bind
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Binds the view to the class
     * @param view    The root view, not null
     * @return The binding BottomSheetInfoImageBinding
     */
    public static BottomSheetInfoImageBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout of the class
     * @param inflater    The LayoutInflater used to inflate the view. Not null
     * @param root          The optional parent to be used for the inflated view layout params. May be null.
     * @param attachToRoot  Whether the inflated view is attached to root
     * @return              The binding BottomSheetInfoImageBinding, not null
     */
    @NonNull
    public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds the view to the class
     * @param view    The root view, not null
     * @param bindingComponent The binding component to use, may be null.
     * @return The binding BottomSheetInfoImageBinding
     */
    @Deprecated
    public static BottomSheetInfoImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already tagged on the view, or creates one for this layout.
        return (BottomSheetInfoImageBinding)bind(bindingComponent, view, R.layout.bottom_sheet_info_image);
    }

    /**
     * Inflates the layout of the class
     * @param inflater    The LayoutInflater used to inflate the view. Not null
     * @param bindingComponent  The binding component to use, may be null.
     * @return                  The binding BottomSheetInfoImageBinding, not null
     */
    @Deprecated
    @NonNull
    public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller must attach the returned
        // root itself.
        return (BottomSheetInfoImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_info_image, null, false, bindingComponent);
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static BottomSheetInfoImageBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }
}
