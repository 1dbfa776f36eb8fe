/*
 * Binds a card type model to the views of the application card type item. The image URL and name
 * are refreshed whenever the model is set, while the background shadow and corner radius are
 * applied only on a full invalidation. setData records the change in dirtyFlags under the object
 * lock and schedules a rebind. executeBindings later takes and clears those flags under the same
 * lock and applies only the groups whose bits are set. The constructor calls invalidateAll, so the
 * first pass draws everything.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.uicomponents.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public class ItemCreditCardApplicationCardTypeBindingImpl extends ItemCreditCardApplicationCardTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation. The start value -1 has every bit
   * set, so hasPendingBindings reports true before the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public ItemCreditCardApplicationCardTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the size of the bindings array: index 0 is the root ConstraintLayout, 1 is viewBg,
    // 2 is ivCard and 3 is tvName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCreditCardApplicationCardTypeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields, so no observable model fields are watched and onFieldChange has no
    // case to handle.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialTextView) bindings[3], (View) bindings[1]);
    this.ivCard.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    this.viewBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 2 replaces any pending 0x1 bit, but the model is still rebound because the 0x3
        // checks in executeBindings include 0x2.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.data, which tells the caller this layout does not take
   * that variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((CreditCardTypeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CreditCardTypeModel Data) {
    this.mData = Data;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setData that races with this pass sets a
        // fresh bit and triggers another pass, so the change is not lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String dataImageUrl = null;
    al.com.bkt.mobile.cards.credit.data.model.application.CreditCardTypeModel data = mData;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model both strings stay null and are still passed to the image and text
            // views.
            if (data != null) {
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.name
                dataName = data.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.setImageUrl(this.ivCard, dataImageUrl);
        TextViewBindingAdapter.setText(this.tvName, dataName);
    }
    // Only a full invalidation, such as the one from the constructor, sets 0x2, so the shadow
    // styling is not reapplied on each model change.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewKt.setShadowAndCornerRadius(this.viewBg, (float) this.viewBg.getResources().getDimension(R.dimen.space_large), (float) this.viewBg.getResources().getDimension(R.dimen.space_small), getColorFromResource(viewBg, R.color.white_transparent_shadow_color), getColorFromResource(viewBg, R.color.silver_transparent_shadow_color), (float) this.viewBg.getResources().getDimension(R.dimen.space_medium), getColorFromResource(viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(viewBg, R.color.white));
    }
  }
}
