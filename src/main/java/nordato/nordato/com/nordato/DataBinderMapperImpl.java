/*
 * Pairs an inflated view with the binding object for the layout it came from, and translates
 * between layout tags, layout resource ids and binding property names. getDataBinder turns an
 * R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * five internalGetViewDataBinding methods by splitting those ids into blocks of fifty, and that
 * method checks the root view's tag before constructing the binding. getLayoutId runs the opposite
 * way, from tag string to resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * names property ids through InnerBrLookup. Every table is static, filled once during class
 * initialization and only read afterward by the methods here.
 */
package nordato.nordato.com.nordato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordato.nordato.com.nordato.databinding.ActivityAddAddressBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityAddAddressNewBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityAddBankBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityAddBankNewBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityAlreadyMembershipBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityAuthOtpBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityBagikanCaraEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityCartContainerBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityCategoryBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityChangeCourierBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityChangePasswordBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityContactCenterBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityDetailChartBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityDetailInfoBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityDetailProductBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityDetailPromoBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityDetailTransaksiBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityEditProfileBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityFilteringBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityFlashsaleBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityFreeRegistrationBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityInformationBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityListAddressBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityListBankBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityListPromoBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityListReferralBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityListRegisterfriendBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityLoginAuthBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityLoginBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityMainNavigationBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityManualAuthNewBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityModelSearchBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityNewPasswordBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityOrderReviewBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityPaymentCreditCardBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityPaymentProcessBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityPaymentSuccessBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityProductNotfoundBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityRatingProductBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityRegisterBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityRegisterSuccessBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivitySearchAddressBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivitySearchBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivitySelectPaymentBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityShipmentCostCheckBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityTabbedBrandBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityTrackingItemBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityTrackingItemIkhtiarBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityTransactionSuccessBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityVideoOnboardingBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityViewFriendBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityViewPagerBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityWalkthroughBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityWebviewEldpBindingImpl;
import nordato.nordato.com.nordato.databinding.ActivityWebviewWithLoadingBindingImpl;
import nordato.nordato.com.nordato.databinding.BadgeSlaBindingImpl;
import nordato.nordato.com.nordato.databinding.BadgedActionCartWhiteBindingImpl;
import nordato.nordato.com.nordato.databinding.BottomsheetBagikanEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.BottomsheetBrandingBindingImpl;
import nordato.nordato.com.nordato.databinding.BottomsheetCategoryBindingImpl;
import nordato.nordato.com.nordato.databinding.BottomsheetQuantityBindingImpl;
import nordato.nordato.com.nordato.databinding.BottomsheetSortingBindingImpl;
import nordato.nordato.com.nordato.databinding.BtmSheetPaymentDetailBindingImpl;
import nordato.nordato.com.nordato.databinding.CardSecondBannerBindingImpl;
import nordato.nordato.com.nordato.databinding.CardThirdBannerBindingImpl;
import nordato.nordato.com.nordato.databinding.CardVoucherBindingImpl;
import nordato.nordato.com.nordato.databinding.ChildProfileNormalItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.CommissionBadgeBindingImpl;
import nordato.nordato.com.nordato.databinding.ContentSelectAddressBindingImpl;
import nordato.nordato.com.nordato.databinding.CountdownViewBindingImpl;
import nordato.nordato.com.nordato.databinding.CustomActionbarChildBindingImpl;
import nordato.nordato.com.nordato.databinding.CustomRatingBindingImpl;
import nordato.nordato.com.nordato.databinding.DetailReferralHeaderItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.DetailReferralItemItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.DialogChooserBindingImpl;
import nordato.nordato.com.nordato.databinding.DialogSelectImageBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentBagikanCaraEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentBankAccountBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentBrandBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCartBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCatalogBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCatalogHomeBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCatalogTabbedBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCategoryBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentCheckoutBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentChildFinishorderBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentChildPaidorderBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentChildPendingorderBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentDetailBarBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentDetailSummaryBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentFlashsaleOffBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentFlashsaleOnBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentHome2BindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentHomeBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentHorizontalCollectionBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentMystoreBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentOneBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentOrderHistoryBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentPrivacyFriendBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentProfileBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentReferralSayaBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentRegisterProfileFriendBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentSearchHistoryBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentSearchResultBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentSelectAddressBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentTabbedCatalogueBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentThreeBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentTransactionBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentTwoBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentWithDrawBindingImpl;
import nordato.nordato.com.nordato.databinding.FragmentWithDrawFormBindingImpl;
import nordato.nordato.com.nordato.databinding.FrameKosongBindingImpl;
import nordato.nordato.com.nordato.databinding.HeaderProfileNormalBindingImpl;
import nordato.nordato.com.nordato.databinding.HeaderSectionBindingImpl;
import nordato.nordato.com.nordato.databinding.ItemProductEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.ItemSmallLeftIconBindingImpl;
import nordato.nordato.com.nordato.databinding.ItemSmallTransactionProgressBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutRecyclerviewBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutSheetBadgeBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutSheetWebviewBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutSliderBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutSliderSquareBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutVideoBindingImpl;
import nordato.nordato.com.nordato.databinding.LayoutZoomableImageBindingImpl;
import nordato.nordato.com.nordato.databinding.LazyPriceBindingImpl;
import nordato.nordato.com.nordato.databinding.MsgErrorBindingImpl;
import nordato.nordato.com.nordato.databinding.MsgWarningBindingImpl;
import nordato.nordato.com.nordato.databinding.NewAppbarLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.NewIkhtiarAppbarLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.NewToolbarLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.NotfoundBindingImpl;
import nordato.nordato.com.nordato.databinding.OrderMainContentSimpleBindingImpl;
import nordato.nordato.com.nordato.databinding.OrderMainContentWithCountdownBindingImpl;
import nordato.nordato.com.nordato.databinding.OrderMainContentWithTimeoutBindingImpl;
import nordato.nordato.com.nordato.databinding.OrderTopViewBindingImpl;
import nordato.nordato.com.nordato.databinding.PopularSearchItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.PopularSearchItemLayoutPlaceholderBindingImpl;
import nordato.nordato.com.nordato.databinding.PriceBindingImpl;
import nordato.nordato.com.nordato.databinding.PriceRangeBindingImpl;
import nordato.nordato.com.nordato.databinding.ProgressBarBindingImpl;
import nordato.nordato.com.nordato.databinding.QuantityViewBindingImpl;
import nordato.nordato.com.nordato.databinding.QuantityViewCartBindingImpl;
import nordato.nordato.com.nordato.databinding.ReferralChartBlueItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.RegisterWithStepsBindingImpl;
import nordato.nordato.com.nordato.databinding.RowAddressedBindingImpl;
import nordato.nordato.com.nordato.databinding.RowBannerPromoBindingImpl;
import nordato.nordato.com.nordato.databinding.RowBarchartBindingImpl;
import nordato.nordato.com.nordato.databinding.RowBrandingBindingImpl;
import nordato.nordato.com.nordato.databinding.RowCategoryGridBindingImpl;
import nordato.nordato.com.nordato.databinding.RowChoiceBrandBindingImpl;
import nordato.nordato.com.nordato.databinding.RowCollectionBindingImpl;
import nordato.nordato.com.nordato.databinding.RowCollectionSmallBindingImpl;
import nordato.nordato.com.nordato.databinding.RowDonationOptionBindingImpl;
import nordato.nordato.com.nordato.databinding.RowFavoriteProductBindingImpl;
import nordato.nordato.com.nordato.databinding.RowFinishOrderBindingImpl;
import nordato.nordato.com.nordato.databinding.RowFlashSaleBindingImpl;
import nordato.nordato.com.nordato.databinding.RowFlashSaleSmallOffBindingImpl;
import nordato.nordato.com.nordato.databinding.RowFlashSaleSmallOnBindingImpl;
import nordato.nordato.com.nordato.databinding.RowHeaderCartBindingImpl;
import nordato.nordato.com.nordato.databinding.RowHeaderCartDetailBindingImpl;
import nordato.nordato.com.nordato.databinding.RowHeaderCheckoutBindingImpl;
import nordato.nordato.com.nordato.databinding.RowInfaqBindingImpl;
import nordato.nordato.com.nordato.databinding.RowInformationBannerBindingImpl;
import nordato.nordato.com.nordato.databinding.RowListBrandBindingImpl;
import nordato.nordato.com.nordato.databinding.RowListCategoryBindingImpl;
import nordato.nordato.com.nordato.databinding.RowListCategoryChildBindingImpl;
import nordato.nordato.com.nordato.databinding.RowListMenuBindingImpl;
import nordato.nordato.com.nordato.databinding.RowListProdukEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.RowLoadingBarBindingImpl;
import nordato.nordato.com.nordato.databinding.RowLoadmoreBindingImpl;
import nordato.nordato.com.nordato.databinding.RowMidCartBindingImpl;
import nordato.nordato.com.nordato.databinding.RowMidCartDetailBindingImpl;
import nordato.nordato.com.nordato.databinding.RowMidCheckoutBindingImpl;
import nordato.nordato.com.nordato.databinding.RowNestedCategoryBindingImpl;
import nordato.nordato.com.nordato.databinding.RowNotificationsBodyBindingImpl;
import nordato.nordato.com.nordato.databinding.RowNotificationsHeaderBindingImpl;
import nordato.nordato.com.nordato.databinding.RowOnboardingBindingImpl;
import nordato.nordato.com.nordato.databinding.RowPacketBindingImpl;
import nordato.nordato.com.nordato.databinding.RowPacketGridBindingImpl;
import nordato.nordato.com.nordato.databinding.RowPaymentMethodBindingImpl;
import nordato.nordato.com.nordato.databinding.RowPendingOrderBindingImpl;
import nordato.nordato.com.nordato.databinding.RowPointsBindingImpl;
import nordato.nordato.com.nordato.databinding.RowRatingBindingImpl;
import nordato.nordato.com.nordato.databinding.RowRatingOptionBindingImpl;
import nordato.nordato.com.nordato.databinding.RowReferralPointBindingImpl;
import nordato.nordato.com.nordato.databinding.RowRegisterFriendBindingImpl;
import nordato.nordato.com.nordato.databinding.RowRevenueBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSearchBankBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSearchUrbanBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSelectAddressedBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSelectBankBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSlaItemBindingImpl;
import nordato.nordato.com.nordato.databinding.RowSortedListBindingImpl;
import nordato.nordato.com.nordato.databinding.RowTagihanBindingImpl;
import nordato.nordato.com.nordato.databinding.RowTitlePaymentBindingImpl;
import nordato.nordato.com.nordato.databinding.RowTrackingBindingImpl;
import nordato.nordato.com.nordato.databinding.RowTrackingIkhtiarBindingImpl;
import nordato.nordato.com.nordato.databinding.RowVariantBindingImpl;
import nordato.nordato.com.nordato.databinding.RowWithDrawBindingImpl;
import nordato.nordato.com.nordato.databinding.SearchHistoryItemLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.SearchPlaceholderBindingImpl;
import nordato.nordato.com.nordato.databinding.Section1BindingImpl;
import nordato.nordato.com.nordato.databinding.Section2BindingImpl;
import nordato.nordato.com.nordato.databinding.SectionBagikanCaraEvaBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionBtnTambahkeranjangBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionCekOngkirBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionChallengeBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionCheckoutBtnBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionCheckoutPlaceholderBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionCouponBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionIndicatorBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionInfaqBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionListReviewBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionOverlayCatalogBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionPaymentCountdownBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionPriceBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionProductSuggestionBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionPromoReferralBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionShareBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionShareBindingV21Impl;
import nordato.nordato.com.nordato.databinding.SectionShippingBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionStarBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionUserFreeBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionUserPremiumBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionVariantBindingImpl;
import nordato.nordato.com.nordato.databinding.SectionWarningBindingImpl;
import nordato.nordato.com.nordato.databinding.SmallGridPopularViewBindingImpl;
import nordato.nordato.com.nordato.databinding.TermLayoutBindingImpl;
import nordato.nordato.com.nordato.databinding.TimeoutViewBindingImpl;
import nordato.nordato.com.nordato.databinding.TotalCheckoutPlaceholderBindingImpl;
import nordato.nordato.com.nordato.databinding.TotalLayoutPlaceholderBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderBaseOrderBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderCarouselBgParallaxBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderCarouselItemBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderCarouselTimerBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrBottomViewHighlightedBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrBottomViewOneBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrBottomViewTwoBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentClassicOneBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentClassicTwoBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentOrderInfoBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentShipmentBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentThreeBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentTwoBindingImpl;
import nordato.nordato.com.nordato.databinding.ViewholderTrMainContentWithImageBindingImpl;
import nordato.nordato.com.nordato.databinding.WalkthroughFragmentBindingImpl;
import nordato.nordato.com.nordato.databinding.WelcomeRegistrationUnpaidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance answers the same way from the shared static tables.
 * The LAYOUT_ constants that follow are the internal ids, running from 1 to 246 with no gaps or
 * repeats, and both the lookup table and the block arithmetic in getDataBinder depend on that
 * numbering. A layout is fully mapped only when it has four things: its constant, its put in the
 * static block, its case in the method for its block, and its tag entry in InnerLayoutIdLookup.
 * Leaving out any one of these leaves it partly unmapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". A layout given id 0 could
   * not be told apart from an unknown one and would come back as null. Id 1 itself lands in block
   * 0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESSNEW = 2;

  private static final int LAYOUT_ACTIVITYADDBANK = 3;

  private static final int LAYOUT_ACTIVITYADDBANKNEW = 4;

  private static final int LAYOUT_ACTIVITYALREADYMEMBERSHIP = 5;

  private static final int LAYOUT_ACTIVITYAUTHOTP = 6;

  private static final int LAYOUT_ACTIVITYBAGIKANCARAEVA = 7;

  private static final int LAYOUT_ACTIVITYCARTCONTAINER = 8;

  private static final int LAYOUT_ACTIVITYCATEGORY = 9;

  private static final int LAYOUT_ACTIVITYCHANGECOURIER = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCONTACTCENTER = 12;

  private static final int LAYOUT_ACTIVITYDETAILCHART = 13;

  private static final int LAYOUT_ACTIVITYDETAILINFO = 14;

  private static final int LAYOUT_ACTIVITYDETAILPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYDETAILPROMO = 16;

  private static final int LAYOUT_ACTIVITYDETAILTRANSAKSI = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  private static final int LAYOUT_ACTIVITYFILTERING = 19;

  private static final int LAYOUT_ACTIVITYFLASHSALE = 20;

  private static final int LAYOUT_ACTIVITYFREEREGISTRATION = 21;

  private static final int LAYOUT_ACTIVITYINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYLISTADDRESS = 23;

  private static final int LAYOUT_ACTIVITYLISTBANK = 24;

  private static final int LAYOUT_ACTIVITYLISTPROMO = 25;

  private static final int LAYOUT_ACTIVITYLISTREFERRAL = 26;

  private static final int LAYOUT_ACTIVITYLISTREGISTERFRIEND = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYLOGINAUTH = 29;

  private static final int LAYOUT_ACTIVITYMAINNAVIGATION = 30;

  private static final int LAYOUT_ACTIVITYMANUALAUTHNEW = 31;

  private static final int LAYOUT_ACTIVITYMODELSEARCH = 32;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYORDERREVIEW = 34;

  private static final int LAYOUT_ACTIVITYPAYMENTCREDITCARD = 35;

  private static final int LAYOUT_ACTIVITYPAYMENTPROCESS = 36;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYPRODUCTNOTFOUND = 38;

  private static final int LAYOUT_ACTIVITYRATINGPRODUCT = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 43;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENT = 44;

  private static final int LAYOUT_ACTIVITYSHIPMENTCOSTCHECK = 45;

  private static final int LAYOUT_ACTIVITYTABBEDBRAND = 46;

  private static final int LAYOUT_ACTIVITYTRACKINGITEM = 47;

  private static final int LAYOUT_ACTIVITYTRACKINGITEMIKHTIAR = 48;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSUCCESS = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0 under integer division. So
   * activity_video_onboarding is served by internalGetViewDataBinding0, which is where its case
   * sits.
   */
  private static final int LAYOUT_ACTIVITYVIDEOONBOARDING = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so activity_view_friend goes to
   * internalGetViewDataBinding1. The block a constant's value falls in must match the method that
   * holds its case. A case placed in the wrong method is never reached, and getDataBinder then
   * returns null for that layout without any error.
   */
  private static final int LAYOUT_ACTIVITYVIEWFRIEND = 51;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 52;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 53;

  private static final int LAYOUT_ACTIVITYWEBVIEWELDP = 54;

  private static final int LAYOUT_ACTIVITYWEBVIEWWITHLOADING = 55;

  private static final int LAYOUT_BADGESLA = 56;

  private static final int LAYOUT_BADGEDACTIONCARTWHITE = 57;

  private static final int LAYOUT_BOTTOMSHEETBAGIKANEVA = 58;

  private static final int LAYOUT_BOTTOMSHEETBRANDING = 59;

  private static final int LAYOUT_BOTTOMSHEETCATEGORY = 60;

  private static final int LAYOUT_BOTTOMSHEETQUANTITY = 61;

  private static final int LAYOUT_BOTTOMSHEETSORTING = 62;

  private static final int LAYOUT_BTMSHEETPAYMENTDETAIL = 63;

  private static final int LAYOUT_CARDSECONDBANNER = 64;

  private static final int LAYOUT_CARDTHIRDBANNER = 65;

  private static final int LAYOUT_CARDVOUCHER = 66;

  private static final int LAYOUT_CHILDPROFILENORMALITEMLAYOUT = 67;

  private static final int LAYOUT_COMMISSIONBADGE = 68;

  private static final int LAYOUT_CONTENTSELECTADDRESS = 69;

  private static final int LAYOUT_COUNTDOWNVIEW = 70;

  private static final int LAYOUT_CUSTOMACTIONBARCHILD = 71;

  private static final int LAYOUT_CUSTOMRATING = 72;

  private static final int LAYOUT_DETAILREFERRALHEADERITEMLAYOUT = 73;

  private static final int LAYOUT_DETAILREFERRALITEMITEMLAYOUT = 74;

  private static final int LAYOUT_DIALOGCHOOSER = 75;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 76;

  private static final int LAYOUT_FRAGMENTBAGIKANCARAEVA = 77;

  private static final int LAYOUT_FRAGMENTBANKACCOUNT = 78;

  private static final int LAYOUT_FRAGMENTBRAND = 79;

  private static final int LAYOUT_FRAGMENTCART = 80;

  private static final int LAYOUT_FRAGMENTCATALOG = 81;

  private static final int LAYOUT_FRAGMENTCATALOGHOME = 82;

  private static final int LAYOUT_FRAGMENTCATALOGTABBED = 83;

  private static final int LAYOUT_FRAGMENTCATEGORY = 84;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 85;

  private static final int LAYOUT_FRAGMENTCHILDFINISHORDER = 86;

  private static final int LAYOUT_FRAGMENTCHILDPAIDORDER = 87;

  private static final int LAYOUT_FRAGMENTCHILDPENDINGORDER = 88;

  private static final int LAYOUT_FRAGMENTDETAILBAR = 89;

  private static final int LAYOUT_FRAGMENTDETAILSUMMARY = 90;

  private static final int LAYOUT_FRAGMENTFLASHSALEOFF = 91;

  private static final int LAYOUT_FRAGMENTFLASHSALEON = 92;

  private static final int LAYOUT_FRAGMENTHOME = 93;

  private static final int LAYOUT_FRAGMENTHOME2 = 94;

  private static final int LAYOUT_FRAGMENTHORIZONTALCOLLECTION = 95;

  private static final int LAYOUT_FRAGMENTMYSTORE = 96;

  private static final int LAYOUT_FRAGMENTONE = 97;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 98;

  private static final int LAYOUT_FRAGMENTPRIVACYFRIEND = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 99 / 50 = 1. That is why fragment_profile
   * is the last case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2. So fragment_referral_saya and the ids after
   * it, up to 150, belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTREFERRALSAYA = 101;

  private static final int LAYOUT_FRAGMENTREGISTERPROFILEFRIEND = 102;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 103;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 104;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 105;

  private static final int LAYOUT_FRAGMENTTABBEDCATALOGUE = 106;

  private static final int LAYOUT_FRAGMENTTHREE = 107;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 108;

  private static final int LAYOUT_FRAGMENTTWO = 109;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 110;

  private static final int LAYOUT_FRAGMENTWITHDRAWFORM = 111;

  private static final int LAYOUT_FRAMEKOSONG = 112;

  private static final int LAYOUT_HEADERPROFILENORMAL = 113;

  private static final int LAYOUT_HEADERSECTION = 114;

  private static final int LAYOUT_ITEMPRODUCTEVA = 115;

  private static final int LAYOUT_ITEMSMALLLEFTICON = 116;

  private static final int LAYOUT_ITEMSMALLTRANSACTIONPROGRESS = 117;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 118;

  private static final int LAYOUT_LAYOUTSHEETBADGE = 119;

  private static final int LAYOUT_LAYOUTSHEETWEBVIEW = 120;

  private static final int LAYOUT_LAYOUTSLIDER = 121;

  private static final int LAYOUT_LAYOUTSLIDERSQUARE = 122;

  private static final int LAYOUT_LAYOUTVIDEO = 123;

  private static final int LAYOUT_LAYOUTZOOMABLEIMAGE = 124;

  private static final int LAYOUT_LAZYPRICE = 125;

  private static final int LAYOUT_MSGERROR = 126;

  private static final int LAYOUT_MSGWARNING = 127;

  private static final int LAYOUT_NEWAPPBARLAYOUT = 128;

  private static final int LAYOUT_NEWIKHTIARAPPBARLAYOUT = 129;

  private static final int LAYOUT_NEWTOOLBARLAYOUT = 130;

  private static final int LAYOUT_NOTFOUND = 131;

  private static final int LAYOUT_ORDERMAINCONTENTSIMPLE = 132;

  private static final int LAYOUT_ORDERMAINCONTENTWITHCOUNTDOWN = 133;

  private static final int LAYOUT_ORDERMAINCONTENTWITHTIMEOUT = 134;

  private static final int LAYOUT_ORDERTOPVIEW = 135;

  private static final int LAYOUT_POPULARSEARCHITEMLAYOUT = 136;

  private static final int LAYOUT_POPULARSEARCHITEMLAYOUTPLACEHOLDER = 137;

  private static final int LAYOUT_PRICE = 138;

  private static final int LAYOUT_PRICERANGE = 139;

  private static final int LAYOUT_PROGRESSBAR = 140;

  private static final int LAYOUT_QUANTITYVIEW = 141;

  private static final int LAYOUT_QUANTITYVIEWCART = 142;

  private static final int LAYOUT_REFERRALCHARTBLUEITEMLAYOUT = 143;

  private static final int LAYOUT_REGISTERWITHSTEPS = 144;

  private static final int LAYOUT_ROWADDRESSED = 145;

  private static final int LAYOUT_ROWBANNERPROMO = 146;

  private static final int LAYOUT_ROWBARCHART = 147;

  private static final int LAYOUT_ROWBRANDING = 148;

  private static final int LAYOUT_ROWCATEGORYGRID = 149;

  /**
   * 150 ends the third block: (150 - 1) / 50 = 149 / 50 = 2, which keeps row_choice_brand in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWCHOICEBRAND = 150;

  /**
   * 151 begins the fourth block: (151 - 1) / 50 = 3, which sends row_collection to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWCOLLECTION = 151;

  private static final int LAYOUT_ROWCOLLECTIONSMALL = 152;

  private static final int LAYOUT_ROWDONATIONOPTION = 153;

  private static final int LAYOUT_ROWFAVORITEPRODUCT = 154;

  private static final int LAYOUT_ROWFINISHORDER = 155;

  private static final int LAYOUT_ROWFLASHSALE = 156;

  private static final int LAYOUT_ROWFLASHSALESMALLOFF = 157;

  private static final int LAYOUT_ROWFLASHSALESMALLON = 158;

  private static final int LAYOUT_ROWHEADERCART = 159;

  private static final int LAYOUT_ROWHEADERCARTDETAIL = 160;

  private static final int LAYOUT_ROWHEADERCHECKOUT = 161;

  private static final int LAYOUT_ROWINFAQ = 162;

  private static final int LAYOUT_ROWINFORMATIONBANNER = 163;

  private static final int LAYOUT_ROWLISTBRAND = 164;

  private static final int LAYOUT_ROWLISTCATEGORY = 165;

  private static final int LAYOUT_ROWLISTCATEGORYCHILD = 166;

  private static final int LAYOUT_ROWLISTMENU = 167;

  private static final int LAYOUT_ROWLISTPRODUKEVA = 168;

  private static final int LAYOUT_ROWLOADINGBAR = 169;

  private static final int LAYOUT_ROWLOADMORE = 170;

  private static final int LAYOUT_ROWMIDCART = 171;

  private static final int LAYOUT_ROWMIDCARTDETAIL = 172;

  private static final int LAYOUT_ROWMIDCHECKOUT = 173;

  private static final int LAYOUT_ROWNESTEDCATEGORY = 174;

  private static final int LAYOUT_ROWNOTIFICATIONSBODY = 175;

  private static final int LAYOUT_ROWNOTIFICATIONSHEADER = 176;

  private static final int LAYOUT_ROWONBOARDING = 177;

  private static final int LAYOUT_ROWPACKET = 178;

  private static final int LAYOUT_ROWPACKETGRID = 179;

  private static final int LAYOUT_ROWPAYMENTMETHOD = 180;

  private static final int LAYOUT_ROWPENDINGORDER = 181;

  private static final int LAYOUT_ROWPOINTS = 182;

  private static final int LAYOUT_ROWRATING = 183;

  private static final int LAYOUT_ROWRATINGOPTION = 184;

  private static final int LAYOUT_ROWREFERRALPOINT = 185;

  private static final int LAYOUT_ROWREGISTERFRIEND = 186;

  private static final int LAYOUT_ROWREVENUE = 187;

  private static final int LAYOUT_ROWSEARCHBANK = 188;

  private static final int LAYOUT_ROWSEARCHURBAN = 189;

  private static final int LAYOUT_ROWSELECTADDRESSED = 190;

  private static final int LAYOUT_ROWSELECTBANK = 191;

  private static final int LAYOUT_ROWSLAITEM = 192;

  private static final int LAYOUT_ROWSORTEDLIST = 193;

  private static final int LAYOUT_ROWTAGIHAN = 194;

  private static final int LAYOUT_ROWTITLEPAYMENT = 195;

  private static final int LAYOUT_ROWTRACKING = 196;

  private static final int LAYOUT_ROWTRACKINGIKHTIAR = 197;

  private static final int LAYOUT_ROWVARIANT = 198;

  private static final int LAYOUT_ROWWITHDRAW = 199;

  /**
   * 200 is the last id of the fourth block: (200 - 1) / 50 = 3, so search_history_item_layout
   * closes internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SEARCHHISTORYITEMLAYOUT = 200;

  /**
   * 201 starts the fifth block: (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4. In
   * these tables that block runs only to 246, short of the 250 a full block would hold.
   */
  private static final int LAYOUT_SEARCHPLACEHOLDER = 201;

  private static final int LAYOUT_SECTION1 = 202;

  private static final int LAYOUT_SECTION2 = 203;

  private static final int LAYOUT_SECTIONBAGIKANCARAEVA = 204;

  private static final int LAYOUT_SECTIONBTNTAMBAHKERANJANG = 205;

  private static final int LAYOUT_SECTIONCEKONGKIR = 206;

  private static final int LAYOUT_SECTIONCHALLENGE = 207;

  private static final int LAYOUT_SECTIONCHECKOUTBTN = 208;

  private static final int LAYOUT_SECTIONCHECKOUTPLACEHOLDER = 209;

  private static final int LAYOUT_SECTIONCOUPON = 210;

  /**
   * This is the one id that the View[] overload of getDataBinder also recognises. Its binding
   * class is constructed from a View array on both paths, including the single-view path, where
   * the lone view is wrapped into a one-element array.
   */
  private static final int LAYOUT_SECTIONINDICATOR = 211;

  private static final int LAYOUT_SECTIONINFAQ = 212;

  private static final int LAYOUT_SECTIONLISTREVIEW = 213;

  private static final int LAYOUT_SECTIONOVERLAYCATALOG = 214;

  private static final int LAYOUT_SECTIONPAYMENTCOUNTDOWN = 215;

  private static final int LAYOUT_SECTIONPRICE = 216;

  private static final int LAYOUT_SECTIONPRODUCTSUGGESTION = 217;

  private static final int LAYOUT_SECTIONPROMOREFERRAL = 218;

  /**
   * This is the one id reached through two different tag strings: a plain one and one carrying the
   * v21 qualifier, each leading to its own binding class. Both tags resolve to this single
   * internal id and to the same resource id, so the tag alone decides which class is built.
   */
  private static final int LAYOUT_SECTIONSHARE = 219;

  private static final int LAYOUT_SECTIONSHIPPING = 220;

  private static final int LAYOUT_SECTIONSTAR = 221;

  private static final int LAYOUT_SECTIONUSERFREE = 222;

  private static final int LAYOUT_SECTIONUSERPREMIUM = 223;

  private static final int LAYOUT_SECTIONVARIANT = 224;

  private static final int LAYOUT_SECTIONWARNING = 225;

  private static final int LAYOUT_SMALLGRIDPOPULARVIEW = 226;

  private static final int LAYOUT_TERMLAYOUT = 227;

  private static final int LAYOUT_TIMEOUTVIEW = 228;

  private static final int LAYOUT_TOTALCHECKOUTPLACEHOLDER = 229;

  private static final int LAYOUT_TOTALLAYOUTPLACEHOLDER = 230;

  private static final int LAYOUT_VIEWHOLDERBASEORDER = 231;

  private static final int LAYOUT_VIEWHOLDERCAROUSELBGPARALLAX = 232;

  private static final int LAYOUT_VIEWHOLDERCAROUSELITEM = 233;

  private static final int LAYOUT_VIEWHOLDERCAROUSELTIMER = 234;

  private static final int LAYOUT_VIEWHOLDERTRBOTTOMVIEWHIGHLIGHTED = 235;

  private static final int LAYOUT_VIEWHOLDERTRBOTTOMVIEWONE = 236;

  private static final int LAYOUT_VIEWHOLDERTRBOTTOMVIEWTWO = 237;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICONE = 238;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICTWO = 239;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTORDERINFO = 240;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTSHIPMENT = 241;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTTHREE = 242;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTTWO = 243;

  private static final int LAYOUT_VIEWHOLDERTRMAINCONTENTWITHIMAGE = 244;

  private static final int LAYOUT_WALKTHROUGHFRAGMENT = 245;

  /**
   * This is the highest id in use: (246 - 1) / 50 = 4. New ids 247 to 250 would still compute to
   * block 4, but 251 would give (251 - 1) / 50 = 5. getDataBinder has no case 5, so such a layout
   * would come back as null unless a further block method and case existed.
   */
  private static final int LAYOUT_WELCOMEREGISTRATIONUNPAID = 246;

  /**
   * Maps an R.layout resource id to its internal LAYOUT_ id. The capacity 246 equals the number of
   * puts in the static block, so the backing arrays hold every entry without growing. The field is
   * public, static and final, but only the reference is fixed; the array itself is mutable. Code
   * in this class writes to it only during class initialization, which completes before any
   * instance method can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(246);

  static {
    // Each put stores one pair of resource id and internal id. A resource id left out here reads
    // back as 0 in getDataBinder, so its view would get null even with a matching case below. A
    // resource id put twice would keep only the later internal id, because SparseIntArray.put
    // replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_add_address_new, LAYOUT_ACTIVITYADDADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_add_bank_new, LAYOUT_ACTIVITYADDBANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_already_membership, LAYOUT_ACTIVITYALREADYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_auth_otp, LAYOUT_ACTIVITYAUTHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_bagikan_cara_eva, LAYOUT_ACTIVITYBAGIKANCARAEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_cart_container, LAYOUT_ACTIVITYCARTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_change_courier, LAYOUT_ACTIVITYCHANGECOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_contact_center, LAYOUT_ACTIVITYCONTACTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_detail_chart, LAYOUT_ACTIVITYDETAILCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_detail_info, LAYOUT_ACTIVITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_detail_product, LAYOUT_ACTIVITYDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_detail_promo, LAYOUT_ACTIVITYDETAILPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_detail_transaksi, LAYOUT_ACTIVITYDETAILTRANSAKSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_filtering, LAYOUT_ACTIVITYFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_flashsale, LAYOUT_ACTIVITYFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_free_registration, LAYOUT_ACTIVITYFREEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_list_address, LAYOUT_ACTIVITYLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_list_bank, LAYOUT_ACTIVITYLISTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_list_promo, LAYOUT_ACTIVITYLISTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_list_referral, LAYOUT_ACTIVITYLISTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_list_registerfriend, LAYOUT_ACTIVITYLISTREGISTERFRIEND);
    // activity_login and activity_login_auth are separate resources with internal ids 28 and 29.
    // The shorter name being a prefix of the longer has no effect, because keys here are integer
    // resource ids and the later tag checks compare whole strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_main_navigation, LAYOUT_ACTIVITYMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_manual_auth_new, LAYOUT_ACTIVITYMANUALAUTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_model_search, LAYOUT_ACTIVITYMODELSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_order_review, LAYOUT_ACTIVITYORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_payment_credit_card, LAYOUT_ACTIVITYPAYMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_payment_process, LAYOUT_ACTIVITYPAYMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_product_notfound, LAYOUT_ACTIVITYPRODUCTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_rating_product, LAYOUT_ACTIVITYRATINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_select_payment, LAYOUT_ACTIVITYSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_shipment_cost_check, LAYOUT_ACTIVITYSHIPMENTCOSTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_tabbed_brand, LAYOUT_ACTIVITYTABBEDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_tracking_item, LAYOUT_ACTIVITYTRACKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_tracking_item_ikhtiar, LAYOUT_ACTIVITYTRACKINGITEMIKHTIAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_transaction_success, LAYOUT_ACTIVITYTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_video_onboarding, LAYOUT_ACTIVITYVIDEOONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_view_friend, LAYOUT_ACTIVITYVIEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_view_pager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_webview_eldp, LAYOUT_ACTIVITYWEBVIEWELDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.activity_webview_with_loading, LAYOUT_ACTIVITYWEBVIEWWITHLOADING);
    // badge_sla and badged_action_cart_white take 56 and 57, continuing without a gap from the
    // activity_ group that ended at 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.badge_sla, LAYOUT_BADGESLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.badged_action_cart_white, LAYOUT_BADGEDACTIONCARTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.bottomsheet_bagikan_eva, LAYOUT_BOTTOMSHEETBAGIKANEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.bottomsheet_branding, LAYOUT_BOTTOMSHEETBRANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.bottomsheet_category, LAYOUT_BOTTOMSHEETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.bottomsheet_quantity, LAYOUT_BOTTOMSHEETQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.bottomsheet_sorting, LAYOUT_BOTTOMSHEETSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.btm_sheet_payment_detail, LAYOUT_BTMSHEETPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.card_second_banner, LAYOUT_CARDSECONDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.card_third_banner, LAYOUT_CARDTHIRDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.card_voucher, LAYOUT_CARDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.child_profile_normal_item_layout, LAYOUT_CHILDPROFILENORMALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.commission_badge, LAYOUT_COMMISSIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.content_select_address, LAYOUT_CONTENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.countdown_view, LAYOUT_COUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.custom_actionbar_child, LAYOUT_CUSTOMACTIONBARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.custom_rating, LAYOUT_CUSTOMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.detail_referral_header_item_layout, LAYOUT_DETAILREFERRALHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.detail_referral_item_item_layout, LAYOUT_DETAILREFERRALITEMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.dialog_chooser, LAYOUT_DIALOGCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_bagikan_cara_eva, LAYOUT_FRAGMENTBAGIKANCARAEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_catalog_home, LAYOUT_FRAGMENTCATALOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_catalog_tabbed, LAYOUT_FRAGMENTCATALOGTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_child_finishorder, LAYOUT_FRAGMENTCHILDFINISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_child_paidorder, LAYOUT_FRAGMENTCHILDPAIDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_child_pendingorder, LAYOUT_FRAGMENTCHILDPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_detail_bar, LAYOUT_FRAGMENTDETAILBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_detail_summary, LAYOUT_FRAGMENTDETAILSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_flashsale_off, LAYOUT_FRAGMENTFLASHSALEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_flashsale_on, LAYOUT_FRAGMENTFLASHSALEON);
    // fragment_home maps to 93 and fragment_home2 to 94. The import list above names the Home2
    // binding before the Home binding, but import order plays no part in numbering or lookup; only
    // the constants and these puts do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_horizontal_collection, LAYOUT_FRAGMENTHORIZONTALCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_mystore, LAYOUT_FRAGMENTMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_privacy_friend, LAYOUT_FRAGMENTPRIVACYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_referral_saya, LAYOUT_FRAGMENTREFERRALSAYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_register_profile_friend, LAYOUT_FRAGMENTREGISTERPROFILEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_tabbed_catalogue, LAYOUT_FRAGMENTTABBEDCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_three, LAYOUT_FRAGMENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.fragment_with_draw_form, LAYOUT_FRAGMENTWITHDRAWFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.frame_kosong, LAYOUT_FRAMEKOSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.header_profile_normal, LAYOUT_HEADERPROFILENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.header_section, LAYOUT_HEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.item_product_eva, LAYOUT_ITEMPRODUCTEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.item_small_left_icon, LAYOUT_ITEMSMALLLEFTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.item_small_transaction_progress, LAYOUT_ITEMSMALLTRANSACTIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_sheet_badge, LAYOUT_LAYOUTSHEETBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_sheet_webview, LAYOUT_LAYOUTSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_slider, LAYOUT_LAYOUTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_slider_square, LAYOUT_LAYOUTSLIDERSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.layout_zoomable_image, LAYOUT_LAYOUTZOOMABLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.lazy_price, LAYOUT_LAZYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.msg_error, LAYOUT_MSGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.msg_warning, LAYOUT_MSGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.new_appbar_layout, LAYOUT_NEWAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.new_ikhtiar_appbar_layout, LAYOUT_NEWIKHTIARAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.new_toolbar_layout, LAYOUT_NEWTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.notfound, LAYOUT_NOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.order_main_content_simple, LAYOUT_ORDERMAINCONTENTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.order_main_content_with_countdown, LAYOUT_ORDERMAINCONTENTWITHCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.order_main_content_with_timeout, LAYOUT_ORDERMAINCONTENTWITHTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.order_top_view, LAYOUT_ORDERTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.popular_search_item_layout, LAYOUT_POPULARSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.popular_search_item_layout_placeholder, LAYOUT_POPULARSEARCHITEMLAYOUTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.price, LAYOUT_PRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.price_range, LAYOUT_PRICERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.quantity_view, LAYOUT_QUANTITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.quantity_view_cart, LAYOUT_QUANTITYVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.referral_chart_blue_item_layout, LAYOUT_REFERRALCHARTBLUEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.register_with_steps, LAYOUT_REGISTERWITHSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_addressed, LAYOUT_ROWADDRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_banner_promo, LAYOUT_ROWBANNERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_barchart, LAYOUT_ROWBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_branding, LAYOUT_ROWBRANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_category_grid, LAYOUT_ROWCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_choice_brand, LAYOUT_ROWCHOICEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_collection, LAYOUT_ROWCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_collection_small, LAYOUT_ROWCOLLECTIONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_donation_option, LAYOUT_ROWDONATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_favorite_product, LAYOUT_ROWFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_finish_order, LAYOUT_ROWFINISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_flash_sale, LAYOUT_ROWFLASHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_flash_sale_small_off, LAYOUT_ROWFLASHSALESMALLOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_flash_sale_small_on, LAYOUT_ROWFLASHSALESMALLON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_header_cart, LAYOUT_ROWHEADERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_header_cart_detail, LAYOUT_ROWHEADERCARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_header_checkout, LAYOUT_ROWHEADERCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_infaq, LAYOUT_ROWINFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_information_banner, LAYOUT_ROWINFORMATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_list_brand, LAYOUT_ROWLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_list_category, LAYOUT_ROWLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_list_category_child, LAYOUT_ROWLISTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_list_menu, LAYOUT_ROWLISTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_list_produk_eva, LAYOUT_ROWLISTPRODUKEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_loading_bar, LAYOUT_ROWLOADINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_loadmore, LAYOUT_ROWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_mid_cart, LAYOUT_ROWMIDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_mid_cart_detail, LAYOUT_ROWMIDCARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_mid_checkout, LAYOUT_ROWMIDCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_nested_category, LAYOUT_ROWNESTEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_notifications_body, LAYOUT_ROWNOTIFICATIONSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_notifications_header, LAYOUT_ROWNOTIFICATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_onboarding, LAYOUT_ROWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_packet, LAYOUT_ROWPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_packet_grid, LAYOUT_ROWPACKETGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_payment_method, LAYOUT_ROWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_pending_order, LAYOUT_ROWPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_points, LAYOUT_ROWPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_rating, LAYOUT_ROWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_rating_option, LAYOUT_ROWRATINGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_referral_point, LAYOUT_ROWREFERRALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_register_friend, LAYOUT_ROWREGISTERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_revenue, LAYOUT_ROWREVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_search_bank, LAYOUT_ROWSEARCHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_search_urban, LAYOUT_ROWSEARCHURBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_select_addressed, LAYOUT_ROWSELECTADDRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_select_bank, LAYOUT_ROWSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_sla_item, LAYOUT_ROWSLAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_sorted_list, LAYOUT_ROWSORTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_tagihan, LAYOUT_ROWTAGIHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_title_payment, LAYOUT_ROWTITLEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_tracking, LAYOUT_ROWTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_tracking_ikhtiar, LAYOUT_ROWTRACKINGIKHTIAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_variant, LAYOUT_ROWVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.row_with_draw, LAYOUT_ROWWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.search_history_item_layout, LAYOUT_SEARCHHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.search_placeholder, LAYOUT_SEARCHPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section1, LAYOUT_SECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section2, LAYOUT_SECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_bagikan_cara_eva, LAYOUT_SECTIONBAGIKANCARAEVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_btn_tambahkeranjang, LAYOUT_SECTIONBTNTAMBAHKERANJANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_cek_ongkir, LAYOUT_SECTIONCEKONGKIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_challenge, LAYOUT_SECTIONCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_checkout_btn, LAYOUT_SECTIONCHECKOUTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_checkout_placeholder, LAYOUT_SECTIONCHECKOUTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_coupon, LAYOUT_SECTIONCOUPON);
    // section_indicator enters this table like any other layout, with id 211. It differs only in
    // how its binding is constructed later, from a View array, and in being the single case of the
    // View[] overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_indicator, LAYOUT_SECTIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_infaq, LAYOUT_SECTIONINFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_list_review, LAYOUT_SECTIONLISTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_overlay_catalog, LAYOUT_SECTIONOVERLAYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_payment_countdown, LAYOUT_SECTIONPAYMENTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_price, LAYOUT_SECTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_product_suggestion, LAYOUT_SECTIONPRODUCTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_promo_referral, LAYOUT_SECTIONPROMOREFERRAL);
    // A single put serves both section_share tag variants, because they share one resource id. The
    // choice between the plain and the v21 binding classes is made later, inside
    // internalGetViewDataBinding4, by comparing the root view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_share, LAYOUT_SECTIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_shipping, LAYOUT_SECTIONSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_star, LAYOUT_SECTIONSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_user_free, LAYOUT_SECTIONUSERFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_user_premium, LAYOUT_SECTIONUSERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_variant, LAYOUT_SECTIONVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.section_warning, LAYOUT_SECTIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.small_grid_popular_view, LAYOUT_SMALLGRIDPOPULARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.term_layout, LAYOUT_TERMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.timeout_view, LAYOUT_TIMEOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.total_checkout_placeholder, LAYOUT_TOTALCHECKOUTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.total_layout_placeholder, LAYOUT_TOTALLAYOUTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_base_order, LAYOUT_VIEWHOLDERBASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_carousel_bg_parallax, LAYOUT_VIEWHOLDERCAROUSELBGPARALLAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_carousel_item, LAYOUT_VIEWHOLDERCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_carousel_timer, LAYOUT_VIEWHOLDERCAROUSELTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_highlighted, LAYOUT_VIEWHOLDERTRBOTTOMVIEWHIGHLIGHTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_one, LAYOUT_VIEWHOLDERTRBOTTOMVIEWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_two, LAYOUT_VIEWHOLDERTRBOTTOMVIEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_classic_one, LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_classic_two, LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_order_info, LAYOUT_VIEWHOLDERTRMAINCONTENTORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_shipment, LAYOUT_VIEWHOLDERTRMAINCONTENTSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_three, LAYOUT_VIEWHOLDERTRMAINCONTENTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_two, LAYOUT_VIEWHOLDERTRMAINCONTENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_with_image, LAYOUT_VIEWHOLDERTRMAINCONTENTWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.walkthrough_fragment, LAYOUT_WALKTHROUGHFRAGMENT);
    // This is the last of the 246 puts, matching the capacity given to the SparseIntArray. Every
    // id from 1 to 246 is present, so any resource id found here yields a value greater than 0 and
    // passes the check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordato.nordato.com.nordato.R.layout.welcome_registration_unpaid, LAYOUT_WELCOMEREGISTRATIONUNPAID);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one expected
   * string, then either constructs the binding class for that layout or throws, so control never
   * falls through into the next case. An id outside this range matches nothing and reaches the
   * final return null. getDataBinder calls this method only when (internalId - 1) / 50 is 0 and
   * only after confirming the tag is non-null, but as a public method it can also be called
   * directly with any values.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal LAYOUT_ id, not on the R.layout resource id. Passing a raw resource
    // id here would select an unrelated case or none.
    switch(internalId) {
      // Worked path for id 1: getDataBinder finds 1 in INTERNAL_LAYOUT_ID_LOOKUP, computes (1 - 1)
      // / 50 = 0 and calls this method. A view tagged layout/activity_add_address_0 then gets an
      // ActivityAddAddressBindingImpl, and any other tag ends in the IllegalArgumentException
      // below.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // The literal is the receiver of equals, so a tag of any type can be compared.
        // String.equals returns false for a non-String argument or for null, which sends such tags
        // to the throw instead of raising ClassCastException or NullPointerException. The expected
        // tag is the folder name layout, a slash, the layout name and the suffix _0, and it must
        // match character for character.
        if ("layout/activity_add_address_0".equals(tag)) {
          // The binding receives the component and the root view and goes back to the caller as
          // is. Everything the binding needs from the view is left to its own constructor.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // A mismatched tag means the resource id and the view disagree about which layout is in
        // use. The exception names the expected layout and appends the received tag through string
        // concatenation, which renders it with toString. Because getDataBinder rejects null
        // earlier, the message shows the actual tag object on that path.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Id 2. Its tag text begins the same way as the tag for id 1, but whole-string equals keeps
      // them apart. layout/activity_add_address_0 never matches here and
      // layout/activity_add_address_new_0 never matches the case for id 1, so each view gets only
      // its own binding class.
      case  LAYOUT_ACTIVITYADDADDRESSNEW: {
        if ("layout/activity_add_address_new_0".equals(tag)) {
          return new ActivityAddAddressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANK: {
        if ("layout/activity_add_bank_0".equals(tag)) {
          return new ActivityAddBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKNEW: {
        if ("layout/activity_add_bank_new_0".equals(tag)) {
          return new ActivityAddBankNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALREADYMEMBERSHIP: {
        if ("layout/activity_already_membership_0".equals(tag)) {
          return new ActivityAlreadyMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_already_membership is invalid. Received: " + tag);
      }
      // activity_auth_otp has id 6, and (6 - 1) / 50 = 0 puts it in this method. The tag is
      // matched before the binding is constructed, so a view from any other layout is rejected
      // before ActivityAuthOtpBindingImpl receives it.
      case  LAYOUT_ACTIVITYAUTHOTP: {
        if ("layout/activity_auth_otp_0".equals(tag)) {
          return new ActivityAuthOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAGIKANCARAEVA: {
        if ("layout/activity_bagikan_cara_eva_0".equals(tag)) {
          return new ActivityBagikanCaraEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bagikan_cara_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTCONTAINER: {
        if ("layout/activity_cart_container_0".equals(tag)) {
          return new ActivityCartContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGECOURIER: {
        if ("layout/activity_change_courier_0".equals(tag)) {
          return new ActivityChangeCourierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_courier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCENTER: {
        if ("layout/activity_contact_center_0".equals(tag)) {
          return new ActivityContactCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILCHART: {
        if ("layout/activity_detail_chart_0".equals(tag)) {
          return new ActivityDetailChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILINFO: {
        if ("layout/activity_detail_info_0".equals(tag)) {
          return new ActivityDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILPRODUCT: {
        if ("layout/activity_detail_product_0".equals(tag)) {
          return new ActivityDetailProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILPROMO: {
        if ("layout/activity_detail_promo_0".equals(tag)) {
          return new ActivityDetailPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILTRANSAKSI: {
        if ("layout/activity_detail_transaksi_0".equals(tag)) {
          return new ActivityDetailTransaksiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_transaksi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERING: {
        if ("layout/activity_filtering_0".equals(tag)) {
          return new ActivityFilteringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filtering is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHSALE: {
        if ("layout/activity_flashsale_0".equals(tag)) {
          return new ActivityFlashsaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashsale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEREGISTRATION: {
        if ("layout/activity_free_registration_0".equals(tag)) {
          return new ActivityFreeRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTADDRESS: {
        if ("layout/activity_list_address_0".equals(tag)) {
          return new ActivityListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTBANK: {
        if ("layout/activity_list_bank_0".equals(tag)) {
          return new ActivityListBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTPROMO: {
        if ("layout/activity_list_promo_0".equals(tag)) {
          return new ActivityListPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTREFERRAL: {
        if ("layout/activity_list_referral_0".equals(tag)) {
          return new ActivityListReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTREGISTERFRIEND: {
        if ("layout/activity_list_registerfriend_0".equals(tag)) {
          return new ActivityListRegisterfriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_registerfriend is invalid. Received: " + tag);
      }
      // Ids 28 and 29 sit side by side and both fall in block 0, since (28 - 1) / 50 and (29 - 1)
      // / 50 are both 0. A view tagged for activity_login_auth but passed with the resource id of
      // activity_login reaches this case and throws rather than receiving the other binding.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINAUTH: {
        if ("layout/activity_login_auth_0".equals(tag)) {
          return new ActivityLoginAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNAVIGATION: {
        if ("layout/activity_main_navigation_0".equals(tag)) {
          return new ActivityMainNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALAUTHNEW: {
        if ("layout/activity_manual_auth_new_0".equals(tag)) {
          return new ActivityManualAuthNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_auth_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODELSEARCH: {
        if ("layout/activity_model_search_0".equals(tag)) {
          return new ActivityModelSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREVIEW: {
        if ("layout/activity_order_review_0".equals(tag)) {
          return new ActivityOrderReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCREDITCARD: {
        if ("layout/activity_payment_credit_card_0".equals(tag)) {
          return new ActivityPaymentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTPROCESS: {
        if ("layout/activity_payment_process_0".equals(tag)) {
          return new ActivityPaymentProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESS: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTNOTFOUND: {
        if ("layout/activity_product_notfound_0".equals(tag)) {
          return new ActivityProductNotfoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_notfound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATINGPRODUCT: {
        if ("layout/activity_rating_product_0".equals(tag)) {
          return new ActivityRatingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPAYMENT: {
        if ("layout/activity_select_payment_0".equals(tag)) {
          return new ActivitySelectPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIPMENTCOSTCHECK: {
        if ("layout/activity_shipment_cost_check_0".equals(tag)) {
          return new ActivityShipmentCostCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipment_cost_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBEDBRAND: {
        if ("layout/activity_tabbed_brand_0".equals(tag)) {
          return new ActivityTabbedBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tabbed_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKINGITEM: {
        if ("layout/activity_tracking_item_0".equals(tag)) {
          return new ActivityTrackingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_item is invalid. Received: " + tag);
      }
      // activity_tracking_item_ikhtiar has id 48, one after activity_tracking_item at 47. The two
      // layouts have separate tags and separate binding classes, and nothing here substitutes one
      // for the other.
      case  LAYOUT_ACTIVITYTRACKINGITEMIKHTIAR: {
        if ("layout/activity_tracking_item_ikhtiar_0".equals(tag)) {
          return new ActivityTrackingItemIkhtiarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tracking_item_ikhtiar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSUCCESS: {
        if ("layout/activity_transaction_success_0".equals(tag)) {
          return new ActivityTransactionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_success is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Ids from 51 upward compute to block 1 or higher and
      // are handled by the methods that follow.
      case  LAYOUT_ACTIVITYVIDEOONBOARDING: {
        if ("layout/activity_video_onboarding_0".equals(tag)) {
          return new ActivityVideoOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_onboarding is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, for instance 0, a negative number, or an id
    // from a later block passed directly. The caller then receives null instead of an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 through 100, from
   * activity_view_friend to fragment_profile. getDataBinder selects it when (internalId - 1) / 50
   * is 1. For example, dialog_chooser has id 75, and (75 - 1) / 50 = 74 / 50 = 1.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases use the constant names rather than literals, so each case stays tied to the value
    // declared above. Changing a constant's value moves its case with it, but also moves the id
    // into whichever block the new value computes to.
    switch(internalId) {
      // First case of block 1, id 51, directly after the last case of the previous method at 50.
      case  LAYOUT_ACTIVITYVIEWFRIEND: {
        if ("layout/activity_view_friend_0".equals(tag)) {
          return new ActivityViewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPAGER: {
        if ("layout/activity_view_pager_0".equals(tag)) {
          return new ActivityViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walkthrough_0".equals(tag)) {
          return new ActivityWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWELDP: {
        if ("layout/activity_webview_eldp_0".equals(tag)) {
          return new ActivityWebviewEldpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_eldp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWWITHLOADING: {
        if ("layout/activity_webview_with_loading_0".equals(tag)) {
          return new ActivityWebviewWithLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_with_loading is invalid. Received: " + tag);
      }
      // badge_sla is 56 and badged_action_cart_white is 57. Their tags share the characters
      // layout/badge, and exact equality is what keeps one layout's view from matching the other's
      // case.
      case  LAYOUT_BADGESLA: {
        if ("layout/badge_sla_0".equals(tag)) {
          return new BadgeSlaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_sla is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEDACTIONCARTWHITE: {
        if ("layout/badged_action_cart_white_0".equals(tag)) {
          return new BadgedActionCartWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badged_action_cart_white is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBAGIKANEVA: {
        if ("layout/bottomsheet_bagikan_eva_0".equals(tag)) {
          return new BottomsheetBagikanEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_bagikan_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBRANDING: {
        if ("layout/bottomsheet_branding_0".equals(tag)) {
          return new BottomsheetBrandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_branding is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCATEGORY: {
        if ("layout/bottomsheet_category_0".equals(tag)) {
          return new BottomsheetCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_category is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETQUANTITY: {
        if ("layout/bottomsheet_quantity_0".equals(tag)) {
          return new BottomsheetQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSORTING: {
        if ("layout/bottomsheet_sorting_0".equals(tag)) {
          return new BottomsheetSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sorting is invalid. Received: " + tag);
      }
      // btm_sheet_payment_detail, id 63, follows the bottomsheet_ layouts at 58 to 62 but has a
      // different prefix. Each of these has its own tag and binding class, so the similar names
      // have no effect on lookup.
      case  LAYOUT_BTMSHEETPAYMENTDETAIL: {
        if ("layout/btm_sheet_payment_detail_0".equals(tag)) {
          return new BtmSheetPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btm_sheet_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSECONDBANNER: {
        if ("layout/card_second_banner_0".equals(tag)) {
          return new CardSecondBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_second_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTHIRDBANNER: {
        if ("layout/card_third_banner_0".equals(tag)) {
          return new CardThirdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_third_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVOUCHER: {
        if ("layout/card_voucher_0".equals(tag)) {
          return new CardVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDPROFILENORMALITEMLAYOUT: {
        if ("layout/child_profile_normal_item_layout_0".equals(tag)) {
          return new ChildProfileNormalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_profile_normal_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMISSIONBADGE: {
        if ("layout/commission_badge_0".equals(tag)) {
          return new CommissionBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commission_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSELECTADDRESS: {
        if ("layout/content_select_address_0".equals(tag)) {
          return new ContentSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTDOWNVIEW: {
        if ("layout/countdown_view_0".equals(tag)) {
          return new CountdownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countdown_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMACTIONBARCHILD: {
        if ("layout/custom_actionbar_child_0".equals(tag)) {
          return new CustomActionbarChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_actionbar_child is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMRATING: {
        if ("layout/custom_rating_0".equals(tag)) {
          return new CustomRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILREFERRALHEADERITEMLAYOUT: {
        if ("layout/detail_referral_header_item_layout_0".equals(tag)) {
          return new DetailReferralHeaderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_referral_header_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILREFERRALITEMITEMLAYOUT: {
        if ("layout/detail_referral_item_item_layout_0".equals(tag)) {
          return new DetailReferralItemItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_referral_item_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSER: {
        if ("layout/dialog_chooser_0".equals(tag)) {
          return new DialogChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTIMAGE: {
        if ("layout/dialog_select_image_0".equals(tag)) {
          return new DialogSelectImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
      }
      // fragment_bagikan_cara_eva is 77, and (77 - 1) / 50 = 1. activity_bagikan_cara_eva at 7 is
      // in block 0 and section_bagikan_cara_eva at 204 is in block 4, so the three similarly named
      // layouts are spread across three methods and share no tag.
      case  LAYOUT_FRAGMENTBAGIKANCARAEVA: {
        if ("layout/fragment_bagikan_cara_eva_0".equals(tag)) {
          return new FragmentBagikanCaraEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bagikan_cara_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKACCOUNT: {
        if ("layout/fragment_bank_account_0".equals(tag)) {
          return new FragmentBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRAND: {
        if ("layout/fragment_brand_0".equals(tag)) {
          return new FragmentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOG: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          return new FragmentCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGHOME: {
        if ("layout/fragment_catalog_home_0".equals(tag)) {
          return new FragmentCatalogHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGTABBED: {
        if ("layout/fragment_catalog_tabbed_0".equals(tag)) {
          return new FragmentCatalogTabbedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_tabbed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDFINISHORDER: {
        if ("layout/fragment_child_finishorder_0".equals(tag)) {
          return new FragmentChildFinishorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_finishorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDPAIDORDER: {
        if ("layout/fragment_child_paidorder_0".equals(tag)) {
          return new FragmentChildPaidorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_paidorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHILDPENDINGORDER: {
        if ("layout/fragment_child_pendingorder_0".equals(tag)) {
          return new FragmentChildPendingorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_pendingorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBAR: {
        if ("layout/fragment_detail_bar_0".equals(tag)) {
          return new FragmentDetailBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSUMMARY: {
        if ("layout/fragment_detail_summary_0".equals(tag)) {
          return new FragmentDetailSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHSALEOFF: {
        if ("layout/fragment_flashsale_off_0".equals(tag)) {
          return new FragmentFlashsaleOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashsale_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHSALEON: {
        if ("layout/fragment_flashsale_on_0".equals(tag)) {
          return new FragmentFlashsaleOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashsale_on is invalid. Received: " + tag);
      }
      // fragment_home is id 93, and (93 - 1) / 50 = 1, so it is matched here. fragment_home2, at
      // 94, is the following case.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME2: {
        if ("layout/fragment_home2_0".equals(tag)) {
          return new FragmentHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONTALCOLLECTION: {
        if ("layout/fragment_horizontal_collection_0".equals(tag)) {
          return new FragmentHorizontalCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTORE: {
        if ("layout/fragment_mystore_0".equals(tag)) {
          return new FragmentMystoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mystore is invalid. Received: " + tag);
      }
      // fragment_one is 97, fragment_three is 107 and fragment_two is 109. The ids follow the
      // constants above, not the number words in the names, so fragment_one stays in block 1 while
      // (107 - 1) / 50 = 2 and (109 - 1) / 50 = 2 put the other two in block 2.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYFRIEND: {
        if ("layout/fragment_privacy_friend_0".equals(tag)) {
          return new FragmentPrivacyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_friend is invalid. Received: " + tag);
      }
      // Id 100 is the last case of block 1. Id 101 computes to (101 - 1) / 50 = 2 and belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, and gives null rather than an exception.
    return null;
  }

  /**
   * Same contract for internal ids 101 through 150, from fragment_referral_saya to
   * row_choice_brand. getDataBinder calls it when (internalId - 1) / 50 is 2; for example,
   * lazy_price at 125 gives 124 / 50 = 2.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of block 2.
      case  LAYOUT_FRAGMENTREFERRALSAYA: {
        if ("layout/fragment_referral_saya_0".equals(tag)) {
          return new FragmentReferralSayaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_saya is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERPROFILEFRIEND: {
        if ("layout/fragment_register_profile_friend_0".equals(tag)) {
          return new FragmentRegisterProfileFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_profile_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTADDRESS: {
        if ("layout/fragment_select_address_0".equals(tag)) {
          return new FragmentSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBEDCATALOGUE: {
        if ("layout/fragment_tabbed_catalogue_0".equals(tag)) {
          return new FragmentTabbedCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabbed_catalogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHREE: {
        if ("layout/fragment_three_0".equals(tag)) {
          return new FragmentThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTION: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWO: {
        if ("layout/fragment_two_0".equals(tag)) {
          return new FragmentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_with_draw_0".equals(tag)) {
          return new FragmentWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWFORM: {
        if ("layout/fragment_with_draw_form_0".equals(tag)) {
          return new FragmentWithDrawFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_with_draw_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEKOSONG: {
        if ("layout/frame_kosong_0".equals(tag)) {
          return new FrameKosongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_kosong is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPROFILENORMAL: {
        if ("layout/header_profile_normal_0".equals(tag)) {
          return new HeaderProfileNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_profile_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSECTION: {
        if ("layout/header_section_0".equals(tag)) {
          return new HeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTEVA: {
        if ("layout/item_product_eva_0".equals(tag)) {
          return new ItemProductEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLLEFTICON: {
        if ("layout/item_small_left_icon_0".equals(tag)) {
          return new ItemSmallLeftIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_left_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLTRANSACTIONPROGRESS: {
        if ("layout/item_small_transaction_progress_0".equals(tag)) {
          return new ItemSmallTransactionProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_transaction_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETBADGE: {
        if ("layout/layout_sheet_badge_0".equals(tag)) {
          return new LayoutSheetBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHEETWEBVIEW: {
        if ("layout/layout_sheet_webview_0".equals(tag)) {
          return new LayoutSheetWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sheet_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDER: {
        if ("layout/layout_slider_0".equals(tag)) {
          return new LayoutSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDERSQUARE: {
        if ("layout/layout_slider_square_0".equals(tag)) {
          return new LayoutSliderSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_slider_square is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEO: {
        if ("layout/layout_video_0".equals(tag)) {
          return new LayoutVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZOOMABLEIMAGE: {
        if ("layout/layout_zoomable_image_0".equals(tag)) {
          return new LayoutZoomableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zoomable_image is invalid. Received: " + tag);
      }
      // lazy_price is 125, price is 138, price_range is 139, and section_price, handled in the
      // last block, is 216. Each has its own tag. The comparison is exact equality rather than a
      // substring or prefix test, so a price_range view never matches the price case.
      case  LAYOUT_LAZYPRICE: {
        if ("layout/lazy_price_0".equals(tag)) {
          return new LazyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lazy_price is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGERROR: {
        if ("layout/msg_error_0".equals(tag)) {
          return new MsgErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_error is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGWARNING: {
        if ("layout/msg_warning_0".equals(tag)) {
          return new MsgWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_warning is invalid. Received: " + tag);
      }
      // new_appbar_layout at 128, new_ikhtiar_appbar_layout at 129 and new_toolbar_layout at 130
      // all compute to block 2; for example, (130 - 1) / 50 = 2. Each needs its exact tag to be
      // bound.
      case  LAYOUT_NEWAPPBARLAYOUT: {
        if ("layout/new_appbar_layout_0".equals(tag)) {
          return new NewAppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWIKHTIARAPPBARLAYOUT: {
        if ("layout/new_ikhtiar_appbar_layout_0".equals(tag)) {
          return new NewIkhtiarAppbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_ikhtiar_appbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTOOLBARLAYOUT: {
        if ("layout/new_toolbar_layout_0".equals(tag)) {
          return new NewToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTFOUND: {
        if ("layout/notfound_0".equals(tag)) {
          return new NotfoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notfound is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMAINCONTENTSIMPLE: {
        if ("layout/order_main_content_simple_0".equals(tag)) {
          return new OrderMainContentSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_main_content_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMAINCONTENTWITHCOUNTDOWN: {
        if ("layout/order_main_content_with_countdown_0".equals(tag)) {
          return new OrderMainContentWithCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_main_content_with_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERMAINCONTENTWITHTIMEOUT: {
        if ("layout/order_main_content_with_timeout_0".equals(tag)) {
          return new OrderMainContentWithTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_main_content_with_timeout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERTOPVIEW: {
        if ("layout/order_top_view_0".equals(tag)) {
          return new OrderTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_top_view is invalid. Received: " + tag);
      }
      // popular_search_item_layout is 136 and its placeholder variant is 137. They are distinct
      // layouts with distinct binding classes, and a view inflated from the placeholder must carry
      // the placeholder's own tag to be bound.
      case  LAYOUT_POPULARSEARCHITEMLAYOUT: {
        if ("layout/popular_search_item_layout_0".equals(tag)) {
          return new PopularSearchItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_search_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARSEARCHITEMLAYOUTPLACEHOLDER: {
        if ("layout/popular_search_item_layout_placeholder_0".equals(tag)) {
          return new PopularSearchItemLayoutPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_search_item_layout_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICE: {
        if ("layout/price_0".equals(tag)) {
          return new PriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICERANGE: {
        if ("layout/price_range_0".equals(tag)) {
          return new PriceRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_range is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYVIEW: {
        if ("layout/quantity_view_0".equals(tag)) {
          return new QuantityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_view is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYVIEWCART: {
        if ("layout/quantity_view_cart_0".equals(tag)) {
          return new QuantityViewCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_view_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALCHARTBLUEITEMLAYOUT: {
        if ("layout/referral_chart_blue_item_layout_0".equals(tag)) {
          return new ReferralChartBlueItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_chart_blue_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERWITHSTEPS: {
        if ("layout/register_with_steps_0".equals(tag)) {
          return new RegisterWithStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_with_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESSED: {
        if ("layout/row_addressed_0".equals(tag)) {
          return new RowAddressedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_addressed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANNERPROMO: {
        if ("layout/row_banner_promo_0".equals(tag)) {
          return new RowBannerPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBARCHART: {
        if ("layout/row_barchart_0".equals(tag)) {
          return new RowBarchartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_barchart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBRANDING: {
        if ("layout/row_branding_0".equals(tag)) {
          return new RowBrandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_branding is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYGRID: {
        if ("layout/row_category_grid_0".equals(tag)) {
          return new RowCategoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_grid is invalid. Received: " + tag);
      }
      // Id 150 is the last case of block 2: (150 - 1) / 50 = 2.
      case  LAYOUT_ROWCHOICEBRAND: {
        if ("layout/row_choice_brand_0".equals(tag)) {
          return new RowChoiceBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_choice_brand is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Same contract for ids 151 through 200, from row_collection to search_history_item_layout.
   * getDataBinder picks it when (internalId - 1) / 50 is 3; for example, row_packet at 178 gives
   * 177 / 50 = 3.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first case of block 3.
      case  LAYOUT_ROWCOLLECTION: {
        if ("layout/row_collection_0".equals(tag)) {
          return new RowCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOLLECTIONSMALL: {
        if ("layout/row_collection_small_0".equals(tag)) {
          return new RowCollectionSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_collection_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDONATIONOPTION: {
        if ("layout/row_donation_option_0".equals(tag)) {
          return new RowDonationOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_donation_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITEPRODUCT: {
        if ("layout/row_favorite_product_0".equals(tag)) {
          return new RowFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFINISHORDER: {
        if ("layout/row_finish_order_0".equals(tag)) {
          return new RowFinishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_finish_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLASHSALE: {
        if ("layout/row_flash_sale_0".equals(tag)) {
          return new RowFlashSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flash_sale is invalid. Received: " + tag);
      }
      // row_flash_sale_small_off is 157 and row_flash_sale_small_on is 158. Their tags differ only
      // in the last word before _0, and each leads to its own binding class.
      case  LAYOUT_ROWFLASHSALESMALLOFF: {
        if ("layout/row_flash_sale_small_off_0".equals(tag)) {
          return new RowFlashSaleSmallOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flash_sale_small_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLASHSALESMALLON: {
        if ("layout/row_flash_sale_small_on_0".equals(tag)) {
          return new RowFlashSaleSmallOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_flash_sale_small_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADERCART: {
        if ("layout/row_header_cart_0".equals(tag)) {
          return new RowHeaderCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADERCARTDETAIL: {
        if ("layout/row_header_cart_detail_0".equals(tag)) {
          return new RowHeaderCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header_cart_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHEADERCHECKOUT: {
        if ("layout/row_header_checkout_0".equals(tag)) {
          return new RowHeaderCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_header_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINFAQ: {
        if ("layout/row_infaq_0".equals(tag)) {
          return new RowInfaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_infaq is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINFORMATIONBANNER: {
        if ("layout/row_information_banner_0".equals(tag)) {
          return new RowInformationBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_information_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTBRAND: {
        if ("layout/row_list_brand_0".equals(tag)) {
          return new RowListBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTCATEGORY: {
        if ("layout/row_list_category_0".equals(tag)) {
          return new RowListCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTCATEGORYCHILD: {
        if ("layout/row_list_category_child_0".equals(tag)) {
          return new RowListCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTMENU: {
        if ("layout/row_list_menu_0".equals(tag)) {
          return new RowListMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTPRODUKEVA: {
        if ("layout/row_list_produk_eva_0".equals(tag)) {
          return new RowListProdukEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list_produk_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADINGBAR: {
        if ("layout/row_loading_bar_0".equals(tag)) {
          return new RowLoadingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loading_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOADMORE: {
        if ("layout/row_loadmore_0".equals(tag)) {
          return new RowLoadmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loadmore is invalid. Received: " + tag);
      }
      // row_mid_cart at 171 and row_mid_cart_detail at 172 both fall in block 3, since (172 - 1) /
      // 50 = 3. The detail variant's tag extends the plain one, and exact equality keeps a detail
      // view from matching this case.
      case  LAYOUT_ROWMIDCART: {
        if ("layout/row_mid_cart_0".equals(tag)) {
          return new RowMidCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mid_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMIDCARTDETAIL: {
        if ("layout/row_mid_cart_detail_0".equals(tag)) {
          return new RowMidCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mid_cart_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMIDCHECKOUT: {
        if ("layout/row_mid_checkout_0".equals(tag)) {
          return new RowMidCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mid_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNESTEDCATEGORY: {
        if ("layout/row_nested_category_0".equals(tag)) {
          return new RowNestedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nested_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONSBODY: {
        if ("layout/row_notifications_body_0".equals(tag)) {
          return new RowNotificationsBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONSHEADER: {
        if ("layout/row_notifications_header_0".equals(tag)) {
          return new RowNotificationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONBOARDING: {
        if ("layout/row_onboarding_0".equals(tag)) {
          return new RowOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKET: {
        if ("layout/row_packet_0".equals(tag)) {
          return new RowPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPACKETGRID: {
        if ("layout/row_packet_grid_0".equals(tag)) {
          return new RowPacketGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_packet_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHOD: {
        if ("layout/row_payment_method_0".equals(tag)) {
          return new RowPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPENDINGORDER: {
        if ("layout/row_pending_order_0".equals(tag)) {
          return new RowPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pending_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOINTS: {
        if ("layout/row_points_0".equals(tag)) {
          return new RowPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRATING: {
        if ("layout/row_rating_0".equals(tag)) {
          return new RowRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRATINGOPTION: {
        if ("layout/row_rating_option_0".equals(tag)) {
          return new RowRatingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_rating_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFERRALPOINT: {
        if ("layout/row_referral_point_0".equals(tag)) {
          return new RowReferralPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_referral_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREGISTERFRIEND: {
        if ("layout/row_register_friend_0".equals(tag)) {
          return new RowRegisterFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_register_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVENUE: {
        if ("layout/row_revenue_0".equals(tag)) {
          return new RowRevenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHBANK: {
        if ("layout/row_search_bank_0".equals(tag)) {
          return new RowSearchBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHURBAN: {
        if ("layout/row_search_urban_0".equals(tag)) {
          return new RowSearchUrbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_urban is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTADDRESSED: {
        if ("layout/row_select_addressed_0".equals(tag)) {
          return new RowSelectAddressedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_addressed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTBANK: {
        if ("layout/row_select_bank_0".equals(tag)) {
          return new RowSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLAITEM: {
        if ("layout/row_sla_item_0".equals(tag)) {
          return new RowSlaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sla_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSORTEDLIST: {
        if ("layout/row_sorted_list_0".equals(tag)) {
          return new RowSortedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sorted_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTAGIHAN: {
        if ("layout/row_tagihan_0".equals(tag)) {
          return new RowTagihanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tagihan is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTITLEPAYMENT: {
        if ("layout/row_title_payment_0".equals(tag)) {
          return new RowTitlePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_title_payment is invalid. Received: " + tag);
      }
      // row_tracking is 196 and row_tracking_ikhtiar is 197, mirroring the activity pair at 47 and
      // 48 in block 0. None of these four layouts shares a tag or a binding class.
      case  LAYOUT_ROWTRACKING: {
        if ("layout/row_tracking_0".equals(tag)) {
          return new RowTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRACKINGIKHTIAR: {
        if ("layout/row_tracking_ikhtiar_0".equals(tag)) {
          return new RowTrackingIkhtiarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tracking_ikhtiar is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVARIANT: {
        if ("layout/row_variant_0".equals(tag)) {
          return new RowVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWITHDRAW: {
        if ("layout/row_with_draw_0".equals(tag)) {
          return new RowWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_with_draw is invalid. Received: " + tag);
      }
      // Id 200 is the last case of block 3; id 201 moves to internalGetViewDataBinding4.
      case  LAYOUT_SEARCHHISTORYITEMLAYOUT: {
        if ("layout/search_history_item_layout_0".equals(tag)) {
          return new SearchHistoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Handles internal ids 201 through 246, from search_placeholder to welcome_registration_unpaid,
   * when (internalId - 1) / 50 is 4; for example, 246 gives 245 / 50 = 4. Two cases here depart
   * from the usual pattern. section_indicator wraps the view in an array before construction, and
   * section_share accepts two tags and builds a different class for each.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first case of block 4.
      case  LAYOUT_SEARCHPLACEHOLDER: {
        if ("layout/search_placeholder_0".equals(tag)) {
          return new SearchPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_placeholder is invalid. Received: " + tag);
      }
      // section1 has id 202. Its tag, layout/section1_0, puts the digit directly after the word,
      // as in the layout name, and is matched exactly as written.
      case  LAYOUT_SECTION1: {
        if ("layout/section1_0".equals(tag)) {
          return new Section1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTION2: {
        if ("layout/section2_0".equals(tag)) {
          return new Section2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONBAGIKANCARAEVA: {
        if ("layout/section_bagikan_cara_eva_0".equals(tag)) {
          return new SectionBagikanCaraEvaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_bagikan_cara_eva is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONBTNTAMBAHKERANJANG: {
        if ("layout/section_btn_tambahkeranjang_0".equals(tag)) {
          return new SectionBtnTambahkeranjangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_btn_tambahkeranjang is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCEKONGKIR: {
        if ("layout/section_cek_ongkir_0".equals(tag)) {
          return new SectionCekOngkirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_cek_ongkir is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCHALLENGE: {
        if ("layout/section_challenge_0".equals(tag)) {
          return new SectionChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCHECKOUTBTN: {
        if ("layout/section_checkout_btn_0".equals(tag)) {
          return new SectionCheckoutBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_checkout_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCHECKOUTPLACEHOLDER: {
        if ("layout/section_checkout_placeholder_0".equals(tag)) {
          return new SectionCheckoutPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_checkout_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONCOUPON: {
        if ("layout/section_coupon_0".equals(tag)) {
          return new SectionCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_coupon is invalid. Received: " + tag);
      }
      // This is the single-view route for section_indicator, id 211. The same binding can also be
      // built through the View[] overload, which checks the first view's tag against the same
      // string.
      case  LAYOUT_SECTIONINDICATOR: {
        if ("layout/section_indicator_0".equals(tag)) {
          // Wraps the one root view into a one-element array, because this binding class takes a
          // View array on both paths. The construction matches a call to the array overload with
          // just this view.
          return new SectionIndicatorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for section_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONINFAQ: {
        if ("layout/section_infaq_0".equals(tag)) {
          return new SectionInfaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_infaq is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLISTREVIEW: {
        if ("layout/section_list_review_0".equals(tag)) {
          return new SectionListReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_list_review is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONOVERLAYCATALOG: {
        if ("layout/section_overlay_catalog_0".equals(tag)) {
          return new SectionOverlayCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_overlay_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPAYMENTCOUNTDOWN: {
        if ("layout/section_payment_countdown_0".equals(tag)) {
          return new SectionPaymentCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_payment_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPRICE: {
        if ("layout/section_price_0".equals(tag)) {
          return new SectionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_price is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPRODUCTSUGGESTION: {
        if ("layout/section_product_suggestion_0".equals(tag)) {
          return new SectionProductSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_product_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONPROMOREFERRAL: {
        if ("layout/section_promo_referral_0".equals(tag)) {
          return new SectionPromoReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_promo_referral is invalid. Received: " + tag);
      }
      // Id 219, the only case with two accepted tags. Whichever tag the root view carries decides
      // the class: the v21 tag gives SectionShareBindingV21Impl and the plain tag gives
      // SectionShareBindingImpl. Both are returned under the common ViewDataBinding type.
      case  LAYOUT_SECTIONSHARE: {
        // The v21 tag is tested first, but the two strings differ, so at most one of the two
        // checks can succeed and the order does not change the outcome.
        if ("layout-v21/section_share_0".equals(tag)) {
          return new SectionShareBindingV21Impl(component, view);
        }
        // The plain tag variant, reached after the v21 check has failed.
        if ("layout/section_share_0".equals(tag)) {
          return new SectionShareBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither variant. The message names the layout once, not
        // the two accepted tags.
        throw new IllegalArgumentException("The tag for section_share is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSHIPPING: {
        if ("layout/section_shipping_0".equals(tag)) {
          return new SectionShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSTAR: {
        if ("layout/section_star_0".equals(tag)) {
          return new SectionStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_star is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONUSERFREE: {
        if ("layout/section_user_free_0".equals(tag)) {
          return new SectionUserFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_user_free is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONUSERPREMIUM: {
        if ("layout/section_user_premium_0".equals(tag)) {
          return new SectionUserPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_user_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONVARIANT: {
        if ("layout/section_variant_0".equals(tag)) {
          return new SectionVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_variant is invalid. Received: " + tag);
      }
      // section_warning is 225, while msg_warning, in block 2, is 127. Similar names in different
      // blocks are reached through different methods, and only the constants decide which.
      case  LAYOUT_SECTIONWARNING: {
        if ("layout/section_warning_0".equals(tag)) {
          return new SectionWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGRIDPOPULARVIEW: {
        if ("layout/small_grid_popular_view_0".equals(tag)) {
          return new SmallGridPopularViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_grid_popular_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMLAYOUT: {
        if ("layout/term_layout_0".equals(tag)) {
          return new TermLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for term_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEOUTVIEW: {
        if ("layout/timeout_view_0".equals(tag)) {
          return new TimeoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALCHECKOUTPLACEHOLDER: {
        if ("layout/total_checkout_placeholder_0".equals(tag)) {
          return new TotalCheckoutPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_checkout_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_TOTALLAYOUTPLACEHOLDER: {
        if ("layout/total_layout_placeholder_0".equals(tag)) {
          return new TotalLayoutPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_layout_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERBASEORDER: {
        if ("layout/viewholder_base_order_0".equals(tag)) {
          return new ViewholderBaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_base_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCAROUSELBGPARALLAX: {
        if ("layout/viewholder_carousel_bg_parallax_0".equals(tag)) {
          return new ViewholderCarouselBgParallaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_carousel_bg_parallax is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCAROUSELITEM: {
        if ("layout/viewholder_carousel_item_0".equals(tag)) {
          return new ViewholderCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_carousel_item is invalid. Received: " + tag);
      }
      // viewholder_carousel_timer is 234: (234 - 1) / 50 = 233 / 50 = 4.
      case  LAYOUT_VIEWHOLDERCAROUSELTIMER: {
        if ("layout/viewholder_carousel_timer_0".equals(tag)) {
          return new ViewholderCarouselTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_carousel_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRBOTTOMVIEWHIGHLIGHTED: {
        if ("layout/viewholder_tr_bottom_view_highlighted_0".equals(tag)) {
          return new ViewholderTrBottomViewHighlightedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_bottom_view_highlighted is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRBOTTOMVIEWONE: {
        if ("layout/viewholder_tr_bottom_view_one_0".equals(tag)) {
          return new ViewholderTrBottomViewOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_bottom_view_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRBOTTOMVIEWTWO: {
        if ("layout/viewholder_tr_bottom_view_two_0".equals(tag)) {
          return new ViewholderTrBottomViewTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_bottom_view_two is invalid. Received: " + tag);
      }
      // The viewholder_tr_ layouts occupy ids 235 to 244, all in this block, since (244 - 1) / 50
      // = 4.
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICONE: {
        if ("layout/viewholder_tr_main_content_classic_one_0".equals(tag)) {
          return new ViewholderTrMainContentClassicOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_classic_one is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTCLASSICTWO: {
        if ("layout/viewholder_tr_main_content_classic_two_0".equals(tag)) {
          return new ViewholderTrMainContentClassicTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_classic_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTORDERINFO: {
        if ("layout/viewholder_tr_main_content_order_info_0".equals(tag)) {
          return new ViewholderTrMainContentOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTSHIPMENT: {
        if ("layout/viewholder_tr_main_content_shipment_0".equals(tag)) {
          return new ViewholderTrMainContentShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_shipment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTTHREE: {
        if ("layout/viewholder_tr_main_content_three_0".equals(tag)) {
          return new ViewholderTrMainContentThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_three is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTTWO: {
        if ("layout/viewholder_tr_main_content_two_0".equals(tag)) {
          return new ViewholderTrMainContentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERTRMAINCONTENTWITHIMAGE: {
        if ("layout/viewholder_tr_main_content_with_image_0".equals(tag)) {
          return new ViewholderTrMainContentWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_tr_main_content_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTHROUGHFRAGMENT: {
        if ("layout/walkthrough_fragment_0".equals(tag)) {
          return new WalkthroughFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthrough_fragment is invalid. Received: " + tag);
      }
      // Id 246, the highest in use and the last case of this method.
      case  LAYOUT_WELCOMEREGISTRATIONUNPAID: {
        if ("layout/welcome_registration_unpaid_0".equals(tag)) {
          return new WelcomeRegistrationUnpaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_registration_unpaid is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 246.
    return null;
  }

  /**
   * Entry point for a single root view. The resource id is looked up first, and only for a known
   * layout is the tag read and the block chosen; the chosen method's result, a binding or null, is
   * returned directly. Unknown layouts give null, and a known layout whose view has no tag throws
   * RuntimeException. A tag that is present but wrong throws IllegalArgumentException from the
   * block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, which is why internal ids
    // start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id from 1 to 246 passes. 0 means no case here handles the layout, and the method skips
    // straight to the final return null without inspecting the view.
    if(internalId > 0) {
      // The tag is read once, and the same object is handed to the block method, which compares it
      // unchanged.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag leaves nothing to compare, so the method throws here with a
        // fixed message. Without this check, the block method would throw an
        // IllegalArgumentException reporting the received tag as null.
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids 1 to 246 into five blocks of up to fifty using integer division: 1 to 50 give
      // 0, 51 to 100 give 1, 101 to 150 give 2, 151 to 200 give 3 and 201 to 246 give 4. Worked
      // example: id 211 gives (211 - 1) / 50 = 210 / 50 = 4, so section_indicator is built by
      // internalGetViewDataBinding4. Subtracting 1 first keeps multiples of fifty, such as 50 and
      // 100, in the block whose method holds their cases.
      switch((internalId - 1) / 50) {
        // Block 0, ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1, ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2, ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3, ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Block 4, ids 201 to 246. There is no case for a block 5, so an internal id above 250
        // would skip every branch and end in the return null below.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown (internal id 0) or when the block computes to a value
    // with no case. A null from a block method is returned from inside the switch, not here.
    return null;
  }

  /**
   * Entry point for bindings built from several root views. Only section_indicator is handled; for
   * any other layout, whether the single-view overload knows it or not, this overload returns null
   * without throwing. The same tag rules apply as on the single-view path, tested on the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so the array has at least
    // one element when views[0] is read below.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same resource-id lookup as the single-view overload; 0 again means an unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the remaining views go to the binding constructor
      // unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split is used here; the switch has a single case.
      switch(internalId) {
        // section_indicator, id 211. Every other known id passes through the switch and reaches
        // the final return null.
        case LAYOUT_SECTIONINDICATOR: {
          if ("layout/section_indicator_0".equals(tag)) {
          // The whole array, not just the tagged first view, is given to the binding class.
          return new SectionIndicatorBindingImpl(component, views);
        }
        // The first view's tag does not belong to section_indicator, so the array does not match
        // the requested layout. The message echoes the tag that was found.
        throw new IllegalArgumentException("The tag for section_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for any known layout other than section_indicator.
    return null;
  }

  /**
   * Converts a layout tag string back into its R.layout resource id, using the same strings the
   * case methods compare against. A null tag or an unknown string yields 0, which is not a valid
   * Android resource id, so callers can tell "not found" apart from a real result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. The map
    // is therefore built on the first non-null lookup, not when DataBinderMapperImpl is loaded.
    // Both section_share tags return the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id from InnerBrLookup. Unlike getLayoutId there is no default:
   * SparseArray.get returns null for an id with no entry, so any id outside 0 to 27 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
      // InnerBrLookup, like InnerLayoutIdLookup, is initialized on first access to its sKeys,
      // which happens here.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  /**
   * Lists the other mappers this one defers to: a single mapper from the
   * androidx.databinding.library.baseAdapters package. A new list and a new mapper instance are
   * built on every call, so a caller may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is named by its fully qualified class name because it shares the simple name
    // DataBinderMapperImpl with this class, and an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table of binding property names indexed by property id, from 0 to 27. The ids are
   * consecutive, so a name's id equals its position among the puts below.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 28 gives one slot for each put, ids 0 through 27.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);
    static {
        // Id 0 carries the name _all, the entry the data binding library uses to stand for every
        // property at once.
        sKeys.put(0, "_all");
        // Names are stored exactly as written, including mixed case and underscores, as in
        // child_profile and header_title, and lookups return these strings unchanged.
        sKeys.put(1, "addressdatas");
        sKeys.put(2, "catalog");
        sKeys.put(3, "child_profile");
        sKeys.put(4, "currencyTextSize");
        sKeys.put(5, "data");
        sKeys.put(6, "formatter");
        sKeys.put(7, "fragment");
        sKeys.put(8, "friend");
        sKeys.put(9, "handler");
        sKeys.put(10, "header_title");
        sKeys.put(11, "imageLogo");
        sKeys.put(12, "isRegisFree");
        sKeys.put(13, "listener");
        sKeys.put(14, "packet");
        sKeys.put(15, "priceTextSize");
        sKeys.put(16, "priceValue");
        sKeys.put(17, "product");
        sKeys.put(18, "profile");
        sKeys.put(19, "referralChart");
        sKeys.put(20, "selectedPacketId");
        sKeys.put(21, "starCount");
        sKeys.put(22, "summary");
        sKeys.put(23, "textColor");
        sKeys.put(24, "textDescription");
        sKeys.put(25, "textTitle");
        // viewModel at 26 and viewmodel at 27 differ only in letter case and are separate entries.
        // A lookup by id returns one spelling or the other, never a merged name.
        sKeys.put(26, "viewModel");
        sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Mirrors the case methods: maps each accepted tag string to the R.layout resource id of its
   * layout. Because it sits in its own nested class, its static block runs only when sKeys is
   * first touched, which in this file happens in getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 247 is one more than the 246 layouts because section_share contributes two tags. It
     * is an initial sizing hint for the HashMap, not a limit on entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(247);
    static {
        // Keys follow the same form as the tags compared in the case methods: the folder name, a
        // slash, the layout name and _0. A key spelled differently from its case would let
        // getLayoutId succeed while getDataBinder throws for the same view, or the reverse.
        sKeys.put("layout/activity_add_address_0", nordato.nordato.com.nordato.R.layout.activity_add_address);
        sKeys.put("layout/activity_add_address_new_0", nordato.nordato.com.nordato.R.layout.activity_add_address_new);
        sKeys.put("layout/activity_add_bank_0", nordato.nordato.com.nordato.R.layout.activity_add_bank);
        sKeys.put("layout/activity_add_bank_new_0", nordato.nordato.com.nordato.R.layout.activity_add_bank_new);
        sKeys.put("layout/activity_already_membership_0", nordato.nordato.com.nordato.R.layout.activity_already_membership);
        sKeys.put("layout/activity_auth_otp_0", nordato.nordato.com.nordato.R.layout.activity_auth_otp);
        sKeys.put("layout/activity_bagikan_cara_eva_0", nordato.nordato.com.nordato.R.layout.activity_bagikan_cara_eva);
        sKeys.put("layout/activity_cart_container_0", nordato.nordato.com.nordato.R.layout.activity_cart_container);
        sKeys.put("layout/activity_category_0", nordato.nordato.com.nordato.R.layout.activity_category);
        sKeys.put("layout/activity_change_courier_0", nordato.nordato.com.nordato.R.layout.activity_change_courier);
        sKeys.put("layout/activity_change_password_0", nordato.nordato.com.nordato.R.layout.activity_change_password);
        sKeys.put("layout/activity_contact_center_0", nordato.nordato.com.nordato.R.layout.activity_contact_center);
        sKeys.put("layout/activity_detail_chart_0", nordato.nordato.com.nordato.R.layout.activity_detail_chart);
        sKeys.put("layout/activity_detail_info_0", nordato.nordato.com.nordato.R.layout.activity_detail_info);
        sKeys.put("layout/activity_detail_product_0", nordato.nordato.com.nordato.R.layout.activity_detail_product);
        sKeys.put("layout/activity_detail_promo_0", nordato.nordato.com.nordato.R.layout.activity_detail_promo);
        sKeys.put("layout/activity_detail_transaksi_0", nordato.nordato.com.nordato.R.layout.activity_detail_transaksi);
        sKeys.put("layout/activity_edit_profile_0", nordato.nordato.com.nordato.R.layout.activity_edit_profile);
        sKeys.put("layout/activity_filtering_0", nordato.nordato.com.nordato.R.layout.activity_filtering);
        sKeys.put("layout/activity_flashsale_0", nordato.nordato.com.nordato.R.layout.activity_flashsale);
        sKeys.put("layout/activity_free_registration_0", nordato.nordato.com.nordato.R.layout.activity_free_registration);
        sKeys.put("layout/activity_information_0", nordato.nordato.com.nordato.R.layout.activity_information);
        sKeys.put("layout/activity_list_address_0", nordato.nordato.com.nordato.R.layout.activity_list_address);
        sKeys.put("layout/activity_list_bank_0", nordato.nordato.com.nordato.R.layout.activity_list_bank);
        sKeys.put("layout/activity_list_promo_0", nordato.nordato.com.nordato.R.layout.activity_list_promo);
        sKeys.put("layout/activity_list_referral_0", nordato.nordato.com.nordato.R.layout.activity_list_referral);
        sKeys.put("layout/activity_list_registerfriend_0", nordato.nordato.com.nordato.R.layout.activity_list_registerfriend);
        sKeys.put("layout/activity_login_0", nordato.nordato.com.nordato.R.layout.activity_login);
        sKeys.put("layout/activity_login_auth_0", nordato.nordato.com.nordato.R.layout.activity_login_auth);
        sKeys.put("layout/activity_main_navigation_0", nordato.nordato.com.nordato.R.layout.activity_main_navigation);
        sKeys.put("layout/activity_manual_auth_new_0", nordato.nordato.com.nordato.R.layout.activity_manual_auth_new);
        sKeys.put("layout/activity_model_search_0", nordato.nordato.com.nordato.R.layout.activity_model_search);
        sKeys.put("layout/activity_new_password_0", nordato.nordato.com.nordato.R.layout.activity_new_password);
        sKeys.put("layout/activity_order_review_0", nordato.nordato.com.nordato.R.layout.activity_order_review);
        sKeys.put("layout/activity_payment_credit_card_0", nordato.nordato.com.nordato.R.layout.activity_payment_credit_card);
        sKeys.put("layout/activity_payment_process_0", nordato.nordato.com.nordato.R.layout.activity_payment_process);
        sKeys.put("layout/activity_payment_success_0", nordato.nordato.com.nordato.R.layout.activity_payment_success);
        sKeys.put("layout/activity_product_notfound_0", nordato.nordato.com.nordato.R.layout.activity_product_notfound);
        sKeys.put("layout/activity_rating_product_0", nordato.nordato.com.nordato.R.layout.activity_rating_product);
        sKeys.put("layout/activity_register_0", nordato.nordato.com.nordato.R.layout.activity_register);
        sKeys.put("layout/activity_register_success_0", nordato.nordato.com.nordato.R.layout.activity_register_success);
        sKeys.put("layout/activity_search_0", nordato.nordato.com.nordato.R.layout.activity_search);
        sKeys.put("layout/activity_search_address_0", nordato.nordato.com.nordato.R.layout.activity_search_address);
        sKeys.put("layout/activity_select_payment_0", nordato.nordato.com.nordato.R.layout.activity_select_payment);
        sKeys.put("layout/activity_shipment_cost_check_0", nordato.nordato.com.nordato.R.layout.activity_shipment_cost_check);
        sKeys.put("layout/activity_tabbed_brand_0", nordato.nordato.com.nordato.R.layout.activity_tabbed_brand);
        sKeys.put("layout/activity_tracking_item_0", nordato.nordato.com.nordato.R.layout.activity_tracking_item);
        sKeys.put("layout/activity_tracking_item_ikhtiar_0", nordato.nordato.com.nordato.R.layout.activity_tracking_item_ikhtiar);
        sKeys.put("layout/activity_transaction_success_0", nordato.nordato.com.nordato.R.layout.activity_transaction_success);
        sKeys.put("layout/activity_video_onboarding_0", nordato.nordato.com.nordato.R.layout.activity_video_onboarding);
        sKeys.put("layout/activity_view_friend_0", nordato.nordato.com.nordato.R.layout.activity_view_friend);
        sKeys.put("layout/activity_view_pager_0", nordato.nordato.com.nordato.R.layout.activity_view_pager);
        sKeys.put("layout/activity_walkthrough_0", nordato.nordato.com.nordato.R.layout.activity_walkthrough);
        sKeys.put("layout/activity_webview_eldp_0", nordato.nordato.com.nordato.R.layout.activity_webview_eldp);
        sKeys.put("layout/activity_webview_with_loading_0", nordato.nordato.com.nordato.R.layout.activity_webview_with_loading);
        sKeys.put("layout/badge_sla_0", nordato.nordato.com.nordato.R.layout.badge_sla);
        sKeys.put("layout/badged_action_cart_white_0", nordato.nordato.com.nordato.R.layout.badged_action_cart_white);
        sKeys.put("layout/bottomsheet_bagikan_eva_0", nordato.nordato.com.nordato.R.layout.bottomsheet_bagikan_eva);
        sKeys.put("layout/bottomsheet_branding_0", nordato.nordato.com.nordato.R.layout.bottomsheet_branding);
        sKeys.put("layout/bottomsheet_category_0", nordato.nordato.com.nordato.R.layout.bottomsheet_category);
        sKeys.put("layout/bottomsheet_quantity_0", nordato.nordato.com.nordato.R.layout.bottomsheet_quantity);
        sKeys.put("layout/bottomsheet_sorting_0", nordato.nordato.com.nordato.R.layout.bottomsheet_sorting);
        sKeys.put("layout/btm_sheet_payment_detail_0", nordato.nordato.com.nordato.R.layout.btm_sheet_payment_detail);
        sKeys.put("layout/card_second_banner_0", nordato.nordato.com.nordato.R.layout.card_second_banner);
        sKeys.put("layout/card_third_banner_0", nordato.nordato.com.nordato.R.layout.card_third_banner);
        sKeys.put("layout/card_voucher_0", nordato.nordato.com.nordato.R.layout.card_voucher);
        sKeys.put("layout/child_profile_normal_item_layout_0", nordato.nordato.com.nordato.R.layout.child_profile_normal_item_layout);
        sKeys.put("layout/commission_badge_0", nordato.nordato.com.nordato.R.layout.commission_badge);
        sKeys.put("layout/content_select_address_0", nordato.nordato.com.nordato.R.layout.content_select_address);
        sKeys.put("layout/countdown_view_0", nordato.nordato.com.nordato.R.layout.countdown_view);
        sKeys.put("layout/custom_actionbar_child_0", nordato.nordato.com.nordato.R.layout.custom_actionbar_child);
        sKeys.put("layout/custom_rating_0", nordato.nordato.com.nordato.R.layout.custom_rating);
        sKeys.put("layout/detail_referral_header_item_layout_0", nordato.nordato.com.nordato.R.layout.detail_referral_header_item_layout);
        sKeys.put("layout/detail_referral_item_item_layout_0", nordato.nordato.com.nordato.R.layout.detail_referral_item_item_layout);
        sKeys.put("layout/dialog_chooser_0", nordato.nordato.com.nordato.R.layout.dialog_chooser);
        sKeys.put("layout/dialog_select_image_0", nordato.nordato.com.nordato.R.layout.dialog_select_image);
        sKeys.put("layout/fragment_bagikan_cara_eva_0", nordato.nordato.com.nordato.R.layout.fragment_bagikan_cara_eva);
        sKeys.put("layout/fragment_bank_account_0", nordato.nordato.com.nordato.R.layout.fragment_bank_account);
        sKeys.put("layout/fragment_brand_0", nordato.nordato.com.nordato.R.layout.fragment_brand);
        sKeys.put("layout/fragment_cart_0", nordato.nordato.com.nordato.R.layout.fragment_cart);
        sKeys.put("layout/fragment_catalog_0", nordato.nordato.com.nordato.R.layout.fragment_catalog);
        sKeys.put("layout/fragment_catalog_home_0", nordato.nordato.com.nordato.R.layout.fragment_catalog_home);
        sKeys.put("layout/fragment_catalog_tabbed_0", nordato.nordato.com.nordato.R.layout.fragment_catalog_tabbed);
        sKeys.put("layout/fragment_category_0", nordato.nordato.com.nordato.R.layout.fragment_category);
        sKeys.put("layout/fragment_checkout_0", nordato.nordato.com.nordato.R.layout.fragment_checkout);
        sKeys.put("layout/fragment_child_finishorder_0", nordato.nordato.com.nordato.R.layout.fragment_child_finishorder);
        sKeys.put("layout/fragment_child_paidorder_0", nordato.nordato.com.nordato.R.layout.fragment_child_paidorder);
        sKeys.put("layout/fragment_child_pendingorder_0", nordato.nordato.com.nordato.R.layout.fragment_child_pendingorder);
        sKeys.put("layout/fragment_detail_bar_0", nordato.nordato.com.nordato.R.layout.fragment_detail_bar);
        sKeys.put("layout/fragment_detail_summary_0", nordato.nordato.com.nordato.R.layout.fragment_detail_summary);
        sKeys.put("layout/fragment_flashsale_off_0", nordato.nordato.com.nordato.R.layout.fragment_flashsale_off);
        sKeys.put("layout/fragment_flashsale_on_0", nordato.nordato.com.nordato.R.layout.fragment_flashsale_on);
        sKeys.put("layout/fragment_home_0", nordato.nordato.com.nordato.R.layout.fragment_home);
        sKeys.put("layout/fragment_home2_0", nordato.nordato.com.nordato.R.layout.fragment_home2);
        sKeys.put("layout/fragment_horizontal_collection_0", nordato.nordato.com.nordato.R.layout.fragment_horizontal_collection);
        sKeys.put("layout/fragment_mystore_0", nordato.nordato.com.nordato.R.layout.fragment_mystore);
        sKeys.put("layout/fragment_one_0", nordato.nordato.com.nordato.R.layout.fragment_one);
        sKeys.put("layout/fragment_order_history_0", nordato.nordato.com.nordato.R.layout.fragment_order_history);
        sKeys.put("layout/fragment_privacy_friend_0", nordato.nordato.com.nordato.R.layout.fragment_privacy_friend);
        sKeys.put("layout/fragment_profile_0", nordato.nordato.com.nordato.R.layout.fragment_profile);
        sKeys.put("layout/fragment_referral_saya_0", nordato.nordato.com.nordato.R.layout.fragment_referral_saya);
        sKeys.put("layout/fragment_register_profile_friend_0", nordato.nordato.com.nordato.R.layout.fragment_register_profile_friend);
        sKeys.put("layout/fragment_search_history_0", nordato.nordato.com.nordato.R.layout.fragment_search_history);
        sKeys.put("layout/fragment_search_result_0", nordato.nordato.com.nordato.R.layout.fragment_search_result);
        sKeys.put("layout/fragment_select_address_0", nordato.nordato.com.nordato.R.layout.fragment_select_address);
        sKeys.put("layout/fragment_tabbed_catalogue_0", nordato.nordato.com.nordato.R.layout.fragment_tabbed_catalogue);
        sKeys.put("layout/fragment_three_0", nordato.nordato.com.nordato.R.layout.fragment_three);
        sKeys.put("layout/fragment_transaction_0", nordato.nordato.com.nordato.R.layout.fragment_transaction);
        sKeys.put("layout/fragment_two_0", nordato.nordato.com.nordato.R.layout.fragment_two);
        sKeys.put("layout/fragment_with_draw_0", nordato.nordato.com.nordato.R.layout.fragment_with_draw);
        sKeys.put("layout/fragment_with_draw_form_0", nordato.nordato.com.nordato.R.layout.fragment_with_draw_form);
        sKeys.put("layout/frame_kosong_0", nordato.nordato.com.nordato.R.layout.frame_kosong);
        sKeys.put("layout/header_profile_normal_0", nordato.nordato.com.nordato.R.layout.header_profile_normal);
        sKeys.put("layout/header_section_0", nordato.nordato.com.nordato.R.layout.header_section);
        sKeys.put("layout/item_product_eva_0", nordato.nordato.com.nordato.R.layout.item_product_eva);
        sKeys.put("layout/item_small_left_icon_0", nordato.nordato.com.nordato.R.layout.item_small_left_icon);
        sKeys.put("layout/item_small_transaction_progress_0", nordato.nordato.com.nordato.R.layout.item_small_transaction_progress);
        sKeys.put("layout/layout_recyclerview_0", nordato.nordato.com.nordato.R.layout.layout_recyclerview);
        sKeys.put("layout/layout_sheet_badge_0", nordato.nordato.com.nordato.R.layout.layout_sheet_badge);
        sKeys.put("layout/layout_sheet_webview_0", nordato.nordato.com.nordato.R.layout.layout_sheet_webview);
        sKeys.put("layout/layout_slider_0", nordato.nordato.com.nordato.R.layout.layout_slider);
        sKeys.put("layout/layout_slider_square_0", nordato.nordato.com.nordato.R.layout.layout_slider_square);
        sKeys.put("layout/layout_video_0", nordato.nordato.com.nordato.R.layout.layout_video);
        sKeys.put("layout/layout_zoomable_image_0", nordato.nordato.com.nordato.R.layout.layout_zoomable_image);
        sKeys.put("layout/lazy_price_0", nordato.nordato.com.nordato.R.layout.lazy_price);
        sKeys.put("layout/msg_error_0", nordato.nordato.com.nordato.R.layout.msg_error);
        sKeys.put("layout/msg_warning_0", nordato.nordato.com.nordato.R.layout.msg_warning);
        sKeys.put("layout/new_appbar_layout_0", nordato.nordato.com.nordato.R.layout.new_appbar_layout);
        sKeys.put("layout/new_ikhtiar_appbar_layout_0", nordato.nordato.com.nordato.R.layout.new_ikhtiar_appbar_layout);
        sKeys.put("layout/new_toolbar_layout_0", nordato.nordato.com.nordato.R.layout.new_toolbar_layout);
        sKeys.put("layout/notfound_0", nordato.nordato.com.nordato.R.layout.notfound);
        sKeys.put("layout/order_main_content_simple_0", nordato.nordato.com.nordato.R.layout.order_main_content_simple);
        sKeys.put("layout/order_main_content_with_countdown_0", nordato.nordato.com.nordato.R.layout.order_main_content_with_countdown);
        sKeys.put("layout/order_main_content_with_timeout_0", nordato.nordato.com.nordato.R.layout.order_main_content_with_timeout);
        sKeys.put("layout/order_top_view_0", nordato.nordato.com.nordato.R.layout.order_top_view);
        sKeys.put("layout/popular_search_item_layout_0", nordato.nordato.com.nordato.R.layout.popular_search_item_layout);
        sKeys.put("layout/popular_search_item_layout_placeholder_0", nordato.nordato.com.nordato.R.layout.popular_search_item_layout_placeholder);
        sKeys.put("layout/price_0", nordato.nordato.com.nordato.R.layout.price);
        sKeys.put("layout/price_range_0", nordato.nordato.com.nordato.R.layout.price_range);
        sKeys.put("layout/progress_bar_0", nordato.nordato.com.nordato.R.layout.progress_bar);
        sKeys.put("layout/quantity_view_0", nordato.nordato.com.nordato.R.layout.quantity_view);
        sKeys.put("layout/quantity_view_cart_0", nordato.nordato.com.nordato.R.layout.quantity_view_cart);
        sKeys.put("layout/referral_chart_blue_item_layout_0", nordato.nordato.com.nordato.R.layout.referral_chart_blue_item_layout);
        sKeys.put("layout/register_with_steps_0", nordato.nordato.com.nordato.R.layout.register_with_steps);
        sKeys.put("layout/row_addressed_0", nordato.nordato.com.nordato.R.layout.row_addressed);
        sKeys.put("layout/row_banner_promo_0", nordato.nordato.com.nordato.R.layout.row_banner_promo);
        sKeys.put("layout/row_barchart_0", nordato.nordato.com.nordato.R.layout.row_barchart);
        sKeys.put("layout/row_branding_0", nordato.nordato.com.nordato.R.layout.row_branding);
        sKeys.put("layout/row_category_grid_0", nordato.nordato.com.nordato.R.layout.row_category_grid);
        sKeys.put("layout/row_choice_brand_0", nordato.nordato.com.nordato.R.layout.row_choice_brand);
        sKeys.put("layout/row_collection_0", nordato.nordato.com.nordato.R.layout.row_collection);
        sKeys.put("layout/row_collection_small_0", nordato.nordato.com.nordato.R.layout.row_collection_small);
        sKeys.put("layout/row_donation_option_0", nordato.nordato.com.nordato.R.layout.row_donation_option);
        sKeys.put("layout/row_favorite_product_0", nordato.nordato.com.nordato.R.layout.row_favorite_product);
        sKeys.put("layout/row_finish_order_0", nordato.nordato.com.nordato.R.layout.row_finish_order);
        sKeys.put("layout/row_flash_sale_0", nordato.nordato.com.nordato.R.layout.row_flash_sale);
        sKeys.put("layout/row_flash_sale_small_off_0", nordato.nordato.com.nordato.R.layout.row_flash_sale_small_off);
        sKeys.put("layout/row_flash_sale_small_on_0", nordato.nordato.com.nordato.R.layout.row_flash_sale_small_on);
        sKeys.put("layout/row_header_cart_0", nordato.nordato.com.nordato.R.layout.row_header_cart);
        sKeys.put("layout/row_header_cart_detail_0", nordato.nordato.com.nordato.R.layout.row_header_cart_detail);
        sKeys.put("layout/row_header_checkout_0", nordato.nordato.com.nordato.R.layout.row_header_checkout);
        sKeys.put("layout/row_infaq_0", nordato.nordato.com.nordato.R.layout.row_infaq);
        sKeys.put("layout/row_information_banner_0", nordato.nordato.com.nordato.R.layout.row_information_banner);
        sKeys.put("layout/row_list_brand_0", nordato.nordato.com.nordato.R.layout.row_list_brand);
        sKeys.put("layout/row_list_category_0", nordato.nordato.com.nordato.R.layout.row_list_category);
        sKeys.put("layout/row_list_category_child_0", nordato.nordato.com.nordato.R.layout.row_list_category_child);
        sKeys.put("layout/row_list_menu_0", nordato.nordato.com.nordato.R.layout.row_list_menu);
        sKeys.put("layout/row_list_produk_eva_0", nordato.nordato.com.nordato.R.layout.row_list_produk_eva);
        sKeys.put("layout/row_loading_bar_0", nordato.nordato.com.nordato.R.layout.row_loading_bar);
        sKeys.put("layout/row_loadmore_0", nordato.nordato.com.nordato.R.layout.row_loadmore);
        sKeys.put("layout/row_mid_cart_0", nordato.nordato.com.nordato.R.layout.row_mid_cart);
        sKeys.put("layout/row_mid_cart_detail_0", nordato.nordato.com.nordato.R.layout.row_mid_cart_detail);
        sKeys.put("layout/row_mid_checkout_0", nordato.nordato.com.nordato.R.layout.row_mid_checkout);
        sKeys.put("layout/row_nested_category_0", nordato.nordato.com.nordato.R.layout.row_nested_category);
        sKeys.put("layout/row_notifications_body_0", nordato.nordato.com.nordato.R.layout.row_notifications_body);
        sKeys.put("layout/row_notifications_header_0", nordato.nordato.com.nordato.R.layout.row_notifications_header);
        sKeys.put("layout/row_onboarding_0", nordato.nordato.com.nordato.R.layout.row_onboarding);
        sKeys.put("layout/row_packet_0", nordato.nordato.com.nordato.R.layout.row_packet);
        sKeys.put("layout/row_packet_grid_0", nordato.nordato.com.nordato.R.layout.row_packet_grid);
        sKeys.put("layout/row_payment_method_0", nordato.nordato.com.nordato.R.layout.row_payment_method);
        sKeys.put("layout/row_pending_order_0", nordato.nordato.com.nordato.R.layout.row_pending_order);
        sKeys.put("layout/row_points_0", nordato.nordato.com.nordato.R.layout.row_points);
        sKeys.put("layout/row_rating_0", nordato.nordato.com.nordato.R.layout.row_rating);
        sKeys.put("layout/row_rating_option_0", nordato.nordato.com.nordato.R.layout.row_rating_option);
        sKeys.put("layout/row_referral_point_0", nordato.nordato.com.nordato.R.layout.row_referral_point);
        sKeys.put("layout/row_register_friend_0", nordato.nordato.com.nordato.R.layout.row_register_friend);
        sKeys.put("layout/row_revenue_0", nordato.nordato.com.nordato.R.layout.row_revenue);
        sKeys.put("layout/row_search_bank_0", nordato.nordato.com.nordato.R.layout.row_search_bank);
        sKeys.put("layout/row_search_urban_0", nordato.nordato.com.nordato.R.layout.row_search_urban);
        sKeys.put("layout/row_select_addressed_0", nordato.nordato.com.nordato.R.layout.row_select_addressed);
        sKeys.put("layout/row_select_bank_0", nordato.nordato.com.nordato.R.layout.row_select_bank);
        sKeys.put("layout/row_sla_item_0", nordato.nordato.com.nordato.R.layout.row_sla_item);
        sKeys.put("layout/row_sorted_list_0", nordato.nordato.com.nordato.R.layout.row_sorted_list);
        sKeys.put("layout/row_tagihan_0", nordato.nordato.com.nordato.R.layout.row_tagihan);
        sKeys.put("layout/row_title_payment_0", nordato.nordato.com.nordato.R.layout.row_title_payment);
        sKeys.put("layout/row_tracking_0", nordato.nordato.com.nordato.R.layout.row_tracking);
        sKeys.put("layout/row_tracking_ikhtiar_0", nordato.nordato.com.nordato.R.layout.row_tracking_ikhtiar);
        sKeys.put("layout/row_variant_0", nordato.nordato.com.nordato.R.layout.row_variant);
        sKeys.put("layout/row_with_draw_0", nordato.nordato.com.nordato.R.layout.row_with_draw);
        sKeys.put("layout/search_history_item_layout_0", nordato.nordato.com.nordato.R.layout.search_history_item_layout);
        sKeys.put("layout/search_placeholder_0", nordato.nordato.com.nordato.R.layout.search_placeholder);
        sKeys.put("layout/section1_0", nordato.nordato.com.nordato.R.layout.section1);
        sKeys.put("layout/section2_0", nordato.nordato.com.nordato.R.layout.section2);
        sKeys.put("layout/section_bagikan_cara_eva_0", nordato.nordato.com.nordato.R.layout.section_bagikan_cara_eva);
        sKeys.put("layout/section_btn_tambahkeranjang_0", nordato.nordato.com.nordato.R.layout.section_btn_tambahkeranjang);
        sKeys.put("layout/section_cek_ongkir_0", nordato.nordato.com.nordato.R.layout.section_cek_ongkir);
        sKeys.put("layout/section_challenge_0", nordato.nordato.com.nordato.R.layout.section_challenge);
        sKeys.put("layout/section_checkout_btn_0", nordato.nordato.com.nordato.R.layout.section_checkout_btn);
        sKeys.put("layout/section_checkout_placeholder_0", nordato.nordato.com.nordato.R.layout.section_checkout_placeholder);
        sKeys.put("layout/section_coupon_0", nordato.nordato.com.nordato.R.layout.section_coupon);
        sKeys.put("layout/section_indicator_0", nordato.nordato.com.nordato.R.layout.section_indicator);
        sKeys.put("layout/section_infaq_0", nordato.nordato.com.nordato.R.layout.section_infaq);
        sKeys.put("layout/section_list_review_0", nordato.nordato.com.nordato.R.layout.section_list_review);
        sKeys.put("layout/section_overlay_catalog_0", nordato.nordato.com.nordato.R.layout.section_overlay_catalog);
        sKeys.put("layout/section_payment_countdown_0", nordato.nordato.com.nordato.R.layout.section_payment_countdown);
        sKeys.put("layout/section_price_0", nordato.nordato.com.nordato.R.layout.section_price);
        sKeys.put("layout/section_product_suggestion_0", nordato.nordato.com.nordato.R.layout.section_product_suggestion);
        sKeys.put("layout/section_promo_referral_0", nordato.nordato.com.nordato.R.layout.section_promo_referral);
        // The v21 variant of section_share maps to the same resource id as the plain variant that
        // follows. The tag prefix is the only difference, and it matters only when choosing
        // between the two binding classes.
        sKeys.put("layout-v21/section_share_0", nordato.nordato.com.nordato.R.layout.section_share);
        // A second key for the same value. HashMap allows duplicate values, so both tags resolve
        // independently.
        sKeys.put("layout/section_share_0", nordato.nordato.com.nordato.R.layout.section_share);
        sKeys.put("layout/section_shipping_0", nordato.nordato.com.nordato.R.layout.section_shipping);
        sKeys.put("layout/section_star_0", nordato.nordato.com.nordato.R.layout.section_star);
        sKeys.put("layout/section_user_free_0", nordato.nordato.com.nordato.R.layout.section_user_free);
        sKeys.put("layout/section_user_premium_0", nordato.nordato.com.nordato.R.layout.section_user_premium);
        sKeys.put("layout/section_variant_0", nordato.nordato.com.nordato.R.layout.section_variant);
        sKeys.put("layout/section_warning_0", nordato.nordato.com.nordato.R.layout.section_warning);
        sKeys.put("layout/small_grid_popular_view_0", nordato.nordato.com.nordato.R.layout.small_grid_popular_view);
        sKeys.put("layout/term_layout_0", nordato.nordato.com.nordato.R.layout.term_layout);
        sKeys.put("layout/timeout_view_0", nordato.nordato.com.nordato.R.layout.timeout_view);
        sKeys.put("layout/total_checkout_placeholder_0", nordato.nordato.com.nordato.R.layout.total_checkout_placeholder);
        sKeys.put("layout/total_layout_placeholder_0", nordato.nordato.com.nordato.R.layout.total_layout_placeholder);
        sKeys.put("layout/viewholder_base_order_0", nordato.nordato.com.nordato.R.layout.viewholder_base_order);
        sKeys.put("layout/viewholder_carousel_bg_parallax_0", nordato.nordato.com.nordato.R.layout.viewholder_carousel_bg_parallax);
        sKeys.put("layout/viewholder_carousel_item_0", nordato.nordato.com.nordato.R.layout.viewholder_carousel_item);
        sKeys.put("layout/viewholder_carousel_timer_0", nordato.nordato.com.nordato.R.layout.viewholder_carousel_timer);
        sKeys.put("layout/viewholder_tr_bottom_view_highlighted_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_highlighted);
        sKeys.put("layout/viewholder_tr_bottom_view_one_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_one);
        sKeys.put("layout/viewholder_tr_bottom_view_two_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_bottom_view_two);
        sKeys.put("layout/viewholder_tr_main_content_classic_one_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_classic_one);
        sKeys.put("layout/viewholder_tr_main_content_classic_two_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_classic_two);
        sKeys.put("layout/viewholder_tr_main_content_order_info_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_order_info);
        sKeys.put("layout/viewholder_tr_main_content_shipment_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_shipment);
        sKeys.put("layout/viewholder_tr_main_content_three_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_three);
        sKeys.put("layout/viewholder_tr_main_content_two_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_two);
        sKeys.put("layout/viewholder_tr_main_content_with_image_0", nordato.nordato.com.nordato.R.layout.viewholder_tr_main_content_with_image);
        sKeys.put("layout/walkthrough_fragment_0", nordato.nordato.com.nordato.R.layout.walkthrough_fragment);
        // Last of the 247 entries. Each key is distinct, so no put overwrites an earlier one.
        sKeys.put("layout/welcome_registration_unpaid_0", nordato.nordato.com.nordato.R.layout.welcome_registration_unpaid);
    }
  }
}
