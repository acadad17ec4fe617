// Stands in for the app's REST server: its state (accounts, tokens, codes, carts, orders, addresses,
// notifications ...) as plain Kotlin collections, seeded from stubs/server-data/stub-backend/seed.json.
package nordato.nordato.com.nordato.stub

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Account(val id: Long, var phone: String, var password: String, var name: String, var paid: Boolean) {
    var storeName = name
    var email = ""
    var subDistrictId: Int? = null
    var referredBy: Long? = null
    var gender = 0
    var bio = ""
    var birthDate = ""
    var job = ""
    var picture: String? = null
    var cover: String? = null
    var packetId: Int? = null
    var paymentChanges = 0
    var utm: Map<String, String> = emptyMap()
    val pageState = mutableMapOf<String, Int>()
    var joined = ""
    val referralCode get() = "RS$id"
    val username get() = storeName.lowercase().replace(Regex("[^a-z0-9]"), "")
}

class Address(val id: Long, val userId: Long, var name: String, var receiver: String, var phone: String,
              var address: String, var urbanId: Long, var isDefault: Boolean) {
    val uuid get() = "addr-$id"
}

class CartItem(val code: String, val productId: Long, var quantity: Int, var addressId: Long, val source: String) {
    var note = ""
}

class Cart(val code: String, val userId: Long) {
    val items = mutableListOf<CartItem>()
    /** receipt code -> "courierCode/serviceCode" */
    val couriers = mutableMapOf<String, String>()
    /** receipt code -> the reseller's margin on a cash-on-delivery courier */
    val margins = mutableMapOf<String, Long>()
    var promo: JSONObject? = null
    var donation = 0
}

/** An order made at checkout: [view] is the cart as it stood (receipts and totals), kept for lists and detail. */
class Order(val id: Long, val code: String, val userId: Long, val isCOD: Boolean, val view: JSONObject, val created: String) {
    /** pending, processed, sent, received, done, expired, return, refund (a pending order expires at the end of its day) */
    var status = "pending"
        get() = if (field == "pending" && SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) > created.substring(0, 10)) "expired" else field
    var paymentDate: String? = null
    val total get() = view.getLongValue("totalPayment")
    val productIds get() = view.getJSONArray("orderReceipt").flatMap { (it as JSONObject).getJSONArray("orderDetail") }
        .map { (it as JSONObject).getLongValue("productId") }
}

class Notification(val id: Long, val userId: Long, val type: Int, val title: String, val message: String, val created: String) {
    var read = false
    val uuid get() = "notif-$id"
}

class BankAccount(val id: Long, val userId: Long, var bankId: Int, var accountName: String, var accountNumber: String) {
    var isDefault = false
    val uuid get() = "bank-$id"
}

class Withdraw(val id: Long, val userId: Long, val bankAccountId: Long, val nominal: Long, val created: String) {
    var status = "pending"
}

class StubState {
    val seed: JSONObject = JSON.parseObject(
        StubState::class.java.getResourceAsStream("/stub-backend/seed.json")!!.readBytes().toString(Charsets.UTF_8))

    val accounts = mutableListOf<Account>()
    /** bearer token -> account id (null for a client-credentials token) */
    val tokens = mutableMapOf<String, Long?>()
    /** phone -> last one-time code generated for it (also the code a CS agent would give) */
    val lastOtp = mutableMapOf<String, String>()
    val addresses = mutableListOf<Address>()
    val carts = mutableMapOf<Long, Cart>()
    val orders = mutableListOf<Order>()
    /** account id -> model ids in the my-store collection */
    val myStore = mutableMapOf<Long, MutableList<Long>>()
    val notifications = mutableListOf<Notification>()
    val bankAccounts = mutableListOf<BankAccount>()
    val withdraws = mutableListOf<Withdraw>()
    val ratings = seed.getJSONArray("ratings").map { it as JSONObject }.toMutableList()
    /** product id -> stock left */
    val stock = products().associate { it.getLong("id") to it.getIntValue("stock") }.toMutableMap()
    /** every request seen, "METHOD path" */
    val requests = mutableListOf<String>()
    private var nextId = 1000L

    init {
        seed.getJSONArray("accounts").map { it as JSONObject }.forEach { a ->
            val acc = newAccount(a.getString("phone"), a.getString("password"), a.getString("name"), a.getBooleanValue("paid"))
            acc.storeName = a.getString("storeName"); acc.email = a.getString("email"); acc.subDistrictId = a.getInteger("subDistrictId")
            a.getJSONArray("addresses").map { it as JSONObject }.forEach {
                addAddress(acc, it.getString("name"), it.getString("receiver"), it.getString("phone"), it.getString("address"), it.getLongValue("urbanId"))
            }
        }
    }

