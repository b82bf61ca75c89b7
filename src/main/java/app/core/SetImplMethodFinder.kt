/*
 * Finds by reflection the first declared Resources method named setImpl with one parameter and
 * makes it accessible; otherwise calls Logger2.e and returns null.
 */
package app.core

import android.content.res.Resources
import java.lang.reflect.Method
import sh.Logger2

object SetImplMethodFinder : () -> Method? {
    override fun invoke(): Method? {
        return runCatching {
            Resources::class.java.declaredMethods.first { it.name == "setImpl" && it.parameterTypes.size == 1 }
        }.getOrNull()?.apply {
            isAccessible = true
        }.also {
            if (it == null) {
                Logger2.e("Method not found: Resources.setImpl()")
            }
        }
    }
}
