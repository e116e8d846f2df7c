/*
 * Holds one level's simulation: the player, the hook that chases it, and two prebuilt item and
 * path layouts, one pair of which setLevel makes active. The constructor builds both layouts once.
 * Each frame, update retargets the player from input, steps it toward its target at a capped
 * speed, and moves the hook toward the player or the last requested point. When the hook arrives,
 * update flags the owning GameScreen and asks its level for the item under the hook, then advances
 * every active object in the active lists and the clock. The hook reaches that screen only by
 * casting the host to ScreenAnchor.
 */
package app.game.scene;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Level manager. Fills the item lists and moves the player and the hook.
 */
public class GameWorld {

    /**
     * The player
     */
    public final Player player;
    /**
     * Grows by 5 per second in update while below 72, so the last step can pass 72: at 71 with
     * delta 0.5 it becomes 73.5 and stops there.
     */
    public float time;
    /**
     * Level 2 selects the alt lists; any other value selects the standard ones.
     */
    public int level;

    /**
     * Player grabbing point
     */
    public final Hook hook;

    /**
     * Items of the default layout.
     */
    public final List<Debris> standardItems;
    /**
     * Paths of the default layout.
     */
    public final List<Debris> standardPaths;
    /**
     * Items of the layout for level 2.
     */
    public final List<Debris> altItems;
    /**
     * Paths of the layout for level 2.
     */
    public final List<Debris> altPaths;

    /**
     * Refers to one of the two prebuilt lists rather than a copy, so switching levels keeps each
     * layout's objects and their state.
     */
    public List<Debris> activeItems;
    public List<Debris> activePaths;

    /**
     * Assets of the game.
     */
    public GameAssets assets;

    /**
     * Callbacks into the screen that owns the level; the hook's Anchor keeps the instance given at
     * construction.
     */
    public interface Host {
        void onSelectionChanged(SpriteType selectedSprite);
        void requestHeadRotate();
        void onHeadUp();
        void onJump();
        void onInputDisableForSeconds(float seconds);
        void requestHeadRotate(float speedDegreesPerSecond);
    };

    /**
     * The host given at construction.
     */
    public Host host;

    /**
     * Hook anchor that keeps the host of the level.
     */
    static class Anchor implements Tagged {
        /**
         * update casts this to ScreenAnchor to reach its GameScreen, so the host passed to the
         * constructor must be a ScreenAnchor once the hook can arrive.
         */
        final Host screenAnchor;

        Anchor(Host screenAnchor) {
            this.screenAnchor = screenAnchor;
        }
    }

    /**
     * Both builders run once, in the constructor: the first fills the standard lists, the second
     * the alt lists.
     */
    public LayoutBuilder firstGenerator;
    public LayoutBuilder secondGenerator;

    /**
     * Only swaps list references. For example, setLevel(2) points the active pair at altItems and
     * altPaths, and setLevel(3) points it back at the standard lists.
     */
    public void setLevel(int level) {
        this.level = level;

        if (level == 2) {
            this.activeItems = altItems;
            this.activePaths = altPaths;
        }
        else {
            this.activeItems = standardItems;
            this.activePaths = standardPaths;
        }
    }

    /**
     * Create a level instance.
     * @param host Application context of the level.
     */
    public GameWorld(Host host, int level, GameAssets assets) {
        time = 0;
        counter = 0;
        // Player's constructor calls assets.snowSound.stop(), so assets must not be null here.
        player = new Player(20, 1, assets);
        this.assets = assets;
        // At this point the four lists are still unassigned, so the active pair chosen here is
        // null until the same choice is repeated after the layouts are built.
        setLevel(level);
        // The hook's targets start at 0, not the -1 pair that update treats as not deployed, so
        // update moves it unless other code sets both to -1.
        hook = new Hook(5, 1, new Anchor(host));
        this.host = host;

        standardItems = new ArrayList<Debris>();
        standardPaths = new ArrayList<Debris>();
        altItems = new ArrayList<Debris>();
        altPaths = new ArrayList<Debris>();

        Random random = new Random();

        // Builders append into the lists they are given; the alt pair is filled by an
        // EmptyLayoutBuilder.
        firstGenerator = new DefaultLayoutBuilder();
        secondGenerator = new EmptyLayoutBuilder();
        firstGenerator.buildLayout(standardItems, standardPaths, assets);
        secondGenerator.buildLayout(altItems, altPaths, assets);

        if (level == 2) {
            this.activeItems = altItems;
            this.activePaths = altPaths;
        }
        else {
            this.activeItems = standardItems;
            this.activePaths = standardPaths;
        }
    }

