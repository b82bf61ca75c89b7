package app.screens

import app.cms.blocks.SaleEntry
import app.home.HomeContent
import com.misavo.states.StateStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The e-shop page's content of the current country, as it changes. */
@OptIn(ExperimentalCoroutinesApi::class)
object Event {

    /** The sale entry of the first home block that has one; null without a country or sale. */
    fun banner(): Flow<SaleEntry?> = StateStore.state().shopFlow.flatMapLatest { shop ->
        shop?.homeFeed?.entries?.map { blocks ->
            blocks.filterIsInstance<HasSaleEntry>().firstNotNullOfOrNull { it.saleEntry }
        } ?: flowOf(null)
    }

    /** The push tiles' actions; null without a country. */
    fun actions(): Flow<List<HomeContent.Action>?> = StateStore.state().shopFlow.flatMapLatest { shop ->
        shop?.homeFeed?.pushes?.map { pushes -> pushes.mapNotNull(HomeContent::actionOf) } ?: flowOf(null)
    }
}
