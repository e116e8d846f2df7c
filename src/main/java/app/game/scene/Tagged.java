/*
 * A marker interface that declares no methods.
 */
package app.game.scene;

public interface Tagged {}
