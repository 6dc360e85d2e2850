/*
 * Checks PhysicalBodyControl and WheelsControl attached to a Truck. On each logical update they
 * must copy a stub car's body pose and wheel poses onto the truck and its wheel nodes. This is
 * checked over two steps, with the car's values changed in between.
 */
package cz.ixroza.alite.vis3d.control;

import static org.junit.Assert.assertEquals;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.model.VehicleModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import tacv.vis3d.spatial.Truck;

public class ControlsTest {

	/**
	 * A car with the four wheels of the physics car; like it, it throws for other wheels.
	 */
	private static class Car implements VehicleModel {
		Vector3f translation = new Vector3f(10, 1, -20);
		Quaternion rotation = new Quaternion().fromAngles(0, 1, 0);
		/**
		 * Only the first four truck wheel names get entries. A lookup of any other name hits null
		 * and throws NullPointerException, which WheelsControl skips.
		 */
		final Map<String, Quaternion> wheelRotations = new HashMap<String, Quaternion>();
		final Map<String, Vector3f> wheelTranslations = new HashMap<String, Vector3f>();

		public Vector3f getTranslation() {
			// Because the getters return clones, the in-place changes made at the end of each step
			// reach the truck only through the next update.
			return translation.clone();
		}

		public Quaternion getRotation() {
			return rotation.clone();
		}

		public Quaternion getWheelRotation(String name) {
			return wheelRotations.get(name).clone();
		}

		public Vector3f getWheelTranslation(String name) {
			return wheelTranslations.get(name).clone();
		}
	}

	@Test
	public void truckFollowsTheCarAndKeepsTheWheelsTheCarHasNot() {
		Car car = new Car();
		Truck truck = new Truck("truck");
		for (String name : truck.getWheelNames()) {
			Node wheel = new Node(name);
			// Every wheel starts at one common pose, so wheels past the fourth can be checked
			// against it unchanged.
			wheel.setLocalTranslation(0.75f, 0.8f, -2.3f);
			truck.attachChild(wheel);
		}
		for (int i = 0; i < 4; i++) {
			String name = truck.getWheelNames()[i];
			car.wheelRotations.put(name, new Quaternion().fromAngles(i, 0.2f, 0));
			// Wheels at even indices get x -0.75, odd ones 0.75, and z equals the index.
			car.wheelTranslations.put(name, new Vector3f(i % 2 == 0 ? -0.75f : 0.75f, 0.7f, i));
		}
		truck.addControl(new PhysicalBodyControl(car));
		truck.addControl(new WheelsControl(car));

		for (int step = 0; step < 2; step++) {
			truck.updateLogicalState(0.1f);

			assertEquals(car.translation, truck.getLocalTranslation());
			assertEquals(car.rotation, truck.getLocalRotation());
			for (String name : truck.getWheelNames()) {
				Spatial wheel = truck.getWheel(name);
				boolean has = car.wheelRotations.containsKey(name);
				// A wheel the car lacks must keep its identity rotation and its starting
				// translation.
				assertEquals(has ? car.wheelRotations.get(name) : new Quaternion(), wheel.getLocalRotation());
				assertEquals(has ? car.wheelTranslations.get(name) : new Vector3f(0.75f, 0.8f, -2.3f),
						wheel.getLocalTranslation());
			}

			// the car drives on and its front wheels turn
			car.translation.addLocal(2, 0, -1);
			// These in-place changes must show after the second update, which shows that the
			// controls read the model on every update rather than once.
			car.rotation.multLocal(new Quaternion().fromAngles(0, 0.3f, 0));
			car.wheelRotations.get("LF").multLocal(new Quaternion().fromAngles(1, 0, 0));
			car.wheelTranslations.get("RF").addLocal(0, -0.1f, 0);
		}
	}

}
