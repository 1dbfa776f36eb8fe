/*
 * Fills the preferential rate information screen with localized strings and gives the request info
 * text a drop shadow. The constructor maps the inflated hierarchy into an eight-slot array, hands
 * the slots to the parent's fields, and calls invalidateAll, which sets the single dirty bit and
 * schedules a rebind. executeBindings then consumes that bit once. The layout has no variables or
 * observed fields, so nothing but another invalidateAll makes the text and shadow be applied
 * again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPreferentialRateInformationBindingImpl extends FragmentPreferentialRateInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1, the
     * only bit this class tests.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views located by id; the value is the slot in the bindings array, so lottieAnimation
        // lands in slot 6 and tvCurrentRateValue in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_animation, 6);
        sViewsWithIds.put(R.id.tv_current_rate_value, 7);
    }
    public FragmentPreferentialRateInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest slot index in use, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreferentialRateInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots because nothing is observed; slot 0 is the ScrollView root and
        // slots 1 to 5 are the text views and buttons.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; the two views placed by id get
        // no such call.
        this.btnProceed.setTag(null);
        this.btnRequest.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentRateTitle.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPreferentialExchangeInfo.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x1 covers everything this class
                // can bind.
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
            // Copy and clear under the lock so an invalidateAll that lands after the swap is kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    ExtensionKt.setLocalizedText(this.btnProceed, "preferential_exchange_rate_proceed");
                    ExtensionKt.setLocalizedText(this.btnRequest, "preferential_exchange_rate_request");
                    ExtensionKt.setLocalizedText(this.tvCurrentRateTitle, "preferential_exchange_rate_current_rate");
                    ExtensionKt.setLocalizedText(this.tvDescription, "preferential_exchange_rate_info");
                    ExtensionKt.setLocalizedText(this.tvPreferentialExchangeInfo, "preferential_exchange_request_info");
                // The shadow's sizes and colour are looked up from resources on each pass, so they
                // follow the dimensions of the current configuration.
                ViewKt.addDropShadow(this.tvPreferentialExchangeInfo, this.tvPreferentialExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvPreferentialExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvPreferentialExchangeInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvPreferentialExchangeInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
    }
}
