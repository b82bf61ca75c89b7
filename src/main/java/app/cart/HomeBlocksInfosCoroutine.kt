package app.cart

import com.misavo.model.models.jolicode.HomeBlockInfos

// HomeBMImpl
suspend fun HomeBMImpl.homeBlocksInfos(): List<HomeBlockInfos> = homeService
    .getHomeBlocks(confState.country)
    .sortedBy { it.position }
