/*
 * Extension helpers for Android views: visibility toggles, slide animations that change a view's
 * height, background tints, compound drawables, a text field for dialogs, circular bitmaps with a
 * border loaded through Glide, a transparent bottom sheet and a WebView link router. Both slide
 * helpers use a ValueAnimator that writes each frame's value into layoutParams.height and then
 * requests a layout, so the parent must respect an explicit height. loadCircularImage passes
 * Glide's circle-cropped bitmap through createBitmapWithBorder and then wraps the result in a
 * circular drawable.
 */
package com.pelvavo.ui.extension

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvavo.R

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The listener runs at once, before the animation starts rather than when it ends; the view must
 * already be laid out, because a height of 0 would animate from 0 to 1.
 */
fun View.slideUp(duration: Long, listener: () -> Unit) {
    listener()
    // The height animates from its current value down to 1 px, then the view is set gone, and
    // layoutParams.height keeps the last animated value afterwards.
    val animator: ValueAnimator = ValueAnimator.ofInt(this.height, 1)
        .setDuration(duration)
    animator.doOnEnd { gone() }

    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        // This changes the existing layoutParams object in place, and requestLayout makes the
        // parent measure again with the new height on every frame.
        this.layoutParams.height = value
        this.requestLayout()
    }

    AnimatorSet().apply {
        interpolator = AccelerateInterpolator()
        play(animator)
        start()
    }
}

/**
 * The listener runs before the view is shown. The view needs an attached parent that is a View, or
 * the cast below throws.
 */
fun View.slideDown(duration: Long, listener: () -> Unit) {
    listener()
    show()
    // The target height is measured once, before the animation starts, within the parent's width:
    // a view that was gone has not been laid out, so its height is not known yet.
    val parentView = parent as View
    // getChildMeasureSpec subtracts the parent's horizontal padding and applies this view's
    // layoutParams.width, so wrapped text is measured at the width it will have on screen. For
    // example, a 400px parent with 16px padding on each side and MATCH_PARENT gives an exact 368px
    // width.
    measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        parentView.paddingLeft + parentView.paddingRight, layoutParams.width), View.MeasureSpec.UNSPECIFIED)
    // The view jumps to 1px and then grows; afterwards layoutParams.height stays fixed at the
    // measured value, so later content changes do not resize it.
    val animator: ValueAnimator = ValueAnimator.ofInt(1, this.measuredHeight)
        .setDuration(duration)

    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        this.layoutParams.height = value
        this.requestLayout()
    }

    AnimatorSet().apply {
        interpolator = AccelerateInterpolator()
        play(animator)
        start()
    }
}

fun View.setTint(colorRes: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Color.parseColor needs a leading '#', so a bare "FF0000" becomes "#FF0000"; a string it cannot
 * parse throws IllegalArgumentException.
 */
fun View.setTint(color: String) {
    if(!color.startsWith("#"))
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor("#$color")))
    else
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(color)))
}

fun View.setClickBack() {
    // The view's context must be an AppCompatActivity itself; a wrapped context makes the cast
    // throw.
    setOnClickListener {
        (context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * This uses the system display density, not the view's resources; 8f at density 2.0 gives 16, and
 * toInt drops any fraction.
 */
val Float.toPx get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The EditText sits in a FrameLayout that carries the margins, inside a second FrameLayout used as
 * the dialog view, because margins only take effect through the parent that holds a child. The
 * EditText must have no parent yet, or addView throws.
 */
fun AlertDialog.Builder.setEditText(editText: EditText): AlertDialog.Builder {
    val container = FrameLayout(context)
    container.addView(editText)
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    // 16f / 2 is 8dp, converted to pixels, while the side margins of 48 are raw pixels.
    params.topMargin = (16f / 2).toPx
    params.leftMargin = 48
    params.rightMargin = 48
    container.layoutParams = params

    val dialogLayout = FrameLayout(context)
    dialogLayout.addView(container)
    setView(dialogLayout)

    return this
}

/**
 * For a 100x80 bitmap with borderSize 4, the result is 108x88, with the circle centred at (54, 44)
 * and radius 40. SRC_IN keeps source pixels only inside the filled circle, so the corners stay
 * transparent. The stroke is centred on that same circle.
 */
fun Bitmap.createBitmapWithBorder(
    borderSize: Float,
    borderColor: Int
): Bitmap {
    val borderOffset = (2 * borderSize).toInt()
    val halfWidth = width / 2
    val halfHeight = height / 2
    val cradius = minOf(halfWidth, halfHeight).toFloat()
    val newBitmap = Bitmap.createBitmap(width + borderOffset, height + borderOffset, Bitmap.Config.ARGB_8888)
    val newX = halfWidth + borderSize
    val newY = halfHeight + borderSize
    val paint = Paint()
    val canvas = Canvas(newBitmap)
    canvas.drawARGB(0, 0, 0, 0)
    // Fill a circle used as a mask for the source bitmap
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    canvas.drawCircle(newX, newY, cradius, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, borderSize, borderSize, paint)
    paint.xfermode = null
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize
    canvas.drawCircle(newX, newY, cradius, paint)
    return newBitmap
}

fun TextView.setDrawableEnd(@DrawableRes imageResource: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResource, 0)
}

fun TextView.deleteDrawable() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.setDrawableStart(@DrawableRes imageResource: Int) {
    setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0)
}

/**
 * CustomTarget with no size asks Glide for the original size, and its callbacks run on the main
 * thread.
 */
fun <T> ImageView.loadCircularImage(
    mActivity: Activity,
    model: T,
    borderSize: Float = 0f,
    borderColor: Int = Color.BLACK,
    @DrawableRes drawableLoadFailed: Int? = null
) {
    Glide.with(this.context)
        .asBitmap()
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                Log.d("onResourceReady", "onResourceReady")
                val roundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(
                        resources,
                        resource.createBitmapWithBorder(borderSize , borderColor)
                    )
                roundedBitmapDrawable.isCircular = true
                setImageDrawable(roundedBitmapDrawable)
            }

            // The drawable on screen wraps the new bitmap from createBitmapWithBorder, not Glide's
            // resource, so it is left in place here.
            override fun onLoadCleared(placeholder: Drawable?) {
                Log.d("onLoadCleared", "onLoadCleared")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Without drawableLoadFailed the view keeps whatever drawable it already showed.
                drawableLoadFailed?.let { setImageResource(it) }
                Log.d("onLoadFailed", "onLoadFailed")
                super.onLoadFailed(errorDrawable)
            }
        })
}

/**
 * This only acts on a dialog that already exists, so nothing happens while dialog is null.
 * design_bottom_sheet is Material's sheet container, and clearing its background lets the
 * fragment's own layout show through.
 */
fun BottomSheetDialogFragment.setTransparentBackground() {
    dialog?.let { sheetDialog ->
        sheetDialog.setOnShowListener {
            val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }
}

/**
 * Opens [link] in another app and returns true when its host is not [ownHost], so that a page's JavaScript bridge
 * serves its own site alone; a link to [ownHost] returns false and loads in this WebView.
 */
fun WebView.opensOutside(link: Uri, ownHost: String?): Boolean {
    if (link.host == ownHost) return false
    // runCatching absorbs failures such as no app being able to handle the link, and true is still
    // returned, so the WebView never loads it.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, link)) }
    return true
}
