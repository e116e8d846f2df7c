/*
 * Collects the game's audio, textures, texture regions and TileSet sequences into public fields,
 * and fetches each one by its data/ path from a libGDX AssetManager that has already loaded it.
 * Before initAssets runs once, a caller must assign assetManager and let the manager finish
 * loading every referenced file; until then every asset field stays null. initAssets first sets up
 * the soundtrack and starts it when the saved music setting allows. It then cuts fixed-pixel
 * rectangles out of textures and groups them into TileSets, either from explicit region lists or
 * through TileRow. loadTexture is the one lookup used for every image, and playSoundtrack plays
 * the Music object that initAssets configured.
 */
package app.game.scene;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every field is public and mutable, and nothing here assigns them except initAssets. Code that
 * reads a field before initAssets has returned gets null, and nothing here guards against that.
 */
public class GameAssets {
    /**
     * Assigned from the manager in initAssets and set to loop at half volume there; playSoundtrack
     * dereferences it, so it must be non-null before that call.
     */
    public Music soundtrackMusic;
    public Sound loadSound;
    public Sound snowSound;
    public TileSet alcoFriendFirstAnim;
    public TileSet alcoFriendSecondAnim;
    public TileSet window33Anim;
    public TileSet firemanAnim;
    public TileSet yarikAnim;
    public TileSet sleepingAnim;
    public TileSet sleepingGuitarAnim;
    /**
     * Both dog textures are kept as fields because initAssets slices several regions out of each
     * of them, in addition to the two dog TileSets.
     */
    public Texture dogAtlasTwoTexture;
    public Texture dogAtlasThreeTexture;
    public TileSet withBottleAnim;
    public TileSet dogAnimThree;
    public TileSet dogAnimTwo;
    public TileSet window13TwoAnim;
    public TileSet window10Anim2;
    /**
     * The smoker sheet is a single row of 111×120 cells; smokerAnim picks cells out of it by x
     * offset.
     */
    public Texture smokerTexture;
    public TileSet smokerAngryAnim;
    public TileSet smokerAnim;
    public TileSet birdAnim;
    public TileSet birdFlyAnim;
    public TileSet musicAnim;
    public TileSet dvornikAnim;
    public TileSet drinkerHitAnim;
    public TileSet hittingPickleAnim;
    public TileSet hittingSnowballAnim;
    public TileSet window32CatAnim;
    public TileSet window10TwoAnim;
    public TextureRegion snowmanSprite;
    public TextureRegion keysSprite;
    public TextureRegion glovesSprite;
    public TextureRegion treeSprite;
    public TextureRegion treeChainedSprite;
    public TextureRegion cityBackgroundSprite;
    public Texture cityBackgroundTexture;
    public TextureRegion carSprite;
    public Texture carTexture;

    public TextureRegion noteNoPowerSprite;
    public Texture treeTexture;
    public TextureRegion intercomSprite;
    public Texture suitcaseTexture;
    public TextureRegion suitcaseSprite;
    public TextureRegion backpackBackSprite;

    public TextureRegion barSprite;
    public TextureRegion window10Anim;
    public TextureRegion barHotSprite;
    public TextureRegion keySprite;
    public TextureRegion chainSprite;
    public TextureRegion walletSprite;
    public TextureRegion bottleItemSprite;
    public TextureRegion bottleSnowSprite;
    public TextureRegion breadSprite;
    public TextureRegion moneySprite;
    public TextureRegion moneyDoubleSprite;
    public TextureRegion sausageSprite;
    public TextureRegion soupSprite;
    public TextureRegion window31CatSprite;

    public TextureRegion glovesIconSprite;
    public TextureRegion stoneItemSprite;

    public TextureRegion snowballItemSprite;
    public TextureRegion gateSprite;
    public TextureRegion gateVerticalSprite;
    public TextureRegion breadTruckSprite;
    public TextureRegion fireTruckSprite;
    public TextureRegion refrigeratorSprite;
    public TextureRegion junkSprite;
    public TextureRegion junkSnowhillSprite;
    public TextureRegion drylineSprite;
    public TextureRegion picklesIconSprite;
    public TextureRegion lineItemSprite;
    public TextureRegion shovelSprite;
    public TextureRegion sausagesSprite;
    public TextureRegion lampWithSoupSprite;
    public TextureRegion guitarIconSprite;
    public TextureRegion emptySprite;
    public TileSet birdFlyAnimTwo;


    public TextureRegion window13Sprite;
    public TextureRegion window13ThreeSprite;
    public TextureRegion window32KatSprite;
    public TextureRegion window33KatSprite;
    public TextureRegion window33EmptySprite;
    public TextureRegion window32EmptySprite;
    public TextureRegion window31EmptySprite;
    public TextureRegion window13FourSprite;
    public TextureRegion window23Sprite;
    public TextureRegion window02DarkSprite;
    public TextureRegion window02DarkBrokenSprite;

