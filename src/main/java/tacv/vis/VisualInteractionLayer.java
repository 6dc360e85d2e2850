/*
 * Reports mouse clicks to a listener in world coordinates. init registers an adapter on the Vis
 * that converts the click's screen position back through Vis.transInvX and Vis.transInvY and
 * passes the result to the listener. create wraps the layer in a group.
 */
package tacv.vis;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.layer.GroupLayer;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.CommonLayer;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

public class VisualInteractionLayer extends CommonLayer {

	private VisualInteractionListener interactionListener;

	VisualInteractionLayer(VisualInteractionListener listener) {
		this.interactionListener = listener;
	}

	@Override
	public void init(final Vis vis) {
		super.init(vis);
		vis.addMouseListener(new MouseInputAdapter() {
			// Any mouse button triggers this, and the coordinates are passed as doubles, not
			// snapped to any map point.
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				double x = Vis.transInvX(e.getX());
				double y = Vis.transInvY(e.getY());

				interactionListener.interact(x, y);
			}
		});
	}

	public static VisLayer create(VisualInteractionListener entity) {
		GroupLayer group = GroupLayer.create();
		group.addSubLayer(new VisualInteractionLayer(entity));
		return group;
	}

	@Override
	public String getLayerDescription() {
		return "[Interaction] Click to select point.";
	}

	public static interface VisualInteractionListener {
		public void interact(double x, double y);
	}
}
