/*
 * Labels a region as its code, then a plus sign and its dialling code, such as FR +33.
 */
package phone.format

object RegionLabelFunction : (Indicatif) -> String {
    override fun invoke(region: Indicatif): String {
        return "${region.region} +${region.code}"
    }
}
