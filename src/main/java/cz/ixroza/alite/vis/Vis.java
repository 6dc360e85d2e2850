package cz.ixroza.alite.vis;

import cz.ixroza.alite.vis.layer.VisLayer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * The 2D view: a Swing component painting its layers in the order they were added. One world
 * unit is one pixel, y points up, and world x 0..1000, y 0..740 (the village) fill a 1024x768
 * view.
 */
public class Vis extends JPanel {

	private static final long serialVersionUID = -2915324106413519362L;

	/** Screen position of the world origin. */
	private static final int ORIGIN_X = 12, ORIGIN_Y = 754;

	/** Copied on write, so layers can be added from other threads while the view paints. */
	private final List<VisLayer> layers = new CopyOnWriteArrayList<VisLayer>();

	public Vis() {
		setFocusable(true);
	}

	/**
	 * Initialises the layer with this view and paints it above the layers added before.
	 */
	public void addLayer(VisLayer layer) {
		layer.init(this);
		layers.add(layer);
	}

	public List<VisLayer> getLayers() {
		return layers;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (VisLayer layer : layers) {
			layer.paint((Graphics2D) g);
		}
	}

	public static int transX(double x) {
		return ORIGIN_X + (int) Math.round(x);
	}

	public static int transY(double y) {
		return ORIGIN_Y - (int) Math.round(y);
	}

	public static double transInvX(int x) {
		return x - ORIGIN_X;
	}

	public static double transInvY(int y) {
		return ORIGIN_Y - y;
	}
}
