/*
 * Declares shared string keys, status codes and numeric type values as top-level constants, plus
 * an abstract base activity that has no view model. In onCreate the activity inflates its
 * data-bound layout and stores the binding in dataBinding. It then calls setupToolbar and
 * initView, in that order, so both hooks can already use the binding. Subclasses supply layoutRes
 * and the three abstract methods, and pref gives them an MMKVHelper resolved through Koin.
 */
package nordato.nordato.com.nordato.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import nordato.nordato.com.nordato.utils.MMKVHelper

import org.koin.android.ext.android.inject

/**
 * Status codes are kept as Strings, so they only match values compared as text, not Int codes.
 */
const val _200: String = "200"
const val _201: String = "201"
const val _400: String = "400"
const val _404: String = "404"
const val _500: String = "500"
const val _501: String = "501"
const val _502: String = "502"

/**
 * ORDERCODE and ORDER_CODE hold the same value, so a map or Bundle written under both keeps only
 * one entry.
 */
const val ORDERCODE : String = "orderCode"
const val ORDER_CODE : String = "orderCode"
const val CATEGORY_ID : String = "category_id"
const val OVERRIDE_EVENT : String = "eventName"

const val SERVICE_NAME : String = "serviceName"
const val SERVICE_ID : String = "ServiceId"
const val EDT_QTY : String = "edtQty"
const val NOTE : String = "note"
const val TYPEID: String = "TYPEID"
const val BRANDID: String = "BRANDID"
const val CITY: String = "CITY"
const val COURIER_CODE : String = "courierCode"
const val INCREMENT_AND_DIRECT : String = "incrementAndDirect"

const val KEY_PROFILE : String = "KEY_PROFILE"
const val KEY_PRODUCT_ID : String = "KEY_PRODUCT_ID"
const val KEY_RECEIPT_CODE : String = "KEY_RECEIPT_CODE"
const val KEY_ORDER_CODE : String = "KEY_ORDER_CODE"
const val COURIER_ID : String = "courierID"
const val NORDATO = "nordato"
const val ACTION = "ACTION"
const val BANK = "bank"
const val EDIT_BANK = "editBank"
const val TELEPHONE: String = "TELEPHONE"
const val HEADER: String = "HEADER"
const val WEIGHT: String = "WEIGHT"
const val VOLUME: String = "VOLUME"
const val NAME: String = "name"
const val VALUE: String = "VALUE"
const val URL: String = "URL"
const val URL_PDF_PAYMENT : String = "URL_PDF_PAYMENT"
const val WAYBILL: String = "waybill"
const val QUERY : String = "query"
const val PATH: String = "path"
const val FROM : String = "from"
const val ADDRESS : String = "address"
const val STACKTRACE: String = "stackTrace"
const val MILIS: String = "MILIS"
const val ERROR_TYPE : String = "ERROR_TYPE"
const val MESSAGE: String = "MESSAGE"
const val TYPE_ERROR_NORDATO = 420

const val CATEGORY_FILTER = "CATEGORYFILTER"
const val AUTH_METHOD = "AUTH_METHOD"
const val SORTEDBY : String = "SORTEDBY"
const val SORTEDBYCATEGORY : String = "SORTEDBYCATEGORY"
const val OTP : String = "OTP"
const val ONFILTERINGCATALOG: String = "ONFILTERINGCATALOG"
const val FILTERINGDATA: String = "FILTERINGDATA"
const val VERIFY_ID : String = "verifyID"
const val MANUAL: String = "MANUAL"
const val MODE: String = "MODE"
const val PPARCEL: String = "super"
const val CART: String = "CART"
const val INFO : Int = 1
const val VOUCHER : Int = 2
const val SPOT: String = "SPOT"
const val NOKIT: String = "NOKIT"
const val REFRESHSTORE: String = "REFRESHSTORE"
const val STARTERKIT: String = "STARTERKIT"
const val IS_COD : String = "isCOD"
const val COMEFROM : String = "COMEFROM"
const val IS_MARKETPLACE: String = "isMarketplace"
const val IS_MARKETPLACE_ABLE: String = "isMarketplaceable"
const val TITLE_CATALOG: String = "TITLE_CATALOG"
const val CATALOG: String = "CATALOG"
const val RETURN_URBAN_ID : String = "RETURN_URBAN_ID"
const val PROMO_ID : String = "promoId"
const val PROMO_LABEL : String = "PROMO_LABEL"
const val TAGS : String = "TAGS"
const val WAREHOUSE_LABEL : String = "WAREHOUSE_LABEL"
/**
 * KEY_CATEGORY and CATEGORY share the value "category", and KEY_SUBCATEGORY and SUBCATEGORY share
 * "subcategory", so each pair addresses the same entry.
 */
