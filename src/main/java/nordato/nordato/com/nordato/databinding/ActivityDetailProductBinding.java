/*
 * Gives screen code typed references to the views of the product detail layout,
 * activity_detail_product, so it can reach them without id lookups. This includes nine nested
 * bindings for included sections such as price, rating, reviews, shipping cost, variants, sharing,
 * the sticky add-to-cart button and two recommendation blocks. The abstract class only stores what
 * its constructor receives, and a subclass supplies the views and the binding logic. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package nordato.nordato.com.nordato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import nordato.nordato.com.nordato.R;
import nordato.nordato.com.nordato.widget.DotProgressBar;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ActivityDetailProductBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarProduct;

    @NonNull
    public final ImageView backBtn;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View backropBanner;

    @NonNull
    public final ImageView badgedCart;

    @NonNull
    public final MaterialCardView brandContainer;

    @NonNull
    public final LinearLayout btnCopyDeskripsi;

    @NonNull
    public final FloatingActionButton buttonAddToStore;

    @NonNull
    public final RelativeLayout cartBtn;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final MaterialTextView copypaste;

    @NonNull
    public final TextView descriptionProduct;

    @NonNull
    public final ImageView downloadBtn;

    @NonNull
    public final CardView expeditionWarningContainer;

    @NonNull
    public final MaterialTextView expeditionWarningTxt;

    @NonNull
    public final LinearLayout frameDeskripsi;

    @NonNull
    public final RelativeLayout frameproduct;

    @NonNull
    public final LinearLayout frametextdeskripsi;

    @NonNull
    public final MaterialTextView goToBrand;

    @NonNull
    public final RecyclerView imageProductSlider;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final ImageView isCod;

    /**
     * This is the binding object of an included layout rather than a view; its own views are
     * reached through its fields.
     */
    @NonNull
    public final Section1Binding layoutBrandRecommendation;

    @NonNull
    public final Section2Binding layoutCategoryRecommendation;

    @NonNull
    public final RecyclerView listBadge;

    @NonNull
    public final ProgressBar loadingbar;

    @NonNull
    public final TextView notificationBadge;

    /**
     * A widget from the app's own widget package rather than the platform ProgressBar used by
     * loadingbar.
     */
    @NonNull
    public final DotProgressBar productNameLoadingProgress;

    @NonNull
    public final LinearLayout rootsView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Like the other Section bindings, this is created for its included layout together with the
     * outer binding and stays for the binding's lifetime.
     */
    @NonNull
    public final SectionCekOngkirBinding sectionOngkir;

    @NonNull
    public final SectionPriceBinding sectionPrice;

    @NonNull
    public final SectionStarBinding sectionRating;

    @NonNull
    public final SectionListReviewBinding sectionReview;

    @NonNull
    public final SectionShareBinding sectionShare;

    @NonNull
    public final SectionVariantBinding sectionVariant;

    @NonNull
    public final ImageView shareBtn;

    @NonNull
    public final SectionBtnTambahkeranjangBinding stickyButton;

    @NonNull
    public final ImageView switchImageArrow;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtNamaProduct;

    @NonNull
    public final TextView txtPreOrder;

    @NonNull
    public final TextView txtStokHabis;

    /**
     * The subclass passes the views in exactly this parameter order. Adding, removing or
     * reordering a view means changing this signature, the field list and the subclass call
     * together. _localFieldCount goes straight to ViewDataBinding, which uses it for observable
     * field tracking.
     */
    public ActivityDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarProduct, ImageView backBtn, View backropBanner, ImageView badgedCart
        , MaterialCardView brandContainer, LinearLayout btnCopyDeskripsi
        , FloatingActionButton buttonAddToStore, RelativeLayout cartBtn
        , CollapsingToolbarLayout collapsingToolbar, MaterialTextView copypaste
        , TextView descriptionProduct, ImageView downloadBtn
        , CardView expeditionWarningContainer, MaterialTextView expeditionWarningTxt
        , LinearLayout frameDeskripsi, RelativeLayout frameproduct, LinearLayout frametextdeskripsi
        , MaterialTextView goToBrand, RecyclerView imageProductSlider
        , ScrollingPagerIndicator indicator, ImageView isCod, Section1Binding layoutBrandRecommendation
        , Section2Binding layoutCategoryRecommendation, RecyclerView listBadge
        , ProgressBar loadingbar, TextView notificationBadge
        , DotProgressBar productNameLoadingProgress, LinearLayout rootsView
        , NestedScrollView scrollView, SectionCekOngkirBinding sectionOngkir
        , SectionPriceBinding sectionPrice, SectionStarBinding sectionRating
        , SectionListReviewBinding sectionReview, SectionShareBinding sectionShare
        , SectionVariantBinding sectionVariant, ImageView shareBtn
        , SectionBtnTambahkeranjangBinding stickyButton, ImageView switchImageArrow
        , Toolbar toolbarMain, TextView toolbarTitle, TextView txtNamaProduct
        , TextView txtPreOrder, TextView txtStokHabis) {
        // Java requires the superclass constructor to run before any field is assigned. Every
        // field is final, so each must be assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarProduct = appbarProduct;
        this.backBtn = backBtn;
        this.backropBanner = backropBanner;
        this.badgedCart = badgedCart;
        this.brandContainer = brandContainer;
        this.btnCopyDeskripsi = btnCopyDeskripsi;
        this.buttonAddToStore = buttonAddToStore;
        this.cartBtn = cartBtn;
        this.collapsingToolbar = collapsingToolbar;
        this.copypaste = copypaste;
        this.descriptionProduct = descriptionProduct;
        this.downloadBtn = downloadBtn;
        this.expeditionWarningContainer = expeditionWarningContainer;
        this.expeditionWarningTxt = expeditionWarningTxt;
        this.frameDeskripsi = frameDeskripsi;
        this.frameproduct = frameproduct;
        this.frametextdeskripsi = frametextdeskripsi;
        this.goToBrand = goToBrand;
        this.imageProductSlider = imageProductSlider;
        this.indicator = indicator;
        this.isCod = isCod;
        this.layoutBrandRecommendation = layoutBrandRecommendation;
        this.layoutCategoryRecommendation = layoutCategoryRecommendation;
        this.listBadge = listBadge;
        this.loadingbar = loadingbar;
        this.notificationBadge = notificationBadge;
        this.productNameLoadingProgress = productNameLoadingProgress;
        this.rootsView = rootsView;
        this.scrollView = scrollView;
        this.sectionOngkir = sectionOngkir;
        this.sectionPrice = sectionPrice;
        this.sectionRating = sectionRating;
        this.sectionReview = sectionReview;
        this.sectionShare = sectionShare;
        this.sectionVariant = sectionVariant;
        this.shareBtn = shareBtn;
        this.stickyButton = stickyButton;
        this.switchImageArrow = switchImageArrow;
        this.toolbarMain = toolbarMain;
        this.toolbarTitle = toolbarTitle;
        this.txtNamaProduct = txtNamaProduct;
        this.txtPreOrder = txtPreOrder;
        this.txtStokHabis = txtStokHabis;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated view is added to root; when
     * false, root only supplies layout parameters. Both overloads without a component end up in
     * inflateInternal with the default component.
     */
    @NonNull
    public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which layout to inflate and therefore which binding is created. The
        // type argument makes the result an ActivityDetailProductBinding, so a different binding
        // class would fail at this cast.
        return ViewDataBinding.<ActivityDetailProductBinding>inflateInternal(inflater, R.layout.activity_detail_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload with a null parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityDetailProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is created detached, and
        // LayoutInflater ignores the root element's layout parameters until a parent adds it.
        return ViewDataBinding.<ActivityDetailProductBinding>inflateInternal(inflater, R.layout.activity_detail_product, null, false, component);
    }

    /**
     * Used when the view already exists, for example one inflated without data binding. No new
     * views are created here; the binding is built around the given view.
     */
    public static ActivityDetailProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * @Deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast to ActivityDetailProductBinding throws ClassCastException if the
        // binding returned for this layout id is of another type.
        return (ActivityDetailProductBinding)bind(component, view, R.layout.activity_detail_product);
    }
}
