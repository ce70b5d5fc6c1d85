/*
 * Orders shader options alphabetically by name, ignoring case; compare casts both arguments, so
 * other types throw ClassCastException.
 */
package wellevia.client;

import java.util.Comparator;

class NameComparator implements Comparator{
	public int compareNames(ShaderOption2 o1, ShaderOption2 o2) {
		String s1 = o1.getName();
		String s2 = o2.getName();
		return s1.compareToIgnoreCase(s2);
	}

	@Override
	public int compare(Object o1, Object o2){
		return compareNames((ShaderOption2)o1, (ShaderOption2)o2);
	}
}
