package nordato.nordato.com.nordato.di.annotation

/**
 * The analytics key under which toTracker() reports the annotated field's value.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerId(val name: String)