    public int counter;


    /**
     * Update the player and the hook.
     * @param delta Time since last update
     * @param x Target player x
     * @param y Target player y
     */
    public void update (float delta, float x, float y) {
        // A negative x means no new input this frame; the previous target is kept and y is
        // ignored.
        if (x < 0) {
            // No changes in player direction
        }
        else {
            // Decide where the user want to proceed.
            player.updateTarget(x, y);
        }

        // Accumulates every frame; updateTarget and resetJump zero it.
        player.idleTime += delta;

        // resetJump sets the resting states 1, 2 and 4; updateTarget sets 0 or 3, and the move
        // branch below sets 3.
        if (player.jumpState == 1 || player.jumpState == 2 || player.jumpState == 4) {
            // Player is standing still
        }
        else {
            float dx = player.targetX - player.x;
            float dy = player.targetY - player.y;

            // Horizontal speed in units per second, scaled by getSpeedFactor. At y = 0 the factor
            // is 1, so with delta 0.1 the step is 2; if dx is -1.5, the step -2 is smaller, so dx
            // stays -1.5 and the player lands exactly on the target.
            float dv = 20;

            // Step towards the target without overshooting it
            if (dx < 0) {
                player.facingRight = false;
                float step = -dv * player.getSpeedFactor();
                step = step * delta;
                dx = step < dx ? dx : step;
            }
            else if (dx > 0) {
                player.facingRight = true;
                float step = dv * player.getSpeedFactor();
                step = step * delta;
                dx = step > dx ? dx : step;
            }
            else dx = 0;

            // Vertical speed is 3 units per second, raised to 4 while the player is inside the
            // landing window.
            float dy1 = 3;

            if (player.isLandingOn()) {
                dy1 = 4;
            }

            if (dy < 0) {
                float step = -dy1;
                step = step * delta;
                dy = step < dy ? dy : step;
            }
            else if (dy > 0) {
                float step = dy1;
                step = step * delta;
                dy = step > dy ? dy : step;
            }
            else dy = 0;

            // Steps are capped at the remaining distance, so both reach exactly 0 on arrival;
            // resetJump then picks a resting state and stops the snow sound.
            if (dx == 0 && dy == 0) {
                player.resetJump();
            }
            else {
                player.x = player.x + dx;
                player.y = player.y + dy;

                if (player.isLandingOn()) {
                    player.jumpState = 3;
                }
            }

            // Clamps x to the range 0 to 128 on every moving frame, including the frame of
            // arrival.
            player.x = player.x < 0 ? 0 : player.x;
            player.x = player.x > 128 ? 128 : player.x;
        }

        // Handle the hook
        Player jumpObject = player;
        Hook hookObject = hook;
        int jumpState = jumpObject.jumpState;
        // The same resting states that freeze the player above.
        boolean grounded = jumpState == 1 || jumpState == 2 || jumpState == 4;

        // Both targets at -1 freeze the hook in place.
        if (hookObject.targetX == -1 && hookObject.targetY == -1) {
            // Hook has not been deployed yet
        }
        else {
            // While the player rests, the hook heads for the last requested point; otherwise it
            // follows the player's current position.
            if (grounded) {
                hookObject.targetX = jumpObject.lastX;
                hookObject.targetY = jumpObject.lastY;
            }
            else {
                hookObject.targetX = jumpObject.x;
                hookObject.targetY = jumpObject.y;
            }

            float dx1 = hookObject.targetX - hookObject.x;
            float dy1 = hookObject.targetY - hookObject.y;

            // Each axis moves up to 60 units per second independently, so a diagonal chase covers
            // both axes at once. With delta 0.05 each step is at most 3.
            float vd = 60f;
            if (dx1 < 0) {
                float step = -vd;
                step = step * delta;
                dx1 = step < dx1 ? dx1 : step;
            }
            else if (dx1 > 0) {
                float step = vd;
                step = step * delta;
                dx1 = step > dx1 ? dx1 : step;
            }
            else dx1 = 0;

            if (dy1 < 0) {
                float step = -vd;
                step = step * delta;
                dy1 = step < dy1 ? dy1 : step;
            }
            else if (dy1 > 0) {
                float step = vd;
                step = step * delta;
                dy1 = step > dy1 ? dy1 : step;
            }
            else dy1 = 0;

            // The attached flag makes the pick run once per arrival; any later movement clears it.
            if (dx1 == 0 && dy1 == 0) {
                // Hook has reached its target. Pick the item under it.
                if (!hookObject.attached) {
                    // The anchor is the Anchor built in the constructor unless hook.anchor is
                    // replaced; a host that is not a ScreenAnchor throws ClassCastException here.
                    Anchor anchor = (Anchor) hookObject.anchor;
                    ScreenAnchor screenAnchor = (ScreenAnchor) anchor.screenAnchor;
                    GameScreen screen = screenAnchor.screen;

                    // actionPending is set even when there is no renderer; the lookup uses
                    // screen.world.hook's position, not hookObject's.
                    screen.actionPending = true;
                    // Without a current level, selectedItemType keeps its previous value.
                    if (screen.currentLevel !=null) {
                        screen.selectedItemType = screen.currentLevel.findItemAt(screen.world.hook.x, screen.world.hook.y);
                    }
                }
                hookObject.attached = true;
            }
            else {
                hookObject.attached = false;
                hookObject.x = hookObject.x + dx1;
                hookObject.y = hookObject.y + dy1;
            }
        }

        // The labels only scope numItems; nothing breaks to them.
        activeItems:
        {
            // The size is read once, so objects appended during the loop are not updated this
            // frame. Inactive objects are skipped until Debris.reset reactivates them.
            int numItems = activeItems.size();
            for (int i = 0; i < numItems; i++) {
                Debris item = activeItems.get(i);
                if (item.active) {
                    item.update(delta);
                }
            }
        }

        activePaths:
        {
            int numItems = activePaths.size();
            for (int i = 0; i < numItems; i++) {
                Debris item = activePaths.get(i);
                if (item.active) {
                    item.update(delta);
                }
            }
        }

        // The clock also advances on frames where neither the player nor the hook moves.
        if (time < 72) {
            time = time + 5 * delta;
        }
    }


