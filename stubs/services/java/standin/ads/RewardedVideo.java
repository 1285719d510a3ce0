/*
 * Stand-in for the ad network's rewarded video ad: a plain dialog whose buttons close it either as
 * watched to the end or early.
 */
package standin.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class RewardedVideo {

	public interface Listener {
		void onRewarded();

		void onClosedEarly();
	}

	public static void show(Activity activity, final Listener listener) {
		new AlertDialog.Builder(activity)
				.setMessage("Video ad")
				.setCancelable(false)
				.setPositiveButton("Watched", (dialog, which) -> listener.onRewarded())
				.setNegativeButton("Close", (dialog, which) -> listener.onClosedEarly())
				.show();
	}
}
