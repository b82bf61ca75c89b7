package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

// HomeBMImpl
suspend fun HomeBMImpl.homeBlocks(blocks: List<HomeBlockInfos>): List<CmsBlock> = blocks
    .filter { it.type == "homepage" }
    .mapNotNull { parseBlock(it) }
