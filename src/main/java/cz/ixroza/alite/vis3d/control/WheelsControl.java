package cz.ixroza.alite.vis3d.control;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.model.WheeledModel;
import cz.ixroza.alite.vis3d.spatial.WheeledSpatial;

/**
 * Keeps each wheel of a {@link WheeledSpatial} at the rotation and translation the model gives
 * for its name; a wheel the model does not have stays as it is.
 */
public class WheelsControl extends AbstractControlExtend {

	private final WheeledModel model;

	public WheelsControl(WheeledModel model) {
		this.model = model;
	}

	@Override
	protected void controlUpdate(float tpf) {
		WheeledSpatial car = (WheeledSpatial) spatial;
		for (String name : car.getWheelNames()) {
			Quaternion rotation;
			Vector3f translation;
			try {
				rotation = model.getWheelRotation(name);
				translation = model.getWheelTranslation(name);
			} catch (NullPointerException e) {
				// The model has no such wheel (the truck's third axle).
				continue;
			}
			Spatial wheel = car.getWheel(name);
			wheel.setLocalRotation(rotation);
			wheel.setLocalTranslation(translation);
		}
	}

}
