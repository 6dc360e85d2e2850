package cz.ixroza.alite.vis3d;

import com.jme3.system.AppSettings;

import cz.ixroza.alite.vis3d.layer.Vis3DLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the window parameters and the layers, then starts the 3D view.
 */
public class Vis3dManager {

	private static String title;

	private static int width;

	private static int height;

	private static Vis3DLayer settingLayer;

	private static final List<Vis3DLayer> layers = new ArrayList<Vis3DLayer>();

	private Vis3dManager() {
	}

	public static void setInitParam(String title, int width, int height) {
		Vis3dManager.title = title;
		Vis3dManager.width = width;
		Vis3dManager.height = height;
	}

	/**
	 * The setting layer is initialised before all other layers.
	 */
	public static void registerSettingLayer(Vis3DLayer layer) {
		settingLayer = layer;
	}

	/**
	 * Layers are initialised in the order of registration.
	 */
	public static void registerLayer(Vis3DLayer layer) {
		layers.add(layer);
	}

	/**
	 * Opens the window on the render thread of jME and returns.
	 */
	public static void startVis() {
		AppSettings settings = new AppSettings(true);
		settings.setTitle(title);
		settings.setResolution(width, height);
		settings.setAudioRenderer(null);

		Vis3d vis = new Vis3d(settingLayer, new ArrayList<Vis3DLayer>(layers));
		vis.setSettings(settings);
		vis.setShowSettings(false);
		vis.start();
	}

}
