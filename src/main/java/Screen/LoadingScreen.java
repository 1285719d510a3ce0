/*
 * Queues the texture atlas, the UI skin and the Assets files on the game's shared asset manager,
 * then polls it every frame while drawing a logo and a white bar whose width follows the load
 * progress. On a returning launch it also loads the saved language's question list and waits until
 * the game reports the questions as loaded; on a first launch that wait is skipped. Once the
 * assets and questions are both ready, it has Assets fetch its resources and goes back to the
 * menu. After 30 seconds of waiting, the logo becomes an error image and the bar is hidden, but
 * polling goes on.
 */
package Screen;

import Assets.Assets;

import Util.Constans;

import com.prirario.core.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Loading game data.
 *
 */
public class LoadingScreen extends ScreenAdapter {

  /**
   * World units; the drawn width is progress times this width, so at progress 0.5 the bar is 50
   * units wide.
   */
  private static final float PROGRESS_BAR_HEIGHT = 25;
  private static final float PROGRESS_BAR_WIDTH = 100;
  /**
   * Read once here and used by update(), while show() asks the game again.
   */
  private final boolean isFirstTime;
  private SpriteBatch batch;
  private Camera camera;
  private float progress = 0f;
  private Viewport viewport;
  private ShapeRenderer shapeRenderer;
  private boolean questionLoaded = false;
  private MainGame mainGame;
  private Texture logoTexture;
  /**
   * Seconds summed over the frames where loading has not finished; reaching 30 sets gotError.
   */
  private float waitingTime;
  private boolean gotError = false;
  private Texture errorTexture;

  public LoadingScreen(MainGame mainGame) {
    this.mainGame = mainGame;
    isFirstTime = mainGame.getFirstTime();
  }

  @Override
  public void show() {
    camera = new OrthographicCamera();
    // Centering the camera on the world midpoint lets draw() use world coordinates, and
    // FillViewport crops one axis when the window's aspect ratio differs.
    camera.position.set(Constans.CENTER_X, Constans.CENTER_Y, 0f);
    camera.update();
    viewport = new FillViewport(Constans.VIEWPORT_WIDTH, Constans.VIEWPORT_HEIGHT, camera);
    shapeRenderer = new ShapeRenderer();

    // This only queues the load; the actual loading happens in steps through AssetManager.update()
    // in update().
    mainGame.getAssetManager().load(Constans.ATLAS_FILE, TextureAtlas.class);
    SkinLoader.SkinParameter skinParameter = new SkinLoader.SkinParameter();
    mainGame.getAssetManager().load(Constans.GAMESKIN_FILE, Skin.class, skinParameter);

    // Queues the Assets files on the same manager, so they share the progress and finish state
    // that update() polls.
    Assets.instance.init(mainGame.getAssetManager());

    // The saved index must be inside DB_LIST, or this throws.
    if (!mainGame.getFirstTime()) {
      int langIndex = mainGame.getSaveInt(Constans.LANG_INDEX_SAVE);
      mainGame.setGameQuestionList(Constans.DB_LIST[langIndex]);
    }


    batch = new SpriteBatch();
    // These are loaded outside the asset manager so they can be drawn at once while the manager is
    // still loading; hide() frees them.
    logoTexture = new Texture(Gdx.files.internal("smalllogo.png"));
    errorTexture = new Texture(Gdx.files.internal("error.png"));
  }

  /**
   * Releases what show() creates; leaving for the menu hides this screen.
   */
  @Override
  public void hide() {
    batch.dispose();
    shapeRenderer.dispose();
    logoTexture.dispose();
    errorTexture.dispose();
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    viewport.update(width, height);
  }

  @Override
  public void render(float delta) {
    super.render(delta);
    // Polling runs before drawing, so each frame shows the latest progress.
    update(delta);
    clearScreen();
    draw();
  }

  /**
   * Clear all pixel in screen.
   */
  private void clearScreen() {
    Gdx.gl.glClearColor(Color.BLACK.r, Color.BLACK.g, Color.BLACK.b, Color.BLACK.a);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
  }

  /**
   * Draw logo and status bar.
   */
  private void draw() {
    batch.setProjectionMatrix(camera.combined);
    batch.begin();
    if (gotError) {
      batch.draw(errorTexture,
          225,
          Constans.CENTER_Y);
    } else {
      batch.draw(logoTexture,
          225,
          Constans.CENTER_Y);
    }
    batch.end();

    if (!gotError) {
      // Setting the projection and view separately gives the same world-to-screen mapping as the
      // batch's combined matrix.
      shapeRenderer.setProjectionMatrix(camera.projection);

      shapeRenderer.setTransformMatrix(camera.view);

      shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      shapeRenderer.setColor(Color.WHITE);
      shapeRenderer.rect(
          Constans.CENTER_X - PROGRESS_BAR_WIDTH / 2,
          Constans.CENTER_Y - 100,
          progress * PROGRESS_BAR_WIDTH,
          PROGRESS_BAR_HEIGHT);
      shapeRenderer.end();
    }
  }

  private void update(float delta) {
    // update() is the first operand, so it runs every frame and loading moves forward even while
    // questionLoaded is still false.
    if (mainGame.getAssetManager().update() && questionLoaded) {
      Assets.instance.getResource();
      mainGame.backMenu();
    } else {
      // A returning launch keeps asking the game until the questions are reported loaded; a first
      // launch sets the flag at once.
      if (!isFirstTime && !questionLoaded) {
        questionLoaded = mainGame.questionLoaded();
      } else {
        questionLoaded = true;
      }

      progress = mainGame.getAssetManager().getProgress();

      // Only frames spent waiting count; at 60 fps the error appears after about 1800 frames.
      waitingTime += delta;
      if (waitingTime >= 30) {
        gotError = true;
      }
    }
  }
}
