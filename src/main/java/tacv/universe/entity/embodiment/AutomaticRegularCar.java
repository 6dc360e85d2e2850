/*
 * Physics car that drives itself toward one waypoint at a time. Positions are stored and returned
 * in the project frame but the RegularCarModel works in the Bullet frame, so every getter and the
 * constructor convert through Converter with CoordsSettings. Each move() steps the Bullet
 * simulation, then computes a desired heading and speed, asks CarRegulator for a force and
 * steering, clamps them and writes them to the model. With no waypoint set the car gets full
 * braking and no engine force, so it stops.
 */
package tacv.universe.entity.embodiment;

import com.jme3.math.Quaternion;

import cz.ixroza.alite.jbullet.BulletPhysics;
import cz.ixroza.alite.jbullet.RegularCarModel;

import javax.vecmath.Vector3f;

import tacv.settings.CoordsSettings;
import tacv.universe.entity.PositionedEntity;
import tacv.util.Converter;
import tacv.util.Point;
import tacv.vis.VisualPlanLayer;

/*
 - Car that takes waypoints as input and maintains correct driving through them.
 - The carModel has methods that control the car - engine, breaking, steering angle.
 */
public class AutomaticRegularCar implements PositionedEntity {

    /**
     * Clamp limits applied in move(); steering is bounded to ±1 and braking force to 0..100.
     */
    private final static double MAX_ENGINE_FORCE = 2000;
    private final static double MAX_BREAKING_FORCE = 100;
    private final static double MAX_STEERING = 1;

    /**
     * Within this many project units of the waypoint the speed target is capped so the car arrives
     * slowly.
     */
    private final static double BREAKING_DISTANCE = 4.0;

    private final static double STEERING_SPEED = 35.0;

    private RegularCarModel carModel;
    private CarRegulator carRegulator;
    private String name;
    private Point waypoint;
    private Float targetVelocity;
    private boolean isForward;

    private VisualPlanLayer.VisualPlan visualPlan;

    /**
     * The start position is converted to the Bullet frame before the model is built.
     */
    public AutomaticRegularCar(String name, Point actualPosition) {
        this.name = name;
        Vector3f initialTranslation = Converter.convertVec(actualPosition, CoordsSettings.PROJECT_COORDS, new Vector3f(), CoordsSettings.BULLET_COORDS);
        carModel = new RegularCarModel(initialTranslation);
        carRegulator = new CarRegulator();
    }

    public void move(long duration, long currentTime) {
        // Step Bullet's simulation
        BulletPhysics.getInstance().stepSimulation(currentTime);

        // Move car on screen
        carModel.move();

        // And sets steering, facing straight and having no force
        float vehicleSteering = 0;
        float engineForce = 0;
        // Default braking is the maximum, so a car without a waypoint holds still.
        float breakingForce = (float) MAX_BREAKING_FORCE;

        // But dives to the pseudo-next waypoint if exists
        if (waypoint != null) {
            Vector3f bulletWaypoint = Converter.convertVec(waypoint, CoordsSettings.PROJECT_COORDS, new Vector3f(), CoordsSettings.BULLET_COORDS);

            Vector3f bulletPosition = carModel.getPosition();

            // Cloned because sub() mutates in place and bulletWaypoint must not be altered.
            Vector3f bulletDesiredHeading = (Vector3f) bulletWaypoint.clone();
            bulletDesiredHeading.sub(bulletPosition);
            // When reversing the car's forward vector points away from the travel direction, so
            // the target direction is flipped to match it.
            if (!isForward) {
                bulletDesiredHeading.scale(-1);
            }

            // targetVelocity is unboxed here, so setWaypoint must supply a non-null velocity with
            // any non-null waypoint.
            double desiredSpeed = targetVelocity.floatValue();

            // In this case we wanna stop on the waypoint, so we change the desired speed.
            double distanceToPathPoint = getDistanceToWaypoint();
            // When reversing, or closer than 4 units to the waypoint, the speed target is capped at
            // STEERING_SPEED.
            if (isForward == false || distanceToPathPoint < BREAKING_DISTANCE) {
                // Example: target 50 and distance 3 gives 35; target 20 stays 20 because min keeps
                // the lower value.
                desiredSpeed = Math.min(desiredSpeed, STEERING_SPEED);
            }

            // TODO consider usage of vecmath only, i.e. bulletSpeed2 = carModel.getRigidBody().getLinearVelocity(Vector3f v)
            double speed = getSpeed();
            Vector3f bulletHeading = carModel.getForwardVector();

            // We can calculate how to get to the path point, and send the priases
            CarRegulator.Action action = carRegulator.calculateAction(desiredSpeed, bulletDesiredHeading, speed, bulletHeading);

            vehicleSteering = toInterval(action.steer, -MAX_STEERING, MAX_STEERING);
            // The one force splits into engine and brake: 2500 becomes engine 2000 and brake 0,
            // while -2500 becomes engine 0 and brake 100.
            engineForce = toInterval(action.force, 0, MAX_ENGINE_FORCE);
            breakingForce = toInterval(-action.force, 0, MAX_BREAKING_FORCE);
            // Reversing negates engine force and steering but not braking, which has no direction.
            if (!isForward) {
                vehicleSteering = -vehicleSteering;
                engineForce = -engineForce;
            }
        }
        carModel.setSteering(vehicleSteering);
        carModel.setEngineForce(engineForce);
        carModel.setBreakingForce(breakingForce);
    }

