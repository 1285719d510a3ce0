/*
 * Prize ladder window listing fifteen levels, each a MilestoneItem showing its number and the
 * matching MONEY_LIST amount. Items are added in order to a reversed vertical group, so level 1 is
 * drawn at the bottom and level 15 at the top. showQuestion greys every level below the current
 * one and blinks the current one. refresh restores the normal look.
 */
package GameObjects;

import Util.Constans;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

public class Milestone extends Window {

	private MilestoneItem[] milestoneItems;
	private VerticalGroup group;

	public Milestone(String title, Skin skin, String styleName) {
		super(title, skin, styleName);
	}

	public void setUp(String titStr, float x, float y, float w, float h,
			TextureRegion starPointRG) {
		setSize(w, h);
		setPosition(x, y);

		Table tb = new Table();
		tb.row().expand().width(650);
		group = new VerticalGroup();
		group.columnAlign(Align.left);
		group.reverse();
		tb.add(group).align(Align.left);

		milestoneItems = new MilestoneItem[15];
		for (int i = 0; i < milestoneItems.length; i++) {
			String numberType, moneyType;
			// Levels 5, 10 and 15 are milestones and get their own style
			if (i == 4 || i == 9 || i == 14) {
				numberType = "milestonetype";
				moneyType = "milestonetype";
			} else {
				numberType = "numbertype";
				moneyType = "moneytype";
			}

			milestoneItems[i] = new MilestoneItem(getSkin(), starPointRG, ""
					+ (i + 1), Constans.MONEY_LIST[i], 0, 0, numberType, moneyType);
			milestoneItems[i].add(group);
		}
		add(tb);
	}

	public void showQuestion(int level, TextureRegion greyRG) {
		for (int i = 0; i < 15; i++) {
			if (i < level) {
				milestoneItems[i].setGrey(greyRG);
			}
		}
		// level is zero-based and must be 0 to 14; for example, level 3 greys items 0 to 2 and
		// blinks item 3.
		milestoneItems[level].selectedEffect();
	}
	
	public void refresh(){
		for(MilestoneItem item : milestoneItems){
			item.refresh();
		}
	}

}
