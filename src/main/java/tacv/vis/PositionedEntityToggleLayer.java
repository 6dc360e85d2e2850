/*
 * Toggle layer that shows its sub-layers only while one named entity is selected with the mouse.
 * It starts disabled. init registers a mouse listener on the Vis; on a left-button press, the
 * listener looks up the entity's current position in the storage and switches the layer on or off
 * depending on modifier keys and click distance.
 */
package tacv.vis;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.layer.toggle.ToggleLayer;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;

import tacv.universe.entity.PositionedEntity;
import tacv.universe.environment.storage.PositionedEntityStorage;

public class PositionedEntityToggleLayer extends ToggleLayer {

	private final String entityName;

	private PositionedEntityStorage storage;

	PositionedEntityToggleLayer(String entityName, PositionedEntityStorage storage) {
		this.entityName = entityName;
		this.storage = storage;
		setEnabled(false);
	}

	@Override
	public void init(final Vis vis) {
		// Each call to init adds one more listener to the Vis.
		super.init(vis);

		vis.addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent e) {
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			// Ctrl enables the layer regardless of position. Otherwise, a press within 20 screen
			// pixels of the entity enables it, and a farther press disables it unless Shift is
			// held. Nothing changes when the storage has no entity of that name or another button
			// is pressed. For example, with the entity at screen (100, 100), a press at (110, 110)
			// is 14.1 pixels away and enables the layer.
			@Override
			public void mousePressed(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					if (e.isControlDown()) {
						setEnabled(true);
					} else if (storage.getPositionedEntities().containsKey(entityName)) {
						PositionedEntity entity = storage.getPositionedEntities().get(entityName);

						double x = entity.getPosition().x;
						double y = entity.getPosition().y;

						if (Point2D.distance(Vis.transX(x), Vis.transY(y), e.getX(), e.getY()) < 20) {
							setEnabled(true);
						} else if (!e.isShiftDown()) {
							setEnabled(false);
						}
					}
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
			}
		});
	}

	@Override
	public String getLayerDescription() {
		String description = "All sub-layers are shown only after left clicking on [" + entityName + "],\n"
				+ "by Ctrl+<left click> anywhere, all entities can be selected,\n"
				+ "by left clicking anywhere, all entities can be un-selected:";
		return buildLayersDescription(description);
	}

	public static PositionedEntityToggleLayer create(String entityName, PositionedEntityStorage storage) {
		return new PositionedEntityToggleLayer(entityName, storage);
	}

}
