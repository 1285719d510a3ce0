/*
 * Runs the game's lifecycle: create fills a shared test question list, opens the saved preferences
 * and restores the volume. On any launch after the first, it also loads the question list for the
 * saved language; it then shows the loading screen. Screens then call back into it to switch
 * between menu and game, read and write saved values, and route ad, leaderboard and rewarded-video
 * requests through the ActionResolver. The current GameScreen is kept so reward outcomes can reach
 * it.
 */
package com.prirario.core;

import Manager.AudioManager;

import Screen.GameScreen;
import Screen.LoadingScreen;
import Screen.MenuScreen;

import Util.Constans;
import Util.LanguageUtils;

import addapter.QuestionAdapter;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.ArrayList;
import java.util.List;

public class MainGame extends Game {
    private static final String TAG = MainGame.class.getName();
    private AssetManager assetManager;

    private Skin skin;
    private boolean isGame;

    private boolean isFirstTime;

    private Preferences gamePref;

    private MenuScreen menuScreen;
    private GameScreen gameScreen;

    private List<QuestionAdapter> gameQuestions;

    private ActionResolver actionResolver;

    public MainGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    public ActionResolver getActionResolver() {
        return actionResolver;
    }

    @Override
    public void create() {

        // Replaces the shared static list with six identical entries, each at level 1 with option
        // 1 as the true answer.
        Constans.TEST_LIST = new ArrayList<>();
        Constans.TEST_LIST.add(0,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));
        Constans.TEST_LIST.add(1,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));
        Constans.TEST_LIST.add(2,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));
        Constans.TEST_LIST.add(3,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));
        Constans.TEST_LIST.add(4,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));
        Constans.TEST_LIST.add(5,new QuestionAdapter("question", "casea", "caseb", "casec", "cased",1, 1));

        isGame = false;

        assetManager = new AssetManager();
        gamePref = Gdx.app.getPreferences(Constans.GAME_PREF);

        // Audio
        AudioManager.instance.volume = getSaveInt(Constans.SOUND_SAVE_STR);

        // Defaults to true when the key was never written, so a fresh install skips the question
        // preload below.
        isFirstTime = gamePref.getBoolean(Constans.FIRST_TIME_SAVE,true);

        // If game loaded for second time
        if(!isFirstTime){
            Gdx.app.log(TAG,"Load for the second time yyy");
            int lang = getSaveLang(Constans.LANG_INDEX_SAVE);
            // The saved language index, 0 when unset, picks the database name directly from
            // DB_LIST, so it must lie within that array.
            setGameQuestionList(Constans.DB_LIST[lang]);

        }

        setScreen(new LoadingScreen(this));
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    // Back menu
    public void backMenu() {
        // The skin is fetched once, on the first return to the menu, and needs GAMESKIN_FILE to be
        // loaded in the asset manager by then.
        if(skin == null)
            skin = assetManager.get(Constans.GAMESKIN_FILE);

        menuScreen = new MenuScreen(this);
        // The screen switch and the isGame reset wait for the next frame on the render thread,
        // while the MenuScreen itself is built at once.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                isGame = false;
                setScreen(menuScreen);
            }
        });
    }

    public Skin getSkin() {
        return skin;
    }

    // Start a new game
    public void startGame() {
        // A new GameScreen is made each time, and the reference is kept so rewardPlayer and
        // rewardVideoFailed reach the current game.
        gameScreen = new GameScreen(this);
        setScreen(gameScreen);
        isGame = true;
    }

    // get an integer has been saved
    public int getSaveInt(String KeyName) {
        // Missing keys read as 1, which also sets the default volume and score.
        return gamePref.getInteger(KeyName, 1);
    }


    // get an integer has been saved
    public int getSaveLang(String KeyName) {
        return gamePref.getInteger(KeyName, 0);
    }



    // save an integer with a inkey
    public void saveInt(String KeyName, int Value) {
        gamePref.putInteger(KeyName, Value);
        gamePref.flush();
    }




    // Show user's score on the leaderboard
    public void showScore() {

        int lang = getSaveLang(Constans.LANG_INDEX_SAVE);
        // The saved score, 1 if never saved, is converted by Constans.getPostMoney before it is
        // posted with the language index.
        getActionResolver().showLeaderboard(Constans.getPostMoney(getSaveInt(Constans.GAME_SCORE_SAVE)),lang);
    }

    public void setIsGame() {
        isGame = true;
    }

    public boolean isGame() {
        return isGame;
    }


    // Show interstitial ad
    public void showInterstitial(){
        getActionResolver().showInterstitial();
    }

    public void getOtherGame(){
        // Opens a store search URI through the platform's net handler.
        Gdx.net.openURI("market://search?q=pub:prirario");
    }

    public boolean setGameQuestionList(String dbName) {
        gameQuestions = actionResolver.getGameQuestion(dbName);
        // Returns false when the resolver yields null, which leaves questionLoaded false as well.
        return gameQuestions != null;
    }

    public boolean questionLoaded(){
        return gameQuestions != null;
    }

    public List<QuestionAdapter> getGameQuestionList() {
        return gameQuestions;
    }

    public boolean getFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean Value){
        this.isFirstTime = Value;
        gamePref.putBoolean(Constans.FIRST_TIME_SAVE,Value);
        gamePref.flush();
    }

    // Show rewarded video
    public void viewRewardVideo(String title, String str, String alert) {
        // Argument order: str becomes the resolver's failedTitle and alert its third argument.
        actionResolver.viewRewardVideo(title,str,alert);
    }

    public void rewardPlayer() {
        // Does nothing when no game has been started yet.
        if(gameScreen != null)
            gameScreen.rewardedBonus();
    }

    // get the true answer position on screen
    public int getTrueAnswerIndex() {
        int lang = getSaveLang(Constans.LANG_INDEX_SAVE);

        // Languages 0 and 1 give 5; any other saved index, for example 2, gives 6.
        if (lang == 0 || lang == 1)
            return 5;

        return 6;
    }

    public String getSaveTitle() {
        // Indexed by the saved language, so each language needs an entry in this array.
        return LanguageUtils.REWARDED_SAVE_TITLE[getSaveLang(Constans.LANG_INDEX_SAVE)];
    }

    public void rewardVideoFailed() {
        if(gameScreen != null)
            gameScreen.backGameWithFailedReward();
    }

    public String getRewardFailedTitle() {
        return LanguageUtils.REWARDED_FAILED_TITLE[getSaveLang(Constans.LANG_INDEX_SAVE)];
    }
}
