/*
 * Keeps the add-pos dialog's views in step with its error state and loading flag. Setters and the
 * loading flag's listener OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears them, shows the close icon or the progress animation according to loading,
 * and forwards the error state to the included layout. It sets localized texts and field titles
 * only on a full invalidation, and shows the item group only when neither loading nor in error.
 * The included error binding is invalidated, asked for pending work and executed alongside this
 * binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;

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

public class DialogSmartposAddPosBindingImpl extends DialogSmartposAddPosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8: slot 0 is the root and slot 8 takes the included
        // layout_error_medium binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_medium"},
            new int[] {8},
            new int[] {R.layout.layout_error_medium});
        // No views are looked up by id, so every view is found by its tag, and each one has its
        // tag cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1 errorCreate, 0x2 loadingState, 0x4 errorViewState, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public DialogSmartposAddPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSmartposAddPosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the included error binding and 1 for the loading flag.
        super(bindingComponent, root, 2
            , (AppButton) bindings[6]
            , (AppTextField) bindings[4]
            , (AppTextField) bindings[5]
            , (LayoutErrorMediumBinding) bindings[8]
            , (Group) bindings[7]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCreate.setTag(null);
        this.edtNipt.setTag(null);
        this.edtUniqueCode.setTag(null);
        setContainedBinding(this.errorCreate);
        this.groupItems.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first full bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask executeBindings tests (0xe, 0xa, 0xc,
                // 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        errorCreate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set, including 0x1 raised by the included layout, or
            // when the child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorCreate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only ids 98 and 146 and returns true for them; other ids return false with no
        // change. A value of the wrong type fails the cast.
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
        // Observers hear of the change now, while the views update only in the scheduled
        // executeBindings.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // Slot 1's listener moves from the old ObservableBoolean to this one, or is dropped on
        // null, so set() on it reaches onLoadingStateChanged.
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
        // The included error binding receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorCreate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to the constructor; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorCreateChanged((LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onErrorCreateChanged(LayoutErrorMediumBinding ErrorCreate, int fieldId) {
        // Only fieldId 0, a whole-object change such as ObservableBoolean.set reports, marks the
        // binding dirty.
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
        // Bits are taken and cleared under the lock, so changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean loadingState = mLoadingState;
        boolean loadingStateGet = false;
        boolean loadingState1Get = false;
        boolean loadingStateNotIsLoading = false;
        boolean isError = false;

        // Entered when loading (0x2), the error state (0x4) or a full invalidation (0x8) is dirty;
        // a null flag reads as not loading.
        if ((dirtyFlags & 0xeL) != 0) {
                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
            // read !loadingState.get()
            loadingState1Get = !loadingStateGet;
            // the error state is only read while not loading
            if (loadingState1Get) {
                // Local bit 0x20 enables reading the error state, and 0x10 marks the loading case,
                // which skips it.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            loadingStateNotIsLoading = loadingState1Get;
        }
        // isError ends up negated, so true means no error; a null state also yields true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read errorViewState.isError()
                isError = (mErrorViewState != null) ? mErrorViewState.isError() : false;
            // read !errorViewState.isError()
            isError = !isError;
        }
        // Computes not loading and no error. For example, not loading with isError() false gives
        // true and shows groupItems; loading always gives false.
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
        // Loading true shows the progress animation and hides ivClose, and false swaps them.
        if ((dirtyFlags & 0xaL) != 0) {
                ViewKt.isVisible(this.ivClose, loadingState1Get);
                ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
        }
        // Runs when the error state changed or on full invalidation, handing the value to the
        // included layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.errorCreate.setErrorViewState(mErrorViewState);
        }
        // Texts and field titles depend on no variable, so they are set only on full invalidation;
        // the two text fields get title text rather than content.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.btnCreate, "create_pos_action_button");
            AppTextFieldKt.setLocalizedTitleText(this.edtNipt, "company_id");
            AppTextFieldKt.setLocalizedTitleText(this.edtUniqueCode, "unique_code");
            ExtensionKt.setLocalizedText(this.tvTitle, "smartpos_add_pos");
        }
        // The group visibility is applied after the texts, but it uses the value computed above.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.groupItems, loadingStateNotIsLoading);
        }
        // Executes the child's pending bindings in this pass, after it received the error state.
        executeBindingsOn(errorCreate);
    }
}
