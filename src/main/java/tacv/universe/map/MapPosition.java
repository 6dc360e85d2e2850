package tacv.universe.map;

import tacv.util.Point;

/**
 * A node of the street graph: a point with an id. Nodes are equal when their ids are, so two nodes
 * at the same place stay two vertices and a node stays the same hash key wherever it lies.
 */
public class MapPosition extends Point {
	private static final long serialVersionUID = -6262465640553787062L;

	private final String id;

	public MapPosition(String id, Point position) {
		super(position);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns a copy of the position as a plain point.
	 */
	public Point getPosition() {
		return new Point(this);
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof MapPosition && id.equals(((MapPosition) object).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
