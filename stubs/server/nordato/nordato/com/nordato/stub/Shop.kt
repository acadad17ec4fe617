// Stands in for the app's REST server: catalogue, my store, localities, addresses, couriers, cart,
// promo, donation, checkout and order answers, each computed from the request and StubState.
package nordato.nordato.com.nordato.stub

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import okhttp3.mockwebserver.MockResponse
import kotlin.math.ceil

/**
 * Dispatches each request on its path to an inline answer or a helper; any path not matched falls
 * to orderLists, which serves order lists by status or the profile month rows and answers 404 for
 * anything else. Cart state persists between calls. Add-to-cart and the line routes change the
 * cart's lines, while receipts, courier prices, promo discounts and totals are recomputed from
 * those lines on every read. Chosen couriers and COD margins are kept per receipt code, which is
 * built from the cart code, warehouse id and address id. Moving a line to another address
 * therefore gives a new code, and that receipt falls back to the cheapest courier. Checkout copies
 * the computed cart view into the order, subtracts the ordered quantities from stock and removes
 * the cart. The order screens later rebuild status, waybill and review fields on top of that copy.
 */
fun Routes.shop(): MockResponse = when (req.path) {
    "banner/list" -> { user(); ok(banners("home")) }
    "banner/category" -> { user(); ok(bannerCategory(req.need("name"))) }
    "banner/view" -> { user(); ok(banner(s.list("banners").firstOrNull { it.getString("id") == req.need("bannerId") } ?: fail(404, "Banner tidak ditemukan"))) }
    "promo-code/count" -> { user(); ok(mapOf("count" to s.list("promoCodes").size)) }
    "promo-code/list" -> { user(); ok(page(s.list("promoCodes")).map { promo(it) }) }
    "promo-code/view" -> { user(); ok(promo(s.list("promoCodes").firstOrNull { it.getString("id") == req.need("promoId") } ?: fail(404, "Promo tidak ditemukan"))) }
    "v2/category/home-category" -> { user(); ok(page(s.list("categories").filter { it.getIntValue("parentId") == 0 }).map { category(it) }) }
    "v2/category/home-brand", "brand/get-popular-brand" -> { user(); ok(page(s.list("brands")).map { brand(it) }) }
    "brand/get-dropdown" -> { user(); ok(s.list("brands").map { mapOf("id" to it["id"], "name" to it["name"]) }) }
    "category/list", "category/list-parent" -> { user(); ok(s.list("categories").filter { it.getIntValue("parentId") == 0 }.map { categoryTree(it) }) }
    "category/get-child-category", "category/list-child" -> { user(); val id = (req["parentId"] ?: req.need("id")).toLong()
        ok(if (req["category"] == "1") s.list("brands").filter { it.getLongValue("categoryId") == id }.map { brand(it) } else childCategories(id).map { category(it) },
            params = mapOf("type" to req["category"]?.toIntOrNull(), "brandId" to id)) }
    "category/popular-category" -> { user(); ok(page(s.list("categories").filter { it.getIntValue("parentId") != 0 }, 6).map { category(it) }) }
    "category/tracker" -> categoryTracker()
    "tag/list" -> { user(); ok(s.list("tags").filter { it.getString("name").contains(req["q"] ?: "", true) }) }
    "tag/view" -> { user(); val ids = req.need("tagIds").split(','); ok(s.list("tags").filter { it.getString("id") in ids }) }
    "flash-sale/get-flash-sale" -> flashSale()
    "flash-sale/get-flash-sale-brands" -> flashSaleBrands()
    "flash-sale/get-flash-sale-item" -> flashSaleItems()
    "v2/model/list", "v2/model/product-recommendation" -> { user(); ok(page(searchModels(), 8).map { card(it) }) }
    "v2/model/get-total-list" -> { user(); ok(mapOf("total" to searchModels().size)) }
    "model/get-order-by" -> { user(); ok(SORTS.map { (id, name) -> mapOf("id" to id, "name" to name, "orderBy" to id) }) }
    "model/info-share" -> infoShare()
    "v2/product/view" -> productView()
    "product-rating" -> ratings()
    "model/share" -> share()
    "my-product/delete-collection-share", "my-product/delete-share" -> unshare()
    "my-product/list-collection" -> myStore()
    "product-share" -> shareKits()
    "product-share/entry-point" -> { user(); ok(s.list("shareKits").map { it.getJSONArray("images").getString(0) }) }
    // districtId 0 (no city picked) searches every district
    "locality/search" -> { client(); val d = req["districtId"]?.takeIf { it != "0" }
        ok(page(s.urbans().filter { matches(it.label) && (d == null || it.district.getString("id") == d) }, 20).map { urban(it) }) }
    "locality/search/district" -> { client(); ok(page(s.urbans().map { it.district to it.province }.distinctBy { it.first.getLongValue("id") }.filter { matches(it.first.getString("name") + " " + it.second.getString("name")) }, 20)
        .map { (d, p) -> mapOf("id" to d["id"], "districtId" to d["id"], "name" to d["name"], "provinceId" to p["id"], "provinceName" to p["name"], "address" to "${d["name"]}, ${p["name"]}") }) }
    "locality/search/subdistrict" -> { client(); ok(page(s.urbans().distinctBy { it.subDistrict.getLongValue("id") }.filter { matches(it.subDistrictLabel) }, 20)
        .map { mapOf("subDistrictId" to it.subDistrict["id"], "address" to it.subDistrictLabel, "districtId" to it.district["id"], "provinceId" to it.province["id"]) }) }
    "locality/subdistrict/view" -> { user(); ok(mapOf("address" to (s.urbans().firstOrNull { it.subDistrict.getString("id") == req.need("subDistrictId") } ?: fail(404, "Kecamatan tidak ditemukan")).subDistrictLabel)) }
    "profile/address/get-list" -> addressList()
    "profile/address/create", "profile/address/update" -> saveAddress()
    "profile/address/set-default-address" -> { val a = user(); val ad = myAddress(a); s.addressesOf(a).forEach { it.isDefault = it === ad }; ok(address(ad), "Alamat utama diubah") }
    "profile/address/delete" -> deleteAddress()
    "courier/cost/get-by-product" -> productCourierCost()
    "courier/cost" -> receiptCourierCost()
    "courier/waybill" -> waybill()
    "order/add-to-cart" -> addToCart()
    "order/cart" -> cartAnswer(s.cart(user()))
    "order/update-qty", "order/update-note", "order/remove-from-cart" -> cartLine()
    "order/update-shipment-address" -> changeShipmentAddress()
    "order/get-courier-price" -> { val c = s.cart(user()); ok(receipts(c).firstOrNull { it.getString("orderReceiptCode") == req.need("orderReceiptCode") } ?: fail(404, "Pengiriman tidak ditemukan")) }
    "order/set-courier-price" -> setCourier()
    "order/get-total-price" -> { val c = openCart(); ok(totals(c, cartView(c))) }
    "promo-code/check" -> applyPromo()
    "promo-code/remove" -> { val c = openCart(); c.promo ?: fail(400, "Tidak ada kode promo yang dipakai"); c.promo = null; ok(null, "Kode promo dihapus") }
    "order/get-list-donation" -> { user(); ok(s.seed.getJSONArray("donations").map { mapOf("value" to it, "label" to rp((it as Int).toLong())) }) }
    "order/set-donation" -> { val c = s.cart(user()); c.donation = req.need("donationValue").filter { it.isDigit() }.toIntOrNull()?.takeIf { it > 0 } ?: fail(400, "Nilai infak tidak valid"); ok(null, "Infak ditambahkan") }
    "order/remove-donation" -> { val c = s.cart(user()); c.donation = 0; ok(null, "Infak dihapus") }
    "order/checkout", "order/checkout-cod" -> checkout()
    "order/view-order" -> { val o = myOrder(); ok(orderView(o)) }
    "order/view-ikhtiar-order" -> { val o = myOrder(true); ok(orderView(o)) }
    "v3/order/evm", "v3/order/itr" -> orderList(req.path.endsWith("itr"), listOf(req.need("status")))
    "order/rate-order" -> rateOrder()
    else -> orderLists()
}

