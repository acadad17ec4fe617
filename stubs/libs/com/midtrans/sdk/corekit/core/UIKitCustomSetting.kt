// Stand-in for the Midtrans UI kit settings (com.midtrans:uikit, not served here): the one setting
// the app changes.
package com.midtrans.sdk.corekit.core

class UIKitCustomSetting {
    var isSkipCustomerDetailsPages: Boolean = false
}
