/*
 * Runs an e-card order form: a list of fixed amounts, with an extra entry for a custom amount when
 * the store reports a range, plus text fields, a date picker and a message field. Every field
 * listener ends in updateButtonState, which enables the add-to-cart action only when an amount
 * resolves, a date is picked and all field results are valid. On creation the screen loads amounts
 * from the store under the progress panel, and any failure shows a dialog whose only button closes
 * the screen. The add-to-cart action dismisses the presenter and launches AddToBasketAction, while
 * addToCart turns the field values into ECardInfos and hands them to the repository.
 */
package app.shop

import app.checkout.model.ECardInfos
import app.di2.Services
import app.format.formatArgs
import app.format.toDisplayPrice
import app.locale.LocaleException
import app.model.ECardAmount
import app.navigation.Navigator
import app.richtext.Transition
import app.product.ui.CheckoutView
import app.product.ui.DatePickerComponent
import app.product.ui.emailPattern
import app.screens.ScreenStateBase
import app.screens2.AnyLauncher as CoroutineLauncher
import app.screens2.Item2
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.snackbar.DialogButton
import app.snackbar.DialogHost
import tracking.SegmentTracker
import app.ui.ChoiceListField
import app.ui.FieldView.Rules
import app.ui.InputField
import app.util.Logger
import app.util.PriceFormat
import com.misavo.models.LocalAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When readOnly is true, the presenter gets no close callback and back press is not handled.
 */
