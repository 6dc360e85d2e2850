package cz.ixroza.alite.vis3d.layer;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * Layers that belong to a universe (e.g. skybox or a sun spatial).
 */
public abstract class Universe3DLayer extends AbstractVis3DLayer {

	/**
	 * Universe spatials go to the root node rather than the world node.
	 */
	@Override
    protected void registerToVis(Vis3d vis, Spatial s) {
        vis.registerToRootNode(s);
    }
}
