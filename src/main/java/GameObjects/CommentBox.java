/*
 * Window that shows the correct option as a title with a wrapping commentary below it, and a back
 * button in the top-right row. The comment starts fully transparent and fades in over half a
 * second after a one second delay.
 */
package GameObjects;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class CommentBox extends Window{

	private ImageButton backMenuButton;
	private Label title,content;
	
	public CommentBox(String title, Skin skin, String styleName) {
		super(title, skin, styleName);
	}
	
	public void setUp(String trueOption,String comment,float x,float y,float w,float h){
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();
		
		backMenuButton = new ImageButton(getSkin(), "boxback");
		tb.add(backMenuButton).align(Align.right).row();
		
		title = new Label(trueOption,getSkin(),"titlebox","green");
		title.setAlignment(1);
		tb.add(title).row();
		
		content = new Label(comment, getSkin(),"message","white");
		// This size is replaced by the 660 by 200 cell the label is placed in when the table lays
		// it out.
		content.setSize(680, 300);
		content.setWrap(true);
		content.setAlignment(1);
		content.setColor(1, 1, 1, 0);
		
		content.addAction(Actions.sequence(Actions.delay(1),Actions.fadeIn(0.5f),Actions.run(new Runnable() {
			
			@Override
			public void run() {
			}
		})));
		
		tb.add(content).width(660).height(200).expand();
		tb.row();
		add(tb);
	}
	/**
	 * Replaces both texts and starts an endless blink on the title. Each call adds another
	 * repeating action to the title.
	 */
	private void updateText(String option,String comment){
		title.setText(option);
		content.setText(comment);
		title.addAction(Actions.repeat(-1,Actions.sequence(Actions.fadeOut(1),Actions.fadeIn(1))));
	}

}
