/*
 * Implements the account overview row binding. When the item changes, it shows the account name,
 * main amount, represent amount, card image and overdraft lines. On a full invalidation it also
 * applies shadows, corner styling and the localized overdraft title. Bit 0x1 marks a new item and
 * 0x2 a full refresh. executeBindings snapshots and clears the flags, then sets further bits in
 * its local copy to record which branch each condition took, so later blocks read only the fields
 * those branches need.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.bktutil.extensions.DoubleKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOverviewAccountBindingImpl extends ItemOverviewAccountBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ic_account has no expression and is found by id into slot 9. The other bound views come
        // from binding tags into slots 0 to 8.
        sViewsWithIds.put(R.id.ic_account, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, the background at 1, the icon frame at 2, the name
        // and amount at 3 and 4, the represent amount at 5, the card image at 6, the overdraft
        // title and text at 7 and 8, and ic_account at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOverviewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The tags read by mapBindings are cleared, and setRootTag then stores this binding on the
        // root for later bind calls.
        this.frameIconContainer.setTag(null);
        this.imgAccountCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountAmount.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtOverdraftText.setTag(null);
        this.txtOverdraftTitle.setTag(null);
        this.txtRepresentAmount.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 outright, replacing the all-ones start value. 0x2 passes every
                // 0x3 check and is the only bit that enables the styling block.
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
        // 137 is the id that setItem notifies. For any other id nothing is stored and false is
        // returned.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2, so a full refresh already requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so flags set while this pass writes the
        // views stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemAvailableOverDraftLimitJavaLangDouble = null;
        java.lang.String itemMainAmountCurrency = null;
        double itemMainAmountValue = 0.0;
        java.lang.String itemCardImagePath = null;
        boolean typeEquals = false;
        boolean itemRepresentAmountNull = false;
        boolean itemCardImagePathNull = false;
        boolean overdraftHidden = false;
        boolean cardPrimaryAccount = false;
        int imgAccountCardVisibility = 0;
        java.lang.String itemRepresentAmountCurrency = null;
        java.lang.String representAmountCurrency = null;
        double itemRepresentAmountValue = 0.0;
        double representAmountValue = 0.0;
        int overdraftVisibility = 0;
        java.lang.String itemName = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem item = mItem;
        al.com.bkt.mobile.data.model.base.Amount itemRepresentAmount = null;
        double safeUnboxItemAvailableOverDraftLimit = 0.0;
        al.com.bkt.mobile.data.model.base.Amount itemMainAmount = null;
        java.lang.String type = null;

        // A new item and a full refresh both recompute every derived value; there is no per-field
        // change tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every reference stays null, both amounts stay 0.0, typeEquals
                // stays false, and the safeUnbox call below turns the null limit into 0.0.
                if (item != null) {
                    // read item.availableOverDraftLimit
                    itemAvailableOverDraftLimitJavaLangDouble = item.getAvailableOverDraftLimit();
                    // read item.mainAmount
                    itemMainAmount = item.getMainAmount();
                    // read item.cardImagePath
                    itemCardImagePath = item.getCardImagePath();
                    // read item.representAmount
                    itemRepresentAmount = item.getRepresentAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    type = item.getType();
                }


                // read safeUnbox(item.availableOverDraftLimit)
                safeUnboxItemAvailableOverDraftLimit = androidx.databinding.ViewDataBinding.safeUnbox(itemAvailableOverDraftLimitJavaLangDouble);
            // read (item.cardImagePath) == (null)
            itemCardImagePathNull = (itemCardImagePath) == (null);
            // read (item.representAmount) == (null)
            itemRepresentAmountNull = (itemRepresentAmount) == (null);
            // This records the image-path branch: 0x1000 when the path is null and 0x2000 when it
            // is set. Only 0x2000 leads to reading cardPrimaryAccount further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCardImagePathNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x10 and 0x100 mark a missing represent amount, 0x20 and 0x200 a present one.
                // The last two gate the reads of its currency and value.
                if(itemRepresentAmountNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // A null main amount leaves the currency null and the value 0.0, and setAmount
                // receives both as they are.
                if (itemMainAmount != null) {
                    // read item.mainAmount.currency
                    itemMainAmountCurrency = itemMainAmount.getCurrency();
                    // read item.mainAmount.value
                    itemMainAmountValue = itemMainAmount.getValue();
                }


                // A null type is treated as not "S". equals is called on type, so a null type is
                // never dereferenced.
                if (type != null) {
                    // read (item.type).equals("S")
                    typeEquals = (type).equals("S");
                }
            // The flag is 0x8 for type "S" and 0x4 otherwise. Only 0x4 leads to the
            // overdraft-limit check, because "S" hides the overdraft anyway.
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // cardPrimaryAccount is read only when the card image path is present; otherwise it keeps
        // its default false.
        if ((dirtyFlags & 0x2000L) != 0) {


            if ((item) != (null)) {
                // read item.cardPrimaryAccount
                cardPrimaryAccount = item.getCardPrimaryAccount();
            }
        }
        // For a type other than "S", overdraftHidden follows the limit check. Example: orZero of a
        // limit of 0.0 gives 0.0, so the result is true; a limit of 250.0 gives false.
        if ((dirtyFlags & 0x4L) != 0) {

                // read orZero(item.overDraftLimit) == 0.0
                overdraftHidden = DoubleKt.orZero((item) != (null) ? item.getOverDraftLimit() : null) == 0.0;
        }
        // The currency is read only when a represent amount exists, because flag 0x20 is set only
        // in that case.
        if ((dirtyFlags & 0x20L) != 0) {



                if (itemRepresentAmount != null) {
                    // read item.representAmount.currency
                    itemRepresentAmountCurrency = itemRepresentAmount.getCurrency();
                }
        }
        // The value is read only when a represent amount exists (flag 0x200), so a missing amount
        // leaves it at 0.0.
        if ((dirtyFlags & 0x200L) != 0) {



                if (itemRepresentAmount != null) {
                    // read item.representAmount.value
                    itemRepresentAmountValue = itemRepresentAmount.getValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the overdraft is hidden for type "S" or when the overdraft limit is zero
                if(typeEquals) {
                        overdraftHidden = true;
                }
                // When the represent amount is missing, the empty literal is passed on as its
                // currency and the value stays 0.0.
                if(itemRepresentAmountNull) {

                        representAmountCurrency = "";
                }
                else {

                    representAmountCurrency = itemRepresentAmountCurrency;
                }
                if(!itemRepresentAmountNull) {

                    representAmountValue = itemRepresentAmountValue;
                }
                // Without an image path the card image is hidden even if the account is the
                // primary card account.
                if(itemCardImagePathNull) {

                        cardPrimaryAccount = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(overdraftHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardPrimaryAccount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // INVISIBLE rather than GONE keeps the space of the hidden views in the layout.
                // Example: type "S" makes both the overdraft title and the overdraft text
                // invisible, while the image stays visible only for a primary account that has an
                // image path.
                overdraftVisibility = overdraftHidden ? View.INVISIBLE : View.VISIBLE;
                imgAccountCardVisibility = cardPrimaryAccount ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is applied even when the image is hidden, and a null path is passed on
            // unchanged.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgAccountCard, itemCardImagePath);
            this.imgAccountCard.setVisibility(imgAccountCardVisibility);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtAccountAmount, itemMainAmountValue, itemMainAmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountName, itemName);
            this.txtOverdraftText.setVisibility(overdraftVisibility);
            // The available overdraft is always shown with the literal currency "EUR", whatever
            // the currencies of the item's other amounts.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtOverdraftText, safeUnboxItemAvailableOverDraftLimit, "EUR");
            this.txtOverdraftTitle.setVisibility(overdraftVisibility);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtRepresentAmount, representAmountValue, representAmountCurrency);
        }
        // Only a full refresh (0x2) applies the styling and the localized title, so a setItem call
        // alone never repeats this work. The constructor's invalidateAll triggers it once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Dimensions and colours are read from the views' resources at bind time, so each full
            // refresh uses the current configuration's values.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.frameIconContainer, this.frameIconContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.frameIconContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.frameIconContainer, al.com.bkt.mobile.uicomponents.R.color.lipstick_transparent_10), this.frameIconContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtOverdraftTitle, "available_overdraft");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: null
        0x4L / 0x8L: item.type.equals("S") false / true
        0x10L / 0x20L: (item.representAmount) == (null) true / false, for the currency
        0x40L / 0x80L: overdraft hidden false / true
        0x100L / 0x200L: (item.representAmount) == (null) true / false, for the value
        0x400L / 0x800L: item.cardPrimaryAccount false / true
        0x1000L / 0x2000L: (item.cardImagePath) == (null) true / false
    flag mapping end*/
}
