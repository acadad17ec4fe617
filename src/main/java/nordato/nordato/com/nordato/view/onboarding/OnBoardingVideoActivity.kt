/*
 * Starts two config requests: the instruction text, observed here, and the video, which
 * VideoLoader observes and plays. saveOnBoardingState shows the loading dialog and asks the view
 * model to save the step. When isOnBoardingStepCompleted emits, the dialog closes, MainActivity
 * opens with CLEAR_TOP and this screen finishes.
 */
package nordato.nordato.com.nordato.view.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityVideoOnboardingBinding
import nordato.nordato.com.nordato.view.MainActivity
import nordato.nordato.com.nordato.view.welcome.WelcomeViewModel

/**
 * The onboarding step that shows the introduction video (config video-onboarding). When the
 * video ends the step is saved (profile/v2/user-page-state) and the main
 * screen opens.
 */
class OnBoardingVideoActivity : BaseActivityCompat<WelcomeViewModel, ActivityVideoOnboardingBinding>(WelcomeViewModel::class) {

    override fun getLayoutRes(): Int = R.layout.activity_video_onboarding

    override fun setupToolbar() {}

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.videoOnBoardingInstruction.observe(this, Observer {
            // Shows null, so an empty label, when the config has no data or value.
            findViewById<TextView>(R.id.text_instruction).text = it?.data?.value
        })
        viewModel.isOnBoardingStepCompleted.observe(this, Observer {
            hideDialog()
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        })
        // VideoLoader starts observing before its own config request.
        VideoLoader(this).load()
        viewModel.getVideoOnBoardingInstructionConfig()
    }

    /**
     * Public so code outside this class, such as the video's player listener, can end the step.
     */
    fun saveOnBoardingState() {
        showDialog()
        viewModel.saveOnBoardingVideo()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
