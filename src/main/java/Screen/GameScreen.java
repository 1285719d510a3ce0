/*
 * Runs one quiz round as a libGDX screen, with up to fifteen randomly drawn questions that get
 * harder every five correct answers. playQuestion picks an unused question of the current
 * difficulty and plays a timed intro. Only after that intro do the answer and help taps count and
 * the countdown run, because every handler and the shared timer check currentState first. An
 * answer tap pauses play, is graded after a delay and leads to the next question, a win dialog, a
 * one-time reward offer or the game-over dialog. Four help buttons can each be used once per run.
 */
package Screen;

import GameObjects.AnswerButton;
import GameObjects.AudienceBox;
import GameObjects.CallHelpbox;
import GameObjects.MessageBox;
import GameObjects.Milestone;
import GameObjects.QuestionBox;

import Manager.AudioManager;

import Util.Constans;
import Util.LanguageUtils;
import Util.Utils;

import addapter.QuestionAdapter;

import com.prirario.core.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FillViewport;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * Holds all round state in fields shared by the stage actions, the tap listeners and the repeating
 * timer task, so only currentState decides whether input and the countdown take effect.
 */
public class GameScreen extends ScreenAdapter {
    /**
     * Seconds between tapping an answer and grading it.
     */
    private static final float DELAY_TIME = 1.5f;
    private static final int HELP_50 = 0;
    private static final int HELP_AUD = 1;
    private static final int HELP_CALL = 2;
    private static final int HELP_SHUFFLE = 3;
    private static final float MILESTONE_SHOW_X = 10.0f;
    private static final int NUM_OF_ANSWER = 4;
    private static final int NUM_OF_HELP = 4;
    /**
     * Countdown length in timer ticks; at one tick per 0.1 s this gives 30 seconds per question.
     */
    private static final int TOTAL_TIME = 300;
    private static final int TRUE_OPTION = 1;
    private static final String TAG = GameScreen.class.getName();
    private final TextureAtlas textureAtlas;
    private final int LANG_INDEX;
    private final int totalQuestions;
    private final int questionType;
    private final String levelTitle;
    private final String audienceTitle;
    private MainGame mainGame;
    private Stage stage;
    private Skin gameSkin;
    /**
     * Count of correct answers so far, which is also the zero-based index of the question on
     * screen; 15 means the round is won.
     */
    private int gameLevel;
    private boolean isAnswerTrue;
    private boolean is50Help;
    private boolean isReward;
    private Image centerLogo;
    private QuestionBox questionBox;
    private String trueAnswer;
    private String playerAnswer;
    private QuestionAdapter levelQuestion;
    private Group mainGroup;
    /**
     * Difficulty tier a drawn question's getLevel() must equal: 1 for gameLevel 0-4, 2 for 5-9 and
     * 3 for 10-14.
     */
    private int levelRange;
    /**
     * Question-list indices already drawn this run, so no question repeats until restartGame
     * clears it.
     */
    private ArrayList<Integer> usedQuestion;
    private Random gameRandom;
    private ImageButton[] helpButtons;
    private TextureRegion[] helpRGs;
    private TextureRegion[] helpDownRGs;
    private TextureRegion buttonRG;
    private TextureRegion buttonDownRG;
    private TextureRegion buttonTrueRG;
    private TextureRegion buttonWrongRG;
    private TextureRegion milestoneGreyRG;
    private TextureRegion barRG;
    private GameState currentState;
    /**
     * The four option texts in button order; the 50:50 help blanks entries here, so the audience
     * and call helps see the reduced set.
     */
    private List<String> shuffleAnswers;
    private AnswerButton[] answerButtons;
    private Milestone milestone;
    private CallHelpbox callHelpbox;
    private AudienceBox audienceBox;
    private int timeCount;

