/*
 * Shows each ShowToastData message as a short toast, using the screen's activity as context.
 */
package app.customize

import android.widget.Toast

class ShowToastListener(private val owner: ColorItemScreen
                        ) : (MessageSymbolsItem.ShowToastData) -> Unit {
    override fun invoke(v: MessageSymbolsItem.ShowToastData) {
        owner.activity.let {
            Toast.makeText(it, v.message, Toast.LENGTH_SHORT).show()
        }
    }
}
