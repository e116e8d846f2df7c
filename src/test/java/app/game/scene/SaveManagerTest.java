/*
 * Tests SaveManager's round trip through the PreferencesAW preferences: save writes every SaveData
 * field, a new SaveManager reads them back, and reset clears progress but keeps musicOn. store()
 * writes that preference directly as Base64 of UTF-8 JSON, so the loader can be given hand-made
 * and broken saves.
 */
package app.game.scene;

import android.util.Base64;
import com.badlogic.gdx.utils.SerializationException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SaveManagerTest {

    private static void store(GameRun game, String json) {
        // NO_WRAP keeps the encoding on one line, without line breaks.
        String coded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // commit writes synchronously, so the next SaveManager reads this value.
        game.launcher.getSharedPreferences("PreferencesAW", 0).edit().putString("saveData", coded).commit();
    }

    @Test
    public void aSaveReadsBackAndResetClearsOnlyProgress() {
        // The launch installs a fresh SaveManager.instance, whose musicOn starts as true.
        new GameRun();
        SaveManager save = SaveManager.instance;
        assertTrue(save.data.musicOn);
        save.data.level = 3;
        save.data.coinCount = 1;
        save.data.lastLevel = 2;
        save.data.musicOn = false;
        save.data.hasPlayedNewGame = true;
        save.data.stats.addAll(1, 105, -1);
        save.data.records.addAll(17);
        save.save();

        SaveManager.SaveData read = new SaveManager().data;
        assertEquals(3, read.level);
        assertEquals(1, read.coinCount);
        assertEquals(2, read.lastLevel);
        assertFalse(read.musicOn);
        assertTrue(read.hasPlayedNewGame);
        assertArrayEquals(new int[] {1, 105, -1}, read.stats.toArray());
        assertArrayEquals(new int[] {17}, read.records.toArray());

        // reset zeroes the level, the coins and lastLevel and empties both lists, yet musicOn
        // stays false as it was set above.
        save.reset();
        read = new SaveManager().data;
        assertEquals(0, read.level + read.coinCount + read.lastLevel);
        assertEquals(0, read.stats.size + read.records.size);
        assertFalse(read.musicOn);
    }

    @Test
    public void unknownFieldsAreSkippedAndBrokenSavesFail() {
        GameRun game = new GameRun();
        // The unknown field is skipped, and the known level still loads.
        store(game, "{\"level\": 4, \"gone\": true}");
        assertEquals(4, new SaveManager().data.level);

        // Cut-off JSON makes the constructor throw SerializationException instead of loading
        // defaults.
        store(game, "{\"level\": ");
        try {
            new SaveManager();
            fail("a broken save must not load");
        } catch (SerializationException expected) {
        }
    }
}
