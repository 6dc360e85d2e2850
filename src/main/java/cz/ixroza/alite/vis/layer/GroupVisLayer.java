package cz.ixroza.alite.vis.layer;

/**
 * Layers implementing this interface can be grouped.
 * @see GroupLayer
 */
public interface GroupVisLayer extends VisLayer {

	/**
	 * Adds a layer to the end of the sub layers.
	 */
	public void addSubLayer(VisLayer layer);

	/**
	 * Removes a layer from the sub layers (if it is there).
	 */
	public void removeSubLayer(VisLayer layer);
}
