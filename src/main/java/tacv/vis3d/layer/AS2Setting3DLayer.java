/*
 * Sets up the scene for the layers: a camera placement, a world scale, and a scene that keeps
 * running when the window loses focus, all by overriding hooks of the default settings layer.
 */
package tacv.vis3d.layer;

import com.jme3.math.Vector3f;

import cz.ixroza.alite.vis3d.Vis3d;
import cz.ixroza.alite.vis3d.layer.DefaultSetting3DLayer;

public class AS2Setting3DLayer extends DefaultSetting3DLayer {

    /**
     * Instances are made only through create().
     */
    private AS2Setting3DLayer() {
    }

    public static AS2Setting3DLayer create() {
        return new AS2Setting3DLayer();
    }

    /**
     * Settings of the AS 2 layer.
     */
    @Override
    public void init(final Vis3d vis) {

        super.init(vis);

        // Don't pause when the window not focused.
        vis.setPauseOnLostFocus(false);
    }

    @Override
    protected Vector3f setDefaultCamLocation() {
        // Shares its x with the look-at point, so the camera looks along +z, tilted down toward
        // it.
        return new Vector3f(75, 70, -150);
    }

    @Override
    protected Vector3f setDefaultCamLookAt() {
        return new Vector3f(75, 0, -75);
    }

    @Override
    protected float setDefaultWorldScale() {

        return 0.1f;

    }

}
