/*
 * Serves this context's resources through a single ThemedResources created on first getResources
 * call, on top of the empty AppCompat theme; construction logs the base and passes a new empty
 * Configuration to applyConfiguration.
 */
package ids

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import com.octobre.android.R
import shared.Logger2
import theme.BaseThemeWrapper

class ThemeContextWrapper(
    base: ContextWrapper
) : BaseThemeWrapper(base, R.style.Theme_AppCompat_Empty) {

    // Wraps the base resources so that translated texts are served
    val lazyResources = lazy {
        val resources = super.getResources()
        // Reuses the parent's resources when they are already ThemedResources, so translations are
        // never wrapped twice.
        if (resources is ThemedResources) resources else ThemedResources(resources)
    }

    override fun getResources(): Resources {
        return lazyResources.value
    }

    init {
        Logger2.log("Create Context Theme Wrapper for: $base")
        applyConfiguration(Configuration())
    }
}
