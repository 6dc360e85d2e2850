/*
 * Builds a group of three sub-layers, each reading the cars from the same CarStorage on every
 * paint. The first draws points for each car and its next waypoint, the second a heading arrow per
 * car, and the third a text label with truncated coordinates and speed. Since nothing is cached,
 * cars added to or removed from the storage appear or vanish on the next frame.
 */
package tacv.vis;

import com.jme3.math.Vector3f;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.element.Line;
import cz.ixroza.alite.vis.element.StyledPoint;
import cz.ixroza.alite.vis.element.aggregation.LineElements;
import cz.ixroza.alite.vis.element.aggregation.StyledPointElements;
import cz.ixroza.alite.vis.element.implemetation.LineImpl;
import cz.ixroza.alite.vis.element.implemetation.StyledPointImpl;
import cz.ixroza.alite.vis.layer.GroupLayer;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.common.CommonLayer;
import cz.ixroza.alite.vis.layer.terminal.ArrowLayer;
import cz.ixroza.alite.vis.layer.terminal.StyledPointLayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.vecmath.Point3d;

import tacv.universe.entity.embodiment.AutomaticRegularCar;
import tacv.universe.environment.storage.CarStorage;
import tacv.util.Point;

public class CarLayer extends CommonLayer {

	public static VisLayer create(final CarStorage carStorage) {
		GroupLayer group = GroupLayer.create();
		group.setHelpOverrideString("[Car] This layer shows car related informatioin (position, heading vector, next waypont).");

		group.addSubLayer(StyledPointLayer.create(new StyledPointElements() {

			@Override
			public Iterable<? extends StyledPoint> getPoints() {
				ArrayList<StyledPoint> points = new ArrayList<StyledPoint>();

				for (AutomaticRegularCar carInfo : carStorage.getCars().values()) {
					Color color = Color.DARK_GRAY;
					Point waypoint = carInfo.getWaypoint();
					if (waypoint != null) {
						// A car without a waypoint gets only its own point. When a waypoint
						// exists, it is listed before the car as a smaller black point of size 8,
						// against the car's 12.
						points.add(new StyledPointImpl(waypoint, Color.BLACK, 8));
					}
					points.add(new StyledPointImpl(carInfo.getActualPosition(), color, 12));
				}

				return points;
			}
		}));

		group.addSubLayer(ArrowLayer.create(new LineElements() {

			@Override
			public Color getColor() {
				return Color.BLACK;
			}

			@Override
			public int getStrokeWidth() {
				return 1;
			}

			@Override
			public Iterable<? extends Line> getLines() {
				ArrayList<Line> lines = new ArrayList<Line>();

				for (AutomaticRegularCar carInfo : carStorage.getCars().values()) {
					Point3d position = carInfo.getActualPosition();
					// Cloning leaves the car's own position object unchanged when the heading
					// offset is added to the tip.
					Point3d arrowTip = (Point3d) position.clone();
					Vector3f headingVector = carInfo.getHeading();
					Point3d heading = new Point3d(headingVector.x, headingVector.y, headingVector.z);
					// The arrow is the heading vector times 25, in the same units as the position,
					// so a heading of (1, 0, 0) puts the tip 25 units ahead along x.
					heading.scale(25.0);
					arrowTip.add(heading);
					lines.add(new LineImpl(position, arrowTip));
				}

				return lines;
			}
		}));

		group.addSubLayer(new CommonLayer() {
			@Override
			public void paint(Graphics2D canvas) {
				super.paint(canvas);

				canvas.setColor(Color.BLACK);
				for (AutomaticRegularCar carInfo : carStorage.getCars().values()) {
					Point position = carInfo.getActualPosition();
					// Coordinates are cast to int, and the speed is cut to two decimals by
					// truncation: for example, 3.14159 becomes 314 hundredths and prints as 3.14.
					String textPosition = "[" + (int) position.x + "; " + (int) position.y + "; " + (int) position.z + "] " + ((int) (carInfo.getSpeed() * 100) / 100f);

					// The label is anchored at the car's screen position, converted from world
					// coordinates by Vis.transX and Vis.transY.
					canvas.drawString(textPosition, Vis.transX(position.x), Vis.transY(position.y));
				}
			}

			@Override
			public String getLayerDescription() {
				return "Shows car position text.";
			}
		});

		return group;
	}
}