private val SORTS = listOf(1 to "Terbaru", 2 to "Harga Terendah", 3 to "Harga Tertinggi", 4 to "Terlaris", 6 to "Komisi Tertinggi")

private fun Routes.matches(text: String) = req["q"].isNullOrBlank() || req["q"]!!.split(' ').all { text.contains(it, true) }

private fun img(kind: String, key: Any?) = "https://img.shop.example/$kind/$key.jpg"

// Catalogue
private fun Routes.banner(b: JSONObject): Map<String, Any?> {
    val v = b.getString("value")
    val values = if (b.getString("type") == "catalog") v.split('&').map { mapOf("label" to it.substringBefore('='), "value" to it.substringAfter('=').toLong()) }
    else listOf(mapOf("label" to b.getString("type"), "value" to ((if (b.getString("type") == "model") s.modelBySlug(v)?.getLong("id") else v.toLongOrNull()) ?: v)))
    return mapOf("id" to b["id"], "name" to b["name"], "title" to b["name"], "typeLabel" to b["type"], "bannerUrl" to img("banner", b["id"]),
        "imageUrl" to img("banner", b["id"]), "value" to values)
}

private fun Routes.banners(category: String) = s.list("banners").filter { it.getString("category") == category }.map { banner(it) }

/** Banner sets by name: brand or category names give the brands or the parent categories as catalogue banners. */
private fun Routes.bannerCategory(name: String) = when {
    "brand" in name -> s.list("brands").map { mapOf("id" to it["id"], "name" to it["name"], "typeLabel" to "catalog", "bannerUrl" to img("brand", it["id"]),
        "value" to listOf(mapOf("label" to "brandId", "value" to it.getIntValue("id")))) }
    "categor" in name -> s.list("categories").filter { it.getIntValue("parentId") == 0 }.map { mapOf("id" to it["id"], "name" to it["name"], "typeLabel" to "catalog",
        "bannerUrl" to img("category", it["id"]), "value" to listOf(mapOf("label" to "typeId", "value" to it.getIntValue("id")))) }
    else -> banners(name)
}

private fun Routes.promo(p: JSONObject) = mapOf("id" to p["id"], "code" to p["code"], "promoCode" to p["code"], "title" to p["title"],
    "name" to p["title"], "description" to p["description"], "endDate" to p["endDate"], "minPurchaseLabel" to rp(p.getLongValue("minPurchase")),
    "imageUrl" to img("promo", p["id"]))

private fun Routes.category(c: JSONObject) = mapOf("id" to c["id"], "name" to c["name"], "parentId" to c["parentId"], "label" to c["name"],
    "typeLabel" to "catalog", "imageUrl" to img("category", c["id"]), "logoUrl" to img("category", c["id"]),
    "totalProduct" to s.models().count { m -> m.getLong("categoryId") == c.getLong("id") || s.category(m.getLongValue("categoryId")).getLong("parentId") == c.getLong("id") })

private fun Routes.childCategories(parent: Long) = s.list("categories").filter { it.getLongValue("parentId") == parent }

private fun Routes.categoryTree(c: JSONObject) = category(c) + mapOf("category" to 1, "child" to childCategories(c.getLongValue("id")).map { category(it) },
    "firstChildCategory" to childCategories(c.getLongValue("id")).map { category(it) },
    "brands" to (if (req.int("withBrand") == 1) s.list("brands").filter { it.getLong("categoryId") == c.getLong("id") }.map { brand(it) } else emptyList()))

private fun Routes.brand(b: JSONObject) = mapOf("id" to b["id"], "brandId" to b["id"], "name" to b["name"], "label" to b["name"], "categoryId" to b["categoryId"],
    "typeLabel" to "catalog", "imageUrl" to img("brand", b["id"]), "logoUrl" to img("brand", b["id"]),
    "value" to listOf(mapOf("label" to "brandId", "value" to b.getLongValue("id"))))

private fun Routes.categoryTracker(): MockResponse {
    user()
    val c = s.list("categories").firstOrNull { it.getString("id") == req.need("typeId") } ?: fail(404, "Kategori tidak ditemukan")
    val parent = s.list("categories").firstOrNull { it.getLong("id") == c.getLong("parentId") }
    return ok(mapOf("category_level_1" to (parent ?: c).getString("name"), "category_level_2" to if (parent != null) c.getString("name") else "", "category_level_3" to ""))
}

private fun Routes.price(p: JSONObject) = p.getLongValue("price") - p.getLongValue("discount")

/** Models filtered and ordered by the v2/model/list query (q, typeId, brandId, tagId(s), isCOD, isPO, prices, modelIds, orderBy); typeId or brandId 0 and an empty tagsIds are no filter, as the app's defaults send it. */
private fun Routes.searchModels(): List<JSONObject> {
    var ms = s.models().filter { m -> matches(m.getString("name") + " " + s.brand(m.getLongValue("brandId")).getString("name")) }
    req["typeId"]?.toLongOrNull()?.takeIf { it != 0L }?.let { t -> ms = ms.filter { it.getLong("categoryId") == t || s.category(it.getLongValue("categoryId")).getLong("parentId") == t } }
    req["brandId"]?.toLongOrNull()?.takeIf { it != 0L }?.let { b -> ms = ms.filter { it.getLong("brandId") == b } }
    (req["tagId"] ?: req["tagsIds"])?.split(',')?.mapNotNull { it.trim().toLongOrNull() }?.takeIf { it.isNotEmpty() }
        ?.let { t -> ms = ms.filter { m -> m.getJSONArray("tagIds").any { (it as Number).toLong() in t } } }
    if (req["isCOD"] == "1") ms = ms.filter { it.getIntValue("isCOD") == 1 }
    if (req["isPO"] == "1") ms = ms.filter { it.getIntValue("isPO") == 1 }
    req["minPrice"]?.toLongOrNull()?.let { min -> ms = ms.filter { m -> prices(m).max() >= min } }
    req["maxPrice"]?.toLongOrNull()?.takeIf { it > 0 }?.let { max -> ms = ms.filter { m -> prices(m).min() <= max } }
    req["modelIds"]?.split(',')?.mapNotNull { it.toLongOrNull() }?.let { ids -> ms = ms.filter { it.getLong("id") in ids } }
    ms = when (req.int("orderBy", -1)) {
        1 -> ms.sortedByDescending { it.getString("created") }
        2 -> ms.sortedBy { prices(it).min() }
        3 -> ms.sortedByDescending { prices(it).max() }
        6 -> ms.sortedByDescending { it.getLongValue("commission") }
        else -> ms.sortedByDescending { it.getIntValue("sold") }
    }
    req["pinnedModelId"]?.toLongOrNull()?.let { pin -> ms = ms.sortedByDescending { it.getLong("id") == pin } }
    return ms
}

private fun Routes.variants(m: JSONObject) = m.getJSONArray("products").map { it as JSONObject }
private fun Routes.prices(m: JSONObject) = variants(m).map { price(it) }

