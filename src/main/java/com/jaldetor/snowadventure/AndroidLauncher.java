package com.jaldetor.snowadventure;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.launcher.ContinueDialog;
import app.launcher.LauncherAdapter;
import app.game.scene.GameState;
import c.b.a.n.a.d;
import c.b.a.n.a.j;
import c.b.a.n.a.n;
import c.b.a.n.a.r;
import c.b.a.n.a.s;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class AndroidLauncher extends AndroidApplication
{
    public View view;
    public long startTime = 0L;
    public ContinueDialog exitDialog;
    public GameState adController;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        c.b.a.n.a.c_2 config = new c.b.a.n.a.c_2();
        config.a = false;
        config.b = false;
        startTime = System.currentTimeMillis();

        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().clearFlags(2048);
        setContentView(R.layout.main_view);
        FrameLayout adder = findViewById(R.id.adder_view_id);
        this.adController = new GameState();
        this.n = new d();
        a_5 = new j(this, config, config.c == null ? new c.b.a.n.a.u.a_2() : config.c);
        b = p(config);
        c_4 = new r(this, config);
        getFilesDir();
        d = new s(getAssets(), this, true);
        this.e = new n(this, config);
        this.f = this.adController;
        this.g_3 = new Handler();

        ClipboardManager localClipboardManager = (ClipboardManager)getSystemService("clipboard");

        c.b.a.n.a.a_2 listener = new c.b.a.n.a.a_2(this);
        synchronized (k) {
            k.a(listener);
        }
        a.b.c.c.e0.j.c_4 = this;
        a.b.c.c.e0.j.f = b;
        a.b.c.c.e0.j.e = c_4;
        a.b.c.c.e0.j.g = d;
        a.b.c.c.e0.j.d = a_5;

        q(false);

        view = a_5.a_5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        adController.input = new LauncherAdapter(this);
        view.setLayoutParams(params);
        // Index 0 puts the game view beneath any other children of the container, so they draw
        // over it.
        adder.addView(view, 0);
    }

    public final void showExitPrompt()
    {
        Log.d("Launcher", "exit on finish called");
        // Unlike back, this always passes true as the session flag.
        exitDialog = new ContinueDialog(this, true, true, adController);
    }

    @Override
    public void onDestroy() {
        a.b.c.c.e0.j.c_4.c();
        // Any open prompt is dismissed before super.onDestroy, and the field is cleared so it is
        // not dismissed twice.
        if(exitDialog != null) {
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

    /**
     * Back never calls super, so it never finishes the activity directly; the dialog opened below
     * decides what happens.
     */
    @Override
    public void onBackPressed()
    {
        // set once more than ten minutes have passed since the launcher was created
        boolean hasSession = false;
        // 10*60*1000 ms is 600000 ms; once more than that has passed since onCreate, the dialog
        // gets a true session flag.
        if(System.currentTimeMillis()-startTime > 10*60*1000l) {
            hasSession = true;
        }

        Log.d("Launcher", "exit on back called");
        exitDialog = new ContinueDialog(this, hasSession, false, adController);
    }
}
