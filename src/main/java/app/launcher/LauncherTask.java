/*
 * Runnable that, when run, calls showExitPrompt on the launcher held by the adapter; reload is
 * only stored.
 */
package app.launcher;

public class LauncherTask implements Runnable {

	public final boolean reload;
	public final LauncherAdapter launcher;

	public LauncherTask(LauncherAdapter launcher, boolean reload) {
		this.launcher = launcher;
		this.reload = reload;
	}

	@Override
	public void run() {
		launcher.launcher.showExitPrompt();
	}
}
