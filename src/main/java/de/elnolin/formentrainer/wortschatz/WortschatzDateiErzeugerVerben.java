/*
 * Command-line tool that writes the fixed verb vocabulary to wortschatzDatei.txt in the working
 * directory, one comma-separated line per verb in index order. The verb grammar generates
 * first-person singular indicative forms for each verb, giving the layout WortschatzAusDateiVerben
 * reads back.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;
import de.elnolin.formentrainer.helper.PropertyHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * Diese Klasse erzeugt eine Datei, in der die Worte aus einem festen
 * Wortschatz stehen
 */
public class WortschatzDateiErzeugerVerben {

	// main
	public static void main(String[] args) {
		PropertyHelper.args = args;
		
		WortschatzDateiErzeugerVerben erzeuger = new WortschatzDateiErzeugerVerben();
		erzeuger.schreibeDatei();
	}

	// print the words into a file
	private void schreibeDatei() {
		Wortschatz<WorteintragVerb> woerter = new WortschatzFixVerben();
		GrammatikLateinVerben grammatik = new GrammatikLateinVerben();
		// Present and perfect active forms serve normal verbs, present passive serves deponents;
		// the reader later strips their endings back to stems.
		FormSpezifikationVerb ersteForm = new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.AKTIV, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
		FormSpezifikationVerb zweiteForm = new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.AKTIV, Tempus.PERFEKT, Person.ERSTE, Numerus.SINGULAR);
		FormSpezifikationVerb ersteFormDeponens = new FormSpezifikationVerb(Modus.INDIKATIV, GenusVerbi.PASSIV, Tempus.PRAESENS, Person.ERSTE, Numerus.SINGULAR);
		File datei = new File("wortschatzDatei.txt");
		PrintWriter printWriter = null;
		try {
			// Opening a PrintWriter on a File truncates any existing file of that name.
			printWriter = new PrintWriter(datei);
			// go through list of words
			for (int wortIndex = 0; wortIndex < woerter.getAnzahlWoerter(); wortIndex++) {
				WorteintragVerb wort = woerter.getWort(wortIndex);
				switch(wort.getDeposition()) {
				case DEPONENS:
					// Five fields: infinitive, present passive form, participle, conjugation code
					// and deposition code.
					printWriter.println(
							wort.getInfinitiv() + ", " + grammatik.bildeForm(wort, ersteFormDeponens, false) + ", " +
							wort.getPartizipPerfektPassiv() + ", " +
							wort.getKonjugation().erzeugeKuerzel() + ", " +
							wort.getDeposition().erzeugeKuerzel());
					break;
				case NORMAL:
					// Six fields, with the perfect form between the present form and the
					// participle.
					printWriter.println(
							wort.getInfinitiv() + ", " + grammatik.bildeForm(wort, ersteForm, false) + ", " +
							grammatik.bildeForm(wort, zweiteForm, false) + ", " +
							wort.getPartizipPerfektPassiv() + ", " +
							wort.getKonjugation().erzeugeKuerzel() + ", " +
							wort.getDeposition().erzeugeKuerzel());
					break;
				default:
					throw new IllegalArgumentException("Unbekannte Deposition: " + wort.getDeposition());
				}
			}
		} catch (FileNotFoundException e) {
			// If the file cannot be created, only a stack trace is printed and nothing is written.
			e.printStackTrace();
		} finally {
			if(printWriter != null) {
				printWriter.close();
			}
		}
	}
}
