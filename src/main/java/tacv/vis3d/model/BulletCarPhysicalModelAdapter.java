/*
 * Presents an AutomaticRegularCar to the jME visualizer as a VehicleModel. It answers body and
 * wheel pose queries by reading the car's current values and converting them from the project
 * coordinate convention to the jME convention. Nothing is cached: every getter reads the car again
 * and hands Converter a newly allocated jME object as the output target.
 */
package tacv.vis3d.model;

import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;

import cz.ixroza.alite.vis3d.model.VehicleModel;

import tacv.settings.CoordsSettings;
import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.util.Converter;

public class BulletCarPhysicalModelAdapter implements VehicleModel {

    private AutomaticRegularCar car;

    public BulletCarPhysicalModelAdapter(AutomaticRegularCar car) {
        this.car = car;
    }


    @Override
    public Quaternion getRotation() {
        return Converter.convertQuat(car.getRotation(), CoordsSettings.PROJECT_COORDS, new Quaternion(), CoordsSettings.JME_COORDS);
    }

    @Override
    public Vector3f getTranslation() {
        // Body translation comes from the car's actual position.
        return Converter.convertVec(car.getActualPosition(), CoordsSettings.PROJECT_COORDS, new Vector3f(), CoordsSettings.JME_COORDS);
    }

    @Override
    public Quaternion getWheelRotation(String wheelName) {
        return Converter.convertQuat(car.getWheelRotation(wheelName), CoordsSettings.PROJECT_COORDS, new Quaternion(), CoordsSettings.JME_COORDS);
    }

    @Override
    public Vector3f getWheelTranslation(String wheelName) {
        return Converter.convertVec(car.getWheelTranslation(wheelName), CoordsSettings.PROJECT_COORDS, new Vector3f(), CoordsSettings.JME_COORDS);
    }
}
