/*
 * Binds the contact-selection screen's views to a MyNetworkContactSelectionViewModel held in mVm.
 * Each observable the view model exposes is registered under a local field id from 0 to 7; a
 * change to one sets that id's bit in mDirtyFlags. setVm sets bit 0x100 and invalidateAll sets bit
 * 0x200, and both request a rebind. executeBindings then takes and clears the flags, re-reads only
 * the observables whose group of bits is dirty, and writes derived values into the views. It
 * covers visibility, the checkbox text key, progress max, list padding, count text and whether the
 * add button is enabled.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact;
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentMyNetworkContactSelectionBindingImpl extends FragmentMyNetworkContactSelectionBinding  {

    /**
     * Both tables stay null: the root has no included layouts and no extra views found by id, so
     * mapBindings locates the views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout, at index 0 of the mapped bindings array; it needs no public
     * field, so only this class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyNetworkContactSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 views: the root plus the 8 views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyNetworkContactSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of local observable ids (0 to 7) dispatched in
        // onFieldChange, not the view count.
        super(bindingComponent, root, 8
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been located through it.
        this.btnAddToList.setTag(null);
        this.cbSelectAll.setTag(null);
        this.firstLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvItems.setTag(null);
        this.searchBar.setTag(null);
        this.tvNoContactToAdd.setTag(null);
        this.tvSelectedCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings also writes the fixed localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending per-field bits are dropped. This is safe
                // because 0x200 lies in every group mask tested in executeBindings, so every group
                // is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the writers use; any set bit, including the
            // full-invalidate bit, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 263 is the variable id this binding uses for vm, matching the notifyPropertyChanged call
        // in setVm; any other id returns false so the caller knows this layout lacks that
        // variable.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionViewModel Vm) {
        // Bit 0x100 belongs to every group mask in executeBindings, so a new view model, or null,
        // makes every observable be re-read and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the handler, and so the dirty bit: id n sets bit 1 << n. Ids
        // 0 and 1 both watch the view model's progressComplete observable, so one change to it
        // sets both 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onAddEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onProgressCompleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFirstLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSelectAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSelectedContactCountTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onProgressMaxChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onContactListChanged((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact>>) object, fieldId);
            case 7 :
                return onNoContactToAddChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onAddEnabledChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and leaves the binding untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressCompleteChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstLoadingStateChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectAllChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedContactCountTextChanged(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressMaxChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactListChanged(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoContactToAddChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being written sets fresh bits and leads to another pass rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setVm runs at the same
        // time.
        MyNetworkContactSelectionViewModel vm = mVm;
        // These defaults remain only for groups whose block is skipped; the view writes below test
        // the same masks, so such defaults never reach a view.
        boolean vmProgressNotComplete = false;
        float rvItemsPaddingTop = 0;
        boolean vmFirstLoadingState = false;
        String vmSelectAllText = null;
        String vmSelectedContactCountTextLiveDataValue = null;
        boolean vmSelectedContactCountTextIsNotEmpty = false;
        int vmProgressMax = 0;
        boolean vmNoContactToAddState = false;
        boolean vmHasContactToAdd = false;
        boolean vmHasContacts = false;
        boolean btnAddToListEnabled = false;

        // 0x3ff is the union of bits 0x1 to 0x200, so this is true whenever anything at all
        // changed.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean vmProgressComplete = null;
                if (vm != null) {
                    // read vm.progressComplete
                    vmProgressComplete = vm.isProgressComplete();
                }
                // Re-registering puts the current view model's observable in place of whatever was
                // listened to under id 1, so changes on an old view model stop marking this
                // binding dirty.
                updateRegistration(1, vmProgressComplete);
                boolean vmProgressCompleteGet = false;
                if (vmProgressComplete != null) {
                    // read vm.progressComplete.get()
                    vmProgressCompleteGet = vmProgressComplete.get();
                }
                // When vm or its observable is null, the read stays false, so progress counts as
                // not complete and the progress bar is shown.
                vmProgressNotComplete = !vmProgressCompleteGet;
                if (vmProgressNotComplete) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                Resources rvItemsResources = rvItems.getResources();
                // The top padding comes from the uicomponents dimensions. For example,
                // progressComplete false gives space_large above the list while the progress bar
                // is visible, and true gives no_space.
                rvItemsPaddingTop = rvItemsResources.getDimension(vmProgressNotComplete ? R.dimen.space_large : R.dimen.no_space);
            }
            // Mask 0x304 is bit 0x4 (the first-loading field) plus the vm and full-invalidate
            // bits; each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean vmFirstLoading = null;
                if (vm != null) {
                    // read vm.firstLoadingState
                    vmFirstLoading = vm.getFirstLoadingState();
                }
                updateRegistration(2, vmFirstLoading);
                if (vmFirstLoading != null) {
                    // read vm.firstLoadingState.get()
                    vmFirstLoadingState = vmFirstLoading.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean vmIsSelectAllSelected = null;
                if (vm != null) {
                    // read vm.isSelectAllSelected
                    vmIsSelectAllSelected = vm.isSelectAllSelected();
                }
                updateRegistration(3, vmIsSelectAllSelected);
                boolean vmSelectAll = false;
                if (vmIsSelectAllSelected != null) {
                    // read vm.isSelectAllSelected.get()
                    vmSelectAll = vmIsSelectAllSelected.get();
                }
                // The selection state only chooses a key. For example, true yields "unselect_all"
                // and false, including a null vm, yields "select_all", which is handed to the
                // checkbox's localized-text setter.
                if (vmSelectAll) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // read vm.isSelectAllSelected.get() ? "unselect_all" : "select_all"
                vmSelectAllText = vmSelectAll ? "unselect_all" : "select_all";
            }
            // 0x311 includes bit 0x1, so a change seen through id 0 (progressComplete) also
            // re-reads the count text. That is needed because the enabled state of the button
            // depends on both.
            if ((dirtyFlags & 0x311L) != 0) {
                LiveData<String> vmSelectedContactCountTextLiveData = null;
                if (vm != null) {
                    // read vm.selectedContactCountTextLiveData
                    vmSelectedContactCountTextLiveData = vm.getSelectedContactCountTextLiveData();
                }
                // LiveData sources use the LiveData registration call rather than
                // updateRegistration.
                updateLiveDataRegistration(4, vmSelectedContactCountTextLiveData);
                if (vmSelectedContactCountTextLiveData != null) {
                    // read vm.selectedContactCountTextLiveData.getValue()
                    vmSelectedContactCountTextLiveDataValue = vmSelectedContactCountTextLiveData.getValue();
                }
                // content comparison; a null value counts as empty
                vmSelectedContactCountTextIsNotEmpty = vmSelectedContactCountTextLiveDataValue != null && !vmSelectedContactCountTextLiveDataValue.isEmpty();
                // Bit 0x2000 is set only in this local snapshot; it is the gate for the block that
                // reads progressComplete under id 0.
                if (vmSelectedContactCountTextIsNotEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt vmProgressMaxObservable = null;
                if (vm != null) {
                    // read vm.progressMax
                    vmProgressMaxObservable = vm.getProgressMax();
                }
                updateRegistration(5, vmProgressMaxObservable);
                if (vmProgressMaxObservable != null) {
                    // read vm.progressMax.get()
                    vmProgressMax = vmProgressMaxObservable.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<List<MyNetworkContact>> vmContactListLiveData = null;
                if (vm != null) {
                    // read vm.contactListLiveData
                    vmContactListLiveData = vm.getContactListLiveData();
                }
                updateLiveDataRegistration(6, vmContactListLiveData);
                List<MyNetworkContact> vmContactListLiveDataValue = null;
                if (vmContactListLiveData != null) {
                    // read vm.contactListLiveData.getValue()
                    vmContactListLiveDataValue = vmContactListLiveData.getValue();
                }
                // read vm.contactListLiveData.getValue().size() > 0
                vmHasContacts = (vmContactListLiveDataValue != null ? vmContactListLiveDataValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean vmNoContactToAdd = null;
                if (vm != null) {
                    // read vm.noContactToAddState
                    vmNoContactToAdd = vm.getNoContactToAddState();
                }
                updateRegistration(7, vmNoContactToAdd);
                if (vmNoContactToAdd != null) {
                    // read vm.noContactToAddState.get()
                    vmNoContactToAddState = vmNoContactToAdd.get();
                }
                // Its inverse drives the search bar: the bar shows exactly when the no-contact
                // message is hidden.
                vmHasContactToAdd = !vmNoContactToAddState;
            }
        }

        // This block runs only in a pass where the count-text block ran and found text. It
        // registers the same progressComplete observable again under id 0, so a later completion
        // sets bit 0x1 and re-enters the 0x311 path. For example, text "2" with progress complete
        // gives enabled true.
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableBoolean vmProgressComplete = null;
            if (vm != null) {
                // read vm.progressComplete
                vmProgressComplete = vm.isProgressComplete();
            }
            updateRegistration(0, vmProgressComplete);
            if (vmProgressComplete != null) {
                // read vm.progressComplete.get()
                btnAddToListEnabled = vmProgressComplete.get();
            }
        }
        // the button is enabled only with a non-empty count text and a completed progress
        if ((dirtyFlags & 0x311L) == 0 || !vmSelectedContactCountTextIsNotEmpty) {
            btnAddToListEnabled = false;
        }

        // Bit 0x200 comes only from invalidateAll, so the fixed localized keys are written once
        // per full invalidation, not on field changes.
        if ((dirtyFlags & 0x200L) != 0) {
                ExtensionKt.setLocalizedText(this.btnAddToList, "add_to_list");
                SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
                ExtensionKt.setLocalizedText(this.tvNoContactToAdd, "my_network_there_is_no_contact_to_add");
        }
        if ((dirtyFlags & 0x311L) != 0) {
                // The button is written only when its group is dirty, so a stale value from a
                // skipped group is never applied.
                this.btnAddToList.setEnabled(btnAddToListEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                ViewKt.isVisible(this.cbSelectAll, vmHasContacts);
                ViewKt.isVisible(this.tvSelectedCount, vmHasContacts);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                // Mask 0x308 is the same one the key was computed under, so vmSelectAllText is
                // never its null default here.
                AppCheckboxKt.setLocalizedText(this.cbSelectAll, vmSelectAllText);
        }
        // The first-loading animation is visible exactly while firstLoadingState is true. A null
        // vm or null observable leaves the flag false, so the animation is hidden.
        if ((dirtyFlags & 0x304L) != 0) {
                ViewKt.isVisible(this.firstLoading, vmFirstLoadingState);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // The progress bar's visibility and the list's top padding come from the same
                // flag, so the list moves down only while the bar is shown.
                ViewKt.isVisible(this.progressBar, vmProgressNotComplete);
                ViewBindingAdapter.setPaddingTop(this.rvItems, rvItemsPaddingTop);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // With a null vm or observable the max is set to 0.
                this.progressBar.setMax(vmProgressMax);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                ViewKt.isVisible(this.searchBar, vmHasContactToAdd);
                // Exactly one of the search bar and the no-contact message is visible at a time.
                ViewKt.isVisible(this.tvNoContactToAdd, vmNoContactToAddState);
        }
        // Mask 0x310 leaves out bit 0x1: a progressComplete change alone reaches the button but
        // does not re-set this text. A null LiveData value is passed through as null.
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.tvSelectedCount, vmSelectedContactCountTextLiveDataValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with just
     * 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