/** A catalogue card (DataCatalogEntity). */
fun Routes.card(m: JSONObject): Map<String, Any?> {
    val ps = variants(m)
    val min = prices(m).min(); val max = prices(m).max()
    val cat = s.category(m.getLongValue("categoryId")); val brand = s.brand(m.getLongValue("brandId"))
    return mapOf("modelId" to m.getString("id"), "id" to m.getLong("id"), "commissionLabel" to rp(m.getLongValue("commission")),
        "isCOD" to m.getString("isCOD"), "isDiscount" to (if (ps.any { it.getLongValue("discount") > 0 }) "1" else "0"), "isPO" to m.getString("isPO"),
        "isPriceRange" to (if (min != max) "1" else "0"), "minResellerPriceLabel" to rp(min), "maxResellerPriceLabel" to rp(max),
        "customerPriceLabel" to rp(ps.minOf { it.getLongValue("customerPrice") }), "name" to m.getString("name"),
        "normalPriceLabel" to rp(ps.minOf { it.getLongValue("price") }), "profileImageUrl" to img("model", m["slug"]),
        "quantity" to ps.sumOf { s.stock[it.getLong("id")] ?: 0 }.toString(), "slug" to m.getString("slug"), "typeLabel" to cat.getString("name"),
        "typeId" to cat.getString("id"), "productTags" to tags(m), "brandName" to brand.getString("name"), "brandId" to brand.getString("id"),
        "shippingFrom" to s.warehouse(m.getLongValue("warehouseId")).getString("district"), "isShared" to if (shared(m)) 1 else 0)
}

private fun Routes.tags(m: JSONObject) = m.getJSONArray("tagIds").map { id -> s.list("tags").first { it["id"] == id }.let { mapOf("id" to it["id"], "name" to it["name"], "title" to it["name"], "label" to it["name"]) } }
private fun Routes.shared(m: JSONObject) = m.getLong("id") in s.myStoreOf(user())
private fun productSlug(m: JSONObject, p: JSONObject) = "${m.getString("slug")}-${p.getString("id")}"

private fun Routes.infoShare(): MockResponse {
    client()
    val m = s.modelBySlug(req.need("slug")) ?: fail(404, "Produk tidak ditemukan")
    val ps = variants(m)
    return ok(mapOf("afterDiscountPriceLabel" to rp(prices(m).min()), "description" to m.getString("description"),
        "isDiscount" to (if (ps.any { it.getLongValue("discount") > 0 }) "1" else "0"),
        "minPriceLabel" to rp(ps.minOf { it.getLongValue("customerPrice") }), "maxPriceLabel" to rp(ps.maxOf { it.getLongValue("customerPrice") })))
}

// Product detail: the model by slug/id or one of its products by slug/id; sizes and colours as variances.
private fun Routes.productView(): MockResponse {
    user()
    val byProduct = (req["productId"]?.toLongOrNull()?.let { s.product(it) }) ?: req["productSlug"]?.takeIf { it.isNotBlank() }?.let { slug -> s.products().firstOrNull { productSlug(s.modelOf(it.getLongValue("id")), it) == slug } }
    val m = byProduct?.let { s.modelOf(it.getLongValue("id")) } ?: req["modelId"]?.toLongOrNull()?.let { s.model(it) } ?: s.modelBySlug(req["modelSlug"]) ?: fail(404, "Produk tidak ditemukan")
    val ps = variants(m)
    val p = byProduct ?: ps.firstOrNull { (s.stock[it.getLong("id")] ?: 0) > 0 } ?: ps.first()
    val sizes = ps.map { it.getString("size") }.distinct(); val colors = ps.map { it.getString("color") }.distinct()
    fun sizeId(v: String) = m.getLongValue("id") * 100 + sizes.indexOf(v) + 1
    fun colorId(v: String) = m.getLongValue("id") * 100 + 50 + colors.indexOf(v) + 1
    fun entry(q: JSONObject) = mapOf("productId" to q.getLong("id"), "slug" to productSlug(m, q), "sizeId" to sizeId(q.getString("size")).toString(),
        "colorId" to colorId(q.getString("color")).toString(), "colorName" to q.getString("color"), "quantity" to (s.stock[q.getLong("id")] ?: 0))
    val variances = sizes.map { sz -> mapOf("sizeId" to sizeId(sz).toString(), "sizeName" to sz, "data" to ps.filter { it.getString("size") == sz }.map { entry(it) }) }
    val colorVariances = colors.map { c -> mapOf("colorId" to colorId(c).toString(), "colorName" to c) }
    val cat = s.category(m.getLongValue("categoryId")); val brand = s.brand(m.getLongValue("brandId")); val wh = s.warehouse(m.getLongValue("warehouseId"))
    val flash = flashItem(p.getLongValue("id"))
    val data = mapOf("id" to p.getLong("id"), "name" to "${m.getString("name")} ${p.getString("color")} ${p.getString("size")}", "slug" to productSlug(m, p),
        "modelName" to m.getString("name"), "modelSlug" to m.getString("slug"), "productModelId" to m.getLong("id"),
        "brandId" to brand.getIntValue("id"), "brandLabel" to brand.getString("name"), "typeId" to cat.getIntValue("id"), "typeLabel" to cat.getString("name"),
        "description" to m.getString("description"), "normalPriceLabel" to rp(p.getLongValue("price")),
        "afterDiscountPriceLabel" to rp(flash?.getLongValue("price") ?: price(p)), "discountPriceValue" to p.getLongValue("discount"),
        "resellerPriceLabel" to rp(price(p)), "customerPriceLabel" to rp(p.getLongValue("customerPrice")), "commissionPriceLabel" to rp(m.getLongValue("commission")),
        "isCOD" to m.getIntValue("isCOD"), "isPo" to m.getIntValue("isPO"), "stockLocation" to wh.getIntValue("id"), "warehouseTitle" to wh.getString("district"),
        "quantity" to (s.stock[p.getLong("id")] ?: 0), "weight" to m.getDoubleValue("weight"), "weightLabel" to "${m.getIntValue("weight")} gram",
        "length" to 30, "width" to 20, "height" to 5, "productColorId" to colorId(p.getString("color")).toString(), "productSizeId" to sizeId(p.getString("size")).toString(),
        "productImage" to (1..3).map { mapOf("id" to it, "type" to "image", "image" to img("product/${p["id"]}", it)) } +
            listOfNotNull(m.getString("video").takeIf { it.isNotEmpty() }?.let { mapOf("id" to 4, "type" to "video", "image" to it) }),
        "productSubGenre" to listOf(mapOf("id" to 1, "name" to "Ukuran"), mapOf("id" to 2, "name" to "Warna")),
        "productTag" to tags(m), "variances" to variances, "colorVariances" to colorVariances, "staticMessageId" to null, "staticMessageValue" to null,
        "isShared" to if (shared(m)) 1 else 0, "videoUrl" to m.getString("video"), "point" to (price(p) / 10000).toInt(),
        "flashSale" to flash?.let { mapOf("priceLabel" to rp(it.getLongValue("price")), "stock" to it.getIntValue("quota") - it.getIntValue("sold")) })
    return ok(data, params = mapOf("productId" to p.getString("id"), "modelId" to m.getString("id"),
        "display" to mapOf("isPriceOnTitle" to 0, "variances" to 1, "price" to 1)))
}

private fun Routes.ratings(): MockResponse {
    user()
    val modelId = req.need("productModelId").toLong()
    val all = s.ratings.filter { it.getLongValue("modelId") == modelId }
    val list = all.filter { r -> req["rating"].isNullOrBlank() || req["rating"] == "0" || req["rating"] == r.getString("quality") }
    return ok(mapOf("maxRating" to 5, "totalUserRating" to all.size, "totalRating" to if (all.isEmpty()) 0.0 else all.map { it.getDoubleValue("quality") }.average(),
        "ratings" to page(list.sortedByDescending { it.getString("date") }).map { r ->
            val p = s.product(r.getLong("productId"))
            mapOf("name" to r["name"], "quality" to r.getString("quality"), "price" to r.getString("price"), "description" to r["description"],
                "createdTime" to r["date"], "color" to p?.getString("color"), "size" to p?.getString("size"), "totalRating" to r.getDoubleValue("quality"),
                "profilePictureUrl" to img("user", r["name"]))
        }))
}