    /**
     * Returns null without a waypoint; move() calls it only after the null check, so unboxing
     * there is safe.
     */
    public Double getDistanceToWaypoint() {
        if (waypoint == null) {
            return null;
        }
        com.jme3.math.Vector3f carPosition = Converter.convertVec(carModel.getPosition(), CoordsSettings.BULLET_COORDS, new com.jme3.math.Vector3f(), CoordsSettings.PROJECT_COORDS);

        // Distance in the x–y plane only, so a height difference between car and waypoint is
        // ignored.
        return Math.sqrt(
                Math.pow(waypoint.x - carPosition.x, 2) +
                        Math.pow(waypoint.y - carPosition.y, 2)
        );
    }

    public RegularCarModel getCarModel() {
        return carModel;
    }

    public String getName() {
        return name;
    }

    public Point getWaypoint() {
        return waypoint;
    }

    /**
     * A null waypoint makes move() brake to a stop; the new target takes effect at the next
     * move().
     */
    public void setWaypoint(Point waypoint, Float targetVelocity, boolean isForward) {
        this.waypoint = waypoint;
        this.targetVelocity = targetVelocity;
        this.isForward = isForward;
    }

    /**
     * Each call builds a new Point from the Bullet position, so callers may modify it freely.
     */
    public Point getActualPosition() {
        return Converter.convertVec(carModel.getPosition(), CoordsSettings.BULLET_COORDS, new Point(), CoordsSettings.PROJECT_COORDS);
    }

    @Override
    public Point getPosition() {
        return getActualPosition();
    }

    /**
     * Returns calculated translation. (based on bullet model)
     */
    public com.jme3.math.Vector3f getTranslation() {
        return Converter.convertVec(carModel.getPosition(), CoordsSettings.BULLET_COORDS, new com.jme3.math.Vector3f(), CoordsSettings.PROJECT_COORDS);
    }

    public com.jme3.math.Vector3f getVelocity() {
        return Converter.convertVec(carModel.getRigidBody().getLinearVelocity(new Vector3f()), CoordsSettings.BULLET_COORDS, new com.jme3.math.Vector3f(), CoordsSettings.PROJECT_COORDS);
    }

    public float getSpeed() {
        return carModel.getSpeed();
    }

    public Quaternion getWheelRotation(String wheelName) {
        return Converter.convertQuat(carModel.getWheelRotation(wheelName), CoordsSettings.BULLET_COORDS, new Quaternion(), CoordsSettings.PROJECT_COORDS);
    }

    public com.jme3.math.Vector3f getWheelTranslation(String wheelName) {
        return Converter.convertVec(carModel.getWheelTranslation(wheelName), CoordsSettings.BULLET_COORDS, new com.jme3.math.Vector3f(), CoordsSettings.PROJECT_COORDS);
    }

    /**
     * Returns calculated heading. (based on bullet model)
     */
    public com.jme3.math.Vector3f getHeading() {
        return Converter.convertVec(carModel.getForwardVector(), CoordsSettings.BULLET_COORDS, new com.jme3.math.Vector3f(), CoordsSettings.PROJECT_COORDS);
    }

    /**
     * Returns calculated rotation. (based on bullet model)
     */
    public Quaternion getRotation() {
        return Converter.convertQuat(carModel.getRotation(), CoordsSettings.BULLET_COORDS, new Quaternion(), CoordsSettings.PROJECT_COORDS);
    }

    public VisualPlanLayer.VisualPlan getVisualPlan() {
        return visualPlan;
    }

    public void setVisualPlan(VisualPlanLayer.VisualPlan visualPlan) {
        this.visualPlan = visualPlan;
    }

    @Override
    public String toString() {
        return "v: " + getSpeed();
    }

    /**
     * Clamps val into [min, max] and narrows to float; min must not exceed max.
     */
    private float toInterval(double val, double min, double max) {
        return (float)Math.min(Math.max(val, min), max);
    }
}
