/*
 * Binds a nullable boolean to an OptionsFragment's true and false options, so at most one is
 * checked.
 */
package app.product.ui

class CheckedStateBinder(val holder: OptionsFragment) : Function1<Boolean?, Unit> {
    @Override
    override fun invoke(input: Boolean?) {
        val binding = holder.binding
        binding.trueOption.let {
            it.isChecked = input ?: false
        }
        binding.falseOption.let {
            // A null input clears both options; true checks only trueOption, and false checks only
            // falseOption.
            it.isChecked = input?.let { !it } ?: false
        }
    }
}