// Flash sale: live while now is between start and end; items are the seed's, with what is sold.
private fun Routes.flashItem(productId: Long) = s.seed.getJSONObject("flashSale").takeIf { live() }?.getJSONArray("items")
    ?.map { it as JSONObject }?.firstOrNull { it.getLongValue("productId") == productId && it.getIntValue("sold") < it.getIntValue("quota") }

private fun Routes.live(): Boolean = s.seed.getJSONObject("flashSale").let { s.now() >= it.getString("start") && s.now() <= it.getString("end") }

private fun Routes.flashSale(): MockResponse {
    user()
    val f = s.seed.getJSONObject("flashSale")
    return ok(mapOf("uuid" to f["uuid"], "name" to f["name"], "startDate" to f["start"], "endDate" to f["end"], "serverTime" to s.now(),
        "isLive" to if (live()) 1 else 0, "isExist" to if (s.now() <= f.getString("end")) 1 else 0))
}

private fun Routes.flashItems() = s.seed.getJSONObject("flashSale").getJSONArray("items").map { it as JSONObject }

private fun Routes.flashSaleBrands(): MockResponse {
    user()
    if (req.need("flashSaleUuid") != s.seed.getJSONObject("flashSale").getString("uuid")) fail(404, "Flash sale tidak ditemukan")
    return ok(flashItems().map { s.modelOf(it.getLongValue("productId")).getLongValue("brandId") }.distinct().map { brand(s.brand(it)) })
}

private fun Routes.flashSaleItems(): MockResponse {
    user()
    val brandId = req.need("brandId").toLong()
    return ok(page(flashItems().filter { brandId == 0L || s.modelOf(it.getLongValue("productId")).getLongValue("brandId") == brandId }).map { f ->
        val p = s.product(f.getLong("productId"))!!; val m = s.modelOf(p.getLongValue("id")); val cat = s.category(m.getLongValue("categoryId"))
        val left = f.getIntValue("quota") - f.getIntValue("sold")
        mapOf("id" to m.getLong("id"), "name" to m.getString("name"), "slug" to m.getString("slug"), "brandId" to m.getLong("brandId"),
            "brandLabel" to s.brand(m.getLongValue("brandId")).getString("name"), "normalPriceLabel" to rp(p.getLongValue("price")),
            "afterDiscountPriceLabel" to rp(price(p)), "afterDiscountPriceValue" to price(p).toDouble(), "flashSaleAfterDiscountPriceLabel" to rp(f.getLongValue("price")),
            "customerPriceLabel" to rp(p.getLongValue("customerPrice")), "commissionValueLabel" to rp(m.getLongValue("commission")),
            "description" to m.getString("description"), "flashSaleQuantity" to f.getIntValue("quota"), "flashSaleStock" to left,
            "flashSaleStockProgress" to f.getIntValue("sold") * 100 / f.getIntValue("quota"), "isShared" to if (shared(m)) 1 else 0,
            "isCOD" to m.getIntValue("isCOD"), "profileImageUrl" to img("model", m["slug"]), "productTypeId" to cat.getString("id"), "typeLabel" to cat.getString("name"))
    })
}

// My store: the models a reseller shares.
private fun Routes.share(): MockResponse {
    val a = user()
    val key = req.need("productModelSlug")
    val m = s.modelBySlug(key) ?: key.toLongOrNull()?.let { s.model(it) } ?: fail(404, "Produk tidak ditemukan")
    if (m.getLong("id") in s.myStoreOf(a)) fail(400, "Produk sudah ada di toko kamu")
    s.myStoreOf(a) += m.getLong("id")
    return ok(mapOf("modelId" to m.getLong("id"), "totalProduct" to s.myStoreOf(a).size), "Produk ditambahkan ke toko")
}

private fun Routes.unshare(): MockResponse {
    val a = user()
    val id = req.need("modelId").toLongOrNull() ?: s.modelBySlug(req["modelId"])?.getLong("id")
    if (!s.myStoreOf(a).remove(id)) fail(404, "Produk tidak ada di toko kamu")
    return ok(mapOf("modelId" to id, "totalProduct" to s.myStoreOf(a).size), "Produk dihapus dari toko")
}

private fun Routes.myStore(): MockResponse {
    val a = user()
    val list = s.myStoreOf(a).mapNotNull { s.model(it) }.filter { matches(it.getString("name")) }
    return ok(page(list).map { m ->
        val p = variants(m).first(); val cat = s.category(m.getLongValue("categoryId"))
        mapOf("id" to m.getLong("id"), "productModelId" to m.getLong("id"), "name" to m.getString("name"), "slug" to m.getString("slug"),
            "brandId" to m.getLong("brandId"), "brandLabel" to s.brand(m.getLongValue("brandId")).getString("name"), "customerPriceLabel" to rp(p.getLongValue("customerPrice")),
            "resellerPrice" to price(p), "resellerPriceLabel" to rp(price(p)), "normalPrice" to p.getLongValue("price"), "normalPriceLabel" to rp(p.getLongValue("price")),
            "commissionValue" to m.getString("commission"), "commissionValueLabel" to rp(m.getLongValue("commission")), "commissionPriceLabel" to rp(m.getLongValue("commission")),
            "minPrice" to prices(m).min(), "maxPrice" to prices(m).max(), "minPriceLabel" to rp(prices(m).min()), "maxPriceLabel" to rp(prices(m).max()),
            "isActive" to 1, "isCOD" to m.getIntValue("isCOD"), "quantity" to variants(m).sumOf { s.stock[it.getLong("id")] ?: 0 },
            "totalActiveProduct" to variants(m).count { (s.stock[it.getLong("id")] ?: 0) > 0 }, "profileImageUrl" to img("model", m["slug"]),
            "description" to m.getString("description"), "typeLabel" to cat.getString("name"), "typeId" to cat.getString("id"))
    }, params = mapOf("total" to list.size, "username" to a.username))
}

private fun Routes.shareKits(): MockResponse {
    user()
    val kits = s.list("shareKits").filter { it.getString("type") == req.need("type") }
    return ok(mapOf("unread" to false, "list" to page(kits, 6).map { k ->
        val m = s.model(k.getLong("modelId"))!!; val p = variants(m).first()
        mapOf("id" to k["id"], "title" to k["title"], "content" to k["content"], "images" to k["images"], "tag" to s.list("tags").first { it["id"] == k["tag"] },
            "product" to mapOf("id" to p.getLong("id"), "name" to m["name"], "brandId" to m["brandId"], "brandLabel" to s.brand(m.getLongValue("brandId"))["name"],
                "resellerPrice" to price(p), "customerPrice" to p["customerPrice"], "commissionPrice" to m["commission"]))
    }))
}

// Addresses
private fun Routes.urban(l: Locality) = mapOf("id" to l.urban["id"], "urbanId" to l.urban["id"], "name" to l.urban["name"], "urbanName" to l.urban["name"],
    "postalCode" to l.urban["postalCode"], "subDistrictId" to l.subDistrict["id"], "subDistrictName" to l.subDistrict["name"],
    "districtId" to l.district["id"], "districtName" to l.district["name"], "provinceId" to l.province["id"], "provinceName" to l.province["name"],
    "address" to l.label, "fullAddress" to l.label)

fun Routes.address(a: Address): Map<String, Any?> = urban(s.urban(a.urbanId)!!) + mapOf("id" to a.id, "uuid" to a.uuid, "addressName" to a.name,
    "receiverName" to a.receiver, "telephone" to a.phone, "address" to a.address, "baseAddress" to a.address, "isDefault" to if (a.isDefault) 1 else 0,
    "isMainAddress" to if (a.isDefault) 1 else 0, "fullAddress" to "${a.address}, ${s.urban(a.urbanId)!!.label}")

