/*
 * Connects the YouTube player on the onboarding screen to the activity held by the loader. When
 * the player is ready it cues the configured video. It shows a long snackbar when playback fails,
 * saves the onboarding state when the video ends, and logs a tracking event whenever playback
 * starts.
 */
package nordato.nordato.com.nordato.view.onboarding

import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.config.Config
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper

class VideoPlayerListener(private val loader : VideoLoader, private val video : Config) :
    AbstractYouTubePlayerListener() {
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // The snackbar attaches to the activity's data-binding root, so the error message shows
        // over the onboarding screen.
        super.onError(youTubePlayer, error)
        Snackbar.make(
            loader.activity.dataBinding.root,
            loader.activity.getString(R.string.terjadi_kesalahan_video),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // cueVideo prepares the configured video from second 0 without starting playback, so the
        // user has to press play.
        youTubePlayer.cueVideo(this.video.data.value, 0f)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Every switch into PLAYING fires the event, including a resume after pausing, so one
        // viewing can log several events.
        if (state == PlayerConstants.PlayerState.ENDED) {
            // The onboarding state is saved only when the video plays to its end; leaving the
            // video earlier does not save it here.
            loader.activity.saveOnBoardingState()
        } else if (state == PlayerConstants.PlayerState.PLAYING) {
            TrackerHelper.getInstance(loader.activity).trackEvent(
                loader.activity.getString(R.string.evm_onboarding_play_video)
            )
        }
    }
}
