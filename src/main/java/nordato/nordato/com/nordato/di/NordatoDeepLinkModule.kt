/*
 * Declares deep-link handlers. Each annotated function maps an app, web or deferred link pattern
 * to the Intent or TaskStackBuilder to launch. Web handlers mostly return a stack with
 * MainActivity or its parents beneath the target, while app handlers mostly return a single Intent
 * for the target alone. Deferred handlers put WalkThroughActivity first instead. The info/{id}
 * handlers are the only ones that read a placeholder value from the Bundle argument.
 */
package nordato.nordato.com.nordato.di

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import nordato.nordato.com.nordato.di.annotation.AppDeepLink
import nordato.nordato.com.nordato.di.annotation.DeferredDeepLink
import nordato.nordato.com.nordato.di.annotation.WebDeepLink
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.address.AddNewAddressActivity
import nordato.nordato.com.nordato.view.catalog.CatalogWrapperActivity
import nordato.nordato.com.nordato.view.catalog.flashsale.FlashSaleShowMoreActivity
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.login.AuthActivity
import nordato.nordato.com.nordato.view.promo.DetailPromoActivity
import nordato.nordato.com.nordato.view.walkthrough.WalkThroughActivity
import nordato.nordato.com.nordato.view.webview.EldpActivity

/**
 * Only the flash sale target carries DEEP_LINK as its action; every other tagged target carries
 * DEEP_LINK_COMPLEX.
 */
const val DEEP_LINK = "deep_link"
const val DEEP_LINK_COMPLEX = "deep_link_complex"


@AppDeepLink("flashsale")
@WebDeepLink("flashsale")
fun startFlashSale(context: Context): TaskStackBuilder {

    val activity = Intent(context, FlashSaleShowMoreActivity::class.java)
        .setAction(DEEP_LINK)

    // addParentStack adds the manifest parent chain declared for MainActivity.
    // addNextIntentWithParentStack then adds the target's own declared parents, followed by the
    // target itself.
    return TaskStackBuilder.create(context).run {
        addParentStack(MainActivity::class.java)//Add main as parent.
        addNextIntentWithParentStack(activity)
    }
}

@AppDeepLink("user/address/starter-kit")
@WebDeepLink("user/address/starter-kit")
fun startFillAddress(context: Context): TaskStackBuilder {
    // Both STARTERKIT and NOKIT are passed as true, and this intent sets no action.
    val intentAddress = Intent(context, AddNewAddressActivity::class.java)
        .putExtra("STARTERKIT", true)
          .putExtra("NOKIT", true)


    return TaskStackBuilder.create(context).run {
        addParentStack(MainActivity::class.java)
        addNextIntentWithParentStack(intentAddress)
    }
}


@WebDeepLink("view")
fun startDetailProduct(context: Context): TaskStackBuilder {

    // apply returns the builder itself, so the stack is MainActivity followed by
    // DetailProductActivity with page_source "deeplink".
    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, MainActivity::class.java).setAction(DEEP_LINK_COMPLEX))
        addNextIntent(
            Intent(context, DetailProductActivity::class.java)
                .putExtra("page_source", "deeplink")
                .setAction(DEEP_LINK_COMPLEX)
        )
    }

}


/**
 * App-side counterpart of the web "view" link: the same target intent, but without MainActivity
 * beneath it.
 */
@AppDeepLink("view")
fun startDetailProductApp(context: Context): Intent =
    Intent(context, DetailProductActivity::class.java)
        .putExtra("page_source", "deeplink")
        .setAction(DEEP_LINK_COMPLEX)


@WebDeepLink(
    "eldp/{id}/{name}",
    "reseller-zone"
)
/**
 * The eldp pattern and reseller-zone both open the same MainActivity-then-EldpActivity stack. The
 * {id} and {name} values are not copied into extras here.
 */
fun startELDP(context: Context): TaskStackBuilder {

    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, MainActivity::class.java)
            .setAction(DEEP_LINK_COMPLEX))

        addNextIntent(Intent(context, EldpActivity::class.java)
                .setAction(DEEP_LINK_COMPLEX))

    }

}


/**
 * The browse/ and browse forms each have their own web handler, and both build this same
 * two-activity stack.
 */
