package cz.ixroza.alite.vis.layer;

import cz.ixroza.alite.vis.Vis;

import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A default implementation of {@link GroupVisLayer}: paints its sub layers in the order they
 * were added.
 */
public class GroupLayer extends AbstractLayer implements GroupVisLayer {

	/**
	 * Copied on write, so sub layers can be added or removed from other threads and from a sub
	 * layer's own paint.
	 */
	private final List<VisLayer> subLayers = new CopyOnWriteArrayList<VisLayer>();

	protected GroupLayer() {
	}

	@Override
	public void addSubLayer(VisLayer layer) {
		subLayers.add(layer);
	}

	@Override
	public void removeSubLayer(VisLayer layer) {
		subLayers.remove(layer);
	}

	@Override
	public void init(Vis vis) {
		for (VisLayer layer : subLayers) {
			layer.init(vis);
		}
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (VisLayer layer : subLayers) {
			layer.paint(canvas);
		}
	}

	/**
	 * Without a help override string, the description is followed by the non-empty descriptions
	 * of the sub layers, one per line, indented below a non-empty description.
	 */
	@Override
	protected String buildLayersDescription(String description) {
		if (helpOverrideString != null) {
			return helpOverrideString;
		}
		StringBuilder builder = new StringBuilder(description);
		String indent = description.isEmpty() ? "" : "    ";
		for (VisLayer layer : subLayers) {
			String subDescription = layer.getLayerDescription();
			if (!subDescription.isEmpty()) {
				if (builder.length() > 0) {
					builder.append('\n');
				}
				builder.append(indent).append(subDescription.replace("\n", "\n" + indent));
			}
		}
		return builder.toString();
	}

	public static GroupLayer create() {
		return new GroupLayer();
	}
}
