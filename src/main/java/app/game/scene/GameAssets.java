package app.game.scene;

/**
 * Holds every texture, sprite, animation and sound used by the scene as public fields. Every field
 * except assetManager stays null until initAssets has run, and assetManager must be assigned
 * before that call, or the first loadTexture call throws a NullPointerException.
 */
public class GameAssets {
    public c.b.a.m.a_2 soundtrackMusic;
    public c.b.a.m.b_2 loadSound;
    public c.b.a.m.b_2 snowSound;
    public TileSet alcoFriendFirstAnim;
    public TileSet alcoFriendSecondAnim;
    public TileSet window33Anim;
    public TileSet firemanAnim;
    public TileSet yarikAnim;
    public TileSet sleepingAnim;
    public TileSet sleepingGuitarAnim;
    public c.b.a.p.k dogAtlasTwoTexture;
    public c.b.a.p.k dogAtlasThreeTexture;
    public TileSet withBottleAnim;
    public TileSet dogAnimThree;
    public TileSet dogAnimTwo;
    public TileSet window13TwoAnim;
    public TileSet window10Anim2;
    public c.b.a.p.k smokerTexture;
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
    public c.b.a.p.q.c0 snowmanSprite;
    public c.b.a.p.q.c0 keysSprite;
    public c.b.a.p.q.c0 glovesSprite;
    public c.b.a.p.q.c0 treeSprite;
    public c.b.a.p.q.c0 treeChainedSprite;
    public c.b.a.p.q.c0 cityBackgroundSprite;
    public c.b.a.p.k cityBackgroundTexture;
    public c.b.a.p.q.c0 carSprite;
    public c.b.a.p.k carTexture;

    public c.b.a.p.q.c0 noteNoPowerSprite;
    public c.b.a.p.k treeTexture;
    public c.b.a.p.q.c0 intercomSprite;
    public c.b.a.p.k suitcaseTexture;
    public c.b.a.p.q.c0 suitcaseSprite;
    public c.b.a.p.q.c0 backpackBackSprite;

    public c.b.a.p.q.c0 barSprite;
    public c.b.a.p.q.c0 window10Anim;
    public c.b.a.p.q.c0 barHotSprite;
    public c.b.a.p.q.c0 keySprite;
    public c.b.a.p.q.c0 chainSprite;
    public c.b.a.p.q.c0 walletSprite;
    public c.b.a.p.q.c0 bottleItemSprite;
    public c.b.a.p.q.c0 bottleSnowSprite;
    public c.b.a.p.q.c0 breadSprite;
    public c.b.a.p.q.c0 moneySprite;
    public c.b.a.p.q.c0 moneyDoubleSprite;
    public c.b.a.p.q.c0 sausageSprite;
    public c.b.a.p.q.c0 soupSprite;
    public c.b.a.p.q.c0 window31CatSprite;

    public c.b.a.p.q.c0 glovesIconSprite;
    public c.b.a.p.q.c0 stoneItemSprite;

    public c.b.a.p.q.c0 snowballItemSprite;
    public c.b.a.p.q.c0 gateSprite;
    public c.b.a.p.q.c0 gateVerticalSprite;
    public c.b.a.p.q.c0 breadTruckSprite;
    public c.b.a.p.q.c0 fireTruckSprite;
    public c.b.a.p.q.c0 refrigeratorSprite;
    public c.b.a.p.q.c0 junkSprite;
    public c.b.a.p.q.c0 junkSnowhillSprite;
    public c.b.a.p.q.c0 drylineSprite;
    public c.b.a.p.q.c0 picklesIconSprite;
    public c.b.a.p.q.c0 lineItemSprite;
    public c.b.a.p.q.c0 shovelSprite;
    public c.b.a.p.q.c0 sausagesSprite;
    public c.b.a.p.q.c0 lampWithSoupSprite;
    public c.b.a.p.q.c0 guitarIconSprite;
    public c.b.a.p.q.c0 emptySprite;
    public TileSet birdFlyAnimTwo;


