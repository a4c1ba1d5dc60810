/*
 * Looks up a setting first as a Java system property and, if that is empty, as a program argument
 * of the form DO<key>=value; the getters read the static args, which main must set before calling
 * them.
 */
package de.elnolin.formentrainer.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PropertyHelper {

	public static String[] args;

	public static String getPropertyOrArgs(String key, String[] args) {
		String returnWert = System.getProperty(key, "");
		if ("".equals(returnWert)) {
			Pattern pattern = Pattern.compile("DO" + key + "=(.*)");
			// The loop does not stop at a match, so the last one wins: DOmodus=a then DOmodus=b
			// gives b; with no match the result stays empty.
			for (String stringAusArgs : args) {
				Matcher matcher = pattern.matcher(stringAusArgs);
				if (matcher.matches()) {
					returnWert = matcher.group(1);
				}
			}
		}
		return returnWert;
	}

	public static String getWortart() {
		return getPropertyOrArgs("wortart", PropertyHelper.args);
	}

	public static String getSprache() {
		return getPropertyOrArgs("sprache", PropertyHelper.args);
	}

	public static String getModus() {
		return getPropertyOrArgs("modus", PropertyHelper.args);
	}

	public static String getWortschatzDatei() {
		return getPropertyOrArgs("wortschatzdatei", PropertyHelper.args);
	}

	public static String getFormenAusschliesserDatei() {
		return getPropertyOrArgs("lektionendatei", PropertyHelper.args);
	}
}
