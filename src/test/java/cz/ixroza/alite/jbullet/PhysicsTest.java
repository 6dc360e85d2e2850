/*
 * Checks the stepping clock of BulletPhysics with a falling sphere. Also checks the wheel poses
 * that BulletCarPhysicalModelAdapter reports for a car driven for three simulated seconds by the
 * Scenario helper.
 */
package cz.ixroza.alite.jbullet;

import static org.junit.Assert.assertEquals;

import com.bulletphysics.collision.shapes.SphereShape;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.linearmath.Transform;

import javax.vecmath.Vector3f;

import org.junit.Test;

import pah.ClickMovingCarAgent;
import tacv.Scenario;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.vis3d.model.BulletCarPhysicalModelAdapter;

public class PhysicsTest {

	/**
	 * Each call reinitialises the world in a box from -100 to 100 and drops a sphere of mass 1 and
	 * radius 1 from the origin. The returned value is how far it has fallen along -y.
	 */
	private static float fallAfterSteps(long... times) {
		BulletPhysics.init(new Vector3f(-100, -100, -100), new Vector3f(100, 100, 100));
		Transform start = new Transform();
		start.setIdentity();
		RigidBody ball = BulletPhysics.getInstance().createRigidBodyAndAddObject(1, new SphereShape(1), start);
		for (long time : times) {
			BulletPhysics.getInstance().stepSimulation(time);
		}
		return -ball.getCenterOfMassPosition(new Vector3f()).y;
	}

	/**
	 * Steps by the time since the last step, so repeated calls at one time step once; init
	 * restarts the clock.
	 */
	@Test
	public void worldStepsByTheTimeSinceItsLastStep() {
		// Steps at 500, 500, 1000 and 1000 must add up to one second of fall, the same as a single
		// step at 1000. Half of 9.8 times one second squared gives about 4.9.
		assertEquals(4.9, fallAfterSteps(500, 500, 1000, 1000), 0.2);
		assertEquals(4.9, fallAfterSteps(1000), 0.2);
	}

	/**
	 * The 3D view puts the truck's wheels where the car's wheels are, the steered ones turned about
	 * up.
	 */
	@Test
	public void wheelsSitWhereTheTruckHasThemAndFrontOnesSteer() {
		Scenario scenario = Scenario.build(handler -> new ClickMovingCarAgent("car", handler));
		scenario.runUntil(3000);
		AutomaticRegularCar car = scenario.environment().getCarStorage().getCars().get("car");
		BulletCarPhysicalModelAdapter view = new BulletCarPhysicalModelAdapter(car);
		assertEquals(0, view.getWheelTranslation("LF").distance(new com.jme3.math.Vector3f(-0.75f, 0.8f, 1.85f)), 0.05);
		assertEquals(0, view.getWheelTranslation("RB").distance(new com.jme3.math.Vector3f(0.75f, 0.8f, -1.3f)), 0.05);
		car.getCarModel().setSteering(1);
		com.jme3.math.Vector3f axle = com.jme3.math.Vector3f.UNIT_X;
		// At steering 1 the right front wheel's axle, x unturned, must map to about (cos 0.5, 0,
		// -sin 0.5), a turn of about 0.5 rad about y. The rear wheel must stay unturned.
		assertEquals(0, view.getWheelRotation("RF").mult(axle).distance(new com.jme3.math.Vector3f(0.878f, 0, -0.479f)), 0.01);
		assertEquals(0, view.getWheelRotation("RB").mult(axle).distance(axle), 1e-6);
	}
}
