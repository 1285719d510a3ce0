/*
 * Stand-in for the ad network's full-screen interstitial ad: a plain dialog that the player closes.
 */
package standin.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class Interstitial {

	public static void show(Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("Ad")
				.setPositiveButton("Close", null)
				.show();
	}
}