const val KEY_CATEGORY : String = "category"
const val KEY_SUBCATEGORY : String = "subcategory"
const val KEY_BRAND : String = "brand"
const val KEY_POINT : String = "point"
const val MODEL_CATALOG : String = "KEY_CATALOG"
const val PRODUCT_CATALOG : String = "KEY_PRODUCT_CATALOG"
const val BUNDLE_RATING : String = "ratingBundle"
const val PKEEP_HINT : String = "keepHint"
const val EXCLUDE_IDS : String = "KEY_EXCLUDE_IDS"

const val GOTO: String = "GOTO"
const val GOTOPOSITION: String = "GOTOPOSITION"
const val POSITION: String = "position"
const val DEEPLINK: String = "DEEPLINK"
const val RESET: String = "RESET"
const val URL_WEB: String = "URLWEB"
const val LAUNCHBYUSER : String = "LAUNCHBYUSER"
const val SUBCATEGORY : String = "subcategory"
const val LIST : String = "list"

const val KEY_CART_ADDRESS = "KEY_CART_ADDRESS"
const val KEY_SOURCE = "KEY_SOURCE"

/* MIDTRANS */
const val MIDTRANS_PACKAGE: String = "app.sandbox.midtrans.com"
/**
 * Numeric error type, kept apart from TYPE_ERROR_NORDATO (420) by its distinct value.
 */
const val TYPE_ERROR_MIDTRANS: Int = 69
const val PAGE_SOURCE: String = "page_source"
/**
 * Same number as the HTTP status Payment Required.
 */
const val PAYMENT_REQUIRED = 402

const val INJECT_TOKEN: String = "INJECT_TOKEN"
const val SEARCH_RESULT : String = "search_result"
const val ADDRESS_DATA : String = "ADDRESS_DATA"
const val RECEIPTCODE : String = "receiptCode"
const val CATEGORY : String = "category"
const val TYPE : String = "type"
const val TYPE_ID : String = "typeId"
const val KEY_STATUS : String = "status"
const val PTEXT : String = "text"
const val MODEL_ID : String = "modelId"
const val PRODUCT_ID : String = "productId"
const val PRODUCT_SLUG : String = "productSlug"
const val BRAND_ID : String = "brandId"
const val BRAND_NAME : String = "brandName"
const val TAG_ID : String = "tagId"
const val MODEL_SLUG : String = "modelSlug"
const val MIN_PRICE : String = "minPrice"
const val MAX_PRICE : String = "maxPrice"
const val MAX : String = "max"
const val AMOUNT : String = "amount"
const val IS_PO : String = "isPO"
const val IS_ONSTORE : String = "isMine"
const val IS_STARTER_KIT : String = "isStarterKit"
/**
 * TAGIDS and TAG_ID both equal "tagId" and are interchangeable as keys.
 */
const val TAGIDS : String = "tagId"
const val CATEGORY_NAME : String = "category_name"

/**
 * Screen with a data-bound layout and no view model. onCreate sets the layout from layoutRes, then
 * runs setupToolbar and initView.
 */
abstract class BaseActivityNoVM<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned only inside onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: B

    /**
     * Koin resolves this lazily on first access, and that access fails if no MMKVHelper definition
     * is registered.
     */
    val pref: MMKVHelper by inject()

    /**
     * Read once during onCreate, so a subclass must have it ready by then rather than set it later
     * in initView.
     */
    abstract val layoutRes: Int

    /**
     * Runs after the binding is set, so implementations can reach toolbar views through
     * dataBinding.
     */
    abstract fun setupToolbar()

    /**
     * Receives the Bundle passed to onCreate, which is null on a fresh start and non-null when the
     * activity is recreated with saved state.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Subclasses decide how a message reaches the user.
     */
    abstract fun showMessage(message: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content view and returns the generated binding of
        // type B. This happens before both hooks so they never see an unassigned dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, layoutRes)
        setupToolbar()
        // Called last, after the toolbar is configured, so view setup can rely on it.
        initView(savedInstanceState)
    }
}
