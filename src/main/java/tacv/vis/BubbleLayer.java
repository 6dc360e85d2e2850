/*
 * Shows short-lived icon bubbles over entities, each drawn with its text beside it. Every bubble
 * is a sub-layer of one shared master layer that is toggled with the "a" key. A bubble drifts
 * upward as it ages and removes itself from the master once its cool-down has passed. The create
 * overloads build the master layer on first use, map a bubble type to an image that is loaded from
 * disk and cached per type, and add the bubble while holding a lock on the class; paint takes the
 * same lock when removing.
 */
package tacv.vis;

import cz.ixroza.alite.vis.Vis;
import cz.ixroza.alite.vis.element.Image;
import cz.ixroza.alite.vis.element.aggregation.ImageElements;
import cz.ixroza.alite.vis.element.implemetation.ImageImpl;
import cz.ixroza.alite.vis.layer.GroupLayer;
import cz.ixroza.alite.vis.layer.GroupVisLayer;
import cz.ixroza.alite.vis.layer.VisLayer;
import cz.ixroza.alite.vis.layer.terminal.ImageLayer;
import cz.ixroza.alite.vis.layer.toggle.KeyToggleLayer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.imageio.ImageIO;
import javax.vecmath.Point3d;

public class BubbleLayer extends ImageLayer {

	/**
	 * Supplies the position that anchors a bubble: x is read again on every paint, while y is read
	 * only once, in the constructor.
	 */
	public interface BubbleActivatorEntity {
		public Point3d getPosition();
	}

	public enum BubbleType {
		BLOCADE, PLANNING, STOP, DEFAULT, DONE, FAILED, ERROR
	}

	final BubbleActivatorEntity bubbleActivatorEntity;
	final String bubbleText;

	/**
	 * Shared parent of every bubble. It stays null until the first create call builds it, and
	 * after that all bubbles are added to and removed from this one layer.
	 */
	static GroupVisLayer masterLayer;

	/**
	 * Lifetime in milliseconds after which paint removes the bubble; the create overloads here
	 * always pass 1000.
	 */
	final long coolDown;
	long timeStamp;

	/**
	 * Upward drift speed in screen pixels per millisecond: a bubble 400 ms old is drawn 20 pixels
	 * above its start, and one at the 1000 ms lifetime 50 pixels above.
	 */
	static final double pixelMovePerMillis = 0.05;
	private final double y;

	BubbleLayer(final BubbleActivatorEntity bubbleActivatorEntity, final BufferedImage image, final String bubbleText,
			final long coolDown) {
		// Each call returns a list holding just the one image, so the loop body in paint runs once
		// per frame.
		super(new ImageElements() {
			@Override
			public Iterable<? extends Image> getImages() {
				return Arrays.asList(new ImageImpl(image));
			}
		});
		this.bubbleActivatorEntity = bubbleActivatorEntity;
		this.bubbleText = bubbleText;
		timeStamp = System.currentTimeMillis();
		this.coolDown = coolDown;
		// The starting height is captured here, so the bubble keeps its vertical origin while its
		// x follows the entity.
		this.y = bubbleActivatorEntity.getPosition().y;
	}

	/**
	 * The drift is recomputed from elapsed wall-clock time on every frame, so its distance does
	 * not depend on how often paint is called.
	 */
	@Override
	public void paint(Graphics2D canvas) {
		long currentTimeMillis = System.currentTimeMillis();

		for (Image image : getImageElements().getImages()) {

			// CONFIG
			double x = bubbleActivatorEntity.getPosition().x;
			double yShift = -pixelMovePerMillis * (currentTimeMillis - timeStamp);

			// ICON
			// counting icon center
			AffineTransform t = AffineTransform.getTranslateInstance(Vis.transX(x) - image.getImage().getWidth() / 2.0,
					Vis.transY(y) + yShift - image.getImage().getHeight() / 2.0);
			// The translation subtracts half the width and half the height, so the image centre
			// sits on the entity's screen position plus the drift.
			canvas.drawImage(image.getImage(), t, null);

			// TEXT
			canvas.setColor(Color.WHITE);
			// The text starts at the image's right edge, and its baseline sits at the image's
			// bottom edge.
			canvas.drawString(bubbleText, (int) (Vis.transX(x) + image.getImage().getWidth() / 2.0),
					(int) (Vis.transY(y) + yShift + image.getImage().getHeight() / 2.0));

			// REMOVE
			if (timeStamp + coolDown < currentTimeMillis) {
				// Takes the same class lock as create, so removing and adding bubbles on the
				// master layer do not interleave.
				synchronized (BubbleLayer.class) {
					masterLayer.removeSubLayer(this);
				}
			}

		}
	}

