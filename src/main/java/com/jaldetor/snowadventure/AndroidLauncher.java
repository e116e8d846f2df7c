/*
 * Assembles a libGDX application on Android one backend at a time (graphics, input, audio, files,
 * net), publishes each through the Gdx statics, and puts the rendering view at the back of a
 * FrameLayout from the activity's layout. A GameState instance is the application listener and
 * gets a LauncherAdapter as its input. Back presses and showExitPrompt each build a
 * ContinueDialog, which is kept so onDestroy can dismiss it.
 */
package com.jaldetor.snowadventure;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import app.game.scene.GameState;
import app.launcher.ContinueDialog;
import app.launcher.LauncherAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidApplicationLogger;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;

public class AndroidLauncher extends AndroidApplication
{
    public View view;
    /**
     * Wall-clock milliseconds recorded in onCreate. onBackPressed measures elapsed time from it.
     */
    public long startTime = 0L;
    /**
     * Holds the most recent dialog; each back press or showExitPrompt call replaces it, and
     * onDestroy dismisses and clears it.
     */
    public ContinueDialog exitDialog;
    /**
     * Created in onCreate, installed as the application listener, and passed to every
     * ContinueDialog.
     */
    public GameState adController;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        startTime = System.currentTimeMillis();

        // Android requires window features to be requested before setContentView adds content, so
        // this must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.main_view);
        FrameLayout adder = findViewById(R.id.adder_view_id);
        this.adController = new GameState();
        this.applicationLogger = new AndroidApplicationLogger();
        // Uses FillResolutionStrategy whenever the config's strategy is null.
        graphics = new AndroidGraphics(this, config, config.resolutionStrategy == null ? new FillResolutionStrategy() : config.resolutionStrategy);
        input = createInput(config);
        audio = new AndroidAudio(this, config);
        getFilesDir();
        files = new AndroidFiles(getAssets(), this, true);
        this.net = new AndroidNet(this, config);
        this.listener = this.adController;
        this.handler = new Handler();

        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);

        LifecycleListener listener = new LifecycleListener(this);
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
        // Sets the Gdx statics so code reaching backends through Gdx sees the instances built
        // above.
        Gdx.app = this;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        Gdx.graphics = graphics;

        // Passing false means the keep-screen-on window flag is not added.
        createWakeLock(false);

        view = graphics.view;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        adController.input = new LauncherAdapter(this);
        view.setLayoutParams(params);
        // Index 0 puts the game view first in the FrameLayout, so later children draw on top of
        // it.
        adder.addView(view, 0);
    }

    public final void showExitPrompt()
    {
        Log.d("Launcher", "exit on finish called");
        exitDialog = new ContinueDialog(this, true, true, adController);
    }

    @Override
    public void onDestroy() {
        Gdx.app.exit();
        if(exitDialog != null) {
            // Dismissing before the activity is destroyed keeps the dialog's window from outliving
            // it.
            exitDialog.dialog.dismiss();
            exitDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        // set once more than ten minutes have passed since the launcher was created
        boolean hasSession = false;
        // The limit is 600000 ms. A press 11 minutes after creation gives 660000 > 600000, so
        // hasSession is true; exactly 10 minutes gives false.
        if(System.currentTimeMillis()-startTime > 10*60*1000l) {
            hasSession = true;
        }

        Log.d("Launcher", "exit on back called");
        // Unlike showExitPrompt, which passes true and true, this passes the elapsed-time flag and
        // false.
        exitDialog = new ContinueDialog(this, hasSession, false, adController);
    }
}
