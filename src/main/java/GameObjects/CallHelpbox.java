/*
 * Help window with a blinking title and a back button; one second after setUp it shows the expert
 * image beside the answer text. The image and the label share a horizontal row that starts hidden.
 * An action on the table makes that row visible, so the reveal happens only while the table is
 * being acted on by a stage.
 */
package GameObjects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class CallHelpbox extends Window {

	private ImageButton backButton;
	private Label title;

	public CallHelpbox(String title, Skin skin, String styleName) {
		super(title, skin, styleName);
	}

	public void setUp(String titStr, String contentStr, final float x,
			final float y, int w, int h, TextureRegion expertRG) {
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();

		title = new Label(titStr, getSkin(), "titlebox", "green");
		title.setAlignment(1);
		title.addAction(Actions.repeat(-1,
				Actions.sequence(Actions.fadeOut(1), Actions.fadeIn(1))));
		// The title takes the 620-wide expanding cell, and the back button sits to its right on
		// the same row.
		tb.add(title).width(620).expand();

		backButton = new ImageButton(getSkin(), "boxback");
		tb.add(backButton).align(Align.right).row();

		final HorizontalGroup hozGroup = new HorizontalGroup();
		Image expertImg = new Image(expertRG);
		hozGroup.addActor(expertImg);

		Label expertLabel = new Label(contentStr, getSkin(), "message", "yellow");
		hozGroup.addActor(expertLabel);
		hozGroup.space(20);
		hozGroup.center();
		tb.add(hozGroup).expand().width(620).height(300).row();
		// The expert's answer is revealed after a short delay
		hozGroup.setVisible(false);
		tb.addAction(Actions.delay(1, Actions.run(new Runnable() {

			@Override
			public void run() {
				hozGroup.setVisible(true);
			}
		})));
		
		tb.row();
		add(tb);
	}

	public ImageButton getBackButton() {
		return backButton;
	}

}
