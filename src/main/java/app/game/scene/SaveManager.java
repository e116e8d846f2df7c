package app.game.scene;

import android.content.SharedPreferences;

import c.b.a.i;
import c.b.a.n.a.o;
import c.b.a.t.c0;
import c.b.a.t.c_2;
import c.b.a.t.j;
import c.b.a.t.m;
import c.b.a.t.n;
import c.b.a.t.p;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

/**
 * Created when the class loads, so preferences are read, or defaults written, as soon as
 * SaveManager is first used.
 */
public class SaveManager {
	public static SaveManager instance = new SaveManager();
	public SaveData data;
	public m json = new m();

	public static SaveManager getInstance() {
		return instance;
	}

	/**
	 * With no "saveData" key, defaults (music on, hints off, zero progress) are stored right away.
	 * Otherwise the stored string is decoded and parsed into SaveData.
	 */
	public SaveManager() {
		i prefs = a.b.c.c.e0.j.c_4.f("PreferencesAW");
		if (!((o) prefs).a.contains("saveData")) {
			data = new SaveData(new j(), new j(), 0, 0, 0, true, false) ;
			save();
		} else {
			try {
				m reader = new m();
				reader.b = null;
				reader.c_4 = false;
				reader.e = true;
				reader.d = p.b_2.json;
				String codedSave = ((o) prefs).a.getString("saveData", "");
				String str = c_2.a(codedSave);
				n jsonReader = new n();
				char[] chars = str.toCharArray();
				data = reader.h(SaveData.class, null, jsonReader.e(chars, 0, chars.length));
			} catch (c0 e) {
				throw e;
			}
		}
	}

	public boolean isMusicOn() {
		return data.musicOn;
	}

	/**
	 * Changes only the in-memory flag and playback; call save() to persist it.
	 */
	public void setMusicOn(boolean musicOn, GameAssets assets) {
		data.musicOn = musicOn;
		if (musicOn) {
			assets.soundtrackMusic.p();
		} else {
			c.b.a.m.a_2 music = assets.soundtrackMusic;
			if (music != null) {
				music.stop();
			}
		}
	}

	/**
	 * musicOn and hintsOn are kept; only progress is cleared and saved.
	 */
	public void reset() {
		data.level = 0;
		data.coinCount = 0;
		data.records = new j();
		data.stats = new j();
		data.lastLevel = 0;
		save();
	}

	/**
	 * Does nothing while data is null. The JSON is written, parsed back, printed again with
	 * json.d, encoded, and stored under "saveData".
	 */
	public final void save() {
		if (data != null) {
			i prefs = a.b.c.c.e0.j.c_4.f("PreferencesAW");
			// Writes the save data as JSON, re-formats it and stores it encoded
			Class type = data == null ? null : SaveData.class;
			StringWriter writer = new StringWriter();
			p jsonWriter = (p) (!((Object) writer instanceof p) ? new p(writer) : writer);
			json.a_5 = jsonWriter;
			jsonWriter.e = json.d;
			jsonWriter.f = false;
			try {
				// The finally block closes the writer and clears json.a_5 even if writing throws.
				json.q(data, type, null);
			} finally {
				p current = json.a_5;
				if (current != null) {
					try {
						current.close();
					} catch (Throwable ignored) {
					}
				}
				json.a_5 = null;
			}
			String written = writer.toString();
			n jsonReader = new n();
			char[] chars = written.toCharArray();
			String str = jsonReader.e(chars, 0, chars.length).v(json.d, 0);
			c_2.a_2 map = c_2.a;
			String codedSave = "";
			try {
				// Java always supports UTF-8, so the empty fallback is not reached in practice.
				codedSave = new String(c_2.b(str.getBytes("UTF-8"), map.a));
			} catch (UnsupportedEncodingException e) {
			}
			o preferences = (o) prefs;
			// Reuses a pending editor or opens one; apply() writes asynchronously and the editor
			// is then dropped.
			if (preferences.b == null) {
				preferences.b = preferences.a.edit();
			}
			preferences.b.putString("saveData", codedSave);
			SharedPreferences.Editor editor = preferences.b;
			if (editor != null) {
				editor.apply();
				preferences.b = null;
			}
		}
	}

	public static class SaveData {
		public int level;
		public int coinCount;
		public int lastLevel;
		public boolean musicOn;
		public boolean hintsOn;
		public boolean hasPlayedNewGame;
		public j stats;
		public j records;

		/**
		 * The no-argument constructor starts stats and records empty rather than null.
		 */
		public SaveData() {
			stats = new j();
			records = new j();
		}

		public SaveData(j stats, j records, int level, int coinCount, int lastLevel, boolean musicOn, boolean hintsOn) {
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
