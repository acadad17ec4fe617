package nordato.nordato.com.nordato.view.profile.information

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.help.SimpleWebPageActivity

/**
 * The brand's fan page, from the profile's About menu.
 */
class InformationPageActivity : SimpleWebPageActivity() {
    override val pageTitle: Int = R.string.menu_fanpage
    override val pageUrl: String = "https://main-site.example/fanpage"
}
