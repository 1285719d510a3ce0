/*
 * Implements the per-question logic: shuffling the answers, the audience vote, the phone-a-friend
 * line and the letter of the correct answer. The list from shuffleAnswer is the order that
 * calcAudience and optionLabel read positions from, so index 0 maps to A and index 3 to D.
 */
package Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Utils {
    /**
     * Copies into a fresh list before shuffling, so the input array keeps its order.
     * Collections.shuffle uses its own random source, not the Random passed to calcAudience.
     */
    public static List<String> shuffleAnswer(String[] inArray){
        List<String> out = new ArrayList<>();
        for (int i = 0; i < inArray.length;i++) {
            out.add(inArray[i]);
        }
        Collections.shuffle(out);
        return out;
    }

    /**
     * Returns four percentages that add to 100, with the largest on the correct answer.
     * optionsList needs at least four entries. If trueAnswer is not among the first four, the
     * correct position stays 0.
     */
    public static int[] calcAudience(boolean is50Help, int currentQuestion, Random random, List<String> optionsList,String trueAnswer){
        int[] percentAnswer = null;
        int trueAnswerPos = 0;
        for (int i = 0;i < 4;i++){
            if(optionsList.get(i).equals(trueAnswer)){
                trueAnswerPos = i;
                break;
            }
        }

        if(is50Help) {
            // The share falls as the question number rises: question 5 gives 50 plus 0 to 19, so
            // 50 to 69. From question 0 up it stays at most 94.
            int bigPercent = (15 - currentQuestion) * 5 + random.nextInt(20);
            int secondPercent = 100 - bigPercent;
            switch (trueAnswerPos) {
                case 0: //A
                {
                    percentAnswer = new int[]{bigPercent, 0, 0, 0};
                    break;
                }
                case 1: //B
                {
                    percentAnswer = new int[]{0, bigPercent, 0, 0};
                    break;
                }
                case 2: //C
                {
                    percentAnswer = new int[]{0,0, bigPercent, 0};
                    break;
                }
                case 3: //D
                {
                    percentAnswer = new int[]{0,0,0, bigPercent};
                    break;
                }
            }
            int wrongAnsPos = 0;
            for (int i = 0;i < 4;i++){
                // Options blanked to "" count as removed, so the other share goes to the first
                // wrong option still shown.
                if(optionsList.get(i).compareTo("") != 0 && i != trueAnswerPos){
                    wrongAnsPos = i;break;
                }
            }
            // For example, a correct share of 60 gives 40 here and leaves the two removed options
            // at 0.
            percentAnswer[wrongAnsPos] = secondPercent;
            return percentAnswer;
        }
        int bigPercent = (15 - currentQuestion) * 5 + random.nextInt(20);
        // nextInt needs a positive bound, which holds while the correct share stays below 100.
        // Each later bound is also positive, because every draw is below its bound.
        int secondPercent = random.nextInt(100 - bigPercent);
        int thirdPercent = random.nextInt(100 - bigPercent - secondPercent);
        // Takes the remainder so the four shares add to exactly 100. For example, 60, then 25 from
        // nextInt(40), then 10 from nextInt(15), leaves 5.
        int fourthPercent = 100 - bigPercent - secondPercent - thirdPercent;

        switch (trueAnswerPos){
            case 0: //A
            {
                percentAnswer = new int[]{bigPercent,secondPercent, thirdPercent, fourthPercent};
                break;
            }
            case 1: //B
            {
                percentAnswer = new int[]{secondPercent,bigPercent, thirdPercent, fourthPercent};
                break;
            }
            case 2: //C
            {
                // When the answer is at C, the share order becomes {25, 10, 60, 5} for the example
                // above.
                percentAnswer = new int[]{secondPercent,thirdPercent, bigPercent, fourthPercent};
                break;
            }
            case 3: //D
            {
                percentAnswer = new int[]{secondPercent,thirdPercent, fourthPercent, bigPercent};
                break;
            }
        }

        return percentAnswer;
    }

    /**
     * Picks the friend's confidence by level: below 5 gives CALL_LEVEL1, 5 to 9 gives CALL_LEVEL2,
     * and 10 or more gives CALL_LEVEL3. For example, language 0 at level 7 with "B" gives "Pretty
     * sure the answer is B".
     */
    public static String generateHelpComment(int langIndex,int currentLevel,String trueAnswerLabel){
        {
            String out;
            if(currentLevel<5){
                out = LanguageUtils.CALL_LEVEL1[langIndex] + trueAnswerLabel;
            }
            else if(currentLevel >= 5 && currentLevel < 10){
                out = LanguageUtils.CALL_LEVEL2[langIndex] + trueAnswerLabel;
            }
            else {
                out = LanguageUtils.CALL_LEVEL3[langIndex] + trueAnswerLabel;
            }

            return out;
        }
    }
    /**
     * Returns the letter of the first entry equal to trueAnswerContent, falling back to "A" when
     * none matches. A match past index 3 would run past ABCD_LABEL.
     */
    public static String optionLabel(List<String> shuffledAnswers,String trueAnswerContent){
        for (int i =0;i<shuffledAnswers.size();i++) {
            if(shuffledAnswers.get(i).equals(trueAnswerContent)){
                return Constans.ABCD_LABEL[i];
            }
        }
        return "A";
    }
}
