package c.b.a.t.o0;

import c.b.a.t.b0;

/**
 * Passes b0.fit to b_2 as the scaling, with both virtual sizes unchanged.
 */
public class a_2 extends b_2 {

	/**
	 * Creates a viewport scaled with {@link b0#fit}.
	 *
	 * @param virtualWidth  the virtual width
	 * @param virtualHeight the virtual height
	 */
	public a_2(float virtualWidth, float virtualHeight) {
		super(b0.fit, virtualWidth, virtualHeight);
	}

}
