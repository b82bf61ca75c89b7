/*
 * Radio group listener for ProductFragment that tells a callback whether the binding's rbTrue
 * button is checked whenever the group's selection changes.
 */
package app.product.ui;

import android.widget.RadioGroup;

import app.ui.binding.RadioChoiceBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final Function1<Boolean, Unit> callback;
   public final ProductFragment fragment;

   public ProductRadioListener(Function1<? super Boolean, Unit> callback, ProductFragment fragment) {
      this.callback = (Function1<Boolean, Unit>)callback;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Only rbTrue is read, so any other checked button reports false.
      Boolean checked = ((RadioChoiceBinding)this.fragment.getBinding()).rbTrue.isChecked();
      this.callback.invoke(checked);
   }
}
