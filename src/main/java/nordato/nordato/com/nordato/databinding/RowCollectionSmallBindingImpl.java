/*
 * Binds a DataCatalogEntity to the small collection row. The only bound value is the entity's
 * name, which goes into a TextView that has no id; the eight views with ids are only handed to the
 * parent as references. setCatalog and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if either bit is
 * set, writes the name. Construction maps the inflated tree into a ten-slot array, casts each slot
 * into a field, then forces one full bind.
 */
package nordato.nordato.com.nordato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.BR;
import nordato.nordato.com.nordato.R;

public class RowCollectionSmallBindingImpl extends RowCollectionSmallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id its slot in the bindings array, 1 to 8. Slot 0 is the root
        // and slot 9 is the name view, which has no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product, 1);
        sViewsWithIds.put(R.id.cod_img, 2);
        sViewsWithIds.put(R.id.txt_stok_habis, 3);
        sViewsWithIds.put(R.id.isdiscount, 4);
        sViewsWithIds.put(R.id.start_from_txt, 5);
        sViewsWithIds.put(R.id.txt_price, 6);
        sViewsWithIds.put(R.id.commision_number, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public RowCollectionSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the eight views with ids, and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowCollectionSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags of the root and the name view once mapping has found them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces any pending bits rather than
                // adding to them.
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
        // Only the catalog variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.catalog == variableId) {
            setCatalog((nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            // Bit 0x1 marks the catalog as changed. The OR keeps a pending 0x2 from an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.catalog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A setCatalog that arrives during the
        // bind then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity catalog = mCatalog;
        java.lang.String catalogName = null;

        // Mask 0x3 covers both bits: after setCatalog the flags are 0x1, after invalidateAll they
        // are 0x2, and either value passes. A null catalog leaves catalogName null, so the text is
        // set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (catalog != null) {
                    // read catalog.name
                    catalogName = catalog.getName();
                }
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, catalogName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
