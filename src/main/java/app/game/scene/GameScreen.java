/*
 * Runs the game's one screen as a state machine over screenState: touchDown routes each touch by
 * state, and render draws the world through WorldRenderer, then the overlay for that state. Menu
 * changes go through startAfterFade and Timer tasks. pulse and pulseDirection drive the one-second
 * text fades, and canInteract blocks touches while a fade runs. In play, touchDown picks an action
 * or item and records the touch in world space; when actionPending is set, render sends the action
 * to the current level's matching items and shows the status line or queued dialog. items holds
 * the inventory: tryAddItem fills it and the backpack state draws it as a five-column grid.
 */
package app.game.scene;

import android.opengl.GLES20;
import app.launcher.LauncherAdapter;
import app.launcher.LauncherTask;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameScreen extends ApplicationAdapter implements InputProcessor {
    /**
     * Runs parallel to dialogLeftTexts: touchDown removes index 0 from both lists and render reads
     * index 0 of both, so the two must always have the same size.
     */
    public List<String> dialogRightTexts = new ArrayList<>();
    /**
     * Item picked from the backpack grid; it is shown in the talk slot and passed as heldType to
     * onUse, and it is dropped after each dispatched action.
     */
    public SlotItem heldItem = null;
    public boolean dialogPending;
    /**
     * Runs once, from render in state 4, on the first frame after the last dialog pair has been
     * dismissed.
     */
    public Action dialogCallback = null;
    public ActionType currentAction = ActionType.LOOK;
    public GlyphLayout statusLabel = new GlyphLayout();
    public List<String> dialogLeftTexts = new ArrayList<>();
    public GlyphLayout confirmLabel = new GlyphLayout();
    public GlyphLayout yesLabel = new GlyphLayout();
    public GlyphLayout noLabel = new GlyphLayout();
    public boolean showSettingsIcon = false;
    /**
     * World-space position of the last play-area touch in state 4; -1 until the first such touch.
     */
    public float lastTouchX = -1.0F;
    public float lastTouchY = -1.0F;
    public ViewportFit leftTextStyle = null;
    public ViewportFit rightTextStyle = null;
    public boolean dialogOpen;
    public Rectangle yesButton;
    public FitViewport viewport;
    public GlyphLayout versionLabel = new GlyphLayout();
    /**
     * The states are as listed here; several of them tell their two answer lines apart by the
     * shared yesBounds and noBounds rectangles.
     */
    public int screenState; //0 - пустышка, 1 - игра ещё не началась, 2 - "точно ли начать заново?", 3 - интро первого/второго эпизода, 4 - игра идёт, 5 - рюкзак, 8 - "действительно ли нужно сохраниться и выйти?", 9 - прощальный экран, 10 - экран выбора языка
    public WorldRenderer renderer;
    /**
     * Marks whether a new inventory item has arrived: tryAddItem swaps it to the "new" backpack
     * sprite, and opening the backpack in touchDown swaps it back.
     */
    public boolean skipAnimation = false;
    public GameWorld world;
    public Strings localizer;
    public GameState game;
    public Rectangle lookButton;
    public GlyphLayout continueLabel = new GlyphLayout();
    public Rectangle noButton;

    public final List<SlotItem> items;
    public SaveManager saveManager;
    public GameScreen currentScreen;
    public TextureRegion cursorTexture;
    public Locale locale;
    public String statusText = "Nothing done yet";
    public Rectangle talkButton;

    public GameWorld.Host listener;

    public Vector3 touchPoint;
    /**
     * True fades text in (alpha = pulse), false fades it out (alpha = 1 - pulse);
     * togglePulseDirection flips it and restarts the ramp.
     */
    public boolean pulseDirection = true;
    public BaseLevel currentLevel;
    public GlyphLayout titleLabel = new GlyphLayout();
    public GlyphLayout introLabel = new GlyphLayout();
    public final GlyphLayout walletLabel = new GlyphLayout();
    /**
     * elapsedTime counts seconds since the last toggle; pulse is derived from it by advancePulse.
     */
    public float elapsedTime = 0.0F, pulse = 0.0F;
    /**
     * Set by the world through listener.onSelectionChanged; UNSET blanks the status line and
     * matches no level item when an action is dispatched.
     */
    public GameWorld.SpriteType selectedItemType = GameWorld.SpriteType.UNSET;
    public Rectangle touchButton;
    public Rectangle useButton;
    public Rectangle noBounds;
    public Rectangle yesBounds;
    /**
     * False while a fade or task is in flight; touchDown then ignores every state except 9.
     */
    public boolean canInteract = true;
    /**
     * Consumed by render in state 4, which clears it after one dispatch, so each request fires the
     * level handlers once.
     */
    public boolean actionPending = false;
    public boolean hasPlayedNewGame;
    public String inventoryLabel;

    /**
     * False when the saved level is 0; this hides the continue line and disables yesButton on the
     * start menu.
     */
    public boolean hasContinueOption;

    public enum ActionType {
        NONE,
        LOOK,
        TOUCH,
        USE
    }

    /**
     * Adds the item unless the inventory already holds it or an item of its type.
     * @return true if the item was added
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean tryAddItem(SlotItem item) {
        // Rejects both the same item and a different item of a type already held, so the inventory
        // holds at most one item of each type.
        if (items.contains(item) || SlotItem.containsType(items, item)) {
            return false;
        }

        items.add(item);

        GameAssets assets = game.assets;
        // This texture is drawn in the use slot of the state-4 bar, so the bar shows the "new"
        // backpack until the player opens it.
        cursorTexture = assets.backpackMenuNewSprite;

        Sound bgMusic = assets.loadSound;
        if (SaveManager.instance.data.musicOn) {
            // Stopping first restarts the cue from the beginning, so instances do not overlap when
            // items arrive in quick succession.
            bgMusic.stop();
            bgMusic.play(1.0F);
        }

        return true;
    }

    /**
     * Removes only the first item of that type; if none matches, nothing changes. Because
     * tryAddItem allows only one item per type, the first match is the only one.
     */
    public void removeItemOfType(GameWorld.SpriteType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type) {
                items.remove(i);
                break;
            }
        }
    }

    public final void advancePulse(float delta) {
        elapsedTime += delta;
        // Linear interpolation returns its input, so pulse simply equals the seconds elapsed: 0.25
        // s after a toggle gives 0.25, and the fade reaches full at 1 s.
        pulse = Interpolation.linear.apply(elapsedTime / 1.0F);
    }

    public final void togglePulseDirection() {
        pulseDirection = !pulseDirection;
        pulse = 0.0F;
        elapsedTime = 0.0F;
    }

    /**
     * Only 1 and 2 are handled; any other value leaves both the world level and currentLevel
     * unchanged.
     */
    public void setLevel(int level) {
        if (level == 1) {
            world.setLevel(1);
            // Level 1 builds a HouseScene and level 2 a HouseScreen; both get the same world, this
            // screen and the current locale.
            currentLevel = new HouseScene(world, currentScreen, locale);
        } else if (level == 2) {
            world.setLevel(2);
            currentLevel = new HouseScreen(world, currentScreen, locale);
        }
    }

    /**
     * world and renderer must exist before resize() is called, since resize() reads the renderer's
     * batch, frame buffer and shader.
     */
    public GameScreen(GameState game) {
        // Read before anything else so that hasContinueOption and hasPlayedNewGame reflect the
        // stored save.
        saveManager = SaveManager.instance;
        currentScreen = this;
        cursorTexture = game.assets.backpackMenuSprite;
        hasContinueOption = true;
        if (saveManager.data.level == 0) {
            hasContinueOption = false;
        }

        Gdx.app.log("GameScreen", "width: " + ((AndroidGraphics) Gdx.graphics).width);

        this.game = game;
        this.hasPlayedNewGame = saveManager.data.hasPlayedNewGame;

        locale = Locale.getDefault();

        screenState = 0;

        // All menu and HUD coordinates below are in this 1280x720 space, with y pointing up after
        // unprojection.
        viewport = new FitViewport(1280.0F, 720.0F);
        viewport.apply(false);

        leftTextStyle = new ViewportFit(currentLevel, 1280.0F);
        rightTextStyle = new ViewportFit(currentLevel, 1280.0F);
        touchPoint = new Vector3();

        // Only the selection callback does anything here; it feeds selectedItemType, which render
        // uses for dispatch and for clearing the status line. The head, jump and input-disable
        // callbacks are empty.
        listener = new ScreenAnchor(this) {
            @Override
            public void onSelectionChanged(GameWorld.SpriteType selectedSprite) {
                selectedItemType = selectedSprite;
            }

            @Override
            public void requestHeadRotate() {

            }

            @Override
            public void onHeadUp() {

            }

            @Override
            public void onJump() {

            }

            @Override
            public void onInputDisableForSeconds(float seconds) {
            }

            @Override
            public void requestHeadRotate(float speedDegreesPerSecond) {

            }
        };

        // Release the previous world, if there is one
        GameWorld previousWorld = world;
        if (previousWorld != null) {
            List<Debris> paths = previousWorld.standardPaths;
            if (paths != null) {
                paths.clear();
            }
            List<Debris> activePaths = previousWorld.activePaths;
            if (activePaths != null) {
                activePaths.clear();
            }
            if (previousWorld.host != null) {
                previousWorld.host = null;
            }
        }

        // The renderer must be created before the resize call below, which reads its batch, frame
        // buffer and shader.
        world = new GameWorld(listener, 1, game.assets);
        renderer = new WorldRenderer(game.backdrop, world);

        // Four 80x80 buttons along the top edge at x = 20, 120, 220 and 320 (100 apart), matching
        // where render draws the look, touch, use and talk slots.
        lookButton = new Rectangle(20.0F, 620.0F, 80.0F, 80.0F);
        touchButton = new Rectangle(120.0F, 620.0F, 80.0F, 80.0F);
        useButton = new Rectangle(220.0F, 620.0F, 80.0F, 80.0F);
        talkButton = new Rectangle(320.0F, 620.0F, 80.0F, 80.0F);

        // Both buttons are 300 wide starting at 490, so they are centered on x = 640, like the
        // 400-wide bounds that start at 440. yesButton spans y 305–355 around the continue line
        // drawn at 340; noButton spans 245–295 around the new-game line at 260.
        yesButton = new Rectangle(440.0F + 50.0F, 285.0F + 20.0F, 300.0F, 50.0F);
        noButton = new Rectangle(440.0F + 50.0F, 225.0F + 20.0F, 300.0F, 50.0F);
        yesBounds = new Rectangle(440.0F, 285.0F, 400.0F, 50.0F);
        // noBounds (y 365–415) covers the upper answer line drawn at 380, and yesBounds (y
        // 285–335) covers the lower line at 300. States 2, 8 and 10 place their answers there.
        noBounds = new Rectangle(440.0F, 365.0F, 400.0F, 50.0F);

        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        // This builds the renderer's frame buffer and sets both viewports at the real screen size
        // before the first frame is drawn.
        resize(graphics.width, graphics.height);

        items = new ArrayList<>();

        // screenState was set to 0 above, so this setup runs on every construction. It loads
        // strings for the device locale, builds the level-1 scene and schedules the panel refresh
        // at 4 s and the end of the splash at 5 s.
        if (screenState == 0) {
            localizer = new Strings(locale);
            HouseScene scene = new HouseScene(world, currentScreen, locale);
            currentLevel = scene;
            scene.resetFlags();
            inventoryLabel = localizer.bundle.get("inventory_items");
            Timer.schedule(new PanelRefreshTask(this), 4.0F);
            Timer.schedule(new SplashEndTask(this), 5.0F);
        }
    }

    /**
     * Touches come in screen pixels, y down. Menus test them in the 1280x720 menu space, play in
     * the world's 128x72; a touch only starts the task that moves between states.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The farewell takes touches although nothing gives input back after the key is used.
        if (!canInteract && screenState != 9) {
            return false;
        }
        // touchPoint is shared scratch space, and unproject overwrites it in place with menu-space
        // coordinates.
        touchPoint.x = screenX;
        touchPoint.y = screenY;
        viewport.unproject(touchPoint);
        float x = touchPoint.x;
        float y = touchPoint.y;
        switch (screenState) {
            case 10: {
                if (noBounds.contains(x, y) || yesBounds.contains(x, y)) {
                    // The upper line in state 10 is "Русский", so noBounds selects Russian and
                    // yesBounds selects English.
                    locale = noBounds.contains(x, y) ? new Locale("ru") : Locale.ENGLISH;
                    localizer = new Strings(locale);
                    // The current level keeps its own reference to the strings, so it must be
                    // updated along with the screen's localizer.
                    currentLevel.strings = localizer;
                    inventoryLabel = localizer.bundle.get("inventory_items");
                    // This is scheduled rather than assigned directly, so the move to state 1
                    // happens in the Timer task.
                    Timer.schedule(new SetStateOneTask(this), 0.0F);
                }
                break;
            }
            case 1: {
                // The continue line is only drawn when hasContinueOption is true, so yesButton is
                // ignored otherwise. Only this path sets dialogOpen.
                if (hasContinueOption && yesButton.contains(x, y)) {
                    dialogOpen = true;
                    startAfterFade(new SelectModeTask(this, false));
                } else if (noButton.contains(x, y)) {
                    startAfterFade(new SelectModeTask(this, true));
                } else if (lookButton.contains(x, y)) {
                    saveManager.setMusicOn(!saveManager.data.musicOn, game.assets);
                    saveManager.save();
                }
                break;
            }
            case 2: {
                if (noBounds.contains(x, y) || yesBounds.contains(x, y)) {
                    // The argument is true only for the lower "yes, progress lost" line.
                    startAfterFade(new ChoiceTask(this, yesBounds.contains(x, y)));
                }
                break;
            }
            case 3: {
                // Any touch on the intro screen starts loading. Input stays blocked from here
                // until something sets canInteract again.
                canInteract = false;
                Timer.schedule(new LoadInventoryTask(this), 0.0F);
                break;
            }
            case 4: {
                // While dialog lines are queued, a touch only dismisses the current pair; the
                // buttons and the world are not hit-tested.
                if (dialogLeftTexts.size() > 0) {
                    dialogLeftTexts.remove(0);
                    dialogRightTexts.remove(0);
                } else if (lookButton.contains(x, y)) {
                    currentAction = ActionType.LOOK;
                } else if (touchButton.contains(x, y)) {
                    currentAction = ActionType.TOUCH;
                } else if (useButton.contains(x, y)) {
                    // Opening the backpack clears the "new item" mark that tryAddItem set.
                    cursorTexture = game.assets.backpackMenuSprite;
                    screenState = 5;
                } else if (talkButton.contains(x, y)) {
                    // The talk slot shows the held item. With an item, a touch drops it and
                    // returns to LOOK; with no item, the touch opens the quit confirmation.
                    if (heldItem != null) {
                        heldItem = null;
                        currentAction = ActionType.LOOK;
                    } else {
                        screenState = 8;
                    }
                } else {
                    // The coordinates are reset from the raw screen point because the menu
                    // unprojection above overwrote them. This time they are unprojected through
                    // the world viewport.
                    touchPoint.x = screenX;
                    touchPoint.y = screenY;
                    renderer.viewport.unproject(touchPoint);
                    lastTouchX = touchPoint.x;
                    lastTouchY = touchPoint.y;
                }
                break;
            }
            case 5: {
                // The same grid that state 5 draws: five 150-wide slots a row, rows 190 apart.
                for (int i = 0; i < items.size(); i++) {
                    // Item 7, for example, sits in column 7 % 5 = 2 and row 7 / 5 = 1, giving a
                    // slot at (580, 370). The slots never overlap, so at most one of them matches.
                    if (new Rectangle(280.0F + 150.0F * (i % 5), 180.0F + 190.0F * (i / 5), 150.0F, 150.0F).contains(x, y)) {
                        heldItem = items.get(i);
                        currentAction = ActionType.USE;
                    }
                }
                // Any touch closes the backpack. A touch outside every slot returns to play
                // without changing heldItem.
                screenState = 4;
                break;
            }
            case 8: {
                if (noBounds.contains(x, y)) {
                    Timer.schedule(new EndGameAction(this, true), 0.0F);
                } else if (yesBounds.contains(x, y)) {
                    // Only the save-and-quit answer refreshes the level's slots before the end
                    // task runs.
                    currentLevel.refreshSlots();
                    Timer.schedule(new EndGameAction(this, false), 0.0F);
                }
                break;
            }
            case 9: {
                // game.input must be a LauncherAdapter here. The task runs on the launcher's UI
                // thread, not the render thread.
                LauncherAdapter adapter = (LauncherAdapter) game.input;
                adapter.launcher.runOnUiThread(new LauncherTask(adapter, false));
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Fades the menu out, then runs the task a second later and gives input back with it; the
     * task fades the next menu in.
     */
    public void startAfterFade(Timer.Task task) {
        // The flip starts a fade-out of the current menu. The task and the re-enabling of input
        // both fire after 1 s, which is when the fade reaches zero.
        togglePulseDirection();
        canInteract = false;
        Timer.schedule(task, 1.0F);
        Timer.schedule(new EnableFlagAction(this), 1.0F);
    }

    @Override
    public void resize(int width, int height) {
        SpriteBatch worldBatch = renderer.batch;
        // A batch left open cannot survive the frame buffer being replaced, so it is ended first.
        if (worldBatch.drawing) {
            worldBatch.end();
        }
        if (renderer.renderTarget != null) {
            // The default frame buffer is bound again before the old target is disposed, so the
            // dispose call does not act on the frame buffer that is currently bound.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, GLFrameBuffer.defaultFramebufferHandle);
        }
        // A width of 0 keeps the old target and shader setting. Only the menu viewport below is
        // updated.
        if (width > 0) {
            if (renderer.renderTarget != null) {
                renderer.renderTarget.dispose();
            }
            renderer.renderTarget = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, false);
            renderer.viewport.update(width, height, true);
            // glUniform2f writes to the program that is currently bound, so the shader must be
            // bound before the call. The resolution is given in pixels, for example 1920 by 1080.
            renderer.lightingShader.bind();
            ShaderProgram shader = renderer.lightingShader;
            shader.checkManaged();
            int resolutionLocation = shader.fetchUniformLocation("resolution");
            GLES20.glUniform2f(resolutionLocation, width, height);
        }
        viewport.update(width, height, true);
    }

    public void showDialog(List<String> leftTexts, List<String> rightTexts, Action onDone) {
        dialogPending = true;
        // A null onDone clears any callback left from an earlier dialog.
        if (onDone != null) {
            dialogCallback = onDone;
        } else {
            dialogCallback = null;
        }
        // Если нет, то могут выоыться исключения.
        if (leftTexts.size() == rightTexts.size()) {
            // Pairs are appended, so a second call adds to the queue rather than replacing it. If
            // the sizes differ, nothing is queued, yet dialogPending stays set and render runs the
            // callback on the next state-4 frame.
            this.dialogLeftTexts.addAll(leftTexts);
            this.dialogRightTexts.addAll(rightTexts);
        }
    }

    @Override
    public void render() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        renderer.render();
        if (renderer.isDirty) {
            renderer.render();
        }
        renderer.viewport.apply(false);
        renderer.batch.setProjectionMatrix(renderer.viewport.camera.combined);
        renderer.batch.setShader(renderer.lightingShader);
        renderer.batch.begin();
        renderer.batch.setShader(renderer.defaultShader);
        Actor stage = renderer.stage;
        float delta = ((AndroidGraphics) Gdx.graphics).deltaTime;
        // Run the stage's actions, removing the finished ones
        Array actions = stage.actions;
        // This matches how scene2d runs an actor's actions. Because an action may change the list
        // while it runs, a finished action is looked up again by identity before it is removed.
        if (actions.size != 0) {
            int index = 0;
            try {
                while (index < actions.size) {
                    com.badlogic.gdx.scenes.scene2d.Action action = (com.badlogic.gdx.scenes.scene2d.Action) actions.get(index);
                    if (action.act(delta)) {
                        if (index < actions.size) {
                            int actionIndex;
                            if (actions.get(index) == action) {
                                actionIndex = index;
                            } else {
                                actionIndex = actions.indexOf(action, true);
                            }
                            if (actionIndex != -1) {
                                actions.removeIndex(actionIndex);
                                action.setActor(null);
                                // Removal shifts the later actions down by one, so the step back
                                // stops the next action from being skipped.
                                index--;
                            }
                        }
                    }
                    index++;
                }
            } catch (RuntimeException ex) {
                String buffer = stage.toString();
                // Any failure is rethrown with at most the first 128 characters of the actor's
                // description attached.
                throw new RuntimeException("Actor: " + buffer.substring(0, Math.min(buffer.length(), 128)), ex);
            }
        }
        SpriteBatch batch = renderer.batch;
        Color tint = stage.color;
        batch.color.set(tint);
        // SpriteBatch reads the packed color when it builds vertices, so both fields are updated
        // together.
        batch.colorPacked = tint.toFloatBits();
        // Only active entries whose location matches the player's current location are drawn; one without
        // a fixed sprite takes its frame from shape at its elapsed time.
        for (int i = 0; i < renderer.world.activePaths.size(); ++i) {
            Debris path = renderer.world.activePaths.get(i);
            if (path.active && renderer.world.player.location == path.location) {
                TextureRegion frame = path.sprite;
                if (frame == null) {
                    frame = path.shape.getTileAt(path.elapsed, 0);
                }
                // Drawn in world units, at the entry's left and bottom edges with its own width
                // and height.
                batch.draw(frame, path.getLeft(), path.getBottom(), path.width, path.height);
            }
        }
        if (renderer.isEnabled) {
            // This position and size are in the world's units, not the 1280x720 menu space.
            batch.draw(renderer.world.assets.titleTextSprite, 36.0F, 36.0F, 56.7F, 26.3F);
        }

        if (renderer.isRunning) {
            // The fire and water effects advance only while their flags are on. Snow advances and
            // draws every frame.
            renderer.fireEffect.update(delta);
            renderer.fireEffect.draw(batch);
        }
        if (renderer.isReady) {
            renderer.waterEffect.update(delta);
            renderer.waterEffect.draw(batch);
        }
        renderer.snowEffect.update(delta);
        renderer.snowEffect.draw(batch);
        batch.end();

        renderer.isDirty = true;

        // From here on, drawing switches to the 1280x720 menu space and the backdrop batch, which
        // stays open across the whole switch.
        viewport.camera.update();
        viewport.apply(false);
        game.backdrop.setProjectionMatrix(viewport.camera.combined);
        game.backdrop.setShader(renderer.defaultShader);
        game.backdrop.begin();

        switch (screenState) {
            case 10: {
                // These two labels are fixed text rather than lookups through localizer. They sit
                // at the heights that noBounds and yesBounds cover.
                noLabel.setText(game.textFont, "Русский");
                game.textFont.draw(game.backdrop, noLabel, 640.0F - noLabel.width / 2.0F, 380.0F);

                yesLabel.setText(game.textFont, "English");
                game.textFont.draw(game.backdrop, yesLabel, 640.0F - yesLabel.width / 2.0F, 300.0F);

                break;
            }

            case 9: {
                // The same fade appears in states 2, 3, 8 and 9: both fonts take their alpha from
                // pulse, rising or falling with pulseDirection.
                if (pulseDirection) {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                confirmLabel.setText(game.titleFont, localizer.bundle.get("bye"));
                game.titleFont.draw(game.backdrop, confirmLabel, 640.0F - confirmLabel.width / 2.0F, 460.0F);
                break;
            }

            case 8: {
                if (pulseDirection) {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }

                confirmLabel.setText(game.titleFont, localizer.bundle.get("sure_about_quit"));
                game.titleFont.draw(game.backdrop, confirmLabel, 640.0F - confirmLabel.width / 2.0F, 460.0F);

                // The upper line, which noBounds covers, returns to play; the lower line, which
                // yesBounds covers, saves and quits.
                noLabel.setText(game.textFont, localizer.bundle.get("no_return"));
                game.textFont.draw(game.backdrop, noLabel, 640.0F - noLabel.width / 2.0F, 380.0F);

                yesLabel.setText(game.textFont, localizer.bundle.get("yes_saveandquit"));
                game.textFont.draw(game.backdrop, yesLabel, 640.0F - yesLabel.width / 2.0F, 300.0F);

                break;
            }

            case 5: {
                game.backdrop.draw(game.assets.suitcaseSprite, 190.0F, 23.0F, 803.0F, 705.0F);
                float inventoryX = 0, inventoryY = 0;
                // This draws the same grid that touchDown tests. inventoryX steps 0, 150, … 600
                // and wraps at 750, so each row holds five slots and the rows are 190 apart.
                for (SlotItem item : items) {
                    float itemX = inventoryX + 280.0F;
                    float itemY = inventoryY + 180.0F;
                    game.backdrop.draw(game.assets.backpackBackSprite, itemX, itemY, 150.0F, 150.0F);
                    game.backdrop.draw(item.sprite, itemX, itemY, 150.0F, 150.0F);
                    game.backdrop.draw(item.sprite, itemX, itemY, 150.0F, 150.0F);
                    if (item.type == GameWorld.SpriteType.WALLET_ICON) {
                        // The wallet is prefixed with world.counter, e.g. 12 gives "12 " plus
                        // its name.
                        walletLabel.setText(game.itemFont, world.counter + " " + item.getLocalizedName(localizer));
                    } else {
                        walletLabel.setText(game.itemFont, item.getLocalizedName(localizer));
                    }
                    // Adding 75, half of a slot's width, centers the label under its slot. The
                    // label's top edge is the slot's bottom edge.
                    game.itemFont.draw(game.backdrop, walletLabel, 75.0F + inventoryX + 280.0F - walletLabel.width / 2.0F, itemY);

                    inventoryX += 150;
                    if (inventoryX >= 750) {
                        inventoryY += 190;
                        inventoryX = 0;
                    }
                }

                // Item counter header
                String header = inventoryLabel + " " + items.size();
                // Clearing the cache frees its earlier pooled layouts back to the pool. The layout
                // obtained below is added to that list, so the next clear returns it as well.
                game.textFont.cache.clear();
                BitmapFontCache cache = game.textFont.cache;
                int length = header.length();
                GlyphLayout headerLayout = (GlyphLayout) Pools.get(GlyphLayout.class).obtain();
                cache.pooledLayouts.add(headerLayout);
                // Alignment 8 is left alignment in libGDX, and a target width of 0 means the text
                // does not wrap.
                headerLayout.setText(cache.font, header, 0, length, cache.color, 0.0F, 8, false, null);
                cache.addText(headerLayout, 540.0F, 40.0F);
                game.textFont.cache.draw(game.backdrop);
                break;
            }

            case 4: {
                ActionType touch = ActionType.TOUCH;
                ActionType look = ActionType.LOOK;

                if (showSettingsIcon) {
                    game.backdrop.draw(game.assets.diskette, 1192.0F, 654.0F, 48.0F, 46.0F);
                }

                if (currentAction == look) {
                    game.backdrop.draw(game.assets.seeMenuActiveSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.draw(game.assets.seeMenuSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                }

                if (currentAction == touch) {
                    game.backdrop.draw(game.assets.touchMenuActiveSprite, 120.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.draw(game.assets.touchMenuSprite, 120.0F, 620.0F, 80.0F, 80.0F);
                }

                // This slot shows either the plain or the "new" backpack, whichever tryAddItem or
                // touchDown last chose.
                game.backdrop.draw(cursorTexture, 220.0F, 620.0F, 80.0F, 80.0F);

                if (heldItem != null) {
                    game.backdrop.draw(game.assets.emptyMenuSprite, 320.0F, 620.0F, 80.0F, 80.0F);
                    // The item is drawn at 50x50, inset by 15 and 16 pixels inside the 80x80 slot.
                    game.backdrop.draw(heldItem.sprite, 320.0F + 15.0F, 620.0F + 16.0F, 50.0F, 50.0F);
                }

                if (actionPending) {
                    // With no held item, onUse receives UNSET.
                    GameWorld.SpriteType heldType = GameWorld.SpriteType.UNSET;
                    if (heldItem != null) {
                        heldType = heldItem.type;
                    }
                    BaseLevel level = currentLevel;
                    GameWorld.SpriteType target = selectedItemType;
                    ActionType action = currentAction;
                    // The handlers may write level.title. Whatever they leave there becomes the
                    // status line, and an empty string if none of them sets it.
                    level.title = "";
                    // Later interactions are applied first
                    for (int i = level.items.size() - 1; i >= 0; i--) {
                        // Every matching item whose body is active fires, not just the
                        // first. NONE reaches no handler.
                        if (level.items.get(i).type == target) {
                            DragItem interaction = level.items.get(i);
                            if (interaction.body.active) {
                                if (action == touch) {
                                    interaction.listener.onTouch();
                                } else if (action == look) {
                                    interaction.listener.onLook();
                                } else if (action == ActionType.USE) {
                                    interaction.listener.onUse(heldType);
                                }
                            }
                        }
                    }
                    statusText = level.title;
                    // After every dispatch the action returns to LOOK and the held item is
                    // dropped, so USE applies to one action only.
                    currentAction = look;
                    heldItem = null;
                    actionPending = false;
                }

                if (selectedItemType == GameWorld.SpriteType.UNSET) {
                    statusText = "";
                }

                // Centered status line
                statusLabel.setText(game.textFont, statusText);
                float statusX = 640.0F - statusLabel.width / 2.0F;
                game.textFont.cache.clear();
                game.textFont.cache.addText(statusLabel, statusX, 85.0F);
                game.textFont.cache.draw(game.backdrop);

                if (dialogPending) {
                    if (dialogLeftTexts.size() > 0) {
                        String leftText = dialogLeftTexts.get(0);
                        String rightText = dialogRightTexts.get(0);
                        BitmapFont leftFont = game.textFont;
                        BitmapFont rightFont = game.titleFont;
                        // Right text is forced opaque because the menu states leave titleFont at a
                        // faded alpha.
                        rightFont.setColor(1.0F, 1.0F, 1.0F, 1.0F);
                        // The left line replaces the status text at the same y of 85, reusing
                        // statusLabel. The right line goes above it at 119.
                        statusLabel.setText(leftFont, leftText);
                        float leftX = 640.0F - statusLabel.width / 2.0F;
                        leftFont.cache.clear();
                        leftFont.cache.addText(statusLabel, leftX, 85.0F);
                        leftFont.cache.draw(game.backdrop);
                        confirmLabel.setText(rightFont, rightText);
                        float rightX = 640.0F - confirmLabel.width / 2.0F;
                        rightFont.cache.clear();
                        rightFont.cache.addText(confirmLabel, rightX, 119.0F);
                        rightFont.cache.draw(game.backdrop);
                    } else {
                        // Reached on the first frame after the queue empties, so the callback runs
                        // exactly once per dialog.
                        dialogPending = false;

                        if (dialogCallback != null) {
                            dialogCallback.execute();
                        }
                    }
                }
                break;
            }

            case 3: {
                // Any level other than 1 shows the episode-2 texts.
                int episode = world.level;

                if (pulseDirection) {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }

                titleLabel.setText(game.titleFont, localizer.bundle.get(episode == 1 ? "episode_1" : "episode_2"));
                introLabel.setText(game.textFont, localizer.bundle.get(episode == 1 ? "episode_1_intro" : "episode_2_intro"));
                versionLabel.setText(game.textFont, "B102");

                game.titleFont.draw(game.backdrop, titleLabel, 640.0F - titleLabel.width / 2.0F, 370.0F);
                game.textFont.draw(game.backdrop, introLabel, 640.0F - introLabel.width / 2.0F, 300.0F);
                // This label is fixed text at the bottom right; it is not localized.
                game.textFont.draw(game.backdrop, versionLabel, 1220.0F, 30.0F);
                break;
            }

            case 2: {
                if (pulseDirection) {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.textFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                confirmLabel.setText(game.titleFont, localizer.bundle.get("sure_about_restart"));
                game.titleFont.draw(game.backdrop, confirmLabel, 640.0F - confirmLabel.width / 2.0F, 460.0F);

                noLabel.setText(game.textFont, localizer.bundle.get("no_load"));
                game.textFont.draw(game.backdrop, noLabel, 640.0F - noLabel.width / 2.0F, 380.0F);

                yesLabel.setText(game.textFont, localizer.bundle.get("yes_progress_lost"));
                game.textFont.draw(game.backdrop, yesLabel, 640.0F - yesLabel.width / 2.0F, 300.0F);
                break;
            }

            case 1: {
                // Only titleFont fades on the start menu.
                if (pulseDirection) {
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.titleFont.setColor(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                if (hasContinueOption) {
                    continueLabel.setText(game.titleFont, localizer.bundle.get("continue"));
                    game.titleFont.draw(game.backdrop, continueLabel, 640.0F - continueLabel.width / 2.0F, 340.0F);
                }
                // The new-game line has its own key once the save shows that a new game has been
                // played before.
                titleLabel.setText(game.titleFont, localizer.bundle.get(hasPlayedNewGame ? "new_game_played1" : "new_game"));
                game.titleFont.draw(game.backdrop, titleLabel, 640.0F - titleLabel.width / 2.0F, 260.0F);
                // The music slot shows the plain sprite while music is on and the active variant
                // while it is off.
                if (saveManager.data.musicOn) {
                    game.backdrop.draw(game.assets.musicMenuSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.draw(game.assets.musicMenuActiveSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                }
                break;
            }

            case 0: {
                // The foreground batch is begun and ended with nothing drawn between, so the
                // screen stays blank until the splash tasks move on to the next state.
                game.foreground.setProjectionMatrix(viewport.camera.combined);
                game.foreground.setShader(renderer.defaultShader);
                game.foreground.begin();
                game.foreground.end();
                break;
            }

            default:
                break;
        }
        game.backdrop.end();
    }
}
