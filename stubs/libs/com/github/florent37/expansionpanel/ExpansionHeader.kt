// Stand-in for ExpansionPanel's ExpansionHeader (com.github.florent37:expansionpanel, not served
// here): a FrameLayout that, when tapped, expands or collapses the ExpansionLayout that follows it
// in the same parent.
package com.github.florent37.expansionpanel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class ExpansionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnClickListener { expansionLayout()?.toggle() }
    }

    private fun expansionLayout(): ExpansionLayout? {
        val group = parent as? ViewGroup ?: return null
        return (group.indexOfChild(this) + 1 until group.childCount)
            .map { group.getChildAt(it) }.firstOrNull { it is ExpansionLayout } as ExpansionLayout?
    }
}
