/*
 * Builds a verb vocabulary from a comma-separated text file read once in the constructor. Each
 * field is trimmed, and the last field decides deponent or normal and thus the expected field
 * count. Stems are derived from the first-person forms before neuesWort appends the entry. Read
 * errors go to the message dialog taken from the settings, and the vocabulary keeps the lines
 * added before the failure.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deposition;
import de.elnolin.formentrainer.grammatik.Konjugation;
import de.elnolin.formentrainer.helper.MessageDialog;
import de.elnolin.formentrainer.helper.RAPSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WortschatzAusDateiVerben
		extends AbstrakterWortschatzVerben {

	private final MessageDialog messageDialog;

	@Override
	public String toString() {
		return "WortschatzAusDateiVerben [woerter=" + woerter + "]";
	}

	/**
	 * The dialog must be assigned before reading, because fehlerAnzeigen uses it on any failure.
	 */
	public WortschatzAusDateiVerben(String dateiname, RAPSettings rapSettings) {
		this.messageDialog = rapSettings.messageDialog;
		initialisiereWoerter(dateiname);
	}

	private void initialisiereWoerter(String dateiname) {
		File datei = new File(dateiname);
		BufferedReader zeilenweiserDateiLeser = null;

		try {
			FileReader dateiLeser = new FileReader(datei);
			zeilenweiserDateiLeser = new BufferedReader(dateiLeser);

			boolean weitermachen = true;
			while (weitermachen) {
				String geleseneZeile = zeilenweiserDateiLeser.readLine();
				if (geleseneZeile != null) {
					// Only lines whose very first characters are // count as comments. An indented
					// // is parsed as data.
					if (geleseneZeile.startsWith("//"))
						continue;
					// split the line
					String[] gesplittet = geleseneZeile.split(",");
					List<String> eintraege = new ArrayList<String>();
					for (String eintrag : gesplittet) {
						eintraege.add(eintrag.trim());
					}
					// get and check the deposition
					int size = eintraege.size();
					// The last field may be an enum name such as NORMAL or a short code. The code
					// lookup runs only when valueOf rejects the name.
					String depositionsString = eintraege.get(size - 1);
					Deposition deposition = null;
					try {
						deposition = Deposition.valueOf(depositionsString);
					} catch (IllegalArgumentException e) {
						deposition = Deposition.getDepositionZuKuerzel(depositionsString);
					}
					// An unknown deposition, as in a blank line, fixes no number of fields.
					if (deposition == null) {
						throw new IOException("Unknown deposition (" + depositionsString + ") in line: " + geleseneZeile);
					}
					// check for correct number of elements
					if (((size != 6) && (deposition == Deposition.NORMAL))
							|| (((size != 5) && (deposition == Deposition.DEPONENS)))) {
						throw new IOException("Wrong number of fields (" + size + ") in line: " + geleseneZeile);
					}
					// get konjugation
					String konjugationString = deposition == Deposition.NORMAL ? eintraege.get(4).toUpperCase()
							: eintraege.get(3).toUpperCase();
					Konjugation konjugation;
					try {
						konjugation = Konjugation.valueOf(konjugationString);
					} catch (IllegalArgumentException e) {
						// We got a code instead
						konjugation = Konjugation.getKonjugationZuKuerzel(konjugationString);
					}
					String praesensstamm;
					if (deposition == Deposition.DEPONENS) {
						// The first-person passive form loses two characters, e.g. "hortor" gives
						// "hort". Deponents get no perfect stem.
						praesensstamm = loescheLetzteZeichen(eintraege.get(1), 2);
						neuesWort(eintraege.get(0), praesensstamm, null, eintraege.get(2), konjugation, deposition);
					} else {
						// One character is cut from each first-person form, e.g. "amo" to "am" and
						// "amavi" to "amav". A-conjugation adds back the "a", giving "ama".
						praesensstamm = loescheLetztesZeichen(eintraege.get(1));
						if (konjugation == Konjugation.A)
							praesensstamm += "a";
						neuesWort(eintraege.get(0), praesensstamm, loescheLetztesZeichen(eintraege.get(2)),
								eintraege.get(3), konjugation, deposition);
					}

				} else {
					weitermachen = false;
				}
			}
		} catch (FileNotFoundException e) {
			fehlerAnzeigen("Die Wortschatz-Datei existiert nicht: " + e.getMessage());
		} catch (IOException e) {
			fehlerAnzeigen("Die Zeile kann nicht gelesen werden (Fehler: " + e.getMessage());
		} finally {
			try {
				if (zeilenweiserDateiLeser != null) {
					zeilenweiserDateiLeser.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void fehlerAnzeigen(String nachricht) {
		messageDialog.openError("Fehler beim Lesen der Wortschatz-Datei", nachricht);
	}

	private String loescheLetztesZeichen(String string) {
		return string.substring(0, string.length() - 1);
	}

	private String loescheLetzteZeichen(String string, int anzahlZeichen) {
		return string.substring(0, string.length() - anzahlZeichen);
	}
}
