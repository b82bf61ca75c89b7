// Stand-in for the minified debuggable check bm.x0_2.o(context) that Adyen's logger setup calls.
package bm;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class x0_2 {
    public static boolean o(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
