/*
 * Captures what Chars.main prints to standard output and compares it with the expected list of
 * special characters.
 */
package de.elnolin.formentrainer.helper.test;

import de.elnolin.formentrainer.helper.Chars;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Assert;
import org.junit.Test;

public class TestChars {

	@Test
	public void gibtDieZeichenAus() {
		PrintStream vorher = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		// Output is encoded as UTF-8 and decoded the same way below, so the macron and umlaut
		// letters survive the round trip; finally restores the previous stream even if main
		// throws.
		System.setOut(new PrintStream(ausgabe, true, StandardCharsets.UTF_8));
		try {
			Chars.main(new String[0]);
		} finally {
			System.setOut(vorher);
		}
		// The trailing empty string makes the join end with one more line separator, matching the
		// newline after the last printed line.
		Assert.assertEquals(String.join(System.lineSeparator(), "langes a: ā", "langes e: ē", "langes i: ī",
				"langes o: ō", "langes u: ū", "a-Umlaut: ä", "o-Umlaut: ö", "u-Umlaut: ü", ""),
				ausgabe.toString(StandardCharsets.UTF_8));
	}
}
