package nordato.nordato.com.nordato.view.profile.tutorial

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.view.profile.help.SimpleWebPageActivity

/**
 * The video tutorials for resellers, from the profile's About menu.
 */
class TutorialPageActivity : SimpleWebPageActivity() {
    override val pageTitle: Int = R.string.menu_video_tutorial
    override val pageUrl: String = "https://main-site.example/tutorial"
}
