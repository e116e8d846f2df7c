/*
 * Gives ScalingViewport the fixed scaling Scaling.fit, which keeps the virtual width-to-height
 * ratio and scales the virtual area until it fits wholly inside the screen.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.utils.Scaling;

/**
 * Passes Scaling.fit to ScalingViewport as the scaling, with both virtual sizes unchanged.
 */
public class FitViewport extends ScalingViewport {

	/**
	 * Creates a viewport scaled with {@link Scaling#fit}.
	 *
	 * @param virtualWidth  the virtual width
	 * @param virtualHeight the virtual height
	 */
	public FitViewport(float virtualWidth, float virtualHeight) {
		super(Scaling.fit, virtualWidth, virtualHeight);
	}

}
