/*
 * Draws the planned path of one car as a semi-transparent white strip, but only while Vis3d's
 * chased spatial belongs to that car. Each frame, controlUpdate fetches the car's visual plan and
 * compares its hash with the last one seen. Only when the hash changes does it clear
 * pathVisualizationNode and rebuild the mesh from the plan's points. When the car stops being
 * chased, the hash falls to 0 and the node is emptied.
 */
package tacv.vis3d.spatial;

import com.jme3.material.Material;
import com.jme3.math.FastMath;
import com.jme3.math.Matrix3f;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.Vis3d;
import cz.ixroza.alite.vis3d.control.AbstractControlExtend;
import cz.ixroza.alite.vis3d.material.MaterialProvider;

import java.util.ArrayList;

import javax.vecmath.Point2d;

import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.util.Point;
import tacv.vis.VisualPlanLayer;
import tacv.vis3d.generator.PathVisualization;

public class PathVisualizationControl extends AbstractControlExtend {

	private Vis3d vis;
	private PathVisualization pathVisualization;

	private Spatial carSpatial;

	private Node pathVisualizationNode;
 	private AutomaticRegularCar car;

	private int lastVisualPlanHash = 0;


	public PathVisualizationControl(Vis3d vis, PathVisualization pathVisualization, Node pathVisualizationNode, Spatial carSpatial, AutomaticRegularCar car) {
		this.vis = vis;
		this.pathVisualization = pathVisualization;
		this.carSpatial =  carSpatial;
		this.pathVisualizationNode = pathVisualizationNode;
		this.car = car;
	}

	@Override
	protected void controlUpdate(float tpf) {
		int visualPlanHash = 0;
		VisualPlanLayer.VisualPlan visualPlan = null;

		// The chased spatial is expected two levels below the car spatial, so its grandparent is
		// what gets compared with carSpatial.
		if (vis.getChasedSpatial() != null &&  this.carSpatial.equals(vis.getChasedSpatial().getParent().getParent())) {
			visualPlan = car.getVisualPlan();
		}
		if (visualPlan != null) {
			visualPlanHash = visualPlan.hashCode();
		}

		// A plan whose hash matches the previous one is not redrawn, and a plan hashing to 0 is
		// treated like no plan.
		if (visualPlanHash != lastVisualPlanHash) {
			lastVisualPlanHash = visualPlanHash;
			pathVisualizationNode.detachAllChildren();

			if (visualPlan != null) {

				ArrayList<Point2d> path = new ArrayList<Point2d>();

				// Only the x and y of each plan point are copied.
				for (Point point: visualPlan) {
					path.add(new Point2d(point.x, point.y));

				}

				Material mat = MaterialProvider.getInstance(vis).getTransparentMaterial(255, 255, 255, 0.5f,  MaterialProvider.MaterialType.UNSHADED);

				Node buildPathMesh = pathVisualization.buildPathMesh(path, 2f, 5f, mat);
                                
				buildPathMesh.setMaterial(mat);
				buildPathMesh.setQueueBucket(RenderQueue.Bucket.Transparent);

				Matrix3f matrix3f = new Matrix3f();
				// A rotation of -π/2 about X maps local (x, y, 0) to (x, 0, -y), so a mesh point
				// at (3, 4, 0) ends up at (3, 0, -4).
				matrix3f.fromAngleAxis(-FastMath.PI/2, new Vector3f(1f,0f,0f));
				buildPathMesh.setLocalRotation(matrix3f);

				pathVisualizationNode.attachChild(buildPathMesh);
			}
		}
	}

}
