/*
 * Draws a filled oval or rectangle of one colour with a short text centred on it. A builder
 * collects width, height, text colour, upper-casing and roundness, and build passes the builder
 * itself to the private constructor. The constructor reads the shape, case and text colour once,
 * while the intrinsic size is read from the builder on every call. The three interfaces only
 * narrow which calls come next: configuration between beginConfig and endConfig, then round()
 * gives the IBuilder whose build makes the drawable.
 */
package nordato.nordato.com.nordato.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape

/**
 * A round or square badge of one colour with a short text drawn in its middle.
 */
class TextDrawable private constructor(private val builder: Builder, text: String, color: Int) :
    ShapeDrawable(if (builder.round) OvalShape() else RectShape()) {

    /**
     * Upper-casing is applied once here, so a later toUpperCase on the same builder leaves this
     * drawable unchanged.
     */
    private val text = if (builder.upperCase) text.uppercase() else text
    /**
     * Centre alignment makes the x passed to drawText the middle of the text rather than its left
     * edge.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = builder.textColor
        textAlign = Paint.Align.CENTER
    }

    init {
        // The fill colour comes from the build argument, not from the builder, so one builder can
        // make badges of many colours.
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        // Half the smaller side: bounds of 100 by 60 give 30 px text.
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        // Ascent is negative and descent positive, so subtracting their half-sum centres the glyph
        // box vertically: ascent -28 and descent 7 put the baseline 10.5 px below the centre.
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    /**
     * The builder's default of -1 means no intrinsic size, so the drawable fills whatever bounds
     * it is given.
     */
    override fun getIntrinsicWidth() = builder.width

    override fun getIntrinsicHeight() = builder.height

    interface IBuilder {
        fun build(text: String, color: Int): TextDrawable
    }

    interface IShapeBuilder {
        fun beginConfig(): IConfigBuilder
        fun round(): IBuilder
    }

    interface IConfigBuilder {
        fun width(width: Int): IConfigBuilder
        fun height(height: Int): IConfigBuilder
        fun textColor(color: Int): IConfigBuilder
        fun toUpperCase(): IConfigBuilder
        fun endConfig(): IShapeBuilder
    }

    /**
     * Every method returns this same object, so the stages differ only in static type.
     */
    class Builder : IShapeBuilder, IConfigBuilder, IBuilder {
        internal var width = -1
        internal var height = -1
        internal var textColor = Color.WHITE
        internal var upperCase = false
        internal var round = false

        override fun beginConfig() = this
        override fun width(width: Int) = apply { this.width = width }
        override fun height(height: Int) = apply { this.height = height }
        override fun textColor(color: Int) = apply { textColor = color }
        override fun toUpperCase() = apply { upperCase = true }
        override fun endConfig() = this
        override fun round() = apply { round = true }
        override fun build(text: String, color: Int) = TextDrawable(this, text, color)
    }

    companion object {
        fun builder(): IShapeBuilder = Builder()
    }
}