    init {
        list("storeOrders").forEach { Routes(this, null).storeOrder(it) }
    }

    fun id() = ++nextId
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    fun newAccount(phone: String, password: String, name: String, paid: Boolean) =
        Account(id(), phone, password, name, paid).also {
            it.joined = now()
            accounts += it
            notify(it, 1, "Selamat datang", "Halo ${it.name}, akun kamu sudah dibuat.")
        }

    /** By phone, as the app sends it with or without a leading "+" (AuthActivity checks "+62..."). */
    fun account(phone: String?) = accounts.firstOrNull { it.phone == phone?.removePrefix("+") }
    fun lastOtp(phone: String): String? = lastOtp[phone]
    /** A new one-time code for the phone: sent by WhatsApp or SMS, or given by a customer-service agent (ManualAuthActivity). */
    fun issueCode(phone: String): String = (100000 + kotlin.random.Random.nextInt(900000)).toString().also { lastOtp[phone] = it }
    fun cart(acc: Account) = carts.getOrPut(acc.id) { Cart("ORD${id()}", acc.id) }
    fun addressesOf(acc: Account) = addresses.filter { it.userId == acc.id }
    fun ordersOf(acc: Account) = orders.filter { it.userId == acc.id }
    fun notificationsOf(acc: Account) = notifications.filter { it.userId == acc.id }.sortedByDescending { it.id }
    /** Points earned: those of the finished orders. */
    fun points(acc: Account) = ordersOf(acc).filter { it.status == "done" }.sumOf { it.view.getIntValue("totalPoint") }
    fun myStoreOf(acc: Account) = myStore.getOrPut(acc.id) { mutableListOf() }

    fun addAddress(acc: Account, name: String, receiver: String, phone: String, address: String, urbanId: Long) =
        Address(id(), acc.id, name, receiver, phone, address, urbanId, addressesOf(acc).isEmpty()).also { addresses += it }

    fun notify(acc: Account, type: Int, title: String, message: String) {
        notifications += Notification(id(), acc.id, type, title, message, now())
    }

    fun issueToken(acc: Account?): String = "tok-${id()}-${acc?.id ?: "client"}".also { tokens[it] = acc?.id }

    // The catalogue, read from the seed.
    fun list(name: String): List<JSONObject> = seed.getJSONArray(name).map { it as JSONObject }
    fun models() = list("models")
    fun products() = models().flatMap { m -> m.getJSONArray("products").map { it as JSONObject } }
    fun model(id: Long?) = models().firstOrNull { it.getLong("id") == id }
    fun modelBySlug(slug: String?) = models().firstOrNull { it.getString("slug") == slug }
    fun product(id: Long?) = products().firstOrNull { it.getLong("id") == id }
    fun modelOf(productId: Long) = models().first { m -> m.getJSONArray("products").any { (it as JSONObject).getLong("id") == productId } }
    fun brand(id: Long) = list("brands").first { it.getLong("id") == id }
    fun category(id: Long) = list("categories").first { it.getLong("id") == id }
    fun warehouse(id: Long) = list("warehouses").first { it.getLong("id") == id }
    fun config(name: String): String? = seed.getJSONObject("config").getString(name)

    /** Every urban (kelurahan) with its subdistrict, district and province. */
    fun urbans(): List<Locality> = list("provinces").flatMap { p ->
        p.getJSONArray("districts").map { it as JSONObject }.flatMap { d ->
            d.getJSONArray("subDistricts").map { it as JSONObject }.flatMap { s ->
                s.getJSONArray("urbans").map { it as JSONObject }.map { u -> Locality(p, d, s, u) }
            }
        }
    }
    fun urban(id: Long) = urbans().firstOrNull { it.urban.getLongValue("id") == id }
}

class Locality(val province: JSONObject, val district: JSONObject, val subDistrict: JSONObject, val urban: JSONObject) {
    val label get() = "${urban.getString("name")}, ${subDistrict.getString("name")}, ${district.getString("name")}, ${province.getString("name")} ${urban.getString("postalCode")}"
    val subDistrictLabel get() = "${subDistrict.getString("name")}, ${district.getString("name")}, ${province.getString("name")}"
}
