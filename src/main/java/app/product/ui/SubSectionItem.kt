package app.product.ui

import app.screens2.ItemDelegate
import app.ui.binding.LabelBinding3

/** A sub-section label row; nothing creates one in either commit, so it holds only what ItemBinder reads (nothing). */
abstract class SubSectionItem : ItemDelegate<LabelBinding3>()
