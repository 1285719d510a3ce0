/*
 * Window that lists one button per language string in a vertical group under a blinking title.
 * setUp creates the buttons in array order, and getLangButtons hands them out so callers can
 * attach listeners. The array is null until setUp has run.
 */
package GameObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

public class LanguageSelect extends Window {

	private Label title;
	private VerticalGroup group;
	private ImageTextButton [] langButtons;
	public LanguageSelect(String title, Skin skin, String styleName) {
		super(title, skin, styleName);
	}
	
	public void setUp(String titStr,final String [] langListStr,float x,float y,float w,float h){
		setSize(w, h);
		setPosition(x, y);
		Table tb = new Table();
		
		title = new Label(titStr,getSkin(),"titlebox","green");
		title.setAlignment(1);
		title.addAction(Actions.repeat(-1,Actions.sequence(Actions.fadeOut(1),Actions.fadeIn(1))));
		tb.add(title).width(620).expand().row();
		
		group = new VerticalGroup();
		tb.add(group);
		
		langButtons = new ImageTextButton[langListStr.length];
		for(int i=0;i<langListStr.length;i++){			
			langButtons[i] = new ImageTextButton(langListStr[i], getSkin(),"selectlang");
			// The index is stored as the name so a click can be mapped back to a language
			langButtons[i].setName(""+i);
			// Giving the label the same name means a click that lands on the label yields the same
			// index; for example, the third language gives "2" from either actor.
			langButtons[i].getLabel().setName(""+i);
			Gdx.app.log("Namex:", langButtons[i].getName());
			group.addActor(langButtons[i]);
		}
		
		add(tb);
	}
	
	public ImageTextButton[] getLangButtons(){
		return langButtons;
	}

}
