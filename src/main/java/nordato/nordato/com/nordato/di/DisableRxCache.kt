package nordato.nordato.com.nordato.di

/**
 * Marks an ApiService method whose calls RxRetryCallAdapterFactory hands out without the shared
 * per-URL cache, so every subscription sends a fresh request.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DisableRxCache
