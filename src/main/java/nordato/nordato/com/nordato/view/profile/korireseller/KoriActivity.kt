package nordato.nordato.com.nordato.view.profile.korireseller

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.help.SimpleWebPageActivity

/**
 * The resellers' community site, from the profile's About menu.
 */
class KoriActivity : SimpleWebPageActivity() {
    override val pageTitle: Int = R.string.reseller_community
    override val pageUrl: String = "https://main-site.example/community"
}
