/*
 * Starts the app on the device stand-in in Robolectric, draws frames until the menu is on screen,
 * and prints the words of the menu's buttons.
 */
package standin.device;

import Screen.MenuScreen;

import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void showMenu() throws ReflectiveOperationException {
		Device device = Device.start();
		if (!device.runUntil(() -> device.mainGame.getScreen() instanceof MenuScreen, 30))
			throw new AssertionError("The menu did not show");
		device.run(1);
		List<ImageTextButton> buttons = device.find(ImageTextButton.class, button -> true);
		System.out.println("Menu: " + buttons.stream().map(button -> button.getText().toString())
				.collect(Collectors.joining(" | ")));
	}
}
