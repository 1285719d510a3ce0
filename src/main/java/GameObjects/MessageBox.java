/*
 * Dialog window with a back button, a blinking green title, a red message that fades in, and a yes
 * button at the bottom. setUp and setUpVictory build identical layouts from the same arguments.
 * Each call replaces the stored controls with new ones, so the getters return whatever the latest
 * call created and return null before either has run. setContent changes the message after setup.
 */
package GameObjects;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class MessageBox extends Window {
	private ImageButton backMenuButton;
	private ImageTextButton yesButton;
	private Label title, content;

	public MessageBox(String title, Skin skin) {
		super(title, skin);
	}

	public MessageBox(String title, Skin skin, String styleName) {
		super(title, skin, styleName);

	}

	public void setUp(String yesTitle, String titStr, String contentStr,
			float x, float y, float w, float h) {
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();

		backMenuButton = new ImageButton(getSkin(), "boxback");
		tb.add(backMenuButton).align(Align.right).row();

		title = new Label(titStr, getSkin(), "titlebox", "green");
		title.setAlignment(1);
		title.addAction(Actions.repeat(-1,
				Actions.sequence(Actions.fadeOut(1), Actions.fadeIn(1))));
		tb.add(title).row();

		content = new Label(contentStr, getSkin(), "message", "red");
		content.setWrap(true);
		content.setAlignment(1);
		// Red with zero alpha keeps the message invisible until the fade-in below raises alpha to
		// one.
		content.setColor(1, 0, 0, 0);

		content.addAction(Actions.sequence(Actions.delay(1),
				Actions.fadeIn(0.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
					}
				})));

		tb.add(content).width(660).height(200).expand();
		tb.row();
		yesButton = new ImageTextButton(yesTitle, getSkin(), "menu");
		// padBottom keeps 50 units of space below the yes button inside its cell.
		tb.add(yesButton).padBottom(50).fillY().align(Align.bottom);
		// Opens a new expanding row of height 200 after the button row; no cell is added to it.
		tb.row().height(200).expand();
		add(tb);
	}
	
	/**
	 * Builds the same layout as setUp, so all of the victory wording comes from the arguments.
	 */
	public void setUpVictory(String yesTitle, String titStr, String contentStr,
			float x, float y, float w, float h) {
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();

		backMenuButton = new ImageButton(getSkin(), "boxback");
		tb.add(backMenuButton).align(Align.right).row();

		title = new Label(titStr, getSkin(), "titlebox", "green");
		title.setAlignment(1);
		title.addAction(Actions.repeat(-1,
				Actions.sequence(Actions.fadeOut(1), Actions.fadeIn(1))));
		tb.add(title).row();

		content = new Label(contentStr, getSkin(), "message", "red");
		content.setWrap(true);
		content.setAlignment(1);
		content.setColor(1, 0, 0, 0);

		content.addAction(Actions.sequence(Actions.delay(1),
				Actions.fadeIn(0.5f), Actions.run(new Runnable() {

					@Override
					public void run() {
					}
				})));

		tb.add(content).width(660).height(200).expand();
		tb.row();
		
		yesButton = new ImageTextButton(yesTitle, getSkin(), "menu");
		tb.add(yesButton).padBottom(50).fillY().align(Align.bottom);
		
		tb.row().height(200).expand();
		add(tb);
	}

	public ImageButton getBackMenuButton() {
		return backMenuButton;
	}
	
	public ImageTextButton getYesButton(){
		return yesButton;
	}
	
	public Label getContent(){
		return content;
	}
	
	/**
	 * Must be called after one of the setUp methods, because content is created there.
	 */
	public void setContent(String value){
		content.setText(value);
	}

}
