/*
 * Fills an insurance-offer card from a Quote. setQuote, or setVariable with id 193, stores the
 * quote, sets dirty bit 0x1 and requests a rebind. executeBindings later copies the quote's icon
 * path, name, short description, and price with currency into the views. invalidateAll sets bit
 * 0x2. The constructor calls invalidateAll, so the first pass also sets the localized button
 * labels. Flags are read and cleared under the instance lock, and all view writes happen in
 * executeBindings.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInsuranceOfferBindingImpl extends ItemInsuranceOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ItemInsuranceOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root at 0 and the six child views at 1 to 6. No id table is used
        // here, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears each view's tag once it has been placed in the bindings array.
        this.btnReadMore.setTag(null);
        this.btnSelect.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvShortDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it also replaces the all-ones start
                // value.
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
        // 193 is the id of the "quote" variable
        if (193 == variableId) {
            setQuote((al.com.bkt.mobile.data.model.insurance.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable al.com.bkt.mobile.data.model.insurance.Quote Quote) {
        // The field is written before the flag is set, so the rebind pass triggered below reads
        // the new quote.
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding that id 193 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        al.com.bkt.mobile.data.model.insurance.Quote quote = mQuote;
        java.lang.String quoteCurrency = null;
        java.lang.String quoteName = null;
        java.lang.String quoteShortDescription = null;
        double quotePrice = 0.0;
        java.lang.String quoteMediumCompanyIconPath = null;

        // Mask 0x3 covers both a new quote and a full invalidation. With a null quote the locals
        // keep their defaults: the texts and image get null, and the price gets 0.0 with a null
        // currency.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quote != null) {
                    // read quote.currency
                    quoteCurrency = quote.getCurrency();
                    // read quote.name
                    quoteName = quote.getName();
                    // read quote.shortDescription
                    quoteShortDescription = quote.getShortDescription();
                    // read quote.price
                    quotePrice = quote.getPrice();
                    // read quote.mediumCompanyIconPath
                    quoteMediumCompanyIconPath = quote.getMediumCompanyIconPath();
                }
        }
        // Only a full invalidation sets the button labels. After setQuote alone the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the labels stay as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReadMore, "read_more");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSelect, "select");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four quote-driven views are always written together, so a quote change never
            // leaves one view showing the old quote.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, quoteMediumCompanyIconPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, quoteName);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvOfferPrice, quotePrice, quoteCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, quoteShortDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
