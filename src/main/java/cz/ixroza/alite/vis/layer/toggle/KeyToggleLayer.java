/*
 * A toggle group whose enabled state flips each time the typed character, as a one-character
 * string, equals the key.
 */
package cz.ixroza.alite.vis.layer.toggle;

import cz.ixroza.alite.vis.Vis;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A toggle layer that the typed key shows and hides.
 */
public class KeyToggleLayer extends ToggleLayer {

	private final String key;

	KeyToggleLayer(String key) {
		this.key = key;
	}

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (key.equals(String.valueOf(e.getKeyChar()))) {
					setEnabled(!enabled);
				}
			}
		});
	}

	@Override
	public String getLayerDescription() {
		// The group builder puts the sub layers' descriptions indented on lines below this
		// heading.
		return buildLayersDescription("[" + key + "] shows/hides:");
	}

	public static KeyToggleLayer create(String key) {
		return new KeyToggleLayer(key);
	}
}
