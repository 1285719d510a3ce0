/*
 * Stand-in for the game-services leaderboard: it keeps each board's best score while the app runs
 * and shows it in a plain dialog.
 */
package standin.leaderboard;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

public class Leaderboard {
	private final Map<String, Long> bestScores = new HashMap<>();

	public void submitScore(String board, long score) {
		bestScores.merge(board, score, Math::max);
	}

	public void show(Activity activity, String board) {
		new AlertDialog.Builder(activity)
				.setTitle(board)
				.setMessage(String.valueOf(bestScores.get(board)))
				.setPositiveButton("Close", null)
				.show();
	}
}
