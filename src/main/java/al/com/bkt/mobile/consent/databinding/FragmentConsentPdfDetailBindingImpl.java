/*
 * Binds a consent PDF screen: a progress animation follows the loadingState flag, and the included
 * large error layout receives errorViewState. Each setter records a dirty bit and requests a
 * rebind. Changes in the observed loadingState, or in the included binding, mark bits through
 * onFieldChange. executeBindings takes and clears the bits under the lock, updates only the views
 * those bits touch, and then runs the included binding's pending work.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.consent.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorConsentDetail, 0x2 is errorViewState, 0x4 is
 * loadingState, 0x8 is a full rebind.
 */
public class FragmentConsentPdfDetailBindingImpl extends FragmentConsentPdfDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root, includes layout_error_large in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_error_large"}
            , new int[] {4}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Views that have ids but no expressions are keyed to their slots: download, share and the
        // PDF view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.pdf_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsentPdfDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the six slots from tags, includes and these
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentConsentPdfDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the included binding and 1 for
        // loadingState, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            );
        // Registers the included error layout as a child of this binding.
        setContainedBinding(this.layoutErrorConsentDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared from views that mapBindings found by tag, now that the slots hold them.
        this.mboundView0.setTag(null);
        this.nonBlockingProgress.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass applies whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks that executeBindings tests, so a full rebind updates
                // both the progress view and the error view.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        layoutErrorConsentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (layoutErrorConsentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.buttonActive == variableId) {
            setButtonActive((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActive(@Nullable androidx.databinding.ObservableBoolean ButtonActive) {
        this.mButtonActive = ButtonActive;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // errorViewState is not observed, so only a new call to this setter refreshes the error
        // view.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Observed as local field 1, replacing any earlier observable. Later toggles of the same
        // ObservableBoolean then reach onChangeLoadingState without this setter being called
        // again.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorConsentDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No other field ids are registered, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorConsentDetail((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorConsentDetail(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorConsentDetail, int fieldId) {
        // Only BR._all marks the bit, and that is the id a whole-object change notification
        // carries. Other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs meanwhile sets bits
        // for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        // 0xc means a full rebind or a loadingState change. For example, after setLoadingState
        // only 0x4 is set: 0x4 & 0xc is nonzero, while 0x4 & 0xa is zero, so only the progress
        // view updates. A null loadingState passes false.
        if ((dirtyFlags & 0xcL) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingState!=null&&loadingState.get());
        }
        // 0xa means a full rebind or an errorViewState change. The 0x1 bit from the included
        // binding matches neither mask; it leads only to executeBindingsOn below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutErrorConsentDetail.setErrorViewState(errorViewState);
        }
        // Runs the included binding's own pending bindings on every pass, after the error state
        // has been handed to it.
        executeBindingsOn(layoutErrorConsentDetail);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
