/*
 * Provides a universe layer that holds one skybox model. The model gets a simple textured material
 * that uses a cubemap image, and is then scaled and moved into place.
 */
package tacv.vis3d.layer;

import com.jme3.material.Material;
import com.jme3.scene.Spatial;
import com.jme3.texture.Texture;

import cz.ixroza.alite.vis3d.Vis3d;
import cz.ixroza.alite.vis3d.layer.Universe3DLayer;
import cz.ixroza.alite.vis3d.layer.Vis3DLayer;

import java.util.ArrayList;
import java.util.List;

public class Skybox3DLayer {

    public static Vis3DLayer create() {
        return new Universe3DLayer() {

            @Override
            protected List<Spatial> createSpatials(final Vis3d vis) {

                List<Spatial> ret = new ArrayList<Spatial>();

                String skyboxPath = "models/skybox/skybox.j3o";

                Spatial skybox = vis.getAssetManager().loadModel(skyboxPath);
                // This material replaces whatever material the loaded model had, and the cubemap
                // image becomes its ColorMap.
                Material skyMat = new Material(vis.getAssetManager(), "Common/MatDefs/Misc/SimpleTextured.j3md");

                Texture skyTex = vis.getAssetManager().loadTexture("models/skybox/skybox_cubemap.png");
                skyMat.setTexture("ColorMap", skyTex);

                skybox.setMaterial(skyMat);
                // The scale and the translation act only on the skybox spatial that this layer
                // returns.
                skybox.setLocalScale(80);
                skybox.setLocalTranslation(90, 20, -80);

                ret.add(skybox);

                return ret;
            }
        };
    }
}