    public c.b.a.p.q.c0 window13Sprite;
    public c.b.a.p.q.c0 window13ThreeSprite;
    public c.b.a.p.q.c0 window32KatSprite;
    public c.b.a.p.q.c0 window33KatSprite;
    public c.b.a.p.q.c0 window33EmptySprite;
    public c.b.a.p.q.c0 window32EmptySprite;
    public c.b.a.p.q.c0 window31EmptySprite;
    public c.b.a.p.q.c0 window13FourSprite;
    public c.b.a.p.q.c0 window23Sprite;
    public c.b.a.p.q.c0 window02DarkSprite;
    public c.b.a.p.q.c0 window02DarkBrokenSprite;

    public c.b.a.p.q.c0 lampSprite;
    public c.b.a.p.q.c0 lampBurningSprite;
    public c.b.a.p.k hittingPickleTexture;
    public c.b.a.p.k hittingSnowballTexture;
    public c.b.a.p.k dvornikTexture;
    public c.b.a.p.k smokerAngryTexture;
    public c.b.a.p.q.c0 diskette;
    public c.b.a.p.k drinkerHitTexture;
    public c.b.a.p.k exactWalkTexture;
    public c.b.a.p.k exactClimbingTexture;
    public c.b.a.p.k exactStandingTexture;
    public c.b.a.p.k exactStandingFrontTexture;

    public c.b.a.p.q.c0 titleTextSprite;
    public c.b.a.p.q.c0 musicMenuSprite;
    public c.b.a.p.q.c0 musicMenuActiveSprite;
    public c.b.a.p.q.c0 seeMenuSprite;
    public c.b.a.p.q.c0 seeMenuActiveSprite;
    public c.b.a.p.q.c0 touchMenuSprite;
    public c.b.a.p.q.c0 touchMenuActiveSprite;
    public c.b.a.p.q.c0 backpackMenuSprite;
    public c.b.a.p.q.c0 backpackMenuNewSprite;
    public c.b.a.p.q.c0 emptyMenuSprite;
    public TileSet exactWalkAnim;
    public TileSet exactClimbingAnim;
    public TileSet exactStandingAnim;
    public TileSet exactStandingFrontAnim;
    public c.b.a.l.d assetManager;


