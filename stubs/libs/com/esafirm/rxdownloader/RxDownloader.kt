// Stand-in for RxDownloader (com.esafirm.rxdownloader, not served here): downloads the file with
// OkHttp into the app's files/Downloads folder and emits its path once it is saved.
package com.esafirm.rxdownloader

import android.content.Context
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class RxDownloader(context: Context) {
    private val folder = File(context.applicationContext.filesDir, "Downloads")

    /** [mimeType] and [showCompletedNotification] are not used: no system download manager runs here. */
    fun download(url: String, fileName: String, mimeType: String, showCompletedNotification: Boolean): Observable<String> =
        Observable.fromCallable {
            val request = Request.Builder().url(url).build()
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code} for $url")
                folder.mkdirs()
                val file = File(folder, fileName)
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                file.absolutePath
            }
        }
}
