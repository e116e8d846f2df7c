/*
 * Callback implementation that only holds the AndroidLauncher; LauncherTask reaches the launcher
 * through it.
 */
package app.launcher;

import app.game.scene.Callback;

import com.jaldetor.snowadventure.AndroidLauncher;

public class LauncherAdapter implements Callback {
	public final AndroidLauncher launcher;
	public LauncherAdapter(AndroidLauncher launcher) {
		this.launcher = launcher;
	}
}
