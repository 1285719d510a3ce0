/*
 * Plays the game as a person would: it starts the app, draws frames until the menu takes taps,
 * finds actors on the stage by type and text, and taps them through Device. Labels are matched by
 * the start of their text and answer buttons by their "A. " to "D. " prefix, so these helpers rely
 * on those formats. Preferences committed before construction decide the starting language.
 */
package com.prirario.core;

import static org.junit.Assert.assertTrue;

import Screen.GameScreen;
import Screen.MenuScreen;

import Util.Constans;
import Util.LanguageUtils;

import addapter.QuestionAdapter;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.List;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import standin.device.Device;

/**
 * A player on the device stand-in: starts the app and taps its real screens.
 */
class Player {
	Device device;

	static SharedPreferences prefs() {
		// The preferences file the game reads; mode 0 is private.
		return RuntimeEnvironment.getApplication().getSharedPreferences(Constans.GAME_PREF, 0);
	}

	// A player who picked the given language before
	static Player returning(int lang) throws ReflectiveOperationException {
		// Committed before the app starts, so that it reads them.
		prefs().edit().putInt(Constans.LANG_INDEX_SAVE, lang).putBoolean(Constans.FIRST_TIME_SAVE, false).commit();
		return new Player();
	}

	Player() throws ReflectiveOperationException {
		device = Device.start();
		// Loading may take up to 30 seconds of game time; one more second lets the menu's buttons
		// take taps.
		assertTrue(device.runUntil(() -> device.mainGame.getScreen() instanceof MenuScreen, 30));
		device.run(1);
	}

	void tap(String buttonText) {
		device.tap(device.button(buttonText));
	}

	void play() {
		// Play's text is looked up in the saved language.
		tap(LanguageUtils.playButtonName[device.mainGame.getSaveLang(Constans.LANG_INDEX_SAVE)]);
		assertTrue(device.mainGame.getScreen() instanceof GameScreen);
	}

	List<Label> labels(String text) {
		return device.find(Label.class, label -> label.getText().toString().startsWith(text));
	}

	// Waits until a question and its answers show and take taps
	QuestionAdapter question() {
		// Waits for the "D. " answer label, then 1.1 seconds so the answers take taps, then
		// matches label text to a question's content.
		assertTrue(device.runUntil(() -> !labels("D. ").isEmpty(), 10));
		device.run(1.1f);
		for (QuestionAdapter question : device.mainGame.getGameQuestionList())
			if (!labels(question.getContent()).isEmpty())
				return question;
		throw new AssertionError("No question shows");
	}

	String rightAnswer() {
		int lang = device.mainGame.getSaveLang(Constans.LANG_INDEX_SAVE);
		// The first two languages give the true answer by ENGLISH_TYPE.
		return question().getTrueAnswer(lang < 2 ? Constans.ENGLISH_TYPE : 0);
	}

	// The answer's button, found by its text
	Label answerLabel(String answer) {
		return device.find(Label.class, label -> label.getText().toString().matches("[ABCD]\\. " + Pattern.quote(answer))).get(0);
	}

	void answer(boolean right) {
		String rightAnswer = rightAnswer();
		Label chosen = right ? answerLabel(rightAnswer)
				: labels("A. ").get(0).getText().toString().equals("A. " + rightAnswer) ? labels("B. ").get(0) : labels("A. ").get(0);
		device.tap(chosen);
		// 3.6 seconds let the game judge the answer and move on.
		device.run(3.6f);
	}

	ImageButton help(int index) {
		// Help buttons are named "0" to "3".
		return device.find(ImageButton.class, button -> ("" + index).equals(button.getName())).get(0);
	}

	<T extends Actor> T shown(Class<T> type) {
		// A frame first puts actors added by the last tap on the stage; exactly one must show.
		device.frame();
		List<T> found = device.find(type, actor -> true);
		assertTrue(type.getSimpleName() + " shows", found.size() == 1);
		return found.get(0);
	}
}
