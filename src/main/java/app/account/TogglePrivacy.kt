package app.account

import app.di2.Services
import app.product.ui.TitledActionItem
import app.richtext.Transition
import app.screens.ScreenStateBase
import app.screens2.ComponentFragment
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.LoaderSection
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
	
	val events: ProgressPanel get() = progressPanel
	val state: ScreenContract get() = toggleState
	override fun getCoreJob(): CoroutineLauncher<*> = action

	override fun getScreen(): Item2 = toggleState

	/** The screen's store (kind 3): the tracking choice, a ToggleSource. */
	val source: Any get() = store

	fun finish(transition: Transition?) = removeFromStack(transition)
	
	init {
		// The initial switch state comes from store, which must implement ToggleSource or the cast
		// throws.
		launch { toggleState.setEnabled((store as ToggleSource).readToggle()) }
	}
}

/** The loader view of the panel, as the view factory takes it. */
private val ProgressPanel.panel: LoaderSection get() = visibilityView as LoaderSection

/** The privacy row of the account menu: opens the tracking-consent screen. */
object OpenTogglePrivacyAction : () -> Unit {
	override fun invoke() {
		app.screens2.SpecHolder.INSTANCE.navigateTo(TogglePrivacy(), null)
	}
}