    /**
     * Fills every asset field in one pass. Several later steps read textures stored by earlier
     * ones, so statements that store a texture must stay above the statements that reuse it.
     */
    public void initAssets() {
        // This texture is kept in a field because suitcaseSprite reuses it further down. That
        // sprite must stay below this line.
        suitcaseTexture = loadTexture("data/chemodan.png");
        soundtrackMusic = assetManager.u("data/wna_soundtrack.ogg");
        soundtrackMusic.e(true);
        soundtrackMusic.k(0.5f);

        // This must stay after soundtrackMusic is assigned above, because stopSoundtrack
        // dereferences that field.
        if (SaveManager.getInstance().isMusicOn()) {
            stopSoundtrack();
        }
        loadSound = assetManager.u("data/load.ogg");
        snowSound = assetManager.u("data/snow.ogg");
        alcoFriendFirstAnim = new TileRow(80, 174, loadTexture("data/alcofriend1.png"), CharWidth.CHAR8, 0.25f).getTileSet();
        alcoFriendSecondAnim = new TileRow(80, 185, loadTexture("data/alcofriend2.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        suitcaseSprite = new c.b.a.p.q.c0(suitcaseTexture, 0, 0, 667, 586);
        backpackBackSprite = new c.b.a.p.q.c0(loadTexture("data/bp_back.png"), 0, 0, 100, 100);
        cityBackgroundTexture = loadTexture("data/background_city2.png");
        cityBackgroundSprite = new c.b.a.p.q.c0(cityBackgroundTexture, 0, 0, 1920, 1073);
        carTexture = loadTexture("data/car2.png");
        carSprite = new c.b.a.p.q.c0(carTexture, 0, 0, 465, 251);
        new c.b.a.p.q.c0(loadTexture("data/break.png"), 0, 0, 46, 21);
        new c.b.a.p.q.c0(loadTexture("data/car3.png"), 0, 0, 465, 251);
        new c.b.a.p.q.c0(loadTexture("data/car3s.png"), 0, 0, 465, 251);
        loadTexture("data/pipe_close.png");
        new c.b.a.p.q.c0(loadTexture("data/pipe_close.png"), 0, 0, 180, 107);
        // Load sprites
        glovesSprite = new c.b.a.p.q.c0(loadTexture("data/gloves.png"), 0, 0, 24, 24);
        keysSprite = new c.b.a.p.q.c0(loadTexture("data/keys.png"), 0, 0, 48, 48);
        yarikAnim = new TileRow(147, 93, loadTexture("data/yarik.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        firemanAnim = new TileRow(163, 737, loadTexture("data/fireman.png"), CharWidth.CHAR8, 0.1f).getTileSet();
        sleepingGuitarAnim = new TileRow(107, 158, loadTexture("data/sleeping_guitar.png"), CharWidth.CHAR8, 0.4f).getTileSet();
        sleepingAnim = new TileRow(107, 158, loadTexture("data/sleeping.png"), CharWidth.CHAR8, 0.4f).getTileSet();

        soupSprite = new c.b.a.p.q.c0(loadTexture("data/soup.png"), 0, 0, 135, 34);
        snowmanSprite = new c.b.a.p.q.c0(loadTexture("data/snowman.png"), 0, 0, 185, 305);
        sausageSprite = new c.b.a.p.q.c0(loadTexture("data/sausage.png"), 0, 0, 269, 95);
        barSprite = new c.b.a.p.q.c0(loadTexture("data/bar.png"), 0, 0, 172, 172);
        window10Anim = new c.b.a.p.q.c0(loadTexture("data/bar.png"), 0, 0, 172, 172);
        barHotSprite = new c.b.a.p.q.c0(loadTexture("data/barhot.png"), 0, 0, 172, 172);
        keySprite = new c.b.a.p.q.c0(loadTexture("data/key.png"), 0, 0, 172, 172);
        chainSprite = new c.b.a.p.q.c0(loadTexture("data/chain.png"), 0, 0, 172, 172);
        walletSprite = new c.b.a.p.q.c0(loadTexture("data/wallet.png"), 0, 0, 172, 172);
        sausagesSprite = new c.b.a.p.q.c0(loadTexture("data/sausages.png"), 0, 0, 172, 172);
        picklesIconSprite = new c.b.a.p.q.c0(loadTexture("data/pickles_icon.png"), 0, 0, 172, 172);
        treeTexture = loadTexture("data/tree.png");
        treeSprite = new c.b.a.p.q.c0(treeTexture, 0, 0, 264, 228);
        treeChainedSprite = new c.b.a.p.q.c0(loadTexture("data/treechained.png"), 0, 0, 264, 228);
        intercomSprite = new c.b.a.p.q.c0(loadTexture("data/intercom.png"), 0, 0, 34, 32);
        noteNoPowerSprite = new c.b.a.p.q.c0(loadTexture("data/note_nopower.png"), 0, 0, 32, 42);
        loadTexture("data/light.png");
        // This is the only TileRow in the method built with CHAR4. Every other TileRow uses CHAR8.
        window10Anim2 = new TileRow(135, 107, loadTexture("data/window10.png"), CharWidth.CHAR4, 0.3f).getTileSet();
        window10TwoAnim = new TileRow(135, 107, loadTexture("data/window10_2.png"), CharWidth.CHAR8, 0.4f).getTileSet();
        withBottleAnim = new TileRow(121, 87, loadTexture("data/with_bottle.png"), CharWidth.CHAR8, 0.3f).getTileSet();
        window23Sprite = new c.b.a.p.q.c0(loadTexture("data/window23.png"), 0, 0, 135, 107);
        window33Anim = new TileRow(135, 107, loadTexture("data/window33.png"), CharWidth.CHAR8, 0.5f).getTileSet();
        window33EmptySprite = new c.b.a.p.q.c0(loadTexture("data/window33empty.png"), 0, 0, 135, 107);
        window33KatSprite = new c.b.a.p.q.c0(loadTexture("data/window33kat.png"), 0, 0, 90, 71);
        window32EmptySprite = new c.b.a.p.q.c0(loadTexture("data/window32empty.png"), 0, 0, 135, 107);
        window32KatSprite = new c.b.a.p.q.c0(loadTexture("data/window32kat.png"), 0, 0, 135, 107);
        window31EmptySprite = new c.b.a.p.q.c0(loadTexture("data/window31empty.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        window13Sprite = new c.b.a.p.q.c0(loadTexture("data/window13.png"), 0, 0, 135, 107);
        window13ThreeSprite = new c.b.a.p.q.c0(loadTexture("data/window13_3.png"), 0, 0, 135, 107);
        window13FourSprite = new c.b.a.p.q.c0(loadTexture("data/window13_4.png"), 0, 0, 90, 71);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        window02DarkSprite = new c.b.a.p.q.c0(loadTexture("data/window02_dark.png"), 0, 0, 149, 119);
        window02DarkBrokenSprite = new c.b.a.p.q.c0(loadTexture("data/window02_dark_broken.png"), 0, 0, 149, 119);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        new c.b.a.p.q.c0(loadTexture("data/window33.png"), 0, 0, 135, 107);
        stoneItemSprite = new c.b.a.p.q.c0(loadTexture("data/stone_bp_item.png"), 0, 0, 172, 175);
        snowballItemSprite = new c.b.a.p.q.c0(loadTexture("data/snowball_bp_item.png"), 0, 0, 172, 175);
        bottleItemSprite = new c.b.a.p.q.c0(loadTexture("data/bottle_item.png"), 0, 0, 172, 172);
        bottleSnowSprite = new c.b.a.p.q.c0(loadTexture("data/bottle_snow.png"), 0, 0, 35, 54);
        new c.b.a.p.q.c0(loadTexture("data/singlepickle.png"), 0, 0, 17, 9);
        dogAtlasTwoTexture = loadTexture("data/doganim2.png");
        dogAtlasThreeTexture = loadTexture("data/doganim3.png");
        // Both dog sets take 106 × 74 entries whose third argument is 0, 74 and 148, and then 74
        // again. That gives four entries with the middle one repeated before the wrap.
        dogAnimTwo = new TileSet(0.33f, new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 0, 106, 74),
                new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 74, 106, 74),
                new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 148, 106, 74),
                new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 74, 106, 74));

        dogAnimThree = new TileSet(0.33f, new c.b.a.p.q.c0(dogAtlasThreeTexture, 0, 0, 106, 74),
                new c.b.a.p.q.c0(dogAtlasThreeTexture, 0, 74, 106, 74),
                new c.b.a.p.q.c0(dogAtlasThreeTexture, 0, 148, 106, 74),
                new c.b.a.p.q.c0(dogAtlasThreeTexture, 0, 74, 106, 74));
        new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 0, 106, 80);
        new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 80, 106, 80);
        new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 160, 106, 80);
        new c.b.a.p.q.c0(dogAtlasTwoTexture, 0, 240, 106, 80);

