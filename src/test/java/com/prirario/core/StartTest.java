/*
 * Checks that the app starts under Robolectric and reaches a menu showing Play, Score and Games
 * buttons.
 */
package com.prirario.core;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherLoadsAndShowsMenu() throws ReflectiveOperationException {
		Player player = new Player();
		for (String word : new String[] {"Play", "Score", "Games"})
			assertNotNull(word, player.device.button(word));
	}
}
