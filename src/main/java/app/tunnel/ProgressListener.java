/*
 * Item2 extension adding one call that shows a dialog by id with a message and a token.
 */
package app.tunnel;

import app.screens2.Item2;

public interface ProgressListener extends Item2 {

    void showDialog(int dialogId, String message, String token);

}
