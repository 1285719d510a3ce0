/*
 * Copies the bundled SQLite database into external storage once, leaving any copy already there
 * untouched.
 */
package Util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class DatabaseUtil {
    private static final String DB_PATH = "/data/prirario.wheelofwords/";
    private static final String DB_NAME = "database/wow.sqlite";
    private static final int DB_VERSION = 1;

    public DatabaseUtil() {
    }

    public void copyDatabase() {
        // Because an existing external file is never overwritten, a newer bundled database does
        // not reach devices that already hold one.
        if (!Gdx.files.external(DB_PATH + DB_NAME).exists()) {
            FileHandle externDbFileHandle = Gdx.files.internal(DB_NAME);
            externDbFileHandle.copyTo(Gdx.files.external(DB_PATH + DB_NAME));
        }
    }
}
