package cz.ixroza.alite.vis;

import cz.ixroza.alite.vis.layer.VisLayer;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Holds the 2D view and opens its window.
 */
public class VisManager {

	/** Delay between two repaints of the window in milliseconds. */
	private static final int REPAINT_DELAY = 20;

	/** The view exists from the start, so layers can be registered before the window opens. */
	private static final Vis vis = new Vis();

	private static String title = "Vis";
	private static int width = 1024;
	private static int height = 768;

	/**
	 * Sets the window title and the size of the view; call before {@link #init()}.
	 */
	public static void setInitParam(String title, int width, int height) {
		VisManager.title = title;
		VisManager.width = width;
		VisManager.height = height;
	}

	/**
	 * Opens the window with the view, repainted continuously. Closing it ends the program.
	 */
	public static void init() {
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		vis.setPreferredSize(new Dimension(width, height));
		frame.add(vis);
		frame.pack();
		frame.setVisible(true);
		vis.requestFocusInWindow();
		new Timer(REPAINT_DELAY, e -> vis.repaint()).start();
	}

	/**
	 * Initialises the layer with the view and paints it above the layers registered before.
	 */
	public static void registerLayer(VisLayer layer) {
		vis.addLayer(layer);
	}
}
