/*
 * Implements the new-message bottom-sheet binding on top of a NestedScrollView root. The
 * constructor maps five views into an array, clears their binding tags and calls invalidateAll, so
 * the first executeBindings applies both the loading-state visibility and the localized texts.
 * After that, a new loading-state observable or a change reported by the registered observable
 * marks the loading flag, and executeBindings re-applies only the visibility of the button,
 * progress animation and message field. mDirtyFlags is shared state guarded by synchronized
 * blocks: setters and change callbacks set bits, and executeBindings reads and clears them in one
 * step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomSheetNewMessageBindingImpl extends ItemBottomSheetNewMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ItemBottomSheetNewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are requested, one per view: index 0 is the root scroll view, then
        // toolbar, progress animation, message field and button. No included layouts or id map are
        // supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetNewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 1 reserves slot 0 for the loading-state observable registered in
        // setLoadingState.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[1]
            );
        // Clearing the tags removes the markers used during view mapping, so the views carry no
        // stale tags.
        this.btnRegister.setTag(null);
        this.employmentProgress.setTag(null);
        this.etSendMessage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the all flag, 0x2, is enough for a full pass, because
                // executeBindings tests visibility with the mask 0x3, which includes it.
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
        // This variable id is the only one routed to setLoadingState; any other id leaves nothing
        // stored and returns false.
        if (146 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registering in slot 0 subscribes to the observable, so later changes arrive in
        // onFieldChange with local id 0, and any previously registered observable is replaced.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property-change notification and the rebind request follow the flag update, so the
        // pending pass already sees the loading bit.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other local id is ignored and reports no change.
                return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the loading bit and returns true; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet = false;
        boolean loadingStateGetBoolean = false;

        // Either the loading bit or a full invalidation recomputes visibility. A null observable
        // leaves loadingStateGet false, giving the same result as not loading.
        if ((dirtyFlags & 0x3L) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }

                // read !loadingState.get()
                loadingStateGetBoolean = !loadingStateGet;
        }
        // For example, loading true makes the progress animation visible and passes false for both
        // the button and the message field; loading false or null does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewKt.isVisible(this.btnRegister, loadingStateGetBoolean);
            ViewKt.isVisible(this.employmentProgress, loadingStateGet);
            ViewKt.isVisible(this.etSendMessage, loadingStateGetBoolean);
        }
        // The localized texts are applied only on a full invalidation. A setLoadingState call sets
        // only 0x1, and 0x1 AND 0x2 is 0, so the texts are not re-applied when loading changes.
        if ((dirtyFlags & 0x2L) != 0) {
                al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnRegister, "send_message");
                al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedTitleText(this.toolbar, "new_message");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): all
    flag mapping end*/
}
