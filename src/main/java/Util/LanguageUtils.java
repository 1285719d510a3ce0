/*
 * Holds the on-screen text as parallel string arrays of nine entries, ordered like
 * Constans.LANG_LIST, so one language index picks the same language from every array.
 * Utils.generateHelpComment reads the CALL_LEVEL arrays with that index. An index outside 0 to 8
 * throws ArrayIndexOutOfBoundsException.
 */
package Util;

public class LanguageUtils {
    /**
     * Labels for the main menu buttons, one per language.
     */
    public static final String[] playButtonName = {"Play", "Chơi", "Giocare", "Jugar", "Incepe jocul", "Jouer", "Играть в игры", "Rajt", "Spielen"};
    public static final String[] scoreButtonName = {"Score", "Điểm cao", "Punto", "Puntuación", "Scor", "But", "Гол", "Pontszám", "Ergebnis"};
    public static final String[] otherGameName = {"Games", "Game", "Game", "Game", "Game", "Game", "Game", "Game", "Anderes Spiel"};
    /**
     * Each entry ends in a space, so text appended straight after it stays separated.
     */
    public static final String[] questionTitle = {"QUESTION ", "CÂU HỎI ", "QUESTION ", "PREGUNTA ", "întrebare ", "QUESTION ", "вопрос ", "Kérdés ", "Frage "};
    public static final String[] selectLangTitle = {"Select Language", "Chọn ngôn ngữ", "Lingua", "Idioma", "Limba", "La langue", "язык", "Nyelv", "Sprache auswählen"};
    public static final String[] audience_help_title = {"Audience", "Ý kiến khán giả", "Pubblico", "Audiencia", "Public", "Public", "аудитория", "közönség", "Publikum"};
    public static final String[] calling = {"Calling", "Đang gọi", "Telefonata", "llamada telefónica", "Sunați la telefon", "appel téléphonique", "телефонный звонок", "telefonhívás", "Berufung"};
    public static final String[] final_title = {"Final", "Kết thúc", "Game over", "Game over", "Game over", "Game over", "Game over", "Game over", "Game over"};
    public static final String[] victory = {"Victory!", "Chiến thắng!", "Vittoria!", "Victoria!", "Victorie!", "La victoire!", "победа", "Győzelem!", "Sieg!"};
    /**
     * Same nine strings as scoreButtonName.
     */
    public static final String[] YES_VICTORY = {"Score", "Điểm cao", "Punto", "Puntuación", "Scor", "But", "Гол", "Pontszám", "Ergebnis"};;
    public static final String[] REPLAY_BUTTON = {"Restart", "Chơi lại", "Ricomincia", "Reiniciar", "Repornire", "Redémarrer", "перезапуск", "Újrakezd", "Neustart"};;
    /**
     * Chosen by generateHelpComment when the level is below 5; it appends the answer letter
     * straight after the trailing space.
     */
    public static final String[] CALL_LEVEL1 = {"Definitely ", "Đáp án chắc chắn là ", "Decisamente ", "Seguro ", "Categoric ", "Absolument ", "определенно ", "egyértelműen ", "Bestimmt "};
    /**
     * Chosen by generateHelpComment for levels 5 to 9, with the letter appended after the trailing
     * space.
     */
    public static final String[] CALL_LEVEL2 = {"Pretty sure the answer is ", "Khả năng là ", "può essere ", "tal vez ", "poate ", "peut être ", "может быть ", "talán ", "Könnte sein "};
    /**
     * Chosen by generateHelpComment from level 10 up, so the letter follows the ellipsis or the
     * trailing space.
     */
    public static final String[] CALL_LEVEL3 = {"I'm not sure, maybe...", "Không chắc lắm, có lẽ là...", "non ne sono sicuro ", "no estoy seguro ", "nu sunt sigur ", "je ne suis pas sûr ", "я не уверен ", "Nem vagyok benne biztos ", "ich bin mir nicht sicher "};
    /**
     * Texts for the rewarded-video offer and its outcome, each array indexed by the same language
     * index.
     */
    public static final String[] SAVE_ME = {"Save me! Watch a free ads video and continue", "Bạn có muốn được cứu không? Hãy xem quảng cáo miễn phí", "Salva me! Guarda un video", "¡Sálvame! ver un vídeo", "Salveaza-ma! urmărește un videoclip", "sauve-moi! regarder une vidéo", "спаси меня! смотреть видео", "ments meg! Nézzen meg egy videót", "Rette mich! ein Video angucken"};
    public static final String[] REWARDED_FAILED_TITLE = {"You've just skipped the reward!", "Bạn cần xem hết video", "Hai appena saltato la ricompensa", "Usted apenas saltó la recompensa", "Tocmai ați renunțat la recompensă", "Vous venez de sauter la récompense", "Вы просто пропустили награду", "Épp most hagytad ki a jutalmat", "Du hast gerade die Belohnung übersprungen"};
    public static final String[] CANCEL_BUTTON = {"No thanks!", "Không", "Annulla", "Cancelar", "Anulare", "Annuler", "Отмена", "Megszünteti", "Stornieren"};;
    /**
     * Not final, unlike most arrays here, so any code can reassign this array and WATCH_BUTTON
     * below.
     */
    public static String[] REWARDED_SAVE_TITLE = {"You've just saved, continue the game!", "Bạn vừa được cứu, tiếp tục trò chơi", "Grande! Continua il tuo gioco", "¡Estupendo! Continúa tu juego", "Grozav! Continuați jocul", "Génial! Continuez votre jeu", "Большой! Продолжить игру", "Nagy! Folytassa a játékot", "Groß! Fortsetzung dein Spiel"};;
    public static String[] WATCH_BUTTON = {"Watch", "Xem", "Guardare", "Ver", "Ceas", "Regarder", "Cмотреть", "Karóra", "Uhr"};
}
