package tacv.util;

import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

/**
 * A vector in project coordinates: x right, y north, z up.
 */
public class Vector extends Vector3d {
	private static final long serialVersionUID = -2404364471474582154L;

	public Vector() {
	}

	public Vector(Tuple3d tuple) {
		super(tuple);
	}
}
