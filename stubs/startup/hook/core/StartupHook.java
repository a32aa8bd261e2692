// Stand-in for an outside start-up hook whose code is not here; it does nothing.
package startup.hook.core;

import android.app.Activity;

public class StartupHook {
    public static void attach(Activity activity) {
    }
}
