/*
 * Binds the user rights screen: a scroll view holding an included error layout, two alternative
 * header rows, a list, a search bar and several localized labels. The error state sets the list's
 * visibility and is passed to the included error binding, and isMonetary picks which header row
 * gets true. Setters mark one bit each in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits and updates only the groups whose masks match, and it sets the static texts
 * only on a full refresh. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserRightsBindingImpl extends FragmentUserRightsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the view in slot 1, the inner ConstraintLayout, holds the
        // layout_error_large include, whose binding is stored in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {12},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // Every bound view is found through its tag; none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    public FragmentUserRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots whose indices match those read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: local field 0 is the included error binding. Slots 2 to 5 and
        // 10 to 12 go to the superclass in parameter order, while slots 0, 1 and 6 to 9 are kept
        // only in this class.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Ties the included binding to this one so it is rebound with it.
        setContainedBinding(this.layoutErrorUserRights);
        this.llUserRightsHeader.setTag(null);
        this.llUserRightsHeaderMonetary.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 6 to 9 are header labels with no public field; only executeBindings writes to
        // them.
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvUserRights.setTag(null);
        this.searchBar.setTag(null);
        this.tvAuthority.setTag(null);
        this.tvProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here; it overwrites pending bits because masks 0xa,
                // 0xc and the 0x8 test all contain it.
                mDirtyFlags = 0x8L;
        }
        layoutErrorUserRights.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts.
        if (layoutErrorUserRights.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 259 goes to the error state and 132 to isMonetary; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (259 == variableId) {
            setUserRightsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (132 == variableId) {
            setIsMonetary((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMonetary(@Nullable java.lang.Boolean IsMonetary) {
        this.mIsMonetary = IsMonetary;
        synchronized(this) {
            // 0x4 marks isMonetary as changed, so only the header block (mask 0xc) reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setUserRightsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState UserRightsErrorViewState) {
        this.mUserRightsErrorViewState = UserRightsErrorViewState;
        synchronized(this) {
            // 0x2 marks the error state as changed, so only the error and list block (mask 0xa)
            // reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorUserRights.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included error binding, is observed; other ids return
                // false.
                return onChangeErrorUserRights((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorUserRights(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorUserRights, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setter called during this pass
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean errorViewStateIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mUserRightsErrorViewState;
        boolean errorViewStateIsErrorRvUserRightsIsGoneRvUserRightsIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUserRightsIsGone = false;
        java.lang.Boolean isMonetary = mIsMonetary;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMonetary = false;

        // 0xa is 0x2|0x8 and 0xc is 0x4|0x8; each inner block checks its own mask, so a pass reads
        // only the variable that changed.
        if (((dirtyFlags & 0xaL) != 0)
            || ((dirtyFlags & 0xcL) != 0)) {

                if ((dirtyFlags & 0xaL) != 0) {
                        // A null state keeps isError false, which makes the list flag true.
                        if (errorViewState != null) {
                            // read errorViewState.isError()
                            errorViewStateIsError = errorViewState.isError();
                        }


                        // read !errorViewState.isError()
                        errorViewStateIsErrorRvUserRightsIsGoneRvUserRightsIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUserRightsIsGone = !errorViewStateIsError;
                }
                // safeUnbox turns a null isMonetary into false, and the result is then negated to
                // give the flag for the plain header.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isMonetary))
                        //noinspection boxing
                        androidxDatabindingViewDataBindingSafeUnboxIsMonetary = androidx.databinding.ViewDataBinding.safeUnbox(isMonetary);
                        //noinspection boxing
                        androidxDatabindingViewDataBindingSafeUnboxIsMonetary = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsMonetary);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutErrorUserRights.setErrorViewState(errorViewState);
            // The included binding receives the state itself; here only the list gets the negated
            // isError flag.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvUserRights, errorViewStateIsErrorRvUserRightsIsGoneRvUserRightsIsVisibleErrorViewStateIsErrorBooleanFalseJavaLangBooleanFalseRvUserRightsIsGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two headers get opposite values: isMonetary TRUE gives false to
            // llUserRightsHeader and true to llUserRightsHeaderMonetary, while null or FALSE gives
            // true and false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llUserRightsHeader, androidxDatabindingViewDataBindingSafeUnboxIsMonetary);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.llUserRightsHeaderMonetary, androidx.databinding.ViewDataBinding.safeUnbox(isMonetary));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, such as the one after construction, because these keys
            // depend on no variable.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView6, "process");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView7, "cur");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView8, "daily_lim_user_lim");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView9, "auth");
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAuthority, "authority");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvProcess, "process");
        }
        // Executes the included binding after it has received the new error state above.
        executeBindingsOn(layoutErrorUserRights);
    }
}
