/*
 * Builds one template Mdars from mesh assets, a body plus four wheel nodes, and hands out deep
 * clones of it as new vehicle spatials. A single provider is kept per Vis3d. getInstance reuses it
 * while the same Vis3d is passed, and rebuilds the template through the new asset manager when a
 * different one arrives. getNext never returns the template itself, so the names and controls set
 * on one clone stay on that clone.
 */
package tacv.vis3d.spatial;

import com.jme3.asset.AssetManager;
import com.jme3.bounding.BoundingBox;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.scene.control.Control;

import cz.ixroza.alite.vis3d.Vis3d;

public final class MdarsProvider {

    private static final boolean DEBUG_BULLET_SHAPES = false;

    private static final float MODEL_SCALE = 1f;

    private static final Quaternion MODEL_LOAD_ROTATION = new Quaternion().fromAngles(0, 0, 0);

    private static final String MDARS_BODY_LOAD = "models/mdars/mdars.mesh.xml";

    private static final String MDARS_WHEEL_LOAD = "models/mdars/mdars_wheel.mesh.xml";

    private static MdarsProvider instance;

    private Mdars referentialInstance;

    Vis3d vis;


    private MdarsProvider(Vis3d vis) {
	this.vis = vis;
	init();
    }


    public void init() {
	AssetManager assetManager = vis.getAssetManager();

	referentialInstance = new Mdars("referentialMdar");

	Spatial body = assetManager.loadModel(MDARS_BODY_LOAD);
	// Lifts the body 0.2 units above the node origin. The rotation applied next is identity, since
	// it comes from fromAngles(0, 0, 0).
	body.setLocalTranslation(new Vector3f(0f, 0.2f, 0f));
	referentialInstance.attachChild(body);

	body.rotate(MODEL_LOAD_ROTATION);

	Spatial wheelModel = assetManager.loadModel(MDARS_WHEEL_LOAD);

	// Node names must equal the entries of Mdars.WHEEL_NAMES, because Mdars.getWheel finds wheels
	// by child name.
	Node wheelLB = new Node("LB");

	// Each wheel node gets its own deep clone because a jME spatial can have only one parent.
	// Attaching wheelModel itself four times would leave it under the last node only.
	wheelLB.attachChild(wheelModel.deepClone());
	// Wheels sit at x = ±0.7 and y = 0.34, with z = -0.9 for the back axle and 0.9 for the front.
	wheelLB.setLocalTranslation(-0.7f, 0.34f, -0.9f);
	referentialInstance.attachChild(wheelLB); 

	Node wheelRB = new Node("RB");

	wheelRB.attachChild(wheelModel.deepClone());
	wheelRB.setLocalTranslation(0.7f, 0.34f, -0.9f);
	referentialInstance.attachChild(wheelRB);

	Node wheelLF = new Node("LF");

	wheelLF.attachChild(wheelModel.deepClone());
	wheelLF.setLocalTranslation(-0.7f, 0.34f, 0.9f);
	referentialInstance.attachChild(wheelLF);

	Node wheelRF = new Node("RF");

	wheelRF.attachChild(wheelModel.deepClone());
	wheelRF.setLocalTranslation(0.7f, 0.34f, 0.9f);
	referentialInstance.attachChild(wheelRF);

	referentialInstance.setModelBound(new BoundingBox());
	referentialInstance.updateModelBound();
	referentialInstance.setLocalScale(MODEL_SCALE);
    }


    public static MdarsProvider getInstance(Vis3d vis) {
	// The Vis3d argument must be non-null, since equals is called on it.
	if (instance == null || instance.vis == null || !vis.equals(instance.vis)) {
	    instance = new MdarsProvider(vis);
	}
	return instance;
    }


    public Spatial getNext(String name, Control... ctrl) {

	Node spatial = (Node) referentialInstance.deepClone();
	spatial.setName(name);
	for (Control c : ctrl) {
	    spatial.addControl(c);
	}
	return spatial;
    }

}
