package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

// HomeBMImpl
suspend fun HomeBMImpl.pushes(blocks: List<HomeBlockInfos>): List<CmsBlock.LandingPageBlock> = blocks
    .filter { it.type == "push" }
    .mapNotNull { it.toPushBlock() }