        // Animation for Smoker
        smokerTexture = loadTexture("data/smoker.png");
        // Each entry is 111 × 120, and the second argument is always a multiple of 111 (444 = 4 ×
        // 111, 666 = 6 × 111). Repeated entries keep the same offset for several consecutive slots
        // in the list, so the count of repeats sets how long each pose lasts.
        smokerAnim = new TileSet(0.25f, new c.b.a.p.q.c0(smokerTexture, 0, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 0, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 0, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 444, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 444, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 555, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 555, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 555, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 444, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 444, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 0, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 0, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 111, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 222, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 333, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 333, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 666, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 666, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 666, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 333, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 333, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 222, 0, 111, 120),
                new c.b.a.p.q.c0(smokerTexture, 111, 0, 111, 120));

        // Animation for Bird
        c.b.a.p.k bird = loadTexture("data/bird.png");
        new c.b.a.p.q.c0(bird, 0, 0, 123, 86);
        // These are two entries 73 wide. The entry at 73 is also the first entry of birdFlyAnim
        // below, so the two sets share that picture.
        birdAnim = new TileSet(0.3f, new c.b.a.p.q.c0(bird, 0, 0, 73, 86), new c.b.a.p.q.c0(bird, 73, 0, 73, 86));

        // Animation for Bird
        birdFlyAnim = new TileSet(0.3f, new c.b.a.p.q.c0(bird, 73, 0, 73, 86),
                new c.b.a.p.q.c0(bird, 146, 0, 73, 86),
                new c.b.a.p.q.c0(bird, 219, 0, 123, 86));