    public GameScreen(MainGame mainGame) {
        this.mainGame = mainGame;
        mainGroup = new Group();
        // The language index is read with getSaveInt here, while questionType below comes from
        // getSaveLang under the same key.
        LANG_INDEX = mainGame.getSaveInt(Constans.LANG_INDEX_SAVE);
        levelTitle = LanguageUtils.questionTitle[LANG_INDEX];
        audienceTitle = LanguageUtils.audience_help_title[LANG_INDEX];
        textureAtlas = mainGame.getAssetManager().get(Constans.ATLAS_FILE);
        TextureRegion backgroundRG = textureAtlas.findRegion("background");
        TextureRegion questionBoxBG = textureAtlas.findRegion("questionbg");
        TextureRegion timebarRed = textureAtlas.findRegion("timebarbg");
        TextureRegion timebarGreen = textureAtlas.findRegion("timebargreen");
        TextureRegion starPointRG = textureAtlas.findRegion("starpoint");
        TextureRegion smallLogo = textureAtlas.findRegion("smalllogo");
        milestoneGreyRG = textureAtlas.findRegion("starpointgrey");
        barRG = textureAtlas.findRegion("bar");
        gameSkin = mainGame.getAssetManager().get(Constans.GAMESKIN_FILE);
        BitmapFont letterFont = gameSkin.getFont("message");
        BitmapFont titleFont = gameSkin.getFont("titlebox");
        stage = new Stage(new FillViewport(Constans.VIEWPORT_WIDTH, Constans.VIEWPORT_HEIGHT));
        Image backgroundImage = new Image(backgroundRG);
        backgroundImage.setSize(Constans.VIEWPORT_WIDTH, Constans.VIEWPORT_HEIGHT);
        stage.addActor(backgroundImage);
        centerLogo = new Image(smallLogo);
        centerLogo.setPosition(Constans.CENTER_X, Constans.CENTER_Y, Align.center);
        // Makes the logo blink forever while it is shown between questions.
        centerLogo.addAction(repeat(-1, sequence(fadeOut(0.3f), fadeIn(0.3f))));
        stage.addActor(centerLogo);
        int langIndex = mainGame.getSaveLang(Constans.LANG_INDEX_SAVE);
        // Languages 0 and 1 use the English question type and any other index uses type 0;
        // getTrueAnswer receives this value.
        if(langIndex == 0 || langIndex == 1)
            questionType = Constans.ENGLISH_TYPE;
        else
            questionType = 0;
        levelRange = 1;
        isReward = false;
        totalQuestions = mainGame.getGameQuestionList().size();
        questionBox = new QuestionBox(questionBoxBG, letterFont, titleFont, 5f, 580,
                timebarRed, timebarGreen);
        // The question box adds its parts to mainGroup, so they slide in and out together with the
        // buttons.
        questionBox.addActor(mainGroup);
        gameRandom = new Random();
        helpButtons = new ImageButton[NUM_OF_HELP];
        helpRGs = new TextureRegion[NUM_OF_HELP];
        helpDownRGs = new TextureRegion[NUM_OF_HELP];
        buttonRG = textureAtlas.findRegion("answerbutton");
        buttonDownRG = textureAtlas.findRegion("answerbuttondown");
        buttonTrueRG = textureAtlas.findRegion("answerbuttontrue");
        buttonWrongRG = textureAtlas.findRegion("answerbuttonwrong");
        answerButtons = new AnswerButton[NUM_OF_ANSWER];
        // The same loop builds the help buttons and the answer buttons, which relies on
        // NUM_OF_HELP and NUM_OF_ANSWER both being 4.
        for (int i = 0; i < NUM_OF_HELP; i++) {
            helpRGs[i] = textureAtlas.findRegion("help" + i);
            helpDownRGs[i] = textureAtlas.findRegion("helpdown" + i);
            helpButtons[i] = new ImageButton(
                    new TextureRegionDrawable(new TextureRegion(helpRGs[i])),
                    new TextureRegionDrawable(new TextureRegion(helpDownRGs[i])));
            // The index is stored as the actor name, and chooseHelp parses it back to pick the
            // help.
            helpButtons[i].setName("" + i);
            helpButtons[i].addListener(new ActorGestureListener() {
                @Override
                public void tap(InputEvent event, float x, float y, int count, int button) {
                    if(currentState == GameState.playing) {
                        // Hides the tapped help button so each help can be used only once;
                        // restartGame makes them visible again.
                        event.getTarget().getParent().setVisible(false);
                        chooseHelp(event.getTarget().getParent().getName());
                    }
                    super.tap(event, x, y, count, button);
                }
            });
            // Lays the help buttons out 180 units apart along the bottom of the question box.
            helpButtons[i].setPosition(i * 180 + 40, questionBox.getY(), Align.bottomLeft);
            mainGroup.addActor(helpButtons[i]);
            //-----Add answerbutton------//
            answerButtons[i] = new AnswerButton(buttonRG, letterFont, 10, 480 - i * 100);
            answerButtons[i].getImage().setName("" + i);
            answerButtons[i].getImage().addListener(new ActorGestureListener() {
                @Override
                public void tap(InputEvent event, float x, float y, int count, int button) {
                    if(currentState == GameState.playing) {
                        AudioManager.instance.play(Constans.SELECT_SOUND);
                        selectAnswer(event.getTarget().getParent().getName());
                    }
                    super.tap(event, x, y, count, button);
                }
            });
            // The answer button attaches itself to mainGroup here, not the other way round.
            answerButtons[i].addActor(mainGroup);
        }
        is50Help = false;
        usedQuestion = new ArrayList<Integer>();
        shuffleAnswers = new ArrayList<String>();
        milestone = new Milestone("", gameSkin, "langdialog");
        milestone.setUp("", MILESTONE_SHOW_X, 240, 710, 800, starPointRG);
        milestone.setVisible(false);
        stage.addActor(milestone);
        // Ticks every 0.1 s for the screen's whole life but changes nothing unless a question is
        // being played. For example, timeCount 150 gives a bar fraction of 150/300 = 0.5.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(currentState == GameState.playing) {
                    timeCount--;
                    questionBox.update(timeCount * 1.0f / TOTAL_TIME);
                    // At 50 ticks, about five seconds before time runs out, the last-seconds sound
                    // plays.
                    if (timeCount == 50) {
                        AudioManager.instance.play(Constans.LASTSECOND_SOUND);
                    }
                    // Running below zero takes 301 ticks from 300; gameOver sets the pause state,
                    // so the task stops counting after that.
                    if (timeCount < 0) {
                        gameOver();
                    }
                }
            }
        }, 0.1f, 0.1f);
        stage.addActor(mainGroup);
        // Starts the whole play area off screen to the left; the intro moves it to 0,0.
        mainGroup.setPosition(-1000, 0);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void show() {
        playQuestion();
        super.show();
    }

    //--------------------Question Process--------------------//
    private void playQuestion() {
        // Shows an interstitial before questions at gameLevel 4, 8, 12 and 14, and never before
        // the first one. Since shuffle and reward also call this method, they can show it again at
        // those levels.
        if (gameLevel % 4 == 0 || gameLevel == 14) {
            if (gameLevel != 0)
                mainGame.showInterstitial();
        }
        // The screen is reset to its between-questions look before a question is drawn. This
        // matters because this method is also reached from the shuffle help and from the reward
        // path. Taps and the countdown wait until the intro sets the state to playing again.
        currentState = GameState.pause;
        // Pulls the play area back off screen so the new question can slide in.
        mainGroup.setPosition(-1000, 0);
        centerLogo.setVisible(true);
        questionBox.showBar(false);
        is50Help = false;
        timeCount = TOTAL_TIME;
        int bank = 0;
        // Keeps drawing random indices until one is unused and matches levelRange. It only ends
        // when such a question still exists in the list.
        do {
            bank = gameRandom.nextInt(totalQuestions);
        } while (!checkValidQuestion(bank));
        usedQuestion.add(bank);
        levelQuestion = mainGame.getGameQuestionList().get(bank);
        // Clears the old text so nothing from the previous question shows during the intro.
        questionBox.setContent("", "");
        for (int i = 0; i < NUM_OF_ANSWER; i++) {
            answerButtons[i].reset(buttonRG);
        }
        //	-------Add effect--------//
        trueAnswer = levelQuestion.getTrueAnswer(questionType);
        shuffleAnswers = Utils.shuffleAnswer(levelQuestion.getOptions());
        // Runs the intro as one timed sequence: after 1 s the logo gives way to the milestone, 1 s
        // later the current step is marked, and 2 s after that the milestone hides. The play area
        // then slides in with the question, the options appear 0.5 s later, and play starts 1 s
        // after that, about 5.5 s in all.
        stage.addAction(sequence(
                delay(1f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        centerLogo.setVisible(false);
                        milestone.setVisible(true);
                        AudioManager.instance.play(Constans.NEXT_SOUND);
                    }
                }),
                delay(1f, run(new Runnable() {
                    @Override
                    public void run() {
                        // Levels 4, 9 and 14 are the last question of each difficulty tier, so
                        // they get the milestone-pass sound.
                        if (gameLevel == 4 || gameLevel == 9 || gameLevel == 14) {
                            AudioManager.instance.play(Constans.MILEPASS_SOUND);
                        } else {
                            AudioManager.instance.play(Constans.MILESTONE_SOUND);
                        }
                        milestone.showQuestion(gameLevel, milestoneGreyRG);
                    }
                })),
                delay(2f, run(new Runnable() {
                    @Override
                    public void run() {
                        milestone.setVisible(false);
                    }
                })),
                run(new Runnable() {
                    @Override
                    public void run() {
                        mainGroup.addAction(moveTo(0, 0, 0.5f));
                        questionBox.setContent(levelTitle + (gameLevel + 1), levelQuestion.getContent());
                    }
                }),
                delay(0.5f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < NUM_OF_ANSWER; i++) {
                            // The i argument lets the button show the option's position along with
                            // its text.
                            answerButtons[i].setText(shuffleAnswers.get(i), i);
                        }
                    }
                }),
                delay(1f, run(new Runnable() {
                    @Override
                    public void run() {
                        // Only from here on do taps count and the timer tick down.
                        currentState = GameState.playing;
                        questionBox.showBar(true);
                    }
                }))));
    }

    /**
     * A question is valid only if it has not been drawn this run and its level equals the current
     * levelRange.
     */
    private boolean checkValidQuestion(int id) {
        if (checkUsedQuestion(id))
            return false;
        else
            return mainGame.getGameQuestionList().get(id).getLevel() == levelRange;
    }

    private boolean checkUsedQuestion(int id) {
        for (int b : usedQuestion) {
            if (b == id)
                return true;
        }
        return false;
    }

    private void selectAnswer(String whichButton) {
        // Pauses first, so a second tap or the timer cannot act while the chosen answer waits to
        // be graded.
        currentState = GameState.pause;
        final int option = Integer.parseInt(whichButton);
        // The answer is kept as text and graded by comparing strings with trueAnswer, so the
        // button index only picks the button to restyle.
        playerAnswer = answerButtons[option].getContent();
        //Set button view
        answerButtons[option].buttonSelect(buttonDownRG);
        stage.addAction(delay(DELAY_TIME, run(new Runnable() {
            @Override
            public void run() {
                checkAnswer(option);
            }
        })));
    }

    /**
     * Shows the result right away and, on a wrong answer, also highlights the correct button. The
     * next step runs 2 s later, so the player can see both.
     */
    private void checkAnswer(int which) {
        if (trueAnswer.equals(playerAnswer)) {
            AudioManager.instance.play(Constans.CORRECT_SOUND);
            answerButtons[which].buttonTrue(buttonTrueRG);
            isAnswerTrue = true;
        } else {
            AudioManager.instance.play(Constans.WRONG_SOUND);
            answerButtons[which].buttonWrong(buttonWrongRG);
            isAnswerTrue = false;
            showTrueAnswer();
        }
        stage.addAction(delay(2f, run(new Runnable() {
            @Override
            public void run() {
                if (isAnswerTrue) {
                    // Moves to the next question and sets its tier. For example, the fifth correct
                    // answer makes gameLevel 5, which sets levelRange to 2.
                    gameLevel++;
                    if (gameLevel < 5)
                        levelRange = 1;
                    else if (gameLevel >= 5 && gameLevel < 10)
                        levelRange = 2;
                    else
                        levelRange = 3;
                    // Fifteen correct answers win the round, so no sixteenth question is drawn.
                    if (gameLevel == 15) {
                        winGame();
                    } else
                        playQuestion();
                } else {
                    // The first wrong answer in a run offers a reward video instead of ending;
                    // once isReward is set, a wrong answer ends the game right away.
                    if (!isReward) {
                        currentState = GameState.pause;
                        mainGame.viewRewardVideo(LanguageUtils.SAVE_ME[LANG_INDEX],
                                LanguageUtils.WATCH_BUTTON[LANG_INDEX],
                                LanguageUtils.CANCEL_BUTTON[LANG_INDEX]);
                    } else
                        gameOver();
                }
            }
        })));
    }

    /**
     * Uses up the run's one continue and draws a fresh question at the same gameLevel and
     * difficulty.
     */
    public void rewardedBonus() {
        isReward = true;
        playQuestion();
    }

    private void showTrueAnswer() {
        for (int i = 0; i < NUM_OF_ANSWER; i++) {
            // Matches by text, so the true answer is found wherever the shuffle placed it.
            if (answerButtons[i].getContent().equals(trueAnswer)) {
                answerButtons[i].buttonTrue(buttonTrueRG);
            }
        }
    }

    private void winGame() {
        // Saves 15, the highest possible score, the same value gameOver would store as gameLevel.
        mainGame.saveInt(Constans.GAME_SCORE_SAVE, 15);
        AudioManager.instance.play(Constans.WIN_SOUND);
        final MessageBox messageBox = new MessageBox("", gameSkin, "dialog");
        String victory = LanguageUtils.victory[LANG_INDEX];
        String yesButtonTitle = LanguageUtils.YES_VICTORY[LANG_INDEX];
        messageBox.setUpVictory(yesButtonTitle, victory, "1,000,000$", 10, 390, 710, 500);
        // Both dialog buttons leave the screen through backMenu; only the yes button opens the
        // score view first.
        messageBox.getBackMenuButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                mainGame.showInterstitial();
                mainGame.backMenu();
                super.tap(event, x, y, count, button);
            }
        });
        messageBox.getYesButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                messageBox.remove();
                mainGame.showScore();
                mainGame.backMenu();
                super.tap(event, x, y, count, button);
            }
        });
        stage.addActor(messageBox);
    }

    /**
     * Ends the run the same way as a second wrong answer or a timeout.
     */
    public void backGameWithFailedReward() {
        gameOver();
    }

    private void gameOver() {
        // Saves the number of correct answers as the score before showing the dialog.
        mainGame.saveInt(Constans.GAME_SCORE_SAVE, gameLevel);
        AudioManager.instance.play(Constans.OVER_MUSIC);
        // Stops the timer task and any taps on the play area while the dialog is open.
        currentState = GameState.pause;
        String endTitle = LanguageUtils.final_title[LANG_INDEX];
        final MessageBox messageBox = new MessageBox("", gameSkin, "dialog");
        String yesReplayTitle = LanguageUtils.REPLAY_BUTTON[LANG_INDEX];
        messageBox.setUp(yesReplayTitle, endTitle, getFinalScore(gameLevel), 10, 390, 710, 500);
        messageBox.getBackMenuButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                mainGame.showInterstitial();
                mainGame.backMenu();
                super.tap(event, x, y, count, button);
            }
        });
        messageBox.getYesButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                messageBox.remove();
                mainGame.showInterstitial();
                // Replays on the same screen object; restartGame resets the run state rather than
                // building a new screen.
                restartGame();
                super.tap(event, x, y, count, button);
            }
        });
        stage.addActor(messageBox);
    }

    /**
     * Turns the count of correct answers into a prize text: 0 gives "10$", and 3 gives
     * MONEY_LIST[2] followed by "$".
     */
    private String getFinalScore(int gameLevel) {
        if (gameLevel == 0)
            return "10$";
        return Constans.MONEY_LIST[gameLevel - 1] + "$";
    }

    private void chooseHelp(String buttonName) {
        int i = Integer.parseInt(buttonName);
        switch (i) {
            case HELP_50:
                AudioManager.instance.play(Constans.HELP_SOUND);
                removeTwoWrongAnswer();
                break;
            case HELP_AUD:
                AudioManager.instance.play(Constans.AUDIENCE_HELP_SOUND);
                createAudienceHelp();
                break;
            case HELP_CALL:
                showCallHelp();
                break;
            case HELP_SHUFFLE:
                AudioManager.instance.play(Constans.HELP_SOUND);
                // The shuffle help swaps in a new question of the same level and resets the timer
                // and the 50:50 flag through playQuestion; gameLevel does not change.
                playQuestion();
                break;
        }
    }

    private void createAudienceHelp() {
        // Pauses the countdown while the dialog is open; its back button sets play going again.
        currentState = GameState.pause;
        // Passes is50Help so the vote can take into account options already removed by the 50:50
        // help.
        int[] percentages = Utils.calcAudience(is50Help, gameLevel, gameRandom, shuffleAnswers, trueAnswer);
        audienceBox = new AudienceBox("", gameSkin, "dialog");
        audienceBox.setUp(audienceTitle, 10, 440, 710, 400, barRG, percentages);
        audienceBox.getBackButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                currentState = GameState.playing;
                audienceBox.remove();
                super.tap(event, x, y, count, button);
            }
        });
        stage.addActor(audienceBox);
    }

    private void showCallHelp() {
        currentState = GameState.pause;
        String callingTitle = LanguageUtils.calling[LANG_INDEX];
        // The hint is built from the label of the correct option's position, so it matches the
        // shuffled order on screen.
        String comment = Utils.generateHelpComment(LANG_INDEX, gameLevel, Utils.optionLabel(shuffleAnswers, trueAnswer));
        callHelpbox = new CallHelpbox("", gameSkin, "dialog");
        // Picks one of three expert pictures, numbered 1 to 3.
        int randomExpert = gameRandom.nextInt(3) + 1;
        TextureRegion expertRG = textureAtlas.findRegion("expert" + randomExpert);
        callHelpbox.setUp(callingTitle, comment, 10, 440, 710, 400, expertRG);
        callHelpbox.getBackButton().addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                AudioManager.instance.play(Constans.TOUCH_SOUND);
                currentState = GameState.playing;
                callHelpbox.remove();
                super.tap(event, x, y, count, button);
            }
        });
        stage.addActor(callHelpbox);
    }

    /**
     * Removes exactly two options other than the true one. A pick is skipped if it holds the true
     * answer or repeats the option just removed, so the two removals always differ.
     */
    private void removeTwoWrongAnswer() {
        is50Help = true;
        int count = 0;
        int oldValue = -1;
        do {
            int rnd = new Random().nextInt(4);
            if (!answerButtons[rnd].getContent().equals(trueAnswer) && oldValue != rnd) {
                answerButtons[rnd].goOff();
                // Blanks the removed option in the shared list as well, since the audience and
                // call helps read shuffleAnswers.
                shuffleAnswers.set(rnd, "");
                oldValue = rnd;
                count++;
            }
        } while (count < 2);
    }

    //--------------------Game Render--------------------//
    private void restartGame() {
        // Resets everything a run changes: the score, the tier, the used continue, the
        // drawn-question list, the milestone, any open help dialog and the hidden help buttons.
        gameLevel = 0;
        levelRange = 1;
        isReward = false;
        usedQuestion.clear();
        milestone.refresh();
        if (audienceBox != null)
            audienceBox.remove();
        if (callHelpbox != null)
            callHelpbox.remove();
        for (ImageButton button : helpButtons)
            button.setVisible(true);
        playQuestion();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Clears to blue each frame before the stage acts and draws, so actions such as the intro
        // sequence advance with the frame delta.
        clearScreen();
        if (stage != null) {
            stage.act(delta);
            stage.draw();
        }
    }

    private void clearScreen() {
        Gdx.gl.glClearColor(Color.BLUE.r, Color.BLUE.g, Color.BLUE.b, Color.BLUE.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void resize(int width, int height) {
        // Lets the FillViewport rescale the fixed virtual size to the new window.
        stage.getViewport().update(width, height);
        super.resize(width, height);
    }

    /**
     * Only two states: playing lets taps and the countdown act, and pause blocks both.
     */
    private enum GameState {
        playing, pause
    }
}
