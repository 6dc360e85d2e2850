package cz.ixroza.alite.jbullet;

import com.bulletphysics.collision.broadphase.DbvtBroadphase;
import com.bulletphysics.collision.dispatch.CollisionDispatcher;
import com.bulletphysics.collision.dispatch.DefaultCollisionConfiguration;
import com.bulletphysics.collision.shapes.CollisionShape;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.RigidBodyConstructionInfo;
import com.bulletphysics.dynamics.constraintsolver.SequentialImpulseConstraintSolver;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import javax.vecmath.Vector3f;

/**
 * The single Bullet dynamics world (Bullet coordinates: y up) that cars and static scenery live
 * in. {@link #init(Vector3f, Vector3f)} replaces it with an empty one.
 */
public class BulletPhysics {

	private static final float FIXED_TIME_STEP = 1f / 60f;
	private static final float GRAVITY = -9.81f;

	private static BulletPhysics instance;

	private final DiscreteDynamicsWorld dynamicsWorld;
	private long lastTime = 0;

	private BulletPhysics() {
		DefaultCollisionConfiguration configuration = new DefaultCollisionConfiguration();
		dynamicsWorld = new DiscreteDynamicsWorld(new CollisionDispatcher(configuration), new DbvtBroadphase(),
				new SequentialImpulseConstraintSolver(), configuration);
		dynamicsWorld.setGravity(new Vector3f(0, GRAVITY, 0));
	}

	/**
	 * Creates a new empty world; bodies of the previous world are dropped. The broadphase is a
	 * tree that needs no bounds: jbullet's bounded AxisSweep3 fails bytecode verification on Java 17.
	 */
	public static void init(Vector3f worldMin, Vector3f worldMax) {
		instance = new BulletPhysics();
	}

	public static BulletPhysics getInstance() {
		return instance;
	}

	public DiscreteDynamicsWorld getDynamicsWorld() {
		return dynamicsWorld;
	}

	/**
	 * Advances the world by the time since the last step (from time 0) in fixed sub-steps; a call
	 * at the time of the last step does nothing, so several cars moving at one time step it once.
	 */
	public void stepSimulation(long currentTimeMs) {
		float dt = (currentTimeMs - lastTime) / 1000f;
		lastTime = currentTimeMs;
		dynamicsWorld.stepSimulation(dt, (int) (dt / FIXED_TIME_STEP) + 1, FIXED_TIME_STEP);
	}

	/**
	 * Adds a body of the shape at the transform; mass 0 makes it static.
	 */
	public RigidBody createRigidBodyAndAddObject(float mass, CollisionShape shape, Transform transform) {
		Vector3f localInertia = new Vector3f();
		if (mass != 0f) {
			shape.calculateLocalInertia(mass, localInertia);
		}
		RigidBody body = new RigidBody(new RigidBodyConstructionInfo(mass, new DefaultMotionState(transform), shape, localInertia));
		dynamicsWorld.addRigidBody(body);
		return body;
	}
}
