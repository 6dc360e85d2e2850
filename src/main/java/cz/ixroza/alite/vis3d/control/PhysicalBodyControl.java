package cz.ixroza.alite.vis3d.control;

import cz.ixroza.alite.vis3d.model.PhysicalModel;

/**
 * Keeps the spatial at the translation and rotation of its model.
 */
public class PhysicalBodyControl extends AbstractControlExtend {

	private final PhysicalModel model;

	public PhysicalBodyControl(PhysicalModel model) {
		this.model = model;
	}

	@Override
	protected void controlUpdate(float tpf) {
		spatial.setLocalTranslation(model.getTranslation());
		spatial.setLocalRotation(model.getRotation());
	}

}
