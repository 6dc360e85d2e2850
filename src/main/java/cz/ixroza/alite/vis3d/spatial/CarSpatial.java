package cz.ixroza.alite.vis3d.spatial;

import com.jme3.scene.Node;

/**
 * A spatial for visualization of cars, implemented as a node.
 * 
 * @see WheeledSpatial
 */
public abstract class CarSpatial extends Node implements WheeledSpatial {

    /**
     * As a Node, the car can hold its wheel spatials as children.
     */
    public CarSpatial(String name) {
        super(name);
    }

}
