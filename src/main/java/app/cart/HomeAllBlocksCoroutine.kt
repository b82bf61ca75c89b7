/*
 * Parses every home block, dropping those for which parseBlock returns null.
 */
package app.cart

import app.cms.blocks.CmsBlock
import com.misavo.model.models.jolicode.HomeBlockInfos

suspend fun HomeBMImpl.allBlocks(blocks: List<HomeBlockInfos>): List<CmsBlock> = blocks.mapNotNull { parseBlock(it) }