	@Override
	public String getLayerDescription() {
		String description = "Layer shows info bubbles showing selected entity actions.";
		return buildLayersDescription(description);
	}

	/**
	 * The help sub-layer is added only when the master layer is first built, so it appears once
	 * however many bubbles are created.
	 */
	public static VisLayer create(BubbleActivatorEntity bubbleActivatorEntity, BufferedImage image, String bubbleText) {
		if (masterLayer == null) {
			masterLayer = KeyToggleLayer.create("a");

			VisLayer helpLayer = GroupLayer.create();
			helpLayer.setHelpOverrideString("[Actions] The layer shows important actions of the entities in form of bubble icons and title.");
			masterLayer.addSubLayer(helpLayer);
		}

		// A null entity only initialises and returns the master layer. This is how create() is
		// used. A bubble whose image could not be read is not shown.
		if (bubbleActivatorEntity != null && image != null) {
			// Every bubble created here lives 1000 ms, measured from this construction.
			VisLayer layer = new BubbleLayer(bubbleActivatorEntity, image, bubbleText, 1000);
			layer.setHelpOverrideString("");

			synchronized (BubbleLayer.class) {
				masterLayer.addSubLayer(layer);
			}
		}

		return masterLayer;
	}

	public static VisLayer create() {
		return create(null);
	}

	/**
	 * Shows the DEFAULT image with no text; with a null entity, this only returns the master
	 * layer.
	 */
	public static VisLayer create(BubbleActivatorEntity bubbleActivatorEntity) {
		return create(bubbleActivatorEntity, BubbleType.DEFAULT, "");
	}

	public static VisLayer create(BubbleActivatorEntity bubbleActivatorEntity, BubbleType type, String bubbleText) {
		return create(bubbleActivatorEntity, getBubble(type), bubbleText);
	}

	/**
	 * Cache of loaded images keyed by type. A type whose load failed ends up with no usable entry,
	 * so it is read from disk again on the next request.
	 */
	static LinkedHashMap<BubbleType, BufferedImage> bubbles = new LinkedHashMap<>();

	/**
	 * Returns the cached image, or else loads one from a fixed relative path chosen by type. These
	 * paths are resolved against the working directory, and DEFAULT, which has no case of its own,
	 * falls to default.png.
	 */
	static BufferedImage getBubble(BubbleType type) {
		BufferedImage image = bubbles.get(type);
		if (image == null) {
			String fileName;
			switch (type) {
			case DONE:
				fileName = "resources/img/bubbles/done.png";
				break;
			case FAILED:
				fileName = "resources/img/bubbles/failed.png";
				break;
			case ERROR:
				fileName = "resources/img/bubbles/error.png";
				break;
			case BLOCADE:
				fileName = "resources/img/bubbles/blocade.png";
				break;
			case PLANNING:
				fileName = "resources/img/bubbles/planning.png";
				break;
			case STOP:
				fileName = "resources/img/bubbles/stop.png";
				break;
			default:
				fileName = "resources/img/bubbles/default.png";
				break;
			}

			// On a read error, the stack trace is printed and null is returned, which create
			// treats as nothing to show.
			try {
				image = ImageIO.read(new File(fileName));
				bubbles.put(type, image);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return image;
	}
}
