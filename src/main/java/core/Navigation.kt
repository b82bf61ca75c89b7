package core

import app.richtext.Transition
import com.octobre.android.R

/** A screen that may handle the back button itself: true when it did. */
interface BackHandler {
    fun handleBack(): Boolean
}

/** Going back one screen: the previous screen slides in from the left. */
object PopTransition : Transition(R.anim.fw_slide_in_left_to_right, R.anim.fw_slide_out_left_to_right)
