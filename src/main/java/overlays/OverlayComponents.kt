/*
 * Gives the snackbar package's bottom sheet and dialog holder their overlay names.
 */
package overlays

import app.snackbar.BottomSheet
import app.snackbar.DialogHolder

typealias BottomSheetComponent = BottomSheet

typealias DialogComponent = DialogHolder
