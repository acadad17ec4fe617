// Stands in for the app's REST server: the one dispatcher (a `when` over the paths of ApiService.kt)
// and the account, profile and home endpoints. Catalogue, cart and order answers are in Shop.kt.
package nordato.nordato.com.nordato.stub

import com.alibaba.fastjson.JSONObject
import okhttp3.mockwebserver.MockResponse
import java.util.Base64

/** The answers to one request; without a request (internal use: seeding) only the state-derived views work. */
class Routes(val s: StubState, private val request: Req?) {
    val req get() = request!!

    fun route(): MockResponse = when (req.path) {
        // Accounts, codes and registration
        "oauth2/token" -> token()
        "login" -> login()
        "login/check-number" -> { client(); ok(mapOf("isRegistered" to (s.account(req.need("telephone")) != null))) }
        "v2/request-code/available-method" -> { client(); ok(mapOf("method" to listOf("WA", "SMS", "CS"))) }
        "v2/request-code" -> requestCode()
        "validate-code/check-code" -> checkCode()
        "v3/register/phone-validation" -> { client(); freePhone(req.need("phone")); ok(true) }
        "v3/register/freemium-referral" -> { client(); referral(req.need("referral")).let { ok(mapOf("referral" to mapOf("id" to it.id, "name" to it.name))) } }
        "v3/register/freemium-validation" -> { client(); validateFree(); ok(true) }
        "v3/register/freemium" -> registerFree()
        "register/check-token" -> checkManualToken()
        "v2/register/packets" -> { client(); ok(s.list("packets").map { packet(it) }) }
        "v2/register", "v2/register/manual-user-token" -> registerPaid()
        "forgot-password/forgot-v2" -> forgotPassword()
        "payment/joining-fee" -> joiningFee()
        "payment/change-payment-type" -> changePayment()
        // Profile and home
        "profile/short" -> ok(profileShort(user()))
        "profile" -> ok(profile(user()))
        "profile/update" -> updateProfile()
        "profile/upload-profile-picture", "profile/upload-cover-image" -> upload()
        "profile/change-password" -> changePassword()
        "profile/change-store-name" -> changeStoreName()
        "profile/get-job-dropdown" -> { user(); ok(s.seed.getJSONArray("occupations").mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n) }) }
        "profile/v2/user-page-state" -> pageState()
        "config/view-by-name" -> config()
        "order/cart-total-item" -> ok(mapOf("totalQuantity" to s.cart(user()).items.sumOf { it.quantity }))
        "profile/user-notification-history/get-unread-counter" -> ok(mapOf("totalUnread" to s.notificationsOf(user()).count { !it.read }))
        "profile/user-notification-history/list" -> notifications()
        "profile/user-notification-history/read-notif" -> readNotification()
        "user-notification-homepage" -> onboardingNotif()
        "loyalty/user" -> ok(loyalty(user()))
        "profile/get-summary" -> summary()
        "profile/referral/summary", "profile/referral/list", "profile/referral/monthly-transaction-summary" -> referrals()
        "reseller/register/list-friends" -> ok(friends(user()).map { friend(it) })
        "reseller/register/view-friend" -> { val me = user(); ok(friend(friends(me).firstOrNull { it.phone == req.need("telephone") } ?: fail(404, "Teman tidak ditemukan"))) }
        "profile/bank/get-dropdown" -> { user(); ok(s.list("banks")) }
        "profile/bank/get-list" -> ok(s.bankAccounts.filter { it.userId == user().id }.map { bank(it) })
        "profile/bank/create", "profile/bank/update", "profile/bank/set-default", "profile/bank/delete" -> bankAccount()
        "user-withdraw-request/get-pending-request", "user-withdraw-request/list", "user-withdraw-request/create" -> withdraw()
        "version/android" -> ok(s.seed["androidVersion"])
        else -> shop()
    }

    // Tokens: a client token from oauth2/token is enough before login; user calls need a user token.
    fun client() {
        if (req.auth.removePrefix("Bearer ") !in s.tokens) unauthorized()
    }

    fun user(): Account {
        val id = s.tokens[req.auth.removePrefix("Bearer ")] ?: unauthorized()
        return s.accounts.first { it.id == id }
    }

    private fun unauthorized(): Nothing = fail(401, "Sesi berakhir, silakan masuk kembali")

    private fun token(): MockResponse {
        val basic = runCatching { String(Base64.getDecoder().decode(req.auth.removePrefix("Basic "))) }.getOrNull()
        // Any client id and secret that are both non-empty pass here, and they are never matched
        // against a list of known clients. An OAuth2 token endpoint must authenticate the client
        // before it issues a client_credentials token.
        if (!req.auth.startsWith("Basic ") || basic == null || basic.substringBefore(':').isEmpty() || basic.substringAfter(':', "").isEmpty())
            fail(401, "Kredensial klien tidak valid")
        if (req["grant_type"] != "client_credentials") fail(400, "grant_type tidak didukung")
        return json(200, credential(s.issueToken(null)))
    }

    private fun credential(token: String) =
        mapOf("access_token" to token, "token_type" to "bearer", "expires_in" to 86400, "scope" to "read write")

    private fun login(): MockResponse {
        client()
        val acc = s.account(req.need("username")) ?: fail(400, "Nomor telepon belum terdaftar")
        if (acc.password != req.need("password")) fail(400, "Kata sandi yang kamu masukkan salah")
        if (!acc.paid) fail(402, "Akun belum aktif, selesaikan pembayaran biaya pendaftaran")
        return json(200, credential(s.issueToken(acc)))
    }

    private fun requestCode(): MockResponse {
        client()
        val phone = req.need("phone")
        val method = req["method"] ?: "WA"
        if (req.int("type") == 1 && s.account(phone) == null) fail(400, "Nomor telepon belum terdaftar")
        s.issueCode(phone)
        val via = mapOf("WA" to "WhatsApp", "SMS" to "SMS", "CS" to "Customer Service")[method] ?: fail(400, "Metode tidak dikenal")
        return ok(mapOf("method" to method, "success" to true, "phone" to phone), "Kode verifikasi dikirim lewat $via")
    }

    private fun checkCode(): MockResponse {
        client()
        val code = s.lastOtp(req.need("telephone")) ?: fail(400, "Minta kode verifikasi terlebih dahulu")
        return ok(mapOf("isValid" to (code == req.need("code"))))
    }

    private fun freePhone(phone: String) {
        if (s.account(phone) != null) fail(400, "Nomor telepon sudah terdaftar")
    }

    private fun referral(code: String) = s.accounts.firstOrNull { it.referralCode.equals(code, true) } ?: fail(404, "Kode referral tidak ditemukan")

    private fun validateFree() {
        freePhone(req.need("phone"))
        req.need("name")
        if (req.need("password").length < 8) fail(400, "Kata sandi minimal 8 karakter")
        s.urbans().firstOrNull { it.subDistrict.getString("id") == req.need("subDistrictId") } ?: fail(400, "Kecamatan tidak ditemukan")
        req["referral"]?.takeIf { it.isNotBlank() }?.let { referral(it) }
    }

    private fun registerFree(): MockResponse {
        client()
        validateFree()
        val phone = req.need("phone")
        if (s.lastOtp(phone) != req.need("verificationToken")) fail(400, "Kode verifikasi tidak valid")
        val acc = s.newAccount(phone, req.need("password"), req.need("name"), true)
        acc.subDistrictId = req.int("subDistrictId")
        acc.referredBy = req["referral"]?.takeIf { it.isNotBlank() }?.let { referral(it).id }
        acc.utm = req.queries()
        return ok(mapOf("id" to acc.id, "telephone" to phone), "Registrasi berhasil")
    }

    private fun checkManualToken(): MockResponse {
        client()
        val phone = req.need("telephone")
        if (s.lastOtp(phone) == null || s.lastOtp(phone) != req.need("token")) fail(400, "Kode verifikasi tidak valid")
        s.account(phone)?.let { if (!it.paid) fail(402, "Selesaikan pembayaran biaya pendaftaran") else fail(400, "Nomor telepon sudah terdaftar") }
        return ok(mapOf("isValid" to true))
    }

    private fun packet(p: JSONObject) = p + mapOf("packetId" to p["id"], "priceLabel" to rp(p.getLongValue("price")))

    private fun registerPaid(): MockResponse {
        client()
        val phone = req.need("telephone")
        val code = req["verificationToken"] ?: req["token"] ?: req["access_token"]
        if (code == null || code != s.lastOtp(phone)) fail(400, "Kode verifikasi tidak valid")
        freePhone(phone)
        if (req.need("password").length < 8) fail(400, "Kata sandi minimal 8 karakter")
        val packetId = req["packetId"]?.toIntOrNull()
        if (packetId != null && s.list("packets").none { it.getIntValue("id") == packetId }) fail(400, "Paket tidak ditemukan")
        req["promoCode"]?.takeIf { it.isNotBlank() }?.let { promo ->
            if (s.list("promoCodes").none { it.getString("code").equals(promo, true) }) fail(400, "Kode Promo Tidak Ditemukan. [Kode-Promo]")
        }
        val referrer = req["referralId"]?.takeIf { it.isNotBlank() }?.let { referral(it) }
        val acc = s.newAccount(phone, req.need("password"), req.need("name"), false)
        acc.packetId = packetId
        req["email"]?.let { acc.email = it }
        req["storeName"]?.takeIf { it.isNotBlank() }?.let { acc.storeName = it }
        acc.referredBy = referrer?.id
        // Registered but unpaid: the joining fee is due before the first login (as login answers).
        fail(402, "Registrasi berhasil, selesaikan pembayaran biaya pendaftaran")
    }

    private fun forgotPassword(): MockResponse {
        client()
        val acc = s.account(req.need("telephone")) ?: fail(400, "Nomor telepon belum terdaftar")
        if (s.lastOtp(acc.phone) != req.need("access_token")) fail(400, "Kode verifikasi tidak valid")
        if (req.need("newPassword").length < 8) fail(400, "Kata sandi minimal 8 karakter")
        acc.password = req.need("newPassword")
        return ok(null, "Kata sandi berhasil diubah")
    }

    private fun joiningFee(): MockResponse {
        client()
        val acc = s.account(req.need("telephone")) ?: fail(404, "Nomor telepon belum terdaftar")
        val price = s.list("packets").firstOrNull { it.getInteger("id") == acc.packetId }?.getLongValue("price") ?: s.seed.getLongValue("joiningFee")
        val data = mapOf("isSuccess" to (if (acc.paid) 1 else null), "isPaymentSelected" to (if (acc.paymentChanges > 0) 1 else 0),
            "payment_pdf" to "https://pay.shop.example/guide/JF${acc.id}.pdf")
        return ok(data, params = mapOf("name" to acc.name, "email" to acc.email, "telephone" to acc.phone, "price" to price,
            "priceLabel" to rp(price), "orderCode" to "JF${acc.id}", "promocode" to "", "item_details" to mapOf("price" to price)))
    }

    private fun changePayment(): MockResponse {
        client()
        val acc = s.account(req.need("telephone")) ?: fail(404, "Nomor telepon belum terdaftar")
        if (acc.paid) fail(400, "Biaya pendaftaran sudah lunas")
        acc.paymentChanges++
        val price = s.seed.getLongValue("joiningFee")
        return ok(mapOf("orderCode" to "JF${acc.id}-${acc.paymentChanges}"),
            params = mapOf("nama" to acc.name, "email" to acc.email, "telephone" to acc.phone, "price" to price))
    }

    // Profile
    fun profileShort(a: Account) = mapOf("name" to a.name, "email" to a.email, "profilePicture" to a.picture, "telephone" to a.phone,
        "username" to a.username, "id" to a.id.toString(), "zoneStatusLabel" to "Reseller", "isStarterKitSent" to 0, "isWithStarterKit" to 0,
        "brandId" to 0, "bankId" to s.bankAccounts.firstOrNull { it.userId == a.id && it.isDefault }?.uuid,
        "registrationStatus" to mapOf("status" to if (a.paid) 1 else 0, "label" to if (a.paid) "Aktif" else "Menunggu pembayaran"),
        "activationDate" to "", "state" to mapOf("isStateCompleted" to (a.subDistrictId != null && a.email.isNotEmpty()),
            "isAddressCompleted" to s.addressesOf(a).isNotEmpty()),
        "whitelistCod" to 1, "clusterId" to 1, "hasTargetMarket" to 0, "membershipStatus" to 0, "membershipStatusLabel" to "Reguler")

    fun profile(a: Account): Map<String, Any?> {
        val loc = s.urbans().firstOrNull { it.subDistrict.getInteger("id") == a.subDistrictId }
        val mine = s.ordersOf(a)
        val earned = mine.filter { it.status == "done" }.sumOf { commission(it) }
        val withdrawable = earned - s.withdraws.filter { it.userId == a.id }.sumOf { it.nominal }
        return profileShort(a) + mapOf("storeName" to a.storeName, "gender" to a.gender, "bio" to a.bio, "dateOfBirth" to a.birthDate,
            "job" to a.job, "coverImage" to a.cover, "profilePictureUrl" to a.picture, "subDistrictId" to a.subDistrictId,
            "subDistrictName" to loc?.subDistrictLabel, "registrationCode" to a.referralCode, "courierCode" to null, "waybill" to null,
            "waybillTrack" to null, "starterKitDate" to null, "starterKitDeliveryStatus" to 0, "point" to s.points(a),
            "creditLabel" to rp(earned), "withDrawCreditLabel" to rp(withdrawable),
            "unWithdrawableCreditLabel" to rp(mine.filter { it.status in listOf("processed", "sent", "received") }.sumOf { commission(it) }),
            "itrCommissionLabel" to rp(mine.filter { it.view.getBooleanValue("store") && it.status == "done" }.sumOf { commission(it) }),
            "referralJoinUserLabel" to "${friends(a).size} teman", "totalEvmTransactionLabel" to rp(mine.filter { !it.view.getBooleanValue("store") }.sumOf { it.total }),
            "totalItrTransactionLabel" to rp(mine.filter { it.view.getBooleanValue("store") }.sumOf { it.total }),
            "unreceivedOrderEvm" to mine.count { !it.view.getBooleanValue("store") && it.status in listOf("processed", "sent") },
            "unreceivedOrderItr" to mine.count { it.view.getBooleanValue("store") && it.status in listOf("processed", "sent") })
    }

    private fun updateProfile(): MockResponse {
        val a = user()
        val sub = req.int("subDistrictId")
        if (s.urbans().none { it.subDistrict.getIntValue("id") == sub }) fail(400, "Kecamatan tidak ditemukan")
        a.name = req.need("name"); a.gender = req.int("gender"); a.bio = req["bio"] ?: ""; a.email = req["email"] ?: ""
        a.birthDate = req["dateOfBirth"] ?: ""; a.job = req["job"] ?: ""; a.subDistrictId = sub
        return ok(profile(a), "Profil berhasil diperbarui")
    }

    private fun upload(): MockResponse {
        val a = user()
        if (!req.contentType.startsWith("multipart/") || !req.bodyText.contains("name=\"files[]\"")) fail(400, "Berkas gambar wajib diunggah")
        val url = "https://img.shop.example/user/${a.id}/${s.id()}.jpg"
        if (req.path.endsWith("cover-image")) a.cover = url else a.picture = url
        return ok(mapOf("url" to url), "Gambar berhasil diunggah")
    }

    private fun changePassword(): MockResponse {
        val a = user()
        if (a.password != req.need("oldPassword")) fail(400, "Kata sandi lama salah")
        if (req.need("newPassword").length < 8) fail(400, "Kata sandi minimal 8 karakter")
        a.password = req.need("newPassword")
        return ok(null, "Kata sandi berhasil diubah")
    }

    private fun changeStoreName(): MockResponse {
        val a = user()
        if (a.password != req.need("password")) fail(400, "Kata sandi salah")
        val name = req.need("newStoreName")
        if (s.accounts.any { it !== a && it.storeName.equals(name, true) }) fail(400, "Nama toko sudah dipakai")
        a.storeName = name
        return ok(mapOf("storeName" to name, "username" to a.username), "Nama toko berhasil diubah")
    }

    // Onboarding steps: fill the primary address, watch the video, then done; POST moves one step on.
    private fun pageState(): MockResponse {
        val a = user()
        val steps = listOf("REGISTERED_PAID", "SHOULD_PLAY_VIDEO", "COMPLETED")
        var step = a.pageState["step"] ?: 0
        if (step == 0 && s.addressesOf(a).isNotEmpty()) step = 1
        if (req.method == "POST") a.pageState["step"] = minOf(step + 1, 2).also { step = it }
        return ok(mapOf("state" to steps[step]))
    }

    private fun config(): MockResponse {
        user()
        val name = req.need("name")
        return ok(mapOf("name" to name, "title" to name, "value" to (s.config(name) ?: fail(404, "Konfigurasi $name tidak ditemukan"))))
    }

    // Notifications: type 1 from the app, 2 from my store.
    private fun notifications(): MockResponse {
        val list = s.notificationsOf(user()).filter { it.type == req.int("app", 1) }
        return ok(page(list).map { n ->
            mapOf("id" to n.id, "uuid" to n.uuid, "title" to n.title, "message" to n.message, "type" to n.type,
                "isRead" to if (n.read) 1 else 0, "createdTime" to n.created, "createdDate" to n.created)
        })
    }

    private fun readNotification(): MockResponse {
        val n = s.notificationsOf(user()).firstOrNull { it.uuid == req.need("uuid") } ?: fail(404, "Notifikasi tidak ditemukan")
        n.read = true
        return ok(null, "Notifikasi dibaca")
    }

    private fun onboardingNotif(): MockResponse {
        val a = user()
        val n = when {
            s.addressesOf(a).isEmpty() -> listOf("address", "warning", "Lengkapi alamat", "Tambahkan alamat utama agar bisa berbelanja.", "app://evm/user/address/starter-kit", "Tambah alamat")
            req.int("hasTargetMarket") == 0 -> listOf("target-market", "info", "Kenali pembelimu", "Isi target pasar untuk rekomendasi produk.", "https://store.example/target-market", "Isi sekarang")
            else -> null
        } ?: return ok(null, "Tidak ada notifikasi")
        return ok(mapOf("code" to n[0], "id" to 1, "title" to n[2], "message" to n[3], "type" to n[1], "priority" to 1, "isActive" to 1,
            "userId" to a.id, "actionLink" to n[4], "actionLabel" to n[5]))
    }

    private fun loyalty(a: Account): Map<String, Any> {
        val points = s.points(a)
        val cls = if (points >= 1000) "Emas" else "Perak"
        return mapOf("point" to points, "experiencePoint" to points, "classId" to if (points >= 1000) 2 else 1,
            "classConfig" to mapOf("class" to cls, "template" to mapOf("backgroundUrl" to "https://img.shop.example/loyalty/$cls.png",
                "badgeUrl" to "https://img.shop.example/loyalty/$cls-badge.png", "fontColor" to "black")))
    }

    // Summary of the last months: orders and points, computed from the user's orders.
    private fun summary(): MockResponse {
        val a = user()
        val months = s.ordersOf(a).groupBy { it.created.substring(0, 7) }
        return ok(mapOf("totalOrder" to s.ordersOf(a).size, "totalPoint" to s.points(a),
            "list" to months.map { (m, os) -> mapOf("month" to m, "totalOrder" to os.size, "total" to os.sumOf { it.total }, "totalLabel" to rp(os.sumOf { it.total })) }))
    }

    fun friends(a: Account) = s.accounts.filter { it.referredBy == a.id }

    private fun friend(f: Account) = mapOf("id" to f.id, "name" to f.name, "telephone" to f.phone, "storeName" to f.storeName,
        "username" to f.username, "email" to f.email, "joinDate" to f.joined,
        "isPaid" to if (f.paid) 1 else 0, "totalOrder" to s.ordersOf(f).size, "profilePicture" to f.picture)

    private fun referrals(): MockResponse {
        val a = user()
        val fs = friends(a)
        return when (req.path) {
            "profile/referral/list" -> ok(fs.map { friend(it) })
            "profile/referral/summary" -> ok(mapOf("referralCode" to a.referralCode, "totalFriend" to fs.size, "totalPaidFriend" to fs.count { it.paid },
                "totalOrder" to fs.sumOf { s.ordersOf(it).size }))
            else -> ok(fs.flatMap { s.ordersOf(it) }.groupBy { it.created.substring(0, 7) }.map { (m, os) -> mapOf("month" to m, "totalOrder" to os.size) })
        }
    }

    private fun bank(b: BankAccount) = mapOf("uuid" to b.uuid, "id" to b.id, "bankId" to b.bankId, "accountName" to b.accountName,
        "accountNumber" to b.accountNumber, "isDefault" to if (b.isDefault) 1 else 0,
        "bankName" to s.list("banks").first { it.getIntValue("id") == b.bankId }.getString("name"))

    private fun bankAccount(): MockResponse {
        val a = user()
        val mine = s.bankAccounts.filter { it.userId == a.id }
        val b = if (req.path.endsWith("create")) null else mine.firstOrNull { it.uuid == req.need("bankUuid") } ?: fail(404, "Rekening tidak ditemukan")
        when (req.path.substringAfterLast('/')) {
            "create", "update" -> {
                val bankId = req.int("bankId")
                if (s.list("banks").none { it.getIntValue("id") == bankId }) fail(400, "Bank tidak ditemukan")
                if (req.need("accountNumber").any { !it.isDigit() }) fail(400, "Nomor rekening hanya angka")
                val acct = b ?: BankAccount(s.id(), a.id, bankId, "", "").also { it.isDefault = mine.isEmpty(); s.bankAccounts += it }
                acct.bankId = bankId; acct.accountName = req.need("accountName"); acct.accountNumber = req.need("accountNumber")
            }
            "set-default" -> mine.forEach { it.isDefault = it === b }
            "delete" -> s.bankAccounts.remove(b)
        }
        return ok(null, "Rekening disimpan")
    }

    private fun withdraw(): MockResponse {
        val a = user()
        val mine = s.withdraws.filter { it.userId == a.id }
        fun view(w: Withdraw) = mapOf("id" to w.id, "nominal" to w.nominal, "nominalLabel" to rp(w.nominal), "status" to w.status,
            "createdTime" to w.created, "bank" to bank(s.bankAccounts.first { it.id == w.bankAccountId }))
        return when (req.path.substringAfterLast('/')) {
            "get-pending-request" -> ok(mine.firstOrNull { it.status == "pending" }?.let { view(it) })
            "list" -> ok(page(mine.sortedByDescending { it.id }).map { view(it) })
            else -> {
                val b = s.bankAccounts.firstOrNull { it.userId == a.id && it.uuid == req.need("userBankId") } ?: fail(404, "Rekening tidak ditemukan")
                val nominal = req.need("nominal").filter { it.isDigit() }.toLongOrNull() ?: fail(400, "Nominal tidak valid")
                val balance = s.ordersOf(a).filter { it.status == "done" }.sumOf { commission(it) } - s.withdraws.filter { it.userId == a.id }.sumOf { it.nominal }
                if (mine.any { it.status == "pending" }) fail(400, "Masih ada penarikan yang diproses")
                if (nominal < 10000 || nominal > balance) fail(400, "Saldo tidak mencukupi")
                val w = Withdraw(s.id(), a.id, b.id, nominal, s.now()).also { s.withdraws += it }
                ok(view(w), "Penarikan diajukan")
            }
        }
    }

    fun commission(o: Order) = o.view.getJSONArray("orderReceipt").flatMap { (it as JSONObject).getJSONArray("orderDetail") }
        .sumOf { d -> (d as JSONObject).let { s.model(s.modelOf(it.getLongValue("productId")).getLong("id"))!!.getLongValue("commission") * it.getIntValue("quantity") } }

    /** One page of a list, from the page (1-based) and size queries. */
    fun <T> page(list: List<T>, defSize: Int = 10): List<T> {
        val size = req.int("size", defSize).coerceAtLeast(1)
        return list.drop((req.int("page", 1).coerceAtLeast(1) - 1) * size).take(size)
    }
}

fun rp(n: Long): String = "Rp" + "%,d".format(n).replace(',', '.')
