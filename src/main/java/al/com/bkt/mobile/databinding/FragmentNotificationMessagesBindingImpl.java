/*
 * Binds an ErrorViewState to the notifications screen: the state is forwarded to the included
 * large-error layout, and the message list is hidden while the state reports an error. Bits 0x2
 * (from the setter) and 0x4 (from invalidateAll) trigger that work in executeBindings. Bit 0x1 is
 * raised when the included binding reports field 0 changed. The nested binding is kept in step
 * through invalidateAll, pending checks and the lifecycle owner, and its bindings run at the end
 * of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationMessagesBindingImpl extends FragmentNotificationMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: the root ConstraintLayout at index 0 includes layout_error_large at
        // slot 2, the two animations are found by id at slots 3 and 4, and the list takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // layout_error_large comes from the framework module's R, which this file imports; the
        // view ids below use the app's own R by full name.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {2},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.illustration_empty, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 1 declares one observed local field, the included binding, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.layoutErrorNotifications);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNotificationMessages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh also redraws the error layout.
        layoutErrorNotifications.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (layoutErrorNotifications.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 166 is the error state variable; any other id returns false and changes nothing.
        if (166 == variableId) {
            setNotificationsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState NotificationsErrorViewState) {
        this.mNotificationsErrorViewState = NotificationsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        this.layoutErrorNotifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorNotifications((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorNotifications(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorNotifications, int fieldId) {
        // Only field id 0 sets bit 0x1; executeBindings tests 0x6, so that bit alone changes none
        // of this binding's own views.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messagesVisible = false;
        ErrorViewState notificationsErrorViewState = mNotificationsErrorViewState;

        // A null state counts as no error, so the list stays visible; for example, isError() true
        // gives messagesVisible false and hides the list.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean notificationsErrorViewStateIsError = false;
            if (notificationsErrorViewState != null) {
                notificationsErrorViewStateIsError = notificationsErrorViewState.isError();
            }
            // the message list is shown only while no error is displayed
            messagesVisible = !notificationsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error layout receives the state even when it is null.
            this.layoutErrorNotifications.setErrorViewState(notificationsErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvNotificationMessages, messagesVisible);
        }
        // Runs the included binding's pending work after this binding's own, on every pass.
        executeBindingsOn(layoutErrorNotifications);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
