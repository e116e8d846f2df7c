/*
 * Holds no state; the constructor takes a level and a virtual width and keeps neither.
 */
package app.game.scene;

public class ViewportFit {

  public ViewportFit(BaseLevel level, float virtualWidth) {
  }
}
