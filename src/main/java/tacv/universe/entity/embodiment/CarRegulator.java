/*
 * Proportional controller: scales the speed error into a force and the heading angle into a
 * steering value. AutomaticRegularCar clamps both and splits the force into engine and brake.
 */
package tacv.universe.entity.embodiment;

import cz.ixroza.alite.planner.spatialmaneuver.GeometryUtils;

import javax.vecmath.Vector3f;

public class CarRegulator {

    public static class Action {
        final double force;
        final double steer;

        public Action(double force, double steer) {
            this.force = force;
            this.steer = steer;
        }

        @Override
        public String toString() {
            return "F: " + force + "S: " + steer;
        }
    }

    private static final double P_ANGLE = 1.0;
    private static final double P_SPEED = 500;

    public CarRegulator() {

    }

    public Action calculateAction(double desiredSpeed, Vector3f desiredHeading, double speed, Vector3f heading) {

        // Only the x and z components are compared, so vertical tilt of either vector does not
        // affect steering.
        double diffAngle = P_ANGLE * GeometryUtils.angleBetweenVectors(heading.x, heading.z, desiredHeading.x, desiredHeading.z);
        double diffSpeed = P_SPEED * (desiredSpeed - speed);

        // Steering is the negated angle, so the steer sign opposes the measured angle from heading
        // to desired heading.
        return new Action(diffSpeed, -diffAngle);
    }

}
