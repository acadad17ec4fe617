/*
 * Resolves an AdditionalFeatureViewModel from Koin's root scope, using the component only to reach
 * the Koin instance and forwarding the optional qualifier and parameter supplier. It keeps no
 * instance itself, so each invoke asks the root scope again.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class AdditionalFeatureViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<ParametersHolder>?
): Function0<AdditionalFeatureViewModel> {
    override fun invoke(): AdditionalFeatureViewModel {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
                AdditionalFeatureViewModel::class,
                qualifier,
                parameters
        )
    }
}
