/*
 * Fills the card application screen's views and keeps them in step with url, type and
 * errorViewState. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings then copies and clears the bits under the lock and updates only the views whose
 * bit, or the full-rebind bit, is set. The included error layout is a contained binding on local
 * field 0. Invalidation, pending checks, the lifecycle owner and the binding pass are all passed
 * down to it.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dirty bits: 0x1 is the included layoutErrorView, 0x2 is url, 0x4 is type, 0x8 is errorViewState,
 * 0x10 is a full rebind.
 */
public class FragmentCardApplicationBindingImpl extends FragmentCardApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots: root 0, card view 1, description text 2, web view 3, the
        // LinearLayout 4 holding the include, included binding 5, read more 6 and order button 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 4, and its binding is stored in slot 5.
        sIncludes.setIncludes(4
            , new String[] {"layout_error_medium"}
            , new int[] {5}
            , new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_read_more, 6);
        sViewsWithIds.put(R.id.btn_order, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentCardApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCardApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for the included error binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (al.com.bkt.mobile.uicomponents.DebitCardView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Makes this binding the container of the included one, so a rebind the error layout
        // requests is routed through this binding.
        setContainedBinding(this.layoutErrorView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewCard.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the error
        // layout.
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included binding still counts as pending here.
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            // Unknown ids are reported as not set, telling the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // The OR keeps any bits already waiting for the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that url changed, separately from the view update that
        // requestRebind queues.
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorView((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorView(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only a change of the whole included binding sets bit 0x1 and returns true; any other
        // field id returns false, so no rebind follows.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one value of each.
        java.lang.String url = mUrl;
        java.lang.String type = mType;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        // 0x12 is url or full rebind; for example, setType alone leaves 0x4, and 0x4 & 0x12 is 0,
        // so the card background is not reloaded.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null url skips the load, and the card keeps whatever background it had.
            if (url!=null) al.com.bkt.mobile.uicomponents.DebitCardViewKt.loadBackgroundImage(this.viewCard, url);
        }
        // 0x14 is type or full rebind; a null type is handed to the text adapter as is.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, type);
        }
        // 0x18 is errorViewState or full rebind; the web view's flag is true when no state is set
        // or the state reports no error.
        if ((dirtyFlags & 0x18L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webView, errorViewState==null||!errorViewState.isError());
            // The state is set on the included binding before executeBindingsOn below, so its pass
            // in this same frame already sees the new value.
            this.layoutErrorView.setErrorViewState(errorViewState);
        }
        // Runs the included binding's pending pass now, including when only bit 0x1 was set, which
        // no block above checks.
        executeBindingsOn(layoutErrorView);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
