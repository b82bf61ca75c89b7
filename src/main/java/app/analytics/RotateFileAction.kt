/*
 * Action that does nothing but call rotate on its BatchFileStore.
 */
package app.analytics

class RotateFileAction(

    @JvmField val owner: BatchFileStore,

) : () -> Unit {
    override fun invoke() {
owner.rotate()    }
}
