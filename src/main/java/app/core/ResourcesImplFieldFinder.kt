/*
 * Looks up the declared Resources field mResourcesImpl by reflection and makes it accessible; on
 * any failure it calls Logger2.e and returns null.
 */
package app.core

import android.content.res.Resources
import java.lang.reflect.Field
import sh.Logger2

object ResourcesImplFieldFinder : () -> Field? {
    override fun invoke(): Field? =
        runCatching { Resources::class.java.getDeclaredField("mResourcesImpl").apply { isAccessible = true } }.getOrNull()
            ?: null.also { Logger2.e("Field not found: Resources.mResourcesImpl ") }
}
