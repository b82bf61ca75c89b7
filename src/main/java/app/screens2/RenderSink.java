package app.screens2;

import app.richtext.Callback;

import java.util.List;

public interface RenderSink extends ScreenContract {

    public static class Model {
        public final List<Item2> items;
        public final Callback callback;

        public Model(List<? extends Item2> items, Callback callback) {
            // The list is stored as given, not copied. The cast only changes its declared element
            // type.
            this.items = (List<Item2>) items;
            this.callback = callback;
        }
    }

    void render(Model model);
}
