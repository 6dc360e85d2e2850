package pah;

import tacv.AbstractPahCarCreator;
import tacv.universe.entity.car.AbstractCarAgent;

/**
 * This simple creator shows how to create a simulation with a possible 3D visualization.
 * 
 */
public class PahCarCreator extends AbstractPahCarCreator {

	@Override
	public AbstractCarAgent getCarAgent() {
		// The environment must already exist; create() builds it before the entities.
		return new ClickMovingCarAgent("car", universe.getEnvironment().handler());
	}

}
