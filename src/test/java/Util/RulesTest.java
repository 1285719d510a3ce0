/*
 * Unit tests of the game's rules that need no device: audience shares with and without 50:50, the
 * call hint per level band, option letters, how a question picks its true answer, and that every
 * per-language array has one entry per language.
 */
package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import addapter.QuestionAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class RulesTest {
	/**
	 * Four distinct answers, so positions 0 to 3 stand for the letters A to D.
	 */
	private static final List<String> OPTIONS = Arrays.asList("w", "x", "y", "z");

	@Test
	public void audienceGivesTrueAnswerTheBigShareOfAll100() {
		// A fixed seed makes the random shares the same on every run.
		Random random = new Random(7);
		for (int level = 0; level < 15; level++) {
			for (int pos = 0; pos < 4; pos++) {
				int[] shares = Utils.calcAudience(false, level, random, OPTIONS, OPTIONS.get(pos));
				assertEquals(100, Arrays.stream(shares).sum());
				// The true answer's share falls with the level, e.g. level 0 must give 75 to 94
				// and level 14 must give 5 to 24.
				assertTrue(shares[pos] >= (15 - level) * 5 && shares[pos] < (15 - level) * 5 + 20);
			}
		}
	}

	@Test
	public void audienceAfter5050SharesOnlyTrueAndRemainingAnswer() {
		Random random = new Random(7);
		// Empty strings mark the two answers 50:50 removed; they must get nothing, and the two
		// left must split all 100.
		int[] shares = Utils.calcAudience(true, 3, random, Arrays.asList("", "x", "", "z"), "z");
		assertEquals(0, shares[0] + shares[2]);
		assertEquals(100, shares[1] + shares[3]);
		assertTrue(shares[3] >= 60);
		// The true answer may also come before the other remaining one.
		shares = Utils.calcAudience(true, 3, random, Arrays.asList("w", "", "", "z"), "w");
		assertEquals(100, shares[0] + shares[3]);
	}

	@Test
	public void callHintGrowsUnsureByLevelBand() {
		int[] levels = {0, 4, 5, 9, 10, 14};
		// Levels 0 to 4 use the first band, 5 to 9 the second and 10 to 14 the third; the hint is
		// entry 2 of its band followed by the label.
		String[][] bands = {LanguageUtils.CALL_LEVEL1, LanguageUtils.CALL_LEVEL1, LanguageUtils.CALL_LEVEL2,
				LanguageUtils.CALL_LEVEL2, LanguageUtils.CALL_LEVEL3, LanguageUtils.CALL_LEVEL3};
		for (int i = 0; i < levels.length; i++)
			assertEquals(bands[i][2] + "C", Utils.generateHelpComment(2, levels[i], "C"));
	}

	@Test
	public void optionLabelIsLetterOfPositionOrA() {
		assertEquals("C", Utils.optionLabel(OPTIONS, "y"));
		assertEquals("D", Utils.optionLabel(OPTIONS, "z"));
		// An answer not in the list gives "A".
		assertEquals("A", Utils.optionLabel(OPTIONS, "missing"));
	}

	@Test
	public void trueAnswerIsCaseAForEnglishTypeElseByNumber() {
		for (int trueAnswer = 0; trueAnswer <= 5; trueAnswer++) {
			QuestionAdapter question = new QuestionAdapter("q", "a", "b", "c", "d", 1, trueAnswer);
			assertEquals("a", question.getTrueAnswer(Constans.ENGLISH_TYPE));
			// Worked case: trueAnswer 2 gives "abc".substring(1, 2), which is "b"; 0, 4 and 5 all
			// give "d".
			assertEquals(trueAnswer >= 1 && trueAnswer <= 3 ? "abc".substring(trueAnswer - 1, trueAnswer) : "d",
					question.getTrueAnswer(0));
		}
	}

	@Test
	public void everyLanguageArrayHasOneEntryPerLanguage() throws IllegalAccessException {
		// Every public field of LanguageUtils is read as a static String array, so a public field
		// of another type fails this test.
		for (Field field : LanguageUtils.class.getFields())
			assertEquals(field.getName(), Constans.LANG_LIST.length, ((String[]) field.get(null)).length);
		assertEquals(Constans.LANG_LIST.length, Constans.DB_LIST.length);
	}
}
