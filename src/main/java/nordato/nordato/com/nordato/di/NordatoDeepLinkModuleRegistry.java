/*
 * Registers the app's deep-link URI templates with the DeepLinkDispatch library so that a matched
 * link calls a static method of NordatoDeepLinkModuleKt. The public constructor builds a fixed
 * list of method entries and hands it to the private constructor. That constructor derives the
 * match index from the same list through matchIndex0 and passes both to BaseRegistry. The index
 * refers to entries by their position in the list, so the index and the entry list must come from
 * one list in one order. Several templates share a target method, and some differ only by a
 * trailing slash, so each variant has its own entry.
 */
package nordato.nordato.com.nordato.di;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Root;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NordatoDeepLinkModuleRegistry extends BaseRegistry {
   /**
    * The list is wrapped as unmodifiable, so the positions recorded in the match index keep
    * pointing at the same entries after construction.
    */
   public NordatoDeepLinkModuleRegistry() {
      // Every entry dispatches to a static method in NordatoDeepLinkModuleKt.
      this(
         Collections.unmodifiableList(
            Arrays.asList(
               new DeepLinkEntry("app://evm/user/address/starter-kit", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFillAddress"),
               new DeepLinkEntry("https://shop.example/user/address/starter-kit", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startFillAddress"),
               new DeepLinkEntry("app://evm/eldp/{id}/{name}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startEldpInternal"),
               new DeepLinkEntry("https://shop.example/eldp/{id}/{name}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startELDP"),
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
               new DeepLinkEntry("https://shop.example/reseller-zone", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startELDP"),
               new DeepLinkEntry("https://shop.example/view", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startDetailProduct"),
               new DeepLinkEntry("https://shoplink.example/registration", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegisterFree"),
               new DeepLinkEntry("https://shoplink.example/promo-regis-{brand}", DeepLinkEntry.Type.METHOD, NordatoDeepLinkModuleKt.class, "startRegister")
            )
         )
      );
   }

   /**
    * Taking the list as a parameter lets one list instance feed both the entry list and the index
    * built from it, which keeps their positions aligned.
    */
   private NordatoDeepLinkModuleRegistry(List<DeepLinkEntry> entries) {
      // The index comes back from matchIndex0 as one string and is wrapped in a single-element
      // array, because readMatchIndexFromStrings takes an array and turns it into the form
      // BaseRegistry reads.
      super(
         entries,
         Utils.readMatchIndexFromStrings(new String[]{matchIndex0(entries)}),
         Collections.<String>emptySet()
      );
   }

   // The match index: the entries' URIs in the library's trie, each leading to its place in the list.
   public static String matchIndex0(List<DeepLinkEntry> entries) {
      // A new Root is created on each call, so separate calls build independent tries.
      Root root = new Root();
      // The loop counter is the value stored for each template. For example, the third entry, the
      // app-scheme eldp template with {id} and {name}, is stored as 2, so a match on it leads back
      // to entries.get(2).
      for (int i = 0; i < entries.size(); i++) {
         DeepLinkEntry entry = entries.get(i);
         // Each template is parsed into a DeepLinkUri and stored together with its class name and
         // method name.
         root.addToTrie(i, DeepLinkUri.parse(entry.getUriTemplate()), entry.getActivityClass().getName(), entry.getMethod());
      }
      // The root's strings are concatenated into one, which becomes the single element of the
      // array passed in the private constructor.
      return String.join("", root.getStrings());
   }
}