class ECardScreen(
    val confState: Navigator,
    private val initialValue: String?,
    internal val readOnly: Boolean,
) : ScreenStateBase(confState, 10) {
    /** The e-card form filled from [initialValue], which can be left. */
    constructor(confState: Navigator, initialValue: String?) : this(confState, initialValue, false)

    private val eventBus = ProgressPanel()
    private val dialogs = DialogHost()
    /**
     * Shared by most input fields; each validation result just re-evaluates the add-to-cart
     * button.
     */
    private val eCardStateListener = ECardStateListener(this)
    /**
     * Each choice pairs a label with an amount, where a null amount marks the custom entry;
     * choosing it unhides quantityField, and choosing a fixed amount hides it again.
     */
    internal val variantOptions = ChoiceListField<Pair<String, ECardAmount?>>(
        null,
        PairFirstSelector,
        null,
        onChanged = {
            quantityField.view.setHidden(it.second != null)
            updateButtonState()
        },
    )

    /**
     * Bounds for a typed custom amount; both stay 0 unless the store reports a range, so until
     * then only 0 passes validation.
     */
    private var minPrice: Int = 0
    private var maxPrice: Int = 0

    /**
     * Holds the custom amount; with min 10 and max 150, "200" fails, and "12.5" fails because
     * toInt throws.
     */
    internal val quantityField = object : InputField(
        label = null,
        rule = Rules.IntRange,
        errorText = Services.strings.fieldRequiredError(),
        listener = eCardStateListener,
    ) {
        // A blank entry is only accepted when the field is optional
        override fun validate(v: String?): ValidationResult =
            if (v.isNullOrBlank()) {
                // Whether a blank value passes depends only on the inherited optional flag.
                if (optional) ValidationResult.Valid else errorResult
            } else {
                try {
                    val value = v.toInt()
                    if (value in minPrice..maxPrice) ValidationResult.Valid else errorResult
                } catch (ex: Exception) {
                    errorResult
                }
            }
    }.apply {
        // Hidden until the custom choice is selected in variantOptions.
        view.setHidden(true)
    }

    internal val labelField = InputField(
        label = Services.strings.labelFieldTitle(),
        errorText = Services.strings.fieldRequiredError(),
        listener = eCardStateListener,
    )

    internal val subtitleField = InputField(
        label = Services.strings.subtitleFieldTitle(),
        errorText = Services.strings.fieldRequiredError(),
        listener = eCardStateListener,
    )

    /**
     * Checked against emailPattern; because confirmField compares itself to this value, every
     * change here re-validates confirmField and refreshes its error before updating the button.
     */
    internal val sizeField = InputField(
        label = Services.strings.sizeFieldTitle(),
        errorText = Services.strings.fieldRequiredError(),
        rule = Rules.Required,
        pattern = emailPattern,
        listener = {
            // The confirmation field depends on this value, so it is checked again
            val result = confirmField.validate(confirmField.value)
            confirmField.result = result
            confirmField.fieldView().setError(if (confirmField.showError) result.message else null)
            confirmField.onResult?.invoke(result)
            confirmField.fieldView().setError(if (confirmField.showError) confirmField.result.message else null)
            updateButtonState()
        }
    )

    /**
     * Valid only when its value equals sizeField's current value.
     */
    internal val confirmField = ECardValidatedField(
        this,
        Services.strings.confirmFieldTitle(),
        Services.strings.confirmFieldError(),
        eCardStateListener,
        Rules.Required,
    )
    internal val priceField = InputField(
        label = Services.strings.priceFieldTitle(),
        errorText = Services.strings.fieldRequiredError(),
        listener = eCardStateListener,
    )
    internal val colorField = InputField(
        label = Services.strings.colorFieldTitle(),
        errorText = Services.strings.fieldRequiredError(),
        listener = eCardStateListener,
    )

    /**
     * Picking a date re-evaluates the button, since addToCart needs a selected date.
     */
    internal val sizeList = DatePickerComponent { updateButtonState() }

    /**
     * The helper text counts down from 1000, so after 250 typed characters it shows 750.
     */
    private val messageField: InputField = InputField(
        multiline = true,
        rule = Rules.MaxLength,
        errorText = null,
        maxLength = 1000,
        listener = {
            messageField.fieldView().setHelperText(
                Services.strings.remainingCharacters().formatArgs(1000 - (messageField.value?.length ?: 0))
            )
            updateButtonState()
        }
    )

    /**
     * Runs when the enabled add-to-cart action fires; presenter is read only at that time, after
     * it has been built below.
     */
    internal val addToCartBar: ShopViewModel = ShopViewModel {
        presenter.dismiss()
        addToCartBar.stateHolder.setState(CheckoutView.ViewEvent.ActionBack.INSTANCE)
        // The action object is created with this screen and invoked with the launched coroutine
        // scope.
        launch { AddToBasketAction(this@ECardScreen)(this) }
    }

    private val perfTracker by lazy { com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class) }
    /**
     * The presenter receives every field view; the three lambdas are the close callback (absent
     * when readOnly), the price dialog and the e-card link.
     */
    private val presenter: GiftCardScreen = Services.primaryService.buildFullOrder(
        this,
        addToCartBar.stateHolder,
        dialogs.host,
        variantOptions.view,
        confirmField.view,
        sizeList.dateHolder,
        sizeField.view,
        priceField.view,
        subtitleField.view,
        quantityField.view,
        labelField.view,
        colorField.view,
        eventBus.panel,
        messageField.view,
        if (readOnly) null else ({ close(null) }),
        {
            // Amount fallback order: the selected fixed amount, then the typed quantity turned
            // into a LocalAmount with the API URL, then the first choice's amount; no dialog is
            // shown if none resolves or the price cannot be formatted.
            val selectedVariant = variantOptions.currentValue
            (selectedVariant?.second?.displayAmount ?: parseQuantity()?.toDouble()
            ?.let { LocalAmount(it, (store as ShopRepository).getApiUrl()) }
            ?: variantOptions.choices.getOrNull(0)?.second?.displayAmount)?.toDisplayPrice()?.let {
                presenter.showDialog(
                    priceField.value ?: "",
                    "${labelField.value ?: ""} ${colorField.value ?: ""}",
                    it,
                    messageField.value ?: "",
                )
            }

        },
        {
            // The link is opened only when the screen was not given an initial value and the site
            // URLs include an e-card entry.
            if (initialValue == null)
                (store as ShopRepository).getSiteUrls()?.eCard?.let {
                    presenter.openECard(it)
                }
        },
    ).apply {
        // Back press closes the screen like the close callback, except in read-only mode.
        this.setOnBackPressed(if (readOnly) null else ({ close(null) }))
    }

    /**
     * Relies on the last stored validation result, so text that has not been validated yet yields
     * null.
     */
    fun parseQuantity(): Int? = if (quantityField.result.isValid()) {
        try {
            quantityField.value?.toInt()
        } catch (ex: Exception) {
            null
        }
    } else {
        null
    }

    /**
     * Does nothing unless both an amount and a date are available; a fixed choice's intAmount
     * takes precedence over the typed quantity, and null fields are sent as empty strings.
     */
    internal suspend fun addToCart() {
        (variantOptions.currentValue?.second?.intAmount ?: parseQuantity())?.let { quantity ->
            sizeList.selectedDate?.let { date ->
                val repository = store as ShopRepository
                val size = sizeField.value ?: ""
                val color = colorField.value ?: ""
                val label = labelField.value ?: ""
                val subtitle = subtitleField.value ?: ""
                val price = priceField.value ?: ""
                val message = messageField.value ?: ""

                val eCardInfos = ECardInfos(
                    amount = quantity,
                    color = color,
                    subtitle = subtitle,
                    label = label,
                    size = size,
                    price = price,
                    message = message,
                    options = date
                )

                // Tracked before the repository call, and any exception from addECard propagates
                // to the caller.
                perfTracker.trackAddToCart(quantity, size)
                repository.addECard(eCardInfos)
            }
        }
    }

    private fun updateButtonState() {
        // Every field is checked through its stored result, so each listener must update that
        // result before this runs.
        val isEnabled = (variantOptions.currentValue?.second?.intAmount ?: parseQuantity()) != null &&
                labelField.result.isValid() &&
                colorField.result.isValid() &&
                sizeField.result.isValid() &&
                confirmField.result.isValid() &&
                priceField.result.isValid() &&
                subtitleField.result.isValid() &&
                sizeList.selectedDate != null &&
                messageField.result.isValid()
        addToCartBar.stateHolder.setEnabled(isEnabled)
        // A disabled bar also gets NoOpAction, so a tap cannot reach the add-to-cart action.
        addToCartBar.stateHolder.setAction(if (isEnabled) addToCartBar.action else NoOpAction)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the presenter each time the screen returns to the foreground.
        presenter.refresh()
    }

    init {
        // Shows the progress panel for the whole load; launchTask hides it again even when the
        // load throws.
        launchTask(showProgress = true) {
            try {
                val repository = store as ShopRepository
                val amoungs = repository.fetchOtherAmounts()
                // Read after the amounts fetch; only the WithOtherAmounts case adds a custom
                // entry.
                val prices = repository.getOtherAmountsInfo()
                when (prices) {
                    is ShopRepository.OtherAmountsInfo.WithOtherAmounts -> {
                        // Bounds are set before the choices so that the quantity validation
                        // already uses them once the custom entry is selected.
                        maxPrice = prices.max
                        minPrice = prices.min
                        // An entry without amount lets the user type a custom one
                        variantOptions.setChoices(
                            listOf(Services.strings.customAmountChoice() to null) +
                                amoungs.map { (it.displayAmount.toDisplayPrice() ?: "") to it }
                        )
                        // The first choice is the custom entry here, so the form opens with the
                        // quantity field shown.
                        variantOptions.setValue(variantOptions.choices.firstOrNull())
                        quantityField.view.setHelperText(
                            Services.strings.amountRangeHint().formatArgs(
                                PriceFormat.asPrice(minPrice, repository.getApiUrl()),
                                PriceFormat.asPrice(maxPrice, repository.getApiUrl()),
                            )
                        )
                    }
                    else -> {
                        // Without a range there is no custom entry; an empty list leaves no value
                        // selected and the button disabled.
                        variantOptions.setChoices(amoungs.map { (it.displayAmount.toDisplayPrice() ?: "") to it })
                        variantOptions.setValue(variantOptions.choices.firstOrNull())
                    }
                }
            } catch (ex: Exception) {
                Logger.shared.error("Erreur à l'initialisation de ECard", ex)
                // A LocaleException supplies its own reason; every other failure shows the default
                // error message.
                val message = (ex as? LocaleException)?.reason ?: Services.strings.defaultErrorMessage()
                dialogs.show(
                    title = null,
                    message = message,
                    showImage = false,
                    showCloseButton = false,
                    confirm = DialogButton.Action(Services.strings.errorDialogAction()) { close(null) },
                )
            }
        }
    }

    /**
     * Ignores the result itself; only the button refresh matters.
     */
    class ECardStateListener(private val screen: ECardScreen) : (InputField.ValidationResult) -> Unit {
        override fun invoke(result: InputField.ValidationResult) {
            screen.updateButtonState()
        }
    }

    class ECardValidatedField(
        private val screen: ECardScreen,
        label: String,
        label1: String,
        listener: ECardStateListener,
        rule: Rules,
    ) : InputField(
        label = label,
        errorText = label1,
        listener = listener,
        rule = rule,
    ) {
        override fun validate(v: String?): ValidationResult {
            // Compares raw values, so two null values also count as a match.
            return if (v == screen.sizeField.value) ValidationResult.Valid else errorResult
        }
    }

    /**
     * The base class reaches each field through these getters; the getter names do not describe
     * the fields, e.g. getCartTotals returns the confirmation field.
     */
    override fun getCartTotals(): InputField = confirmField

    override fun getFilterState(): DatePickerComponent = sizeList

    override fun getDetailFlow(): InputField = sizeField

    override fun getOrderFlow(): InputField = priceField

    override fun getBannerFlow(): InputField = subtitleField

    override fun getPromoFlow(): InputField = quantityField

    override fun getStockFlow(): InputField = labelField

    override fun getPriceFlow(): InputField = colorField

    override fun getSizeFlow(): InputField = messageField

    override fun getEventBus(): ProgressPanel = eventBus

    override fun getPresenter(): ScreenContract = presenter

    override fun getCatalog(): ShopViewModel = addToCartBar

    /**
     * The choice list displays only the label half of each pair.
     */
    object PairFirstSelector : (Pair<String, *>) -> String {
        override fun invoke(p1: Pair<String, *>): String = p1.first
    }

    override fun getAnalytics(): ChoiceListField<Pair<String, ECardAmount?>> = variantOptions

    override fun getPaymentJob(): CoroutineLauncher = dialogs

    override fun getScreen(): Item2 = presenter

    /** Logs [e] and shows [message] (else the default error message) on the form. */
    fun showError(e: Exception, message: String?) {
        Logger.shared.error("Erreur à l'ajout de ECard", e)
        presenter.showMessage(ScreenContract.Message.Error(message ?: Services.strings.defaultErrorMessage()))
    }

    /** Leaves the screen. */
    private fun close(transition: Transition?) = removeFromStack(transition)

    /** Runs [block] in the screen's scope, with the loader shown meanwhile when [showProgress]. */
    private fun launchTask(showProgress: Boolean, block: suspend CoroutineScope.() -> Unit) = launch {
        // pendingCount counts overlapping tasks, and the decrement in finally keeps it balanced
        // when block throws.
        if (showProgress) {
            eventBus.pendingCount++
            eventBus.visibilityView.setVisible(true)
        }
        try {
            block()
        } finally {
            if (showProgress) eventBus.decrement()
        }
    }
}
