/*
 * Builds a help screen model with a header whose action closes the screen, a progress panel and
 * three clickable links placed in a view from Services.primaryService.getShipmentCost. All wiring
 * happens once in init: it creates the view, keeps a Linker matching the latest collected conf
 * state, and shows or hides each link from confStateHolder values.
 */
package app.account

import app.product.ui.TitledActionItem
import app.screens2.ComponentFragment
import app.screens2.ProgressPanel
import app.returns.ReturnPeriodDelegate
import app.screens2.ScreenContract
import app.ui.ButtonField as ClickableTextField
import app.di2.Services
import app.screens.Linker
import state.Navigator
import text.TextFormat

class AccountViewModel(confState: Navigator) : HelpScreenBase(confState) {
	
	/**
	 * Replaced on every conf state emission and null when the emitted state is null, in which case
	 * tapping the phone link does nothing.
	 */
	private var conversation: Linker? = null
	
	private val headerModel = TitledActionItem(
		Services.texts.helpTitle(),
		{ finish(null) }
	)
	
	private val progressPanel = ProgressPanel()
	
	private val firstNameField = ReturnPeriodDelegate()
	private val lastNameField = ReturnPeriodDelegate()
	private val emailField = ReturnPeriodDelegate()
	
	private val userSession: HelpView

	/** The parts HelpScreenBase ends in clear(). */
	internal val headerPart get() = headerModel
	/**
	 * Each part returns a delegate that init casts to a link: firstNameField backs phoneLink,
	 * lastNameField backs webLink and emailField backs contactLink.
	 */
	internal val emailButtonPart get() = firstNameField
	internal val faqButtonPart get() = lastNameField
	internal val whatsAppButtonPart get() = emailField
	
	override val events: ProgressPanel get() = progressPanel
	override val state: ScreenContract
		get() = userSession
	
	init {
		// Each cast throws ClassCastException if that delegate is not a ClickableTextField.
		val phoneLink = firstNameField.delegate as ClickableTextField
		val webLink = lastNameField.delegate as ClickableTextField
		val contactLink = emailField.delegate as ClickableTextField
		userSession = Services.primaryService.getShipmentCost(
			this,
			headerModel.item,
			phoneLink,
			webLink,
			contactLink
		)
		(userSession as ComponentFragment<*>).setStatusBarColor(Services.theme.statusBarColor())
		
		collect(Services.appState().confStates()) { conversation = it?.let { state -> Linker(state, this, LinkerListener(this)) } }
		(userSession as ComponentFragment<*>).onBackPressed = { finish(null) }
		
		webLink.setOnClick {
			navigate(
				WebLinkScreen(
					Services.texts.helpTitle(),
					confStateHolder.webUrl(),
					false,
					WebLinkStyle.Default
				)
			)
		}
		
		val phone = confStateHolder.phone()
		val email = confStateHolder.email()
		// The link is hidden when either value is null or empty, so both values are needed to show
		// it.
		if (phone.isNullOrEmpty() || email.isNullOrEmpty()) {
			phoneLink.setHidden(true)
		} else {
			phoneLink.setText(TextFormat.fill(ContactLabels.format, email))
			phoneLink.setOnClick { conversation?.open(phoneLink.getText() ?: "", phone, true) }
			phoneLink.setHidden(false)
		}
		
		val phoneNumber = confStateHolder.phoneNumber()
		// Blank counts as missing here, while the check above only rejects null or empty.
		if (!phoneNumber.isNullOrBlank()) {
			contactLink.setText(TextFormat.fill(Services.texts.linkFormat(), "Atelier"))
			contactLink.setOnClick {
				userSession.openLink(phoneNumber, Services.texts.linkSubject())
			}
			contactLink.setHidden(false)
		} else {
			contactLink.setHidden(true)
		}
	}
}
