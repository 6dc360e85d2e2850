package cz.ixroza.alite.vis3d.layer;

import cz.ixroza.alite.vis3d.Vis3d;

import java.util.LinkedList;
import java.util.List;

/**
 * A default implementation of {@link GroupVis3DLayer}.
 */
public class Group3DLayer implements GroupVis3DLayer {

	/** A list of sub layers */
	private List<Vis3DLayer> subLayers;

	/**
	 * The constructor is protected to prevent instantiation.
	 */
	protected Group3DLayer() {
		// A linked list keeps sub layers in insertion order and allows duplicates.
		this.subLayers = new LinkedList<Vis3DLayer>();
	}

	@Override
	public void addSubLayer(Vis3DLayer layer) {
		this.subLayers.add(layer);
	}

	@Override
	public void removeSubLayer(Vis3DLayer layer) {
		// List.remove drops only the first equal entry; an absent layer is ignored.
		this.subLayers.remove(layer);
	}

	@Override
	public void init(Vis3d vis) {

		// Sub layers initialise in the order they were added; a duplicate initialises twice.
		for (Vis3DLayer layer : subLayers) {
			layer.init(vis);
		}

	}

	/**
	 * Returns a list of sub layers.
	 * @return A list of sub layers.
	 */
	public List<Vis3DLayer> getSubLayers() {
		// This is the live list, so changing it while init iterates throws
		// ConcurrentModificationException.
		return this.subLayers;
	}

	/**
	 * Creates a new group layer.
	 * 
	 * @return New group layer.
	 */
	public static Group3DLayer create() {
		return new Group3DLayer();
	}

}
