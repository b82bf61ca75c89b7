package app.delivery2

import app.screens2.ItemDelegate
import app.ui.binding.SubtitleRowBinding

/** A delivery option row; nothing creates one in either commit, so it holds only what ItemBinder reads (nothing). */
abstract class DeliveryOptionItem : ItemDelegate<SubtitleRowBinding>()
