package app.game.scene;

import android.opengl.GLES20;

import app.launcher.LauncherAdapter;
import app.launcher.LauncherTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameScreen extends c.b.a.k implements c.b.a.InputProcessor {
    public List<String> dialogRightTexts = new ArrayList<>();
    public SlotItem heldItem = null;
    public boolean dialogPending;
    public Action dialogCallback = null;
    public ActionType currentAction = ActionType.LOOK;
    public c.b.a.p.q.d statusLabel = new c.b.a.p.q.d();
    public List<String> dialogLeftTexts = new ArrayList<>();
    public c.b.a.p.q.d confirmLabel = new c.b.a.p.q.d();
    public c.b.a.p.q.d yesLabel = new c.b.a.p.q.d();
    public c.b.a.p.q.d noLabel = new c.b.a.p.q.d();
    public boolean showSettingsIcon = false;
    public float lastTouchX = -1.0F;
    public float lastTouchY = -1.0F;
    public ViewportFit leftTextStyle = null;
    public ViewportFit rightTextStyle = null;
    public boolean dialogOpen;
    public c.b.a.q.i yesButton;
    public c.b.a.t.o0.a_2 viewport;
    public c.b.a.p.q.d versionLabel = new c.b.a.p.q.d();
    public int screenState; //0 - пустышка, 1 - игра ещё не началась, 2 - "точно ли начать заново?", 3 - интро первого/второго эпизода, 4 - игра идёт, 5 - рюкзак, 8 - "действительно ли нужно сохраниться и выйти?", 9 - прощальный экран, 10 - экран выбора языка
    public WorldRenderer renderer;
    public boolean skipAnimation = false;
    public GameWorld inventory;
    public Strings localizer;
    public GameState game;
    public c.b.a.q.i lookButton;
    public c.b.a.p.q.d continueLabel = new c.b.a.p.q.d();
    public c.b.a.q.i noButton;

    public final List<SlotItem> items;
    public SaveManager sessionData;
    public GameScreen currentScreen;
    public c.b.a.p.q.c0 cursorTexture;
    public Locale locale;
    public String statusText = "Nothing done yet";
    public c.b.a.q.i talkButton;

    public GameWorld.Host listener;

    public c.b.a.q.k gameCamera;
    public boolean pulseDirection = true;
    public BaseLevel levelRenderer;
    public c.b.a.p.q.d titleLabel = new c.b.a.p.q.d();
    public c.b.a.p.q.d introLabel = new c.b.a.p.q.d();
    public final c.b.a.p.q.d walletLabel = new c.b.a.p.q.d();
    public float elapsedTime = 0.0F, pulse = 0.0F;
    public GameWorld.SpriteType selectedItemType = GameWorld.SpriteType.UNSET;
    public c.b.a.q.i touchButton;
    public c.b.a.q.i useButton;
    public c.b.a.q.i noBounds;
    public c.b.a.q.i yesBounds;
    public boolean canInteract = true;
    public boolean actionPending = false;
    public boolean hasPlayedNewGame;
    public String inventoryLabel;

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
        if (items.contains(item) || SlotItem.containsType(items, item)) {
            return false;
        }

        items.add(item);

        // A successful add swaps the use-button icon, drawn at 220,620 in state 4, to the new-item
        // backpack sprite.
        GameAssets assets = game.gameScreen;
        cursorTexture = assets.backpackMenuNewSprite;

        c.b.a.m.b_2 bgMusic = assets.loadSound;
        // Music is touched only when the saved setting has it on.
        if (SaveManager.instance.data.musicOn) {
            bgMusic.stop();
            bgMusic.r(1.0F);
        }

        return true;
    }

    /**
     * Removes only the first item of the type; the break also avoids skipping the element that
     * shifts into slot i. Nothing happens when no item matches.
     */
    public void removeItemOfType(GameWorld.SpriteType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type) {
                items.remove(i);
                break;
            }
        }
    }

    /**
     * Time accumulates from the last toggle and pulse is recomputed from it on every call, so
     * callers pass the frame delta.
     */
    public final void advancePulse(float delta) {
        elapsedTime += delta;
        pulse = c.b.a.q.c_2.b.a(elapsedTime / 1.0F);
    }

    /**
     * Restarts the fade at zero and flips it; the menus draw alpha = pulse while pulseDirection is
     * true and 1 - pulse otherwise, so a flip to false starts fully opaque.
     */
    public final void togglePulseDirection() {
        pulseDirection = !pulseDirection;
        pulse = 0.0F;
        elapsedTime = 0.0F;
    }

    /**
     * Only 1 and 2 are handled; any other value leaves both the world level and levelRenderer
     * unchanged.
     */
    public void setLevel(int level) {
        if (level == 1) {
            inventory.setLevel(1);
            levelRenderer = new HouseScene(inventory, currentScreen, locale);
        } else if (level == 2) {
            inventory.setLevel(2);
            levelRenderer = new HouseScreen(inventory, currentScreen, locale);
        }
    }

    /**
     * inventory and renderer must exist before e() is called, since e() reads the renderer's
     * batch, frame buffer and shader.
     */
    public GameScreen(GameState game) {
        sessionData = SaveManager.instance;
        currentScreen = this;
        cursorTexture = game.gameScreen.backpackMenuSprite;
        hasContinueOption = true;
        // Continue is offered unless saved progress is exactly 0.
        if (sessionData.data.level == 0) {
            hasContinueOption = false;
        }

        a.b.c.c.e0.j.c_4.o("GameScreen", "width: " + ((c.b.a.n.a.j) a.b.c.c.e0.j.d).b);

        this.game = game;
        this.hasPlayedNewGame = sessionData.data.hasPlayedNewGame;

        locale = Locale.getDefault();

        // Because the state is set to 0 here, the splash setup at the end of the constructor
        // always runs.
        screenState = 0;

        // Menus and HUD use a fixed 1280x720 space; 640 minus half a label's width centres it,
        // e.g. a 200-wide label starts at x 540.
        viewport = new c.b.a.t.o0.a_2(1280.0F, 720.0F);
        viewport.a(false);

        leftTextStyle = new ViewportFit(levelRenderer, 1280.0F);
        rightTextStyle = new ViewportFit(levelRenderer, 1280.0F);
        gameCamera = new c.b.a.q.k();

        // Only selection changes are kept; head, jump and input-disable requests from the world
        // have no effect on this screen.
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
        GameWorld previousWorld = inventory;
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

        // The world reports selection through listener, which sets selectedItemType, the target of
        // state-4 interactions.
        inventory = new GameWorld(listener, 1, game.gameScreen);
        renderer = new WorldRenderer(game.backdrop, inventory);

        // Buttons sit 100 apart at x 20, 120, 220 and 320; state 4 draws its icons in the same
        // rectangles, so moving one means moving both.
        lookButton = new c.b.a.q.i(20.0F, 620.0F, 80.0F, 80.0F);
        touchButton = new c.b.a.q.i(120.0F, 620.0F, 80.0F, 80.0F);
        useButton = new c.b.a.q.i(220.0F, 620.0F, 80.0F, 80.0F);
        talkButton = new c.b.a.q.i(320.0F, 620.0F, 80.0F, 80.0F);

        yesButton = new c.b.a.q.i(440.0F + 50.0F, 285.0F + 20.0F, 300.0F, 50.0F);
        noButton = new c.b.a.q.i(440.0F + 50.0F, 225.0F + 20.0F, 300.0F, 50.0F);
        yesBounds = new c.b.a.q.i(440.0F, 285.0F, 400.0F, 50.0F);
        noBounds = new c.b.a.q.i(440.0F, 365.0F, 400.0F, 50.0F);

        c.b.a.n.a.j graphics = (c.b.a.n.a.j) a.b.c.c.e0.j.d;
        e(graphics.b, graphics.c_4);

        items = new ArrayList<>();

        if (screenState == 0) {
            // localizer is set only here; states 1, 2, 3, 8 and 9 and the inventory header read
            // their strings from it.
            localizer = new Strings(locale);
            HouseScene scene = new HouseScene(inventory, currentScreen, locale);
            levelRenderer = scene;
            scene.resetFlags();
            inventoryLabel = localizer.bundle.get("inventory_items");
            c.b.a.t.k0.b(new PanelRefreshTask(this), 4.0F);
            c.b.a.t.k0.b(new SplashEndTask(this), 5.0F);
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
        gameCamera.a = screenX;
        gameCamera.b = screenY;
        viewport.unproject(gameCamera);
        float x = gameCamera.a;
        float y = gameCamera.b;
        switch (screenState) {
            case 10: {
                if (noBounds.a(x, y) || yesBounds.a(x, y)) {
                    locale = noBounds.a(x, y) ? new Locale("ru") : Locale.ENGLISH;
                    localizer = new Strings(locale);
                    levelRenderer.strings = localizer;
                    inventoryLabel = localizer.bundle.get("inventory_items");
                    c.b.a.t.k0.b(new SetStateOneTask(this), 0.0F);
                }
                break;
            }
            case 1: {
                if (hasContinueOption && yesButton.a(x, y)) {
                    dialogOpen = true;
                    startAfterFade(new SelectModeTask(this, false));
                } else if (noButton.a(x, y)) {
                    startAfterFade(new SelectModeTask(this, true));
                } else if (lookButton.a(x, y)) {
                    sessionData.setMusicOn(!sessionData.data.musicOn, game.gameScreen);
                    sessionData.save();
                }
                break;
            }
            case 2: {
                if (noBounds.a(x, y) || yesBounds.a(x, y)) {
                    startAfterFade(new ChoiceTask(this, yesBounds.a(x, y)));
                }
                break;
            }
            case 3: {
                canInteract = false;
                c.b.a.t.k0.b(new LoadInventoryTask(this), 0.0F);
                break;
            }
            case 4: {
                if (dialogLeftTexts.size() > 0) {
                    dialogLeftTexts.remove(0);
                    dialogRightTexts.remove(0);
                } else if (lookButton.a(x, y)) {
                    currentAction = ActionType.LOOK;
                } else if (touchButton.a(x, y)) {
                    currentAction = ActionType.TOUCH;
                } else if (useButton.a(x, y)) {
                    cursorTexture = game.gameScreen.backpackMenuSprite;
                    screenState = 5;
                } else if (talkButton.a(x, y)) {
                    if (heldItem != null) {
                        heldItem = null;
                        currentAction = ActionType.LOOK;
                    } else {
                        screenState = 8;
                    }
                } else {
                    gameCamera.a = screenX;
                    gameCamera.b = screenY;
                    renderer.camera.unproject(gameCamera);
                    lastTouchX = gameCamera.a;
                    lastTouchY = gameCamera.b;
                }
                break;
            }
            case 5: {
                // The same grid that state 5 draws: five 150-wide slots a row, rows 190 apart.
                for (int i = 0; i < items.size(); i++) {
                    if (new c.b.a.q.i(280.0F + 150.0F * (i % 5), 180.0F + 190.0F * (i / 5), 150.0F, 150.0F).a(x, y)) {
                        heldItem = items.get(i);
                        currentAction = ActionType.USE;
                    }
                }
                screenState = 4;
                break;
            }
            case 8: {
                if (noBounds.a(x, y)) {
                    c.b.a.t.k0.b(new EndGameAction(this, true), 0.0F);
                } else if (yesBounds.a(x, y)) {
                    levelRenderer.refreshSlots();
                    c.b.a.t.k0.b(new EndGameAction(this, false), 0.0F);
                }
                break;
            }
            case 9: {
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
    public void startAfterFade(c.b.a.t.k0.a_2 task) {
        togglePulseDirection();
        canInteract = false;
        c.b.a.t.k0.b(task, 1.0F);
        c.b.a.t.k0.b(new EnableFlagAction(this), 1.0F);
    }

    @Override
    public void e(int width, int height) {
        c.b.a.p.q.m worldBatch = renderer.batch;
        if (worldBatch.e) {
            worldBatch.v();
        }
        if (renderer.renderTarget != null) {
            GLES20.glBindFramebuffer(36160, c.b.a.p.s.d.j_2);
        }
        if (width > 0) {
            if (renderer.renderTarget != null) {
                renderer.renderTarget.dispose();
            }
            renderer.renderTarget = new c.b.a.p.s.c_2(c.b.a.p.i.b_2.RGBA8888, width, height, false);
            renderer.camera.c(width, height, true);
            renderer.lightingShader.i();
            c.b.a.p.s.o shader = renderer.lightingShader;
            shader.f();
            int resolutionLocation = shader.x("resolution");
            // glUniform2f writes to the program currently in use, so the calls before it must
            // leave the lighting shader active.
            GLES20.glUniform2f(resolutionLocation, width, height);
        }
        viewport.c(width, height, true);
    }

    /**
     * Queues lines for state 4 to draw in pairs, left text at y 85 and right text above it at y
     * 119. Lines are appended to whatever is still queued. Lists of different sizes are dropped,
     * yet dialogPending is still set, so with an empty queue the dialog ends on the next state-4
     * frame and onDone runs.
     */
    public void showDialog(List<String> leftTexts, List<String> rightTexts, Action onDone) {
        dialogPending = true;
        if (onDone != null) {
            dialogCallback = onDone;
        } else {
            dialogCallback = null;
        }
        // Если нет, то могут выоыться исключения.
        if (leftTexts.size() == rightTexts.size()) {
            this.dialogLeftTexts.addAll(leftTexts);
            this.dialogRightTexts.addAll(rightTexts);
        }
    }

    @Override
    public void b() {
        GLES20.glClear(16384);
        renderer.render();
        // isDirty is set true at the end of every world pass, so from the second frame on render()
        // runs twice per frame.
        if (renderer.isDirty) {
            renderer.render();
        }
        renderer.camera.a(false);
        renderer.batch.y(renderer.camera.a_5.f);
        renderer.batch.z(renderer.lightingShader);
        renderer.batch.f();
        renderer.batch.z(renderer.defaultShader);
        c.b.a.s.a.b_2 stage = renderer.stage;
        float delta = ((c.b.a.n.a.j) a.b.c.c.e0.j.d).i;
        // Run the stage's actions, removing the finished ones
        c.b.a.t.a_2 actorsActors = stage.a;
        if (actorsActors.b != 0) {
            int index = 0;
            try {
                // The size is re-read on every pass because finished actions are removed inside
                // the loop; index-- keeps the loop from skipping the element that shifts into the
                // removed slot.
                while (index < actorsActors.b) {
                    c.b.a.s.a.a_2 actorElement = (c.b.a.s.a.a_2) actorsActors.h(index);
                    if (actorElement.b(delta)) {
                        if (index < actorsActors.b) {
                            int index2;
                            // If stepping the action changed the list, the action is looked up
                            // again; -1 means it is already gone, so nothing is removed and the
                            // index is not stepped back.
                            if ((c.b.a.s.a.a_2) actorsActors.h(index) == actorElement) {
                                index2 = index;
                            } else {
                                index2 = actorsActors.i(actorElement, true);
                            }
                            if (index2 != -1) {
                                actorsActors.n(index2);
                                actorElement.d(null);
                                index--;
                            }
                        }
                    }
                    index++;
                }
            } catch (RuntimeException ex) {
                // Any failure while stepping is rethrown with at most the first 128 characters of
                // the stage's text, so the log names the stage without flooding it.
                String buffer = stage.toString();
                throw new RuntimeException("Actor: " + buffer.substring(0, Math.min(buffer.length(), 128)), ex);
            }
        }
        c.b.a.p.q.m actorsCamera = renderer.batch;
        c.b.a.s.a.b_2 stage2 = renderer.stage;
        c.b.a.p.q.m actorsBatch = actorsCamera;
        c.b.a.p.a_2 actorsBody = stage2.b;
        c.b.a.p.q.m actorsWorld = actorsBatch;
        actorsWorld.p.e(actorsBody);
        actorsWorld.q = actorsBody.f();
        // Only active entries whose style matches the player's current mode are drawn; one without
        // a fixed sprite takes its frame from shape at its elapsed time.
        for (int actorCounter = 0; actorCounter < renderer.game.activePaths.size(); ++actorCounter) {
            Debris bp = renderer.game.activePaths.get(actorCounter);
            if (bp.active && renderer.game.player.mode == bp.style) {
                c.b.a.p.q.c0 actorsGraphic = bp.sprite;
                if (actorsGraphic == null) {
                    actorsGraphic = bp.shape.getTileAt(bp.elapsed, 0);
                }
                actorsCamera.u(actorsGraphic, bp.getLeft(), bp.getBottom(), bp.width * 1f, bp.height * 1f);
            }
        }
        if (renderer.isEnabled) {
            actorsCamera.u(renderer.game.game.titleTextSprite, 36.0F, 36.0F, 56.7F, 26.3F);
        }

        // Fire and water advance and draw only while their flags are set; snow runs every frame.
        if (renderer.isRunning) {
            renderer.fireEffect.x(delta);
            renderer.fireEffect.f(actorsCamera);
        }
        if (renderer.isReady) {
            renderer.waterEffect.x(delta);
            renderer.waterEffect.f(actorsCamera);
        }
        renderer.snowEffect.x(delta);
        renderer.snowEffect.f(actorsCamera);
        actorsCamera.v();

        renderer.isDirty = true;

        viewport.a_5.a();
        viewport.a(false);
        game.backdrop.y(viewport.a_5.f);
        game.backdrop.z(renderer.defaultShader);
        game.backdrop.f();

        // States 6 and 7 and any other value fall to default and draw nothing over the world.
        switch (screenState) {
            case 10: {
                // Language names are literal rather than localized, so each stays readable in any
                // locale.
                noLabel.c(game.slotA, "Русский");
                game.slotA.f(game.backdrop, noLabel, 640.0F - noLabel.b / 2.0F, 380.0F);

                yesLabel.c(game.slotA, "English");
                game.slotA.f(game.backdrop, yesLabel, 640.0F - yesLabel.b / 2.0F, 300.0F);

                break;
            }

            case 9: {
                // Both fonts fade together; e.g. pulse 0.25 gives alpha 0.25 while fading in and
                // 0.75 while fading out.
                if (pulseDirection) {
                    game.slotA.m(1.0F, 1.0F, 1.0F, pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.slotA.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                confirmLabel.c(game.slotB, localizer.bundle.get("bye"));
                game.slotB.f(game.backdrop, confirmLabel, 640.0F - confirmLabel.b / 2.0F, 460.0F);
                break;
            }

            case 8: {
                if (pulseDirection) {
                    game.slotA.m(1.0F, 1.0F, 1.0F, pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.slotA.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }

                confirmLabel.c(game.slotB, localizer.bundle.get("sure_about_quit"));
                game.slotB.f(game.backdrop, confirmLabel, 640.0F - confirmLabel.b / 2.0F, 460.0F);

                noLabel.c(game.slotA, localizer.bundle.get("no_return"));
                game.slotA.f(game.backdrop, noLabel, 640.0F - noLabel.b / 2.0F, 380.0F);

                yesLabel.c(game.slotA, localizer.bundle.get("yes_saveandquit"));
                game.slotA.f(game.backdrop, yesLabel, 640.0F - yesLabel.b / 2.0F, 300.0F);

                break;
            }

            case 5: {
                game.backdrop.u(game.gameScreen.suitcaseSprite, 190.0F, 23.0F, 803.0F, 705.0F);
                float inventoryX = 0, inventoryY = 0;
                // Slots are 150 wide from x 280 and wrap after five: offsets 0, 150, 300, 450 and
                // 600, then the next hits 750 and starts a new row 190 further along y.
                for (SlotItem item : items) {
                    float itemX = inventoryX + 280.0F;
                    float itemY = inventoryY + 180.0F;
                    game.backdrop.u(game.gameScreen.backpackBackSprite, itemX, itemY, 150.0F, 150.0F);
                    game.backdrop.u(item.sprite, itemX, itemY, 150.0F, 150.0F);
                    game.backdrop.u(item.sprite, itemX, itemY, 150.0F, 150.0F);
                    if (item.type == GameWorld.SpriteType.WALLET_ICON) {
                        // The wallet is prefixed with inventory.counter, e.g. 12 gives "12 " plus
                        // its name.
                        walletLabel.c(game.slotC, inventory.counter + " " + item.getLocalizedName(localizer));
                    } else {
                        walletLabel.c(game.slotC, item.getLocalizedName(localizer));
                    }
                    // 280 + 75 is the centre of a 150-wide slot, so the label is centred on its
                    // item; the first slot's centre is x 355.
                    game.slotC.f(game.backdrop, walletLabel, 75.0F + inventoryX + 280.0F - walletLabel.b / 2.0F, itemY);

                    inventoryX += 150;
                    if (inventoryX >= 750) {
                        inventoryY += 190;
                        inventoryX = 0;
                    }
                }

                // Item counter header
                String header = inventoryLabel + " " + items.size();
                game.slotA.c_4.b();
                c.b.a.p.q.c_2 cache = game.slotA.c_4;
                int length = header.length();
                c.b.a.p.q.d headerLayout = (c.b.a.p.q.d) c.b.a.t.y.a(c.b.a.p.q.d.class).d();
                cache.d.a(headerLayout);
                headerLayout.d(cache.a, header, 0, length, cache.f, 0.0F, 8, false, null);
                cache.a(headerLayout, 540.0F, 40.0F);
                game.slotA.c_4.c(game.backdrop);
                break;
            }

            case 4: {
                ActionType touch = ActionType.TOUCH;
                ActionType look = ActionType.LOOK;

                if (showSettingsIcon) {
                    game.backdrop.u(game.gameScreen.diskette, 1192.0F, 654.0F, 48.0F, 46.0F);
                }

                if (currentAction == look) {
                    game.backdrop.u(game.gameScreen.seeMenuActiveSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.u(game.gameScreen.seeMenuSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                }

                if (currentAction == touch) {
                    game.backdrop.u(game.gameScreen.touchMenuActiveSprite, 120.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.u(game.gameScreen.touchMenuSprite, 120.0F, 620.0F, 80.0F, 80.0F);
                }

                game.backdrop.u(cursorTexture, 220.0F, 620.0F, 80.0F, 80.0F);

                if (heldItem != null) {
                    game.backdrop.u(game.gameScreen.emptyMenuSprite, 320.0F, 620.0F, 80.0F, 80.0F);
                    game.backdrop.u(heldItem.sprite, 320.0F + 15.0F, 620.0F + 16.0F, 50.0F, 50.0F);
                }

                // An action queued by input is resolved here once, then reset to look with nothing
                // held, so every action is one-shot.
                if (actionPending) {
                    GameWorld.SpriteType heldType = GameWorld.SpriteType.UNSET;
                    if (heldItem != null) {
                        heldType = heldItem.type;
                    }
                    BaseLevel level = levelRenderer;
                    GameWorld.SpriteType target = selectedItemType;
                    ActionType action = currentAction;
                    // Cleared first so the status line shows only what the handlers set this time,
                    // and stays empty when nothing matched.
                    level.title = "";
                    // Later interactions are applied first
                    for (int i = level.items.size() - 1; i >= 0; i--) {
                        // Every matching item whose body is active fires, not just the
                        // first. NONE reaches no handler.
                        if (level.items.get(i).type == target) {
                            DragItem interaction = level.items.get(i);
                            if (interaction.body.active) {
                                if (action == touch) {
                                    interaction.listener.onDismiss();
                                } else if (action == look) {
                                    interaction.listener.onShow();
                                } else if (action == ActionType.USE) {
                                    // UNSET is passed when nothing is held.
                                    interaction.listener.onSelect(heldType);
                                }
                            }
                        }
                    }
                    statusText = level.title;
                    currentAction = look;
                    heldItem = null;
                    actionPending = false;
                }

                // Runs after the action is resolved, so with no selection the status line is blank
                // even if a handler set a title.
                if (selectedItemType == GameWorld.SpriteType.UNSET) {
                    statusText = "";
                }

                // Centered status line
                statusLabel.c(game.slotA, statusText);
                float statusX = 640.0F - statusLabel.b / 2.0F;
                game.slotA.c_4.b();
                game.slotA.c_4.a(statusLabel, statusX, 85.0F);
                game.slotA.c_4.c(game.backdrop);

                // Only the first queued pair is drawn each frame. With an empty queue the dialog
                // closes and the callback runs once in that same frame; dialogPending is cleared
                // first, so a callback that queues a new dialog keeps it open.
                if (dialogPending) {
                    if (dialogLeftTexts.size() > 0) {
                        String leftText = dialogLeftTexts.get(0);
                        // Relies on the right list being at least as long as the left; showDialog
                        // only queues lists of equal size.
                        String rightText = dialogRightTexts.get(0);
                        c.b.a.p.q.b_2 leftFont = game.slotA;
                        c.b.a.p.q.b_2 rightFont = game.slotB;
                        // Right text is forced opaque because the menu states leave slotB at a
                        // faded alpha.
                        rightFont.m(1.0F, 1.0F, 1.0F, 1.0F);
                        statusLabel.c(leftFont, leftText);
                        float leftX = 640.0F - statusLabel.b / 2.0F;
                        leftFont.c_4.b();
                        leftFont.c_4.a(statusLabel, leftX, 85.0F);
                        leftFont.c_4.c(game.backdrop);
                        confirmLabel.c(rightFont, rightText);
                        float rightX = 640.0F - confirmLabel.b / 2.0F;
                        rightFont.c_4.b();
                        rightFont.c_4.a(confirmLabel, rightX, 119.0F);
                        rightFont.c_4.c(game.backdrop);
                    } else {
                        dialogPending = false;

                        if (dialogCallback != null) {
                            dialogCallback.execute();
                        }
                    }
                }
                break;
            }

            case 3: {
                // Only level 1 uses the episode 1 strings; any other level gets the episode 2
                // texts.
                int episode = inventory.level;

                if (pulseDirection) {
                    game.slotA.m(1.0F, 1.0F, 1.0F, pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.slotA.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }

                titleLabel.c(game.slotB, localizer.bundle.get(episode == 1 ? "episode_1" : "episode_2"));
                introLabel.c(game.slotA, localizer.bundle.get(episode == 1 ? "episode_1_intro" : "episode_2_intro"));
                versionLabel.c(game.slotA, "B102");

                game.slotB.f(game.backdrop, titleLabel, 640.0F - titleLabel.b / 2.0F, 370.0F);
                game.slotA.f(game.backdrop, introLabel, 640.0F - introLabel.b / 2.0F, 300.0F);
                game.slotA.f(game.backdrop, versionLabel, 1220.0F, 30.0F);
                break;
            }

            case 2: {
                if (pulseDirection) {
                    game.slotA.m(1.0F, 1.0F, 1.0F, pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.slotA.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                    game.slotB.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                confirmLabel.c(game.slotB, localizer.bundle.get("sure_about_restart"));
                game.slotB.f(game.backdrop, confirmLabel, 640.0F - confirmLabel.b / 2.0F, 460.0F);

                noLabel.c(game.slotA, localizer.bundle.get("no_load"));
                game.slotA.f(game.backdrop, noLabel, 640.0F - noLabel.b / 2.0F, 380.0F);

                yesLabel.c(game.slotA, localizer.bundle.get("yes_progress_lost"));
                game.slotA.f(game.backdrop, yesLabel, 640.0F - yesLabel.b / 2.0F, 300.0F);
                break;
            }

            case 1: {
                // Only slotB fades on the start menu.
                if (pulseDirection) {
                    game.slotB.m(1.0F, 1.0F, 1.0F, pulse);
                } else {
                    game.slotB.m(1.0F, 1.0F, 1.0F, 1.0F - pulse);
                }
                if (hasContinueOption) {
                    continueLabel.c(game.slotB, localizer.bundle.get("continue"));
                    game.slotB.f(game.backdrop, continueLabel, 640.0F - continueLabel.b / 2.0F, 340.0F);
                }
                titleLabel.c(game.slotB, localizer.bundle.get(hasPlayedNewGame ? "new_game_played1" : "new_game"));
                game.slotB.f(game.backdrop, titleLabel, 640.0F - titleLabel.b / 2.0F, 260.0F);
                if (sessionData.data.musicOn) {
                    game.backdrop.u(game.gameScreen.musicMenuSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                } else {
                    game.backdrop.u(game.gameScreen.musicMenuActiveSprite, 20.0F, 620.0F, 80.0F, 80.0F);
                }
                break;
            }

            case 0: {
                game.foreground.y(viewport.a_5.f);
                game.foreground.z(renderer.defaultShader);
                game.foreground.f();
                game.foreground.v();
                break;
            }

            default:
                break;
        }
        // Closes the menu pass begun before the switch, whatever the state.
        game.backdrop.v();
    }
}
