package cz.ixroza.alite.vis3d.spatial;

import com.jme3.scene.Spatial;

/**
 * Interface for spatials of vehicles with wheels.
 */
public interface WheeledSpatial {

	
	/**
	 * Gets the wheel of the car determined by the name of the wheel as a spatial.
	 * @param wheelName Name of the wheel. The names of the wheel has to match
	 *            those in the {@link #getWheelNames()} method.
	 * @return The spatial of the wheel.
	 */
	public Spatial getWheel(String wheelName);
	
	/**
	 * Gets the names of all wheels.
	 * @return The names of all the car's wheels.
	 */
	public String[] getWheelNames();
	
}