    public TextureRegion lampSprite;
    public TextureRegion lampBurningSprite;
    /**
     * These textures are stored as fields and also sliced into 24×138 strips that feed the two
     * hitting TileSets.
     */
    public Texture hittingPickleTexture;
    public Texture hittingSnowballTexture;
    public Texture dvornikTexture;
    public Texture smokerAngryTexture;
    public TextureRegion diskette;
    public Texture drinkerHitTexture;
    /**
     * The four exact textures are fetched in the middle of initAssets but are only cut into
     * TileSets at its very end, so these fields are set before the matching Anim fields.
     */
    public Texture exactWalkTexture;
    public Texture exactClimbingTexture;
    public Texture exactStandingTexture;
    public Texture exactStandingFrontTexture;

    public TextureRegion titleTextSprite;
    public TextureRegion musicMenuSprite;
    public TextureRegion musicMenuActiveSprite;
    public TextureRegion seeMenuSprite;
    public TextureRegion seeMenuActiveSprite;
    public TextureRegion touchMenuSprite;
    public TextureRegion touchMenuActiveSprite;
    public TextureRegion backpackMenuSprite;
    public TextureRegion backpackMenuNewSprite;
    public TextureRegion emptyMenuSprite;
    /**
     * Built last in initAssets from the exact textures above, so these stay null until the whole
     * method has completed.
     */
    public TileSet exactWalkAnim;
    public TileSet exactClimbingAnim;
    public TileSet exactStandingAnim;
    public TileSet exactStandingFrontAnim;
    /**
     * Never assigned in this class. It must be set from outside before initAssets, loadTexture or
     * playSoundtrack's setup path run, otherwise the first assetManager.get call throws a
     * NullPointerException.
     */
    public AssetManager assetManager;


