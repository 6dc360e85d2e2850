package cz.ixroza.alite.vis3d.layer;

import com.jme3.math.Vector2f;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

import cz.ixroza.alite.vis3d.Vis3d;

import java.util.ArrayList;
import java.util.List;

public class Logo3DLayer extends AbstractVis3DLayer {

	/**
	 * The default gap is 10 pixels from both the right and top edges.
	 */
	private static final Vector2f DEFAULT_OFFSET = new Vector2f(10, 10);

	private Vector2f logoDim;

	private Vector2f offset;

	private String assetPath;
	
	private Logo3DLayer(String assetPath, Vector2f logoDim, Vector2f offset) {
		this.logoDim = logoDim;
		this.assetPath = assetPath;
		this.offset = offset;
	}

	/**
	 * Creates a 3D Logo for use.
	 * 
	 * @param assetPath
	 *            Path to logo's png image.
	 * @param logoDim
	 *            2D dimension of the logo.
	 * @param offset
	 *            2D vector - an offset from the window borders.
	 * @return A ready to use logo layer.
	 */
	public static Logo3DLayer create(String assetPath, Vector2f logoDim,
			Vector2f offset) {
		return new Logo3DLayer(assetPath, logoDim, offset);
	}

	/**
	 * Creates a 3D Logo for use.
	 * 
	 * @param logoDim
	 *            2D dimension of the logo.
	 * @param assetPath
	 *            Path to logo's png image.
	 * @return A ready to use logo layer.
	 */
	public static Logo3DLayer create(String assetPath, Vector2f logoDim) {
		return new Logo3DLayer(assetPath, logoDim, DEFAULT_OFFSET);
	}

	@Override
    protected List<Spatial> createSpatials(Vis3d vis) {
        List<Spatial> ret = new ArrayList<Spatial>();

        Picture p = new Picture("logo");
        p.setWidth(logoDim.x);
        p.setHeight(logoDim.y);
        // The last argument keeps the PNG's alpha channel.
        p.setImage(vis.getAssetManager(), assetPath, true);
        // The screen size is read once here, so the logo does not follow later window resizes.
        Vector2f screenDim = vis.getDisplayDimension();
        // The GUI origin is bottom-left, so the logo is anchored top-right: a 1024x768 screen,
        // 128x64 logo and offset (20,0) give (876, 704).
        p.setLocalTranslation(screenDim.x - logoDim.x - offset.x, screenDim.y
                        - logoDim.y - offset.y, 0);
        ret.add(p);

        return ret;
    }

	/**
	 * The logo goes onto the GUI node, so it stays fixed on screen.
	 */
	@Override
    protected void registerToVis(Vis3d vis, Spatial s) {
    	vis.registerToGuiNode(s);
    }

}
