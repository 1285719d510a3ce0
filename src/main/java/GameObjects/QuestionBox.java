/*
 * Shows a quiz question panel built from scene2d actors: a background image, a wrapped and centred
 * question label, a cyan level title, and a progress bar made of a background image with a green
 * fill on top. The constructor places the background and the bar, but nothing appears until
 * addActor puts the five actors into a group. setContent then fills in the texts, places the
 * labels relative to the stored origin and fades the question in. update and showBar drive the
 * bar, and getY reports the panel's top edge.
 */
package GameObjects;

import Util.Constans;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class QuestionBox {
    private float posY;
    private float posX;
    private Image backgroundImg;
    private Label questionLabel;
    private Label levelLabel;
    private Image barGreenImg;
    private Image barBgImg;

    public QuestionBox(TextureRegion backgroundRG,
                       BitmapFont questionFont,
                       BitmapFont titleFont,
                       float x, float y,
                       TextureRegion barBG,
                       TextureRegion barGreen){
        // The bar sits 430 units above the panel origin and is centred on Constans.CENTER_X; both
        // bar images use the green image's width so they line up.
        backgroundImg = new Image(backgroundRG);

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = questionFont;
        style.fontColor = Color.WHITE;

        questionLabel = new Label("",style);
        questionLabel.setSize(660,400);
        questionLabel.setWrap(true);
        questionLabel.setAlignment(Align.center);

        posY = y;
        posX = x;
        Label.LabelStyle styleLevel = new Label.LabelStyle();
        styleLevel.font = titleFont;
        styleLevel.fontColor = Color.CYAN;

        levelLabel = new Label("",styleLevel);
        barBgImg = new Image(barBG);
        barGreenImg = new Image(barGreen);
        barBgImg.setPosition(Constans.CENTER_X-barGreenImg.getWidth()/2,430+y);
        barGreenImg.setPosition(Constans.CENTER_X-barGreenImg.getWidth()/2,430+y);
        backgroundImg.setPosition(x,y);
    }

    /**
     * Actors are added in this order so that each one draws over the ones before it: the green
     * fill over the bar background, and the texts over the panel.
     */
    public void addActor(Group stage){
        stage.addActor(backgroundImg);
        stage.addActor(questionLabel);
        stage.addActor(levelLabel);
        stage.addActor(barBgImg);
        stage.addActor(barGreenImg);
    }

    public void setContent(String level, String content){
        levelLabel.setText(level);
        questionLabel.setText(content);
        // Bottom-aligning at posY + 500 - height puts the label's top edge at posY + 500; with y =
        // 100 and a height of 400, it sits at 200.
        questionLabel.setPosition(posX+levelLabel.getWidth()/2, posY + (500-questionLabel.getHeight()));
        // start transparent, then fade the new question in
        questionLabel.setColor(1,1,1,0);
        questionLabel.addAction(Actions.fadeIn(1));
        levelLabel.setPosition(240, posY+500);
    }

    /**
     * percent is a fraction, not 0–100: 0.5 draws the green fill at half its width.
     */
    public void update(float percent){
        barGreenImg.setScaleX(percent);
    }

    public void showBar(boolean isVisible){
        barGreenImg.setVisible(isVisible);
        barBgImg.setVisible(isVisible);
    }

    public float getY(){
        return backgroundImg.getY() + backgroundImg.getHeight();
    }
}
