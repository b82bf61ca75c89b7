package payment

import android.view.View
import com.google.android.exoplayer2.ui.d_2
import player.PlayerFragment

// One click listener class shared by several click callbacks; the id given at construction
// selects the callback, and the second argument is the object that callback acts on.
internal class ViewClickDispatcher(private val viewId: Int, private val looper: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every id other than 0 and 1 takes the last branch.
        when (viewId) {
            0 -> {
                val fragment: PlayerFragment = looper as PaymentPlayerFragment
                // Shows the controller while playing and hides it otherwise; a looper of another
                // type throws ClassCastException.
                if (fragment.player().isPlaying) fragment.controller().show() else fragment.controller().hide()
            }
            1 -> com.batch.android.j.c_2.h(looper as com.batch.android.j.c_2, v)
            else -> d_2.a(looper as d_2)
        }
    }
}
