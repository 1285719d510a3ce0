/*
 * Stand-in for the phone's GL thread, for Robolectric runs only. Robolectric's own GL thread waits
 * forever for a surface, so this one creates the surface and draws the frames on the main thread,
 * each frame a fixed step of game time, and taps the screen through the app's view. libGDX's Timer
 * keeps its own thread on the wall clock.
 */
package standin.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.prirario.core.AndroidLauncher;
import com.prirario.core.MainGame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Device {
	static final String GL_VERSION = "OpenGL ES 2.0 device stand-in";
	public static final float FRAME_SECONDS = 1 / 20f;
	public final AndroidLauncher launcher;
	public final MainGame mainGame;
	private final AndroidGraphics graphics;
	private final View view;
	private final Field lastFrameTime;
	/**
	 * Every String query, glGetString included, answers GL_VERSION, and every other call does
	 * nothing; one with a primitive result throws NullPointerException.
	 */
	private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[] {GL10.class},
			(proxy, method, args) -> method.getReturnType() == String.class ? GL_VERSION : null);

	private Device(AndroidLauncher launcher) throws ReflectiveOperationException {
		this.launcher = launcher;
		mainGame = (MainGame) launcher.getApplicationListener();
		graphics = (AndroidGraphics) launcher.getGraphics();
		view = graphics.getView();
		lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		lastFrameTime.setAccessible(true);
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, view.getWidth(), view.getHeight());
	}

	// Starts the app as the phone's launcher would; music plays as a one second track
	public static Device start() throws ReflectiveOperationException {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return new Device(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
	}

	// Runs what waits on the main looper, as the UI thread would, then draws one frame
	public void frame() {
		shadowOf(Looper.getMainLooper()).idle();
		try {
			lastFrameTime.setLong(graphics, System.nanoTime() - (long) (FRAME_SECONDS * 1e9));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl10);
		// Gives the asset manager's loading thread a moment, as the wait for the next vsync does
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void run(float seconds) {
		for (float time = 0; time < seconds; time += FRAME_SECONDS)
			frame();
	}

	// Draws frames until the condition holds, for at most the given game time
	public boolean runUntil(BooleanSupplier condition, float seconds) {
		for (float time = 0; time < seconds && !condition.getAsBoolean(); time += FRAME_SECONDS)
			frame();
		return condition.getAsBoolean();
	}

	public Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	public <T extends Actor> List<T> find(Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<>();
		collect(stage().getRoot(), type, test, found);
		return found;
	}

	private static <T extends Actor> void collect(Actor actor, Class<T> type, Predicate<T> test, List<T> found) {
		if (type.isInstance(actor) && test.test(type.cast(actor)))
			found.add(type.cast(actor));
		if (actor instanceof Group)
			for (int i = 0; i < ((Group) actor).getChildren().size; i++)
				collect(((Group) actor).getChildren().get(i), type, test, found);
	}

	public ImageTextButton button(String text) {
		List<ImageTextButton> buttons = find(ImageTextButton.class, button -> button.getText().toString().equals(text));
		return buttons.isEmpty() ? null : buttons.get(buttons.size() - 1);
	}

	// Touches the actor's centre on the screen and lifts the finger, then draws a frame
	public void tap(Actor actor) {
		Vector2 point = stage().stageToScreenCoordinates(
				actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
		frame();
	}
}
