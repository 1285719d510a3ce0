/*
 * Shows one value as a vertical bar image with a text label, stacked in a VerticalGroup that add
 * places into a caller's HorizontalGroup. setPercent grows the bar from zero height to the given
 * share over half a second.
 */
package GameObjects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class StatBar {
    private Image barImg;
    private Label optionLabel;
    private VerticalGroup group;
    public StatBar(TextureRegion barRG, Skin skin, String label, float x, float y){
        barImg = new Image(barRG);
        optionLabel = new Label(label,skin,"whitefont");

        optionLabel.setPosition(x,y);
        barImg.setPosition(x,10+y);

        group = new VerticalGroup();
    }

    public void setPercent(float percent){
        barImg.setScaleY(0);
        // The bar is collapsed first so it always animates from empty; for example, 40 scales it
        // to 0.4 of its full height.
        barImg.addAction(Actions.scaleTo(1,percent/100,0.5f));
    }

    public void add(HorizontalGroup hozGroup){
        group.addActor(barImg);
        group.addActor(optionLabel);
        // pack sizes the group to fit the bar and label before it joins the horizontal row.
        group.pack();
        hozGroup.addActor(group);
    }



}
