/*
 * Quiz window for form synthesis: it passes its title, the controller and the model to
 * QuizAnzeige, leaves the detail area empty and labels the answer field for the form the user
 * builds.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.helper.RAPSettings;

import org.eclipse.swt.widgets.Composite;

// Aufbau des Fensters mit den Kernkomponenten des Formenquiz:
public class SyntheseQuizAnzeige extends QuizAnzeige<QuizModell<FormSpezifikation>> {

    public SyntheseQuizAnzeige(QuizController controller,
                               QuizModell<FormSpezifikation> modell,
                               RAPSettings rapSettings) {
        super("Latein Formenquiz", controller, modell, rapSettings);
    }

    // Der Bereich für alle Detaileinstellungen, hier leer:
    @Override
    protected final void baueDetailbereich(Composite felderBereich) {
    }

    @Override
    protected String getAntwortFeldBeschriftung() {
        return "Die gebildete Form:";
    }

};
