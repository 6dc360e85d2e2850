package cz.ixroza.alite.jbullet;

import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.collision.shapes.CompoundShape;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.vehicle.DefaultVehicleRaycaster;
import com.bulletphysics.dynamics.vehicle.RaycastVehicle;
import com.bulletphysics.dynamics.vehicle.VehicleTuning;
import com.bulletphysics.dynamics.vehicle.WheelInfo;
import com.bulletphysics.linearmath.Transform;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

/**
 * A four-wheeled car of the truck's size on Bullet's raycast vehicle, in Bullet coordinates (y up,
 * the car's forward is its local +z). The chassis box sits above the body origin, so the centre of
 * mass is low and the car does not overturn in sharp turns.
 */
public class RegularCarModel {

	private static final float MASS = 800f;
	private static final Vector3f CHASSIS_HALF_EXTENTS = new Vector3f(0.9f, 0.6f, 2.8f);
	private static final Vector3f CHASSIS_SHIFT = new Vector3f(0f, 1.3f, -0.2f);

	private static final String[] WHEEL_NAMES = {"LF", "RF", "LB", "RB"};
	private static final float WHEEL_X = 0.75f;
	private static final float FRONT_Z = 1.85f;
	private static final float BACK_Z = -1.3f;
	private static final float CONNECTION_HEIGHT = 1.1f;
	private static final float WHEEL_RADIUS = 0.5f;
	private static final float SUSPENSION_REST_LENGTH = 0.4f;
	private static final float SUSPENSION_STIFFNESS = 20f;
	private static final float DAMPING_RELAXATION = 2.3f;
	private static final float DAMPING_COMPRESSION = 4.4f;
	private static final float MAX_SUSPENSION_FORCE = 10000f;
	private static final float FRICTION_SLIP = 1.2f;
	private static final float ROLL_INFLUENCE = 0.1f;
	private static final float MAX_STEERING_ANGLE = 0.5f;

	private static final Vector3f WHEEL_DIRECTION = new Vector3f(0, -1, 0);
	private static final Vector3f WHEEL_AXLE = new Vector3f(-1, 0, 0);

	private final RigidBody chassis;
	private final RaycastVehicle vehicle;
	private final Map<String, WheelInfo> wheels = new LinkedHashMap<String, WheelInfo>();
	private final Transform transform = new Transform();

	/**
	 * Adds the car to the world of {@link BulletPhysics} with its body origin at start, facing +z.
	 */
	public RegularCarModel(Vector3f start) {
		CompoundShape shape = new CompoundShape();
		Transform shift = new Transform();
		shift.setIdentity();
		shift.origin.set(CHASSIS_SHIFT);
		shape.addChildShape(shift, new BoxShape(CHASSIS_HALF_EXTENTS));

		Transform startTransform = new Transform();
		startTransform.setIdentity();
		startTransform.origin.set(start);
		chassis = BulletPhysics.getInstance().createRigidBodyAndAddObject(MASS, shape, startTransform);

		VehicleTuning tuning = new VehicleTuning();
		tuning.suspensionStiffness = SUSPENSION_STIFFNESS;
		tuning.suspensionCompression = DAMPING_COMPRESSION;
		tuning.suspensionDamping = DAMPING_RELAXATION;
		tuning.frictionSlip = FRICTION_SLIP;

		DiscreteDynamicsWorld world = BulletPhysics.getInstance().getDynamicsWorld();
		vehicle = new RaycastVehicle(tuning, chassis, new DefaultVehicleRaycaster(world));
		vehicle.setCoordinateSystem(0, 1, 2);
		world.addVehicle(vehicle);

		for (int i = 0; i < WHEEL_NAMES.length; i++) {
			boolean front = i < 2;
			Vector3f connection = new Vector3f(i % 2 == 0 ? -WHEEL_X : WHEEL_X, CONNECTION_HEIGHT, front ? FRONT_Z : BACK_Z);
			WheelInfo wheel = vehicle.addWheel(connection, WHEEL_DIRECTION, WHEEL_AXLE, SUSPENSION_REST_LENGTH, WHEEL_RADIUS, tuning, front);
			wheel.rollInfluence = ROLL_INFLUENCE;
			// addWheel does not copy this from the tuning, so it would stay 0 and the wheels
			// would carry nothing.
			wheel.maxSuspensionForce = MAX_SUSPENSION_FORCE;
			wheels.put(WHEEL_NAMES[i], wheel);
		}
		move();
	}

	/**
	 * Takes the pose of the chassis after a physics step.
	 */
	public void move() {
		chassis.getCenterOfMassTransform(transform);
	}

	public Vector3f getPosition() {
		return new Vector3f(transform.origin);
	}

	public Quat4f getRotation() {
		return transform.getRotation(new Quat4f());
	}

	public Vector3f getForwardVector() {
		return vehicle.getForwardVector(new Vector3f());
	}

	/**
	 * The speed in km/h, whether driving forward or backward.
	 */
	public float getSpeed() {
		return Math.abs(vehicle.getCurrentSpeedKmHour());
	}

	public RigidBody getRigidBody() {
		return chassis;
	}

	/**
	 * Steering from -1 to 1, the share of the front wheels' largest angle; positive turns from the
	 * car's forward towards its +x. A larger angle makes the front wheels skid straight on at speed.
	 */
	public void setSteering(float steering) {
		vehicle.setSteeringValue(steering * MAX_STEERING_ANGLE, 0);
		vehicle.setSteeringValue(steering * MAX_STEERING_ANGLE, 1);
	}

	/**
	 * Force of each rear wheel; the front wheels roll freely. A car that has stood still for a
	 * while sleeps (the brakes alone would let it creep) and is woken by the engine.
	 */
	public void setEngineForce(float force) {
		if (force != 0) {
			chassis.activate();
		}
		vehicle.applyEngineForce(force, 2);
		vehicle.applyEngineForce(force, 3);
	}

	public void setBreakingForce(float force) {
		for (int i = 0; i < WHEEL_NAMES.length; i++) {
			vehicle.setBrake(force, i);
		}
	}

	/**
	 * Rotation of the wheel relative to the chassis: steering about y, then rolling about x.
	 */
	public Quat4f getWheelRotation(String wheelName) {
		WheelInfo wheel = wheels.get(wheelName);
		Quat4f rotation = new Quat4f();
		rotation.set(new AxisAngle4f(0, 1, 0, wheel.steering));
		Quat4f rolling = new Quat4f();
		rolling.set(new AxisAngle4f(1, 0, 0, wheel.rotation));
		rotation.mul(rolling);
		return rotation;
	}

	/**
	 * Centre of the wheel relative to the chassis origin, following the suspension.
	 */
	public Vector3f getWheelTranslation(String wheelName) {
		WheelInfo wheel = wheels.get(wheelName);
		Vector3f translation = new Vector3f(wheel.wheelDirectionCS);
		translation.scaleAdd(wheel.raycastInfo.suspensionLength, wheel.chassisConnectionPointCS);
		return translation;
	}
}
