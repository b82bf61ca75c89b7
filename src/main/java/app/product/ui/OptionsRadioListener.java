/*
 * Radio group listener for OptionsFragment that reports to a callback whether the binding's
 * trueOption button is checked after any change in the group.
 */
package app.product.ui;

import android.widget.RadioGroup;

import app.ui.binding.QuizOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionsRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final Function1<Boolean, Unit> callback;
   public final OptionsFragment fragment;

   public OptionsRadioListener(Function1<? super Boolean, Unit> callback, OptionsFragment fragment) {
      // Safe to narrow, since a function accepting any supertype of Boolean accepts Boolean.
      this.callback = (Function1<Boolean, Unit>)callback;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // The group and checkedId are ignored; the state is read from the fragment's binding at
      // event time.
      Boolean checked = ((QuizOptionsBinding)this.fragment.getBinding()).trueOption.isChecked();
      this.callback.invoke(checked);
   }
}
