/*
 * Queues every sound effect and the background track on a shared AssetManager, then wraps the
 * loaded objects in two holders that the rest of the game reads. init must run first to store the
 * manager and queue the files. getResource may only run once the manager has finished loading,
 * since the holder constructors fetch each file with get. Load failures are reported through the
 * error callback.
 */
package Assets;

import Util.Constans;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable,AssetErrorListener{
	
	public static final Assets instance = new Assets();
	private AssetManager assetManager;
	
	public class AssetSounds{
		public final Sound [] gameSounds;
		
		public AssetSounds() {
			int soundLen = Constans.GAMES_SOUND.length;
			gameSounds = new Sound[soundLen];
			for(int i=0;i<soundLen;i++){
				// The path is built exactly as in init, so each name in GAMES_SOUND must resolve
				// to the same file that was queued there.
				gameSounds[i] = assetManager.get("sound/"+Constans.GAMES_SOUND[i]+".ogg",Sound.class);
				Gdx.app.log("soundzzzzz", gameSounds[i]+"..........");
			}
		}
	}
	
	public class AssetMusic{
		public final Music bgMusic;
		public AssetMusic() {
			bgMusic = assetManager.get("sound/bg.ogg",Music.class);
		}
	}
	
	public AssetSounds assetSounds;
	public AssetMusic assetMusic;
	private Assets() {
	}
	
	public void init(AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.setErrorListener(this);
		for(int i=0;i<Constans.GAMES_SOUND.length;i++){
			assetManager.load("sound/"+Constans.GAMES_SOUND[i]+".ogg",Sound.class);
		}
		assetManager.load("sound/bg.ogg", Music.class);
	}
	
	public void getResource(){
		assetSounds = new AssetSounds();
		assetMusic = new AssetMusic();
	}

	@Override
	public void dispose() {
		assetManager.dispose();
	}

	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		Gdx.app.error("ASSETS", "Couldn't load asset '"
				+ asset.fileName + "'", throwable);
	}

}
