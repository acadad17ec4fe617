// Stand-in for Anko's view properties (org.jetbrains.anko:anko-commons, not served here): colours and
// images set as properties. The ones set from a resource id cannot be read back.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

private fun writeOnly(): Nothing = throw UnsupportedOperationException("This property can only be set")

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var View.backgroundColorResource: Int
    get() = writeOnly()
    set(value) = setBackgroundColor(ContextCompat.getColor(context, value))

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = writeOnly()
    set(value) = setTextColor(ContextCompat.getColor(context, value))

var ImageView.imageResource: Int
    get() = writeOnly()
    set(value) = setImageResource(value)

/** The app imports this name; a call on a TextView runs TextView's own setTextColor. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("setTextColorValue")
fun TextView.setTextColor(color: Int) = setTextColor(color)
