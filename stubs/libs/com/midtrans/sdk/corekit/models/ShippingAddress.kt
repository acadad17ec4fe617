// Stand-in for the Midtrans shipping address (com.midtrans:corekit, not served here); the app
// leaves it empty.
package com.midtrans.sdk.corekit.models

class ShippingAddress
