/*
 * Appends one line per rated task to formentrainer.log in the working directory, opening and
 * closing the file on each call. A null rating, as sent for skipped questions, is written as
 * KEINES.
 */
package de.elnolin.formentrainer.quiz;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class FeedbackLogger {
	private static final String LOGFILE = "formentrainer.log";
	private final File logfile;

	public FeedbackLogger() {
		logfile = new File(LOGFILE);
	}

	public void feedback(final Aufgabe<?, ?> aufgabe, final AntwortBewertung ergebnis) {
		PrintWriter log = null;
		try {
			log = new PrintWriter(new BufferedWriter(new FileWriter(logfile, true)));
			// Columns are the rating padded to 20, the form text padded to 50, then the catalogue
			// form; %n comes first so each entry starts a new line.
			log.format("%n%-20s %-50s %s", ergebnis == null ? "KEINES" : ergebnis.name(), aufgabe.getForm()
					.formatierteAusgabe(), aufgabe.getWort().getKatalogform());
		} catch (final IOException ex) {
			// Write errors are printed and then dropped, so logging never interrupts the quiz.
			ex.printStackTrace();
		} finally {
			if (log != null) {
				log.close();
			}
		}
	}
}
