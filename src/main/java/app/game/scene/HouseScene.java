/*
 * Runs one interactive scene, the house location, as a set of listeners that react to look, use,
 * touch and reset events on numbered entries of model.activeItems and model.activePaths. Each
 * handler answers with a localized title or dialog. Some also change the inventory through game,
 * switch entries on or off with clearSlot and activateSlot, or schedule later steps with libGDX
 * Timer, whose delays are in seconds and are counted from the moment of scheduling. Progress is
 * kept in the inherited stage field, which applyState moves through values 2 to 8, and in the
 * active flags that many handlers test before acting. Handlers that set game.canInteract to false
 * leave it to a scheduled task, a dialog action or applyState to set it back.
 */
package app.game.scene;

import app.game.scene.GameWorld.SpriteType;
import com.badlogic.gdx.utils.Timer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The stage field that the handlers test is not declared in this class, so it comes from BaseLevel
 * or an ancestor. Every anonymous listener below reads it through the enclosing instance when it
 * runs, so it sees the current stage and not the stage at registration time.
 */
public class HouseScene extends BaseLevel {
    /**
     * The three arguments go straight to BaseLevel. The model parameter must be non-null, because
     * its player is read right after super returns.
     */
    public HouseScene(GameWorld model, GameScreen game, Locale locale) {
        super(model, game, locale);
        // location must be set before setLocation reads it, so the player's mode follows this scene.
        this.location = Location.HOUSE;
        model.player.setLocation(this.location);
    }

