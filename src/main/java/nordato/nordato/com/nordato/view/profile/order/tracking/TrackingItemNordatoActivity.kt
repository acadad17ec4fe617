package nordato.nordato.com.nordato.view.profile.order.tracking

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.ActivityTrackingItemBinding

/**
 * Tracking of an app order's parcel, or of the starter kit (from the profile).
 */
class TrackingItemNordatoActivity : BaseTrackingActivity<ActivityTrackingItemBinding>(R.layout.activity_tracking_item)
