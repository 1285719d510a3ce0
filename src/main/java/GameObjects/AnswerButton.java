/*
 * One answer option, drawn as a background image with a wrapping white label on top, both held in
 * a group that addActor attaches to a parent. setText fills the label with an option prefix and
 * the answer. The background is swapped among regions for selected, correct and wrong. reset
 * restores the group position, clears the text and installs a fresh background.
 */
package GameObjects;

import Util.Constans;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class AnswerButton {
	private Group buttonGroup;
	private Image backgroundIMG;
	private Label textLabel;
	private String answerContent;
	private final float x;
	private final float y;

	public AnswerButton(TextureRegion backgroundRG, BitmapFont font, float x,
			float y) {
		buttonGroup = new Group();
		backgroundIMG = new Image(backgroundRG);
		backgroundIMG.setPosition(x, y);
		Label.LabelStyle style = new Label.LabelStyle();
		style.font = font;
		style.fontColor = Color.WHITE;
		textLabel = new Label("", style);
		textLabel.setSize(700, 90);
		textLabel.setWrap(true);
		textLabel.setPosition(20 + x, y);
		this.x = x;
		this.y = y;
	}

	public void addActor(Group group) {
		buttonGroup.addActor(backgroundIMG);
		buttonGroup.addActor(textLabel);
		group.addActor(buttonGroup);
	}

	public void setText(String content, int index) {
		answerContent = content;
		textLabel.setText(Constans.OPTIONS_LABEL[index] + content);
		// The offset is 94 minus the label's current height, so with the 90 set in the constructor
		// the label sits at y+4.
		textLabel.setPosition(x+20, y+(94-textLabel.getHeight()));
		textLabel.setColor(1, 1, 1, 0);
		// Each option starts transparent and waits 0.5 seconds per index before fading in, so
		// index 2 appears after a 1 second delay.
		textLabel.addAction(Actions.sequence(Actions.delay(0.5f*index),Actions.fadeIn(0.2f)));
	}
	
	public void reset(TextureRegion buttonRG){
		buttonGroup.setPosition(0, 0);
		textLabel.setText("");
		backgroundIMG.setDrawable(new SpriteDrawable(new Sprite(buttonRG)));
	}
	
	public String getContent(){
		return answerContent;
	}
	
	public Group getImage(){
		return buttonGroup;
	}
	
	public void buttonSelect(TextureRegion selectRG){
		backgroundIMG.setDrawable(new SpriteDrawable(new Sprite(selectRG)));
	}
	
	public void buttonTrue(TextureRegion trueRG){
		backgroundIMG.setDrawable(new SpriteDrawable(new Sprite(trueRG)));
		// Four fade-out and fade-in pairs of 0.1 seconds each make the correct answer flash for
		// 0.8 seconds.
		backgroundIMG.addAction(Actions.repeat(4,Actions.sequence(Actions.fadeOut(0.1f),Actions.fadeIn(0.1f))));
	}
	
	public void buttonWrong(TextureRegion wrongRG){
		backgroundIMG.setDrawable(new SpriteDrawable(new Sprite(wrongRG)));
	}
	
	/**
	 * Slides the whole group to x 1000 over half a second; reset moves it back to the origin.
	 */
	public void goOff(){
		buttonGroup.addAction(Actions.moveTo(1000, 0, 0.5f));
	}
	
}
