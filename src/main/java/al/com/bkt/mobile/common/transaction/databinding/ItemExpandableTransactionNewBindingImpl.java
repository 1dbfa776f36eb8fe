/*
 * Concrete binding for the expandable transaction row: it copies the TransactionItem's title,
 * description, amount, action code and image URL into the four views. setTransaction stores the
 * item and raises dirty bit 0x1, invalidateAll raises 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set,
 * recomputes every view value. Higher bits are set only on a local copy during one pass, to choose
 * which image URL to read and whether the description is shown.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem;
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public class ItemExpandableTransactionNewBindingImpl extends ItemExpandableTransactionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Top-level LinearLayout of the row, taken from slot 0 of the mapped views and not exposed
     * publicly.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ItemExpandableTransactionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array as the private constructor reads it: 0 root, 1 image, 2
        // action text, 3 description, 4 amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExpandableTransactionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to txtAmount and slot 3 to txtDescription, so the argument order differs
        // from the slot order. A local field count of 0 matches onFieldChange never handling a
        // field.
        super(bindingComponent, root, 0
            , (ProfileImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.imgProfile.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setTransaction is never called. With a null
        // transaction, the text views get null text, the image takes the imageUrl path with a null
        // URL, and the description is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; bit 0x2
                // alone is enough because every view update checks 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the transaction variable is accepted, and any other id returns false without
        // changing state. A non-null value of another type throws ClassCastException at the cast.
        if (BR.transaction == variableId) {
            setTransaction((TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem Transaction) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new item; null is allowed and blanks the row.
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever invalidates the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setTransaction during this pass raises
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionCode = null;
        boolean transactionImageTypeEqualsTransactionImageTypeUSER = false;
        boolean transactionDescriptionNotNull = false;
        TransactionItem transaction = mTransaction;
        TransactionImageType transactionImageType = null;
        Double localAmountFinalTransactionLocalAmount0Double = null;
        String transactionUserImageUrl = null;
        int transactionDescriptionEmptyViewGONEViewVISIBLE = 0;
        String transactionImageUrl = null;
        String profileImageUrl = null;
        String transactionDescription = null;
        TransactionType transactionAction = null;
        boolean transactionDescriptionNotEmpty = false;
        String localAmountFinalTransactionLocalAmount1 = null;
        String transactionTitle = null;
        Pair<Double, String> transactionLocalAmount1 = null;

        // Bit 0x1 (new item) and bit 0x2 (full invalidate) both mean every value below must be
        // recomputed.
        long dirtyFlagsAndbigB = dirtyFlags & 0x3L;
        if (dirtyFlagsAndbigB != 0) {
                // A null transaction leaves every read value null.
                if (transaction != null) {
                    // read transaction.imageType
                    transactionImageType = transaction.getImageType();
                    // read transaction.localAmount
                    transactionLocalAmount1 = transaction.getLocalAmount();
                    // read transaction.description
                    transactionDescription = transaction.getDescription();
                    // read transaction.title
                    transactionTitle = transaction.getTitle();
                    // read transaction.action
                    transactionAction = transaction.getAction();
                }

                // read transaction.imageType == TransactionImageType.USER
                transactionImageTypeEqualsTransactionImageTypeUSER = (transactionImageType) == (TransactionImageType.USER);
                // read transaction.description != null
                transactionDescriptionNotNull = transactionDescription != null;
                // Marks in local bits which URL getter runs later: 0x80 selects getUserImageUrl
                // when imageType is USER, and 0x40 selects getImageUrl for any other type,
                // including a null one.
                if((dirtyFlagsAndbigB) != 0) {
                    if(transactionImageTypeEqualsTransactionImageTypeUSER) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Bit 0x8 lets the emptiness check run only for a non-null description, and bit
                // 0x4 marks the null case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(transactionDescriptionNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Both halves of the amount pair stay null when the pair itself is null, and they
                // are passed on as null.
                if (transactionLocalAmount1 != null) {
                    // read transaction.localAmount.first
                    localAmountFinalTransactionLocalAmount0Double = transactionLocalAmount1.getFirst();
                    // read transaction.localAmount.second
                    localAmountFinalTransactionLocalAmount1 = transactionLocalAmount1.getSecond();
                }
                if (transactionAction != null) {
                    // read transaction.action.code
                    actionCode = transactionAction.getCode();
                }
        }
        if (((dirtyFlags & 0x40L) != 0)) {
            if (transaction != null) {
                // read transaction.imageUrl
                transactionImageUrl = transaction.getImageUrl();
            }
        }
        if (((dirtyFlags & 0x80L) != 0)) {
                if (transaction != null) {
                    // read transaction.userImageUrl
                    transactionUserImageUrl = transaction.getUserImageUrl();
                }
        }

        // Under bit 0x8 the description is non-null, so this is true exactly when it has at least
        // one character.
        if ((dirtyFlags & 0x8L) != 0) {
            // read !transaction.description.isEmpty()
            transactionDescriptionNotEmpty = !(transactionDescription != null ? transactionDescription.isEmpty() : false);
        }
        // The image URL follows the type: a USER item shows userImageUrl, and any other or null
        // type shows imageUrl.
        if (dirtyFlagsAndbigB != 0) {
                if (!transactionDescriptionNotNull) {
                    transactionDescriptionNotEmpty = false;
                }
                // read transaction.imageType == TransactionImageType.USER ? transaction.userImageUrl : transaction.imageUrl
                profileImageUrl = transactionImageTypeEqualsTransactionImageTypeUSER ? transactionUserImageUrl : transactionImageUrl;
                // Example: "" is non-null, sets bit 0x8, gives false here and hides the view.
                // "Rent" gives true and VISIBLE. null skips the check and gives GONE.
                if (transactionDescriptionNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // a non-empty description is shown, otherwise the view is hidden
                transactionDescriptionEmptyViewGONEViewVISIBLE = ((transactionDescriptionNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // All five view updates run together whenever bit 0x1 or 0x2 is set; no view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ProfileImageViewKt.setUser(this.imgProfile, profileImageUrl, transactionTitle, (java.lang.Integer) 0);
            TextViewBindingAdapter.setText(this.txtAction, transactionTitle);
            // The amount, its paired string and the action code may each be null when they reach
            // setSignedAmountExponentResize.
            TextViewKt.setSignedAmountExponentResize(this.txtAmount, localAmountFinalTransactionLocalAmount0Double, localAmountFinalTransactionLocalAmount1, actionCode, 0.0f);
            TextViewBindingAdapter.setText(this.txtDescription, transactionDescription);
            // GONE, unlike INVISIBLE, also frees the space of a missing description.
            this.txtDescription.setVisibility(transactionDescriptionEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
        flag 2 (0x4L): transaction.description == null
        flag 3 (0x8L): transaction.description != null
        flag 4 (0x10L): description hidden
        flag 5 (0x20L): description shown
        flag 6 (0x40L): transaction.imageUrl
        flag 7 (0x80L): transaction.userImageUrl
    flag mapping end*/
}
