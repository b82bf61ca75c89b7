/*
 * For any motive it receives, marks the held MotiveItem as checked; the motive's contents are not
 * read.
 */
package app.returns

import com.misavo.models.returns.Motive

internal class MotiveSelectedHandler(private val okCallback: MotiveItem) : (Motive) -> Unit {
    override fun invoke(motive: Motive) {
        okCallback.setChecked(true)
    }
}
