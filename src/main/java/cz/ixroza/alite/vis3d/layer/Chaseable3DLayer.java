package cz.ixroza.alite.vis3d.layer;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * Registers spatials to the "chaseable" spatial list, it can be then linked to
 * the camera in the chase camera mode.
 */
public abstract class Chaseable3DLayer extends AbstractVis3DLayer {

	/**
	 * Chaseable spatials go to their own list, which the chase camera can follow.
	 */
	@Override
	protected void registerToVis(Vis3d vis, Spatial s) {
		vis.registerToChaseable(s);
	}

}
