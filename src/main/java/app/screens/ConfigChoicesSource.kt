/*
 * Suspending source of country config choices, with one preselected and an optional current
 * config, plus config resolution and the dynamic tab target.
 */
package app.screens

import com.misavo.models.config.TabBarDynamicItemTarget
import config.state.ConfigRef
import state.ConfigResult

interface ConfigChoicesSource {
    data class ConfigsChoices(
            val choices:List<ConfigRef>,
            val preSelected: ConfigRef,
            val currentConfig: ConfigRef?
    )


    suspend fun getChoices(): ConfigsChoices
    suspend fun resolveConfig(config: ConfigRef): ConfigResult
    suspend fun getCurrentTarget(): TabBarDynamicItemTarget
}
