/*
 * Copies x, y, z and optionally w components between unrelated vector and quaternion classes by
 * reflection, so any two types with fields of those names can be converted. Each public method
 * reads the source fields, optionally remaps axes between the two Coords conventions, and writes
 * into the caller's result object.
 */
package tacv.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Converter {

	private Converter() {}
	/**
	 * Only an RFU and RUF pair triggers a remap; DONT_CARE or equal conventions copy components
	 * unchanged.
	 */
	public enum Coords {
		RUF, RFU, DONT_CARE
	}
	
	/**
	 * Fills and returns resObject itself, or null if a field is missing or unwritable; a null
	 * resObject throws before the try and is not caught.
	 */
	public static <T> T convertVec(Object v1, Coords o1, T resObject, Coords o2) {
		Class resClass = resObject.getClass();

		try {
			Class clazz = v1.getClass();
			float x = getValue(clazz, v1, "x");
			float y = getValue(clazz, v1, "y");
			float z = getValue(clazz, v1, "z");
			
			// RFU to RUF turns (1, 2, 3) into (1, 3, -2).
			if (o1.equals(Coords.RFU) && o2.equals(Coords.RUF)) {
				float tmp = z;
				z = -y;
				y = tmp;
			} else if (o1.equals(Coords.RUF) && o2.equals(Coords.RFU)) {
				// The inverse: RUF (1, 3, -2) returns to RFU (1, 2, 3).
				float tmp = y;
				y = -z;
				z = tmp;
			}
			
			setValue(resClass, resObject, "x", x);
			setValue(resClass, resObject, "y", y);
			setValue(resClass, resObject, "z", z);
			return resObject;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static <T> T convertVec(Object v1, T resObject) {
		return convertVec(v1, Coords.DONT_CARE, resObject, Coords.DONT_CARE);
	}
	
	public static <T> T convertQuat(Object v1, Coords o1, T resObject, Coords o2) {
		Class resClass = resObject.getClass();

		// If this returns null, the w write on null fails and is caught, so the result is null
		// too.
		resObject = convertVec(v1, o1, resObject, o2);

		try {
			Class clazz = v1.getClass();

			float w = getValue(clazz, v1, "w");
			setValue(resClass, resObject, "w", w);
			return resObject;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static <T> T convertQuat(Object v1, T resObject) {
		return convertQuat(v1, Coords.DONT_CARE, resObject, Coords.DONT_CARE);
	}

	/**
	 * Field.set unboxes and widens the Float, so the target field must be float or double.
	 */
	private static void setValue(Class resClass, Object resObject, String valueName, float value) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Field fx = findAtAllFields(resClass, valueName);
		fx.setAccessible(true);
		fx.set(resObject, value);
	}

	private static float getValue(Class clazz, Object inObject, String valueName) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		Field fx = findAtAllFields(clazz, valueName);
		fx.setAccessible(true);
		// getDouble accepts any primitive numeric field; double sources lose precision when
		// narrowed to float.
		return Double.valueOf(fx.getDouble(inObject)).floatValue();
	}


	/**
	 * The given class is searched first; superclass order comes from a HashSet and is unspecified,
	 * and null is returned when nothing matches.
	 */
	private static Field findAtAllFields(Class clazz, String fieldName) {
		Field ret = findInClass(clazz, fieldName);
		if (ret == null) {
			Iterator<Class> iter = getAllSupers(clazz).iterator();
			while (iter.hasNext()) {
				Class superClass = iter.next();
				ret = findInClass(superClass, fieldName);
				if (ret != null) {
					break;
				}
			}
		}
		return ret;
	}

	private static Set<Class> getAllSupers(Class clazz) {
		Set<Class> result = new HashSet<Class>();
		if (clazz != null) {
			result.add(clazz);
			result.addAll(getAllSupers(clazz.getSuperclass()));
		}
		return result;
	}

	private static Field findInClass(Class superThing, String fieldName){
		for (Field f : superThing.getDeclaredFields()){
			if (f.getName().equals(fieldName)){
				return f;
			}
		}
		return null;
	}

}
