/*
 * Glide bitmap transformation that repaints the source into a pooled ARGB bitmap of the same size,
 * clipped to a rounded rectangle, and optionally strokes a border on top. radius, borderColor and
 * borderWidth make up its identity: equals, hashCode and the disk cache key are all derived from
 * them. Two instances with the same values therefore share cached results.
 */
package com.pelvavo.ui.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation: rounds the image's corners by radius pixels and draws a border of
 * borderWidth pixels in borderColor ("#RRGGBB") around it.
 */
class RoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val borderColor: String,
    private val borderWidth: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // With alpha on, the area outside the rounded corners stays transparent instead of opaque.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth.toFloat()
            // parseColor runs only when a border is drawn, so an unparseable borderColor throws
            // only when borderWidth is above zero.
            border.color = Color.parseColor(borderColor)
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // bitmap. For example, width 4 moves each edge in by 2, and the stroke covers 0 to 4.
            val half = borderWidth / 2f
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), border)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$borderColor$borderWidth".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
        other.radius == radius && other.borderColor == borderColor && other.borderWidth == borderWidth

    override fun hashCode() = ID.hashCode() + radius * 1000 + borderColor.hashCode() * 10 + borderWidth

    companion object {
        private const val ID = "com.pelvavo.ui.extension.RoundedCornersTransformation"
    }
}
