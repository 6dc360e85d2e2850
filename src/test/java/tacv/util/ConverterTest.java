/*
 * Checks Converter's mapping between project and Bullet axes for vectors and quaternions, the
 * plain component copy when no settings are given, and the null result when the target has no z.
 */
package tacv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jme3.math.Quaternion;

import javax.vecmath.Point2d;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

import org.junit.Test;

import tacv.settings.CoordsSettings;

public class ConverterTest {

	@Test
	public void mapsProjectAxesToBulletAxesAndBack() {
		Vector3f bullet = Converter.convertVec(new Point(1, 2, 3), CoordsSettings.PROJECT_COORDS, new Vector3f(),
				CoordsSettings.BULLET_COORDS);
		// Project y becomes Bullet −z and project z becomes Bullet y.
		assertEquals(new Vector3f(1, 3, -2), bullet);
		assertEquals(new Point(1, 2, 3),
				Converter.convertVec(bullet, CoordsSettings.BULLET_COORDS, new Point(), CoordsSettings.PROJECT_COORDS));
		assertEquals(new Vector3f(1, 2, 3), Converter.convertVec(new Point(1, 2, 3), new Vector3f()));

		Quat4f rotation = new Quat4f();
		rotation.set(0.1f, 0.2f, 0.3f, 0.9f);
		Quaternion quaternion = Converter.convertQuat(rotation, CoordsSettings.BULLET_COORDS, new Quaternion(),
				CoordsSettings.PROJECT_COORDS);
		// Going back, the vector part (x,y,z) becomes (x,−z,y) and w stays 0.9.
		assertEquals(new Quaternion(0.1f, -0.3f, 0.2f, 0.9f), quaternion);
	}

	@Test
	public void aTargetWithoutAnAxisGivesNull() {
		assertNull(Converter.convertVec(new Point(1, 2, 3), new Point2d()));
	}
}
