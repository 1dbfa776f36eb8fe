/*
 * Fills the participant row from a ParticipantModel and keeps its lock state live. The name and
 * the amount's currency go into text views, the owner flag picks the colour of tvPaidType, and the
 * observable locked flag drives both the lock icon and the locked state of the amount input.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSplitBillParticipantsBindingImpl extends ItemSplitBillParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id: img_profile lands at index 6 and
        // guidelineCenter at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 6);
        sViewsWithIds.put(R.id.guidelineCenter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSplitBillParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the
        // views with expressions, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSplitBillParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, and
        // updateRegistration(0, ...) uses that slot for participant.locked.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.edtParticipantAmount.setTag(null);
        this.imgLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvCurrent.setTag(null);
        this.tvPaidType.setTag(null);
        this.tvParticipantName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // participant is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: it overlaps both the 0x6 and 0x7 masks in
                // executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout; a value of another type fails the cast.
        if (174 == variableId) {
            setParticipant((al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // Only bit 0x2 is raised, and both masks in executeBindings include it, so name,
            // currency, colour, lock icon and amount lock are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLockedChanged(androidx.databinding.ObservableBoolean Locked, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean sends when its value changes, marks bit 0x1;
        // any other id is ignored and returns false.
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
            // Copying and zeroing the flags under the lock means that changes arriving while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String participantAmountCurrency = null;
        al.com.bkt.mobile.data.model.base.MutableAmount participantAmount = null;
        java.lang.String participantName = null;
        androidx.databinding.ObservableBoolean locked = null;
        android.graphics.drawable.Drawable androidXAppCompatAppCompatResourcesGetDrawableImgLockAndroidContentContextParticipantLockedParticipantUnlocked = null;
        int tvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorAlOt = 0;
        boolean participantLocked = false;
        boolean participantOwner = false;
        al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel participant = mParticipant;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null participant, name and currency stay null and owner stays false, so
                // both texts are cleared and tvPaidType gets mossy_green.
                if (participant != null) {
                    // read participant.amount
                    participantAmount = participant.getAmount();
                    // read participant.owner
                    participantOwner = participant.isOwner();
                    // read participant.name
                    participantName = participant.getName();
                }


                if ((participantAmount) != null) {
                    // read participant.amount.currency
                    participantAmountCurrency = participantAmount.getCurrency();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(participantOwner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read tvPaidType.color.dark_indigo : tvPaidType.color.mossy_green
                tvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorAlOt = participantOwner ? getColorFromResource(tvPaidType, al.com.bkt.mobile.framework.R.color.dark_indigo) : getColorFromResource(tvPaidType, al.com.bkt.mobile.uicomponents.R.color.mossy_green);
        }
        // Mask 0x7 adds bit 0x1. For example, a later locked.set(true) leaves flags at 0x1, which
        // is non-zero under 0x7 and zero under 0x6, so only the lock views are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (participant != null) {
                    // read participant.locked
                    locked = participant.getLocked();
                }
                // Moves the observer to the current locked instance. Passing null, when either the
                // participant or its locked field is null, drops the old registration, so a
                // previous participant's flag stops triggering rebinds.
                updateRegistration(0, locked);


                if (locked != null) {
                    // read participant.locked.get()
                    participantLocked = locked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(participantLocked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // A null locked value leaves participantLocked false, so the icon falls back to
                // ic_participant_unlocked.
                androidXAppCompatAppCompatResourcesGetDrawableImgLockAndroidContentContextParticipantLockedParticipantUnlocked = participantLocked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLock.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_participant_locked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLock.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_participant_unlocked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both lock outputs use participantLocked in the same block, so the amount input and
            // the icon show the same state.
            al.com.bkt.mobile.uicomponents.AppAmountInputViewKt.setLocked(this.edtParticipantAmount, participantLocked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLock, androidXAppCompatAppCompatResourcesGetDrawableImgLockAndroidContentContextParticipantLockedParticipantUnlocked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvCurrent, participantAmountCurrency);
            this.tvPaidType.setTextColor(tvPaidTypeAndroidColorDarkIndigoTvPaidTypeAndroidColorAlOt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParticipantName, participantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant.locked
        flag 1 (0x2L): participant
        flag 2 (0x4L): null
        flag 3 (0x8L): participantOwner ? @color/dark_indigo : @color/mossy_green
        flag 4 (0x10L): participantOwner ? @color/dark_indigo : @color/mossy_green
        flag 5 (0x20L): participantLocked ? @drawable/ic_participant_locked : @drawable/ic_participant_unlocked
        flag 6 (0x40L): participantLocked ? @drawable/ic_participant_locked : @drawable/ic_participant_unlocked
    flag mapping end*/
}
