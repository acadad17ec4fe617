// Stand-in for the Midtrans colour theme (com.midtrans:corekit, not served here): three hex colours.
package com.midtrans.sdk.corekit.core.themes

class CustomColorTheme(val primaryColor: String, val primaryDarkColor: String, val secondaryColor: String)