private fun Routes.myAddress(acc: Account, key: String = req.need("addressUuid")) =
    s.addressesOf(acc).firstOrNull { it.uuid == key || it.id.toString() == key } ?: fail(404, "Alamat tidak ditemukan")

private fun Routes.addressList(): MockResponse {
    val a = user()
    val excluded = req["excludeIds"].orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
    return json(200, mapOf("code" to 200, "status" to 200, "message" to "Berhasil", "params" to mapOf("total" to s.addressesOf(a).size),
        "data" to page(s.addressesOf(a).filter { it.id !in excluded }.sortedByDescending { it.isDefault }, 6).map { address(it) }))
}

private fun Routes.saveAddress(): MockResponse {
    val a = user()
    val urbanId = req.need("urbanId").toLong()
    s.urban(urbanId) ?: fail(400, "Kelurahan tidak ditemukan")
    val phone = req.need("telephone")
    if (phone.length !in 9..15 || phone.any { !it.isDigit() }) fail(400, "Nomor telepon tidak valid")
    val ad = if (req.path.endsWith("create")) s.addAddress(a, req.need("addressName"), req.need("receiverName"), phone, req.need("address"), urbanId)
    else myAddress(a).apply { name = req.need("addressName"); receiver = req.need("receiverName"); this.phone = phone; address = req.need("address"); this.urbanId = urbanId }
    return ok(address(ad), "Alamat disimpan")
}

private fun Routes.deleteAddress(): MockResponse {
    val a = user()
    val ad = myAddress(a)
    if (ad.isDefault) fail(400, "Alamat utama tidak bisa dihapus")
    if (s.cart(a).items.any { it.addressId == ad.id }) fail(400, "Alamat masih dipakai di keranjang")
    s.addresses.remove(ad)
    return ok(mapOf("uuid" to ad.uuid), "Alamat dihapus")
}

// Couriers: price = (base + perKg * kg) doubled when the warehouse is in another province than the address.
private fun Routes.cost(service: JSONObject, grams: Double, warehouse: JSONObject, dest: Locality) =
    (service.getLongValue("base") + service.getLongValue("perKg") * ceil(maxOf(grams, 1.0) / 1000).toLong()) *
            (if (warehouse.getLongValue("provinceId") == dest.province.getLongValue("id")) 1 else 2)

private fun Routes.services() = s.list("couriers").flatMap { c -> c.getJSONArray("services").map { c to (it as JSONObject) } }

private fun Routes.courierOptions(grams: Double, warehouse: JSONObject, dest: Locality, cod: Boolean, selected: String?) =
    s.list("couriers").map { c ->
        mapOf("label" to c.getString("name"), "couriers" to c.getJSONArray("services").map { it as JSONObject }.filter { !cod || it.getIntValue("cod") == 1 }.map { sv ->
            val id = "${c.getString("code")}-${sv.getString("code")}"
            mapOf("name" to "${c.getString("name")} ${sv.getString("name")}", "logo" to img("courier", c["code"]), "priceLabel" to rp(cost(sv, grams, warehouse, dest)),
                "price" to cost(sv, grams, warehouse, dest), "serviceId" to id, "description" to sv.getString("name"), "etd" to sv.getString("etd"),
                "isCOD" to sv.getIntValue("cod"), "isSelected" to if (id == selected) 1 else 0, "phone" to null, "address" to null, "margin" to "0")
        })
    }.filter { (it["couriers"] as List<*>).isNotEmpty() }

private fun Routes.productCourierCost(): MockResponse {
    user()
    val p = s.product(req.need("productId").toLongOrNull()) ?: fail(404, "Produk tidak ditemukan")
    val m = s.modelOf(p.getLongValue("id"))
    val dest = s.urban(req.need("urbanId").toLong()) ?: fail(400, "Kelurahan tidak ditemukan")
    return ok(courierOptions(m.getDoubleValue("weight") * req.int("quantity", 1).coerceAtLeast(1), s.warehouse(m.getLongValue("warehouseId")), dest, false, null))
}

private fun Routes.receiptCourierCost(): MockResponse {
    val c = s.cart(user())
    val code = req.need("orderReceiptCode")
    val r = receipts(c).firstOrNull { it.getString("orderReceiptCode") == code } ?: fail(404, "Pengiriman tidak ditemukan")
    return ok(courierOptions(r.getDoubleValue("totalWeight"), s.warehouse(r.getLongValue("stockLocationId")), s.urban(r.getJSONObject("userAddress").getLongValue("urbanId"))!!,
        r.getIntValue("isCOD") == 1 && req["isCOD"] == "1", "${r.getString("courierCode")}-${r.getString("serviceCode")}"))
}

// Cart: lines grouped into receipts by warehouse and address; each receipt has a courier (cheapest unless chosen).
private fun Routes.addToCart(): MockResponse {
    val a = user()
    val p = s.product(req.need("productId").toLongOrNull()) ?: fail(404, "Produk tidak ditemukan")
    val ad = myAddress(a, req.need("addressId"))
    if ((s.stock[p.getLong("id")] ?: 0) <= 0) fail(400, "Stok produk habis")
    val c = s.cart(a)
    val line = c.items.firstOrNull { it.productId == p.getLong("id") && it.addressId == ad.id }
        ?.also { if (it.quantity >= (s.stock[p.getLong("id")] ?: 0)) fail(400, "Jumlah melebihi stok") ; it.quantity++ }
        ?: CartItem("OD${s.id()}", p.getLong("id"), 1, ad.id, req["navigationSource"] ?: "").also { c.items += it }
    return ok(mapOf("orderCode" to c.code, "orderDetailCode" to line.code, "quantity" to line.quantity, "totalQuantity" to c.items.sumOf { it.quantity },
        "resellerPriceLabel" to rp(price(p))),
        "Produk berhasil ditambahkan ke keranjang")
}

private fun Routes.cartLine(): MockResponse {
    val c = s.cart(user())
    val line = c.items.firstOrNull { it.code == req.need("orderDetailCode") } ?: fail(404, "Produk tidak ada di keranjang")
    when (req.path) {
        "order/remove-from-cart" -> c.items.remove(line)
        "order/update-note" -> line.note = req["note"] ?: ""
        else -> {
            val q = req.need("quantity").toIntOrNull() ?: fail(400, "Jumlah tidak valid")
            if (q < 1) fail(400, "Jumlah minimal 1")
            if (q > (s.stock[line.productId] ?: 0)) fail(400, "Jumlah melebihi stok (${s.stock[line.productId]})")
            line.quantity = q
        }
    }
    return cartAnswer(c, "Keranjang diperbarui")
}

/** The cart with the count of the user's orders still waiting for payment. */
private fun Routes.cartAnswer(c: Cart, message: String = "Berhasil") = ok(cartView(c), message,
    mapOf("totalPendingOrder" to s.ordersOf(user()).count { it.status == "pending" }))

private fun Routes.changeShipmentAddress(): MockResponse {
    val a = user()
    val c = s.cart(a)
    val ad = myAddress(a, req.need("addressId"))
    val r = receipts(c).firstOrNull { it.getString("orderReceiptCode") == req.need("orderReceiptCode") } ?: fail(404, "Pengiriman tidak ditemukan")
    val codes = r.getJSONArray("orderDetail").map { (it as JSONObject).getString("orderDetailCode") }
    c.items.filter { it.code in codes }.forEach { it.addressId = ad.id }
    return ok(null, "Alamat pengiriman diubah")
}

