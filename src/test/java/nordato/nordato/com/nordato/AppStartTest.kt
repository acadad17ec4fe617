/*
 * Checks that the Application running under the manifest is NordatoApp, that it publishes itself
 * as appContext, and that Koin is running with every root-scope definition of the local and remote
 * data-source modules resolvable.
 */
package nordato.nordato.com.nordato

import nordato.nordato.com.nordato.di.localDataSourceModule
import nordato.nordato.com.nordato.di.remoteDataSourceModule

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.KoinContextHandler

/** The start: NordatoApp under the manifest, with every data definition of Koin resolving. */
class AppStartTest : AppTest() {

    @Test
    fun appStartsKoinAndEveryDataDefinitionResolves() {
        assertSame(app, (app as NordatoApp).let { NordatoApp.appContext })
        val koin = KoinContextHandler.get()
        for (module in listOf(localDataSourceModule, remoteDataSourceModule)) {
            for (definition in module.rootScope.definitions) {
                // Each definition is looked up by its primary type with no qualifier or
                // parameters, and the failure message names that type.
                assertNotNull(definition.primaryType.toString(), koin.get<Any>(definition.primaryType, null, null))
            }
        }
    }
}
