/*
 * Supplies the country configuration choices: it lists config refs labelled in the current
 * language, picks one to preselect, and resolves or loads configs through the app state's config
 * manager.
 */
package app.screens

import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.ConfStateInfos
import com.misavo.states.appState
import config.state.ConfigRef
import app.cache2.LanguageStore
import state.ConfigResult
import app.screens.ConfigChoicesSource.ConfigsChoices
import com.google.firebase.perf.util.a_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CountryConfigModel(override val coroutineContext: CoroutineContext) : ConfigChoicesSource, CoroutineScope
{
	override suspend fun resolveConfig(config: ConfigRef): ConfigResult = appState().configBM.selectCountry(config.country)

	override suspend fun getChoices(): ConfigsChoices
	{
		val lang = (a_2.a!!.get<LanguageStore>()).current()
		val sources = appState().configBM.getConfigsRefsWithLocalLabel(lang)
		val stateInfo = appState().currentConf()?.let { it.infos }
		// Null when there is no current config, or when no ref's country iso2 equals the current
		// config's iso2Country.
		val source = stateInfo?.let { conf -> sources.find { conf.iso2Country == it.country.iso2 } }

		// Preselection falls back in order: the current config's ref, then a ref whose upper-cased
		// iso2 equals the language country code (a ref "fr" matches "FR"), then the first ref. An
		// empty list throws at first().
		return ConfigsChoices(choices = sources, preSelected = source
			?: sources.find { it.country.iso2.uppercase() == lang.countryCode } ?: sources.first(), currentConfig = source)
	}

	override suspend fun getCurrentTarget(): TabBarDynamicItemTarget = appState().configBM.loadTabBar()
}
