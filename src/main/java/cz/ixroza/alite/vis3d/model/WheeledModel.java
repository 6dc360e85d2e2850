package cz.ixroza.alite.vis3d.model;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;

/**
 * The interface allowing to transfer vehicle wheels information from simulation
 * to the visualization.
 */
public interface WheeledModel {

	/**
	 * Allows communicating the rotation of a wheel.
	 * 
	 * @param wheelName
	 *            The name of the wheel.
	 * @return The rotation quaternion.
	 */
	public Quaternion getWheelRotation(String wheelName);

	/**
	 * Allows communicating the wheel position.
	 * 
	 * @param wheelName
	 *            The name of the wheel.
	 * @return The position vector.
	 */
	public Vector3f getWheelTranslation(String wheelName);
}
