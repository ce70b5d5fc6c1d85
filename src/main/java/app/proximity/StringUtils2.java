package app.proximity;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StringUtils2
{
	// The separator matches any run of characters, the wild char matches exactly one character
	public static boolean matchPattern(String string, String pattern, char separator, char wild)
	{
		if (pattern == null || string == null)
			return pattern == string;
		
		if (pattern.indexOf(separator) < 0)
		{
			if (pattern.indexOf(wild) < 0)
				return pattern.equals(string);
			
			else return matchesWildChar(string, pattern, wild);
		}
		
		// StringTokenizer drops empty tokens, so consecutive separators collapse, and a separator
		// at either end must be recorded as an empty part to leave that end unanchored. For
		// example, with '*', the pattern "*a?c" gives ["", "a?c"], so only the end is anchored.
		List<String> fixedStrings = new ArrayList<String>();
		String pats = String.valueOf(separator);
		
		if (pattern.startsWith(pats))
			fixedStrings.add("");
		
		StringTokenizer strTok = new StringTokenizer(pattern, pats);
		
		while (strTok.hasMoreElements())
			fixedStrings.add(strTok.nextToken());
		
		if (pattern.endsWith(pats))
			fixedStrings.add("");
		
		// Without a leading separator the first part must match at index 0. The loop below then
		// finds it there again, because indexOfWild returns the leftmost match.
		if (!startsWithWild(string, (String)fixedStrings.get(0), wild))
			return false;
		
		// The end is checked on its own because the loop finds the leftmost match of the last
		// part, not the one at the end. The loop still requires that part to fit after the earlier
		// parts, so "ab*b" fails on "ab".
		if (!endsWithWild(string, (String)fixedStrings.get(fixedStrings.size()-1), wild))
			return false;
		
		int from = 0;
		
		for (int i = 0; i < fixedStrings.size(); i++)
		{
			String part = (String)fixedStrings.get(i);
			
			if (part.length() > 0)
			{
				from = indexOfWild(string, part, from, wild);
				
				if ( from < 0)
					return false;
				
				// The next part is searched after this one, so parts never overlap and must appear
				// in pattern order.
				from += part.length();
			}
		}
		
		return true;
	}
	
	private static boolean matchesWildChar(String string, String pattern, char wild)
	{
		if (string == null || pattern == null)
			return string == pattern;
		
		// Only the wild char in the pattern is special. A wild char in the string must match a
		// literal one in the pattern.
		if (string.length() != pattern.length())
			return false;
		
		for (int i = 0; i < pattern.length(); i++)
		{
			char c = pattern.charAt(i);
			if (c == wild)
				continue;
			else if (string.charAt(i) != c)
				return false;
		}
		
		return true;
	}
	
	private static int indexOfWild(String string, String pattern, int from, char wild)
	{
		// from may equal the string length, so only an empty pattern can be found there.
		if (string == null || pattern == null || from < 0 || from > string.length())
			return -1;
		
		if (string.length() < from + pattern.length())
			return -1;
		
		for (int i = from; i + pattern.length() <= string.length(); i++)
			if (matchesWildChar(string.substring(i, i + pattern.length()), pattern, wild))
				return i;
		
		return -1;
	}
	
	private static boolean endsWithWild(String string, String pattern, char wild)
	{
		if (string == null || pattern == null)
			return string == pattern;
		
		if (string.length() < pattern.length())
			return false;
		
		return matchesWildChar(
			string.substring(string.length() - pattern.length(), string.length()), 
			pattern, 
			wild);
	}
	
	private static boolean startsWithWild(String string, String pattern, char wild)
	{
		if (string == null || pattern == null)
			return string == pattern;
		
		if (string.length() < pattern.length())
			return false;
		
		return matchesWildChar(
			string.substring(0, pattern.length()),
			pattern, 
			wild);
	}
	
	// Determines whether the given string matches any of the given patterns
	public static boolean matchAny(String src, String[] patterns, char wildc)
	{
		// wildc is passed as the separator, so it matches any run of characters here. There is no
		// single-character wild char in this check.
		for (int i = 0; i < patterns.length; i++)
			if (matchesWithSeparator(src, patterns[i], wildc))
				return true;
		
		return false;
	}
	
	// Determines whether the given string matches the given pattern,
	// where the separator matches any run of characters
	public static boolean matchesWithSeparator(String string, String pattern, char separator)
	{
		if (pattern == null || string == null)
			return pattern == string;
		
		if (pattern.indexOf(separator) < 0)
			return pattern.equals(string);
		
		List<String> fixedStrings = new ArrayList<String>();
		String pats = String.valueOf(separator);
		
		if (pattern.startsWith(pats))
			fixedStrings.add("");
		
		StringTokenizer strTok = new StringTokenizer(pattern, pats);
		
		while (strTok.hasMoreElements())
			fixedStrings.add(strTok.nextToken());
		
		if (pattern.endsWith(pats))
			fixedStrings.add("");
		
		if (!string.startsWith((String)fixedStrings.get(0)))
			return false;
		
		if (!string.endsWith((String)fixedStrings.get(fixedStrings.size()-1)))
			return false;
		
		int from = 0;
		
		for (int i = 0; i < fixedStrings.size(); i++)
		{
			String part = (String)fixedStrings.get(i);
			
			if (part.length() > 0)
			{
				from = string.indexOf(part, from);
				
				if ( from < 0)
					return false;
				
				from += part.length();
			}
		}
		
		return true;
	}
	
	// Splits the string at every character contained in chars
	public static String[] splitString(String string, String chars)
	{
		// An empty input gives an empty array, not one empty part.
		if (string == null || string.length() <= 0)
			return new String[0];
		
		if (chars == null)
			return new String[] {string};
		
		List<String> parts = new ArrayList<String>();
		int i, lastSpot;
		
		for (lastSpot = 0, i = 0; i < string.length(); i++)
			if (containsChar(string.charAt(i), chars))
		{
			// Empty parts are kept. For example, "a,,b" split at "," gives ["a", "", "b"], and a
			// trailing separator adds a trailing "".
			parts.add(string.substring(lastSpot, i));
			lastSpot = i + 1;
		}
		
		parts.add(string.substring(lastSpot, string.length()));
		
		return (String[])parts.toArray(new String[parts.size()]);
	}
	
	private static boolean containsChar(char c, String chars)
	{
		for (int i = 0; i < chars.length(); i++)
			if (chars.charAt(i) == c)
				return true;
		
		return false;
	}
	
	public static boolean equalsTrimmed(String s1, String s2)
	{
		// A null and a whitespace-only string are not equal, because only non-null values are
		// trimmed.
		if (s1 != null)
			s1 = s1.trim();
		
		if (s2 != null)
			s2 = s2.trim();
		
		return objectsEqual(s1, s2);
	}
	
	public static boolean isBlank(String str)
	{
		if (str == null)
			return true;
		
		// trim removes every character up to and including the space, so control characters alone
		// also count as blank.
		if (str.trim().length() <= 0)
			return true;
		
		return false;
	}
	
	// Increments a numeric string keeping its width (zero padded); returns "" on failure or overflow of width
	public static String incrementNumeric(String str)
	{
		// -1 doubles as the failure value, so the input "-1" also yields "". Other examples: "007"
		// gives "008", "099" gives "100", and "99" gives "" because 100 no longer fits in two
		// digits.
		int num = parseIntOrDefault(str, -1);
		
		if (num == -1)
			return "";
		
		num++;
		
		// An overflow is rejected here too. Integer.MAX_VALUE + 1 wraps to "-2147483648", which is
		// 11 characters, longer than the 10-character input.
		if ((num + "").length() > str.length())
			return "";
		
		return padLeft(num + "", str.length(), '0');
	}
	
	public static int parseIntOrDefault(String numStr, int defaultVal)
	{
		if (numStr == null)
			return defaultVal;
		
		try {
			// Surrounding whitespace is not trimmed, so " 5" gives the default.
			return Integer.parseInt(numStr);
		} catch (NumberFormatException e) {
			return defaultVal;
		}
	}
	
	public static boolean isNotBlank(String str)
	{
		return !isBlank(str);
	}
	
	// Appends every character of required that srcStr does not contain yet
	public static String addMissingChars(String srcStr, String required)
	{
		for (int i = 0; i < required.length(); i++)
			if (srcStr.indexOf(required.charAt(i)) < 0)
				srcStr += required.charAt(i);
		
		return srcStr;
	}
	
	/**
	 * Pads a string to the left with the given character.
	 * If the given string is null, then it is treated as "".
	 * If the given string is larger than the given target size
	 * then no padding takes place.
	 */
	public static String padLeft(String str, int targetSize, char padChar)
	{
		if (str == null)
			str = "";
		
		if (str.length() >= targetSize)
			return str;
		
		StringBuffer sb = new StringBuffer(str);
		
		while (sb.length() < targetSize)
			sb.insert(0, padChar);
		
		return sb.toString();
	}
	
	/**
	 * Pads a string to the right with the given character.
	 * If the given string is null, then it is treated as "".
	 * If the given string is larger than the given target size
	 * then no padding takes place.
	 */
	public static String padRight(String str, int targetSize, char padChar)
	{
		if (str == null)
			str = "";
		
		if (str.length() >= targetSize)
			return str;
		
		StringBuffer sb = new StringBuffer(str);
		
		while (sb.length() < targetSize)
			sb.append(padChar);
		
		return sb.toString();
	}
	
	/**
	 * Returns true if both objects are null, or both
	 * objects are same object, or if the one of the
	 * objects is not null and equal to the other object.
	 */
	public static boolean objectsEqual(Object obj1, Object obj2)
	{
		if (obj1 == obj2)
			return true;
		
		// Both directions are tried, so an equals that holds only one way still counts as equal.
		if (obj1 != null && obj1.equals(obj2))
			return true;
		
		if (obj2 != null && obj2.equals(obj1))
			return true;
		
		return false;
	}
	
	/**
	 * Returns true if the given string starts with any one of the
	 * given prefixes. Returns false if the given string is null or the given
	 * array of prefixes is null.
	 */
	public static boolean startsWithAny(String str, String[] prefixes)
	{
		if (str == null)
			return false;
		
		if (prefixes == null)
			return false;
		
		for (int i = 0; i < prefixes.length; i++)
			if (str.startsWith(prefixes[i]))
			return true;
		
		return false;
	}
	
	/**
	 * Returns true if the given string ends with any one of the
	 * given suffixes. Returns false if the given string is null or the given
	 * array of suffixes is null.
	 */
	public static boolean endsWithAny(String str, String[] suffixes)
	{
		if (str == null)
			return false;
		
		if (suffixes == null)
			return false;
		
		for (int i = 0; i < suffixes.length; i++)
			if (str.endsWith(suffixes[i]))
			return true;
		
		return false;
	}
	
	/**
	 * Removes the given prefix from the given string.
	 * Only removes the prefix if the string starts with
	 * the given prefix, else nothing happens.
	 * If given string or given prefix is null, you also
	 * get the same string back.
	 */
	public static String removePrefix(String str, String prefix)
	{
		if (str == null || prefix == null)
			return str;
		
		if (str.startsWith(prefix))
			return str.substring(prefix.length());
		
		return str;
	}
	
	/**
	 * Removes the given suffix from the given string.
	 * Only removes the suffix if the string ends with
	 * the given suffix, else nothing happens.
	 * If given string or given suffix is null, you also
	 * get the same string back.
	 */
	public static String removeSuffix(String str, String suffix)
	{
		if (str == null || suffix == null)
			return str;
		
		if (str.endsWith(suffix))
			return str.substring(0, str.length() - suffix.length());
		
		return str;
	}
	
	/**
	 * Replaces the given suffix in the given string.
	 * The replacement is always appended; the suffix is removed
	 * first if the string ends with it.
	 * If given string or given suffix is null, you also
	 * get the same string back.
	 * If the given replacement is null then it is treated as "".
	 */
	public static String replaceSuffix(String str, String suffix, String replacement)
	{
		if (str == null || suffix == null)
			return str;
		
		if (replacement == null)
			replacement = "";
		
		if (str.endsWith(suffix))
			str = str.substring(0, str.length() - suffix.length());
		
		return str + replacement;
	}
	
	/**
	 * Finds the index of the first array element that starts with the given prefix.
	 * Returns -1 if the given array is null or the given prefix
	 * is null or if no array string starts with the prefix.
	 */
	public static int indexOfPrefix(String[] arr, String prefix)
	{
		if (arr == null || prefix == null)
			return -1;
		
		for (int i = 0; i < arr.length; i++)
			if (arr[i].startsWith(prefix))
			return i;
		
		return -1;
	}
	
	/**
	 * Finds the index of the first array element that ends with the given suffix.
	 * Returns -1 if the given array is null or the given suffix
	 * is null or if no array string ends with the suffix.
	 */
	public static int indexOfSuffix(String[] arr, String suffix)
	{
		if (arr == null || suffix == null)
			return -1;
		
		for (int i = 0; i < arr.length; i++)
			if (arr[i].endsWith(suffix))
			return i;
		
		return -1;
	}
	
	/**
	 * Removes all items with an index from from (inclusive)
	 * to to (exclusive).
	 */
	public static String[] removeRange(String[] arr, int from, int to)
	{
		if (arr == null)
			return arr;
		
		// The range is clamped to the array. A negative from acts as 0 and a to past the end acts
		// as the length. An empty range returns the same array instance, and any other range
		// returns a new array.
		if (to <= 0 || from >= arr.length)
			return arr;
		
		if (from >= to)
			return arr;
		
		List<String> result = new ArrayList<String>(arr.length);
		
		for (int i = 0; i < arr.length; i++)
		{
			String item = arr[i];
			if (i < from || i >= to)
				result.add(item);
		}
		
		return result.toArray(new String[result.size()]);
	}
	
	/**
	 * Removes the first suffix, in the order of the given
	 * suffixes array, that the given string ends with.
	 */
	public static String removeSuffixes(String str, String[] suffixes)
	{
		if (str == null || suffixes == null)
			return str;
		
		int srcLen = str.length();
		
		for (int i = 0; i < suffixes.length; i++)
		{
			str = removeSuffix(str, suffixes[i]);
			// A change in length marks the first suffix that was removed. An empty suffix changes
			// nothing, so the loop moves past it.
			if (str.length() != srcLen)
				break;
		}
		
		return str;
	}
	
	/**
	 * Removes the first prefix, in the order of the given
	 * prefixes array, that the given string starts with.
	 */
	public static String removePrefixes(String str, String[] prefixes)
	{
		if (str == null || prefixes == null)
			return str;
		
		int srcLen = str.length();
		
		for (int i = 0; i < prefixes.length; i++)
		{
			// Only the first prefix that matches is removed. Later prefixes are not tried on the
			// shortened string.
			str = removePrefix(str, prefixes[i]);
			if (str.length() != srcLen)
				break;
		}
		
		return str;
	}
	
	/**
	 * Removes the given prefix and suffix from the given string.
	 * @param prefixes - Prefixes to try to remove. Preserves the order to test.
	 * @param suffixes - Suffixes to try to remove. Preserves the order to test.
	 */
	public static String replaceAffixes(String str, String[] prefixes, String[] suffixes)
	{
		str = removePrefixes(str, prefixes);
		return removeSuffixes(str, suffixes);
	}
	
	/**
	 * Removes the given prefix and suffix from the given string.
	 */
	public static String replaceAffix(String str, String prefix, String suffix)
	{
		return replaceAffixes(str, new String [] {prefix}, new String [] {suffix});
	}
	
	/**
	 * Returns substring of given string that begin with the first
	 * occurrence of open and ends with the first occurrence of close
	 * searched from the position of the open tag. Includes the open and close tag. Returns
	 * null if either of the tags can not be found in the given string.
	 */
	public static String substringBetween(String str, String open, String close)
	{
		if (str == null || open == null || close == null)
			return null;
		
		int start = str.indexOf(open);
		if (start < 0)
			return null;
		
		// The close tag is searched from the start of the open tag, not after it, so the two may
		// overlap. For example, open "ab" and close "b" in "abc" give "ab".
		int end = str.indexOf(close, start);
		if (end < 0)
			return null;
		
		// For example, "x[ab]y" with "[" and "]" gives start 1 and end 4, and returns "[ab]".
		return str.substring(start, end + close.length());
	}
}
