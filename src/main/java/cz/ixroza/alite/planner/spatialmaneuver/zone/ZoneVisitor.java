package cz.ixroza.alite.planner.spatialmaneuver.zone;

/**
 * One visit method per zone type; {@link Zone#accept(ZoneVisitor)} picks the one that fits.
 */
public interface ZoneVisitor {

	public void visit(BoxZone zone);

	public void visit(CylinderZone zone);

	public void visit(EllipsoidZone zone);

	public void visit(EmptyZone zone);

	public void visit(GroupZone zone);

	public void visit(PrismZone zone);

	public void visit(TransformZone zone);

}
