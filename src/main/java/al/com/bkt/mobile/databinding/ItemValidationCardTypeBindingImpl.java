/*
 * Concrete binding that shows a CardItem as an image, by passing its smallImage string to
 * setImageUrl, and as its name in tvCardName. setCard stores the card, sets bit 0x1 under the
 * object lock, notifies observers and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears both bits. When either bit is set, it reads the card once and
 * writes both views together.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemValidationCardTypeBindingImpl extends ItemValidationCardTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemValidationCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 mapped views: the root card at 0, ivCard at 1 and tvCardName at 2, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemValidationCardTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.ivCard.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCardName.setTag(null);
    setRootTag(root);
    // Forces a first pass; with no card set, both adapters receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings covers.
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
    // 33 is the id setCard reports to notifyPropertyChanged; any other id returns false and
    // changes nothing.
    if (33 == variableId) {
      setCard((CardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable CardItem Card) {
    this.mCard = Card;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock keeps a bit set by a concurrent setCard for the next
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardItem card = mCard;
    java.lang.String cardName = null;
    java.lang.String cardSmallImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null card leaves name and image null, so the views are still written, with nulls,
        // rather than skipped.
        if (card != null) {
            // read card.name
            cardName = card.getName();
            // read card.smallImage
            cardSmallImage = card.getSmallImage();
        }
    }
    // Both views depend only on the card, so one 0x3 mask covers setCard (0x1) and invalidateAll
    // (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, cardSmallImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
    flag mapping end*/
}
