/*
 * Tests reading verb vocabulary files, both a file generated from the fixed vocabulary and read
 * back, and hand-written temporary files in the line format. Reading errors are reported through
 * the recording MessageOpener of OberflaechenHilfe, so the tests check both the word count and the
 * messages. The shell is disposed after each test.
 */
package de.elnolin.formentrainer.wortschatz.test;

import de.elnolin.formentrainer.OberflaechenHilfe;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzDateiErzeugerVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class TestWortschatzDatei {
	private final OberflaechenHilfe hilfe = new OberflaechenHilfe();

	@After
	public void tearDown() {
		hilfe.shell.dispose();
	}

	/**
	 * Der Erzeuger schreibt den festen Wortschatz; die Datei gibt ihn Wort für Wort wieder. Eine
	 * fehlende Datei wird gemeldet.
	 */
	@Test
	public void erzeugenUndLesen() {
		// The file the generator writes is read back by the relative name wortschatzDatei.txt.
		WortschatzDateiErzeugerVerben.main(new String[0]);
		WortschatzAusDateiVerben gelesen = new WortschatzAusDateiVerben("wortschatzDatei.txt", hilfe.rapSettings);
		WortschatzFixVerben fix = new WortschatzFixVerben();
		Assert.assertEquals(fix.getAnzahlWoerter(), gelesen.getAnzahlWoerter());
		for (int i = 0; i < fix.getAnzahlWoerter(); i++) {
			// Words must match entry by entry and in the same order, compared with the entries'
			// equals.
			Assert.assertEquals(fix.getWort(i), gelesen.getWort(i));
		}
		// A successful read reports no messages.
		Assert.assertTrue(hilfe.meldungen.isEmpty());

		// A missing file gives an empty vocabulary rather than an exception.
		Assert.assertEquals(0, new WortschatzAusDateiVerben("fehlt.txt", hilfe.rapSettings).getAnzahlWoerter());
		Assert.assertTrue(hilfe.letzteMeldung().startsWith(
				"Fehler beim Lesen der Wortschatz-Datei: Die Wortschatz-Datei existiert nicht: fehlt.txt"));
	}

	/**
	 * Kommentare, Kürzel und lange Namen, eine Deponens-Zeile; eine Zeile mit falscher Feldzahl
	 * oder unbekannter Deposition beendet das Lesen mit einer Meldung.
	 */
	@Test
	public void zeilenformat() throws Exception {
		// The temporary file is deleted when the JVM exits.
		File datei = File.createTempFile("verben", ".txt");
		datei.deleteOnExit();
		// Codes are given both short and spelled out, with and without spaces after the commas;
		// the five-field agere line stops reading, so the augere line after it is never read.
		Files.write(datei.toPath(), Arrays.asList("// Kommentar", "vocare, voco, vocavi, vocatus, A, n",
				"capere,capio,cepi,captus,I_ERWEITERUNG,NORMAL", "sequi, sequor, secutus, KONS, d",
				"agere, ago, egi, KONS, n", "augere, augeo, auxi, auctus, E, n"), StandardCharsets.UTF_8);

		WortschatzAusDateiVerben gelesen = new WortschatzAusDateiVerben(datei.getPath(), hilfe.rapSettings);
		WortschatzFixVerben fix = new WortschatzFixVerben();
		// Three words: vocare, capere and sequi, read before the agere line stopped the read.
		Assert.assertEquals(3, gelesen.getAnzahlWoerter());
		for (String infinitiv : Arrays.asList("vocare", "capere", "sequi")) {
			// Each read entry must equal the fixed vocabulary's entry for the same infinitive.
			Assert.assertEquals(fix.findeWortFuerKatalogform(infinitiv), gelesen.findeWortFuerKatalogform(infinitiv));
		}
		// The message quotes the field count and the raw line.
		Assert.assertEquals(Arrays.asList("Fehler beim Lesen der Wortschatz-Datei: Die Zeile kann nicht gelesen werden "
				+ "(Fehler: Wrong number of fields (5) in line: agere, ago, egi, KONS, n"), hilfe.meldungen);

		// Eine Leerzeile und ein unbekanntes Depositionskürzel werden ebenso gemeldet.
		for (String zeile : Arrays.asList("", "vocare, voco, vocavi, vocatus, A, x")) {
			// Each file now holds a single bad line, so no word is read.
			Files.write(datei.toPath(), Arrays.asList(zeile), StandardCharsets.UTF_8);
			Assert.assertEquals(0, new WortschatzAusDateiVerben(datei.getPath(), hilfe.rapSettings).getAnzahlWoerter());
			// The message ends with the offending line; for the empty line it ends with "in line:
			// ".
			Assert.assertTrue(hilfe.letzteMeldung().endsWith("in line: " + zeile));
		}
	}
}
