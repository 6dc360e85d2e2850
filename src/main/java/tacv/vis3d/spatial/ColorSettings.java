/*
 * Holds an RGB color with integer channels and a float alpha, along with a few named preset colors
 * and factories that copy a color or convert an AWT Color.
 */
package tacv.vis3d.spatial;

import java.awt.Color;

public class ColorSettings {

	/**
	 * The presets are shared, mutable instances. Copy one with get(RED) before calling setAlpha or
	 * writing its fields, otherwise every user of RED sees the change.
	 */
	public static final ColorSettings RED = new ColorSettings(201, 0, 37, 1.0f);

	public static final ColorSettings GREEN = new ColorSettings(134, 201, 0, 1.0f);
	
	public static final ColorSettings BLUE = new ColorSettings(0, 130, 202, 1.0f);
        
        public static final ColorSettings GRAY = new ColorSettings(203, 203, 203, 1.0f);
       
        public static final ColorSettings WHITE = new ColorSettings(255, 255, 255, 1.0f);
        
        public static final ColorSettings ORANGE = new ColorSettings(208, 125, 0, 1.0f);
	
	public int r;

	public int g;
	
	public int b;
	
	public float a;

	public ColorSettings(int r, int g, int b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
        
        /**
         * Changes this instance in place and returns it for chaining.
         */
        public ColorSettings setAlpha(float a){
            this.a = a;
            return this;
        }

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof ColorSettings){
			ColorSettings cs = (ColorSettings) obj;
			return cs.r == this.r && cs.g == this.g && cs.b == this.b;
		}
		return super.equals(obj);
	}
	
	public static ColorSettings get(ColorSettings cs){
		return new ColorSettings(cs.r, cs.g, cs.b, cs.a);
	}

	/**
	 * The AWT color's own alpha is dropped, and the result is always opaque (1.0).
	 */
	public static ColorSettings get(Color color) {
		return new ColorSettings(
				color.getRed(), 
				color.getGreen(), 
				color.getBlue(), 
				1.0f);
	}
	
}
