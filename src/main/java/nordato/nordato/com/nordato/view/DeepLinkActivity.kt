package nordato.nordato.com.nordato.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.airbnb.deeplinkdispatch.DeepLinkUri

import nordato.nordato.com.nordato.di.NordatoDeepLinkModuleRegistry

/**
 * Receives the app's links (app://evm/..., https://shop.example/..., https://shoplink.example/...),
 * finds the link's method of NordatoDeepLinkModule in the registry and starts what it returns, then
 * finishes. The started screen gets the link as its data and the link's parameters and query as
 * extras; a link the registry doesn't know starts nothing.
 */
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { uri ->
            val deepLinkUri = DeepLinkUri.parse(uri.toString())
            NordatoDeepLinkModuleRegistry().idxMatch(deepLinkUri)?.let { entry ->
                val parameters = Bundle().apply {
                    entry.getParameters(deepLinkUri).forEach { (key, value) -> putString(key, value) }
                    uri.queryParameterNames.forEach { putString(it, uri.getQueryParameter(it)) }
                }
                // The method takes (Context) or (Context, Bundle).
                val method = entry.activityClass.methods.first { it.name == entry.method }
                val target = if (method.parameterTypes.size == 2) method.invoke(null, this, parameters)
                else method.invoke(null, this)
                when (target) {
                    is Intent -> startActivity(target.setData(uri).putExtras(parameters))
                    is TaskStackBuilder -> {
                        target.editIntentAt(target.intentCount - 1)?.setData(uri)?.putExtras(parameters)
                        target.startActivities()
                    }
                }
            }
        }
        finish()
    }
}
