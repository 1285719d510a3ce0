/*
 * Holds the game's shared constants and one mutable list: screen size and centre, asset file
 * names, answer letters, per-language database file names and labels, the prize ladder, and sound
 * names with their index constants. The sound index constants point into GAMES_SOUND, and
 * ABCD_LABEL is read by Utils.optionLabel to turn an answer position into a letter. TEST_LIST is a
 * public static field with no initializer, so it is null until some caller assigns it.
 */
package Util;

import addapter.QuestionAdapter;

import java.util.List;

public class Constans {
    /**
     * Static and non-final, so every reader shares whatever list was last assigned here.
     */
    public static List<QuestionAdapter> TEST_LIST ;
    public static final float VIEWPORT_WIDTH = 720;
    public static final float VIEWPORT_HEIGHT = 1280;
    /**
     * Half the viewport: 360 across and 640 down.
     */
    public static final float CENTER_X = VIEWPORT_WIDTH / 2;
    public static final float CENTER_Y = VIEWPORT_HEIGHT / 2;
    public static final String GAMESKIN_FILE = "gameskin/skin.json";
    public static final float TITLE_Y = 700;
    public static final String ATLAS_FILE = "game.atlas";
    /**
     * OPTIONS_LABEL adds a dot and space for display, while ABCD_LABEL holds the bare letters;
     * both put A at index 0 and D at 3.
     */
    public static final String[] OPTIONS_LABEL = {"A. ","B. ","C. ","D. "};
    public static final String[] ABCD_LABEL = {"A","B","C","D"};
    /**
     * Nine file names, as many as LANG_LIST has entries.
     */
    public static final String[] DB_LIST = {"QuestionQT.sqlite","Toilatrieuphudb.sqlite","y.sqlite","tbn.sqlite",
            "romani.sqlite","phap.sqlite","nga.sqlite","hungari.sqlite","duc.sqlite"};
    public static final String[] LANG_LIST = {"English","Tiếng Việt","Italiano","Español","România","Français","Pусский","Magyar","Deutsch"};
    public static int ENGLISH_TYPE = 99;
    /**
     * Sixteen amounts indexed from 0, one more than MONEY_LIST holds.
     */
    public static final int[] MONEY_POST = {10,100,200,300,500,1000,2000,4000,8000,16000,32000,64000,125000,250000,500000,1000000};
    public static final String[] MONEY_LIST = {"100","200","300","500","1,000","2,000","4,000","8,000","16,000","32,000"
            ,"64,000","125,000","250,000","500,000","1,000,000"};
    /**
     * Non-final array; the *_SOUND constants below index into it, so reordering these names
     * changes which sound each constant picks.
     */
    public static String[] GAMES_SOUND = {"congrat","correct", "help","lastsecond", "milestone" ,"milestonepass",
            "selectanswer", "startquestion", "timeup" ,"touchsound","wrong",
            "audiencehelp","overmusic","winsound","next"};
    public static final String SOUND_SAVE_STR = "MILLIONAIRE_SOUND_SAVE";
    public static final String LANG_INDEX_SAVE = "lang_save";
    public static final String FIRST_TIME_SAVE = "first_time";
    public static final String GAME_PREF = "MILLIONAIRE_PREF";
    public static final String GAME_SCORE_SAVE = "MILLIONAIRE_SCORE_STR";
    public static final int CONGRAT_SOUND = 0;
    public static final int CORRECT_SOUND = 1;
    public static final int HELP_SOUND = 2;
    public static final int LASTSECOND_SOUND = 3;
    public static final int MILESTONE_SOUND = 4;
    public static final int MILEPASS_SOUND = 5;
    public static final int SELECT_SOUND = 6;
    public static final int START_Q_SOUND = 7;
    public static final int TIMEUP_SOUND = 8;
    public static final int TOUCH_SOUND = 9;
    /**
     * For example, index 10 picks "wrong" from GAMES_SOUND.
     */
    public static final int WRONG_SOUND = 10;
    public static final int AUDIENCE_HELP_SOUND = 11;
    public static final int OVER_MUSIC = 12;
    public static final int WIN_SOUND = 13;
    public static final int NEXT_SOUND = 14;
    /**
     * Looks up the prize directly, so getPostMoney(4) gives 500, and any posi outside 0 to 15
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int getPostMoney(int posi){
        return MONEY_POST[posi];
    }
}
