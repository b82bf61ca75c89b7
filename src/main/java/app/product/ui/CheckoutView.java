/*
 * Contract for a checkout screen: the presenter pushes state, selection, messages, item drawables,
 * progress and enabled flags, and registers a close callback. ViewEvent is the set of states the
 * view can be given.
 */
package app.product.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.richtext.DrawableRes;
import app.screens2.ScreenContract;

public interface CheckoutView extends ScreenContract {
   void setState(CheckoutView.ViewEvent state);

   void setSelected(Boolean selected);

   void refresh();

   void showMessage(String message);

   void setOnClose(Function0<Unit> callback);

   void showItems(DrawableRes items);

   void hideProgress();

   void setEnabled(boolean value);

   /**
    * ShowCallback carries a callback to run; the other two events hold no data.
    */
   abstract class ViewEvent {
      public static final class ShowCallback extends CheckoutView.ViewEvent {
         public final Function0<Unit> callback;

         public ShowCallback(Function0<Unit> callback) {
            this.callback = callback;
         }
      }

      public static final class ActionBack extends CheckoutView.ViewEvent {
         /**
          * Stateless, so one shared instance serves every use.
          */
         public static final CheckoutView.ViewEvent.ActionBack INSTANCE = new CheckoutView.ViewEvent.ActionBack();
      }

      public static final class ActionRefresh extends CheckoutView.ViewEvent {
         public static final CheckoutView.ViewEvent.ActionRefresh INSTANCE = new CheckoutView.ViewEvent.ActionRefresh();
      }
   }
}
