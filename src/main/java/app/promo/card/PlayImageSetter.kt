/*
 * Gives write access to whether a block shows its play image.
 */
package app.promo.card

internal interface PlayImageSetter {

    var displayPlayImage: Boolean
}
