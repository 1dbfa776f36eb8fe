/*
 * Concrete binding for a QR account item: it maps seven views from the inflated tree and fills
 * them from the QrAccountModel set through setQrAccount. Dirty bit 0x1 means the model changed and
 * 0x2 means a full rebind requested by invalidateAll. executeBindings takes both bits under the
 * lock, refreshes the QR image and three texts when either bit is set, and adds the background
 * drop shadow only on 0x2. setQrAccount by itself sets only 0x1, so it does not reapply the
 * shadow.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel;
import al.com.bkt.mobile.util.extensions.ImageViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class ItemQrAccountBindingImpl extends ItemQrAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnQr is found by its id into slot 6 rather than through a binding tag, so it is the one
        // mapped view whose tag is not cleared below.
        sViewsWithIds.put(R.id.btn_qr, 6);
    }
    @NonNull
    private final ConstraintLayout root;

    public ItemQrAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 viewBg, 2 ivQr, 3 tvTitle, 4 tvAccountNo, 5 tvQrDate and 6
        // btnQr, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemQrAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.ivQr.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvQrDate.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, yet the model-driven views also refresh, because their
                // checks use the mask 0x3.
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
        // 191 is the variable id of qrAccount
        if (191 == variableId) {
            setQrAccount((QrAccountModel) variable);
        }
        else {
            // Unknown ids return false, which lets callers tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrAccount(@Nullable QrAccountModel QrAccount) {
        this.mQrAccount = QrAccount;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a model set before the first pass still gets the
            // shadow.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 191 before scheduling the rebind that shows the new
        // model.
        notifyPropertyChanged(191);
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
        String qrAccountSpacestring = null;
        // Reading the field once into a local keeps every view in this pass on the same model,
        // even if setQrAccount runs meanwhile.
        QrAccountModel qrAccount = mQrAccount;
        String qrAccountQr = null;
        String qrAccountTitle = null;
        String qrAccountCurrency = null;
        String qrAccountRelativeCreatedTime = null;
        String qrAccountIban = null;
        String qrAccountSpacestring1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every field local stays null, and the concatenation below then
                // yields "null - null", because Java string concatenation writes null as the text
                // null.
                if (qrAccount != null) {
                    // read qrAccount.iban
                    qrAccountIban = qrAccount.getIban();
                    // read qrAccount.qr
                    qrAccountQr = qrAccount.getQr();
                    // read qrAccount.title
                    qrAccountTitle = qrAccount.getTitle();
                    // read qrAccount.currency
                    qrAccountCurrency = qrAccount.getCurrency();
                    // read qrAccount.relativeCreatedTime
                    qrAccountRelativeCreatedTime = qrAccount.getRelativeCreatedTime();
                }

                // read qrAccount.iban + " - "
                qrAccountSpacestring = qrAccountIban + " - ";
                // read qrAccount.iban + " - " + qrAccount.currency
                qrAccountSpacestring1 = qrAccountSpacestring + qrAccountCurrency;
        }
        // Example: iban "123" and currency "EUR" give tvAccountNo the text "123 - EUR"; the QR
        // string goes to setSrcQR unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewKt.setSrcQR(this.ivQr, qrAccountQr);
            TextViewBindingAdapter.setText(this.tvAccountNo, qrAccountSpacestring1);
            TextViewBindingAdapter.setText(this.tvQrDate, qrAccountRelativeCreatedTime);
            TextViewBindingAdapter.setText(this.tvTitle, qrAccountTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The dimensions and colour come from viewBg's own resources; this runs only when
                // 0x2 was pending, after construction or after invalidateAll.
                ViewKt.addDropShadow(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal), ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the flags to 0x2,
     * leaving the model bit clear until setQrAccount is called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
