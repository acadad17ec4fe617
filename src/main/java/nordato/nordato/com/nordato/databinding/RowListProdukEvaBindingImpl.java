/*
 * Turns one ListItem into visibilities and text on five views of row_list_produk_eva. setProduct
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads the
 * tag, inner product, title and images from the item, derives three visibilities and two texts,
 * and writes them. Views that take no expressions are found by id and only stored.
 */
package nordato.nordato.com.nordato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowListProdukEvaBindingImpl extends RowListProdukEvaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 5 hold the views tagged for expressions: root,
        // img, indicator, the label text, productName and consumenPrice. Slots 6 to 12 come from
        // this id table, so mapBindings gets 13 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.image_product_slider, 6);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.download_image, 7);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.txt_image_counter, 8);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.tag, 9);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.mid_guide, 10);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btn_share, 11);
        sViewsWithIds.put(nordato.nordato.com.nordato.R.id.btn_show_detail, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;

    public RowListProdukEvaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RowListProdukEvaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the layout tags used to find the expression-bound views once they are captured.
        this.consumenPrice.setTag(null);
        this.img.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones initial flag value with 0x2, so
        // the first pass applies mProduct even if setProduct is never called, and a null item then
        // hides the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings treats it the same as a
                // product change, because both bits fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags decide.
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
        // 17 is the binding id of the product variable
        if (17 == variableId) {
            setProduct((nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem Product) {
        // The field is written before the flag is set, so a pass started by the flag reads the new
        // item.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the product property are notified first, and then the pass that applies the
        // item is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setProduct arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on one item even if
        // setProduct runs meanwhile.
        nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem product = mProduct;
        int imagesVisibility = 0;
        int productVisibility = 0;
        java.lang.String productBrandLabel = null;
        nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.Product product1 = null;
        java.lang.String labelText = null;
        nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.Tag prodTag = null;
        int propsImagesSize = 0;
        java.lang.String prodTitle = null;
        java.lang.String tagName = null;
        boolean hasMultipleImages = false;
        boolean hasProduct = false;
        boolean hasTag = false;
        java.util.List<java.lang.String> productImages = null;

        // 0x3 covers bit 0 (product set) and bit 1 (invalidateAll). If neither is set, all locals
        // keep their defaults and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null item, the tag, inner product, title and images stay null, so both
                // presence checks below come out false.
                if (product != null) {
                    // read product.tag
                    prodTag = product.getTag();
                    // read product.product
                    product1 = product.getProduct();
                    // read product.title
                    prodTitle = product.getTitle();
                    // read product.images
                    productImages = product.getImages();
                }

                // read prodTag != null
                hasTag = (prodTag) != (null);
                // read product.product != null
                hasProduct = (product1) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasTag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasProduct) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null images list counts as size 0. For example, size 0 or 1 gives
                // hasMultipleImages false, and size 3 gives true.
                if (productImages != null) {
                    // read product.images.size()
                    propsImagesSize = productImages.size();
                }

                // read product.images.size() > 1
                hasMultipleImages = (propsImagesSize) > (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasMultipleImages) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read product.product != null ? View.VISIBLE : View.GONE
                productVisibility = (hasProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read product.images.size() > 1 ? View.VISIBLE : View.GONE
                imagesVisibility = (hasMultipleImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // The tag name wins over the brand label whenever a tag exists, even if that name is null.
        // For example, with no tag and an inner product whose brand label is "Acme", labelText is
        // "Acme"; with neither present, it is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read prodTag != null ? prodTag.name : null
                tagName = ((hasTag) ? (prodTag.getName()) : (null));
                // read product.product != null ? product.product.brandLabel : null
                productBrandLabel = ((hasProduct) ? (product1.getBrandLabel()) : (null));

                // read prodTag != null ? prodTag.name : product.product.brandLabel
                labelText = ((hasTag) ? (tagName) : (productBrandLabel));
        }
        // Example: an item with a tag, no inner product and two images shows img and indicator,
        // hides consumenPrice with GONE, and shows the tag name as the label.
        if ((dirtyFlags & 0x3L) != 0) {

            // consumenPrice depends on the inner product being present, not on the outer item.
            this.consumenPrice.setVisibility(productVisibility);
            // img and indicator share one visibility and are shown only when there is more than
            // one image.
            this.img.setVisibility(imagesVisibility);
            this.indicator.setVisibility(imagesVisibility);
            // A null text leaves the view empty, so a missing tag and brand label clear the label
            // rather than keeping an old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, labelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, prodTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.images.size() <= 1
        flag 3 (0x8L): product.images.size() > 1
        flag 4 (0x10L): product.tag == null
        flag 5 (0x20L): product.tag != null
        flag 6 (0x40L): product.product == null
        flag 7 (0x80L): product.product != null
    flag mapping end*/
}
