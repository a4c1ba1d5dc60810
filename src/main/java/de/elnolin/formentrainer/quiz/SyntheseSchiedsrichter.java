package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.wortschatz.Worteintrag;

/**
 * Ein Schiedsrichter leitet die Sitzung nach einem gegebenen Schema.
 * 
 * Es gilt: Die Fragenquelle erzeugt Fragen. Der Spieler antwortet darauf. Der
 * Schiedsrichter entscheidet, ob der Spieler richtig oder falsch geantwortet
 * hat, und gibt das Ergebnis als Feedback an die Fragenquelle weiter.
 * 
 * Der Schiedsrichter hat keine eigene graphische Schnittstelle, ist also von
 * der grafischen Oberfläche unabhängig.
 * 
 * 
 * @param <W>
 *            Wort
 * @param <F>
 *            Form
 */
public class SyntheseSchiedsrichter<W extends Worteintrag, F extends FormSpezifikation> {

    private final Grammatik<W, F>           grammatik;
    private final Fragenquelle<W, F>        fragenquelle;
    private Aufgabe<W, F>                   aktuelleAufgabe;
    private boolean                         antwortGegeben;


    /**
     * Rüstet ein Synthese-Spiel aus.
     * 
     * @param grammatik
     *            Grammatik, mit der die Musterlösungen gebildet werden.
     * @param fragenquelle
     *            Quelle für die zu stellenden Fragen.
     */
    public SyntheseSchiedsrichter(Grammatik<W, F> grammatik, Fragenquelle<W, F> fragenquelle) {
        this.grammatik = grammatik;
        this.fragenquelle = fragenquelle;
        // With no task yet, the first stelleNeueFrage sends no feedback.
        this.aktuelleAufgabe = null;
        this.antwortGegeben = false;
    }


    /**
     * Stellt eine neue Frage, bestehend aus einem Wort mit einer Form.
     * Blieb die vorige Frage unbeantwortet, erhält die Fragenquelle dafür ein
     * Feedback ohne Bewertung.
     * 
     * @return Die formatierte Aufgabe oder ein leerer String, wenn keine
     *         Aufgabe mehr vorhanden ist.
     */
    public String stelleNeueFrage() {
        // Only an unanswered task gets null feedback, since after pruefeAntwort it has already
        // been reported. Each further pruefeAntwort call on the same task reports it again.
        if (aktuelleAufgabe != null && !antwortGegeben) {
            fragenquelle.feedback(aktuelleAufgabe, null);
        }
        aktuelleAufgabe = fragenquelle.neueAufgabe();
        antwortGegeben = false;
        if (aktuelleAufgabe == null) {
            // An empty string means the source is exhausted, and pruefeAntwort would then throw.
            return "";
        } else {
            return aktuelleAufgabe.formatierteAusgabe();
        }
    }


    /**
     * Nimmt eine Antwort auf die Frage entgegen, vergleicht sie mit der
     * Musterlösung und meldet das Ergebnis an die Fragenquelle.
     * 
     * @param antwort
     *            Gegebene Antwort.
     * @return Die Bewertung als {@link AntwortBewertung}.
     */
    public AntwortBewertung pruefeAntwort(String antwort) {
        if (aktuelleAufgabe == null) {
            throw new IllegalStateException("Keine Frage offen!");
        }
        antwortGegeben = true;

        AntwortBewertung result;
        // The comparison is exact and case-sensitive, so extra whitespace makes an answer wrong. A
        // null answer counts as FALSCH.
        if (gibMusterloesung().equals(antwort)) {
            result = AntwortBewertung.RICHTIG;
        } else {
            result = AntwortBewertung.FALSCH;
        }
        fragenquelle.feedback(aktuelleAufgabe, result);
        return result;
    }


    /**
     * Bildet die Musterlösung zu der aktuell offenen Frage.
     * 
     * @return Musterlösung für aktuelle Aufgabe.
     */
    public String gibMusterloesung() {
        // Throws NullPointerException when no task is open. Unlike pruefeAntwort, it does not mark
        // the task as answered.
        return grammatik.bildeForm(aktuelleAufgabe.getWort(), aktuelleAufgabe.getForm(), false);
    }
}
