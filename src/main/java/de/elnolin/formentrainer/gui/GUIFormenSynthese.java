/*
 * Static entry point for the form-synthesis quiz: it chooses a view by language and word class and
 * starts it. Latin verbs get a SyntheseAnzeigeVerb over a vocabulary read from file or taken from
 * the fixed list, Latin nouns always get the fixed noun list, and any other combination throws
 * IllegalArgumentException.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;
import de.elnolin.formentrainer.wortschatz.AbstrakterWortschatzVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

public class GUIFormenSynthese {

	public static void selectModeAndRun(BetriebSprache sprache,
			BetriebWortart wortart, String wortschatzDatei,
			RAPSettings rapSettings) {
		buildInstance(sprache, wortart, wortschatzDatei, rapSettings).run();
	}

	public static FormenSynthese buildInstance(BetriebSprache sprache,
			BetriebWortart wortart, String wortschatzDatei, RAPSettings rapSettings) {
		switch (sprache) {
		case LATEIN:
			switch (wortart) {
			case VERB:
				// The file name affects only verbs; a null name falls back to the fixed verb list.
				AbstrakterWortschatzVerben woerter = baueWortschatzVerben(wortschatzDatei, rapSettings);
				
				return new SyntheseAnzeigeVerb(woerter, new GrammatikLateinVerben(),
						rapSettings);
			case SUBSTANTIV:
				return new SyntheseAnzeigeSubstantiv(new WortschatzFixSubstantive(),
						new GrammatikLateinSubstantive(), rapSettings);
			default:
				throw new IllegalArgumentException("Unbekannte Wortart: "+wortart);
			}
		case GRIECHISCH:
		default:
			throw new IllegalArgumentException("Unbekannte Sprache: "+sprache);
		}
	}

	public static AbstrakterWortschatzVerben baueWortschatzVerben(
			String wortschatzDatei, RAPSettings rapSettings) {
		// The name is printed even when it is null.
		System.out.println("Wortschatz aus Datei " + wortschatzDatei);
		return (wortschatzDatei == null) ? new WortschatzFixVerben()
			: new WortschatzAusDateiVerben(
				wortschatzDatei, rapSettings);
	}
}
