// Stand-in for the Vungle SDK (no registry serves it here): only the activity class the app names.
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class VungleActivity extends Activity {
}
