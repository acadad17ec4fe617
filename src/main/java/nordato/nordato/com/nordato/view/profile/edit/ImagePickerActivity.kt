/*
 * Runs one pick per launch. onCreate starts the camera or gallery app, and onActivityResult turns
 * the answer into a Uri, sets the result and finishes. When the camera sends back a bitmap instead
 * of a Uri, saveShot writes it to a JPEG. The companion helpers work outside the activity: one
 * lets the caller choose the source first, the other deletes the saved shots.
 */
package nordato.nordato.com.nordato.view.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.FileOutputStream

/**
 * Takes a photo or picks one from the gallery ("image_picker_option" 0 or 1) and returns its Uri
 * in the "path" extra with RESULT_OK. Camera shots are kept in the cache's "camera" folder.
 */
class ImagePickerActivity : AppCompatActivity() {

    private val requestImage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the first request is still open, so launching again would open a second
        // picker; its answer still reaches onActivityResult.
        if (savedInstanceState != null) return
        // Only 0 picks the camera; a missing extra or any other value opens the gallery.
        val intent = if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        }
        try {
            startActivityForResult(intent, requestImage)
        } catch (e: Exception) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery returns a content Uri; a capture intent given no output location returns a
        // small Bitmap in the "data" extra instead, which is saved to a file here.
        val uri: Uri? = data?.data ?: (data?.extras?.get("data") as? Bitmap)?.let { saveShot(it) }
        if (resultCode == Activity.RESULT_OK && uri != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("path", uri))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun saveShot(bitmap: Bitmap): Uri {
        val dir = File(cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    interface PickerOptionListener {
        fun onTakeCameraSelected()
        fun onChooseGallerySelected()
    }

    companion object {
        /**
         * Item 0 is the camera, the same order as option 0 of the launch extra.
         */
        fun showImagePickerOptions(context: Context, title: String, listener: PickerOptionListener) {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(arrayOf("Kamera", "Galeri")) { _, which ->
                    if (which == 0) listener.onTakeCameraSelected() else listener.onChooseGallerySelected()
                }
                .show()
        }

        fun clearCache(context: Context) {
            File(context.cacheDir, "camera").listFiles()?.forEach { it.delete() }
        }
    }
}
