/*
 * Tests of the calls the game makes to the platform: the rewarded-video offer after a wrong
 * answer, the interstitial on leaving a lost game, the leaderboard, the store search, the saved
 * sound setting and the one-time database copy. Offers, videos, ads and the leaderboard all appear
 * here as AlertDialogs. Each check therefore reads the latest dialog or toast that Robolectric
 * records, after a frame has run whatever the click posted to the game.
 */
package com.prirario.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Assets.Assets;

import GameObjects.MessageBox;

import Manager.AudioManager;

import Screen.MenuScreen;

import Util.Constans;
import Util.DatabaseUtil;
import Util.LanguageUtils;

import addapter.QuestionAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	/**
	 * Whichever dialog was shown last, so calls must follow the order in which the dialogs appear.
	 */
	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The click runs the listener on the main thread, and the frame then runs what it posted with
	 * Gdx.app.postRunnable.
	 */
	private static void click(Player player, int button) {
		dialog().getButton(button).performClick();
		player.device.frame();
	}

	// Answers one question right, then the next one wrong, and gets the offer of the video
	private static QuestionAdapter missSecondQuestion(Player player) {
		player.play();
		// One right answer first, so that a lost game's prize is "100$".
		player.answer(true);
		QuestionAdapter missed = player.question();
		player.answer(false);
		// Player.returning(0) plays language 0, whose texts the offer must use.
		assertEquals(LanguageUtils.SAVE_ME[0], shadowOf(dialog()).getMessage());
		assertEquals(LanguageUtils.WATCH_BUTTON[0], dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals(LanguageUtils.CANCEL_BUTTON[0], dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		return missed;
	}

	@Test
	public void watchedVideoGoesOnOnceThenWrongAnswerEndsGame() throws ReflectiveOperationException {
		Player player = Player.returning(0);
		QuestionAdapter missed = missSecondQuestion(player);
		// The first click takes the offer, and the second is on the video dialog's positive
		// button, which must give the rewarded toast.
		click(player, DialogInterface.BUTTON_POSITIVE);
		click(player, DialogInterface.BUTTON_POSITIVE);
		assertEquals(LanguageUtils.REWARDED_SAVE_TITLE[0], ShadowToast.getTextOfLatestToast());
		QuestionAdapter fresh = player.question();
		assertNotEquals(missed, fresh);
		assertEquals(1, fresh.getLevel());
		// The fresh level-1 question still counts as question 2.
		assertEquals(1, player.labels("QUESTION 2").size());

		// After a second wrong answer the game must end with no new offer, so the latest dialog
		// stays the same one.
		AlertDialog video = dialog();
		player.answer(false);
		player.shown(MessageBox.class);
		assertSame(video, dialog());
	}

	@Test
	public void videoClosedEarlyEndsGame() throws ReflectiveOperationException {
		Player player = Player.returning(0);
		missSecondQuestion(player);
		click(player, DialogInterface.BUTTON_POSITIVE);
		// Closing the video early must show the failure toast and end the game.
		click(player, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(LanguageUtils.REWARDED_FAILED_TITLE[0], ShadowToast.getTextOfLatestToast());
		assertEquals("100$", player.shown(MessageBox.class).getContent().getText().toString());
	}

	@Test
	public void cancelEndsGameAndLeavingShowsInterstitial() throws ReflectiveOperationException {
		Player player = Player.returning(0);
		missSecondQuestion(player);
		// Cancel ends the game with no video.
		click(player, DialogInterface.BUTTON_NEGATIVE);
		MessageBox gameOver = player.shown(MessageBox.class);
		player.device.tap(gameOver.getBackMenuButton());
		// Leaving shows the interstitial first; the next frame reaches the menu.
		assertEquals("Ad", shadowOf(dialog()).getMessage());
		player.device.frame();
		assertTrue(player.device.mainGame.getScreen() instanceof MenuScreen);
	}

	@Test
	public void scoreShowsSavedPrizeOnLanguageBoard() throws ReflectiveOperationException {
		// A saved score of 5 must show as 1000 on the board of language 3, titled "Español".
		Player.prefs().edit().putInt(Constans.GAME_SCORE_SAVE, 5).commit();
		Player player = Player.returning(3);
		player.tap(LanguageUtils.scoreButtonName[3]);
		assertEquals("Español", shadowOf(dialog()).getTitle());
		assertEquals("1000", shadowOf(dialog()).getMessage());
	}

	@Test
	public void gamesOpensStoreSearchForPublisher() throws ReflectiveOperationException {
		Player player = new Player();
		player.tap("Games");
		// Robolectric records the started intent instead of opening it.
		assertEquals("market://search?q=pub:prirario",
				shadowOf(player.device.launcher).getNextStartedActivity().getData().toString());
	}

	private static void tapSound(Player player) {
		// The sound toggle is taken as the first Image with the same parent as the Play button.
		player.device.tap(player.device.find(Image.class, image -> image.getParent() == player.device.button("Play").getParent()).get(0));
	}

	@Test
	public void soundOffIsSavedForNextStartAndTurnsOnAgain() throws ReflectiveOperationException {
		// One app turns the sound off; the second Player is a new start that must read the saved
		// 0.
		tapSound(new Player());
		assertEquals(0, Player.prefs().getInt(Constans.SOUND_SAVE_STR, -1));

		Player player = new Player();
		// The saved 0 must reach both AudioManager and the background music.
		assertEquals(0, AudioManager.instance.volume);
		assertEquals(0, Assets.instance.assetMusic.bgMusic.getVolume(), 0);
		tapSound(player);
		assertEquals(1, Player.prefs().getInt(Constans.SOUND_SAVE_STR, -1));
		assertEquals(1, AudioManager.instance.volume);
	}

	@Test
	public void databaseIsCopiedOnce() throws ReflectiveOperationException {
		new Player();
		// The external copy must match the asset byte for byte.
		FileHandle copy = Gdx.files.external("/data/prirario.wheelofwords/database/wow.sqlite");
		new DatabaseUtil().copyDatabase();
		assertArrayEquals(Gdx.files.internal("database/wow.sqlite").readBytes(), copy.readBytes());
		// Overwriting the copy, then copying again, checks that an existing file is kept.
		copy.writeString("kept", false);
		new DatabaseUtil().copyDatabase();
		assertEquals("kept", copy.readString());
	}
}