        // Animation for Cat
        window31CatSprite = new c.b.a.p.q.c0(loadTexture("data/window31cat.png"), 135, 0, 135, 107);
        c.b.a.p.k cat = loadTexture("data/window31cat.png");
        c.b.a.p.k window32Cat = loadTexture("data/window32cat.png");
        // The first three entries step by 135. The entry at 270 then repeats for four slots in
        // total, holding the last picture before the set wraps.
        window32CatAnim = new TileSet(0.3f, new c.b.a.p.q.c0(window32Cat, 0, 0, 135, 107),
                new c.b.a.p.q.c0(window32Cat, 135, 0, 135, 107),
                new c.b.a.p.q.c0(window32Cat, 270, 0, 135, 107),
                new c.b.a.p.q.c0(window32Cat, 270, 0, 135, 107),
                new c.b.a.p.q.c0(window32Cat, 270, 0, 135, 107),
                new c.b.a.p.q.c0(window32Cat, 270, 0, 135, 107));
        window13TwoAnim = new TileRow(135, 107, loadTexture("data/window13_2.png"), CharWidth.CHAR8, 0.25f).getTileSet();
        // This reads the cat texture in reverse order, 270, 135, 0, and keeps 0 for three slots.
        birdFlyAnimTwo = new TileSet(0.3f, new c.b.a.p.q.c0(cat, 270, 0, 135, 107),
                new c.b.a.p.q.c0(cat, 135, 0, 135, 107),
                new c.b.a.p.q.c0(cat, 0, 0, 135, 107),
                new c.b.a.p.q.c0(cat, 0, 0, 135, 107),
                new c.b.a.p.q.c0(cat, 0, 0, 135, 107));

        new c.b.a.p.q.c0(loadTexture("data/pickle.png"), 0, 0, 102, 76);
        c.b.a.p.k picklesTexture = loadTexture("data/pickles.png");
        new c.b.a.p.q.c0(picklesTexture, 0, 0, 102, 76);
        new c.b.a.p.q.c0(picklesTexture, 102, 0, 102, 76);
        new c.b.a.p.q.c0(picklesTexture, 204, 0, 102, 76);
        new c.b.a.p.q.c0(picklesTexture, 306, 0, 102, 76);
        new c.b.a.p.q.c0(picklesTexture, 408, 0, 102, 76);
        new c.b.a.p.q.c0(picklesTexture, 408, 0, 102, 76);

        // Animation for Smoker Angry
        smokerAngryTexture = loadTexture("data/smoker_angry.png");
        // There are twelve entries, 80 wide, with the second argument running 0 to 880 (11 × 80).
        // This set reads a strip at least 960 wide.
        smokerAngryAnim = new TileSet(0.2f, new c.b.a.p.q.c0(smokerAngryTexture, 0, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 80, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 160, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 240, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 320, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 400, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 480, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 560, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 640, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 720, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 800, 0, 80, 160),
                new c.b.a.p.q.c0(smokerAngryTexture, 880, 0, 80, 160));

        // Animation for Music
        c.b.a.p.k music = loadTexture("data/music.png");
        // The order is mirrored. The middle entry is listed once, and the outer entries appear at
        // both ends.
        musicAnim = new TileSet(0.2f, new c.b.a.p.q.c0(music, 0, 0, 90, 71),
                new c.b.a.p.q.c0(music, 90, 0, 90, 71),
                new c.b.a.p.q.c0(music, 180, 0, 90, 71),
                new c.b.a.p.q.c0(music, 270, 0, 90, 71),
                new c.b.a.p.q.c0(music, 360, 0, 90, 71),
                new c.b.a.p.q.c0(music, 270, 0, 90, 71),
                new c.b.a.p.q.c0(music, 180, 0, 90, 71),
                new c.b.a.p.q.c0(music, 90, 0, 90, 71),
                new c.b.a.p.q.c0(music, 0, 0, 90, 71));


        // Load animation for Drinker Hit
        drinkerHitTexture = loadTexture("data/drinker_hit.png");
        // The 80 × 65 entries go 0, 80, 160, 80, 0, then 80 through 400. The first three positions
        // play forward and back once before the set moves on to 240, 320 and 400.
        drinkerHitAnim = new TileSet(0.2f, new c.b.a.p.q.c0(drinkerHitTexture, 0, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 80, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 160, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 80, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 0, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 80, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 160, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 240, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 320, 0, 80, 65),
                new c.b.a.p.q.c0(drinkerHitTexture, 400, 0, 80, 65));

