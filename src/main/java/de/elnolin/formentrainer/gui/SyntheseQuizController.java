/*
 * Runs the synthesis quiz. A SyntheseSchiedsrichter built from the grammar and the question source
 * supplies questions, judges answers and gives the model solution. fuehreSpielDurch creates an
 * empty model and the quiz view around this controller, and neueFrage and antwortPruefen then
 * write the asked form and a status into that model. Messages go through the dialog in
 * RAPSettings, and the flow for a wrong answer differs between desktop and RAP mode.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.quiz.AntwortBewertung;
import de.elnolin.formentrainer.quiz.Fragenquelle;
import de.elnolin.formentrainer.quiz.SyntheseSchiedsrichter;
import de.elnolin.formentrainer.wortschatz.Worteintrag;

// Der Controller des Formenquiz:
public class SyntheseQuizController<W extends Worteintrag, F extends FormSpezifikation> implements QuizController {

    /**
     * pruefeAntwort and gibMusterloesung receive no question, so they depend on the question this
     * object holds since the last stelleNeueFrage.
     */
    private final SyntheseSchiedsrichter<W, F>    schiedsrichter;
    private       QuizModell<FormSpezifikation>   modell;
    private final RAPSettings rapSettings;

    public SyntheseQuizController(Grammatik<W, F> grammatik,
                                  Fragenquelle<W, F> fragenquelle,
                                  RAPSettings rapSettings) {
        this.schiedsrichter = new SyntheseSchiedsrichter<W, F>(grammatik, fragenquelle);
        this.rapSettings = rapSettings;
    }

    @Override
    public void fuehreSpielDurch() {
        // The quiz starts with an empty model in status KEINE_FRAGE. modell is only assigned here,
        // so neueFrage and antwortPruefen need this call first.
        // Keine Frage:
        modell = new QuizModellLeer();
        modell.setStatus(Fragestatus.KEINE_FRAGE);
        QuizAnzeige<QuizModell<FormSpezifikation>> quizAnzeige = new SyntheseQuizAnzeige(this, modell, rapSettings);
        quizAnzeige.run();
    }

    @Override
    public void neueFrage() {
        // Frage-Ausgeber fragen:
        String neueFrage =
                schiedsrichter.stelleNeueFrage();
        // An empty string from the referee means there are no further questions, and the model
        // then keeps its previous question and status.
        if (!neueFrage.isEmpty()) {
            modell.setGefragteForm(neueFrage);
            modell.setStatus(Fragestatus.KEINE_ANTWORT);
        } else {
            rapSettings.messageDialog.openInformation( "Keine Frage",
                    "Es gibt keine anderen Fragen mehr!");
        }

    }

    @Override
    public void antwortPruefen() {
        // Der Schiedsrichter bewertet die Antwort:
        String antwortTextanteil = modell.getAntwortTextanteil();
        AntwortBewertung bewertung = schiedsrichter.pruefeAntwort(antwortTextanteil);

        Fragestatus status;
        // Only FALSCH and RICHTIG are handled; any other rating throws before the model status is
        // changed.
        switch (bewertung) {
            case FALSCH:
                status = Fragestatus.ANTWORT_FALSCH;
                // On the desktop the user is asked first, and the solution appears only on
                // confirmation. In RAP mode the solution is shown unasked and is followed by a
                // plain notice.
                if (!rapSettings.rapMode) {
                    boolean musterloesungZeigen = rapSettings.messageDialog.openConfirm("Falsche Antwort", "Deine Antwort " +
                                            "ist falsch. Musterlösung zeigen?");
                    if (musterloesungZeigen) {
                        druckeMusterloesung();
                    }
                } else {
                    druckeMusterloesung();
                    rapSettings.messageDialog.openInformation( "Falsche Antwort", "Deine "
                                    + "Antwort ist falsch.");
                }
                break;
            case RICHTIG:
                status = Fragestatus.ANTWORT_OK;
                break;
            default:
                throw new IllegalArgumentException("Unbekannte Bewertung: " + bewertung);
        }
        // The status is written last, after any dialogs have been opened.
        modell.setStatus(status);

    }


    // Die Musterlösung ausgeben:
    public void druckeMusterloesung() {
        // The text comes from the referee's current question, enclosed in quotes.
        rapSettings.messageDialog.openInformation( "Musterlösung", "Die richtige "
                        + "Lösung lautet \"" + schiedsrichter.gibMusterloesung() + "\"."
        );
    }

}
