package cz.ixroza.alite.vis3d;

import com.jme3.app.SimpleApplication;
import com.jme3.asset.plugins.FileLocator;
import com.jme3.collision.CollisionResults;
import com.jme3.input.ChaseCamera;
import com.jme3.input.MouseInput;
import com.jme3.input.controls.ActionListener;
import com.jme3.input.controls.MouseButtonTrigger;
import com.jme3.math.Ray;
import com.jme3.math.Transform;
import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;

import cz.ixroza.alite.vis3d.layer.Vis3DLayer;

import java.util.List;

/**
 * The 3D view. The world node hangs under the root node and holds the chaseable node. The
 * camera flies freely (drag to rotate); a left click on a chaseable spatial makes it chase the
 * picked geometry, a click on empty space frees it again.
 */
public class Vis3d extends SimpleApplication {

	private static final String PICK = "Vis3dPick";

	private final Node worldNode = new Node("world");

	private final Node chaseableNode = new Node("chaseable");

	private final Vis3DLayer settingLayer;

	private final List<Vis3DLayer> layers;

	private Vector3f defaultCamLocation;

	private Vector3f defaultCamLookAt;

	private ChaseCamera chaseCam;

	private Spatial chasedSpatial;

	Vis3d(Vis3DLayer settingLayer, List<Vis3DLayer> layers) {
		this.settingLayer = settingLayer;
		this.layers = layers;
	}

	@Override
	public void simpleInitApp() {
		assetManager.registerLocator("resources", FileLocator.class);
		rootNode.attachChild(worldNode);
		worldNode.attachChild(chaseableNode);

		settingLayer.init(this);
		for (Vis3DLayer layer : layers) {
			layer.init(this);
		}

		cam.setLocation(defaultCamLocation);
		cam.lookAt(defaultCamLookAt, Vector3f.UNIT_Y);
		flyCam.setMoveSpeed(20);
		flyCam.setDragToRotate(true);

		// The chase camera rotates with the right button, the left one picks.
		chaseCam = new ChaseCamera(cam, inputManager);
		chaseCam.setToggleRotationTrigger(new MouseButtonTrigger(MouseInput.BUTTON_RIGHT));
		chaseCam.setUpVector(Vector3f.UNIT_Y);
		chaseCam.setMinDistance(0.5f);
		chaseCam.setDefaultDistance(3);
		chaseCam.setEnabled(false);

		inputManager.addMapping(PICK, new MouseButtonTrigger(MouseInput.BUTTON_LEFT));
		inputManager.addListener((ActionListener) (name, pressed, tpf) -> {
			if (pressed) {
				pick();
			}
		}, PICK);
	}

	/**
	 * Chases the chaseable geometry under the cursor, or returns to the free camera.
	 */
	private void pick() {
		Vector2f cursor = inputManager.getCursorPosition();
		Vector3f origin = cam.getWorldCoordinates(cursor, 0);
		Vector3f direction = cam.getWorldCoordinates(cursor, 1).subtractLocal(origin).normalizeLocal();
		CollisionResults results = new CollisionResults();
		chaseableNode.collideWith(new Ray(origin, direction), results);

		if (chasedSpatial != null) {
			chasedSpatial.removeControl(chaseCam);
			chasedSpatial = null;
		}
		if (results.size() > 0) {
			chasedSpatial = results.getClosestCollision().getGeometry();
			flyCam.setEnabled(false);
			chasedSpatial.addControl(chaseCam);
			chaseCam.setEnabled(true);
		} else {
			chaseCam.setEnabled(false);
			flyCam.setEnabled(true);
		}
	}

	public void setDefaultCamLocation(Vector3f location) {
		this.defaultCamLocation = location;
	}

	public void setDefaultCamLookAt(Vector3f lookAt) {
		this.defaultCamLookAt = lookAt;
	}

	/**
	 * Sets the transform of the world node, which holds the world and the chaseable spatials.
	 */
	public void setWorldTransform(Transform transform) {
		worldNode.setLocalTransform(transform);
	}

	/**
	 * Also computes the model bound of the spatial (a bound a layer sets is empty until then).
	 */
	public void registerToWorld(Spatial s) {
		worldNode.attachChild(s);
		s.updateModelBound();
	}

	public void registerToChaseable(Spatial s) {
		chaseableNode.attachChild(s);
	}

	public void registerToRootNode(Spatial s) {
		rootNode.attachChild(s);
	}

	public void registerToGuiNode(Spatial s) {
		guiNode.attachChild(s);
	}

	public Vector2f getDisplayDimension() {
		return new Vector2f(cam.getWidth(), cam.getHeight());
	}

	/**
	 * @return The geometry the chase camera follows, null with the free camera.
	 */
	public Spatial getChasedSpatial() {
		return chasedSpatial;
	}

}