    /**
     * Fills the asset fields in one pass by fetching already-loaded assets and cutting regions
     * from them; it loads no files itself. If any path is missing from the manager, libGDX's
     * AssetManager.get throws and the method stops partway, leaving later fields null. Calling it
     * again repeats every lookup and builds new region objects for the same textures.
     */
    public void initAssets() {
        // Fetched first and kept in a field because suitcaseSprite below cuts its region from this
        // same Texture.
        suitcaseTexture = loadTexture("data/chemodan.png");
        // The generic get is inferred as Music from the assignment; a different asset type stored
        // under this path would fail with a ClassCastException at this line.
        soundtrackMusic = assetManager.get("data/wna_soundtrack.ogg");
        // Looping plus a volume of 0.5 (libGDX volume runs 0 to 1) are set before any play call,
        // so the first playback already uses them.
        soundtrackMusic.setLooping(true);
        soundtrackMusic.setVolume(0.5f);

        // This must stay after soundtrackMusic is assigned above, because playSoundtrack
        // dereferences that field.
        if (SaveManager.getInstance().isMusicOn()) {
            playSoundtrack();
        }
        // Sound objects are only fetched here, not played; callers trigger them later through
        // these fields.
        loadSound = assetManager.get("data/load.ogg");
        snowSound = assetManager.get("data/snow.ogg");
        // Each TileRow gets two sizes, the texture, a CharWidth constant and a float. Only the
        // TileSet from getTileSet is kept; the TileRow object itself is not stored.
        alcoFriendFirstAnim = new TileRow(80, 174, loadTexture("data/alcofriend1.png"), CharWidth.CHAR8, 0.25f).getTileSet();
        alcoFriendSecondAnim = new TileRow(80, 185, loadTexture("data/alcofriend2.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        // Uses the texture fetched at the start of the method; the region covers 667×586 pixels
        // from the top-left corner.
        suitcaseSprite = new TextureRegion(suitcaseTexture, 0, 0, 667, 586);
        backpackBackSprite = new TextureRegion(loadTexture("data/bp_back.png"), 0, 0, 100, 100);
        cityBackgroundTexture = loadTexture("data/background_city2.png");
        // The background texture and a 1920×1073 region over it are both kept, so callers can use
        // either the raw texture or the region.
        cityBackgroundSprite = new TextureRegion(cityBackgroundTexture, 0, 0, 1920, 1073);
        carTexture = loadTexture("data/car2.png");
        // The car texture is stored alongside its 465×251 region, in the same way as the
        // background.
        carSprite = new TextureRegion(carTexture, 0, 0, 465, 251);
        new TextureRegion(loadTexture("data/break.png"), 0, 0, 46, 21);
        new TextureRegion(loadTexture("data/car3.png"), 0, 0, 465, 251);
        new TextureRegion(loadTexture("data/car3s.png"), 0, 0, 465, 251);
        loadTexture("data/pipe_close.png");
        new TextureRegion(loadTexture("data/pipe_close.png"), 0, 0, 180, 107);
        // Load sprites
        glovesSprite = new TextureRegion(loadTexture("data/gloves.png"), 0, 0, 24, 24);
        keysSprite = new TextureRegion(loadTexture("data/keys.png"), 0, 0, 48, 48);
        yarikAnim = new TileRow(147, 93, loadTexture("data/yarik.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        firemanAnim = new TileRow(163, 737, loadTexture("data/fireman.png"), CharWidth.CHAR8, 0.1f).getTileSet();
        // Both sleeping rows use the same 107×158 size, CharWidth.CHAR8 and 0.4f, so the two
        // TileSets differ only in their source texture.
        sleepingGuitarAnim = new TileRow(107, 158, loadTexture("data/sleeping_guitar.png"), CharWidth.CHAR8, 0.4f).getTileSet();
        sleepingAnim = new TileRow(107, 158, loadTexture("data/sleeping.png"), CharWidth.CHAR8, 0.4f).getTileSet();

        soupSprite = new TextureRegion(loadTexture("data/soup.png"), 0, 0, 135, 34);
        snowmanSprite = new TextureRegion(loadTexture("data/snowman.png"), 0, 0, 185, 305);
        sausageSprite = new TextureRegion(loadTexture("data/sausage.png"), 0, 0, 269, 95);
        // AssetManager returns the same Texture instance for the same path, so barSprite and
        // window10Anim end up as two region objects with identical 172×172 bounds on one shared
        // texture.
        barSprite = new TextureRegion(loadTexture("data/bar.png"), 0, 0, 172, 172);
        window10Anim = new TextureRegion(loadTexture("data/bar.png"), 0, 0, 172, 172);
        barHotSprite = new TextureRegion(loadTexture("data/barhot.png"), 0, 0, 172, 172);
        // The key, chain, wallet, sausages and pickles regions all use the same 172×172 box,
        // matching barSprite.
        keySprite = new TextureRegion(loadTexture("data/key.png"), 0, 0, 172, 172);
        chainSprite = new TextureRegion(loadTexture("data/chain.png"), 0, 0, 172, 172);
        walletSprite = new TextureRegion(loadTexture("data/wallet.png"), 0, 0, 172, 172);
        sausagesSprite = new TextureRegion(loadTexture("data/sausages.png"), 0, 0, 172, 172);
        picklesIconSprite = new TextureRegion(loadTexture("data/pickles_icon.png"), 0, 0, 172, 172);
        // The tree texture is kept as a field. treeChainedSprite takes the same 264×228 bounds
        // from a different file, so the two regions have identical dimensions.
        treeTexture = loadTexture("data/tree.png");
        treeSprite = new TextureRegion(treeTexture, 0, 0, 264, 228);
        treeChainedSprite = new TextureRegion(loadTexture("data/treechained.png"), 0, 0, 264, 228);
        intercomSprite = new TextureRegion(loadTexture("data/intercom.png"), 0, 0, 34, 32);
        noteNoPowerSprite = new TextureRegion(loadTexture("data/note_nopower.png"), 0, 0, 32, 42);
        loadTexture("data/light.png");
        // This is the only TileRow call that passes CharWidth.CHAR4; the neighbouring window10_2
        // row uses the same 135×107 size but CHAR8.
        window10Anim2 = new TileRow(135, 107, loadTexture("data/window10.png"), CharWidth.CHAR4, 0.3f).getTileSet();
        window10TwoAnim = new TileRow(135, 107, loadTexture("data/window10_2.png"), CharWidth.CHAR8, 0.4f).getTileSet();
        withBottleAnim = new TileRow(121, 87, loadTexture("data/with_bottle.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        // Most window regions are 135×107. window33kat and window13_4 are cut at 90×71 instead,
        // the same cell size as the music sheet.
        window23Sprite = new TextureRegion(loadTexture("data/window23.png"), 0, 0, 135, 107);
        window33Anim = new TileRow(135, 107, loadTexture("data/window33.png"), CharWidth.CHAR8, 0.5f).getTileSet();
        window33EmptySprite = new TextureRegion(loadTexture("data/window33empty.png"), 0, 0, 135, 107);
        window33KatSprite = new TextureRegion(loadTexture("data/window33kat.png"), 0, 0, 90, 71);
        window32EmptySprite = new TextureRegion(loadTexture("data/window32empty.png"), 0, 0, 135, 107);
        window32KatSprite = new TextureRegion(loadTexture("data/window32kat.png"), 0, 0, 135, 107);
        window31EmptySprite = new TextureRegion(loadTexture("data/window31empty.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        window13Sprite = new TextureRegion(loadTexture("data/window13.png"), 0, 0, 135, 107);
        window13ThreeSprite = new TextureRegion(loadTexture("data/window13_3.png"), 0, 0, 135, 107);
        window13FourSprite = new TextureRegion(loadTexture("data/window13_4.png"), 0, 0, 90, 71);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        // The dark and dark-broken window02 regions share a 149×119 box, so they have identical
        // dimensions.
        window02DarkSprite = new TextureRegion(loadTexture("data/window02_dark.png"), 0, 0, 149, 119);
        window02DarkBrokenSprite = new TextureRegion(loadTexture("data/window02_dark_broken.png"), 0, 0, 149, 119);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new TextureRegion(loadTexture("data/window33.png"), 0, 0, 135, 107);
        // The stone and snowball regions are 172×175, three pixels taller than the 172×172 regions
        // around them.
        stoneItemSprite = new TextureRegion(loadTexture("data/stone_bp_item.png"), 0, 0, 172, 175);
        snowballItemSprite = new TextureRegion(loadTexture("data/snowball_bp_item.png"), 0, 0, 172, 175);
        bottleItemSprite = new TextureRegion(loadTexture("data/bottle_item.png"), 0, 0, 172, 172);
        // bottleSnowSprite is a small 35×54 region, separate from the 172×172 bottleItemSprite
        // above.
        bottleSnowSprite = new TextureRegion(loadTexture("data/bottle_snow.png"), 0, 0, 35, 54);
        new TextureRegion(loadTexture("data/singlepickle.png"), 0, 0, 17, 9);
        dogAtlasTwoTexture = loadTexture("data/doganim2.png");
        dogAtlasThreeTexture = loadTexture("data/doganim3.png");
        // The dog sheet is a vertical column of 106×74 cells. The four entries take y = 0, 74, 148
        // and then 74 again, so a cycle goes top, middle, bottom, middle before it repeats.
        dogAnimTwo = new TileSet(0.33f, new TextureRegion(dogAtlasTwoTexture, 0, 0, 106, 74),
                new TextureRegion(dogAtlasTwoTexture, 0, 74, 106, 74),
                new TextureRegion(dogAtlasTwoTexture, 0, 148, 106, 74),
                new TextureRegion(dogAtlasTwoTexture, 0, 74, 106, 74));

        // Same four-entry layout and 0.33f as dogAnimTwo, only on the third dog texture.
        dogAnimThree = new TileSet(0.33f, new TextureRegion(dogAtlasThreeTexture, 0, 0, 106, 74),
                new TextureRegion(dogAtlasThreeTexture, 0, 74, 106, 74),
                new TextureRegion(dogAtlasThreeTexture, 0, 148, 106, 74),
                new TextureRegion(dogAtlasThreeTexture, 0, 74, 106, 74));
        new TextureRegion(dogAtlasTwoTexture, 0, 0, 106, 80);
        new TextureRegion(dogAtlasTwoTexture, 0, 80, 106, 80);
        new TextureRegion(dogAtlasTwoTexture, 0, 160, 106, 80);
        new TextureRegion(dogAtlasTwoTexture, 0, 240, 106, 80);

        // Animation for Smoker
        smokerTexture = loadTexture("data/smoker.png");
        // Cells are 111 px wide at x = 0, 111, …, 666 (columns 0 to 6), so the sheet must be at
        // least 777 px wide. Repeated entries hold one cell for several slots: column 0 three
        // times, 4 twice, 5 three times, back through 4 and 0, then 1, 2, 3, column 6 three times,
        // and back down 3, 2, 1. That gives 23 entries in total.
        smokerAnim = new TileSet(0.25f, new TextureRegion(smokerTexture, 0, 0, 111, 120),
                new TextureRegion(smokerTexture, 0, 0, 111, 120),
                new TextureRegion(smokerTexture, 0, 0, 111, 120),
                new TextureRegion(smokerTexture, 444, 0, 111, 120),
                new TextureRegion(smokerTexture, 444, 0, 111, 120),
                new TextureRegion(smokerTexture, 555, 0, 111, 120),
                new TextureRegion(smokerTexture, 555, 0, 111, 120),
                new TextureRegion(smokerTexture, 555, 0, 111, 120),
                new TextureRegion(smokerTexture, 444, 0, 111, 120),
                new TextureRegion(smokerTexture, 444, 0, 111, 120),
                new TextureRegion(smokerTexture, 0, 0, 111, 120),
                new TextureRegion(smokerTexture, 0, 0, 111, 120),
                new TextureRegion(smokerTexture, 111, 0, 111, 120),
                new TextureRegion(smokerTexture, 222, 0, 111, 120),
                new TextureRegion(smokerTexture, 333, 0, 111, 120),
                new TextureRegion(smokerTexture, 333, 0, 111, 120),
                new TextureRegion(smokerTexture, 666, 0, 111, 120),
                new TextureRegion(smokerTexture, 666, 0, 111, 120),
                new TextureRegion(smokerTexture, 666, 0, 111, 120),
                new TextureRegion(smokerTexture, 333, 0, 111, 120),
                new TextureRegion(smokerTexture, 333, 0, 111, 120),
                new TextureRegion(smokerTexture, 222, 0, 111, 120),
                new TextureRegion(smokerTexture, 111, 0, 111, 120));

        // Animation for Bird
        Texture bird = loadTexture("data/bird.png");
        new TextureRegion(bird, 0, 0, 123, 86);
        // Two 73×86 cells at x = 0 and x = 73.
        birdAnim = new TileSet(0.3f, new TextureRegion(bird, 0, 0, 73, 86), new TextureRegion(bird, 73, 0, 73, 86));

        // Animation for Bird
        birdFlyAnim = new TileSet(0.3f, new TextureRegion(bird, 73, 0, 73, 86),
                new TextureRegion(bird, 146, 0, 73, 86),
                new TextureRegion(bird, 219, 0, 123, 86));

        // Animation for Cat
        window31CatSprite = new TextureRegion(loadTexture("data/window31cat.png"), 135, 0, 135, 107);
        Texture cat = loadTexture("data/window31cat.png");
        Texture window32Cat = loadTexture("data/window32cat.png");
        // Three 135×107 cells at x = 0, 135 and 270. The last cell is listed four times, so it
        // fills four of the six entries.
        window32CatAnim = new TileSet(0.3f, new TextureRegion(window32Cat, 0, 0, 135, 107),
                new TextureRegion(window32Cat, 135, 0, 135, 107),
                new TextureRegion(window32Cat, 270, 0, 135, 107),
                new TextureRegion(window32Cat, 270, 0, 135, 107),
                new TextureRegion(window32Cat, 270, 0, 135, 107),
                new TextureRegion(window32Cat, 270, 0, 135, 107));
        window13TwoAnim = new TileRow(135, 107, loadTexture("data/window13_2.png"), CharWidth.CHAR8, 0.25f).getTileSet();
        // Uses window31cat.png through the local cat texture and walks its cells in reverse (x =
        // 270, 135, 0), then lists x = 0 two more times. Three of the five entries therefore show
        // the first cell.
        birdFlyAnimTwo = new TileSet(0.3f, new TextureRegion(cat, 270, 0, 135, 107),
                new TextureRegion(cat, 135, 0, 135, 107),
                new TextureRegion(cat, 0, 0, 135, 107),
                new TextureRegion(cat, 0, 0, 135, 107),
                new TextureRegion(cat, 0, 0, 135, 107));

        new TextureRegion(loadTexture("data/pickle.png"), 0, 0, 102, 76);
        Texture picklesTexture = loadTexture("data/pickles.png");
        new TextureRegion(picklesTexture, 0, 0, 102, 76);
        new TextureRegion(picklesTexture, 102, 0, 102, 76);
        new TextureRegion(picklesTexture, 204, 0, 102, 76);
        new TextureRegion(picklesTexture, 306, 0, 102, 76);
        new TextureRegion(picklesTexture, 408, 0, 102, 76);
        new TextureRegion(picklesTexture, 408, 0, 102, 76);

        // Animation for Smoker Angry
        smokerAngryTexture = loadTexture("data/smoker_angry.png");
        // Twelve 80×160 cells at x = 80·i for i = 0 to 11, in left-to-right order. The last starts
        // at x = 880, so the sheet must be at least 960 px wide.
        smokerAngryAnim = new TileSet(0.2f, new TextureRegion(smokerAngryTexture, 0, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 80, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 160, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 240, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 320, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 400, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 480, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 560, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 640, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 720, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 800, 0, 80, 160),
                new TextureRegion(smokerAngryTexture, 880, 0, 80, 160));

        // Animation for Music
        Texture music = loadTexture("data/music.png");
        // Five 90×71 cells at x = 0 to 360, then back down to 0. That gives nine entries, with
        // both ends listed once at each turn: 0, 90, 180, 270, 360, 270, 180, 90, 0.
        musicAnim = new TileSet(0.2f, new TextureRegion(music, 0, 0, 90, 71),
                new TextureRegion(music, 90, 0, 90, 71),
                new TextureRegion(music, 180, 0, 90, 71),
                new TextureRegion(music, 270, 0, 90, 71),
                new TextureRegion(music, 360, 0, 90, 71),
                new TextureRegion(music, 270, 0, 90, 71),
                new TextureRegion(music, 180, 0, 90, 71),
                new TextureRegion(music, 90, 0, 90, 71),
                new TextureRegion(music, 0, 0, 90, 71));


        // Load animation for Drinker Hit
        drinkerHitTexture = loadTexture("data/drinker_hit.png");
        // The cells are 80×65. The first five entries swing 0, 80, 160, 80, 0. The rest go 80, 160
        // and then on to the later cells at 240, 320 and 400, so the sheet must be at least 480 px
        // wide.
        drinkerHitAnim = new TileSet(0.2f, new TextureRegion(drinkerHitTexture, 0, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 80, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 160, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 80, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 0, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 80, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 160, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 240, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 320, 0, 80, 65),
                new TextureRegion(drinkerHitTexture, 400, 0, 80, 65));

        // The horizontal gate is 250×42 and the vertical one is 55×245; each comes from its own
        // file rather than from a rotated region.
        gateSprite = new TextureRegion(loadTexture("data/gate.png"), 0, 0, 250, 42);
        gateVerticalSprite = new TextureRegion(loadTexture("data/gate_vertical.png"), 0, 0, 55, 245);
        refrigeratorSprite = new TextureRegion(loadTexture("data/refrigerator.png"), 0, 0, 51, 69);
        junkSprite = new TextureRegion(loadTexture("data/junk.png"), 0, 0, 122, 101);
        junkSnowhillSprite = new TextureRegion(loadTexture("data/snowhill_small.png"), 0, 0, 122, 65);
        drylineSprite = new TextureRegion(loadTexture("data/dryline.png"), 0, 0, 89, 35);


        // The line, shovel, lamp-with-soup, guitar, lamp, gloves icon, money, money-double and
        // bread regions all use the 172×172 box.
        lineItemSprite = new TextureRegion(loadTexture("data/line_item.png"), 0, 0, 172, 172);
        shovelSprite = new TextureRegion(loadTexture("data/shovel.png"), 0, 0, 172, 172);

        lampWithSoupSprite = new TextureRegion(loadTexture("data/lampwithsoup.png"), 0, 0, 172, 172);
        guitarIconSprite = new TextureRegion(loadTexture("data/guitar_icon.png"), 0, 0, 172, 172);

        new TextureRegion(loadTexture("data/keyhole.png"), 0, 0, 98, 264);
        Texture lampTexture = loadTexture("data/lamp.png");
        lampSprite = new TextureRegion(lampTexture, 0, 0, 172, 172);
        glovesIconSprite = new TextureRegion(loadTexture("data/gloves_icon.png"), 0, 0, 172, 172);
        moneySprite = new TextureRegion(loadTexture("data/money.png"), 0, 0, 172, 172);
        moneyDoubleSprite = new TextureRegion(loadTexture("data/moneydouble.png"), 0, 0, 172, 172);
        breadSprite = new TextureRegion(loadTexture("data/bread.png"), 0, 0, 172, 172);

        // Animation for Dvornik
        dvornikTexture = loadTexture("data/dvornik.png");
        // Three 86×143 cells at x = 0, 86 and 172, followed by the middle one again, giving a 0,
        // 86, 172, 86 back-and-forth cycle.
        dvornikAnim = new TileSet(0.3f, new TextureRegion(dvornikTexture, 0, 0, 86, 143),
                new TextureRegion(dvornikTexture, 86, 0, 86, 143),
                new TextureRegion(dvornikTexture, 172, 0, 86, 143),
                new TextureRegion(dvornikTexture, 86, 0, 86, 143));

        // Animation for Hitting Pickle
        hittingPickleTexture = loadTexture("data/hitting_pickle.png");
        // Regions A through S step across the sheet in 24 px strips at x = 24·i. A is at 0 and S
        // is at 18·24 = 432, so the sheet must be at least 456 px wide.
        TextureRegion hittingPickleATexture = new TextureRegion(hittingPickleTexture, 0, 0, 24, 138);
        TextureRegion hittingPickleBTexture = new TextureRegion(hittingPickleTexture, 24, 0, 24, 138);
        TextureRegion hittingPickleCTexture = new TextureRegion(hittingPickleTexture, 48, 0, 24, 138);
        TextureRegion hittingPickleDTexture = new TextureRegion(hittingPickleTexture, 72, 0, 24, 138);
        TextureRegion hittingPickleETexture = new TextureRegion(hittingPickleTexture, 96, 0, 24, 138);
        TextureRegion hittingPickleFTexture = new TextureRegion(hittingPickleTexture, 120, 0, 24, 138);
        TextureRegion hittingPickleGTexture = new TextureRegion(hittingPickleTexture, 144, 0, 24, 138);
        TextureRegion hittingPickleHTexture = new TextureRegion(hittingPickleTexture, 168, 0, 24, 138);
        TextureRegion hittingPickleITexture = new TextureRegion(hittingPickleTexture, 192, 0, 24, 138);
        TextureRegion hittingPickleJTexture = new TextureRegion(hittingPickleTexture, 216, 0, 24, 138);
        TextureRegion hittingPickleKTexture = new TextureRegion(hittingPickleTexture, 240, 0, 24, 138);
        TextureRegion hittingPickleLTexture = new TextureRegion(hittingPickleTexture, 264, 0, 24, 138);
        TextureRegion hittingPickleMTexture = new TextureRegion(hittingPickleTexture, 288, 0, 24, 138);
        TextureRegion hittingPickleNTexture = new TextureRegion(hittingPickleTexture, 312, 0, 24, 138);
        TextureRegion hittingPickleOTexture = new TextureRegion(hittingPickleTexture, 336, 0, 24, 138);
        TextureRegion hittingPicklePTexture = new TextureRegion(hittingPickleTexture, 360, 0, 24, 138);
        TextureRegion hittingPickleQTexture = new TextureRegion(hittingPickleTexture, 384, 0, 24, 138);
        TextureRegion hittingPickleRTexture = new TextureRegion(hittingPickleTexture, 408, 0, 24, 138);
        TextureRegion hittingPickleSTexture = new TextureRegion(hittingPickleTexture, 432, 0, 24, 138);
        TextureRegion hittingPickleFinalTexture = new TextureRegion(hittingPickleTexture, 356, 0, 24, 138);

        // Twenty regions are passed in the order A to S followed by the final one, with 0.05f as
        // the leading argument.
        hittingPickleAnim = new TileSet(0.05f, hittingPickleATexture, hittingPickleBTexture, hittingPickleCTexture, hittingPickleDTexture, hittingPickleETexture, hittingPickleFTexture, hittingPickleGTexture, hittingPickleHTexture, hittingPickleITexture, hittingPickleJTexture, hittingPickleKTexture, hittingPickleLTexture, hittingPickleMTexture, hittingPickleNTexture, hittingPickleOTexture, hittingPicklePTexture, hittingPickleQTexture, hittingPickleRTexture, hittingPickleSTexture, hittingPickleFinalTexture);

        // Animation for Hitting Snowball
        hittingSnowballTexture = loadTexture("data/hitting_snowball.png");
        // Same 24×138 strip layout as the pickle sheet, with regions A through S at x = 24·i.
        TextureRegion hittingSnowballATexture = new TextureRegion(hittingSnowballTexture, 0, 0, 24, 138);
        TextureRegion hittingSnowballBTexture = new TextureRegion(hittingSnowballTexture, 24, 0, 24, 138);
        TextureRegion hittingSnowballCTexture = new TextureRegion(hittingSnowballTexture, 48, 0, 24, 138);
        TextureRegion hittingSnowballDTexture = new TextureRegion(hittingSnowballTexture, 72, 0, 24, 138);
        TextureRegion hittingSnowballETexture = new TextureRegion(hittingSnowballTexture, 96, 0, 24, 138);
        TextureRegion hittingSnowballFTexture = new TextureRegion(hittingSnowballTexture, 120, 0, 24, 138);
        TextureRegion hittingSnowballGTexture = new TextureRegion(hittingSnowballTexture, 144, 0, 24, 138);
        TextureRegion hittingSnowballHTexture = new TextureRegion(hittingSnowballTexture, 168, 0, 24, 138);
        TextureRegion hittingSnowballITexture = new TextureRegion(hittingSnowballTexture, 192, 0, 24, 138);
        TextureRegion hittingSnowballJTexture = new TextureRegion(hittingSnowballTexture, 216, 0, 24, 138);
        TextureRegion hittingSnowballKTexture = new TextureRegion(hittingSnowballTexture, 240, 0, 24, 138);
        TextureRegion hittingSnowballLTexture = new TextureRegion(hittingSnowballTexture, 264, 0, 24, 138);
        TextureRegion hittingSnowballMTexture = new TextureRegion(hittingSnowballTexture, 288, 0, 24, 138);
        TextureRegion hittingSnowballNTexture = new TextureRegion(hittingSnowballTexture, 312, 0, 24, 138);
        TextureRegion hittingSnowballOTexture = new TextureRegion(hittingSnowballTexture, 336, 0, 24, 138);
        TextureRegion hittingSnowballPTexture = new TextureRegion(hittingSnowballTexture, 360, 0, 24, 138);
        TextureRegion hittingSnowballQTexture = new TextureRegion(hittingSnowballTexture, 384, 0, 24, 138);
        TextureRegion hittingSnowballRTexture = new TextureRegion(hittingSnowballTexture, 408, 0, 24, 138);
        TextureRegion hittingSnowballSTexture = new TextureRegion(hittingSnowballTexture, 432, 0, 24, 138);
        TextureRegion hittingSnowballFinalTexture = new TextureRegion(hittingSnowballTexture, 356, 0, 24, 138);

        // Built with the same region order and the same 0.05f as hittingPickleAnim, so the two
        // TileSets line up entry for entry.
        hittingSnowballAnim = new TileSet(0.05f, hittingSnowballATexture, hittingSnowballBTexture, hittingSnowballCTexture, hittingSnowballDTexture, hittingSnowballETexture, hittingSnowballFTexture, hittingSnowballGTexture, hittingSnowballHTexture, hittingSnowballITexture, hittingSnowballJTexture, hittingSnowballKTexture, hittingSnowballLTexture, hittingSnowballMTexture, hittingSnowballNTexture, hittingSnowballOTexture, hittingSnowballPTexture, hittingSnowballQTexture, hittingSnowballRTexture, hittingSnowballSTexture, hittingSnowballFinalTexture);

        exactWalkTexture = loadTexture("data/exact_walk.png");
        exactClimbingTexture = loadTexture("data/exact_climbing.png");
        exactStandingTexture = loadTexture("data/exact_standing.png");
        exactStandingFrontTexture = loadTexture("data/exact_standing_front.png");

        // The title region covers 1134×526 pixels from the top-left of its texture.
        titleTextSprite = new TextureRegion(loadTexture("data/title_text.png"), 0, 0, 1134, 526);
        // Linear filtering for both minification and magnification smooths this texture when it is
        // scaled. It applies to the shared Texture object, so any other region on title_text.png
        // gets the same filtering.
        titleTextSprite.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Menu regions come in pairs of 128×128 images, a plain one and an active or new one, each
        // pair taken from separate files.
        musicMenuSprite = new TextureRegion(loadTexture("data/music_menu.png"), 0, 0, 128, 128);
        musicMenuActiveSprite = new TextureRegion(loadTexture("data/music_menu_g.png"), 0, 0, 128, 128);
        seeMenuSprite = new TextureRegion(loadTexture("data/see_menu_g.png"), 0, 0, 128, 128);
        seeMenuActiveSprite = new TextureRegion(loadTexture("data/see_menu_g_active.png"), 0, 0, 128, 128);
        touchMenuSprite = new TextureRegion(loadTexture("data/touch_menu_g.png"), 0, 0, 128, 128);
        touchMenuActiveSprite = new TextureRegion(loadTexture("data/touch_menu_g_active.png"), 0, 0, 128, 128);
        // The diskette region is 48×46, unlike the 128×128 menu regions around it.
        diskette = new TextureRegion(loadTexture("data/diskette.png"), 0, 0, 48, 46);
        new TextureRegion(loadTexture("data/questionmark.png"), 0, 0, 128, 128);
        backpackMenuSprite = new TextureRegion(loadTexture("data/backpack_menu_g.png"), 0, 0, 128, 128);
        backpackMenuNewSprite = new TextureRegion(loadTexture("data/backpack_menu_g_new.png"), 0, 0, 128, 128);
        emptyMenuSprite = new TextureRegion(loadTexture("data/empty_menu.png"), 0, 0, 128, 128);
        lampBurningSprite = new TextureRegion(loadTexture("data/lampburning.png"), 0, 0, 69, 68);
        breadTruckSprite = new TextureRegion(loadTexture("data/breadtruck.png"), 0, 0, 620, 276);
        fireTruckSprite = new TextureRegion(loadTexture("data/firetruck.png"), 0, 0, 260, 281);
        // A 2×2 region from empty.png.
        emptySprite = new TextureRegion(loadTexture("data/empty.png"), 0, 0, 2, 2);

        // Eight 176×418 cells listed right to left, from x = 1232 (7·176) down to 0, so the sheet
        // must be at least 1408 px wide.
        exactWalkAnim = new TileSet(0.1f, new TextureRegion(exactWalkTexture, 1232, 0, 176, 418), new TextureRegion(exactWalkTexture, 1056, 0, 176, 418), new TextureRegion(exactWalkTexture, 880, 0, 176, 418), new TextureRegion(exactWalkTexture, 704, 0, 176, 418), new TextureRegion(exactWalkTexture, 528, 0, 176, 418), new TextureRegion(exactWalkTexture, 352, 0, 176, 418), new TextureRegion(exactWalkTexture, 176, 0, 176, 418), new TextureRegion(exactWalkTexture, 0, 0, 176, 418));

        // Five 187×418 columns at x = 0 to 748, then back through 561, 374 and 187. That gives
        // eight entries, and neither end cell is listed twice in a row when the sequence wraps
        // around.
        exactClimbingAnim = new TileSet(0.125f, new TextureRegion(exactClimbingTexture, 0, 0, 187, 418), new TextureRegion(exactClimbingTexture, 187, 0, 187, 418), new TextureRegion(exactClimbingTexture, 374, 0, 187, 418), new TextureRegion(exactClimbingTexture, 561, 0, 187, 418), new TextureRegion(exactClimbingTexture, 748, 0, 187, 418), new TextureRegion(exactClimbingTexture, 561, 0, 187, 418), new TextureRegion(exactClimbingTexture, 374, 0, 187, 418), new TextureRegion(exactClimbingTexture, 187, 0, 187, 418));

        // Create TileSet for exactStandingTexture
        exactStandingAnim = new TileSet(0.4f, new TextureRegion(exactStandingTexture, 0, 0, 187, 418), new TextureRegion(exactStandingTexture, 187, 0, 187, 418), new TextureRegion(exactStandingTexture, 374, 0, 187, 418), new TextureRegion(exactStandingTexture, 561, 0, 187, 418), new TextureRegion(exactStandingTexture, 374, 0, 187, 418), new TextureRegion(exactStandingTexture, 187, 0, 187, 418));

        // Create TileSet for exactStandingFrontTexture
        exactStandingFrontAnim = new TileSet(0.4f, new TextureRegion(exactStandingFrontTexture, 0, 0, 187, 418), new TextureRegion(exactStandingFrontTexture, 187, 0, 187, 418), new TextureRegion(exactStandingFrontTexture, 374, 0, 187, 418), new TextureRegion(exactStandingFrontTexture, 561, 0, 187, 418), new TextureRegion(exactStandingFrontTexture, 374, 0, 187, 418), new TextureRegion(exactStandingFrontTexture, 187, 0, 187, 418));
    }

    /**
     * Despite its name, this only looks up a texture the manager has already finished loading, and
     * the generic get is inferred as Texture here. A path that was never loaded makes AssetManager
     * throw, and repeated calls with the same path return the same Texture instance.
     */
    public final Texture loadTexture(String s) {
        return assetManager.get(s);
    }

    /**
     * Requires initAssets to have assigned soundtrackMusic first; before that, the field is null
     * and this call throws a NullPointerException. Looping and volume come from the settings made
     * in initAssets.
     */
    public void playSoundtrack() {
        soundtrackMusic.play();
    }
}
