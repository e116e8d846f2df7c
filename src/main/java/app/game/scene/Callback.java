/*
 * Declares an empty interface; implementers supply no methods.
 */
package app.game.scene;

public interface Callback {
}
