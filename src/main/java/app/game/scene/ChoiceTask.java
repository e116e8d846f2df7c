package app.game.scene;

import c.b.a.t.k0.a_2;

public class ChoiceTask extends a_2 {
    public final GameScreen owner;
    public final boolean condition;

    public ChoiceTask(GameScreen owner, boolean condition) {
        this.owner = owner;
        this.condition = condition;
    }

    @Override
    public void run() {
        owner.togglePulseDirection();
        // Both branches set state 3. The condition only chooses between resetting session data and
        // copying hasContinueOption into dialogOpen.
        if (condition) {
            owner.screenState = 3;
            owner.sessionData.reset();
        } else {
            owner.screenState = 3;
            owner.dialogOpen = owner.hasContinueOption;
        }
        // The saved coin count is always used, whichever branch ran.
        owner.setLevel(SaveManager.instance.data.coinCount);
    }
}
