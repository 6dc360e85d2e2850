package cz.ixroza.alite.vis.layer;

import cz.ixroza.alite.vis.Vis;

import java.awt.Graphics2D;

/**
 * The interface for layers of the 2D visualization. The view paints its layers in the order
 * they were registered, so later layers are drawn over earlier ones.
 */
public interface VisLayer {

	/**
	 * Called once when the layer is registered to the view, e.g. to add listeners to it.
	 */
	public void init(Vis vis);

	/**
	 * Paints the layer in screen coordinates, see {@link Vis#transX(double)}.
	 */
	public void paint(Graphics2D canvas);

	/**
	 * Returns the text shown for this layer in the help, empty for none.
	 */
	public String getLayerDescription();

	/**
	 * Replaces the layer description (with its sub layers) by the given text.
	 */
	public void setHelpOverrideString(String helpOverrideString);
}
