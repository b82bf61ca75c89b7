package app.screens

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.CoroutineContext

/** An empty list state; the arguments (initial items, flags of defaults) leave it empty. */
@Suppress("UNUSED_PARAMETER")
fun ItemsState(items: Any?, flag: Boolean, defaults: Int): ItemsState = ItemsState()

/** An empty list state; the argument (flags of defaults) leaves it empty. */
@Suppress("UNUSED_PARAMETER")
fun ItemsState(defaults: Int): ItemsState = ItemsState()

/** The list view of this list state. */
val ItemsState.content: ListScreen get() = getScreen() as ListScreen

/** The loader view of this panel. */
val ProgressPanel.content: LoaderSection get() = visibilityView as LoaderSection

/** Collects [flow] while [launcher] lives; [defaults] is unused. */
@Suppress("UNUSED_PARAMETER")
fun <T> observeFlow(launcher: CoroutineLauncher<*>, flow: Flow<T>, onChanged: (T) -> Unit, defaults: Int): Job =
    launcher.observe(flow, onChanged)

/** Each value of [first] with the latest value of [second], once both have one. */
fun <A, B> SecondDataSource(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second) { a, b -> a to b }

/** Runs the home refresh [task] in [launcher]; [defaults] is unused. */
@Suppress("UNUSED_PARAMETER")
fun launchJob(launcher: CoroutineLauncher<*>, context: CoroutineContext?, start: CoroutineStart?, task: RefreshHomeCoroutine, defaults: Int): Job =
    CoroutineLauncher.launch(launcher, context, start) { task.run() }

/** Runs [block] in [launcher]. */
fun runCoroutine(launcher: CoroutineLauncher<*>, block: suspend () -> Unit): Job =
    CoroutineLauncher.launch(launcher) { block() }

/** The components of this list state. */
val ItemsState.items: List<CoroutineLauncher<*>> get() = values

/** Opens [url] outside the app. */
fun HomeScreenView.openUrl(url: String) = openExternal(url)

/** The path of a legacy web destination: its URL, relative to the site or absolute. */
val app.cms.blocks.Destination.LegacyWeb.path: String get() = url

/** Shows the site's about page (see navigateToSite). */
fun com.misavo.models.config.SiteUrls.navigateToSite() = navigateToSite(this)

/** [url] in its absolute form (the receiver is the same URL, as the link routing reads it). */
@Suppress("UnusedReceiverParameter")
fun String.toAbsoluteUrl(url: String): String = url.toAbsoluteUrl()

/** Tracks the view of the screen [title] (see SegmentTracker.trackScreen). */
fun tracking.SegmentTracker.trackPaymentStarted(title: String, pageId: Int, breadcrumb: String, isRoot: Boolean) =
    trackScreen(title, pageId, breadcrumb, isRoot)

/** The loader view of this panel (same as content). */
val ProgressPanel.panel: LoaderSection get() = content

/** Shows [items] in this list state (same as setItems). */
fun ItemsState.put(items: List<CoroutineLauncher<*>>) = setItems(items)

/** Posts a refresh request (the list rows are reloaded). */
operator fun lifecycle.state.EventFlow<Unit>.invoke() = emit(Unit)

/** Hides the loader: a refreshed page starts without a load running. */
fun LoaderSection.refreshItems() = setVisible(false)

/** Drops the search bar's undelivered messages and bound view; the page binds it again. */
fun app.shop.SearchBarViewFactory.releaseHelpers() = release()

/** Drops the shop navigator's bound views; the page binds it again with its categories. */
fun app.shop.ShopNavigatorScreen.reload() = release()

/** Binds [binding] to this view proxy (same as attach). */
fun <B : Any> app.screens2.ItemDelegate<B>.createSection(
    activity: app.screens2.HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    binding: B,
): app.screens2.BindingScreen<*> = attach(activity, fragment, binding)

/** Binds the shop navigator into its slot of the page. */
fun app.shop.ShopNavigatorScreen.createSection(
    activity: app.screens2.HostActivity,
    fragment: androidx.fragment.app.Fragment?,
    slot: app.ui.binding.SingleLayoutBinding,
): app.screens2.BindingScreen<*> = attach(activity, fragment, app.ui.binding.ShopNavigatorBinding(slot.root, slot.layout))