private fun Routes.setCourier(): MockResponse {
    val c = s.cart(user())
    val code = req.need("orderReceiptCode")
    val r = receipts(c).firstOrNull { it.getString("orderReceiptCode") == code } ?: fail(404, "Pengiriman tidak ditemukan")
    val id = req.need("serviceId")
    val sv = services().firstOrNull { (cr, sv) -> "${cr.getString("code")}-${sv.getString("code")}" == id } ?: fail(400, "Layanan kurir tidak ditemukan")
    if (req["isCOD"] == "1" && sv.second.getIntValue("cod") != 1) fail(400, "Layanan ini tidak melayani COD")
    c.couriers[code] = id
    if (req["isCOD"] == "1" && req["margin"] != null) c.margins[code] = req.need("margin").toLongOrNull()?.takeIf { it > 0 } ?: fail(400, "Margin tidak valid") else c.margins.remove(code)
    return ok(receipts(c).first { it.getString("orderReceiptCode") == code }, "Kurir diubah")
}

private fun Routes.openCart(): Cart {
    val c = s.cart(user())
    if (req["orderCode"] != null && req["orderCode"] != c.code) fail(404, "Pesanan tidak ditemukan")
    return c
}

fun Routes.receipts(c: Cart): List<JSONObject> {
    val acc = s.accounts.first { it.id == c.userId }
    return c.items.groupBy { s.modelOf(it.productId).getLongValue("warehouseId") to it.addressId }.map { (key, lines) ->
        val wh = s.warehouse(key.first); val ad = s.addresses.first { it.id == key.second }; val dest = s.urban(ad.urbanId)!!
        val code = "${c.code}-${wh.getString("id")}-${ad.id}"
        val grams = lines.sumOf { s.modelOf(it.productId).getDoubleValue("weight") * it.quantity }
        val cod = lines.all { s.modelOf(it.productId).getIntValue("isCOD") == 1 }
        val chosen = c.couriers[code]
        val (cr, sv) = services().firstOrNull { (cr, sv) -> "${cr.getString("code")}-${sv.getString("code")}" == chosen }
            ?: services().minByOrNull { (_, sv) -> cost(sv, grams, wh, dest) }!!
        val margin = c.margins[code] ?: 0L
        val courierPrice = cost(sv, grams, wh, dest) + margin
        val details = lines.map { l ->
            val p = s.product(l.productId)!!; val m = s.modelOf(l.productId)
            val unit = flashItem(l.productId)?.getLongValue("price") ?: price(p)
            JSONObject(mapOf("orderDetailCode" to l.code, "id" to l.code.removePrefix("OD").toLong(), "productId" to l.productId, "productName" to m.getString("name"),
                "productColorLabel" to p.getString("color"), "productSizeLabel" to p.getString("size"), "productLogo" to img("model", m["slug"]),
                "quantity" to l.quantity, "maxQuantity" to (s.stock[l.productId] ?: 0), "note" to l.note, "navigationSource" to l.source,
                "normalPriceLabel" to rp(p.getLongValue("price")), "afterDiscountPriceLabel" to rp(unit), "discountPriceLabel" to rp(p.getLongValue("price") - unit),
                "price" to unit, "totalPrice" to unit * l.quantity, "totalPriceLabel" to rp(unit * l.quantity), "customerPrice" to p.getLongValue("customerPrice"),
                "weight" to m.getFloatValue("weight"), "totalWeightLabel" to "${m.getIntValue("weight") * l.quantity} gram", "isCOD" to m.getIntValue("isCOD"),
                "isRating" to 0, "isActive" to 1, "isPriceChanged" to 0, "statusShipment" to 0, "refund" to emptyList<Any>(),
                "productTypeLabel" to s.category(m.getLongValue("categoryId")).getString("name"), "productBrandLabel" to s.brand(m.getLongValue("brandId")).getString("name")))
        }
        val subtotal = details.sumOf { it.getLongValue("totalPrice") }
        JSONObject(mapOf("orderReceiptCode" to code, "id" to ad.id * 1000 + wh.getLongValue("id"), "orderId" to c.code.filter { it.isDigit() }.toLong(),
            "stockLocationId" to wh.getLongValue("id"), "stockLocationLabel" to wh.getString("name"), "stockLocationDistrictName" to wh.getString("district"),
            "userAddress" to address(ad), "userAddressId" to ad.id, "orderDetail" to details, "isCOD" to if (cod && acc.paid) 1 else 0, "isActive" to 1,
            "courierCode" to cr.getString("code"), "courierName" to cr.getString("name"), "serviceCode" to sv.getString("code"), "serviceName" to sv.getString("name"),
            "serviceId" to "${cr.getString("code")}-${sv.getString("code")}", "isCODService" to sv.getIntValue("cod"),
            "etd" to sv.getString("etd"), "courierPrice" to courierPrice, "courierPriceLabel" to rp(courierPrice), "courierPriceWithoutMargin" to courierPrice - margin,
            "subtotal" to subtotal.toDouble(), "subtotalLabel" to rp(subtotal), "subtotalCourier" to (subtotal + courierPrice).toDouble(),
            "subtotalCourierLabel" to rp(subtotal + courierPrice), "totalCustomerPrice" to details.sumOf { it.getLongValue("customerPrice") * it.getIntValue("quantity") }.toDouble(),
            "totalQuantity" to lines.sumOf { it.quantity }, "totalWeight" to grams, "totalWeightLabel" to "${grams.toInt()} gram", "isUsingVolume" to 0,
            "isMarketplaceable" to 0, "isMarketplace" to 0, "waybill" to "", "statusShipment" to 0, "status" to 0, "adminFee" to 0, "margin" to margin,
            "transactionStatusLabel" to "Keranjang", "totalPoint" to (subtotal / 10000).toInt()))
    }
}

/** The cart (DataCart) with its totals. */
fun Routes.cartView(c: Cart): JSONObject {
    val rs = receipts(c)
    val subtotal = rs.sumOf { it.getLongValue("subtotal") }
    val courier = rs.sumOf { it.getLongValue("courierPrice") }
    val promo = c.promo?.takeIf { subtotal >= it.getLongValue("minPurchase") }
    val ordering = promo?.getLongValue("percent")?.let { minOf(subtotal * it / 100, promo.getLongValue("max")) } ?: 0
    val delivering = promo?.getLongValue("shipping")?.let { minOf(it, courier) } ?: 0
    val total = subtotal + courier - ordering - delivering + c.donation
    return JSONObject(mapOf("orderCode" to c.code, "orderReceipt" to rs, "isCOD" to if (rs.isNotEmpty() && rs.all { it.getIntValue("isCOD") == 1 }) 1 else 0,
        "totalPrice" to subtotal, "totalPriceLabel" to rp(subtotal), "totalPaymentCourier" to total.toDouble(), "totalPaymentCourierLabel" to rp(total),
        "totalPayment" to total.toDouble(), "totalPaymentLabel" to rp(total), "totalCourier" to courier, "totalCourierLabel" to rp(courier),
        "totalDiscount" to (ordering + delivering).toDouble(), "totalDiscountLabel" to rp(ordering + delivering),
        "totalDiscountOrdering" to ordering.toDouble(), "totalDiscountOrderingLabel" to rp(ordering),
        "totalDiscountDelivering" to delivering.toDouble(), "totalDiscountDeliveringLabel" to rp(delivering),
        "totalBundleDiscount" to 0, "totalBundleDiscountLabel" to "Rp0", "promoCodeLabel" to c.promo?.getString("code"), "promoCodeId" to c.promo?.getLong("id"),
        "donation" to if (c.donation > 0) 1 else 0, "donationValue" to c.donation, "donationLabel" to rp(c.donation.toLong()), "isPromoCourierLocked" to 0,
        "totalQuantity" to rs.sumOf { it.getIntValue("totalQuantity") }, "totalPoint" to rs.sumOf { it.getIntValue("totalPoint") }, "productTags" to emptyList<Any>()))
}

