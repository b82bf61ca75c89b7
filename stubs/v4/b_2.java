// Stand-in for Adyen Components' Logger (minified as v4.b_2): a = the lowest android.util.Log level
// written; a(tag, msg) logs at debug, e(tag, msg) at error.
package v4;

import android.util.Log;

public class b_2 {
    public static int a = Log.ERROR;

    public static void a(String tag, String msg) {
        if (a <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (a <= Log.ERROR) Log.e(tag, msg);
    }
}
