/*
 * Keeps the specify-amount dialog's views in step with its two variables. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, reads the loading flag and, only when not loading, the error state.
 * It then updates the close icon, progress animation, item group, the included error layout and,
 * on a full invalidation, the localized texts. The included error binding is invalidated, checked
 * for pending work and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class DialogSmartPosSpecifyAmountBindingImpl extends DialogSmartPosSpecifyAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, 0 to 10: slot 0 is the root and slot 8 receives the included
        // layout_error_medium binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_medium"},
            new int[] {8},
            new int[] {R.layout.layout_error_medium});
        // tv_currency and edt_amount are found by id into slots 9 and 10, which is why they get no
        // setTag(null) call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1 errorSpecify, 0x2 loadingState, 0x4 errorViewState, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogSmartPosSpecifyAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSmartPosSpecifyAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots: slot 0 for the included error binding and slot 1 for the
        // loading flag.
        super(bindingComponent, root, 2
            , (AppButton) bindings[6]
            , (AppAmountInputView) bindings[10]
            , (LayoutErrorMediumBinding) bindings[8]
            , (Group) bindings[7]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnCreate.setTag(null);
        setContainedBinding(this.errorSpecify);
        this.groupItems.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll comes last, so the first full bind runs only after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already enters every branch of
                // executeBindings: each mask tested there (0xe, 0xa, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are redrawn in the same pass as the parent's.
        errorSpecify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any own bit is set, including 0x1 from the included
            // layout, or when the child has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorSpecify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 98 and 146 are handled and return true; any other id changes nothing and
        // returns false. A value of the wrong type for a handled id fails the cast with
        // ClassCastException.
        if (98 == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (146 == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told at once, but the views themselves change only when
        // the scheduled executeBindings runs.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // updateRegistration moves the slot 1 listener from the previous ObservableBoolean to this
        // one, or drops it on null, so later set() calls reach onLoadingStateChanged.
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included error binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        errorSpecify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers given to the constructor; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorSpecifyChanged((LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorSpecifyChanged(LayoutErrorMediumBinding ErrorSpecify, int fieldId) {
        // fieldId 0 means the whole object changed, which is what an ObservableBoolean reports on
        // set(); any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet = false;
        boolean isError = false;
        boolean loadingState1Get = false;
        boolean loadingStateNotIsLoading = false;

        // 0xe covers loading (0x2), error state (0x4) and full invalidation (0x8); a null loading
        // flag counts as not loading.
        if ((dirtyFlags & 0xeL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            // read !loadingState.get()
            loadingState1Get = !loadingStateGet;
            // the error state is only read while not loading
            if (loadingState1Get) {
                // 0x20 is a local bit that enables reading the error state, and 0x10 marks the
                // loading case, where the error state is not needed.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            loadingStateNotIsLoading = loadingState1Get;
        }
        // After this block isError holds the negation, so true means no error; a null state also
        // counts as no error.
        if ((dirtyFlags & 0x20L) != 0) {
                // read errorViewState.isError()
                isError = (mErrorViewState != null) ? mErrorViewState.isError() : false;
            // read !errorViewState.isError()
            isError = !isError;
        }
        // The result is not loading and no error. For example, loading false with isError() true
        // gives false and hides groupItems; while loading it is false whatever the error.
        if ((dirtyFlags & 0xeL) != 0) {
            if (loadingStateNotIsLoading) {
                {
                    loadingStateNotIsLoading = isError;
                }
            } else {
                {
                    loadingStateNotIsLoading = false;
                }
            }
        }
        // 0xa means loading changed or a full invalidation: loading true shows the progress
        // animation and hides ivClose, and false does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
                ViewKt.isVisible(this.ivClose, loadingState1Get);
                ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.groupItems, loadingStateNotIsLoading);
        }
        // 0xc means the error state changed or a full invalidation, and the value is handed to the
        // included layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorSpecify.setErrorViewState(mErrorViewState);
        }
        // These texts depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.btnCreate, "confirm");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvTitle, "specify_amount");
        }
        // Runs the child's pending bindings in this pass, after it has received the new error
        // state.
        executeBindingsOn(errorSpecify);
    }
}
