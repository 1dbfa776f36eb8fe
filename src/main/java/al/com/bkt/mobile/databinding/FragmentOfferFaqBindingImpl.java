/*
 * Binds the offer FAQ screen: a loading animation, a FAQ list and an included medium error layout.
 * Each setter or observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the views whose inputs
 * changed. The animation is shown only while loading with no error, and the list only when not
 * loading with no error. The error state is forwarded to the included binding, whose own pending
 * bindings are run last. A null loading observable counts as false, and a null error state counts
 * as no error.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bit layout: 0x1 is the included error layout, 0x2 the loading observable, 0x4 the error
 * state and 0x8 a full invalidation. Bits 0x10 to 0x80 are set only in the local copy inside
 * executeBindings, to record which branch the loading value took.
 */
public class FragmentOfferFaqBindingImpl extends FragmentOfferFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots match the count given to mapBindings. Slot 0, the root, includes
        // layout_error_medium, and that child binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_medium"},
            new int[] {3},
            new int[] {R.layout.layout_error_medium});
        // No view is looked up by id; every bound view is located through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable; everything starts dirty
    private long mDirtyFlags = -1L;

    public FragmentOfferFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a four-element array, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOfferFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: field 0 is the included layout binding
        // and field 1 is the loading ObservableBoolean.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the child binding to this one, so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutErrorFaq);
        // Clears the layout tags that mapBindings used to find these views, leaving the tag slot
        // free.
        this.loadingFaq.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFaq.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only the full-invalidation bit, so later tests
                // see a well-defined set of bits.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, because a full rebind must also refresh the included
        // layout.
        layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included layout has dirty bits, even when this binding has
        // none.
        if (layoutErrorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Any other id leaves state untouched and
        // returns false, so the caller knows it was not handled.
        if (101 == variableId) {
            setFaqErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (102 == variableId) {
            setFaqLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FaqErrorViewState) {
        this.mFaqErrorViewState = FaqErrorViewState;
        synchronized(this) {
            // Bit 0x4 falls inside both mask 0xe (visibility) and mask 0xc (forwarding to the
            // error layout).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setFaqLoadingState(@Nullable androidx.databinding.ObservableBoolean FaqLoadingState) {
        // Registers the observable as local field 1, so a later call to set() on it reaches
        // onFieldChange. Passing a different instance replaces the previous listener, and passing
        // null leaves nothing observed.
        updateRegistration(1, FaqLoadingState);
        this.mFaqLoadingState = FaqLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field: 0 is the included binding and 1 is the loading observable.
        // Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorFaq((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorFaq(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorFaq, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in none of the masks in executeBindings, so a change in the
                        // child only leads to executeBindingsOn running its own bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Uses the same bit as setFaqLoadingState, so replacing the observable and
                        // mutating it both trigger the same recomputation.
                        mDirtyFlags |= 0x2L;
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
            // Reads and clears under the lock, so a change made while binding sets fresh bits and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState faqErrorViewState = mFaqErrorViewState;
        androidx.databinding.ObservableBoolean faqLoadingState = mFaqLoadingState;
        boolean androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState = false;
        boolean comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingState = false;
        boolean comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError = false;
        boolean faqErrorViewStateIsError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFaqLoadingStateComBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError = false;
        boolean faqLoadingStateFaqErrorViewStateIsError = false;

        // 0xe covers the loading state, the error state and a full invalidation; every visibility
        // input is recomputed when any of these is dirty.
        if ((dirtyFlags & 0xeL) != 0) {
                // A null observable leaves the default false, so the screen is treated as not
                // loading.
                if (faqLoadingState != null) {
                    // read faqLoadingState.get()
                    androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState = faqLoadingState.get();
                }


                // Local branch bits: 0x80 marks loading as true and 0x40 marks it as false.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Local branch bits: 0x20 marks not loading and 0x10 marks loading. Exactly one of
                // 0x80 and 0x20 is set, so the 0xa0 block below runs whenever this one did.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (!androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !faqLoadingState.get()
                comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingState = !androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // A null error state leaves isError false, which counts as no error.
                if (faqErrorViewState != null) {
                    // read faqErrorViewState.isError()
                    faqErrorViewStateIsError = faqErrorViewState.isError();
                }


                // read !faqErrorViewState.isError()
                comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError = !faqErrorViewStateIsError;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read !faqLoadingState.get() ? !faqErrorViewState.isError() : false
                faqLoadingStateFaqErrorViewStateIsError = ((comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingState) ? (comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError) : (false));
                // read faqLoadingState.get() ? !faqErrorViewState.isError() : false
                androidxDatabindingViewDataBindingSafeUnboxFaqLoadingStateComBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError = ((androidxDatabindingViewDataBindingSafeUnboxFaqLoadingState) ? (comBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Forwarded only when the error state changed or everything was invalidated (0xc); a
            // change to loading alone skips it.
            this.layoutErrorFaq.setErrorViewState(faqErrorViewState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: loading true with a null error state shows the animation and hides the
            // list. Loading true with isError true hides both.
            ViewKt.isVisible(this.loadingFaq, androidxDatabindingViewDataBindingSafeUnboxFaqLoadingStateComBktMobileFrameworkViewstateErrorViewStateIsErrorFalseFaqLoadingStateFaqErrorViewStateIsError);
            ViewKt.isVisible(this.rvFaq, faqLoadingStateFaqErrorViewStateIsError);
        }
        // Runs the child's pending bindings in this same pass, after the new error state has been
        // handed to it.
        executeBindingsOn(layoutErrorFaq);
    }
}
