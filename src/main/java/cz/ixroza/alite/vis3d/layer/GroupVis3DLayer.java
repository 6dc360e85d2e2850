package cz.ixroza.alite.vis3d.layer;

/**
 * Layers implementing this interface can be grouped.
 * @see Group3DLayer
 */
public interface GroupVis3DLayer extends Vis3DLayer {
	/**
	 * Adds a layer into sub layers.
	 * @param layer The sub layer to be added to the end of the list.
	 */
	public void addSubLayer(Vis3DLayer layer);
	
	/**
	 * Removes a layer from sub layers (if it is in the list).
	 * @param layer The sub layer to be removed from the list.
	 */
	public void removeSubLayer(Vis3DLayer layer);
}
