package cz.ixroza.alite.vis3d.model;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;

/**
 * The interface for implementing objects that can be visualized and have a
 * physical size. It is used by 3D models in the initialization phase.
 */
public interface PhysicalModel {

	/**
	 * Allows the model to communicate its position (to be eventually updated
	 * later on).
	 * 
	 * @return Model position.
	 */
	public Vector3f getTranslation();

	/**
	 * Allows the model to communicate its rotation (to be eventually updated
	 * later on).
	 * 
	 * @see Quaternion
	 * @return Model rotation quaternion.
	 */
	public Quaternion getRotation();

}
