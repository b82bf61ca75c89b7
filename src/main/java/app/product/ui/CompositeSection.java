/*
 * Section that acts in one of two modes chosen by constructor, recorded in kind. Mode 0 keeps a
 * ColorSpec and asks Services to build its content; mode 1 wraps child sections, turning each
 * child's screen into a ComponentFragment and having the injected factory combine them. getScreen
 * and destroy both switch on kind to read flow and children with the matching types.
 */
package app.product.ui;

import app.di4.ComponentFactoryApi;
import app.di4.Injector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.richtext.ColorSpec;
import app.screens2.ComponentFragment;
import app.screens2.CoroutineLauncher;
import app.screens2.PositionSink;
import app.screens2.ScreenContract;
import app.screens2.StackScreen;
import app.di2.Services;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeSection extends CoroutineLauncher {
   // 0: built from a color spec, 1: composed from child sections
   public int kind;
   public final Object flow;
   public final Object children;

   public CompositeSection() {
      // Delegates to the ColorSpec constructor with a null spec, giving a mode 0 section.
      this(null);
   }

   @Override
   public final ScreenContract getScreen() {
      switch (this.kind) {
         case 0:
            // In mode 0 the children field holds the content built from the spec.
            return (ListContent)this.children;
         default:
            // In mode 1 the flow field holds the factory-built component.
            return (PositionSink)this.flow;
      }
   }

   @Override
   public final void destroy() {
      switch (this.kind) {
         case 0:
            super.destroy();
            return;
         default:
            super.destroy();
            // Only mode 1 owns child sections, so only it destroys each one after the base.
            for (StackScreen child : (List<StackScreen>)this.children) {
               child.destroy();
            }
            return;
      }
   }

   public CompositeSection(ColorSpec spec) {
      super();
      this.kind = 0;
      this.flow = spec;
      this.children = Services.INSTANCE.buildChildren(spec);
   }

   public CompositeSection(ArrayList sections, Function1 onSelect, int position, boolean flag) {
      super();
      this.kind = 1;
      ComponentFactoryApi factory = Injector.get();
      // The list is sized from the input collection, falling back to 10 when its size is unknown.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
      Iterator iterator = sections.iterator();
      while (iterator.hasNext()) {
         // Each child's screen must be a ComponentFragment, or this cast fails.
         items.add((ComponentFragment)((StackScreen)iterator.next()).getScreen());
      }

      this.flow = factory.createComponent(items, onSelect, position, flag);
      this.children = sections;
   }
}
