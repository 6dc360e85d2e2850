package cz.ixroza.alite.vis3d.material;

import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;

import cz.ixroza.alite.vis3d.Vis3d;

/**
 * Makes materials with the asset manager of one {@link Vis3d}.
 */
public final class MaterialProvider {

	/**
	 * The material definitions the provider makes materials of.
	 */
	public enum MaterialType {
		UNSHADED("Common/MatDefs/Misc/Unshaded.j3md");

		private final String matDef;

		private MaterialType(String matDef) {
			this.matDef = matDef;
		}
	}

	private static MaterialProvider instance;

	private final Vis3d vis;

	private MaterialProvider(Vis3d vis) {
		this.vis = vis;
	}

	public static MaterialProvider getInstance(Vis3d vis) {
		if (instance == null || instance.vis != vis) {
			instance = new MaterialProvider(vis);
		}
		return instance;
	}

	/**
	 * @return A material of the colour (channels 0 to 255, alpha 0 to 1) with alpha blending.
	 */
	public Material getTransparentMaterial(int r, int g, int b, float a, MaterialType type) {
		Material mat = new Material(vis.getAssetManager(), type.matDef);
		mat.setColor("Color", new ColorRGBA(r / 255f, g / 255f, b / 255f, a));
		mat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		return mat;
	}

}
