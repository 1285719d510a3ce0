package com.prirario.core;

import Util.Constans;

import addapter.QuestionAdapter;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.ads.Interstitial;
import standin.ads.RewardedVideo;
import standin.leaderboard.Leaderboard;

/**
 * The app's activity: it runs MainGame and serves the platform calls that ActionResolverAndroid
 * forwards from the game's thread.
 */
public class AndroidLauncher extends AndroidApplication {
	private static final String TAG = AndroidLauncher.class.getName();
	private MainGame mainGame;
	private final Leaderboard leaderboard = new Leaderboard();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainGame = new MainGame(new ActionResolverAndroid(this));
		initialize(mainGame, new AndroidApplicationConfiguration());
	}

	public void showInterstitialAd() {
		runOnUiThread(() -> Interstitial.show(this));
	}

	// Submits the score to the board of the given language and shows that board
	public void showLeaderboard(int score, int lang) {
		// lang indexes Constans.LANG_LIST; an index out of range throws on the UI thread, not in
		// the caller.
		runOnUiThread(() -> {
			leaderboard.submitScore(Constans.LANG_LIST[lang], score);
			leaderboard.show(this, Constans.LANG_LIST[lang]);
		});
	}

	/**
	 * Copies the bundled question database to the database path and reads every question from it.
	 * Returns null when the database can't be copied or read.
	 */
	public List<QuestionAdapter> getQuestionList(String dbName) {
		File dbFile = getDatabasePath(dbName);
		try {
			// Copies on every call and replaces any earlier copy, so the read below always sees
			// the bundled file.
			Gdx.files.internal(dbName).copyTo(Gdx.files.absolute(dbFile.getPath()));
		} catch (GdxRuntimeException e) {
			Gdx.app.error(TAG, "Can't copy " + dbName, e);
			return null;
		}
		// The right-answer column comes from the game, while the first five columns are read by
		// position, so the table's column order must stay fixed.
		int trueAnswerIndex = mainGame.getTrueAnswerIndex();
		List<QuestionAdapter> questions = new ArrayList<>();
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor cursor = db.rawQuery("SELECT * FROM question", null)) {
			// A missing level column throws IllegalArgumentException, which the SQLiteException
			// catch below does not take.
			int levelIndex = cursor.getColumnIndexOrThrow("level");
			while (cursor.moveToNext()) {
				questions.add(new QuestionAdapter(cursor.getString(0), cursor.getString(1), cursor.getString(2),
						cursor.getString(3), cursor.getString(4), cursor.getInt(levelIndex), cursor.getInt(trueAnswerIndex)));
			}
		} catch (SQLiteException e) {
			Gdx.app.error(TAG, "Can't read " + dbName, e);
			return null;
		}
		return questions;
	}

	// Offers the rewarded video that lets the player go on after a wrong answer
	public void createRewardedAds(String title, String failedTitle, String str) {
		// Not cancelable, so the dialog closes only through one of its two buttons.
		runOnUiThread(() -> new AlertDialog.Builder(this)
				.setMessage(title)
				.setCancelable(false)
				.setPositiveButton(failedTitle, (dialog, which) -> RewardedVideo.show(this, new RewardedVideo.Listener() {
					@Override
					public void onRewarded() {
						// Game state changes are posted to the game's thread; the toast is shown
						// here on the UI thread.
						Gdx.app.postRunnable(mainGame::rewardPlayer);
						Toast.makeText(AndroidLauncher.this, mainGame.getSaveTitle(), Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onClosedEarly() {
						Gdx.app.postRunnable(mainGame::rewardVideoFailed);
						Toast.makeText(AndroidLauncher.this, mainGame.getRewardFailedTitle(), Toast.LENGTH_SHORT).show();
					}
				}))
				.setNegativeButton(str, (dialog, which) -> Gdx.app.postRunnable(mainGame::rewardVideoFailed))
				.show());
	}
}