        gateSprite = new c.b.a.p.q.c0(loadTexture("data/gate.png"), 0, 0, 250, 42);
        gateVerticalSprite = new c.b.a.p.q.c0(loadTexture("data/gate_vertical.png"), 0, 0, 55, 245);
        refrigeratorSprite = new c.b.a.p.q.c0(loadTexture("data/refrigerator.png"), 0, 0, 51, 69);
        junkSprite = new c.b.a.p.q.c0(loadTexture("data/junk.png"), 0, 0, 122, 101);
        junkSnowhillSprite = new c.b.a.p.q.c0(loadTexture("data/snowhill_small.png"), 0, 0, 122, 65);
        drylineSprite = new c.b.a.p.q.c0(loadTexture("data/dryline.png"), 0, 0, 89, 35);


        lineItemSprite = new c.b.a.p.q.c0(loadTexture("data/line_item.png"), 0, 0, 172, 172);
        shovelSprite = new c.b.a.p.q.c0(loadTexture("data/shovel.png"), 0, 0, 172, 172);

        lampWithSoupSprite = new c.b.a.p.q.c0(loadTexture("data/lampwithsoup.png"), 0, 0, 172, 172);
        guitarIconSprite = new c.b.a.p.q.c0(loadTexture("data/guitar_icon.png"), 0, 0, 172, 172);

        new c.b.a.p.q.c0(loadTexture("data/keyhole.png"), 0, 0, 98, 264);
        c.b.a.p.k lampTexture = loadTexture("data/lamp.png");
        lampSprite = new c.b.a.p.q.c0(lampTexture, 0, 0, 172, 172);
        glovesIconSprite = new c.b.a.p.q.c0(loadTexture("data/gloves_icon.png"), 0, 0, 172, 172);
        moneySprite = new c.b.a.p.q.c0(loadTexture("data/money.png"), 0, 0, 172, 172);
        moneyDoubleSprite = new c.b.a.p.q.c0(loadTexture("data/moneydouble.png"), 0, 0, 172, 172);
        breadSprite = new c.b.a.p.q.c0(loadTexture("data/bread.png"), 0, 0, 172, 172);

        // Animation for Dvornik
        dvornikTexture = loadTexture("data/dvornik.png");
        // The 86-wide entries go 0, 86, 172, 86, so the set swings back to the middle entry before
        // it wraps to 0.
        dvornikAnim = new TileSet(0.3f, new c.b.a.p.q.c0(dvornikTexture, 0, 0, 86, 143),
                new c.b.a.p.q.c0(dvornikTexture, 86, 0, 86, 143),
                new c.b.a.p.q.c0(dvornikTexture, 172, 0, 86, 143),
                new c.b.a.p.q.c0(dvornikTexture, 86, 0, 86, 143));

