/*
 * Plain stand-in of the AIR runtime's launcher activity, which the manifest names. The real one
 * starts the runtime and the app; this one only gives the extensions an activity to run in.
 */
package air.com.jaltemex.android.myhomedk;

import android.app.Activity;

public class AppEntry extends Activity {
}
