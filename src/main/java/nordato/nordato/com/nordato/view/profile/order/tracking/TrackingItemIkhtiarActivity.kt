package nordato.nordato.com.nordato.view.profile.order.tracking

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.ActivityTrackingItemIkhtiarBinding

/**
 * Tracking of a store order's parcel.
 */
class TrackingItemIkhtiarActivity : BaseTrackingActivity<ActivityTrackingItemIkhtiarBinding>(R.layout.activity_tracking_item_ikhtiar)
