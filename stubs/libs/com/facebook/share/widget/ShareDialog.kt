// Stand-in for the Facebook SDK's ShareDialog (com.facebook.android:facebook-share): see
// AppEventsLogger. The app only creates one and shows nothing with it.
package com.facebook.share.widget

import android.app.Activity

class ShareDialog(val activity: Activity)
