package app.account

import app.product.ui.TitledActionItem
import app.screens.ScreenStateBase
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract

class TogglePrivacy : ScreenStateBase(3) {
	
	private val progressPanel = ProgressPanel()

	private val action = TitledActionItem(
		Services.texts.privacyTitle(),
		{ finish(null) }
	)
	
	private val toggleState = Services.primaryService.createTogglePrivacyView(
		this,
		action.item,
		progressPanel.panel
	) { enabled -> launch(block = ToggleTrackingJob(this, enabled, null)) }
		.also { (it as ComponentFragment<*>).onBackPressed = { finish(null) } }
	
	override val events: ProgressPanel get() = progressPanel
	override val state: ScreenContract get() = toggleState
	override val coreJob: CoroutineLauncher<*> get() = action
	
	init {
		// The initial switch state comes from store, which must implement ToggleSource or the cast
		// throws.
		launch { toggleState.setEnabled((store as ToggleSource).readToggle()) }
	}
}
