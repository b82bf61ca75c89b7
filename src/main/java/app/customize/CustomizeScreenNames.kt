package app.customize

import app.ui.binding.PreviewGuidelineBinding

/** The customisation preview's bound view, under the name its observers use. */
typealias CustomizeScreen = ProductPreviewScreen

/** The preview's text and image, under the names the observers use. */
val PreviewGuidelineBinding.preview get() = tvPreview
val PreviewGuidelineBinding.image get() = ivImage

/** Places the preview text at [position], as [ProductPreviewScreen.setPosition] does. */
fun ProductPreviewScreen.placePreview(position: CustomizeView.Position?) = setPosition(position)