private fun Routes.totals(c: Cart, v: JSONObject) = JSONObject(v.filterKeys { it != "orderReceipt" }).also {
    it["orderId"] = c.code.filter { it.isDigit() }.toLong(); it["donation"] = c.donation; it["donationId"] = if (c.donation > 0) 1 else null
}

private fun Routes.applyPromo(): MockResponse {
    val c = openCart()
    val p = s.list("promoCodes").firstOrNull { it.getString("code").equals(req.need("promoCode").trim(), true) } ?: fail(400, "Kode promo tidak ditemukan")
    if (c.items.isEmpty()) fail(400, "Keranjang masih kosong")
    val subtotal = cartView(c).getLongValue("totalPrice")
    if (subtotal < p.getLongValue("minPurchase")) fail(400, "Belanja minimal ${rp(p.getLongValue("minPurchase"))} untuk memakai kode ini")
    if (p.getString("endDate") < s.now()) fail(400, "Kode promo sudah berakhir")
    c.promo = p
    return ok(mapOf("promoCode" to p["code"], "title" to p["title"]), "Kode promo berhasil dipakai")
}

// Checkout turns the cart into a pending order (the payment stand-in never pays); COD orders are processed at once.
private fun Routes.checkout(): MockResponse {
    val a = user()
    val c = s.cart(a)
    if (c.items.isEmpty()) fail(400, "Keranjang masih kosong")
    val cod = req.path.endsWith("cod")
    c.items.firstOrNull { it.quantity > (s.stock[it.productId] ?: 0) }?.let { fail(400, "Stok ${s.modelOf(it.productId).getString("name")} tidak mencukupi") }
    val v = cartView(c)
    if (cod && v.getIntValue("isCOD") != 1) fail(400, "Ada produk yang tidak bisa dibayar di tempat (COD)")
    if (cod && receipts(c).any { it.getIntValue("isCODService") != 1 }) fail(400, "Pilih kurir yang melayani COD")
    val o = Order(c.code.filter { it.isDigit() }.toLong(), c.code, a.id, cod, v, s.now())
    c.items.forEach { l ->
        s.stock[l.productId] = (s.stock[l.productId] ?: 0) - l.quantity
        flashItem(l.productId)?.let { it["sold"] = minOf(it.getIntValue("quota"), it.getIntValue("sold") + l.quantity) }
    }
    val free = v.getLongValue("totalPayment") == 0L
    if (cod || free) { o.status = "processed"; o.paymentDate = s.now() }
    s.orders += o
    s.carts.remove(a.id)
    s.notify(a, 1, "Pesanan dibuat", "Pesanan ${o.code} sebesar ${rp(o.total)} menunggu ${if (o.status == "pending") "pembayaran" else "diproses"}.")
    return ok(mapOf("orderCode" to o.code, "orderId" to o.code, "id" to o.id, "isFreePayment" to if (free) 1 else 0, "statusCode" to 201,
        "totalPayment" to o.total, "totalPaymentLabel" to rp(o.total), "expiredDate" to expiry(o)), "Checkout berhasil")
}

/** A store order: a buyer's order placed on the reseller's store site, seeded from the data file. */
fun Routes.storeOrder(o: JSONObject) {
    val acc = s.account(o.getString("phone"))!!
    val buyer = Address(s.id(), -1, "Pembeli", o.getString("buyer"), o.getString("buyerPhone"), o.getString("address"), o.getLongValue("urbanId"), false)
    s.addresses += buyer
    val c = Cart("ITR${s.id()}", acc.id).apply { items += CartItem("OD${s.id()}", o.getLongValue("productId"), o.getIntValue("quantity"), buyer.id, "store") }
    val v = cartView(c).also { it["store"] = true; it["shipmentReceiver"] = buyer.receiver; it["shipmentReceiverTelephone"] = buyer.phone }
    s.notify(acc, 2, "Pesanan baru di tokomu", "${buyer.receiver} memesan ${s.modelOf(o.getLongValue("productId")).getString("name")} (${o.getIntValue("quantity")}).")
    s.orders += Order(c.code.filter { it.isDigit() }.toLong(), c.code, acc.id, false, v, o.getString("date")).apply {
        status = o.getString("status"); paymentDate = o.getString("date").takeIf { status != "pending" }
    }
}

// Orders. statusLabel: the words the detail screens and the receipt rows compare (R.string txt_transaksi_tertunda, tab_kadaluarsa in lower case).
private val STATUS_LABEL = mapOf("pending" to "Transaksi Tertunda", "processed" to "Diproses", "sent" to "Dikirim", "received" to "Diterima",
    "done" to "Selesai", "expired" to "kadaluarsa", "return" to "Dikembalikan", "refund" to "Dana Dikembalikan")
// transactionStatusLabel: the app's own label of each state (R.string tab_belum_bayar, tab_dikirim ...), which the detail screens compare; a paid order not yet sent reads txt_sudah_dbayar.
private val TRANSACTION_LABEL = STATUS_LABEL + mapOf("pending" to "Belum Bayar", "expired" to "Kadaluarsa", "return" to "Pengembalian", "refund" to "Dibatalkan")

private fun expiry(o: Order) = o.created.substring(0, 10) + " 23:59:59"

private fun Routes.myOrder(store: Boolean = false): Order {
    val a = user()
    return s.ordersOf(a).firstOrNull { it.code == req.need("orderCode") && (it.view.getBooleanValue("store") == store) } ?: fail(404, "Pesanan tidak ditemukan")
}

/** An order as the detail screens read it (DataViewOrder / DataIkhtiar), from the cart it was made of. */
fun Routes.orderView(o: Order): JSONObject = JSONObject(o.view).also { v ->
    v["id"] = o.id; v["status"] = STATUS_LABEL.keys.indexOf(o.status); v["statusLabel"] = STATUS_LABEL[o.status]
    v["transactionStatusLabel"] = if (o.status == "processed" && !o.isCOD) "Sudah Dibayar" else TRANSACTION_LABEL[o.status]
    v["createdTime"] = o.created; v["checkoutDate"] = o.created; v["expiredDate"] = expiry(o); v["paymentDate"] = o.paymentDate
    v["processedDate"] = o.paymentDate; v["isCOD"] = if (o.isCOD) 1 else 0; v["isActive"] = 1
    v["totalCustomerPriceLabel"] = rp(o.view.getJSONArray("orderReceipt").sumOf { (it as JSONObject).getLongValue("totalCustomerPrice") })
    v["orderReceipt"] = o.view.getJSONArray("orderReceipt").map { r -> JSONObject(r as JSONObject).also {
        it["transactionStatusLabel"] = v["transactionStatusLabel"]
        it["waybill"] = if (o.status in listOf("sent", "received", "done")) "WB${it.getString("orderReceiptCode").filter { ch -> ch.isDigit() }}" else ""
        it["statusShipment"] = listOf("sent", "received", "done").indexOf(o.status) + 1
        // Each product of a received order (statusShipment 100) can be reviewed once; a review given is shown back.
        val receipt = it
        it["orderDetail"] = it.getJSONArray("orderDetail").map { d -> JSONObject(d as JSONObject).also { od ->
            val review = s.ratings.firstOrNull { r -> r.getLongValue("orderDetailId") == od.getLongValue("id") }
            od["statusShipment"] = if (o.status in listOf("received", "done")) 100 else receipt["statusShipment"]
            od["waybill"] = receipt["waybill"]; od["courierCode"] = receipt["courierCode"]
            od["isRating"] = if (review != null) 1 else 0
            od["userReview"] = review?.let { r -> listOf("quality", "shipmentSpeed", "stock", "price", "description", "date").associateWith { k -> r[k] } }
        } }
    } }
    v["waybill"] = (v["orderReceipt"] as List<*>).map { (it as JSONObject).getString("waybill") }.firstOrNull { it.isNotEmpty() }
    v["courierName"] = o.view.getJSONArray("orderReceipt").getJSONObject(0).getString("courierName")
    v["courierCode"] = o.view.getJSONArray("orderReceipt").getJSONObject(0).getString("courierCode")
    // A store order (DataIkhtiar) reads its one receipt's address, courier and weight at the top.
    o.view.getJSONArray("orderReceipt").getJSONObject(0).let { r -> listOf("userAddress", "courierPrice", "courierPriceLabel", "serviceName", "etd").forEach { v[it] = r[it] } }
    v["totalWeight"] = o.view.getJSONArray("orderReceipt").sumOf { (it as JSONObject).getDoubleValue("totalWeight") }.toInt()
}

