/*
 * End-to-end tests that play the real game through Player: choosing a language on first run,
 * winning all fifteen questions, using each help once, running out of time, and reading every
 * bundled question database. Each Player starts the app afresh. The preferences written before a
 * Player starts decide its language and whether the language screen shows. Waits are counted in
 * drawn frames of game time, except the time-up wait, which counts wall-clock time.
 */
package com.prirario.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import GameObjects.AudienceBox;
import GameObjects.CallHelpbox;
import GameObjects.LanguageSelect;
import GameObjects.MessageBox;

import Screen.GameScreen;
import Screen.MenuScreen;

import Util.Constans;
import Util.LanguageUtils;

import addapter.QuestionAdapter;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void firstRunPicksLanguageThenPlays() throws ReflectiveOperationException {
		Player player = new Player();
		player.tap("Play");
		player.shown(LanguageSelect.class);
		player.tap("Italiano");
		// "Italiano" is language 2; tapping it saves that index and clears the first-time flag.
		assertEquals(2, Player.prefs().getInt(Constans.LANG_INDEX_SAVE, -1));
		assertFalse(Player.prefs().getBoolean(Constans.FIRST_TIME_SAVE, true));
		assertTrue(player.device.mainGame.getScreen() instanceof GameScreen);
		// The question list now comes from the Italian database.
		assertEquals("Qual è la capitale della Francia?", player.device.mainGame.getGameQuestionList().get(0).getContent());
	}

	@Test
	public void returningPlayerPlaysSavedLanguageOrChangesIt() throws ReflectiveOperationException {
		// Language 5 is French.
		Player player = Player.returning(5);
		assertEquals("Quelle est la capitale de la France ?", player.device.mainGame.getGameQuestionList().get(0).getContent());
		player.play();
		player.question();
		assertFalse(player.labels("QUESTION 1").isEmpty());

		player = Player.returning(5);
		// Takes the first ImageButton on the menu as the language button, so this depends on the
		// order of the stage's actors.
		player.device.tap(player.device.find(ImageButton.class, button -> true).get(0));
		player.shown(LanguageSelect.class);
		player.tap("Deutsch");
		assertEquals(8, Player.prefs().getInt(Constans.LANG_INDEX_SAVE, -1));
		assertEquals("Was ist die Hauptstadt von Frankreich?", player.device.mainGame.getGameQuestionList().get(0).getContent());
		player.question();
		assertFalse(player.labels("Frage 1").isEmpty());
	}

	@Test
	public void fifteenRightAnswersWin() throws ReflectiveOperationException {
		Player player = Player.returning(0);
		// The first round leaves the win by its yes button and the second by its back-menu button;
		// both must end on the menu so that the next round starts fresh.
		for (int round = 0; round < 2; round++) {
			player.play();
			for (int level = 1; level <= 15; level++) {
				QuestionAdapter question = player.question();
				assertFalse(player.labels("QUESTION " + level).isEmpty());
				// Questions 1 to 5 are level 1, 6 to 10 level 2 and 11 to 15 level 3; e.g.
				// question 7 gives (7 + 4) / 5 = 2.
				assertEquals((level + 4) / 5, question.getLevel());
				// answerLabel calls get(0), so this fails if any option has no label on screen.
				for (String option : question.getOptions())
					player.answerLabel(option);
				player.answer(true);
			}
			MessageBox victory = player.shown(MessageBox.class);
			assertEquals("1,000,000$", victory.getContent().getText().toString());
			// The saved score is the count of right answers.
			assertEquals(15, Player.prefs().getInt(Constans.GAME_SCORE_SAVE, 0));
			if (round == 0) {
				player.device.tap(victory.getYesButton());
				// The leaderboard's dialog shows the prize as a plain number.
				assertEquals("1000000", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			} else {
				player.device.tap(victory.getBackMenuButton());
			}
			player.device.frame();
			assertTrue(player.device.mainGame.getScreen() instanceof MenuScreen);
			// One more second lets the menu take taps before the next round.
			player.device.run(1);
		}
	}

	@Test
	public void eachHelpWorksOnce() throws ReflectiveOperationException {
		Player player = Player.returning(0);
		player.play();
		QuestionAdapter first = player.question();
		String right = player.rightAnswer();

		// Help 0 is 50:50; a removed answer's button is moved to x = 1000.
		player.device.tap(player.help(0));
		player.device.run(1);
		int offScreen = 0;
		for (String option : first.getOptions()) {
			// The right answer must never be among the removed ones.
			boolean off = player.answerLabel(option).getParent().getX() == 1000;
			assertFalse(off && option.equals(right));
			offScreen += off ? 1 : 0;
		}
		assertEquals(2, offScreen);

		player.device.tap(player.help(1));
		AudienceBox audience = player.shown(AudienceBox.class);
		// Five seconds let the bars reach their final height.
		player.device.run(5);
		// Bars are the box's images inside a VerticalGroup, in A to D order.
		List<Image> bars = player.device.find(Image.class, image -> image.isDescendantOf(audience) && image.getParent() instanceof VerticalGroup);
		assertEquals(4, player.device.find(Label.class, label -> label.isDescendantOf(audience) && label.getText().length() == 1).size());
		for (int i = 0; i < 4; i++) {
			// substring(3) drops the "A. " prefix, leaving the answer text.
			String option = player.labels(Constans.OPTIONS_LABEL[i]).get(0).getText().substring(3);
			boolean removed = player.answerLabel(option).getParent().getX() == 1000;
			// The bar of an answer that 50:50 removed must have a Y scale of 0.
			assertEquals(removed, bars.get(i).getScaleY() == 0);
		}
		player.device.tap(audience.getBackButton());

		player.device.tap(player.help(2));
		CallHelpbox call = player.shown(CallHelpbox.class);
		// At level 1 the call hint is CALL_LEVEL1[0] followed by the right answer's letter, taken
		// from the first character of its label.
		player.device.run(1.5f);
		String letter = player.answerLabel(right).getText().substring(0, 1);
		assertEquals(1, player.labels(LanguageUtils.CALL_LEVEL1[0] + letter).size());
		player.device.tap(call.getBackButton());

		// Help 3 swaps the question for another of level 1 and keeps the number 1.
		player.device.tap(player.help(3));
		QuestionAdapter second = player.question();
		assertNotEquals(first, second);
		assertEquals(1, second.getLevel());
		assertFalse(player.labels("QUESTION 1").isEmpty());
		// Once all four have been used, every help button is hidden.
		for (int i = 0; i < 4; i++)
			assertFalse(player.help(i).isVisible());
	}

	@Test
	public void timeUpEndsGameAndRestartStartsOver() throws ReflectiveOperationException, InterruptedException {
		Player player = Player.returning(0);
		player.play();
		player.answer(true);
		player.question();
		// The switched question is left unanswered so that its time runs out.
		player.device.tap(player.help(3));
		// Bounded by 45 seconds of wall-clock time measured with System.nanoTime, not by frames.
		long end = System.nanoTime() + 45_000_000_000L;
		while (player.device.find(MessageBox.class, box -> true).isEmpty() && System.nanoTime() < end)
			player.device.frame();
		MessageBox gameOver = player.shown(MessageBox.class);
		// One right answer before time ran out gives score 1 and a prize of "100$".
		assertEquals(1, Player.prefs().getInt(Constans.GAME_SCORE_SAVE, 0));
		assertEquals("100$", gameOver.getContent().getText().toString());

		// Yes on game over restarts at question 1 with every help back.
		player.device.tap(gameOver.getYesButton());
		player.question();
		assertFalse(player.labels("QUESTION 1").isEmpty());
		for (int i = 0; i < 4; i++)
			assertTrue(player.help(i).isVisible());
	}

	@Test
	public void missingDatabaseGivesNoList() throws ReflectiveOperationException {
		// No such asset exists, so the copy fails and the method returns null.
		assertNull(new Player().device.launcher.getQuestionList("missing.sqlite"));
	}

	@Test
	public void everyDatabaseHasSevenQuestionsALevelWithRightAnswers() throws ReflectiveOperationException {
		Player player = new Player();
		for (int lang = 0; lang < Constans.DB_LIST.length; lang++) {
			// getQuestionList asks mainGame for the column of the true answer, so each language is
			// saved before its database is read.
			player.device.mainGame.saveInt(Constans.LANG_INDEX_SAVE, lang);
			// Only levels 1 to 3 are counted; a level above 3 would throw
			// ArrayIndexOutOfBoundsException.
			int[] perLevel = new int[4];
			for (QuestionAdapter question : player.device.launcher.getQuestionList(Constans.DB_LIST[lang])) {
				perLevel[question.getLevel()]++;
				// The first two languages give the true answer by ENGLISH_TYPE, the others by 0.
				assertTrue(List.of(question.getOptions()).contains(question.getTrueAnswer(lang < 2 ? Constans.ENGLISH_TYPE : 0)));
			}
			for (int level = 1; level <= 3; level++)
				assertTrue(Constans.DB_LIST[lang], perLevel[level] >= 7);
		}
	}
}
