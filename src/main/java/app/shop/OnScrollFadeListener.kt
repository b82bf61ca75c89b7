/*
 * Fades in the top box as the view scrolls. Its background takes the given RGB colour with an
 * alpha that rises from 0 to 255 over the last scrollDistanceEnd pixels before
 * scrollDistanceStart.
 */
package app.shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.ui.binding.ECardPreviewBinding

internal class OnScrollFadeListener(
    private val scrollDistanceStart: Int,
    private val scrollDistanceEnd: Int,
    private val binding: ECardPreviewBinding,
    private val colorRed: Int, private val colorGreen: Int, private val colorBlue: Int,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val alphaPercent = when {
            scrollY < scrollDistanceStart - scrollDistanceEnd -> 0
            // With a start of 400 and an end of 100, a scrollY of 350 gives (100 − 400 + 350) ×
            // 255 / 100 = 127. If the end is 0, this branch is never reached.
            scrollY < scrollDistanceStart -> (scrollDistanceEnd - scrollDistanceStart + scrollY) * 255 / scrollDistanceEnd
            else -> 255
        }
        val colorPlaceholder = ColorDrawable(Color.argb(alphaPercent, colorRed, colorGreen, colorBlue))
        binding.boxTop.background = colorPlaceholder
    }
}
