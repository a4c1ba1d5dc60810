/*
 * Sends the choices from the selection form to either GUIFormentrainer or GUIFormenHilfe,
 * depending on the chosen program. In RAP mode it first builds a new RAPSettings around the given
 * parent, reusing the message opener and the push-state callback, so the trainer draws into that
 * composite. Otherwise the settings are passed on unchanged.
 */
package de.elnolin.formentrainer.main.helper;

import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.GUIFormenHilfe;
import de.elnolin.formentrainer.main.GUIFormentrainer;

import org.eclipse.swt.widgets.Composite;

public class FormentrainerStarter {
	private FormentrainerStarter() {
	}

	public static void startFormentrainer(final Composite parent, final Programm programm, final BetriebWortart wortart,
			final BetriebSprache sprache, final BetriebModus modus, final String wortschatzDatei, final String formenAusschliesserDatei, final RAPSettings rapSettings) {
		final RAPSettings rapSettingsToGive;
		if (rapSettings.rapMode)
			rapSettingsToGive = new RAPSettings(parent, rapSettings.messageDialog.getMessageOpener(), rapSettings.pushApplicationState);
		else
			rapSettingsToGive = rapSettings;
		// Each case creates a new window object and calls run; a Programm constant with no case
		// here starts nothing.
		switch (programm) {
		case FORMENTRAINER:
			new GUIFormentrainer().run(modus, sprache, wortart, wortschatzDatei, formenAusschliesserDatei, rapSettingsToGive);
			break;
		case FORMENHILFE:
			new GUIFormenHilfe().run(modus, sprache, wortart, wortschatzDatei, formenAusschliesserDatei, rapSettingsToGive);
			break;
		}
	}
}
