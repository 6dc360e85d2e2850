/*
 * Builds a chaseable layer that makes two spatials for each car in the storage: a truck model and
 * an empty node whose control draws that car's path over the terrain. For each car, createSpatials
 * wraps the car in one physical-model adapter, which feeds both the body and the wheel controls of
 * the truck. It then links the car, its truck node and the path node through a path visualization
 * control.
 */
package tacv.vis3d.layer;

import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;
import cz.ixroza.alite.vis3d.control.PhysicalBodyControl;
import cz.ixroza.alite.vis3d.control.WheelsControl;
import cz.ixroza.alite.vis3d.layer.Chaseable3DLayer;
import cz.ixroza.alite.vis3d.layer.Vis3DLayer;

import java.util.ArrayList;
import java.util.List;

import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.storage.CarStorage;
import tacv.universe.world.Terrain;
import tacv.vis3d.generator.PathVisualization;
import tacv.vis3d.model.BulletCarPhysicalModelAdapter;
import tacv.vis3d.spatial.PathVisualizationControl;
import tacv.vis3d.spatial.TruckProvider;

public class Car3DLayer {

    public static Vis3DLayer create(final CarStorage carStorage, final Terrain terrain) {

        return new Chaseable3DLayer() {

            @Override
            protected List<Spatial> createSpatials(final Vis3d vis) {

                List<Spatial> ret = new ArrayList<Spatial>();

                for (AutomaticRegularCar carOrigin : carStorage.getCars().values()) {

                    // A single adapter backs both the body and the wheel controls, so they read
                    // the same car state.
                    BulletCarPhysicalModelAdapter truckModel = new BulletCarPhysicalModelAdapter(carOrigin);

                    Node next = TruckProvider.getInstance(vis).getNext(
                        carOrigin.getName(),
                        new PhysicalBodyControl(truckModel),
                        new WheelsControl(truckModel)

                    );
                    ret.add(next);


                    //----------- Car path visualization ---------------
                    PathVisualization pathVisualization = new PathVisualization(terrain);

                    // The node starts empty; the control is given this node, the truck node and
                    // the car, so it can fill in the path for that car.
                    Node node = new Node();
                    node.addControl(new PathVisualizationControl(vis, pathVisualization, node, next, carOrigin));
                    // Culling is switched off for this node, so the engine draws it whatever its
                    // bounds are.
                    node.setCullHint(Spatial.CullHint.Never);

                    ret.add(node);
                }


                return ret;
            }
        };
    }
}
