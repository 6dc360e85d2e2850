package cz.ixroza.alite.vis3d.layer;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * The interface for layers in the common part of visualization. Controls 3D
 * model display.
 */
public interface Vis3DLayer {

	/**
	 * Enables visualization layer of the common part so that it can process and
	 * display visualization data of the layer.
	 * 
	 * @see Vis3d
	 */
	public void init(Vis3d vis);

}
