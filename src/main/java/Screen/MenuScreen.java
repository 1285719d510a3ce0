/*
 * Builds the menu stage from the atlas regions and the skin that the loading screen queued: a
 * background and a title that stay still, and a group of buttons that slides in from off-screen.
 * Play opens a language picker on a first launch; otherwise it makes sure the saved language's
 * questions are loaded and starts the game. Each picker button saves its language index and starts
 * the game with that list. The other controls show scores, call getOtherGame, toggle sound and
 * save that setting, and reopen the picker.
 */
package Screen;

import Assets.Assets;

import GameObjects.LanguageSelect;

import Manager.AudioManager;

import Util.Constans;
import Util.LanguageUtils;

import com.prirario.core.MainGame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FillViewport;

/**
 * Display menu.
 *
 */
public class MenuScreen extends ScreenAdapter {

  private final String TAG = MenuScreen.class.getName();
  private final MainGame mainGame;
  private final int langIndex;
  private Stage stage;
  private Skin skin;
  private Group buttonGroup;
  private TextureAtlas textureAtlas;
  private TextureRegion background;
  private TextureRegion gameTitleRg;
  private TextureRegion soundOnRG;
  private TextureRegion soundOffRG;
  private TextureRegion settingButton;
  private TextureRegion settingButtonDown;

  /**
   * The skin and atlas must already be loaded in the asset manager, because AssetManager.get
   * throws for assets that are not loaded.
   */
  public MenuScreen(Game game) {
    this.mainGame = (MainGame) game;
    skin = mainGame.getAssetManager().get(Constans.GAMESKIN_FILE);
    AudioManager.instance.playMusic(Assets.instance.assetMusic.bgMusic,
        false);
    textureAtlas = mainGame.getAssetManager().get(Constans.ATLAS_FILE);
    background = textureAtlas.findRegion("background");
    gameTitleRg = textureAtlas.findRegion("title");
    soundOnRG = textureAtlas.findRegion("soundon");
    soundOffRG = textureAtlas.findRegion("soundoff");
    settingButton = textureAtlas.findRegion("settingbutton");
    settingButtonDown = textureAtlas.findRegion("settingbuttondown");
    // Read only once, so labels and the Play fallback list in this screen keep this index even
    // after the picker saves a new one.
    langIndex = mainGame.getSaveLang(Constans.LANG_INDEX_SAVE);
  }

