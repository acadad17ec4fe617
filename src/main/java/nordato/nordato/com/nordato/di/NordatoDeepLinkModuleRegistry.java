package nordato.nordato.com.nordato.di;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

public final class NordatoDeepLinkModuleRegistry extends BaseRegistry {
   public NordatoDeepLinkModuleRegistry() {
      // Every entry dispatches to a static method in NordatoDeepLinkModuleKt.
      super(
         Collections.unmodifiableList(
            Arrays.asList(
               new DeepLinkEntry("app://evm/user/address/starter-kit", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFillAddress"),
               new DeepLinkEntry("https://shop.example/user/address/starter-kit", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFillAddress"),
               new DeepLinkEntry("", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startEldpInternal"),
               new DeepLinkEntry("https://shop.example/eldp/{id}/{name}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, ""),
               new DeepLinkEntry("app://evm/browse/", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startCatalogWrapperInternal"),
               new DeepLinkEntry("https://shop.example/browse/", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startCatalogWrapper"),
               new DeepLinkEntry("app://evm/info/{id}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startDetailPromoInternal"),
               new DeepLinkEntry("https://shop.example/info/{id}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startDetailPromo"),
               new DeepLinkEntry("app://evm/browse", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startCatalogWrapperInternalNoSlash"),
               new DeepLinkEntry("app://evm/flashsale", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFlashSale"),
               new DeepLinkEntry("app://evm/registration", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegisterFreeInApp"),
               new DeepLinkEntry("app://evm/view", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startDetailProductApp"),
               new DeepLinkEntry("https://shop.example/browse", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startCatalogWrapperNoSlash"),
               new DeepLinkEntry("https://shop.example/flashsale", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFlashSale"),
               new DeepLinkEntry("https://shop.example/registration", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegisterFreeInApp"),
               new DeepLinkEntry("https://shop.example/reseller-zone", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, ""),
               new DeepLinkEntry("https://shop.example/view", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startDetailProduct"),
               new DeepLinkEntry("https://shoplink.example/registration", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegisterFree"),
               new DeepLinkEntry("https://shoplink.example/promo-regis-{brand}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegister")
            )
         ),
         Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}),
         new String[0]
      );
   }

   public static String matchIndex0() {
      return "";
   }
}
