// Stand-in for EasyValidation's string checks (com.wajahatkarim3.easyvalidation:easyvalidation-core,
// not served here): the one check the app uses.
package com.wajahatkarim3.easyvalidation.core.view_ktx

/** True when the text does not contain [target]. */
fun String.notContains(target: String, ignoreCase: Boolean = false): Boolean =
    !contains(target, ignoreCase)
