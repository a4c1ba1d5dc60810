/*
 * Holds Latin vowels with a macron and German umlauts as string constants for other code to use.
 * main prints each one after a German label, which shows whether the console renders these
 * characters.
 */
package de.elnolin.formentrainer.helper;

public class Chars {
    public static final String aLong = "ā";
    public static final String eLong = "ē";
    public static final String iLong = "ī";
    public static final String oLong = "ō";
    public static final String uLong = "ū";

    public static final String aUml = "ä";
    public static final String oUml = "ö";
    public static final String uUml = "ü";

    public static void main(String[] args) {
        System.out.println("langes a: " + aLong);
        System.out.println("langes e: " + eLong);
        System.out.println("langes i: " + iLong);
        System.out.println("langes o: " + oLong);
        System.out.println("langes u: " + uLong);

        System.out.println("a-Umlaut: " + aUml);
        System.out.println("o-Umlaut: " + oUml);
        System.out.println("u-Umlaut: " + uUml);
    }
}
