/*
 * Switches between a one-line hint and a shaded panel listing the descriptions of all layers
 * registered on the view. The key listener flips a volatile flag on the event thread, and paint
 * reads the flag on every repaint, so the panel shows from the next repaint after the key.
 */
package cz.ixroza.alite.vis.layer.common;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.layer.VisLayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows, while toggled on by its key, the description of every layer of the view.
 */
public class HelpLayer extends CommonLayer {

	private static final char KEY = 'h';

	private static final int TOP = 60;
	private static final int LINE_HEIGHT = 16;

	private volatile boolean shown;

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (e.getKeyChar() == KEY) {
					shown = !shown;
				}
			}
		});
	}

	@Override
	public void paint(Graphics2D canvas) {
		List<String> lines = new ArrayList<String>();
		if (shown) {
			for (VisLayer layer : vis.getLayers()) {
				String description = layer.getLayerDescription();
				if (!description.isEmpty()) {
					// Multi-line descriptions, such as a group's indented sub layers, become
					// separate drawn lines.
					lines.addAll(Arrays.asList(description.split("\n")));
				}
			}
			canvas.setColor(new Color(0, 0, 0, 180));
			// The panel height fits the lines, e.g. 3 lines give 3 * 16 + 8 = 56 pixels starting
			// at y 60.
			canvas.fillRect(5, TOP, vis.getWidth() - 10, lines.size() * LINE_HEIGHT + 8);
		} else {
			lines.add("Press [" + KEY + "] for help.");
		}
		canvas.setColor(Color.WHITE);
		for (int i = 0; i < lines.size(); i++) {
			// Baselines start one line height below TOP, at 76, 92, 108 and so on.
			canvas.drawString(lines.get(i), 10, TOP + (i + 1) * LINE_HEIGHT);
		}
	}

	@Override
	public String getLayerDescription() {
		return buildLayersDescription("[Help] [" + KEY + "] shows/hides this help.");
	}

	public static HelpLayer create() {
		return new HelpLayer();
	}
}
