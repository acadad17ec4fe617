package nordato.nordato.com.nordato;

/** The build's constants, as the Android build would generate them for this flavour. */
public final class BuildConfig {
  public static final String FLAVOR = "nordato";
}
