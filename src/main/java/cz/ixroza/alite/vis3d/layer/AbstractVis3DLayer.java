package cz.ixroza.alite.vis3d.layer;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;

import java.util.List;

/**
 * A lower level parent for visualization layers, try to use parents on a higher
 * level (i.e. {@link Common3DLayer}).
 */
public abstract class AbstractVis3DLayer implements Vis3DLayer {

	/**
	 * Each returned spatial is registered in list order; a null list registers nothing instead of
	 * throwing.
	 */
	@Override
	public void init(Vis3d vis) {
		List<Spatial> spatials = createSpatials(vis);
		if (spatials != null) {
			for (Spatial s : spatials) {
				registerToVis(vis, s);
			}
		}
	}

	/**
	 * Decides which scene list or node receives each spatial created by this layer.
	 */
	protected abstract void registerToVis(Vis3d vis, Spatial s);

	protected abstract List<Spatial> createSpatials(Vis3d vis);

}
