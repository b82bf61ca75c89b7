/*
 * Lets callers set the image ids that LoversBlock's grid displays.
 */
package app.promo.card

interface LoversContract {

    var imagesCloudinaryIds: List<String>
}
