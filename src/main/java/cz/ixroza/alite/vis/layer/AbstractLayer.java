package cz.ixroza.alite.vis.layer;

import cz.ixroza.alite.vis.Vis;

import java.awt.Graphics2D;

/**
 * A layer that paints nothing and has no description; subclasses override what they need.
 */
public abstract class AbstractLayer implements VisLayer {

	/** Stands in for the description when not null. */
	protected String helpOverrideString;

	@Override
	public void init(Vis vis) {
	}

	@Override
	public void paint(Graphics2D canvas) {
	}

	@Override
	public String getLayerDescription() {
		return buildLayersDescription("");
	}

	@Override
	public void setHelpOverrideString(String helpOverrideString) {
		this.helpOverrideString = helpOverrideString;
	}

	/**
	 * Returns the help override string if set, the given description otherwise.
	 */
	protected String buildLayersDescription(String description) {
		return helpOverrideString != null ? helpOverrideString : description;
	}
}
