package cz.ixroza.alite.vis3d.model;

/**
 * Interface for vehicle models, combining {@link PhysicalModel} and
 * {@link WheeledModel}.
 */
public interface VehicleModel extends PhysicalModel, WheeledModel {

}
