package app.account

class FileSavedHandler(val screen: ExternalActionScreen) :
    (ExternalAction.OpenPdfFromFileData) -> Unit {

    override fun invoke(data: ExternalAction.OpenPdfFromFileData) {
        // Destructuring goes by component order: file first, then chooser title.
        val (file, chooserTitle) = data
        screen.openFile(file, chooserTitle)
    }
}
