package com.badlogic.gdx;

/**
 * Same lifecycle callbacks as the libGDX Screen interface, declared under another name.
 */
public interface Screen_2 {
    public abstract void show();
    public abstract void render(float delta);
    public abstract void resize(int width, int height);
    public abstract void pause();
    public abstract void resume();
    public abstract void hide();
    public abstract void dispose();
}
