// Stands in for the app's REST server (data/remote/ApiService.kt): an HTTPS server on 127.0.0.1 that
// answers the endpoints the app calls, computing each answer from the request and StubState.
package nordato.nordato.com.nordato.stub

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

object StubBackend {
    private var server: MockWebServer? = null
    private var baseUrl = ""

    /** Everything the server knows; tests read it (accounts, carts, orders, lastOtp ...). */
    var state = StubState()
        private set

    /** Held while a test sets up a screen that needs its first frame before the answers, as on a device. */
    private val gate = ReentrantReadWriteLock()

    /** Runs [block] with the answers held until it ends. */
    fun <T> holding(block: () -> T): T = gate.write(block)

    /** Starts the server once and points the app's apiBaseUrl at it; returns the base URL. */
    @Synchronized
    fun start(): String {
        if (server != null) return baseUrl
        val cert = heldCertificate()
        val s = MockWebServer()
        s.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        baseUrl = "https://localhost:${s.port}/"
        Class.forName("nordato.nordato.com.nordato.di.NetworkingSourceKt")
            .getMethod("setApiBaseUrl", String::class.java).invoke(null, baseUrl)
        return baseUrl
    }

    /** Fresh state, re-seeded from the data file. */
    @Synchronized
    fun reset() {
        state = StubState()
    }

    // One certificate per JVM (kept in a system property), trusted through javax.net.ssl.trustStore,
    // so every class loader that starts a server serves a certificate the app's trust manager accepts.
    private fun heldCertificate(): HeldCertificate {
        System.getProperty("stub.backend.cert")?.let { return HeldCertificate.decode(it) }
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setCertificateEntry("stub-backend", cert.certificate)
        val file = File.createTempFile("stub-backend", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("stub.backend.cert", cert.certificatePem() + cert.privateKeyPkcs8Pem())
        return cert
    }

    private fun handle(r: RecordedRequest): MockResponse = gate.read { try {
        val req = Req(r)
        synchronized(this) { state.requests += "${req.method} ${req.path}"; Routes(state, req).route() }
    } catch (e: Reply) {
        e.response
    } catch (e: Exception) {
        e.printStackTrace()
        json(500, err(500, "Terjadi kesalahan pada server: ${e.message}"))
    } }
}

/** The parts of a request the routes read: method, path, query, form/JSON body, bearer token. */
class Req(r: RecordedRequest) {
    val method: String = r.method ?: "GET"
    val path: String = r.requestUrl!!.encodedPath.trimStart('/')
    val auth: String = r.getHeader("Authorization") ?: ""
    val contentType: String = r.getHeader("Content-Type") ?: ""
    private val url = r.requestUrl!!
    val bodyText: String = r.body.readUtf8()
    val form: Map<String, String> =
        if (contentType.startsWith("application/x-www-form-urlencoded")) bodyText.split('&').filter { it.isNotEmpty() }
            .associate { kv -> kv.substringBefore('=').dec() to kv.substringAfter('=', "").dec() } else emptyMap()
    val json: JSONObject = if (contentType.startsWith("application/json") && bodyText.isNotBlank())
        JSON.parseObject(bodyText) else JSONObject()

    fun q(name: String): String? = url.queryParameter(name)
    fun queries(): Map<String, String> = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    /** A form field, a JSON field or a query parameter, in that order. */
    operator fun get(name: String): String? = form[name] ?: json.getString(name) ?: q(name)
    fun int(name: String, def: Int = 0): Int = this[name]?.toIntOrNull() ?: def
    fun need(name: String): String = this[name]?.takeIf { it.isNotBlank() } ?: fail(400, "$name wajib diisi")
    private fun String.dec(): String = URLDecoder.decode(this, "UTF-8")
}

/** Thrown to answer at once (errors, 401). */
class Reply(val response: MockResponse) : RuntimeException()

fun fail(status: Int, message: String): Nothing = throw Reply(json(status, err(status, message)))

fun err(status: Int, message: String) = mapOf("code" to status, "status" to status, "message" to message, "params" to emptyList<Any>())

fun json(status: Int, body: Any?): MockResponse = MockResponse().setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8").setBody(JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect))

/** The envelope most models read: code, status, message, data, params. */
fun ok(data: Any?, message: String = "Berhasil", params: Any? = emptyList<Any>()): MockResponse =
    json(200, mapOf("code" to 200, "status" to 200, "message" to message, "data" to data, "params" to params))
