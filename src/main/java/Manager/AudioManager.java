/*
 * A single shared instance plays sound effects and music at its volume setting. The short play
 * overloads fill in defaults (pitch 1, pan 0) and all end in one call to Sound.play. An int picks
 * an entry from the loaded game sound array.
 */
package Manager;

import Assets.Assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager {
    public static final AudioManager instance = new AudioManager();
    public int volume ;
    private AudioManager(){
        volume = 1;
    };
    public  void play(Sound sound) {
        play(sound, volume);
    }
    public void play(Sound sound, float volume) {
        play(sound, volume, 1);
    }
    public void play(Sound sound, float volume, float pitch) {
        play(sound, volume, pitch, 0);
    }
    public void play(Sound sound, float volume, float pitch, float pan) {
        sound.play(volume, pitch, pan);
    }
    public void play(int whichSound) {
        play(Assets.instance.assetSounds.gameSounds[whichSound], volume);
    }

    public void playMusic(Music music, boolean isLooping) {
        // Looping and volume are only applied while the track is stopped, so calling this on a
        // track that is already playing leaves its settings unchanged.
        if (!music.isPlaying()) {
            music.setLooping(isLooping);
            music.setVolume(volume);
        }
        music.play();
    }
    public void pauseMusic(Music music) {
        // This stops the track rather than pausing it, and only does so if it is playing.
        if (music.isPlaying()) music.stop();
    }


}
