package addapter;

import Util.Constans;

/**
 * QuestionAdapter một dữ liệu Adapter rất quan trọng cấu thành nên một câu hỏi trong game
*/
public class QuestionAdapter {

    private String questionContent;         // Câu hỏi
    private int level;                      // Level của hỏi
    private int trueAnswer;                 // Phương án Đúng của câu hỏi

    private String casea;                   // Phương án A
    private String caseb;                   // Phương án B
    private String casec;                   // Phương án C
    private String cased;                   // Phương án D

    public QuestionAdapter(String content,String casea, String caseb, String casec, String cased,int level, int trueAnswer){
        this.questionContent = content;
        this.level = level;
        this.trueAnswer = trueAnswer;
        this.casea = casea;
        this.caseb = caseb;
        this.casec = casec;
        this.cased = cased;
    }

    public String getContent(){
        return questionContent;
    }

    public int getLevel(){
        return level;
    }

    /**
     * Returns a new array each call in A, B, C, D order, so index 0 matches trueAnswer 1.
     */
    public String[] getOptions(){
        return new String[]{casea,caseb,casec,cased};
    }

    // For the English type the true answer is always option A
    public String getTrueAnswer(int type){

        String answer = "";

        // English questions ignore trueAnswer and always answer with casea.
        if(type == Constans.ENGLISH_TYPE)
            return casea;

        switch (trueAnswer){
            case 1:
                answer = casea;
                break;
            case 2:
                answer = caseb;
                break;
            case 3:
                answer = casec;
                break;
            case 4:
                answer = cased;
                break;
            // Any trueAnswer outside 1..4, including 0 or a negative, falls back to cased rather
            // than failing.
            default:
                answer = cased;
        }

        return answer;
    }

}
