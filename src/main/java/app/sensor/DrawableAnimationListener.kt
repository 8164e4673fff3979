package app.sensor

import android.animation.ValueAnimator

/**
 * Listens for animation updates and stores the animated value,
 * multiplied by [scale], for one dot of the [drawable].
 */
class DrawableAnimationListener(
        private val drawable: ThreeDotsDrawable,
        private val index: Int,
        private val scale: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast fails unless the animator yields Float values. For example, 0.5 with scale 8
        // gives radius 4.
        val scaleValue = valueAnimator.animatedValue as Float * scale
        drawable.dotRadii[index] = scaleValue
        drawable.invalidateSelf()
    }
}
