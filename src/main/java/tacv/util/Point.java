package tacv.util;

import javax.vecmath.Point3d;
import javax.vecmath.Tuple3d;

/**
 * A point in project coordinates: x right, y north, z up.
 */
public class Point extends Point3d {
	private static final long serialVersionUID = 5137012245046279353L;

	public Point() {
	}

	public Point(double x, double y, double z) {
		super(x, y, z);
	}

	public Point(Tuple3d tuple) {
		super(tuple);
	}
}
