// Stand-in for the Facebook Audience Network SDK (no registry serves it here): only the activity class the app names.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
