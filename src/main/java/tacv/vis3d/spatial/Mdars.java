/*
 * A CarSpatial for the four-wheeled model built by MdarsProvider, whose wheels are child nodes
 * looked up by name.
 */
package tacv.vis3d.spatial;

import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.spatial.CarSpatial;

public class Mdars extends CarSpatial {

	
	/**
	 * Each name here must match a child node name created in MdarsProvider.init.
	 */
	private static final String WHEEL_NAMES[] = {
		"LF",
		"RF",
		"LB",
		"RB",
	};
	
	public Mdars(String instanceId) {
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