        // Animation for Hitting Pickle
        hittingPickleTexture = loadTexture("data/hitting_pickle.png");
        // Each entry is 24 wide and 138 tall. The lettered entries step by 24, from A at 0 to S at
        // 432 (18 × 24), which makes 19 lettered entries plus Final, or 20 in all.
        c.b.a.p.q.c0 hittingPickleATexture = new c.b.a.p.q.c0(hittingPickleTexture, 0, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleBTexture = new c.b.a.p.q.c0(hittingPickleTexture, 24, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleCTexture = new c.b.a.p.q.c0(hittingPickleTexture, 48, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleDTexture = new c.b.a.p.q.c0(hittingPickleTexture, 72, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleETexture = new c.b.a.p.q.c0(hittingPickleTexture, 96, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleFTexture = new c.b.a.p.q.c0(hittingPickleTexture, 120, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleGTexture = new c.b.a.p.q.c0(hittingPickleTexture, 144, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleHTexture = new c.b.a.p.q.c0(hittingPickleTexture, 168, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleITexture = new c.b.a.p.q.c0(hittingPickleTexture, 192, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleJTexture = new c.b.a.p.q.c0(hittingPickleTexture, 216, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleKTexture = new c.b.a.p.q.c0(hittingPickleTexture, 240, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleLTexture = new c.b.a.p.q.c0(hittingPickleTexture, 264, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleMTexture = new c.b.a.p.q.c0(hittingPickleTexture, 288, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleNTexture = new c.b.a.p.q.c0(hittingPickleTexture, 312, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleOTexture = new c.b.a.p.q.c0(hittingPickleTexture, 336, 0, 24, 138);
        c.b.a.p.q.c0 hittingPicklePTexture = new c.b.a.p.q.c0(hittingPickleTexture, 360, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleQTexture = new c.b.a.p.q.c0(hittingPickleTexture, 384, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleRTexture = new c.b.a.p.q.c0(hittingPickleTexture, 408, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleSTexture = new c.b.a.p.q.c0(hittingPickleTexture, 432, 0, 24, 138);
        c.b.a.p.q.c0 hittingPickleFinalTexture = new c.b.a.p.q.c0(hittingPickleTexture, 356, 0, 24, 138);

        // The arguments are in the order the locals were declared. Inserting a frame means adding
        // a local above and keeping this list in the same order.
        hittingPickleAnim = new TileSet(0.05f, hittingPickleATexture, hittingPickleBTexture, hittingPickleCTexture, hittingPickleDTexture, hittingPickleETexture, hittingPickleFTexture, hittingPickleGTexture, hittingPickleHTexture, hittingPickleITexture, hittingPickleJTexture, hittingPickleKTexture, hittingPickleLTexture, hittingPickleMTexture, hittingPickleNTexture, hittingPickleOTexture, hittingPicklePTexture, hittingPickleQTexture, hittingPickleRTexture, hittingPickleSTexture, hittingPickleFinalTexture);

        // Animation for Hitting Snowball
        hittingSnowballTexture = loadTexture("data/hitting_snowball.png");
        // The layout is the same as the pickle sheet above: 24 × 138 entries, lettered A to S at
        // steps of 24, plus Final.
        c.b.a.p.q.c0 hittingSnowballATexture = new c.b.a.p.q.c0(hittingSnowballTexture, 0, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballBTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 24, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballCTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 48, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballDTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 72, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballETexture = new c.b.a.p.q.c0(hittingSnowballTexture, 96, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballFTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 120, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballGTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 144, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballHTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 168, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballITexture = new c.b.a.p.q.c0(hittingSnowballTexture, 192, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballJTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 216, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballKTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 240, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballLTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 264, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballMTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 288, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballNTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 312, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballOTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 336, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballPTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 360, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballQTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 384, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballRTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 408, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballSTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 432, 0, 24, 138);
        c.b.a.p.q.c0 hittingSnowballFinalTexture = new c.b.a.p.q.c0(hittingSnowballTexture, 356, 0, 24, 138);

        hittingSnowballAnim = new TileSet(0.05f, hittingSnowballATexture, hittingSnowballBTexture, hittingSnowballCTexture, hittingSnowballDTexture, hittingSnowballETexture, hittingSnowballFTexture, hittingSnowballGTexture, hittingSnowballHTexture, hittingSnowballITexture, hittingSnowballJTexture, hittingSnowballKTexture, hittingSnowballLTexture, hittingSnowballMTexture, hittingSnowballNTexture, hittingSnowballOTexture, hittingSnowballPTexture, hittingSnowballQTexture, hittingSnowballRTexture, hittingSnowballSTexture, hittingSnowballFinalTexture);

        // All four textures must be loaded here, before the TileSets at the end of the method read
        // them.
        exactWalkTexture = loadTexture("data/exact_walk.png");
        exactClimbingTexture = loadTexture("data/exact_climbing.png");
        exactStandingTexture = loadTexture("data/exact_standing.png");
        exactStandingFrontTexture = loadTexture("data/exact_standing_front.png");

        titleTextSprite = new c.b.a.p.q.c0(loadTexture("data/title_text.png"), 0, 0, 1134, 526);
        // Of all the textures loaded in this method, only the title text's texture gets Linear for
        // both arguments.
        titleTextSprite.b().u(c.b.a.p.k.a_2.Linear, c.b.a.p.k.a_2.Linear);
        musicMenuSprite = new c.b.a.p.q.c0(loadTexture("data/music_menu.png"), 0, 0, 128, 128);
        musicMenuActiveSprite = new c.b.a.p.q.c0(loadTexture("data/music_menu_g.png"), 0, 0, 128, 128);
        seeMenuSprite = new c.b.a.p.q.c0(loadTexture("data/see_menu_g.png"), 0, 0, 128, 128);
        seeMenuActiveSprite = new c.b.a.p.q.c0(loadTexture("data/see_menu_g_active.png"), 0, 0, 128, 128);
        touchMenuSprite = new c.b.a.p.q.c0(loadTexture("data/touch_menu_g.png"), 0, 0, 128, 128);
        touchMenuActiveSprite = new c.b.a.p.q.c0(loadTexture("data/touch_menu_g_active.png"), 0, 0, 128, 128);
        diskette = new c.b.a.p.q.c0(loadTexture("data/diskette.png"), 0, 0, 48, 46);
        new c.b.a.p.q.c0(loadTexture("data/questionmark.png"), 0, 0, 128, 128);
        backpackMenuSprite = new c.b.a.p.q.c0(loadTexture("data/backpack_menu_g.png"), 0, 0, 128, 128);
        backpackMenuNewSprite = new c.b.a.p.q.c0(loadTexture("data/backpack_menu_g_new.png"), 0, 0, 128, 128);
        emptyMenuSprite = new c.b.a.p.q.c0(loadTexture("data/empty_menu.png"), 0, 0, 128, 128);
        lampBurningSprite = new c.b.a.p.q.c0(loadTexture("data/lampburning.png"), 0, 0, 69, 68);
        breadTruckSprite = new c.b.a.p.q.c0(loadTexture("data/breadtruck.png"), 0, 0, 620, 276);
        fireTruckSprite = new c.b.a.p.q.c0(loadTexture("data/firetruck.png"), 0, 0, 260, 281);
        // This sprite is 2 × 2, the smallest size used in the method.
        emptySprite = new c.b.a.p.q.c0(loadTexture("data/empty.png"), 0, 0, 2, 2);

        // The second arguments run 1232, 1056, 880, 704, 528, 352, 176, 0, each 176 apart (1232 =
        // 7 × 176). The eight entries therefore walk exactWalkTexture from its right end to its
        // left, and any reordering changes the walk cycle.
        exactWalkAnim = new TileSet(0.1f, new c.b.a.p.q.c0(exactWalkTexture, 1232, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 1056, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 880, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 704, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 528, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 352, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 176, 0, 176, 418), new c.b.a.p.q.c0(exactWalkTexture, 0, 0, 176, 418));

        // The second arguments step by 187 to 748 (4 × 187) and then come back through 561, 374
        // and 187 without repeating 748 or 0. That gives eight entries that loop without doubling
        // the end frames. The two standing sets below use the same 187 step and mirror 0, 187,
        // 374, 561 back through 374 and 187, giving six entries each.
        exactClimbingAnim = new TileSet(0.125f, new c.b.a.p.q.c0(exactClimbingTexture, 0, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 187, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 561, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 748, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 561, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactClimbingTexture, 187, 0, 187, 418));

        // Create TileSet for exactStandingTexture
        exactStandingAnim = new TileSet(0.4f, new c.b.a.p.q.c0(exactStandingTexture, 0, 0, 187, 418), new c.b.a.p.q.c0(exactStandingTexture, 187, 0, 187, 418), new c.b.a.p.q.c0(exactStandingTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactStandingTexture, 561, 0, 187, 418), new c.b.a.p.q.c0(exactStandingTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactStandingTexture, 187, 0, 187, 418));

        // Create TileSet for exactStandingFrontTexture
        exactStandingFrontAnim = new TileSet(0.4f, new c.b.a.p.q.c0(exactStandingFrontTexture, 0, 0, 187, 418), new c.b.a.p.q.c0(exactStandingFrontTexture, 187, 0, 187, 418), new c.b.a.p.q.c0(exactStandingFrontTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactStandingFrontTexture, 561, 0, 187, 418), new c.b.a.p.q.c0(exactStandingFrontTexture, 374, 0, 187, 418), new c.b.a.p.q.c0(exactStandingFrontTexture, 187, 0, 187, 418));
    }

    /**
     * Every texture in initAssets goes through this one call to assetManager. No caching happens
     * here, so a path requested twice is passed to assetManager twice.
     */
    public final c.b.a.p.k loadTexture(String s) {
        return assetManager.u(s);
    }

    /**
     * Dereferences soundtrackMusic, so this throws a NullPointerException if called before
     * initAssets has assigned it.
     */
    public void stopSoundtrack() {
        soundtrackMusic.p();
    }
}