  @Override
  public void show() {
    stage = new Stage(new FillViewport(Constans.VIEWPORT_WIDTH, Constans.VIEWPORT_HEIGHT));
    Image backgroundImage = new Image(background);
    backgroundImage.setSize(Constans.VIEWPORT_WIDTH, Constans.VIEWPORT_HEIGHT);
    stage.addActor(backgroundImage);

    buttonGroup = new Group();
    // The group starts 1000 units to the left so the moveTo at the end of show() slides it to the
    // origin.
    buttonGroup.setPosition(-1000, 0);
    stage.addActor(buttonGroup);

    // The title is added to the stage, not the group, so it does not slide.
    Image titleImage = new Image(gameTitleRg);
    titleImage.setPosition(Constans.CENTER_X - titleImage.getWidth() / 2, Constans.TITLE_Y);
    stage.addActor(titleImage);

    ImageTextButton playButton = new ImageTextButton(
        LanguageUtils.playButtonName[langIndex],
        skin,
        "menu");

    playButton.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        if (mainGame.getFirstTime()) {
          createLangSelect();
        } else {
          // A failed load is only logged, and the game is still started.
          if (!mainGame.questionLoaded()) {
            if (mainGame.setGameQuestionList(Constans.DB_LIST[langIndex])) {
              Gdx.app.log(TAG, "Load success.....");
            } else {
              Gdx.app.log(TAG, "Not loaded.....");
            }
          }

          AudioManager.instance.pauseMusic(Assets.instance.assetMusic.bgMusic);
          mainGame.startGame();
        }
        AudioManager.instance.play(Constans.TOUCH_SOUND);
        super.tap(event, x, y, count, button);
      }
    });

    // The three buttons are centered horizontally, with their tops at 580, 480 and 380, 100 units
    // apart.
    playButton.setPosition(Constans.CENTER_X, 580, Align.top);
    buttonGroup.addActor(playButton);

    ImageTextButton scoreButton = new ImageTextButton(
        LanguageUtils.scoreButtonName[langIndex],
        skin, "menu");

    scoreButton.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        AudioManager.instance.play(Constans.TOUCH_SOUND);
        mainGame.showScore();
        super.tap(event, x, y, count, button);
      }
    });

    scoreButton.setPosition(Constans.CENTER_X, 480, Align.top);
    buttonGroup.addActor(scoreButton);

    ImageTextButton otherGameButton = new ImageTextButton(
        LanguageUtils.otherGameName[langIndex],
        skin, "menu");
    otherGameButton.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        AudioManager.instance.play(Constans.TOUCH_SOUND);
        mainGame.getOtherGame();
        super.tap(event, x, y, count, button);
      }
    });

    otherGameButton.setPosition(Constans.CENTER_X, 380, Align.top);
    buttonGroup.addActor(otherGameButton);

    // Only a volume of exactly 1 counts as on; any other value shows the off icon.
    Image soundButton = new Image(AudioManager.instance.volume == 1 ? soundOnRG : soundOffRG);
    soundButton.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        // Turning sound off pauses the music and saves 0. Turning it on sets the volume before
        // playing the touch sound so the click is heard, but it does not resume the music.
        if (AudioManager.instance.volume == 1) {
          AudioManager.instance.pauseMusic(Assets.instance.assetMusic.bgMusic);
          AudioManager.instance.volume = 0;
          soundButton.setDrawable(new SpriteDrawable(new Sprite(soundOffRG)));
          mainGame.saveInt(Constans.SOUND_SAVE_STR, 0);
        } else {
          AudioManager.instance.volume = 1;
          AudioManager.instance.play(Constans.TOUCH_SOUND);
          soundButton.setDrawable(new SpriteDrawable(new Sprite(soundOnRG)));
          mainGame.saveInt(Constans.SOUND_SAVE_STR, 1);
        }
        super.tap(event, x, y, count, button);
      }
    });
    // Top-left corner 10 units from the left edge and 50 units above the top of the title.
    soundButton.setPosition(10, titleImage.getY() + titleImage.getHeight() + 50, Align.topLeft);
    buttonGroup.addActor(soundButton);

    ImageButton langButton = new ImageButton(new SpriteDrawable(new Sprite(settingButton)),
        new SpriteDrawable(new Sprite(settingButtonDown)));
    // The right edge meets the viewport's right edge, and since getY() gives the sound button's
    // bottom after its top-left placement, both bottoms line up.
    langButton.setPosition(Constans.VIEWPORT_WIDTH - langButton.getWidth(), soundButton.getY(), Align.bottomLeft);
    langButton.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        AudioManager.instance.play(Constans.TOUCH_SOUND);
        createLangSelect();
        super.tap(event, x, y, count, button);
      }
    });

    buttonGroup.addActor(langButton);

    // Half-second slide into place; taps on the buttons work during the slide because the stage
    // takes input now.
    buttonGroup.addAction(Actions.moveTo(0, 0, 0.5f));
    Gdx.input.setInputProcessor(stage);
    super.show();
  }

  /**
   * Each call adds a new dialog to the stage. The loop expects at least DB_LIST.length language
   * buttons, each named with its index.
   */
  private void createLangSelect() {
    LanguageSelect langbox = new LanguageSelect("",
        mainGame.getSkin(),
        "langdialog");
    langbox.setUp(LanguageUtils.selectLangTitle[langIndex], Constans.LANG_LIST, 10f, 190f, 700f, 900f);
    for (int i = 0; i < Constans.DB_LIST.length; i++) {
      langbox.getLangButtons()[i].addListener(new ActorGestureListener() {
        @Override
        public void tap(InputEvent event, float x, float y, int count, int button) {
          AudioManager.instance.play(Constans.TOUCH_SOUND);
          // The tapped actor's name must be a decimal index string; startGame parses it.
          startGame(event.getTarget().getName());
          super.tap(event, x, y, count, button);
        }
      });
    }
    stage.addActor(langbox);
  }

  /**
   * Integer.parseInt throws on a name that is not numeric. The index is saved before loading, so a
   * failed load still keeps the choice. The first-time flag is cleared only on success, so after a
   * failure the player stays on the menu with only a log line.
   */
  private void startGame(String num) {
    AudioManager.instance.pauseMusic(Assets.instance.assetMusic.bgMusic);
    int index = Integer.parseInt(num);
    mainGame.saveInt(Constans.LANG_INDEX_SAVE, index);
    if (mainGame.setGameQuestionList(Constans.DB_LIST[index])) {
      mainGame.setFirstTime(false);
      mainGame.startGame();
    } else {
      Gdx.app.log(TAG, "Load question error yyyyy");
    }
  }

  private void clearScreen() {
    Gdx.gl.glClearColor(Color.BLACK.r, Color.BLACK.g, Color.BLACK.b, Color.BLACK.a);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
  }

  @Override
  public void render(float delta) {
    super.render(delta);
    clearScreen();
    // The stage is null until show() has run.
    if (stage != null) {
      stage.act(delta);
      stage.draw();
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    stage.dispose();
    textureAtlas.dispose();
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    // The stage scales to the new window size through its FillViewport.
    stage.getViewport().update(width, height);
  }
}
