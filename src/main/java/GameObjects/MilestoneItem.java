/*
 * One ladder row: a point image, a level-number label and a money label, laid out left to right in
 * a horizontal group. add places that group into a parent vertical group. The point region passed
 * in is kept so that refresh can undo setGrey by restoring the image and setting both labels back
 * to white.
 */
package GameObjects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

public class MilestoneItem {

	private Label numberLabel;
	private Label moneyLabel;
	private HorizontalGroup group;
	private Image circlePoint;
	private TextureRegion pointRG;

	public MilestoneItem(Skin skin, TextureRegion pointRG, String numberStr,
			String moneyStr, float x, float y, String numbertype,
			String moneytype) {
		this.pointRG = pointRG;
		
		circlePoint = new Image(pointRG);
		// These positions are only offsets; the horizontal group replaces them when it lays out
		// its children.
		circlePoint.setPosition(x, y, Align.center);

		numberLabel = new Label(numberStr, skin, numbertype);
		numberLabel.setPosition(50+x, y, Align.right);

		moneyLabel = new Label(moneyStr, skin, moneytype);
		moneyLabel.setPosition(100+x, y, Align.left);
		group = new HorizontalGroup();
		group.padLeft(20);
		group.space(20);
		group.addActor(circlePoint);
		group.addActor(numberLabel);
		group.addActor(moneyLabel);
	}

	public void add(VerticalGroup verticalGroup) {
		verticalGroup.left();
		verticalGroup.addActor(group);
	}

	public void change() {
	}

	public void selectedEffect() {
		// Blinks three times at 0.2 seconds per fade, 1.2 seconds in total, then a final fade-in
		// leaves the row fully opaque.
		group.addAction(Actions.sequence(Actions.repeat(3,
				Actions.sequence(Actions.fadeOut(0.2f), Actions.fadeIn(0.2f))),
				Actions.fadeIn(0.2f)));
	}

	public void setGrey(TextureRegion greyRG) {
		circlePoint.setDrawable(new SpriteDrawable(new Sprite(greyRG)));
		numberLabel.setColor(Color.GRAY);
		moneyLabel.setColor(Color.GRAY);
	}
	public void refresh(){
		circlePoint.setDrawable(new SpriteDrawable(new Sprite(pointRG)));
		moneyLabel.setColor(Color.WHITE);
		numberLabel.setColor(Color.WHITE);
	}
}
