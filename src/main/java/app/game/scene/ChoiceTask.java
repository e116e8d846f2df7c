/*
 * A timer task that reverses the owner's pulse direction and sets screen state 3. It then either
 * resets saved progress or copies hasContinueOption into dialogOpen, depending on condition.
 */
package app.game.scene;

import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;

public class ChoiceTask extends Timer.Task {
    public final GameScreen owner;
    public final boolean condition;

    public ChoiceTask(GameScreen owner, boolean condition) {
        this.owner = owner;
        this.condition = condition;
    }

    @Override
    public void run() {
        owner.togglePulseDirection();
        if (condition) {
            owner.screenState = 3;
            owner.saveManager.reset();
        } else {
            owner.screenState = 3;
            owner.dialogOpen = owner.hasContinueOption;
        }
        // Runs after both branches, and after any reset, passing SaveManager.instance's current
        // coin count to setLevel.
        owner.setLevel(SaveManager.instance.data.coinCount);
    }
}
