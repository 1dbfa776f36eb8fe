/*
 * Concrete binding for a pension offer card. setOffer stores the offer, sets bit 0x1 in
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits, reads the offer's short description, image path, name and company name, and writes them
 * into the logo and text views. Bit 0x2, set only by invalidateAll, applies the localized button
 * labels. Those labels are therefore written on the first pass and on later full invalidations,
 * not on each setOffer.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ItemPensionOfferBindingImpl extends ItemPensionOfferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, every view in the six-slot bindings array is matched through its binding
    // tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public ItemPensionOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPensionOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.btnReadMore.setTag(null);
    this.btnSelect.setTag(null);
    this.ivCompanyLogo.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOfferName.setTag(null);
    this.tvShortDescription.setTag(null);
    setRootTag(root);
    // The first pass runs with only 0x2 set, which still fills both the button labels and the
    // offer views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone triggers both sections, since the offer mask 0x3 also contains it.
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
    // Unknown ids return false, and a wrong object type for this id fails the cast.
    if (167 == variableId) {
      setOffer((PensionOffer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffer(@Nullable PensionOffer offer) {
    this.mOffer = offer;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding is built with zero local fields, so edits inside a PensionOffer show only after
    // setOffer is called again.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset together, so a setOffer during this pass schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String offerShortDescription = null;
    java.lang.String offerOfferImagePath = null;
    al.com.bkt.mobile.data.model.pension.newpension.PensionOffer offer = mOffer;
    java.lang.String offerOfferName = null;
    java.lang.String offerCompanyName = null;
    java.lang.String offerCompanyNameOfferCompanyVal = null;

    // Example: a later setOffer leaves the flags at 0x1. Since 0x1 & 0x3 is 1, the logo and texts
    // update; since 0x1 & 0x2 is 0, the button labels stay as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      if(offer != null) {
        // read offer.offerShortDescription
        offerShortDescription = offer.getOfferShortDescription();
        // read offer.offerImagePath
        offerOfferImagePath = offer.getOfferImagePath();
        // read offer.offerName
        offerOfferName = offer.getOfferName();
        // read offer.companyName
        offerCompanyName = offer.getCompanyName();
      }


      // read (offer.companyName+" - ") + (offer.offerName)
      offerCompanyNameOfferCompanyVal = (offerCompanyName+" - ") + (offerOfferName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // These literals are localization keys looked up by the helper, not shown as is.
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReadMore, "read_more");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnSelect, "select");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null offer passes a null path to setImageUrl.
      al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, offerOfferImagePath);
      // Company A and offer B give "A - B". Java concatenation writes a null part as the text
      // null, so a null offer yields "null - null".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, offerCompanyNameOfferCompanyVal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, offerShortDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): offer
      flag 1 (0x2L): null
    flag mapping end*/
}