    /**
     * Kinds that tag Debris objects; Host.onSelectionChanged also takes one.
     */
    public enum SpriteType {
        TREE,
        TREE_ICON,
        SNOWCAR,
        SNOWBALL_ICON,
        BARRIER,
        UNSET,
        PIPE,
        WINDOW10,
        WINDOW23,
        WINDOW33,
        WINDOW11,
        WINDOW12,
        WINDOW13,
        WINDOW20,
        WINDOW21,
        WINDOW22,
        MUSIC,
        WINDOW30,
        WINDOW31,
        WINDOW32,
        WINDOWDARK_03,
        WINDOW01,
        WINDOW02,
        WINDOW03,
        SHOVEL_SMALL_ICON,
        MANWITHMETALBAR,
        METALBAR_ICON,
        LAMPCOVER_ICON,
        GLOVES_ICON,
        DOG,
        POINTLIGHT,
        SMOKER_SMOKING,
        BOTTLE,
        DVORNIK,
        SMOKER_ANGRY,
        SNOWBALL_SMOKER,
        SNOWBALL_WINDOW33,
        NOTE1,
        INTERCOM,
        MANWITHBOTTLE,
        MANWITHBOTTLEANGRY,
        BOTTLE_ICON,
        BOTTLEFULL_ICON,
        DOMINO_ICON,
        JUNK,
        SNOWMAN,
        STONE_ICON,
        WINDOWDARK_03_BROKEN,
        FIREMANLADDER,
        SHOVEL_SMALL,
        REFRIGERATOR,
        DRYLINE,
        DRYLINE_ICON,
        KITTEN_ICON,
        UNUSED01,
        OPENWINDOW,
        METALBARHOT_ICON,
        PICKLES_ICON,
        BONE_ICON,
        WINDOW10_2,
        SNOWBALL_WINDOW23,
        DROPPEDSOUP,
        LAMP,
        GATE,
        GATELADDER,
        FIRETRUCK,
        SLEEPINGGUITAR,
        SLEEPING,
        GUITAR_ICON,
        WINDOW33EMPTY,
        WINDOW33CAT,
        WINDOW31EMPTY,
        WINDOW31CAT,
        WINDOW32CAT,
        WINDOW32EMPTY,
        SNOWBALL_31,
        SNOWBALL_32,
        BIRD,
        GLOVES,
        TOPWINDOWDARK,
        SOSISKI_ICON,
        SOSISKIHOT_ICON,
        BIRDFLYING,
        WINDOW31CATAPPEARING,
        WINDOW31CATDISAPPEARING,
        WINDOW32CATAPPEARING,
        WINDOW32CATDISAPPEARING,
        WINDOWLADY,
        WINDOWLADYOPEN,
        WINDOWLADYOPENGONE,
        STOLB,
        KEY,
        KEY_ICON,
        ROPE_ICON,
        BREADTRUCK,
        TREEROPE,
        MONEY_ICON,
        KEYHOLE,
        DOGATE,
        DOGEATING,
        BREAD_ICON,
        MONEYDOUBLE_ICON,
        FRONTWINDOWCRASHING,
        UNUSED02,
        FRONTWINDOW,
        SNOWBALL_FRONTWINDOW,
        PICKLES_FRONTWINDOW,
        PICKLE1,
        PICKLE2,
        EGG_ICON,
        UNUSED3_ICON,
        BEERFRIEND1,
        BEERFRIEND2,
        SNOWCAR2,
        GLASSDUMP,
        RIDINGLADA,
        GARBAGEBIN,
        TRAFFICSIGHNRIGHT,
        TRAFFICSIGHNLEFT,
        TV_ICON,
        CRYSTAL_DOG_ICON,
        BENCHWITHGRANDMA,
        BENCHWITHLADY,
        GRANDMOTHER,
        TOPFACTORYWINDOW,
        UNSET2,
        POTATOSALESMAN,
        GLASS_COLLECTOR,
        SHOPSELLER,
        SHOPHELPER,
        DUMMY,
        PAINTING_ICON,
        SAUSAGE_ICON,
        WALLET_ICON,
        WEIGHTED_RECEIPT_ICON,
        WEIGHTS_ICON,
        PAINT_ICON,
        RUBBERGLOVES_ICON,
        RUBBERGLOVES_PAINTED_ICON,
        STAMPED_RECEIPT_ICON,
        KEYHOLE_EP2,
        LINE_OF_PEOPLE,
        TECHNICAL_BREAK,
        SCALES,
        STARTINGLADA,
        FISHSHOP,
        MAN_BUSSTOP,
        LADDERELECTRICIAN,
        BUSSTOP13,
        GATEPAINTED,
        POWEROUTLET,
        WINDOW92,
        WINDOW90,
        MOVINGVOLGA,
        WINDOW93,
        WINDOW93A,
        NOTE2_ICON,
        RIDINGTROLLEY,
        STOPPEDTROLLEY,
        TROLLEYCABLE,
        UAZIK,
        PAYPHONE,
        WINDOW02EP2,
        PAINTER,
        PAINTERRIGHT,
        NOTE3_ICON,
        NOTE4_ICON,
        CROW_1,
        CROW_2,
        CROW_3,
        PIGEONS,
        SNOWBALL_CROW1,
        PICKLE_CROW1,
        MOON,
    }
}
