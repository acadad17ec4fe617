/*
 * Walks through the Eva share kits. The home card opens ShareByEvaActivity, which shows an intro
 * dialog only on the first start and then two tabs of kits, products and catalogue. A product
 * kit's caption is copied to the clipboard and then shared with its image to WhatsApp. imageHost()
 * serves that image through Glide, and it is saved into an output stream registered with the
 * content resolver, where its decoded width is compared with side(). The kits' detail buttons then
 * open the product or the filtered catalogue. closeImageHost tears Glide down afterwards so the
 * loader registered here does not carry into later tests.
 */
package nordato.nordato.com.nordato.view.catalog

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.time.Duration
import javax.imageio.ImageIO

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.shop.ShopTest
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.mainAfterLogin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab's Eva card opens the share kits, which list, copy, share to WhatsApp and open. */
class ShareByEvaTest : ShopTest() {

    @Test
    fun kitsAreListedCopiedSharedAndOpenedAndTheIntroShowsOnce() {
        // The image loader must be registered before any screen asks Glide for images.
        imageHost()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" } })
        // Write permission is granted so saving the image to the gallery can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The gallery (MediaStore), which Robolectric lacks: the first image saved there.
        val saved = Uri.parse("content://media/external/images/media/1")
        // Bytes written to that URI are collected in gallery, whose decoded width is checked after
        // sharing.
        val gallery = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(saved, it) }
        val main = mainAfterLogin()
        val card = main.findViewById<View>(R.id.section_eva_bagikan)
        Screens.settle { card.findViewById<View>(R.id.btn_show_detail) != null }
        card.findViewById<View>(R.id.btn_show_detail).performClick()
        val open = Screens.nextStarted(main)!!
        assertEquals(ShareByEvaActivity::class.java.name, open.component!!.className)

        // The intent is started once, the intro is dismissed, and the intent is started again. The
        // second start must not show a new intro, so the latest dialog is still the first one.
        Screens.start(open)
        val intro = ShadowDialog.getLatestDialog()
        assertTrue(shown(intro.window!!.decorView).contains(app.getString(R.string.msg_eva)))
        intro.findViewById<View>(R.id.ya_mengerti).performClick()
        val eva = Screens.start(open) as ShareByEvaActivity
        assertSame(intro, ShadowDialog.getLatestDialog())

        // f0 and f1 are the tags ViewPager2's FragmentStateAdapter gives its first two fragments
        // under default item ids. The first holds product kits and the second holds catalogue
        // kits.
        val (products, catalog) = (0..1).map { eva.supportFragmentManager.findFragmentByTag("f$it") as ShareByEvaFragment }
        // Two product kits and one catalogue kit are expected.
        Screens.settle { products.adapters.itemCount == 2 && catalog.adapters.itemCount == 1 }
        val gamis = row(products.dataBinding.listProductCart, 0)
        val shows = shown(gamis)
        assertTrue(shows, shows.contains("Gamis untuk lebaran") && shows.contains("Laris Manis") && shows.contains("2 gambar tersedia"))
        // The slider's 2 images match the "2 gambar tersedia" count shown on the row.
        assertEquals(2, gamis.findViewById<RecyclerView>(R.id.image_product_slider).adapter!!.itemCount)
        assertTrue(shown(row(catalog.dataBinding.listProductCart, 0)).let { it.contains("Dapur impian") && it.contains("1 gambar tersedia") })

        gamis.findViewById<View>(R.id.btn_share).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val caption = "Tampil anggun dengan Gamis Melati. Bahan adem, nyaman seharian!"
        assertEquals(caption, sheet.findViewById<TextView>(R.id.edit_description).text.toString())
        sheet.findViewById<View>(R.id.btnSalin).performClick()
        // Salin must put exactly the caption shown in the sheet onto the clipboard.
        assertEquals(caption, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        sheet.findViewById<View>(R.id.isUseImage).performClick()
        // Turning images on starts the download. Each pass advances the main looper by 100 ms
        // until the fragment's futureTarget is done and the loading view has faded to alpha 0.
        Screens.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); products.futureTarget?.isDone == true && sheet.findViewById<View>(R.id.loading).alpha == 0f }
        sheet.findViewById<View>(R.id.btn_share).performClick()
        val sent = Screens.nextStarted(eva)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals(caption, sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("image/jpeg", sent.type)
        // One image is shared, and its URI is the gallery entry registered above.
        assertEquals(listOf(saved), sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        // The expected width comes from side() of the first kit image's address, so it matches
        // only if the saved bytes came from that address.
        assertEquals(side("https://img.shop.example/kit/101-1.jpg"), BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).width)

        gamis.findViewById<View>(R.id.btn_show_detail).performClick()
        val pdp = Screens.nextStarted(eva)!!
        assertEquals(DetailProductActivity::class.java.name, pdp.component!!.className)
        // The product kit opens the detail screen by product id 1011, under KEY_PRODUCT_CATALOG.
        assertEquals("1011", pdp.getStringExtra("KEY_PRODUCT_CATALOG"))
        row(catalog.dataBinding.listProductCart, 0).findViewById<View>(R.id.btn_show_detail).performClick()
        val list = Screens.nextStarted(eva)!!
        assertEquals(CatalogWrapperActivity::class.java.name, list.component!!.className)
        // The catalogue kit opens the list filtered by tag 7001, not by category.
        assertEquals("7001", list.getParcelableExtra<FilterItem>("ONFILTERINGCATALOG")!!.tagId)
    }

    /** Glide outlives the test's application: the next test gets a fresh one, without this image host. */
    @After
    fun closeImageHost() = Glide.tearDown()

    /**
     * Gives a side length from 4 to 63 pixels. hashCode can be negative, but mod with a positive
     * divisor always returns a value from 0 to 59. For example, a hashCode of -1 gives
     * (-1).mod(60) = 59, so the side is 63.
     */
    private fun side(url: String) = 4 + url.hashCode().mod(60)

    /** Stands in for the image host, which can't be reached from here: each image is a JPEG square whose side comes from its address. */
    private fun imageHost() {
        // Each call encodes a new RGB JPEG of side(url) by side(url) pixels, so the decoded width
        // equals side(url).
        fun jpeg(url: String) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(side(url), side(url), BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        val loader = object : ModelLoader<String, InputStream>, ModelLoaderFactory<String, InputStream> {
            // Only addresses on the image host are served here. Any other string is left to
            // Glide's other loaders.
            override fun handles(model: String) = model.startsWith("https://img.shop.example/")
            override fun buildLoadData(model: String, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                    // The data is delivered at once, on the calling thread, as a stream over the
                    // new JPEG bytes.
                    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) = callback.onDataReady(ByteArrayInputStream(jpeg(model)))
                    override fun cleanup() {}
                    override fun cancel() {}
                    override fun getDataClass() = InputStream::class.java
                    // The data is reported as coming from a remote source, as a download would be.
                    override fun getDataSource() = DataSource.REMOTE
                })
            // The loader is its own factory, so build returns this same object.
            override fun build(multiFactory: MultiModelLoaderFactory) = this
            override fun teardown() {}
        }
        // prepend puts this loader ahead of Glide's built-in String-to-InputStream loaders, so
        // image-host addresses reach it first.
        Glide.get(app).registry.prepend(String::class.java, InputStream::class.java, loader)
    }
}