@WebDeepLink("browse/")
fun startCatalogWrapper(context: Context): TaskStackBuilder {
    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, MainActivity::class.java)
            .setAction(DEEP_LINK_COMPLEX))

        addNextIntent(Intent(context, CatalogWrapperActivity::class.java)
            .setAction(DEEP_LINK_COMPLEX))

    }
}


/**
 * App-side browse/ handler: a lone CatalogWrapperActivity intent, identical to the one for browse
 * without the slash.
 */
@AppDeepLink("browse/")
fun startCatalogWrapperInternal(
    context: Context
): Intent = Intent(context, CatalogWrapperActivity::class.java)
    .setAction(DEEP_LINK_COMPLEX)




@WebDeepLink("browse")
fun startCatalogWrapperNoSlash(context: Context): TaskStackBuilder {
    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, MainActivity::class.java)
            .setAction(DEEP_LINK_COMPLEX))

        addNextIntent(Intent(context, CatalogWrapperActivity::class.java)
            .setAction(DEEP_LINK_COMPLEX))

    }
}


@AppDeepLink("browse")
fun startCatalogWrapperInternalNoSlash(
    context: Context
): Intent = Intent(context, CatalogWrapperActivity::class.java)
    .setAction(DEEP_LINK_COMPLEX)



@AppDeepLink(
    "eldp/{id}/{name}"
)
/**
 * App-side eldp handler; it opens EldpActivity alone, with no MainActivity beneath it.
 */
fun startEldpInternal(context: Context): Intent =
    Intent(context, EldpActivity::class.java)
        .setAction(DEEP_LINK_COMPLEX)


@WebDeepLink(
    "info/{id}"
)
/**
 * The {id} placeholder is read from the bundle under "id" and forwarded as promoId. getString
 * returns null when the key is absent. The type extra is always 1.
 */
fun startDetailPromo(context: Context,bundle: Bundle): TaskStackBuilder {
    return TaskStackBuilder.create(context).apply {
        addNextIntent(
            Intent(context, MainActivity::class.java)
                .setAction(DEEP_LINK_COMPLEX)
        )
        addNextIntent(
            Intent(context, DetailPromoActivity::class.java)
                .setAction(DEEP_LINK_COMPLEX)
                .putExtra("type", 1)
                .putExtra("promoId", bundle.getString("id"))
        )

    }
}

@AppDeepLink(
    "info/{id}"
)
fun startDetailPromoInternal(context: Context,bundle: Bundle): Intent =
    Intent(context, DetailPromoActivity::class.java)
        .setAction(DEEP_LINK_COMPLEX)
        .putExtra("type", 1)
        .putExtra("promoId", bundle.getString("id"))



/**
 * The component is built from the runtime package name plus ".joinReseller" instead of a class
 * reference, so that name must resolve within this package or the launch fails. The bundle is not
 * read.
 */
@AppDeepLink("registration")
@WebDeepLink("registration")
fun startRegisterFreeInApp(
    context: Context,
    bundle: Bundle
): Intent {
    return Intent().apply {
        component = ComponentName(
            context.packageName,
            context.packageName + ".joinReseller"
        )
        action = DEEP_LINK_COMPLEX
    }
}



/**
 * Unlike the app and web registration handler, this one places WalkThroughActivity beneath the
 * same joinReseller component.
 */
@DeferredDeepLink("registration")
fun startRegisterFree(context: Context): TaskStackBuilder {
    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, WalkThroughActivity::class.java).setAction(DEEP_LINK_COMPLEX))
        addNextIntent(
            Intent().apply {
                component = ComponentName(context.packageName, context.packageName + ".joinReseller")
                action = DEEP_LINK_COMPLEX
            }
        )
    }
}

/**
 * The {brand} part of the pattern is not forwarded. AuthActivity opens with MODE 0 on top of
 * WalkThroughActivity.
 */
@DeferredDeepLink("promo-regis-{brand}")
fun startRegister(context: Context): TaskStackBuilder {
    return TaskStackBuilder.create(context).apply {
        addNextIntent(Intent(context, WalkThroughActivity::class.java).setAction(DEEP_LINK_COMPLEX))
        addNextIntent(Intent(context, AuthActivity::class.java)
            .putExtra("MODE", 0)
            .setAction(DEEP_LINK_COMPLEX))
    }
}
