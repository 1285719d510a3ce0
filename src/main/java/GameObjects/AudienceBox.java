/*
 * Poll window with a blinking title; after a four second delay it shows four stat bars filled from
 * the given percentages, plus a back button. setUp builds the whole layout and must be called
 * before the window is shown. The bars are created only inside the delayed action, so statBars
 * holds nulls until that action fires.
 */
package GameObjects;

import Util.Constans;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class AudienceBox extends Window {

	private ImageButton backButton;
	private Label title, content;
	private StatBar[] statBars;

	public AudienceBox(String title, Skin skin, String styleName) {
		super(title, skin, styleName);
	}

	public void setUp(String titStr, final float x, final float y, int w,
			int h, final TextureRegion barRG, final int[] percentages) {
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();

		title = new Label(titStr, getSkin(), "titlebox", "green");
		title.setAlignment(1);
		title.addAction(Actions.repeat(-1,
				Actions.sequence(Actions.fadeOut(1), Actions.fadeIn(1))));
		tb.add(title).width(620).expand();

		backButton = new ImageButton(getSkin(), "boxback");
		// Hidden so the box has no close control until the results are revealed.
		backButton.setVisible(false);
		tb.add(backButton).align(Align.right).row();
		statBars = new StatBar[4];

		final HorizontalGroup hozGroup = new HorizontalGroup();
		hozGroup.setLayoutEnabled(true);
		hozGroup.center();

		// Bars and the back button appear only after a delay
		tb.addAction(Actions.delay(4, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				for(int i=0;i<4;i++){
					statBars[i] = new StatBar(barRG, getSkin(), Constans.ABCD_LABEL[i], 0,y);
					statBars[i].add(hozGroup);
					// percentages must hold at least four entries, one per label in ABCD_LABEL
					// order.
					statBars[i].setPercent(percentages[i]);
				}
				backButton.setVisible(true);
			}
		})));

		hozGroup.align(Align.bottom);
		tb.add(hozGroup).width(620).expand().row();

		tb.pack();
		add(tb);
	}

	public ImageButton getBackButton() {
		return backButton;
	}

}
