/*
 * Base coroutine launcher whose destroy is final, so subclasses cannot change teardown.
 */
package app.product.ui;

import app.screens2.CoroutineLauncher;

public abstract class BaseSection extends CoroutineLauncher {
   @Override
   public final void destroy() {
      super.destroy();
   }
}
