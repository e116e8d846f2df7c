/*
 * Fills two caller-supplied lists with the scene's default objects: most placed items go into
 * debris, while window, lamp and bird entries go into paths. Every entry is built from the
 * GameAssets passed in, so those assets must already hold each sprite and animation named here.
 * Nothing is cleared first. Entries are appended in the order written, so calling this twice on
 * the same lists adds every entry again.
 */
package app.game.scene;

import app.game.scene.BaseLevel.Location;
import app.game.scene.GameWorld.SpriteType;
import java.util.List;

public class DefaultLayoutBuilder implements LayoutBuilder {

    @Override
    public void buildLayout(List<Debris> debris, List<Debris> paths, GameAssets assets) {
        // This Debris overload takes a single size number after x and y, plus an int and a
        // Location, unlike the four-number entries around it.
        debris.add(new Debris(116, 14.4f, 19, assets.carSprite, SpriteType.SNOWCAR, 0, Location.HOUSE));
        debris.add(new Debris(17.1f, 8.8f, 9.26f, 13.65f, assets.sleepingAnim, SpriteType.SLEEPING));

        // PIPE carries assets.emptySprite, so only its rectangle and type set it apart. KEYHOLE,
        // OPENWINDOW, FRONTWINDOW, UNUSED02 and the first UNUSED01 are built the same way.
        debris.add(new Debris(6, 11.5f, 12, 7.1f, assets.emptySprite, SpriteType.PIPE));

        // SLEEPINGGUITAR occupies exactly the rectangle of SLEEPING, 17.1, 8.8 at 9.26 by 13.65,
        // and differs only in animation and type.
        debris.add(new Debris(17.1f, 8.8f, 9.26f, 13.65f, assets.sleepingGuitarAnim, SpriteType.SLEEPINGGUITAR));

        debris.add(new Debris(100.1f, 66.2f, 7.4f, 8.0f, assets.smokerAnim, SpriteType.SMOKER_SMOKING));

        debris.add(new Debris(50.2f, 15.5f, 13, assets.dvornikAnim, SpriteType.DVORNIK, false, 0, Location.HOUSE));
        debris.add(new Debris(99.6f, 63.0f, 8, 16, assets.smokerAngryAnim, SpriteType.SMOKER_ANGRY, true));

        // Every hittingSnowballAnim entry uses the same 2.4 by 13.8 size and the trailing true
        // flag, so only position and SpriteType tell these entries apart.
        debris.add(new Debris(98.7f, 62.5f, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_SMOKER, true));
        debris.add(new Debris(110.0f, 60.0f, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_SMOKER, true));

        debris.add(new Debris(75, 20, 3.2f, 4.2f, assets.noteNoPowerSprite, SpriteType.NOTE1));
        debris.add(new Debris(74.4f, 22.8f, 3.4f, 3.2f, assets.intercomSprite, SpriteType.INTERCOM));

        debris.add(new Debris(99.2f, 51.5f, 8.07f, 5.8f, assets.withBottleAnim, SpriteType.MANWITHBOTTLE, true));
        debris.add(new Debris(112.5f, 50.1f, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_WINDOW23, true));
        debris.add(new Debris(99.2f, 52.0f, 8.0f, 6.5f, assets.drinkerHitAnim, SpriteType.MANWITHBOTTLEANGRY, true));
        debris.add(new Debris(98.2f, 9, 3.5f, 5.4f, assets.bottleSnowSprite, SpriteType.BOTTLE));
        debris.add(new Debris(99.9f, 49.0f, 8.0f, 6.5f, assets.junkSprite, SpriteType.JUNK));

        debris.add(new Debris(30, 12.9f, 9.6f, 14.9f, assets.snowmanSprite, SpriteType.SNOWMAN));
        debris.add(new Debris(105.4f, 33.6f, 11, 49.1f, assets.firemanAnim, SpriteType.FIREMANLADDER));

        debris.add(new Debris(63, 24.2f, 9.9f, 7.9f, assets.window02DarkSprite, SpriteType.WINDOWDARK_03));

        // WINDOWDARK_03 and WINDOWDARK_03_BROKEN share the rectangle 63, 24.2 at 9.9 by 7.9 and
        // differ only in sprite and type.
        debris.add(new Debris(63, 24.2f, 9.9f, 7.9f, assets.window02DarkBrokenSprite, SpriteType.WINDOWDARK_03_BROKEN));

        debris.add(new Debris(43, 10.6f, 8.1f, 4.3f, assets.junkSnowhillSprite, SpriteType.SHOVEL_SMALL));
        debris.add(new Debris(96.3f, 36.2f, 3.4f, 4.6f, assets.refrigeratorSprite, SpriteType.REFRIGERATOR));
        debris.add(new Debris(96.55f, 41.9f, 8.9f, 3.5f, assets.drylineSprite, SpriteType.DRYLINE));

        debris.add(new Debris(79, 35.1f, 14.7f, 5.5f, assets.emptySprite, SpriteType.UNUSED01));

        debris.add(new Debris(79, 64.1f, 14.7f, 5.5f, assets.emptySprite, SpriteType.OPENWINDOW));

        debris.add(new Debris(46.9f, 24.6f, 9.8f, 6.2f, assets.yarikAnim, SpriteType.MANWITHMETALBAR));
        debris.add(new Debris(46, 9.3f, 13.5f, 3.4f, assets.soupSprite, SpriteType.DROPPEDSOUP));
        debris.add(new Debris(60.5f, 12.5f, 25.0f, 4.2f, assets.gateSprite, SpriteType.GATE));
        debris.add(new Debris(53.3f, 23.1f, 5.5f, 24.5f, assets.gateVerticalSprite, SpriteType.GATELADDER));
        debris.add(new Debris(119.5f, 19.0f, 17.3f, 18.7f, assets.fireTruckSprite, SpriteType.FIRETRUCK));
        debris.add(new Debris(79, 12.4f, 13.5f, assets.dogAnimTwo, SpriteType.DOG, false, 0, Location.HOUSE));
        debris.add(new Debris(64.9f, 15.0f, 18, assets.treeSprite, SpriteType.TREE, 0, Location.HOUSE));
        debris.add(new Debris(50, 60, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_31, true));
        debris.add(new Debris(65, 60, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_32, true));
        debris.add(new Debris(50, 6, 2.4f, 2.4f, assets.glovesSprite, SpriteType.GLOVES));

        debris.add(new Debris(74.8f, 38.2f, 9, 7.1f, assets.musicAnim, SpriteType.MUSIC, true));
        debris.add(new Debris(47.6f, 3.6f, 4.8f, 4.8f, assets.keysSprite, SpriteType.KEY));
        debris.add(new Debris(92, 17, 41.3f, 19.7f, assets.breadTruckSprite, SpriteType.BREADTRUCK));

        // TREEROPE repeats TREE's position 64.9, 15.0 and size 18, swapping in the chained tree
        // sprite.
        debris.add(new Debris(64.9f, 15.0f, 18, assets.treeChainedSprite, SpriteType.TREEROPE, 0, Location.HOUSE));

        debris.add(new Debris(13.8f, 24.0f, 6.5f, 17.5f, assets.emptySprite, SpriteType.KEYHOLE));

        // DOG, DOGEATING and DOGATE all sit at 79, 12.4 with size 13.5. DOGATE reuses dogAnimTwo,
        // the same animation as DOG.
        debris.add(new Debris(79, 12.4f, 13.5f, assets.dogAnimThree, SpriteType.DOGEATING, false, 0, Location.HOUSE));
        debris.add(new Debris(79, 12.4f, 13.5f, assets.dogAnimTwo, SpriteType.DOGATE, false, 0, Location.HOUSE));

        // These two entries sit at x of -1 with a 1 by 1 size. The snowball and pickle entries for
        // the front window are placed at 47.2, 49 instead.
        debris.add(new Debris(-1, 0, 1, 1, assets.emptySprite, SpriteType.FRONTWINDOW));
        debris.add(new Debris(-1, 0, 1, 1, assets.emptySprite, SpriteType.UNUSED02));
        debris.add(new Debris(47.2f, 49.0f, 2.4f, 13.8f, assets.hittingSnowballAnim, SpriteType.SNOWBALL_FRONTWINDOW, true));
        debris.add(new Debris(47.2f, 49.0f, 2.4f, 13.8f, assets.hittingPickleAnim, SpriteType.PICKLES_FRONTWINDOW, true));

        debris.add(new Debris(68, 14.9f, 13.5f, assets.alcoFriendFirstAnim, SpriteType.BEERFRIEND1, false, 0, Location.HOUSE));
        debris.add(new Debris(60, 15, 14, assets.alcoFriendSecondAnim, SpriteType.UNUSED01, false, 0, Location.HOUSE));

        // From here on, entries go into paths rather than debris. Most window entries use a 9 by
        // 7.1 size.
        paths.add(new Debris(47, 38.5f, 9, 7.1f, assets.window10Anim2, SpriteType.WINDOW10));
        paths.add(new Debris(112.5f, 67, 9, 7.1f, assets.window33Anim, SpriteType.WINDOW33));
        paths.add(new Debris(112.7f, 53, 9, 7.1f, assets.window23Sprite, SpriteType.WINDOW23));

        paths.add(new Debris(47, 38.5f, 9, 7.1f, assets.window10TwoAnim, SpriteType.WINDOW10_2));

        paths.add(new Debris(86, 24, 6.8f, 6.9f, assets.lampBurningSprite, SpriteType.LAMP));
        // WINDOW33, WINDOW33EMPTY and WINDOW33CAT overlap one frame at y 67, with the cat variant
        // shifted half a unit left to x 112.
        paths.add(new Debris(112.5f, 67, 9, 7.1f, assets.window33EmptySprite, SpriteType.WINDOW33EMPTY));
        paths.add(new Debris(112, 67, 9, 7.1f, assets.window33KatSprite, SpriteType.WINDOW33CAT));

        paths.add(new Debris(62.8f, 66.9f, 9, 7.1f, assets.window32EmptySprite, SpriteType.WINDOW32EMPTY));
        paths.add(new Debris(62.8f, 66.9f, 9, 7.1f, assets.window32KatSprite, SpriteType.WINDOW32CAT));

        paths.add(new Debris(47, 67, 9, 7.1f, assets.window31EmptySprite, SpriteType.WINDOW31EMPTY));
        paths.add(new Debris(47, 67, 9, 7.1f, assets.window31CatSprite, SpriteType.WINDOW31CAT));

        paths.add(new Debris(63, 53, 9, 7.1f, assets.emptySprite, SpriteType.TOPWINDOWDARK));

        // WINDOW31CATAPPEARING is built from birdFlyAnimTwo rather than a window31 asset, but it
        // sits on the WINDOW31 frame at 47, 67.
        paths.add(new Debris(47, 67, 9, 7.1f, assets.birdFlyAnimTwo, SpriteType.WINDOW31CATAPPEARING));
        paths.add(new Debris(62.8f, 66.9f, 9, 7.1f, assets.window32CatAnim, SpriteType.WINDOW32CATDISAPPEARING));

        // BIRD and BIRDFLYING share x 62 and size 7.5 by 7.4 but differ by 0.8 in y: 66.8 against
        // 66.
        paths.add(new Debris(62, 66.8f, 7.5f, 7.4f, assets.birdAnim, SpriteType.BIRD));
        paths.add(new Debris(62, 66, 7.5f, 7.4f, assets.birdFlyAnim, SpriteType.BIRDFLYING));

        paths.add(new Debris(62.5f, 38.2f, 9, 7.1f, assets.window13Sprite, SpriteType.WINDOWLADY));
        paths.add(new Debris(62.5f, 38.2f, 9, 7.1f, assets.window13TwoAnim, SpriteType.WINDOWLADYOPEN));
        paths.add(new Debris(62.5f, 38.2f, 9, 7.1f, assets.window13ThreeSprite, SpriteType.WINDOWLADYOPENGONE));
        // WINDOW12 is placed at 1, 1 with a 1 by 1 size and assets.emptySprite.
        paths.add(new Debris(1, 1, 1, 1, assets.emptySprite, SpriteType.WINDOW12));

        // STOLB uses window13FourSprite but sits at 37, 68.2, away from the 62.5, 38.2 frame that
        // the other window13 sprites share.
        paths.add(new Debris(37, 68.2f, 9, 7.1f, assets.window13FourSprite, SpriteType.STOLB));
    }
}
