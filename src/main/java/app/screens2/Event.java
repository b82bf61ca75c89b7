/*
 * Screen contract for a list of rows, each a child screen, a value and a no-argument callback,
 * plus an action mode set per position. Style and Mode are closed sets of variants: Toggle carries
 * a flag, while Fixed and the three modes are stateless singletons used through INSTANCE.
 */
package app.screens2;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public interface Event extends ScreenContract {

    public static abstract class Style {

        public static final class Plain extends Style {
        }

        public static final class Toggle extends Style {
            public final boolean enabled;

            public Toggle(boolean z) {
                this.enabled = z;
            }

            /**
             * The no-argument constructor makes an enabled toggle.
             */
            public Toggle() {
                this(true);
            }
        }

        public static final class Fixed extends Style {
            public static final Fixed INSTANCE = new Fixed();
        }
    }

    public static abstract class Mode {

        public static final class ModeA extends Mode {
            public static final ModeA INSTANCE = new ModeA();
        }

        public static final class ModeB extends Mode {
            public static final ModeB INSTANCE = new ModeB();
        }

        public static final class ModeC extends Mode {
            public static final ModeC INSTANCE = new ModeC();
        }
    }

    void setRows(List<? extends Triple<? extends ScreenContract, ? extends Object, ? extends Function0<Unit>>> list);

    void setActionAt(int i, Mode mode);
}
