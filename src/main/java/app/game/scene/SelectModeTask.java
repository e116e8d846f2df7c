/*
 * A timer task that reverses the pulse direction, picks a screen state and a level, and then
 * passes that level to setLevel.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class SelectModeTask extends Timer.Task {
    public final GameScreen owner;
    public final boolean useDefault;

    public SelectModeTask(GameScreen owner, boolean useDefault) {
        this.owner = owner;
        this.useDefault = useDefault;
    }

    @Override
    public void run() {
        owner.togglePulseDirection();

        int levelValue = 1;

        // The saved coin count and state 3 are used only when useDefault is false and dialogOpen
        // is set. Otherwise the level stays 1, and the state is 2 if a continue option exists,
        // else 3.
        if (!useDefault && owner.dialogOpen) {
            SaveManager save = SaveManager.instance;
            levelValue = save.data.coinCount;
            owner.screenState = 3;
        } else {
            if (!owner.hasContinueOption) {
                owner.screenState = 3;
            } else {
                owner.screenState = 2;
            }
        }

        owner.setLevel(levelValue);
    }
}
