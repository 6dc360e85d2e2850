package cz.ixroza.alite.vis.layer.common;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.layer.AbstractLayer;

/**
 * A parent for layers that paint by their own code; keeps the view the layer was registered to.
 */
public abstract class CommonLayer extends AbstractLayer {

	protected Vis vis;

	@Override
	public void init(Vis vis) {
		this.vis = vis;
	}
}
