/*
 * Applies each ValueAnimator frame to a view bound in GPSStatus: an Int value becomes the toolbar
 * color, and a Float value becomes a fake-drag offset on the pager.
 */
package app.poilist

import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.torretia.gpsstatus2.GPSStatus

/** 0 — анимирует цвет тулбара, иначе — сдвигает ViewPager во время искусственного перетаскивания. */
class GpsAnimatorUpdateListener(val activity: GPSStatus, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (activity.getBinding().toolbar as Toolbar).apply {
                setBackgroundColor(animator.animatedValue as Int)
            }
            else -> try {
                // The pager moves only during a fake drag. The two caught exceptions only skip
                // that frame.
                if ((activity.getBinding().pager as ViewPager).isFakeDragging) (activity.getBinding().pager as ViewPager).fakeDragBy(animator.animatedValue as Float)
            } catch (_: IndexOutOfBoundsException) {
            } catch (_: NullPointerException) {
            }
        }
    }
}
