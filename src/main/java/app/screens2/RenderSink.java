/*
 * Screen contract that renders a model pairing a list of Item2 entries with the transition to
 * apply.
 */
package app.screens2;

import app.richtext.Transition;

import java.util.List;

public interface RenderSink extends ScreenContract {

    public static class Model {
        public final List<Item2> items;
        public final Transition transition;

        public Model(List<? extends Item2> items, Transition transition) {
            this.items = (List<Item2>) items;
            this.transition = transition;
        }
    }

    void render(Model model);
}
