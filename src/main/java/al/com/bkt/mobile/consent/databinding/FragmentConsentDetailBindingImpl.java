/*
 * Binds four variables of fragment_consent_detail to the action button. buttonEnabled drives
 * setEnabled, while loadingState, buttonActive and errorViewState together decide its visibility.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind; the registered ObservableBooleans set the same bits through onFieldChange when their
 * values change. executeBindings takes and clears the flags and recomputes only the expressions
 * whose inputs are dirty. It adds branch bits 0x20 to 0x100 so that buttonActive and isError are
 * read only when the earlier condition lets them matter.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.BR;
import al.com.bkt.mobile.consent.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConsentDetailBindingImpl extends FragmentConsentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are 0 root, 1 action button, 2 count text, 3 fragment container, matching the
        // array size 4 and the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_consents_count, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConsentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields: slot 0 buttonEnabled, 1 loadingState, 2 buttonActive, the indexes
        // used by updateRegistration and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 lies inside both the 0x11 and 0x1e masks, so the first pass sets
                // enabled state and visibility before any variable is set. With all variables
                // null, both come out false.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.buttonEnabled == variableId) {
            setButtonEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.buttonActive == variableId) {
            setButtonActive((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonActive(@Nullable androidx.databinding.ObservableBoolean ButtonActive) {
        // Slot 2 matches case 2 in onFieldChange, which sets the same 0x4 bit when the
        // observable's value changes.
        updateRegistration(2, ButtonActive);
        this.mButtonActive = ButtonActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonActive);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(@Nullable androidx.databinding.ObservableBoolean ButtonEnabled) {
        updateRegistration(0, ButtonEnabled);
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        // Unlike the other setters, this one makes no registration, and onFieldChange has no case
        // for it, so a change inside the same object shows only when a later pass re-reads
        // isError.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        updateRegistration(1, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the returned boolean tells
        // ViewDataBinding whether the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeButtonActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonActive(androidx.databinding.ObservableBoolean ButtonActive, int fieldId) {
        // Only BR._all is handled; any other fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean ButtonEnabled, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits a setter sets after the copy
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one snapshot of the
        // variables.
        androidx.databinding.ObservableBoolean buttonEnabled = mButtonEnabled;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;
        androidx.databinding.ObservableBoolean buttonActive = mButtonActive;
        boolean buttonEnabledGet = false;
        boolean loadingStateGet = false;
        boolean notLoadingState = false;
        boolean buttonActiveGet = false;
        boolean notLoadingStateButtonActive = false;
        boolean errorViewStateIsError = false;
        boolean btnActionVisible = false;

        // 0x11 is buttonEnabled (0x1) or invalidateAll (0x10); a null buttonEnabled leaves
        // buttonEnabledGet false, which disables the button.
        if ((dirtyFlags & 0x11L) != 0) {


                if (buttonEnabled != null) {
                    // read buttonEnabled.get()
                    buttonEnabledGet = buttonEnabled.get();
                }
        }
        // 0x1e covers loadingState, buttonActive, errorViewState and invalidateAll, every input of
        // the visibility expression; a null loadingState counts as not loading.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }


                // read !(loadingState.get())
                notLoadingState = !(loadingStateGet);
            // Branch bit 0x40 (not loading) or 0x20 (loading) decides below whether buttonActive
            // is read at all.
            if((dirtyFlags & 0x1eL) != 0) {
                if(notLoadingState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: loadingState true sets only 0x20, so buttonActive is skipped and
        // buttonActiveGet stays false.
        if ((dirtyFlags & 0x40L) != 0) {


                if (buttonActive != null) {
                    // read buttonActive.get()
                    buttonActiveGet = buttonActive.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !(loadingState.get()) ? buttonActive.get() : false
                notLoadingStateButtonActive = ((notLoadingState) ? (buttonActiveGet) : (false));
            if((dirtyFlags & 0x1eL) != 0) {
                // Branch bit 0x100 (not loading and active) or 0x80 gates the isError read, so
                // errorViewState is consulted only when the button could otherwise show.
                if(notLoadingStateButtonActive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // A null errorViewState leaves errorViewStateIsError false and is treated as no error.
        if ((dirtyFlags & 0x100L) != 0) {


                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
        }
        // Trace: loading false and active true give 0x40 then 0x100; isError false then yields
        // true, while isError true with the same inputs yields false.
        if ((dirtyFlags & 0x1eL) != 0) {

                // the button shows only when not loading, active and without error
                btnActionVisible = ((notLoadingStateButtonActive) ? (!(errorViewStateIsError)) : (false));
        }
        // setEnabled runs only when buttonEnabled or invalidateAll was dirty; visibility-only
        // changes leave the enabled state as it was.
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnAction.setEnabled(buttonEnabledGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The computed boolean is handed to the ViewKt.isVisible extension for btnAction.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnAction, btnActionVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonEnabled
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): buttonActive
        flag 3 (0x8L): errorViewState
        flag 4 (0x10L): null
        flag 5 (0x20L): !(loadingState.get()) is false
        flag 6 (0x40L): !(loadingState.get()) is true
        flag 7 (0x80L): !(loadingState.get()) ? buttonActive.get() : false is false
        flag 8 (0x100L): !(loadingState.get()) ? buttonActive.get() : false is true
    flag mapping end*/
}
