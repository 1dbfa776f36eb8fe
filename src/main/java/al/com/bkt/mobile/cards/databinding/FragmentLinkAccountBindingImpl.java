/*
 * Fills the link-account screen from a DebitCard and an AccountModel. Setting either one stores
 * it, raises its dirty bit and requests a rebind. executeBindings takes and clears the bits, reads
 * the card's type and small icon path only under the card or full-invalidation bits, and reads the
 * account's balance, description and icon only under the account or full-invalidation bits. No
 * fields are observed, so onFieldChange always returns false, and changes inside a card or account
 * object appear only after its setter is called again.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinkAccountBindingImpl extends FragmentLinkAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_card_number is found by its id and goes into slot 9; every other view is found
        // through its layout tag.
        sViewsWithIds.put(R.id.tv_card_number, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLinkAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0, tvSelectedCard 1, ivCard 2, tvCardName 3,
        // tvSelectedAccountTitle 4, ivAccount 5, tvAccountName 6, tvAccountAmount 7, btnNext 8 and
        // tvCardNumber 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLinkAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because card and account are plain objects with no listeners
        // registered.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.ivAccount.setTag(null);
        this.ivCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountAmount.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvCardName.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        this.tvSelectedCard.setTag(null);
        setRootTag(root);
        // The first pass applies the localized texts and binds the card and account views, even
        // while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidation rebinds the
                // card views, the account views and the texts.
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

    /**
     * Returns true only for BR.card or BR.account; for any other id nothing changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((al.com.bkt.mobile.cards.common.data.DebitCard) variable);
        }
        else if (BR.account == variableId) {
            setAccount((al.com.bkt.mobile.uicomponents.accountpicker.AccountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@Nullable al.com.bkt.mobile.cards.common.data.DebitCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 marks the card views as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setAccount(@Nullable al.com.bkt.mobile.uicomponents.accountpicker.AccountModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 marks the account views as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter that runs during binding
            // raises a bit for the next pass.
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.cards.common.data.DebitCard card = mCard;
        java.lang.String cardTypeForJava = null;
        java.lang.String smallIconPath = null;
        al.com.bkt.mobile.uicomponents.accountpicker.AccountModel account = mAccount;
        // Stays 0 when there is no account, and 0 is passed to setImageRes unchanged.
        int accountIcon = 0;
        java.lang.String accountAvailableBalance = null;
        al.com.bkt.mobile.cards.debit.model.ImagePath cardImagePath = null;
        java.lang.String typeForJava = null;
        java.lang.String description = null;

        // 0x5 is the card bit 0x1 or the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (card != null) {
                    // read card.type
                    typeForJava = card.getType();
                    // read card.imagePath
                    cardImagePath = card.getImagePath();
                }
                cardTypeForJava = typeForJava;


                // A card can have no image path; smallIconPath then stays null and setImageUrl
                // receives null.
                if (cardImagePath != null) {
                    // read card.imagePath.smallIconPath
                    smallIconPath = cardImagePath.getSmallIconPath();
                }
        }
        // 0x6 is the account bit 0x2 or the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (account != null) {
                    // read account.availableBalance
                    accountAvailableBalance = account.getAvailableBalance();
                    // read account.description
                    description = account.getDescription();
                    // read account.icon
                    accountIcon = account.getIcon();
                }
        }
        // The localized keys do not depend on either variable, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedAccountTitle, "selected_account_to_link");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectedCard, "selected_card");
        }
        // Example: calling only setAccount leaves dirtyFlags at 0x2. 0x2 & 0x6 is non-zero, so the
        // account views update; 0x2 & 0x5 and 0x2 & 0x4 are 0, so the card views and texts are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivAccount, accountIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountAmount, accountAvailableBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, description);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, smallIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardTypeForJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