    @Override
    public void setupItems() {
        // Item 0 never clears itself, so it can be touched again and again.
        addItem(model.activeItems.get(0), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("look_car"));
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SHOVEL_SMALL_ICON) {
                    // Only the small shovel gets its own text. Neither branch changes the
                    // inventory or any slot.
                    setTitle(strings.bundle.get("car_small_shovel"));
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("touch_car"));
                // Each touch hands a new SNOWBALL_ICON to game.tryAddItem and ignores its result.
                // Nothing here checks whether one is already held. The snowball is the item thrown
                // at windows and at the smoker further down.
                game.tryAddItem(new SlotItem(SpriteType.SNOWBALL_ICON, model.assets));
                refreshSlots();
            }
        }, SpriteType.SNOWCAR);

        // Item 1 has two use outcomes that matter: it takes the gloves back and it takes the
        // guitar. It and item 3 swap places with each other through clearSlot and activateSlot.
        addItem(model.activeItems.get(1), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("sleeping_look"));
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The path 4 flag is cleared by the LAMP handler's clearSlot(104), and that
                // happens only once gloves have been used on the lamp. So the gloves can be taken
                // back here only after they have done their work there.
                if (selectedType == SpriteType.GLOVES_ICON) {
                    // Gloves are taken back only while path 4 is not active. While it is active, the
                    // player keeps them and gets only the waiting text.
                    if (model.activePaths.get(4).active) {
                        setTitle(strings.bundle.get("sleeping_gloves_wait"));
                    } else {
                        game.removeItemOfType(SpriteType.GLOVES_ICON);
                        setTitle(strings.bundle.get("sleeping_gloves_back"));
                        refreshSlots();
                    }
                } else
                if (selectedType == SpriteType.GUITAR_ICON) {
                    // The guitar is accepted only after path 17 or path 18 is active.
                    if (model.activePaths.get(17).active || model.activePaths.get(18).active) {
                        // The text list and the author list are built in step, four entries each,
                        // and showDialog receives them as a pair. Adding a line to one list
                        // without the other breaks the pairing.
                        final ArrayList<String> dialogLines = new ArrayList<>();
                        dialogLines.add(strings.bundle.get("sleeping_dialog1"));
                        dialogLines.add(strings.bundle.get("sleeping_dialog2"));
                        dialogLines.add(strings.bundle.get("sleeping_dialog3"));
                        dialogLines.add(strings.bundle.get("sleeping_dialog4"));

                        final ArrayList<String> authors = new ArrayList<>();
                        authors.add(strings.bundle.get("sleeping_author1"));
                        authors.add(strings.bundle.get("sleeping_author2"));
                        authors.add(strings.bundle.get("sleeping_author1"));
                        authors.add(strings.bundle.get("sleeping_author2"));

                        // Swaps item 1 for item 3 before the inventory changes. Item 3's dryline
                        // handler swaps them back the other way.
                        clearSlot(1);
                        activateSlot(3);
                        game.removeItemOfType(SpriteType.GUITAR_ICON);

                        // Counts only MONEY_ICON. Holding one turns it into MONEYDOUBLE_ICON.
                        // Holding none, even while holding a MONEYDOUBLE_ICON, adds a single
                        // MONEY_ICON. The same scan appears in the path 17 touch handler, so doing
                        // both steps leaves the player with MONEYDOUBLE_ICON.
                        boolean hasMoney = false;
                        for (SlotItem item : game.items) {
                            if (item.type == SpriteType.MONEY_ICON) {
                                hasMoney = true;
                                break;
                            }
                        }

                        if (hasMoney) {
                            game.removeItemOfType(SpriteType.MONEY_ICON);
                            game.tryAddItem(new SlotItem(SpriteType.MONEYDOUBLE_ICON, model.assets));
                        } else {
                            game.tryAddItem(new SlotItem(SpriteType.MONEY_ICON, model.assets));
                        }
                        // Runs after every inventory and slot change in this branch, so one
                        // refresh covers the removed guitar, the money swap and the slot swap.
                        refreshSlots();
                        game.showDialog(dialogLines, authors, null);
                    } else {
                        setTitle(strings.bundle.get("guitar_needed"));
                    }
                } else {
                    setTitle(strings.bundle.get("sleeping_use"));
                }
            }

            @Override
            public void onTouch() {
                // Stages 1 to 6 give the first text, and stages 7 and 8, set by applyState, give
                // the second.
                if (stage < 7) {
                    setTitle(strings.bundle.get("sleeping_touch"));
                } else {
                    setTitle(strings.bundle.get("sleeping_touch2"));
                }
            }
        }, SpriteType.SLEEPING);


        // The PIPE entry at item 2 is where a metal bar, hot or cold, turns into the dialog that
        // starts the soup sequence.
        addItem(model.activeItems.get(2), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("valve_look"));
            }

            @Override
            public void onReset() {
            }


            @Override
            public void onUse(SpriteType selectedType) {
                // The cold bar and the hot bar both open the valve. Path 0 must be active, otherwise
                // the valve counts as already used.
                if (selectedType == SpriteType.METALBAR_ICON || selectedType == SpriteType.METALBARHOT_ICON) {
                    // Path 0 is switched on and off several times by applyState: cases 3 and 7
                    // clear it, and cases 4 and 8 bring it back. So the valve answers only in
                    // stages where path 0 has been restored and no bar has yet been used here.
                    if (model.activePaths.get(0).active) {
                        final ArrayList<String> dialogLines = new ArrayList<>();
                        dialogLines.add(strings.bundle.get("valve_opened_with_bar1"));
                        dialogLines.add(strings.bundle.get("valve_opened_with_bar2"));
                        dialogLines.add(strings.bundle.get("valve_opened_with_bar3"));
                        dialogLines.add(strings.bundle.get("valve_opened_with_bar4"));

                        final ArrayList<String> authors = new ArrayList<>();
                        authors.add(strings.bundle.get("me"));
                        authors.add(strings.bundle.get("masha"));
                        authors.add(strings.bundle.get("me"));
                        authors.add("");

                        // The Action passed to showDialog blocks input, moves the touch point to
                        // 47, 38, and calls clearSlot(100) and activateSlot(103). Clearing path 0
                        // is what makes a later use fall into the already-used text. Input stays
                        // blocked. In this file, the path 3 onLook sets it back, seven seconds
                        // after that handler runs.
                        game.showDialog(dialogLines, authors, new Action() {
                            @Override
                            public void execute() {
                                game.canInteract = false;
                                game.lastTouchX = 47;
                                game.lastTouchY = 38;
                                clearSlot(100);
                                activateSlot(103);
                            }
                        });
                    } else {
                        setTitle(strings.bundle.get("valve_already_used"));
                    }
                } else {
                    setTitle(strings.bundle.get("valve_cant_use"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("valve_move"));
            }
        }, SpriteType.PIPE);

        // Item 3 is the SLEEPINGGUITAR state of the same character as item 1.
        addItem(model.activeItems.get(3), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("sleepingguitar_look"));
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The dryline comes from item 22 in stage 3. Using it here reverses the item 1
                // swap: item 1 comes back, and the dryline is exchanged for a GUITAR_ICON. That
                // guitar can then be played at the path 16 and 17 windows or given to item 1
                // again.
                if (selectedType == SpriteType.DRYLINE_ICON) {
                    setTitle(strings.bundle.get("fix_guitar"));
                    clearSlot(3);
                    activateSlot(1);
                    game.removeItemOfType(SpriteType.DRYLINE_ICON);
                    game.tryAddItem(new SlotItem(SpriteType.GUITAR_ICON, model.assets));
                    refreshSlots();
                } else {
                    setTitle(strings.bundle.get("sleepingguitar_use"));
                }
            }

            @Override
            public void onTouch() {
                // This uses the same test as the guitar gate in item 1: path 17 or path 18 active.
                if (model.activePaths.get(17).active || model.activePaths.get(18).active) {
                    setTitle(strings.bundle.get("sleepingguitar_touch2"));
                } else {
                    setTitle(strings.bundle.get("sleepingguitar_touch"));
                }
            }
        }, SpriteType.SLEEPINGGUITAR);

        // Item 4 is the first smoker state. A snowball here starts the chain 4 → 7 → 6, carried on
        // by the onReset handlers of items 7 and 6.
        addItem(model.activeItems.get(4), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("smoker_look"));
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.STONE_ICON) {
                    // The stone only gets a refusal text. It is not spent here, so it stays
                    // available for the window at item 18.
                    setTitle(strings.bundle.get("smoker_wontuse_stone"));
                } else if (selectedType == SpriteType.SNOWBALL_ICON) {
                    // Input is blocked at once and the snowball is not removed. Item 7's onReset
                    // removes it and clears slot 4. Input comes back only at the end of item 6's
                    // reset branches.
                    game.canInteract = false;
                    setTitle(strings.bundle.get("smoker_use_snowball"));
                    // Activates item 7, SNOWBALL_SMOKER, after 0.4 seconds.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            activateSlot(7);
                        }
                    }, 0.4f);
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("smoker_no_dialog"));
            }
        }, SpriteType.SMOKER_SMOKING);

        // Item 5 is activated by applyState(5), after the dog is fed, and cleared by
        // applyState(6).
        addItem(model.activeItems.get(5), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("janitor_look"));
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Both lists are created for every call, but only the last branch fills and shows
                // them.
                final ArrayList<String> dialogLines = new ArrayList<>();
                final ArrayList<String> authors = new ArrayList<>();
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    setTitle(strings.bundle.get("janitor_wontuse_snow"));
                } else
                if (selectedType == SpriteType.BOTTLE_ICON) {
                    // Timeline from the use: at 0 the bottle is removed and input is blocked. At
                    // 1.5 seconds applyState(6, false) runs. It sets stage 6, swaps item 40 for 41
                    // and item 27 for 28, clears item 5 and sets input back. The title is set
                    // after applyState returns.
                    game.renderer.pulse();
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            applyState(6, false);
                            setTitle(strings.bundle.get("janitor_helped"));
                        }
                    }, 1.5f);
                    game.canInteract = false;
                    game.removeItemOfType(SpriteType.BOTTLE_ICON);
                } else {
                    dialogLines.add(strings.bundle.get("janitor_dialog11"));
                    authors.add(strings.bundle.get("janitor_author2"));
                    game.showDialog(dialogLines, authors, null);
                }
            }

            @Override
            public void onTouch() {
                // Touching always shows the same four-line dialog, whatever the stage or
                // inventory.
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("janitor_dialog1"));
                dialogLines.add(strings.bundle.get("janitor_dialog2"));
                dialogLines.add(strings.bundle.get("janitor_dialog3"));
                dialogLines.add(strings.bundle.get("janitor_dialog4"));

                final ArrayList<String> authors = new ArrayList<>();
                authors.add(strings.bundle.get("janitor_author1"));
                authors.add(strings.bundle.get("janitor_author2"));
                authors.add(strings.bundle.get("janitor_author3"));
                authors.add(strings.bundle.get("janitor_author4"));

                game.showDialog(dialogLines, authors, null);
            }
        }, SpriteType.DVORNIK);

        // Item 6 is the angry smoker, brought up by item 7's onReset. Only its onReset moves the
        // scene forward.
        addItem(model.activeItems.get(6), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                // Slot 6 is cleared after a delay of 2.2 in every branch. The branch chosen
                // depends on what is already active. Item 15 active starts the fire stage. Otherwise,
                // item 11 active brings up item 13. Otherwise, slot 101 comes back after a delay of
                // 4.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(6);
                    }
                }, 2.2f);

                // Item 15 is the JUNK entry, so this is the branch taken once the junk is on
                // screen. applyState(2, false) starts the fire effect at 98.7, 49. The touch point
                // is moved to 98.7, 50, right next to it. Input is set back both by applyState and
                // again on the next line.
                if (model.activeItems.get(15).active) {
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            activateSlot(101);
                            applyState(2, false);
                            setTitle(strings.bundle.get("fire_call"));
                            game.lastTouchX = 98.7f;
                            game.lastTouchY = 50;
                            game.canInteract = true;
                        }
                    }, 2.2f);
                } else
                if (model.activeItems.get(11).active) {
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            activateSlot(101);
                            clearSlot(11);
                            game.lastTouchX = 98.7f;
                            game.lastTouchY = 50;
                            activateSlot(13);
                        }
                    }, 2.2f);
                } else {
                    // Restores path 1 (slot 101) and input after 4 seconds. Before that, the
                    // clearSlot(6) task has already run at 2.2.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            activateSlot(101);
                            game.canInteract = true;
                            refreshSlots();
                        }
                    }, 4f);
                    setTitle(strings.bundle.get("angrysmoker_enable"));
                }
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    setTitle(strings.bundle.get("drinker_use_snowball"));
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("smoker_touch"));
            }
        }, SpriteType.SMOKER_ANGRY);

        // Item 7 is a short step between smoker states: it removes the thrown snowball at once,
        // and one second later replaces items 7 and 4 with item 6.
        addItem(model.activeItems.get(7), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                game.removeItemOfType(SpriteType.SNOWBALL_ICON);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(7);
                        clearSlot(4);
                        activateSlot(6);
                    }
                }, 1f);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_SMOKER);

        // Item 8 is the snowball thrown at window 33, activated from path 1 or path 5 with input
        // blocked.
        addItem(model.activeItems.get(8), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                game.removeItemOfType(SpriteType.SNOWBALL_ICON);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(8);
                    }
                }, 1f);

                // Stages 2 and 3 end the throw with a text only: the window does not change, and
                // input comes back after 1 second.
                if (stage == 2 || stage == 3) {
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            setTitle(strings.bundle.get("window33_wont_move"));
                            game.canInteract = true;
                        }
                    }, 1f);
                } else {
                    // Both tasks are timed from this call, so path 1 (slot 101) is cleared at 1.5
                    // seconds and the smoker at item 4 comes back at 2. The second task also sets
                    // input back.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            clearSlot(101);
                        }
                    }, 1.5f);

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            activateSlot(4);
                            game.canInteract = true;
                            refreshSlots();
                            setTitle(strings.bundle.get("snowball_window33_enable"));
                        }
                    }, 2f);
                }
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_WINDOW33);

        // The note can be read and then taken away. Touching calls clearSlot(9), which is the item
        // 9 flag that the stage 2 intercom check reads.
        addItem(model.activeItems.get(9), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("note1_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("note1_touch"));
                clearSlot(9);
                refreshSlots();
            }
        }, SpriteType.NOTE1);

        // Looking at the intercom shows a two-line dialog, and both lines have the same author
        // key.
        addItem(model.activeItems.get(10), new ItemListener() {
            @Override
            public void onLook() {
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("intercom_look"));
                dialogLines.add(strings.bundle.get("intercom_look_2"));
                final ArrayList<String> author = new ArrayList<>();
                author.add(strings.bundle.get("me"));
                author.add(strings.bundle.get("me"));

                game.showDialog(dialogLines, author, null);
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
            }

            // The order of the tests sets priority. The item 30 guard comes first, then stage 2,
            // then stage 5. Any other stage gets text 0.
            @Override
            public void onTouch() {
                // This check comes first. While item 30 is active, none of the stage branches run.
                if (model.activeItems.get(30).active) {
                    setTitle(strings.bundle.get("intercom_ontouch_guarded"));
                } else
                if (stage == 2) {
                    // In stage 2 with item 9 active, only text 7 is shown. Without path 2 active, slot
                    // 102 appears after a delay of 2, with input blocked in the meantime.
                    if (model.activeItems.get(9).active) {
                        setTitle(strings.bundle.get("intercom_ontouch_7"));
                    } else
                    if (!model.activePaths.get(2).active) {
                        setTitle(strings.bundle.get("intercom_ontouch_2"));
                        game.canInteract = false;
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                setTitle(strings.bundle.get("intercom_ontouch_3"));
                                // Activates path 2 (slot 102), the WINDOW23 entry. A snowball at
                                // that window brings up item 12, and the stage 2 window breaking
                                // at item 18 needs path 2 active.
                                activateSlot(102);
                                game.canInteract = true;
                                refreshSlots();
                            }
                        }, 2f);
                    } else {
                        setTitle(strings.bundle.get("intercom_ontouch_8"));
                    }
                } else
                if (stage ==  5) {
                    // In stage 5 with path 2 active, slot 102 is swapped for slot 11 after a delay
                    // of 2. Without path 2, an already active item 11 only gives text 6. Otherwise
                    // this repeats the stage 2 sequence that brings up slot 102.
                    if (model.activePaths.get(2).active) {
                        setTitle(strings.bundle.get("intercom_ontouch_4"));
                        game.canInteract = false;
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                setTitle(strings.bundle.get("intercom_ontouch_5"));
                                // Clearing path 2 here means that on a later touch in stage 5, the
                                // path 2 branch is skipped. Item 11, which appears here, then
                                // gives text 6.
                                clearSlot(102);
                                activateSlot(11);
                                game.canInteract = true;
                                refreshSlots();
                            }
                        }, 2f);
                    } else {
                        if (model.activeItems.get(11).active) {
                            setTitle(strings.bundle.get("intercom_ontouch_6"));
                        } else {
                            setTitle(strings.bundle.get("intercom_ontouch_2"));
                            game.canInteract = false;
                            Timer.schedule(new Timer.Task() {
                                @Override
                                public void run() {
                                    setTitle(strings.bundle.get("intercom_ontouch_3"));
                                    activateSlot(102);
                                    game.canInteract = true;
                                    refreshSlots();
                                }
                            }, 2f);
                        }
                    }
                } else {
                    setTitle(strings.bundle.get("intercom_ontouch_0"));
                }
            }
        }, SpriteType.INTERCOM);

        // Item 11 appears from the intercom in stage 5. When item 6 resets while item 11 is
        // active, it is replaced by item 13.
        addItem(model.activeItems.get(11), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("manwithbottle_look"));
            }

            @Override
            public void onReset() {
                // Its reset moves the touch point to 99.2, 51.6 and clears the entry 20 seconds
                // later. This is far longer than the 2.2-second steps of item 6 that also clear
                // it.
                game.lastTouchX = 99.2f;
                game.lastTouchY = 51.6f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(11);
                    }
                }, 20f);
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("manwithbottle_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("manwithbottle_touch"));
            }

        }, SpriteType.MANWITHBOTTLE);

        // Item 12 is the snowball thrown at window 23 from path 2. Its reset removes the snowball
        // at once and, one second later, clears itself, shows the text and sets input back.
        addItem(model.activeItems.get(12), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                game.removeItemOfType(SpriteType.SNOWBALL_ICON);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(12);
                        setTitle(strings.bundle.get("snowball_window23_enable"));
                        game.canInteract = true;
                    }
                }, 1f);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_WINDOW23);

        // Item 13 is the angry state that follows item 11. After 2 seconds its reset clears
        // itself, sets input back, drops the bottle at item 14 and clears path 2 (slot 102).
        addItem(model.activeItems.get(13), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(13);
                        game.canInteract = true;
                        setTitle(strings.bundle.get("dropped_bottle"));
                        activateSlot(14);
                        clearSlot(102);
                        refreshSlots();
                    }
                }, 2f);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.MANWITHBOTTLEANGRY);

        // Taking the bottle at item 14 gives the BOTTLE_ICON that the janitor at item 5 accepts.
        addItem(model.activeItems.get(14), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("bottle_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("bottle_take"));
                clearSlot(14);
                game.tryAddItem(new SlotItem(SpriteType.BOTTLE_ICON, model.assets));
                refreshSlots();
            }
        }, SpriteType.BOTTLE);

        addItem(model.activeItems.get(15), new ItemListener() {
            @Override
            public void onLook() {
                // The look text follows the stage: 2 is before the fire is reported, 3 is with the
                // junk burning, and every other stage shares the plain text.
                if (stage == 2) {
                    setTitle(strings.bundle.get("fire_call"));
                } else
                if (stage == 3) {
                    setTitle(strings.bundle.get("junk_on_fire"));
                } else {
                    setTitle(strings.bundle.get("junk_look"));
                }
            }

            @Override
            public void onReset() {

            }

            @Override
            public void onUse(SpriteType selectedType) {
                // All three conditions must hold before the item is even checked: stage 3,
                // model.player.isLandingOn() and isInRange for item 15. Otherwise any item, even
                // the bar, gives the can-not-reach text.
                if (stage == 3 && model.player.isLandingOn() && isInRange(model.activeItems.get(15))) {
                    // A cold bar becomes a hot bar here. Trace: holding METALBAR_ICON in stage 3,
                    // within reach, the cold bar is removed and METALBARHOT_ICON is added. Using
                    // the hot bar again only repeats the text.
                    if (selectedType == SpriteType.METALBAR_ICON) {
                        game.removeItemOfType(SpriteType.METALBAR_ICON);
                        game.tryAddItem(new SlotItem(SpriteType.METALBARHOT_ICON, model.assets));
                        refreshSlots();
                        setTitle(strings.bundle.get("barishot"));
                    } else
                    if (selectedType == SpriteType.METALBARHOT_ICON) {
                        setTitle(strings.bundle.get("barishot"));
                    } else {
                        setTitle(strings.bundle.get("dont_stick_in_fire"));
                    }
                } else {
                    setTitle(strings.bundle.get("can_not_reach"));
                }
            }

            @Override
            public void onTouch() {
                if (stage == 3) {
                    setTitle(strings.bundle.get("junk_on_fire"));
                } else {
                    setTitle(strings.bundle.get("can_not_reach"));
                }
            }
        }, SpriteType.JUNK);

        // The snowman gives up one stone per entry. The small shovel takes it and then clears item
        // 16, so the stone can be got only once while the entry stays cleared.
        addItem(model.activeItems.get(16), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("snowman"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SHOVEL_SMALL_ICON) {
                    game.tryAddItem(new SlotItem(SpriteType.STONE_ICON, model.assets));
                    setTitle(strings.bundle.get("take_stone_eye"));
                    clearSlot(16);
                    refreshSlots();
                } else {
                    setTitle(strings.bundle.get("cantuse_snowman"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("touch_snowman"));
            }
        }, SpriteType.SNOWMAN);

        // The ladder only answers with text. It is activated by applyState(3) and cleared by
        // applyState(4).
        addItem(model.activeItems.get(17), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("ladder_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                 setTitle(strings.bundle.get("ladder_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("ladder_touch"));
            }
        }, SpriteType.FIREMANLADDER);

        addItem(model.activeItems.get(18), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window00_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The stone breaks this window only in stage 2 with path 2 active. It turns slot 18
                // into slot 19 and uses up the stone.
                if (stage == 2 && model.activePaths.get(2).active) {
                    if (selectedType == SpriteType.STONE_ICON) {
                        setTitle(strings.bundle.get("window00_phone_use"));
                        clearSlot(18);
                        activateSlot(19);
                        game.removeItemOfType(SpriteType.STONE_ICON);
                        refreshSlots();
                    } else
                    if (selectedType == SpriteType.SHOVEL_SMALL_ICON) {
                        setTitle(strings.bundle.get("window00_cant_use_shovel"));
                    } else {
                        setTitle(strings.bundle.get("window00_cant_use"));
                    }
                } else {
                    setTitle(strings.bundle.get("window00_prefer_notuse"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("window00_touch"));
            }
        }, SpriteType.WINDOWDARK_03);

        // Item 19, the broken window, is where stage 3 begins.
        addItem(model.activeItems.get(19), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window00b_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("window00b_use"));
            }

            @Override
            public void onTouch() {
                // In stage 2 touching starts the fire-brigade step. The pulse runs at once and
                // input is blocked, and one second later applyState(3, false) runs. That moves to
                // stage 3, starts the water effect, shows the ladder, the man with the bar and the
                // fire truck, and sets input back. In any other stage the touch only shows text.
                if (stage == 2) {
                    setTitle(strings.bundle.get("window00b_touch_fire"));
                    game.renderer.pulse();
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            applyState(3, false);
                        }
                    }, 1f);
                    game.canInteract = false;
                } else {
                    setTitle(strings.bundle.get("window00b_touch"));
                }

            }
        }, SpriteType.WINDOWDARK_03_BROKEN);

        // The small shovel is picked up by touch and then clears itself. The SHOVEL_SMALL_ICON is
        // what the snowman accepts.
        addItem(model.activeItems.get(20), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("shovel_small_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("shovel_small_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("shovel_small_touch"));
                clearSlot(20);
                game.tryAddItem(new SlotItem(SpriteType.SHOVEL_SMALL_ICON, model.assets));
                refreshSlots();
            }
        }, SpriteType.SHOVEL_SMALL);

        // The refrigerator opens only with the hot bar, used while landing on and within range of
        // item 21. The cold bar and the small shovel get their own texts, and anything else or a
        // use from too far gets the generic text.
        addItem(model.activeItems.get(21), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("refrigerator_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (model.player.isLandingOn() && isInRange(model.activeItems.get(21))) {
                    if (selectedType == SpriteType.SHOVEL_SMALL_ICON) {
                        setTitle(strings.bundle.get("refrigerator_coldshovel"));
                    } else
                    if (selectedType == SpriteType.METALBAR_ICON) {
                        setTitle(strings.bundle.get("refrigerator_coldbar"));
                    } else
                    if (selectedType == SpriteType.METALBARHOT_ICON) {
                        // A successful use clears item 21, turns the hot bar back into a cold one
                        // and adds pickles. The cold bar can then be heated again at the junk.
                        setTitle(strings.bundle.get("refrigerator_opened"));
                        clearSlot(21);
                        game.removeItemOfType(SpriteType.METALBARHOT_ICON);
                        game.tryAddItem(new SlotItem(SpriteType.METALBAR_ICON, model.assets));
                        game.tryAddItem(new SlotItem(SpriteType.PICKLES_ICON, model.assets));
                        // Because clearSlot(21) has already run, this call can end the repair if
                        // item 22 is also cleared. When it returns true, refreshSlots is skipped
                        // here.
                        if (!tryFinishRepair(HouseScene.this, false)) {
                            refreshSlots();
                        }
                    } else {
                        setTitle(strings.bundle.get("refrigerator_use"));
                    }
                } else {
                    setTitle(strings.bundle.get("refrigerator_use"));
                }
            }

            @Override
            public void onTouch() {
                if (model.player.isLandingOn() && isInRange(model.activeItems.get(21))) {
                    setTitle(strings.bundle.get("refrigerator_frozen"));
                } else {
                    setTitle(strings.bundle.get("refrigerator_far"));
                }
            }
        }, SpriteType.REFRIGERATOR);

        // The dryline has the same reach condition as the refrigerator but is taken by touch and
        // not by use.
        addItem(model.activeItems.get(22), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("dryline_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("dryline_use"));
            }

            @Override
            public void onTouch() {
                if (model.player.isLandingOn() && isInRange(model.activeItems.get(22))) {
                    setTitle(strings.bundle.get("dryline_take"));
                    clearSlot(22);
                    game.tryAddItem(new SlotItem(SpriteType.DRYLINE_ICON, model.assets));
                    // This is the second way to end the repair. Whichever of items 21 and 22 is
                    // cleared last in stage 3 is the one whose call here returns true.
                    if (!tryFinishRepair(HouseScene.this, false)) {
                        refreshSlots();
                    }
                } else {
                    setTitle(strings.bundle.get("dryline_far"));
                }
            }
        }, SpriteType.DRYLINE);

        // The UNUSED01 entry at item 23 answers only with the kitten texts and changes nothing.
        addItem(model.activeItems.get(23), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("kitten_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("kitten_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("kitten_touch"));
            }
        }, SpriteType.UNUSED01);

        addItem(model.activeItems.get(24), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("broad_window_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("broad_window_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("broad_window_touch"));
            }
        }, SpriteType.OPENWINDOW);

        // The man at item 25 is activated by applyState(3). He is the only place in this file that
        // turns the hot sausage into a METALBAR_ICON.
        addItem(model.activeItems.get(25), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("guy_with_bar_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The chain to the bar starts in onStart, which adds SOSISKI_ICON. The fire truck
                // at item 29 turns it into SOSISKIHOT_ICON, and this branch trades that for the
                // bar. The dialog is shown after the inventory refresh.
                if (selectedType == SpriteType.SOSISKIHOT_ICON) {
                    game.removeItemOfType(SpriteType.SOSISKIHOT_ICON);
                    game.tryAddItem(new SlotItem(SpriteType.METALBAR_ICON, model.assets));
                    refreshSlots();
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("manb_dialog11"));
                    dialogLines.add(strings.bundle.get("manb_dialog12"));
                    dialogLines.add(strings.bundle.get("manb_dialog13"));
                    dialogLines.add(strings.bundle.get("manb_dialog14"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("manb_author11"));
                    authors.add(strings.bundle.get("manb_author12"));
                    authors.add(strings.bundle.get("manb_author13"));
                    authors.add(strings.bundle.get("manb_author14"));

                    game.showDialog(dialogLines, authors, null);
                } else if (selectedType == SpriteType.SOSISKI_ICON || selectedType == SpriteType.PICKLES_ICON) {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("manb_dialog21"));
                    dialogLines.add(strings.bundle.get("manb_dialog22"));
                    dialogLines.add(strings.bundle.get("manb_dialog23"));
                    dialogLines.add(strings.bundle.get("manb_dialog24"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("manb_author21"));
                    authors.add(strings.bundle.get("manb_author22"));
                    authors.add(strings.bundle.get("manb_author23"));
                    authors.add(strings.bundle.get("manb_author24"));

                    game.showDialog(dialogLines, authors, null);
                } else {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("manb_dialog31"));
                    dialogLines.add(strings.bundle.get("manb_dialog32"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("manb_author31"));
                    authors.add(strings.bundle.get("manb_author32"));

                    game.showDialog(dialogLines, authors, null);
                }
            }

            @Override
            public void onTouch() {
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("manb_dialog1"));
                dialogLines.add(strings.bundle.get("manb_dialog2"));
                dialogLines.add(strings.bundle.get("manb_dialog3"));

                // Two scans, first for the cold bar and then only if it is missing for the hot
                // one, so holding either type counts. For example, holding only METALBARHOT_ICON
                // makes the second scan set hasBar, and the fourth line becomes the 4b text.
                boolean hasBar = false;
                for (SlotItem item : game.items) {
                    if (item.type == SpriteType.METALBAR_ICON) {
                        hasBar = true;
                        break;
                    }
                }
                if (!hasBar) {
                    for (SlotItem item : game.items) {
                        if (item.type == SpriteType.METALBARHOT_ICON) {
                            hasBar = true;
                            break;
                        }
                    }
                }

                if (!hasBar) {
                    dialogLines.add(strings.bundle.get("manb_dialog4"));
                } else {
                    dialogLines.add(strings.bundle.get("manb_dialog4b"));
                }

                // Four authors for four lines. The third and fourth keys differ from the first
                // two, unlike most dialogs here.
                final ArrayList<String> authors = new ArrayList<>();
                authors.add(strings.bundle.get("manb_author1"));
                authors.add(strings.bundle.get("manb_author2"));
                authors.add(strings.bundle.get("manb_author3"));
                authors.add(strings.bundle.get("manb_author4"));

                game.showDialog(dialogLines, authors, null);
            }
        }, SpriteType.MANWITHMETALBAR);

        addItem(model.activeItems.get(26), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("droppedsoup_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The lamp cover, got from the lamp at path 4, turns into a bone here and clears
                // item 26. That bone is what the dog at item 30 accepts.
                if (selectedType == SpriteType.LAMPCOVER_ICON) {
                    clearSlot(26);
                    game.removeItemOfType(SpriteType.LAMPCOVER_ICON);
                    game.tryAddItem(new SlotItem(SpriteType.BONE_ICON, model.assets));
                    refreshSlots();
                    setTitle(strings.bundle.get("droppedsoup_use_lampcover"));
                } else
                if (selectedType == SpriteType.PICKLES_ICON) {
                    setTitle(strings.bundle.get("droppedsoup_use_pickles"));
                } else {
                    setTitle(strings.bundle.get("droppedsoup_use"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("droppedsoup_take"));
            }
        }, SpriteType.DROPPEDSOUP);

        // The GATE entry at item 27 only answers with text. applyState(6) clears it and activates
        // the gate ladder at item 28.
        addItem(model.activeItems.get(27), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("gate_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("gate_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("gate_touch"));
            }
        }, SpriteType.GATE);

        addItem(model.activeItems.get(28), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("gateladder_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("gateladder_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("gateladder_touch"));
            }
        }, SpriteType.GATELADDER);

        addItem(model.activeItems.get(29), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("firetruck_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The fire truck heats the sausage. A cold SOSISKI_ICON is swapped for
                // SOSISKIHOT_ICON, and that is the only form the man with the bar accepts.
                if (selectedType == SpriteType.SOSISKI_ICON) {
                    game.removeItemOfType(SpriteType.SOSISKI_ICON);
                    setTitle(strings.bundle.get("firetruck_use_sosiski"));
                    game.tryAddItem(new SlotItem(SpriteType.SOSISKIHOT_ICON, model.assets));
                    refreshSlots();
                } else {
                    setTitle(strings.bundle.get("firetruck_use"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("firetruck_touch"));
            }
        }, SpriteType.FIRETRUCK);

        addItem(model.activeItems.get(30), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("dog_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Timeline from the use: at 0 the title is set, the dog at item 30 is swapped for
                // the eating dog at item 40 and input is blocked. At 2 seconds comes the pulse. At
                // 3 seconds the bone is removed and applyState(5, false) brings up the janitor at
                // item 5 and sets input back.
                if (selectedType == SpriteType.BONE_ICON) {
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            game.renderer.pulse();
                            Timer.schedule(new Timer.Task() {
                                @Override
                                public void run() {
                                    game.removeItemOfType(SpriteType.BONE_ICON);
                                    applyState(5, false);
                                }
                            }, 1f);
                        }
                    }, 2f);
                    setTitle(strings.bundle.get("give_dog_bone"));
                    clearSlot(30);
                    activateSlot(40);
                    game.canInteract = false;
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("dog_touch"));
            }
        }, SpriteType.DOG);

        // The tree at item 31 is activated outside this file's onStart list, since onStart does
        // not clear it. Its roped form is item 38.
        addItem(model.activeItems.get(31), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("look_tree"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The rope links the tree and the bread truck. Item 37 has the same handler with
                // the roles swapped, so the rope works on whichever of the two is used while the
                // other is active. Both paths clear slot 31, activate slot 38 and spend the rope.
                if (selectedType == SpriteType.ROPE_ICON && model.activeItems.get(37).active) {
                    setTitle(strings.bundle.get("breadtruck_connected"));
                    clearSlot(31);
                    activateSlot(38);
                    game.removeItemOfType(SpriteType.ROPE_ICON);
                    refreshSlots();
                } else
                if (selectedType == SpriteType.BOTTLE_ICON || selectedType == SpriteType.PICKLES_ICON || selectedType == SpriteType.LAMPCOVER_ICON) {
                    setTitle(strings.bundle.get("cannot_use_bottle"));
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("move_tree"));
            }
        }, SpriteType.TREE);

        // Item 32 is the snowball thrown from path 9 or 10. It removes the snowball, and one
        // second later clears itself, refreshes and sets input back.
        addItem(model.activeItems.get(32), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                game.removeItemOfType(SpriteType.SNOWBALL_ICON);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(32);
                        setTitle(strings.bundle.get("bird_dont_care"));
                        refreshSlots();
                        game.canInteract = true;
                    }
                }, 1f);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_31);

        // Item 33 is the snowball thrown from path 7 or 8. Its onReset removes the snowball at
        // once, before the one-second task that decides whether the bird sequence runs.
        addItem(model.activeItems.get(33), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
                game.removeItemOfType(SpriteType.SNOWBALL_ICON);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(33);

                        // With path 14 active, the bird sequence runs, timed from the hide. At 1,
                        // slot 108 gives way to 107. At 1.8, slot 114 gives way to 115. At 2.6,
                        // slot 115 gives way to the key at slot 36 and input returns. Without path
                        // 14, input returns at 1.
                        if (model.activePaths.get(14).active) {
                            game.canInteract = false;
                            clearSlot(108);
                            activateSlot(107);
                            // The title field is written directly, and game.statusText is emptied
                            // with it, so no text stays on screen while the bird animates.
                            title = "";
                            game.statusText = "";

                            Timer.schedule(new Timer.Task() {
                                @Override
                                public void run() {
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            clearSlot(115);
                                            activateSlot(36);
                                            refreshSlots();
                                            setTitle(strings.bundle.get("bird_dropped_key"));
                                            game.canInteract = true;
                                        }
                                    }, 0.8f);
                                    clearSlot(114);
                                    activateSlot(115);
                                }
                            }, 0.8f);

                        } else {
                            refreshSlots();
                            game.canInteract = true;
                        }
                    }
                }, 1f);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_32);

        // GLOVES at item 34 reacts to nothing. Its active flag is still read by the item 47 touch,
        // and the gloves dialog clears it.
        addItem(model.activeItems.get(34), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.GLOVES);

        // MUSIC at item 35 has no reactions of its own. It is turned on while the guitar plays at
        // path 16 or 17 and turned off 3 seconds later.
        addItem(model.activeItems.get(35), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.MUSIC);

        // The key at item 36 appears at the end of the bird sequence. Touching takes it, and it is
        // used at the keyhole at item 39.
        addItem(model.activeItems.get(36), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("key_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("key_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("key_pickup"));
                game.tryAddItem(new SlotItem(SpriteType.KEY_ICON, model.assets));
                clearSlot(36);
                refreshSlots();
            }
        }, SpriteType.KEY);

        // The bread truck at item 37 is activated by applyState(7). It mirrors the rope handling
        // of the tree and sells bread for the doubled money.
        addItem(model.activeItems.get(37), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("breadtruck_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.ROPE_ICON && model.activeItems.get(31).active) {
                    setTitle(strings.bundle.get("breadtruck_connected"));
                    clearSlot(31);
                    activateSlot(38);
                    game.removeItemOfType(SpriteType.ROPE_ICON);
                    refreshSlots();
                } else
                if (selectedType == SpriteType.MONEY_ICON) {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("bread_dialog11"));
                    dialogLines.add(strings.bundle.get("bread_dialog12"));
                    dialogLines.add(strings.bundle.get("bread_dialog13"));
                    dialogLines.add(strings.bundle.get("bread_dialog14"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("bread_author1"));
                    authors.add(strings.bundle.get("bread_author2"));
                    authors.add(strings.bundle.get("bread_author1"));
                    authors.add(strings.bundle.get("bread_author2"));

                    game.showDialog(dialogLines, authors, null);
                } else
                if (selectedType == SpriteType.MONEYDOUBLE_ICON) {
                    if (model.activeItems.get(38).active) {
                        game.canInteract = false;
                        game.tryAddItem(new SlotItem(SpriteType.BREAD_ICON, model.assets));
                        game.removeItemOfType(SpriteType.MONEYDOUBLE_ICON);
                        game.renderer.pulse();
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                applyState(8, false);
                            }
                        }, 1f);
                        setTitle(strings.bundle.get("bread_bought"));
                    } else {
                        setTitle(strings.bundle.get("bread_nopoint"));
                    }
                } else {
                    setTitle(strings.bundle.get("breadtruck_use"));
                }
            }

            @Override
            public void onTouch() {
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("bread_dialog1"));
                dialogLines.add(strings.bundle.get("bread_dialog2"));
                dialogLines.add(strings.bundle.get("bread_dialog3"));
                dialogLines.add(strings.bundle.get("bread_dialog4"));

                final ArrayList<String> authors = new ArrayList<>();
                authors.add(strings.bundle.get("bread_author1"));
                authors.add(strings.bundle.get("bread_author2"));
                authors.add(strings.bundle.get("bread_author1"));
                authors.add(strings.bundle.get("bread_author2"));

                game.showDialog(dialogLines, authors, null);
            }
        }, SpriteType.BREADTRUCK);

        // The roped tree at item 38 only answers with text. It is cleared by applyState(8), and
        // while it or item 31 is active the tail of applyState can bring the beer men back.
        addItem(model.activeItems.get(38), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("tree_roped"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("tree_roped_use"));
            }

            @Override
            public void onTouch() {
            }
        }, SpriteType.TREEROPE);

        addItem(model.activeItems.get(39), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("keyhole_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Only the key ends the scene. After 2.2 seconds the inventory list game.items is
                // emptied and the renderer fades. A ResetTask for game is scheduled 1.5 seconds
                // after that, 3.7 seconds after the use. Input is blocked for the whole time.
                if (selectedType == SpriteType.KEY_ICON) {
                    setTitle(strings.bundle.get("keyhole_usekey"));
                    game.canInteract = false;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            game.items.clear();
                            game.renderer.fadeIn();
                            Timer.schedule(new ResetTask(game), 1.5f);
                        }
                    }, 2.2f);
                } else
                if (selectedType == SpriteType.METALBAR_ICON || selectedType == SpriteType.METALBARHOT_ICON) {
                    setTitle(strings.bundle.get("keyhole_uselom"));
                } else {
                    setTitle(strings.bundle.get("keyhole_use"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("keyhole_touch"));
            }
        }, SpriteType.KEYHOLE);

        // The eating dog at item 40 only answers with text. It replaces item 30 when the bone is
        // given and is cleared by applyState(6).
        addItem(model.activeItems.get(40), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("dogeating_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("dogeating_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("dogeating_touch"));
            }
        }, SpriteType.DOGEATING);

        // The dog by the gate at item 41 appears in stage 6.
        addItem(model.activeItems.get(41), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("dogate_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("dogate_use"));
            }

            @Override
            public void onTouch() {
                // Touching gives the ROPE_ICON at once and blocks input. The pulse comes at 3
                // seconds, and at 4 seconds applyState(7, false) clears item 41 and path 0, brings
                // the bread truck in and sets input back. The rope is then used between the tree
                // and the truck.
                setTitle(strings.bundle.get("dogate_touch"));
                game.canInteract = false;
                game.tryAddItem(new SlotItem(SpriteType.ROPE_ICON, model.assets));
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        game.renderer.pulse();
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                applyState(7, false);
                            }
                        }, 1f);
                    }
                }, 3f);
            }
        }, SpriteType.DOGATE);

        // FRONTWINDOW at item 42 has no reactions. Its active flag is one of the two that enable
        // the gloves dialog at item 47, and that dialog's action clears it.
        addItem(model.activeItems.get(42), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.FRONTWINDOW);

        // The entries at items 43 to 45 have empty listeners. onStart clears all three, and
        // nothing else in this file turns them on.
        addItem(model.activeItems.get(43), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.UNUSED02);

        addItem(model.activeItems.get(44), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.SNOWBALL_FRONTWINDOW);

        addItem(model.activeItems.get(45), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.PICKLES_FRONTWINDOW);

        addItem(model.activeItems.get(46), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("beer_man_look"));
            }

            @Override
            public void onReset() {
            }

            // A snowball only starts the five-line dialog and is not spent. The same handler is
            // reached from paths 7 and 8 when a snowball is thrown at those windows while item 46
            // is active.
            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("beerfriend_talk1"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk2"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk3"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk4"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk5"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("beerfriend1"));
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend0"));
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend0"));

                    game.showDialog(dialogLines, authors, null);
                } else {
                    setTitle(strings.bundle.get("beerfriend_use"));
                }
            }

            // Touching shows the short two-line exchange. Item 47 shows the same one when its
            // gloves dialog is not enabled.
            @Override
            public void onTouch() {
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("beerfriend_talk6"));
                dialogLines.add(strings.bundle.get("beerfriend_talk7"));

                final ArrayList<String> authors = new ArrayList<>();
                authors.add(strings.bundle.get("beerfriend0"));
                authors.add(strings.bundle.get("beerfriend1"));

                game.showDialog(dialogLines, authors, null);
            }
        }, SpriteType.BEERFRIEND1);

        // Item 47 is the second beer man. His use matches item 46, but his touch can hand over the
        // gloves.
        addItem(model.activeItems.get(47), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("beer_man_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("beerfriend_talk1"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk2"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk3"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk4"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk5"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("beerfriend1"));
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend0"));
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend0"));

                    game.showDialog(dialogLines, authors, null);
                } else {
                    setTitle(strings.bundle.get("beerfriend_use"));
                }

            }

            @Override
            public void onTouch() {
                // The gloves dialog needs item 42 or item 34 active. hasGuitar also counts item 1
                // being active. Only with hasGuitar does the dialog end by handing over the gloves
                // and clearing slots 42 and 34.
                if (model.activeItems.get(42).active || model.activeItems.get(34).active) {
                    boolean hasGuitar = model.activePaths.get(17).active || model.activePaths.get(18).active || model.activeItems.get(1).active;

                    final ArrayList<String> dialogLines = new ArrayList<>();

                    dialogLines.add(strings.bundle.get("beerfriend_talk8"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk9"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk10"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk11"));
                    if (hasGuitar) {
                        dialogLines.add(strings.bundle.get("beerfriend_talk12"));
                        dialogLines.add(strings.bundle.get("beerfriend_talk13"));
                    } else {
                        dialogLines.add(strings.bundle.get("beerfriend_talk12b"));
                        dialogLines.add(strings.bundle.get("beerfriend_talk13b"));
                    }

                    // Six author entries for six lines. Both variants of lines five and six use
                    // the same two authors.
                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend1"));
                    authors.add(strings.bundle.get("beerfriend2"));
                    authors.add(strings.bundle.get("beerfriend1"));
                    authors.add(strings.bundle.get("beerfriend0"));
                    authors.add(strings.bundle.get("beerfriend2"));

                    if (hasGuitar) {
                        // The gloves are handed over only after the dialog, through the Action.
                        // The gloves then go to the lamp at path 4 for the lamp cover, and item 1
                        // takes them back once path 4 is cleared.
                        game.showDialog(dialogLines, authors, new Action() {
                            @Override
                            public void execute() {
                                game.tryAddItem(new SlotItem(SpriteType.GLOVES_ICON, model.assets));
                                clearSlot(42);
                                clearSlot(34);
                                refreshSlots();
                            }
                        });
                    } else {
                        game.showDialog(dialogLines, authors, null);
                    }
                } else {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("beerfriend_talk6"));
                    dialogLines.add(strings.bundle.get("beerfriend_talk7"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("beerfriend0"));
                    authors.add(strings.bundle.get("beerfriend1"));

                    game.showDialog(dialogLines, authors, null);
                }
            }
        }, SpriteType.BEERFRIEND2);

        /*
        ===================================== PATHS ================================================
         */

        addItem(model.activePaths.get(0), new ItemListener() {
            // Path 0, WINDOW10, is the window that the valve sequence clears and that applyState
            // cases 4 and 8 bring back.
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window10_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // A snowball gets a different text, but nothing is thrown and nothing is spent.
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    setTitle(strings.bundle.get("window10_use_1"));
                } else {
                    setTitle(strings.bundle.get("window10_use_2"));
                }
            }

            @Override
            public void onTouch() {
                final ArrayList<String> dialogLines = new ArrayList<>();
                dialogLines.add(strings.bundle.get("window10_touch1"));
                dialogLines.add(strings.bundle.get("window10_touch2"));
                dialogLines.add(strings.bundle.get("window10_touch3"));
                dialogLines.add(strings.bundle.get("window10_touch4"));

                final ArrayList<String> authors = new ArrayList<>();
                authors.add(strings.bundle.get("window10_author1"));
                authors.add(strings.bundle.get("window10_author2"));
                authors.add(strings.bundle.get("window10_author1"));
                authors.add(strings.bundle.get("window10_author2"));

                game.showDialog(dialogLines, authors, null);
            }
        }, SpriteType.WINDOW10);

        addItem(model.activePaths.get(1), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window33_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Activates item 8, the thrown snowball, and blocks input. Item 8's onReset
                // removes the snowball and decides, by stage, whether input comes back after 1
                // second or after the smoker returns at 2.
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    activateSlot(8);
                    game.canInteract = false;
                    setTitle(strings.bundle.get("window33_use_1"));
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("window33_touch"));
            }
        }, SpriteType.WINDOW33);

        addItem(model.activePaths.get(2), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window23_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Same pattern as path 1, but it brings up item 12. Item 12's reset sets input
                // back after one second.
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    setTitle(strings.bundle.get("window23_use_1"));
                    game.canInteract = false;
                    activateSlot(12);
                } else {
                    setTitle(strings.bundle.get("window23_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("window23_touch"));
            }
        }, SpriteType.WINDOW23);

        // Path 3 (slot 103) is activated by the valve dialog action. Its onLook, not onTouch, runs
        // the two timed steps: path 3 is cleared at 6 seconds, and at 7 seconds path 16, the
        // lady's window, appears and input comes back.
        addItem(model.activePaths.get(3), new ItemListener() {
            @Override
            public void onLook() {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        clearSlot(103);
                    }
                }, 6f);
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        activateSlot(116);
                        game.canInteract = true;

                        setTitle(strings.bundle.get("soup_poured"));
                        refreshSlots();
                    }
                }, 7f);
            }

            @Override
            public void onReset() {
                // Its reset brings up the dropped soup at item 26, where the lamp cover turns into
                // a bone.
                activateSlot(26);
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.WINDOW10_2);

        addItem(model.activePaths.get(4), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("lamp_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The gloves are not spent here. Clearing path 4 (slot 104) is what lets item 1
                // take them back later, and the lamp cover added here is what the dropped soup
                // accepts.
                if (selectedType == SpriteType.GLOVES_ICON) {
                    setTitle(strings.bundle.get("lamp_use_gloves"));

                    game.tryAddItem(new SlotItem(SpriteType.LAMPCOVER_ICON, model.assets));
                    clearSlot(104);
                    refreshSlots();
                } else {
                    setTitle(strings.bundle.get("lamp_use"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("lamp_touch"));
            }
        }, SpriteType.LAMP);

        // Path 5 throws exactly like path 1: it activates item 8 with input blocked. Touching is
        // refused as out of reach.
        addItem(model.activePaths.get(5), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window_empty"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    activateSlot(8);
                    game.canInteract = false;
                    setTitle(strings.bundle.get("window33_use_1"));
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW33EMPTY);

        // Path 6 only shows text and takes no items.
        addItem(model.activePaths.get(6), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window_cat"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW33CAT);

        addItem(model.activePaths.get(7), new ItemListener() {
            @Override
            public void onLook() {
                // The look text depends on path 14, the bird, being active.
                if (model.activePaths.get(14).active) {
                    setTitle(strings.bundle.get("window_empty_crow"));
                } else {
                    setTitle(strings.bundle.get("window_empty"));
                }
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    // While the beer man at item 46 is active, a snowball here goes to his handler
                    // instead, with the touch point moved to 68, 22. Only otherwise is slot 33
                    // thrown.
                    if (model.activeItems.get(46).active) {
                        game.lastTouchX = 68f;
                        game.lastTouchY = 22f;
                        model.activeItems.get(46).listener.onUse(selectedType);
                    } else {
                        activateSlot(33);
                        game.canInteract = false;
                        setTitle(strings.bundle.get("window33_use_1"));
                    }
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW32EMPTY);

        addItem(model.activePaths.get(8), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window_cat"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Unlike path 7, this passes the snowball on after sending the player toward 68,
                // 14.9 with updateTarget, and leaves lastTouchX and lastTouchY as they are.
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    if (model.activeItems.get(46).active) {
                        model.player.updateTarget(68f, 14.9f);
                        model.activeItems.get(46).listener.onUse(selectedType);
                    } else {
                        activateSlot(33);
                        game.canInteract = false;
                        setTitle(strings.bundle.get("window33_use_1"));
                    }
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW32CAT);

        // Paths 9 and 10 both throw item 32, whose reset only shows the bird text and sets input
        // back.
        addItem(model.activePaths.get(9), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window_empty"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    activateSlot(32);
                    game.canInteract = false;
                    setTitle(strings.bundle.get("window33_use_1"));
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW31EMPTY);

        addItem(model.activePaths.get(10), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("window_cat"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    activateSlot(32);
                    game.canInteract = false;
                    setTitle(strings.bundle.get("window33_use_1"));
                } else {
                    setTitle(strings.bundle.get("window33_use_2"));
                }
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("can_not_reach"));
            }
        }, SpriteType.WINDOW31CAT);

        addItem(model.activePaths.get(11), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("dark_window_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("dark_window_use"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("dark_window_touch"));
            }
        }, SpriteType.TOPWINDOWDARK);

        // Paths 12 and 13 have empty listeners, and nothing in this file activates or clears them.
        addItem(model.activePaths.get(12), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.WINDOW31CATAPPEARING);

        addItem(model.activePaths.get(13), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.WINDOW32CATDISAPPEARING);

        // Path 14 is the bird. Its active flag starts the key-dropping sequence in item 33 and
        // changes the path 7 look text.
        addItem(model.activePaths.get(14), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("bird_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // Uses on the bird are passed to the path 7 handler, so a snowball here ends up
                // either with the beer man at item 46 or as a throw of item 33.
                model.activePaths.get(7).listener.onUse(selectedType);
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("bird_pickup"));
            }
        }, SpriteType.BIRD);

        // Path 15, BIRDFLYING, has an empty listener, and this file never activates or clears it.
        addItem(model.activePaths.get(15), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.BIRDFLYING);

        // The lady's closed window at path 16 appears at the end of the soup sequence. Playing the
        // guitar here opens it.
        addItem(model.activePaths.get(16), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("lady_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.GUITAR_ICON) {
                    // The guitar is played only from the ground. When model.player.isLandingOn()
                    // is true, only the refusal text is shown.
                    if (model.player.isLandingOn()) {
                        setTitle(strings.bundle.get("guitar_notonladder"));
                    } else {
                        // Timeline: input is blocked and MUSIC at item 35 is activated at once. At
                        // 3 seconds paths 16 and item 35 are cleared, path 17, the open window,
                        // appears and input comes back. The guitar is not spent.
                        game.canInteract = false;
                        setTitle(strings.bundle.get("guitar_playing"));
                        activateSlot(35);
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                clearSlot(116);
                                clearSlot(35);
                                activateSlot(117);
                                game.canInteract = true;
                                refreshSlots();

                                setTitle(strings.bundle.get("guitar_done"));
                            }
                        }, 3f);
                    }
                } else
                if (selectedType == SpriteType.SNOWBALL_ICON) {
                    setTitle(strings.bundle.get("lady_snowball"));
                } else {
                    setTitle(strings.bundle.get("lady_nouse"));
                }
            }

            @Override
            public void onTouch() {
                if (model.player.isLandingOn()) {
                    setTitle(strings.bundle.get("lady_knock"));
                } else {
                    setTitle(strings.bundle.get("lady_knock_unreach"));
                }
            }
        }, SpriteType.WINDOWLADY);

        addItem(model.activePaths.get(17), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("lady_look"));
            }

            @Override
            public void onReset() {
            }

            // Path 17 can replay the guitar with the same 3-second music step. It neither clears
            // path 17 nor moves on to path 18.
            @Override
            public void onUse(SpriteType selectedType) {
                if (selectedType == SpriteType.GUITAR_ICON) {
                    if (model.player.isLandingOn()) {
                        setTitle(strings.bundle.get("guitar_notonladder"));
                    } else {
                        game.canInteract = false;
                        setTitle(strings.bundle.get("guitar_playing"));
                        activateSlot(35);
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                clearSlot(35);
                                game.canInteract = true;
                                refreshSlots();

                                setTitle(strings.bundle.get("guitar_done"));
                            }
                        }, 3f);
                    }
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                // The reward needs the player on the landing and in range. The range is taken from
                // the path 18 entry.
                if (model.player.isLandingOn() && isInRange(model.activePaths.get(18))) {
                    boolean hasMoney = false;
                    for (SlotItem item : game.items) {
                        if (item.type == SpriteType.MONEY_ICON) {
                            hasMoney = true;
                            break;
                        }
                    }

                    // The same money step as in item 1: one MONEY_ICON becomes MONEYDOUBLE_ICON,
                    // otherwise one MONEY_ICON is added. Item 1 and this touch together give the
                    // double money that buys bread.
                    if (hasMoney) {
                        game.removeItemOfType(SpriteType.MONEY_ICON);
                        game.tryAddItem(new SlotItem(SpriteType.MONEYDOUBLE_ICON, model.assets));
                    } else {
                        game.tryAddItem(new SlotItem(SpriteType.MONEY_ICON, model.assets));
                    }
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("lady_dialog1"));
                    dialogLines.add(strings.bundle.get("lady_dialog2"));
                    dialogLines.add(strings.bundle.get("lady_dialog3"));
                    dialogLines.add(strings.bundle.get("lady_dialog4"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("lady_author1"));
                    authors.add(strings.bundle.get("lady_author2"));
                    authors.add(strings.bundle.get("lady_author1"));
                    authors.add(strings.bundle.get("lady_author2"));

                    // The dialog opens and, 3 seconds after this call, path 17 gives way to path
                    // 18 whether or not the dialog has been closed.
                    game.showDialog(dialogLines, authors, null);

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            clearSlot(117);
                            activateSlot(118);
                            refreshSlots();
                        }
                    }, 3f);
                } else {
                    final ArrayList<String> dialogLines = new ArrayList<>();
                    dialogLines.add(strings.bundle.get("lady_dialog1"));
                    dialogLines.add(strings.bundle.get("lady_dialog2"));
                    dialogLines.add(strings.bundle.get("lady_dialog3"));
                    dialogLines.add(strings.bundle.get("lady_canthear"));

                    final ArrayList<String> authors = new ArrayList<>();
                    authors.add(strings.bundle.get("lady_author1"));
                    authors.add(strings.bundle.get("lady_author2"));
                    authors.add(strings.bundle.get("lady_author1"));
                    authors.add(strings.bundle.get("lady_author2"));

                    game.showDialog(dialogLines, authors, null);
                }
            }
        }, SpriteType.WINDOWLADYOPEN);

        addItem(model.activePaths.get(18), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("nolady_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                // The kitten is placed only from the landing and in range. It is removed, path 18
                // is cleared and path 20, STOLB, is activated.
                if (selectedType == SpriteType.KITTEN_ICON) {
                    if (model.player.isLandingOn() && isInRange(model.activePaths.get(18))) {
                        setTitle(strings.bundle.get("window_kitten"));
                        game.removeItemOfType(SpriteType.KITTEN_ICON);
                        clearSlot(118);
                        activateSlot(120);
                        refreshSlots();
                    } else {
                        setTitle(strings.bundle.get("window_too_far"));
                    }
                } else {
                    setTitle(strings.bundle.get("cannot_use_here"));
                }
            }

            @Override
            public void onTouch() {
                if (model.player.isLandingOn() && isInRange(model.activePaths.get(18))) {
                    setTitle(strings.bundle.get("window_can_reach"));
                } else {
                    setTitle(strings.bundle.get("window_too_far"));
                }
            }
        }, SpriteType.WINDOWLADYOPENGONE);

        addItem(model.activePaths.get(19), new ItemListener() {
            @Override
            public void onLook() {
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) { }

            @Override
            public void onTouch() { }
        }, SpriteType.WINDOW12);

        // Path 20, STOLB, is the entry that the kitten step and resetFlags turn on. It only
        // answers with text.
        addItem(model.activePaths.get(20), new ItemListener() {
            @Override
            public void onLook() {
                setTitle(strings.bundle.get("lantern_look"));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onUse(SpriteType selectedType) {
                setTitle(strings.bundle.get("cannot_use_here"));
            }

            @Override
            public void onTouch() {
                setTitle(strings.bundle.get("lantern_touch"));
            }
        }, SpriteType.STOLB);
    }

    /**
     * Starts the scene at stage 1. resetSlots runs first, so the clearSlot calls after it decide
     * which entries start cleared. Entries missing from that list, such as items 0, 2, 4 and 9,
     * keep whatever resetSlots leaves.
     */
    @Override
    public void onStart() {
        stage = 1;
        resetSlots();

        clearSlot(30);
        clearSlot(5);
        clearSlot(6);
        clearSlot(7);
        clearSlot(8);
        clearSlot(12);
        clearSlot(11);
        clearSlot(25);
        clearSlot(13);
        clearSlot(14);
        clearSlot(17);
        clearSlot(26);
        clearSlot(19);
        clearSlot(101);
        clearSlot(110);
        clearSlot(112);
        clearSlot(105);
        clearSlot(106);
        clearSlot(108);
        clearSlot(113);
        clearSlot(103);
        clearSlot(102);
        clearSlot(28);
        clearSlot(29);
        clearSlot(1);
        clearSlot(32);
        clearSlot(33);
        clearSlot(34);
        clearSlot(115);
        clearSlot(114);
        clearSlot(116);
        clearSlot(117);
        clearSlot(118);
        clearSlot(119);
        clearSlot(35);
        clearSlot(36);
        clearSlot(37);
        clearSlot(38);
        clearSlot(46);
        clearSlot(47);
        clearSlot(40);
        clearSlot(41);
        clearSlot(43);
        clearSlot(45);
        clearSlot(44);

        // The only starting inventory step: each call to onStart offers one SOSISKI_ICON to
        // tryAddItem. It begins the sausage, fire truck and bar chain.
        game.tryAddItem(new SlotItem(SpriteType.SOSISKI_ICON, model.assets));
    }

    /**
     * The parameter stage shadows the field, so the switch reads the argument and each case writes
     * this.stage. With rollback true, cases skip their slot and inventory changes but still set
     * the stage, the effects, the player state and, for cases 3 and 4, the title. A value outside
     * 2 to 8 changes no stage and only runs the tail below.
     */
    @Override
    public void applyState(int stage, boolean rollback) {
        switch (stage) {
            case 2: {
                this.stage = 2;

                // Stage 2 starts only the fire effect, at 98.7, 49. isRunning is set to true so
                // that tryFinishRepair later knows the fire is running and lets it complete.
                game.renderer.fireEffect.setPosition(98.7f, 49);
                game.renderer.fireEffect.start();
                game.renderer.isRunning = true;
                break;
            }
            case 3: {
                this.stage = 3;

                // Stage 3 restarts the fire in case it is entered without stage 2, adds the water
                // effect at 102, 54.35 and sets isReady. tryFinishRepair later sets both flags
                // back to false.
                game.renderer.fireEffect.setPosition(98.7f, 49);
                game.renderer.fireEffect.start();
                game.renderer.isRunning = true;
                game.renderer.waterEffect.start();
                game.renderer.waterEffect.setPosition(102, 54.35f);
                game.renderer.isReady = true;

                // Brings in the ladder at item 17, the man with the bar at item 25 and the fire
                // truck at item 29. It clears the car at item 0 and path 2.
                if (!rollback) {
                    activateSlot(17);
                    activateSlot(25);
                    clearSlot(0);
                    clearSlot(102);
                    activateSlot(29);
                }

                game.world.player.setState(1);

                setTitle(strings.bundle.get("fireman_arrived"));
                // The title is set and the touch point is moved to 100, 50 even on rollback.
                game.lastTouchX = 100;
                game.lastTouchY = 50;

                break;
            }
            case 4: {
                this.stage = 4;
                // Stage 4 removes the stage 3 scenery, brings back path 0 and item 0, and adds
                // path 14, both beer men and the dog at item 30. It also forces a cold bar: any
                // hot bar is removed and a METALBAR_ICON is offered.
                if (!rollback) {
                    clearSlot(17);
                    clearSlot(15);
                    activateSlot(0);
                    activateSlot(114);
                    activateSlot(46);
                    activateSlot(47);
                    clearSlot(29);
                    activateSlot(30);
                    game.removeItemOfType(SpriteType.METALBARHOT_ICON);
                    game.tryAddItem(new SlotItem(SpriteType.METALBAR_ICON, model.assets));
                }

                // Both the target and the position are set to 95, 6, so the player is placed there
                // at once instead of walking there.
                Player player = game.world.player;
                player.updateTarget( 95, 6);
                player.x = 95;
                player.y = 6;

                game.world.player.setState(0);

                setTitle(strings.bundle.get("fireman_left"));
                break;
            }
            case 5: {
                this.stage = 5;
                if (!rollback) {
                    activateSlot(5);
                }
                break;
            }
            case 6: {
                this.stage = 6;
                // Swaps the eating dog at item 40 for the dog at the gate at item 41 and the gate
                // at item 27 for the gate ladder at item 28. It also clears the janitor at item 5.
                if (!rollback) {
                    clearSlot(40);
                    activateSlot(41);
                    clearSlot(5);
                    clearSlot(27);
                    activateSlot(28);
                }
                game.world.player.setState(2);

                break;
            }
            case 7: {
                this.stage = 7;
                // The bread truck at item 37 replaces the dog at the gate, and path 0 is cleared.
                // The arrival text is shown only without rollback.
                if (!rollback) {
                    clearSlot(41);
                    clearSlot(0);
                    activateSlot(37);
                    setTitle(strings.bundle.get("breadtruck_arrived"));
                }

                game.world.player.setState(2);

                break;
            }
            case 8: {
                this.stage = 8;
                // Clears the truck, the gate ladder, the tree rope, both beer men and the
                // SLEEPINGGUITAR at item 3, and brings path 0 back. The tail below can bring the
                // beer men back at once.
                if (!rollback) {
                    clearSlot(37);
                    clearSlot(28);
                    clearSlot(38);
                    clearSlot(46);
                    clearSlot(47);
                    activateSlot(0);
                    clearSlot(3);
                }

                game.world.player.setState(0);
                break;
            }
        }

        // This runs for every stage, after the switch. While item 31 or item 38 is active and path
        // 14 is active, slots 46 and 47 are activated again, even straight after case 8 has cleared
        // them.
        if ((model.activeItems.get(31).active || model.activeItems.get(38).active) && model.activePaths.get(14).active) {
            activateSlot(46);
            activateSlot(47);
        }

        // Every applyState call ends with input allowed and the slots refreshed. That is why the
        // handlers that block input before calling it need no further step.
        game.canInteract = true;
        refreshSlots();
    }

    /**
     * Nothing here touches stage, the inventory or game.canInteract.
     */
    public void resetFlags() {
        // Clears the active flag of every item and every path, whatever the list sizes. Then it
        // activates slot 120 alone and sends the player toward 20, 1.
        for (int i = 0; i < model.activeItems.size(); i++) {
            model.activeItems.get(i).active = false;
        }

        for (int i = 0; i < model.activePaths.size(); i++) {
            model.activePaths.get(i).active = false;
        }

        activateSlot(120);
        // updateTarget sets a destination only. Unlike applyState(4), it does not also set
        // player.x and player.y.
        model.player.updateTarget(20, 1);
    }

    // During the fire stage, once both the dryline and the refrigerator are cleared,
    // stops the effects, blocks input and schedules the next stage.
    public static boolean tryFinishRepair(HouseScene scene, boolean rollback) {
        // Both the dryline and the refrigerator items must be not active at the same time. Each of
        // their handlers clears its own slot before calling here, so only the call made after the
        // second of the two is cleared gets past this test. Outside stage 3 this always returns
        // false and changes nothing.
        if (scene.stage == 3 && !scene.model.activeItems.get(22).active && !scene.model.activeItems.get(21).active) {
            // The int 3 is a three-second delay for DelayedAdvance, and the scene and the rollback
            // flag are passed on to it. The effects below are stopped at once, before that delay
            // runs out.
            Timer.schedule(new DelayedAdvance(scene, rollback), 3);
            // The fire is told to complete only while isRunning is true, and the flag is cleared
            // first. A second call in the same stage 3 state skips this part.
            if (scene.game.renderer.isRunning) {
                scene.game.renderer.isRunning = false;
                scene.game.renderer.fireEffect.allowCompletion();
            }
            scene.game.renderer.isReady = false;
            scene.game.renderer.waterEffect.allowCompletion();
            // Input stays blocked. The true result tells the caller to skip its own refreshSlots.
            scene.game.canInteract = false;
            return true;
        }

        return false;
    }

}
