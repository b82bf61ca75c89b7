/*
 * Maps a return motive to its translation for use as a label.
 */
package app.returns

import com.misavo.models.returns.Motive

object MotiveLabelMapper : (Motive) -> String {
    override fun invoke(motive: Motive) = motive.translation
}
