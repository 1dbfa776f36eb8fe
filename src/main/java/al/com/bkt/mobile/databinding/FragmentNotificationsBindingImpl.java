/*
 * Concrete binding for the notifications layout that maps the inflated view tree into fields and
 * keeps the error state and the screen contents in step. Setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The included error layout is handled
 * as an observed child: its changes and pending work are checked, and its lifecycle owner and
 * execution are forwarded alongside this binding's own state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots are mapped. Slot 1, the ConstraintLayout, hosts the layout_error_large
        // include, and that include's binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {9},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id; the separator is placed in slot 8.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group notificationsGroup;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-element array whose indices match the slots above
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange uses for the
        // included error binding.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clearing the tags releases the markers that mapBindings used to locate each view.
        this.cbEverydayNotification.setTag(null);
        this.cbFriendlyNotification.setTag(null);
        this.cbWithoutLoginNotification.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutNotificationConfigErrors);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationsGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.notificationsGroup.setTag(null);
        this.rvNotificationConfig.setTag(null);
        this.tvInformedTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8. The first pass therefore applies the
        // localized texts and, because 0x8 lies inside mask 0xc, the error state too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind flag. The include is invalidated separately because
                // it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        layoutNotificationConfigErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work when the included layout has changes it has
        // not yet executed.
        if (layoutNotificationConfigErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel) variable);
        }
        else if (165 == variableId) {
            setNotificationConfigErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.notifications.NotificationViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setNotificationConfigErrorViewState(@Nullable ErrorViewState NotificationConfigErrorViewState) {
        this.mNotificationConfigErrorViewState = NotificationConfigErrorViewState;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute visibility and hand the state to the include
            // without reapplying the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding ErrorLayout, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1. Any other field id returns false
        // and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        layoutNotificationConfigErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setter racing this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState notificationConfigErrorViewState = mNotificationConfigErrorViewState;
        boolean notificationConfigErrorViewStateIsError = false;
        boolean contentVisible = false;

        // Mask 0xc covers the error-state bit and the full-rebind bit. For example, after only
        // setNotificationConfigErrorViewState, dirtyFlags is 0x4: this block runs, but the 0x8
        // text block below is skipped. A null state leaves isError false, so the content stays
        // visible.
        if ((dirtyFlags & 0xcL) != 0) {
                if (notificationConfigErrorViewState != null) {
                    notificationConfigErrorViewStateIsError = notificationConfigErrorViewState.isError();
                }
                // the notification settings are shown only while there is no error
                contentVisible = !notificationConfigErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The localized texts use fixed keys, so they are set only on a full rebind.
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbEverydayNotification, "get_balance_notifications_every_day");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbFriendlyNotification, "get_friendly_notifications");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.setLocalizedText(this.cbWithoutLoginNotification, "get_notifications_without_being_logged_in");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvInformedTitle, "wish_to_be_informed_for");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNotificationConfigErrors.setErrorViewState(notificationConfigErrorViewState);
            // The group and the list share one visibility flag and are hidden together whenever
            // the state reports an error.
            ViewKt.isVisible(this.notificationsGroup, contentVisible);
            ViewKt.isVisible(this.rvNotificationConfig, contentVisible);
        }
        // Runs the include's pending bindings after its error state has been set above.
        executeBindingsOn(layoutNotificationConfigErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNotificationConfigErrors
        flag 1 (0x2L): vm
        flag 2 (0x4L): notificationConfigErrorViewState
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
