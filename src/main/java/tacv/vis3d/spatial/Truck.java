/*
 * A CarSpatial for the six-wheeled truck built by TruckProvider. Its wheels are child nodes found
 * by name, and WHEEL_NAMES lists all six, including the rearmost pair LBB and RBB.
 */
package tacv.vis3d.spatial;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.spatial.CarSpatial;

public class Truck extends CarSpatial {

	private static final String WHEEL_NAMES[] = {
		"LF",
		"RF",
		"LB",
		"RB",
		"LBB",
		"RBB",
	};

	public Truck(String instanceId) {
		super(instanceId);
	}


	@Override
	public Spatial getWheel(String name) {
		return this.getChild(name);
	}


	@Override
        public String[] getWheelNames() {
		return WHEEL_NAMES;
	}

}
