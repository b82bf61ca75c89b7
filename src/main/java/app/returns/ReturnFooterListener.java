/*
 * Combines Item2 with ActivityActions and declares nothing else.
 */
package app.returns;

import device.actions.ActivityActions;
import app.screens2.Item2;

public interface ReturnFooterListener extends Item2, ActivityActions {
}
