/*
 * Presents the packaging options step: one option row per packaging article, a message kept in
 * sync with the cart summary, and next and submit actions. Property initialisers build the title,
 * message and list states, then the screen that reads them. The init block then fills the rows and
 * starts observing the cart. With a step, next opens the screen the navigator returns after
 * options; without one, the page was opened from the summary.
 */
package app.tunnel

import app.account.AccountViewModel
import app.di2.Services
import app.formatting.cartSummary
import app.formatting.stepTitle
import app.product.ui.MenuItemHost
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.SpecHolder
import app.session.CartState
import app.session.ConfState
import app.ui.cart.options.ArticleOptionsItem
import ui.cart.options.ArticleOptionsViewModel
import com.misavo.models.cart.Packaging

class StepOptions(
    private val step: Step?,
    connectedConfState: ConfState,
    cartState: CartState,
    private val packaging: Packaging,
) : PackagingOptionsBase(cartState, connectedConfState) {
    /**
     * Shared by the title action and the title menu, so both refresh the options the same way.
     */
    private val refreshAction: () -> Unit = {
        refreshOptions(null)
    }
    /**
     * Codes of options already selected in the packaging, across all articles, computed once at
     * construction; the rows start from this set.
     */
    private val packagingSelectedCodes = packaging.articles
        .flatMap {
            it.options.filter {
                it.isSelected
            }.map {
                it.code
            }
        }
        .toSet()
    val navigator = TunnelNavigator(connectedConfState, cartState)
    /**
     * Its menu opens the account screen for the configuration current at click time.
     */
    private val cartHelper = TitledActionItem(
        stepTitle(step, Services.labels.optionsTitle()),
        menuAction = MenuItemHost.MenuAction(
            null,
            action = {
                SpecHolder.INSTANCE.open(
                    screen = AccountViewModel(connectedConfState.current()),
                    intent = null,
                )
            },
            icon = Services.icons.accountIcon(),
        ),
        action = refreshAction,
    )
    /**
     * Its callback submits the options in a coroutine; its text is replaced by the cart summary on
     * each cart emission.
     */
    val cartText = ReturnPeriodDelegate(
        15,
        null,
        null,
        null,
        {
            launch {
                submitOptions()
            }
        },
    )
    val stepState = ItemsState()
    val formState = ProgressPanel()
    override fun screen() = stepFlow
    /**
     * Declared after cartHelper, cartText, stepState and formState because it reads their states
     * when built.
     */
    private val stepFlow = Services.screens.optionsScreen(
        viewModel = this,
        itemTitleState = cartHelper.state,
        messageState = cartText.text,
        basketState = stepState.state,
        navigationState = formState.state,
        nextAsSubmit = step != null,
        next = {
            step?.let {
                // Reached only when step is non-null; with a null step, next does nothing.
                launch {
                    SpecHolder.INSTANCE.open(
                        screen = navigator.afterOptions(it),
                        intent = null,
                    )
                }
            }
        },
    ).also { it.onTitleMenuClicked(refreshAction) }

    override fun progressPanel() = formState

    /** Runs [onValue] with each value while the step lives. */
    private fun <T> app.cache2.DataSource<T>.launchCollect(onValue: (T) -> Unit) =
        observe(asFlow()) { timed -> timed?.value?.let(onValue) }

    /** No component of its own besides the states above (see [StepOptionsBase.destroy]). */
    val eventFlow: ProgressPanel? = null

    /** The step the next one is numbered from; null when opened from the summary. */
    val stepHandler: Step? get() = step

    /** References of the options ticked now, over every packaging article. */
    val selectedOptionIds: Set<String>
        get() = stepState.values.filterIsInstance<ui.cart.options.PackagingOptionsList.ArticleRow>().flatMap { it.model.selectedReferences }.toSet()

    /** Opened from the summary (no step): back to it once the options are saved. */
    fun updateStepState(step: Step?) {
        // Only the null case acts; a non-null step leaves the page open.
        if (step == null) goBack(null)
    }

    /**
     * Runs after every property initialiser above, so the screen already exists when the rows are
     * set.
     */
    init {
        // launchCollect skips null values, so the message keeps its last text until a cart
        // arrives.
        basketRepository.observeCart().launchCollect {
            cartText.text.update(cartSummary(it))
        }
        val packagingOptionsLabelSet = ArticleOptionsViewModel(packaging)
        // Every article row starts from the same packagingSelectedCodes set, while
        // selectedOptionIds reads the rows' current choices.
        stepState.setItems(
            packagingOptionsLabelSet.buildItems(
                packaging.articles.map { packagingArticle ->
                    ArticleOptionsItem(
                        article = packagingArticle,
                        selectedCodes = packagingSelectedCodes,
                    )
                },
            ),
        )
    }
}
