package cz.ixroza.alite.vis3d.layer;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * This simple layer classes group the visualization elements according to their
 * initialization phase into logical groups. Registers spatials to the world node.
 */
public abstract class Common3DLayer extends AbstractVis3DLayer {

	/**
	 * Spatials of this layer are attached to the world node, not the root or GUI node.
	 */
	@Override
    protected void registerToVis(Vis3d vis, Spatial s) {
        vis.registerToWorld(s);
    }
}