private fun Routes.orderCard(o: Order): Map<String, Any?> {
    val v = orderView(o)
    val rs = v.getJSONArray("orderReceipt").map { it as JSONObject }
    return mapOf("id" to o.id, "uuid" to "order-${o.id}", "orderCode" to o.code, "status" to v["status"], "statusLabel" to v["statusLabel"],
        "createdTime" to o.created, "checkoutDate" to o.created, "expiredDate" to expiry(o), "paymentDate" to o.paymentDate, "processedDate" to o.paymentDate,
        "isActive" to 1, "isCOD" to v["isCOD"], "userId" to o.userId, "totalAddress" to rs.map { it.getLongValue("userAddressId") }.distinct().size,
        "totalPayment" to o.total.toDouble(), "totalPaymentLabel" to rp(o.total), "totalPrice" to v.getDoubleValue("totalPrice"), "totalPriceLabel" to v["totalPriceLabel"],
        "totalPaymentCourier" to v["totalPaymentCourier"], "totalPaymentCourierLabel" to v["totalPaymentCourierLabel"], "totalDiscount" to v["totalDiscount"],
        "totalDiscountLabel" to v["totalDiscountLabel"], "totalProductQuantity" to v["totalQuantity"], "totalQuantity" to v["totalQuantity"],
        "totalWeight" to rs.sumOf { it.getDoubleValue("totalWeight") }.toInt(), "waybill" to v["waybill"], "courierCode" to v["courierCode"],
        "shipmentReceiver" to rs[0].getJSONObject("userAddress")["receiverName"], "shipmentReceiverTelephone" to rs[0].getJSONObject("userAddress")["telephone"],
        "userAddressId" to rs[0].getString("userAddressId"), "totalReceivedProduct" to if (o.status in listOf("received", "done")) v.getIntValue("totalQuantity") else 0,
        "totalReview" to s.ratings.count { it.getString("orderCode") == o.code }, "statusShipment" to rs[0].getIntValue("statusShipment"),
        "productImages" to rs.flatMap { r -> r.getJSONArray("orderDetail").map { (it as JSONObject).getString("productLogo") } }
            .map { if (req.path.startsWith("v3/")) it else mapOf("url" to it) }, "totalPoint" to v["totalPoint"])
}

private fun Routes.orderList(store: Boolean, statuses: List<String>): MockResponse {
    val list = s.ordersOf(user()).filter { it.view.getBooleanValue("store") == store && it.status in statuses }.sortedByDescending { it.id }
    return ok(page(list).map { orderCard(it) }, params = mapOf("serverTime" to s.now()))
}

private fun Routes.orderLists(): MockResponse {
    val p = req.path
    val store = "ikhtiar" in p
    val status = when {
        p.endsWith("/paid") -> listOf("processed", "sent", "received", "done")
        p.startsWith("order/get-") && p.endsWith("-order") -> listOf(p.removePrefix("order/get-").removeSuffix("-order").removeSuffix("-ikhtiar"))
        else -> return points()
    }
    if (status.any { it !in STATUS_LABEL }) fail(404, "Tidak ditemukan: $p")
    return orderList(store, status)
}

// The month's rows (profile/{path}, month yyyy-MM): transaction-summary|evm|itr the paid orders (all, app, store),
// credit-history the commission of finished orders less withdrawals, other paths the points of finished orders.
private fun Routes.points(): MockResponse {
    if (!req.path.startsWith("profile/")) fail(404, "Tidak ditemukan: ${req.path}")
    val a = user()
    val month = req.need("month")
    val mine = s.ordersOf(a).filter { it.created.startsWith(month) }
    fun row(type: Int, minus: Boolean, label: String, date: String, value: String) =
        mapOf("type" to type, "isMinus" to if (minus) 1 else 0, "label" to label, "transactionDate" to date, "valueLabel" to value)
    val path = req.path.removePrefix("profile/")
    return ok(when {
        path.startsWith("transaction-") -> mine.filter { it.paymentDate != null && (path.endsWith("summary") || it.view.getBooleanValue("store") == path.endsWith("itr")) }
            .map { row(1, false, "Pesanan ${it.code}", it.created, rp(it.total)) }
        "credit" in path -> mine.filter { it.status == "done" }.map { row(1, false, "Komisi pesanan ${it.code}", it.created, rp(commission(it))) } +
            s.withdraws.filter { it.userId == a.id && it.created.startsWith(month) }.map { row(2, true, "Penarikan dana", it.created, rp(it.nominal)) }
        else -> mine.filter { it.status == "done" }.map { row(1, false, "Pesanan ${it.code}", it.created, "${it.view.getLongValue("totalPoint")} Poin") }
    })
}

private fun Routes.rateOrder(): MockResponse {
    val a = user()
    val detailId = req.need("orderDetailId").toLong()
    val o = s.ordersOf(a).firstOrNull { o -> o.view.getJSONArray("orderReceipt").any { r -> (r as JSONObject).getJSONArray("orderDetail").any { (it as JSONObject).getLongValue("id") == detailId } } }
        ?: fail(404, "Produk pesanan tidak ditemukan")
    if (o.status !in listOf("received", "done")) fail(400, "Pesanan belum diterima")
    if (s.ratings.any { it.getLongValue("orderDetailId") == detailId }) fail(400, "Produk ini sudah dinilai")
    val d = o.view.getJSONArray("orderReceipt").flatMap { (it as JSONObject).getJSONArray("orderDetail") }.map { it as JSONObject }.first { it.getLongValue("id") == detailId }
    val q = listOf("quality", "shipmentSpeed", "stock", "price").map { req.int(it) }
    if (q.any { it !in 1..5 }) fail(400, "Nilai harus 1 sampai 5")
    s.ratings += JSONObject(mapOf("modelId" to s.modelOf(d.getLongValue("productId")).getLong("id"), "productId" to d.getLong("productId"), "orderDetailId" to detailId,
        "orderCode" to o.code, "name" to a.name, "quality" to q[0], "shipmentSpeed" to q[1], "stock" to q[2], "price" to q[3], "description" to (req["description"] ?: ""), "date" to s.now()))
    return ok(null, "Terima kasih atas penilaianmu")
}

private fun Routes.waybill(): MockResponse {
    val a = user()
    val wb = req.need("waybill")
    val o = s.ordersOf(a).firstOrNull { orderView(it)["waybill"] == wb } ?: fail(404, "Nomor resi tidak ditemukan")
    val steps = listOf("Paket diterima kurir" to "sent", "Paket dalam perjalanan" to "sent", "Paket diterima" to "received")
        .take(when (o.status) { "sent" -> 2; "received", "done" -> 3; else -> 0 })
    return ok(mapOf("waybill" to wb, "courierCode" to req["courierCode"], "status" to STATUS_LABEL[o.status],
        "history" to steps.map { (desc, _) -> mapOf("description" to desc, "date" to o.paymentDate) }))
}
