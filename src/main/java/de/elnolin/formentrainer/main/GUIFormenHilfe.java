/*
 * Starts a helper screen: main reads mode, language, word type and two file paths through
 * PropertyHelper, and run passes them to the analysis or synthesis screen of the gui package.
 */
package de.elnolin.formentrainer.main;

import de.elnolin.formentrainer.gui.GUIFormenAnalyse;
import de.elnolin.formentrainer.gui.GUIFormenSynthese;
import de.elnolin.formentrainer.helper.PropertyHelper;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.helper.BetriebModus;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;

public class GUIFormenHilfe {

	public static void main(final String[] args) {
		// Must come first, because each PropertyHelper getter below reads this static field.
		PropertyHelper.args = args;

		final BetriebModus modus = BetriebModus.finde(PropertyHelper.getModus());
		final BetriebSprache sprache = BetriebSprache.finde(PropertyHelper.getSprache());
		final BetriebWortart wortart = BetriebWortart.finde(PropertyHelper.getWortart());
		final String lektionendatei = PropertyHelper.getFormenAusschliesserDatei();

		new GUIFormenHilfe().run(modus, sprache, wortart, PropertyHelper.getWortschatzDatei(), lektionendatei, new RAPSettings());
	}

	public void run(final BetriebModus modus, final BetriebSprache sprache, final BetriebWortart wortart,
			final String wortschatzDatei, final String lektionendatei, RAPSettings rapSettings) {
		switch (modus) {
		case ANALYSE:
			GUIFormenAnalyse.selectModeAndRun(sprache, wortart, wortschatzDatei, lektionendatei, rapSettings);
			break;
		case SYNTHESE:
			// Synthesis takes no lesson file, so lektionendatei is dropped here.
			GUIFormenSynthese.selectModeAndRun(sprache, wortart, wortschatzDatei, rapSettings);
			break;

		// Any other mode returns without doing anything, while GUIFormentrainer throws for it.
		default:
			break;
		}
	}

}
