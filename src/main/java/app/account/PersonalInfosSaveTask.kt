/*
 * Collects the personal info form into UserInfos, saves them through the repository and then shows
 * a confirmation. The state is cleared only when that confirmation's callback runs.
 */
package app.account

import app.dates.DateConversions
import app.di2.Services
import app.feedback.Confirmations
import datetime.DateValue
import datetime.SlotTime
import java.time.Instant

/**
 * Save action bound to the save button.
 */
internal suspend fun savePersonalInfos(viewModel: PersonalInfosViewModel) {
    // Nothing is saved when the view model has no current state.
    if (viewModel.currentState == null) return

    // A checked `optInSwitch` gives 1 and an unchecked one gives 2.
    val gender = if (viewModel.optInSwitch.checked) 1L else 2L
    val lastName = viewModel.emailField.text
    val firstName = viewModel.phoneField.text

    // An empty (null) birth date field gives a null birth date. Otherwise the text is parsed with
    // the view model's formatter and converted to a local date in the system default zone.
    val birthDate = viewModel.birthDateField.text?.let {
        val time = viewModel.dateFormatter.simpleFormat.parse(it).time
        DateConversions.toLocal(
            DateValue(Instant.ofEpochMilli(time)),
            SlotTime.systemDefault()
        )
    }

    val shippingAddress = viewModel.addressSelector.selectedValue()

    val newsletter = viewModel.newsletterToggle.value

    val infos = UserInfoRepository.UserInfos(
        gender = gender,
        lastName = lastName,
        firstName = firstName,
        birthDate = birthDate,
        shippingAddress = shippingAddress,
        newsletter = newsletter
    )

    // Saving happens before the confirmation is shown, so the message appears only after `save`
    // returns normally.
    viewModel.repository.save(infos)

    Confirmations.show(viewModel.host, Services.textService.infosSavedMessage()) {
        viewModel.updateState(null)
    }
}
