package nordato.nordato.com.nordato.view.onboarding

import android.widget.FrameLayout

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.LayoutVideoBinding

/**
 * Fetches the onboarding video's config and, once it arrives, puts the YouTube player on the
 * activity with a VideoPlayerListener that cues that video.
 */
class VideoLoader(val activity: OnBoardingVideoActivity) {

    fun load() {
        activity.viewModel.videoOnBoarding.observe(activity, Observer { video ->
            if (video == null) return@Observer
            val container = activity.findViewById<FrameLayout>(R.id.video_container)
            container.removeAllViews()
            val binding = LayoutVideoBinding.inflate(activity.layoutInflater, container, true)
            activity.lifecycle.addObserver(binding.youtubePlayerView)
            binding.youtubePlayerView.addYouTubePlayerListener(VideoPlayerListener(this, video))
        })
        activity.viewModel.getVideoOnBoardingConfig()
    }
}
