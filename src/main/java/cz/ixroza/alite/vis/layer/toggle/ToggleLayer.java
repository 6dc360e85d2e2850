package cz.ixroza.alite.vis.layer.toggle;

import cz.ixroza.alite.vis.layer.GroupLayer;

import java.awt.Graphics2D;

/**
 * A group layer that paints its sub layers only while enabled. It starts enabled.
 */
public class ToggleLayer extends GroupLayer {

	volatile boolean enabled = true;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void paint(Graphics2D canvas) {
		if (enabled) {
			super.paint(canvas);
		}
	}
}
