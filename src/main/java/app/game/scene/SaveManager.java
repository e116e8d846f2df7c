/*
 * Singleton that keeps one SaveData in memory and persists it in the platform preferences under
 * "saveData" as Base64-encoded JSON. On first run the constructor writes a default record.
 * Otherwise it decodes and parses the stored record, and parse failures propagate. setMusicOn only
 * changes memory; reset and save write to storage. It depends on the Android backend, since it
 * casts Preferences to AndroidPreferences to reach SharedPreferences directly.
 */
package app.game.scene;

import android.content.SharedPreferences;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.SerializationException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

public class SaveManager {
	/**
	 * Created when the class first loads, and the constructor calls Gdx.app, so libGDX must be
	 * running before anything touches SaveManager.
	 */
	public static SaveManager instance = new SaveManager();
	public SaveData data;
	public Json json = new Json();

	public static SaveManager getInstance() {
		return instance;
	}

	public SaveManager() {
		Preferences prefs = Gdx.app.getPreferences("PreferencesAW");
		if (!((AndroidPreferences) prefs).sharedPrefs.contains("saveData")) {
			// Default record: empty lists, zero counters, music on, hints off. hasPlayedNewGame
			// keeps Java's default of false.
			data = new SaveData(new IntArray(), new IntArray(), 0, 0, 0, true, false) ;
			save();
		} else {
			try {
				Json reader = new Json();
				reader.typeName = null;
				reader.usePrototypes = false;
				// Lets a stored record with fields SaveData lacks still load instead of failing.
				reader.ignoreUnknownFields = true;
				reader.outputType = JsonWriter.OutputType.json;
				String codedSave = ((AndroidPreferences) prefs).sharedPrefs.getString("saveData", "");
				String str = Base64Coder.decodeString(codedSave);
				JsonReader jsonReader = new JsonReader();
				char[] chars = str.toCharArray();
				// libGDX Json builds the object through SaveData's no-argument constructor, so any
				// list missing from the stored JSON stays an empty IntArray.
				data = reader.readValue(SaveData.class, null, jsonReader.parse(chars, 0, chars.length));
			} catch (SerializationException e) {
				throw e;
			}
		}
	}

	public boolean isMusicOn() {
		return data.musicOn;
	}

	/**
	 * Starts or stops the soundtrack right away, but nothing is written here; the new flag is lost
	 * unless save() runs later.
	 */
	public void setMusicOn(boolean musicOn, GameAssets assets) {
		data.musicOn = musicOn;
		if (musicOn) {
			assets.soundtrackMusic.play();
		} else {
			Music music = assets.soundtrackMusic;
			if (music != null) {
				music.stop();
			}
		}
	}

	/**
	 * Clears progress and both lists and writes at once; musicOn, hintsOn and hasPlayedNewGame
	 * keep their values.
	 */
	public void reset() {
		data.level = 0;
		data.coinCount = 0;
		data.records = new IntArray();
		data.stats = new IntArray();
		data.lastLevel = 0;
		save();
	}

	/**
	 * Does nothing while data is null. The JSON is written, parsed back, printed again with
	 * json.outputType, encoded, and stored under "saveData".
	 */
	public final void save() {
		if (data != null) {
			Preferences prefs = Gdx.app.getPreferences("PreferencesAW");
			// Writes the save data as JSON, re-formats it and stores it encoded
			Class type = data == null ? null : SaveData.class;
			StringWriter writer = new StringWriter();
			JsonWriter jsonWriter = new JsonWriter(writer);
			// Points json at this StringWriter so that writeValue fills it; the finally block
			// below detaches it again.
			json.writer = jsonWriter;
			jsonWriter.outputType = json.outputType;
			jsonWriter.quoteLongValues = false;
			try {
				// The finally block closes the writer and clears json.writer even if writing throws.
				json.writeValue(data, type, null);
			} finally {
				JsonWriter current = json.writer;
				if (current != null) {
					try {
						current.close();
					} catch (Throwable ignored) {
					}
				}
				json.writer = null;
			}
			String written = writer.toString();
			JsonReader jsonReader = new JsonReader();
			char[] chars = written.toCharArray();
			// Parses the written text and prints it again in json.outputType, so the stored form
			// follows that setting.
			String str = jsonReader.parse(chars, 0, chars.length).prettyPrint(json.outputType, 0);
			Base64Coder.CharMap map = Base64Coder.regularMap;
			String codedSave = "";
			try {
				// Java always supports UTF-8, so the catch is not expected to run; if it did,
				// codedSave would stay empty and be stored as such.
				codedSave = new String(Base64Coder.encode(str.getBytes("UTF-8"), map.encodingMap));
			} catch (UnsupportedEncodingException e) {
			}
			AndroidPreferences preferences = (AndroidPreferences) prefs;
			// An editor is created only when none is pending. After putString, apply commits
			// asynchronously, and the field is cleared so the next save opens a fresh editor.
			if (preferences.editor == null) {
				preferences.editor = preferences.sharedPrefs.edit();
			}
			preferences.editor.putString("saveData", codedSave);
			SharedPreferences.Editor editor = preferences.editor;
			if (editor != null) {
				editor.apply();
				preferences.editor = null;
			}
		}
	}

	/**
	 * Plain fields filled by libGDX Json. stats holds the 100 slot ids from refreshSlots, and
	 * records holds the inventory type codes.
	 */
	public static class SaveData {
		public int level;
		public int coinCount;
		public int lastLevel;
		public boolean musicOn;
		public boolean hintsOn;
		public boolean hasPlayedNewGame;
		public IntArray stats;
		public IntArray records;

		public SaveData() {
			stats = new IntArray();
			records = new IntArray();
		}

		public SaveData(IntArray stats, IntArray records, int level, int coinCount, int lastLevel, boolean musicOn, boolean hintsOn) {
			this.stats = stats;
			this.records = records;
			this.level = level;
			this.coinCount = coinCount;
			this.lastLevel = lastLevel;

			this.musicOn = musicOn;
			this.hintsOn = hintsOn;
		}
	}
}
