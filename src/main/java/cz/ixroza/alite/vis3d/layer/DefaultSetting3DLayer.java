package cz.ixroza.alite.vis3d.layer;

import com.jme3.math.Quaternion;
import com.jme3.math.Transform;
import com.jme3.math.Vector3f;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * The default initialization layer. It either sets default values or use those
 * set by the user.
 */
public class DefaultSetting3DLayer implements Vis3DLayer {

	/** The default translation of the whole world */
	public static final Vector3f DEFAULT_TRANSLATION = new Vector3f(0, 0, 0);

	/** The default rotation of the whole world */
	public static final Quaternion DEFAULT_ROTATION = (new Quaternion())
			.fromAngles(0, 0, 0);

	/** The default scale of the whole world */
	public static final float DEFAULT_SCALE = 1;

	/** The default initial camera position */
	private static final Vector3f DEFAULT_CAM_LOCATION = new Vector3f(100, 100,
			100);

	/** The default initial direction of the camera */
	private static final Vector3f DEFAULT_CAM_LOOK_AT = new Vector3f(200, 0,
			200);

	/**
	 * The camera defaults are set before the world transform; subclasses change values by
	 * overriding the hooks, not this method.
	 */
	@Override
	public void init(Vis3d vis) {

		// The hook's return value is passed directly to vis; the base version returns the shared
		// constant.
		vis.setDefaultCamLocation(setDefaultCamLocation());
		vis.setDefaultCamLookAt(setDefaultCamLookAt());

		setDefaultWorldTransform(vis);
	}

	/**
	 * Called to set initial camera location. The init methods of sub layers do
	 * not have to be called.
	 * 
	 * @return The initial camera location.
	 */
	protected Vector3f setDefaultCamLocation() {
		// Override to move the starting camera; the default is (100, 100, 100).
		return DEFAULT_CAM_LOCATION;
	}

	/**
	 * Called to set initial camera look direction. The init methods of sub
	 * layers do not have to be called.
	 * 
	 * @return The initial camera direction.
	 */
	protected Vector3f setDefaultCamLookAt() {
		// The default target (200, 0, 200) lies ahead of the camera and below it.
		return DEFAULT_CAM_LOOK_AT;
	}

	/**
	 * Sets the default world transform.
	 */
	private void setDefaultWorldTransform(Vis3d vis) {
		// Translation (0,0,0), identity rotation from zero angles and scale 1 give an identity
		// world transform unless a hook is overridden.
		Transform trRef = new Transform();
		trRef.setTranslation(setDefaultWorldTranslation());
		trRef.setRotation(setDefaultWorldRotation());
		trRef.setScale(setDefaultWorldScale());

		vis.setWorldTransform(trRef);
	}

	/**
	 * Called to set default world scale.
	 * 
	 * @return The world scale.
	 */
	protected float setDefaultWorldScale() {
		return DEFAULT_SCALE;
	}

	/**
	 * Called to set default world rotation.
	 * 
	 * @return The world rotation quaternion.
	 */
	protected Quaternion setDefaultWorldRotation() {
		return DEFAULT_ROTATION;
	}

	/**
	 * Called to set the default world translation.
	 * 
	 * @return The world translation vector.
	 */
	protected Vector3f setDefaultWorldTranslation() {
		return DEFAULT_TRANSLATION;
	}

}
